/*
 * Binds the views of activity_preview by id into final fields. The public constructor has
 * mapBindings fill a four-slot array, and the private one casts slots 1 to 3 into the fields, tags
 * the root and marks the binding dirty. There are no variables and no observed fields, so the
 * dirty flag is the only state. invalidateAll sets it, requestRebind schedules executeBindings,
 * which clears it, and hasPendingBindings reports it in between.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * The binding of activity_preview, written as the data-binding compiler
 * would: the bound views are found by id, with no variables or expressions.
 */
@SuppressWarnings("unchecked")
public class PreviewBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.action_icon, 2);
        sViewsWithIds.put(R.id.action_label, 3);
    }
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView actionLabel;

    public PreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root's slot plus the three ids. mapBindings puts each view whose id is
        // a key in sViewsWithIds into the slot given by its value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the count of locally observed fields. It is zero here, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        this.adContainer = (FrameLayout) bindings[1];
        this.actionIcon = (ImageView) bindings[2];
        this.actionLabel = (TextView) bindings[3];
        // Tags the root with this binding so that DataBindingUtil.getBinding can find the binding
        // from the view later.
        setRootTag(root);
        // The field initializer runs only after the super constructor returns and leaves the flag
        // at all ones. This call replaces that with 1 and schedules the first binding pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
