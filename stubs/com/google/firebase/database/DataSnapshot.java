// Stand-in for Firebase's DataSnapshot: getValue maps the JSON object's keys onto the public
// fields of the same names, as Firebase's class mapper does.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class DataSnapshot {
    private final JSONObject value;

    DataSnapshot(JSONObject value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        try {
            T result = type.getDeclaredConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && value.has(field.getName())) {
                    Object fieldValue = value.get(field.getName());
                    field.set(result, field.getType() == String.class ? String.valueOf(fieldValue) : fieldValue);
                }
            }
            return result;
        } catch (ReflectiveOperationException | org.json.JSONException | IllegalArgumentException e) {
            throw new DatabaseException("Cannot map the value onto " + type.getName() + ": " + e.getMessage());
        }
    }
}
