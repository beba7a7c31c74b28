/*
 * Binds the language radio group, its two options and the apply, back and policy buttons of
 * activity_setting into final fields. The views are found by id through a seven-slot array.
 * Construction ends with invalidateAll, so hasPendingBindings returns true until the scheduled
 * executeBindings clears the dirty flag. Nothing else in this class changes the flag or any view.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * Binding for the activity_setting layout: the language options and the three buttons.
 */
public class SettingBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.language_group, 1);
        sViewsWithIds.put(R.id.english_option, 2);
        sViewsWithIds.put(R.id.spanish_option, 3);
        sViewsWithIds.put(R.id.apply_button, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.policy_button, 6);
    }
    @NonNull
    public final RadioGroup languageGroup;
    @NonNull
    public final RadioButton englishOption;
    @NonNull
    public final RadioButton spanishOption;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button policyButton;

    public SettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: slot 0 belongs to the root, which no field reads, and slots 1 to
        // 6 match the values put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view under that id is of another type, so the
        // layout's view types must match these fields.
        this.languageGroup = (RadioGroup) bindings[1];
        this.englishOption = (RadioButton) bindings[2];
        this.spanishOption = (RadioButton) bindings[3];
        this.applyButton = (Button) bindings[4];
        this.backButton = (Button) bindings[5];
        this.policyButton = (Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id but stores nothing, because the class has no variable
        // fields to set.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a binding pass does, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
