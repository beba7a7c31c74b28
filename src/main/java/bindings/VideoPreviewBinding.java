/*
 * Binds the root RelativeLayout, an icon and a text view of video_preview into final fields.
 * Unlike activity_preview, the root has an id in sViewsWithIds, so mapBindings puts it in slot 0
 * and the array needs only three slots. The dirty flag follows the same cycle: invalidateAll sets
 * it at construction, and the scheduled executeBindings clears it.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * The binding of video_preview, written as the data-binding compiler
 * would: the bound views are found by id, with no variables or expressions.
 */
@SuppressWarnings("unchecked")
public class VideoPreviewBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root has its own id and takes slot 0; the two other ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 0);
        sViewsWithIds.put(R.id.action_icon, 1);
        sViewsWithIds.put(R.id.action_text, 2);
    }
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final TextView actionText;

    public VideoPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the highest slot, 2, plus one. The root fills slot 0 through its id rather
        // than taking an extra slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // rootView is the same view as root, reached through its id mapping rather than through
        // getRoot.
        this.rootView = (RelativeLayout) bindings[0];
        this.actionIcon = (ImageView) bindings[1];
        this.actionText = (TextView) bindings[2];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The flag is read under the same lock that invalidateAll and executeBindings take, so a
        // value written on another thread is seen here.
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
