/*
 * Binds the three text-input layouts of activity_send_message by id. The public constructor has
 * mapBindings gather them into a four-slot array, and the private one casts each slot into its
 * field, tags the root and raises the dirty flag. There are no variables and no observed fields,
 * so the flag is the only state: invalidateAll sets it and executeBindings clears it once
 * requestRebind has run it.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * Binding for the activity_send_message layout: the country code, number and message fields.
 */
public class SendMessageBinding extends androidx.databinding.ViewDataBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.code_input, 1);
        sViewsWithIds.put(R.id.number_input, 2);
        sViewsWithIds.put(R.id.message_input, 3);
    }
    @NonNull
    public final TextInputLayout codeInput;
    @NonNull
    public final TextInputLayout numberInput;
    @NonNull
    public final TextInputLayout messageInput;

    public SendMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for the included layouts because none are declared. The count 4 is slot 0
        // for the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SendMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.codeInput = (TextInputLayout) bindings[1];
        this.numberInput = (TextInputLayout) bindings[2];
        this.messageInput = (TextInputLayout) bindings[3];
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones value the field initializer gave it after the
        // super constructor returned. It also schedules the first binding pass.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
            // value written on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
