/*
 * Binds the dashboard layout's root and four id-tagged views into the typed fields of its
 * superclass, and tracks pending work in one dirty-flag word. The constructor has mapBindings fill
 * a five-slot array, passes slots 1 to 4 to the superclass, keeps slot 0 as the root, and then
 * marks itself dirty. invalidateAll sets the flag and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reads it. Every read and write of the flag happens inside
 * synchronized(this).
 */
package com.solvonix.statussaver.whatsappstatussaver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvonix.statussaver.whatsappstatussaver.R;

@SuppressWarnings("unchecked")
public class ContentMainDashboardBindingImpl extends ContentMainDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the array that mapBindings fills; slot 0 is held
        // by the root, which is why the array size passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nativeAds, 1);
        sViewsWithIds.put(R.id.crdStatusDownload, 2);
        sViewsWithIds.put(R.id.crdSendMessage, 3);
        sViewsWithIds.put(R.id.crdSticker, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentMainDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentMainDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 4, 1 (send-message card, status-download card,
        // sticker card, ad frame); a view of another type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 1, so hasPendingBindings stays true until the
        // first executeBindings clears it.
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
        // Reports success for any variableId and stores nothing.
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
