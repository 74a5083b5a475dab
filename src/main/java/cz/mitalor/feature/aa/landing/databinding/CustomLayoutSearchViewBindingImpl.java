package cz.mitalor.feature.aa.landing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.landing.BR;
import cz.mitalor.feature.aa.landing.R;

@SuppressWarnings({"unchecked","deprecation"})
public class CustomLayoutSearchViewBindingImpl extends CustomLayoutSearchViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This view has an id but no binding tag, so it is mapped by id to slot 7.
        sViewsWithIds.put(R.id.cl_search_view_container, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public CustomLayoutSearchViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are indices 0 to 7 of the array read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CustomLayoutSearchViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (cz.mitalor.app.ui.view.FontedSearchView) bindings[3]
            );
        this.ivDeleteInput.setTag(null);
        this.ivNavigateUp.setTag(null);
        this.icPbs.setTag(null);
        this.ivScannerIcon.setTag(null);
        this.ivSearchIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svSearchField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0x9, 0xe, 0xc, 0x8). This
                // one flag therefore forces a full pass over every view, including the hint.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException.
        if (BR.currentQuery == variableId) {
            setCurrentQuery((java.lang.String) variable);
        }
        else if (BR.pbsEnabled == variableId) {
            setPbsEnabled((java.lang.Boolean) variable);
        }
        else if (BR.photoUrl == variableId) {
            setPhotoUrl((java.lang.String) variable);
        }
        else if (BR.scanningEnabled == variableId) {
            setScanningEnabled((java.lang.Boolean) variable);
        }
        else if (BR.canNavigateUp == variableId) {
            setCanNavigateUp((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentQuery(@Nullable java.lang.String CurrentQuery) {
        this.mCurrentQuery = CurrentQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentQuery);
        super.requestRebind();
    }
    @Override
    public void setPbsEnabled(@Nullable java.lang.Boolean PbsEnabled) {
        this.mPbsEnabled = PbsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pbsEnabled);
        super.requestRebind();
    }
    @Override
    public void setPhotoUrl(@Nullable java.lang.String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }
    @Override
    public void setScanningEnabled(@Nullable java.lang.Boolean ScanningEnabled) {
        this.mScanningEnabled = ScanningEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.scanningEnabled);
        super.requestRebind();
    }
    @Override
    public void setCanNavigateUp(@Nullable java.lang.Boolean CanNavigateUp) {
        this.mCanNavigateUp = CanNavigateUp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canNavigateUp);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is never a change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during
            // binding then marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentQuery = mCurrentQuery;
        java.lang.Boolean pbsEnabled = mPbsEnabled;
        java.lang.String photoUrl = mPhotoUrl;
        java.lang.Boolean canNavigateUp = mCanNavigateUp;
        java.lang.Boolean scanningEnabled = mScanningEnabled;

        boolean isNotEmptyCurrentQuery = false;
        boolean pbsEnabledBoolean = false;
        boolean notCanNavigateUp = false;
        boolean pbsIconVisible = false;
        boolean scanningEnabledBoolean = false;
        boolean scannerIconVisible = false;

        if ((dirtyFlags & 0x9L) != 0) {

                    // read !TextUtils.isEmpty(currentQuery)
                    isNotEmptyCurrentQuery = !android.text.TextUtils.isEmpty(currentQuery);
        }
        // 0xe covers pbsEnabled, canNavigateUp or a full refresh, because the PBS icon's visibility
        // depends on both.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read pbsEnabled
                    pbsEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(pbsEnabled);
                if((dirtyFlags & 0xeL) != 0) {
                    if(pbsEnabledBoolean) {
                            // 0x20 makes canNavigateUp be read even when only pbsEnabled
                            // changed. Example: dirty 0x2 gives 0x2 & 0xc = 0, so the block above
                            // is skipped. When PBS is disabled, 0x10 is set instead and no
                            // read is needed because the result is false.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0x8c covers scanningEnabled, canNavigateUp or a full refresh, in the same way as the PBS
        // icon above: 0x200 has canNavigateUp read when scanning is enabled.
        if ((dirtyFlags & 0x8cL) != 0) {

                    // read scanningEnabled
                    scanningEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(scanningEnabled);
                    if(scanningEnabledBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // read !canNavigateUp
                    notCanNavigateUp = !androidx.databinding.ViewDataBinding.safeUnbox(canNavigateUp);
        }
        if ((dirtyFlags & 0x220L) != 0) {

                    // read !canNavigateUp
                    notCanNavigateUp = !androidx.databinding.ViewDataBinding.safeUnbox(canNavigateUp);
        }
        // Example: pbsEnabled true and canNavigateUp false make the PBS icon visible. A
        // null Boolean unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read pbsEnabled ? !canNavigateUp : false
                    pbsIconVisible = ((pbsEnabledBoolean) ? (notCanNavigateUp) : (false));
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                    // read scanningEnabled ? !canNavigateUp : false
                    scannerIconVisible = ((scanningEnabledBoolean) ? (notCanNavigateUp) : (false));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The delete button turns invisible rather than gone, so it keeps its space while the
            // query is empty or null.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrInvisibleBindingAdapter(this.ivDeleteInput, isNotEmptyCurrentQuery);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives the boxed value, so null reaches the adapter as is. The search icon shows
            // exactly when navigate-up does not.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivNavigateUp, canNavigateUp);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrInvisibleBindingAdapter(this.ivSearchIcon, notCanNavigateUp);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.icPbs, pbsIconVisible);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivScannerIcon, scannerIconVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageCircleCrop(this.icPbs, photoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(icPbs.getContext(), R.drawable.ic_profile_pic));
        }
        // The placeholder hint is only set on a full refresh, because no variable feeds it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.svSearchField.setDefaultQueryHint(this.svSearchField.getResources().getString(R.string.aa_search_bar_placeholder));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentQuery
        flag 1 (0x2L): pbsEnabled
        flag 2 (0x4L): canNavigateUp
        flag 3 (0x8L): null
        flag 4 (0x10L): pbsEnabled ? !canNavigateUp : false (pbsEnabled false)
        flag 5 (0x20L): pbsEnabled ? !canNavigateUp : false (pbsEnabled true)
        flag 6 (0x40L): photoUrl
        flag 7 (0x80L): scanningEnabled
        flag 8 (0x100L): scanningEnabled ? !canNavigateUp : false (scanningEnabled false)
        flag 9 (0x200L): scanningEnabled ? !canNavigateUp : false (scanningEnabled true)
      flag mapping end*/
}
