// Stand-in for Firebase's DatabaseReference at the root: a listener receives the document's value
// on the main looper, as Firebase delivers it; with no document there is no value yet (offline).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {
    private final File document;

    DatabaseReference(File document) {
        this.document = document;
    }

    public void addValueEventListener(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!document.isFile()) {
                return;
            }
            try {
                String json = new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8);
                listener.onDataChange(new DataSnapshot(new JSONObject(json)));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError("Cannot read " + document + ": " + e.getMessage()));
            }
        });
    }
}
