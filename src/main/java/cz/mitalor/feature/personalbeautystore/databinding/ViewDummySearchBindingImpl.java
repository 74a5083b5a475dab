/*
 * Concrete search-bar binding that loads the single photo URL variable, circle-cropped, into the
 * icPbs image view. setPhotoUrl stores the value, sets dirty bit 0x1 under the object's lock,
 * notifies observers and schedules a rebind. executeBindings later takes and clears the bits, and
 * it reloads the image when the URL bit or the full-refresh bit 0x2 is set. The constructor maps
 * five views, clears tags and calls invalidateAll, so the first pass loads the image even before
 * any URL is set.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.personalbeautystore.BR;
import cz.mitalor.feature.personalbeautystore.R;

public class ViewDummySearchBindingImpl extends ViewDummySearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container, search icon and search field are found by id into slots 2 to 4; slot 0 is
        // the root RelativeLayout and slot 1 is icPbs.
        sViewsWithIds.put(R.id.cl_search_view_container, 2);
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.sv_search_field, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewDummySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4 of the layout's bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewDummySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[4]
            );
        // Only icPbs and the root carried binding tags, so only those are cleared here.
        this.icPbs.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable, but it is inside the 0x3 mask, so the next pass reloads
                // the image; this also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the photoUrl id is accepted, and any other id returns false.
        if (BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            // Bit 0x1 marks the URL as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the setters' lock keeps a concurrent setPhotoUrl bit from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoUrl = mPhotoUrl;
        // 0x3 is 0x1 or 0x2. After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 is 2, so the
        // image loads; with no bit set, the image view is untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageCircleCrop(this.icPbs, photoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(icPbs.getContext(), R.drawable.ic_profile_pic));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
