/*
 * Binds two variables, a photo URL and a bell-highlight flag, to a top bar layout. The photo is
 * loaded circle-cropped into one image view, and the flag shows or hides a badge text view. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object's lock, notifies observers
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll, so the first pass applies every binding.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.personalbeautystore.BR;
import cz.mitalor.feature.personalbeautystore.R;

public class ViewDummyEcDashboardTopbarBindingImpl extends ViewDummyEcDashboardTopbarBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The bell icon is found by its id rather than a binding tag and lands in slot 3 of the
        // bindings array, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.ib_notification_bell_icon, 3);
    }
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ViewDummyEcDashboardTopbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3: the root layout, the badge text view, the photo image view
        // and the bell icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewDummyEcDashboardTopbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to track; slots 3,
        // 0 and 1 fill the base class's view fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // Clearing the tags removes the markers the layout used to locate these bound views.
        this.mboundView2.setTag(null);
        this.rlDashboardActionbar.setTag(null);
        this.twNotificationBadgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 belongs to no variable, but its bit is in both masks used by
                // executeBindings (0x6 and 0x5), so the next pass refreshes every view. It also
                // replaces the all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Ids of variables this layout does not declare leave variableSet false, so the caller can
        // tell the value was not taken.
        if (BR.bellHighlighted == variableId) {
            setBellHighlighted((Boolean) variable);
        }
        else if (BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBellHighlighted(@Nullable Boolean BellHighlighted) {
        this.mBellHighlighted = BellHighlighted;
        synchronized(this) {
            // Bit 0x1 selects the badge visibility update in the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bellHighlighted);
        super.requestRebind();
    }
    @Override
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            // Bit 0x2 selects the photo reload in the next executeBindings pass.
            mDirtyFlags |= 0x2L;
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
        // The bits are read and reset under the same lock the setters use, so a setter running
        // during this pass sets a bit that survives for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bellHighlighted = mBellHighlighted;
        java.lang.String photoUrl = mPhotoUrl;

        // 0x6 is photoUrl (0x2) or the full refresh (0x4). After only setPhotoUrl, dirtyFlags is
        // 0x2: 0x2 & 0x6 is nonzero, so the photo reloads, while 0x2 & 0x5 is 0, so the badge is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // The profile drawable is passed to the adapter together with the URL, which may be
            // null if never set.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageCircleCrop(this.mboundView2, photoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_profile_pic));
        }
        // 0x5 is bellHighlighted (0x1) or the full refresh (0x4); a null Boolean is handed to the
        // adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.twNotificationBadgeView, bellHighlighted);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellHighlighted
        flag 1 (0x2L): photoUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
