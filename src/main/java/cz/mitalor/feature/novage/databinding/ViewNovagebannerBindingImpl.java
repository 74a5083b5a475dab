/*
 * Connects a banner layout to a NovAgeBannerViewModel. View references come from the bindings
 * array that mapBindings fills, and the bit mask in mDirtyFlags records which inputs have changed.
 * Setting the view model, or a change in either of its two observed LiveData, sets bits and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and updates
 * only the views whose inputs are marked. Clicks on the card go through mCallback1 back into
 * _internalCallbackOnClick, which forwards them to the view model's onClicked.
 */
package cz.mitalor.feature.novage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.novage.BR;
import cz.mitalor.feature.novage.R;

public class ViewNovagebannerBindingImpl extends ViewNovagebannerBinding implements cz.mitalor.feature.novage.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iv_arrow is registered by ID, at slot 5, and the constructor passes that slot to
        // the superclass.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView headerText;
    @NonNull
    public final cz.mitalor.app.ui.view.CondBoldFontedTextView bodyText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewNovagebannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewNovagebannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, local IDs 0 and 1, as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivNovage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.headerText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.headerText.setTag(null);
        this.bodyText = (cz.mitalor.app.ui.view.CondBoldFontedTextView) bindings[4];
        this.bodyText.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.novage.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first executeBindings attaches the real
        // listener rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 (flag 3) lies inside both masks 0xd and 0xe as well
                // as its own check, so this one bit makes the next pass refresh every view and set
                // the click listener.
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
        // Only the viewModel variable belongs to this layout; any other ID returns false and is
        // ignored.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData. It leaves the click listener alone, since 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for visibleOrGone and 1
        // for labels. Returning true reports that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleOrGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLabels((androidx.lifecycle.LiveData<cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleOrGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleOrGone, int fieldId) {
        // Only whole-value changes (BR._all) are recorded. Flag 0 matches 0xd but not 0xe, so the
        // next pass refreshes visibility alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabels(androidx.lifecycle.LiveData<cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel> ViewModelLabels, int fieldId) {
        // Flag 1 matches 0xe but not 0xd, so a labels change refreshes the image and texts without
        // touching visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a flag set by another thread during
        // this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVisibleOrGoneGetValue = null;
        java.lang.String viewModelLabelsHeader = null;
        java.lang.String viewModelLabelsImageUrl = null;
        cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel viewModel = mViewModel;
        java.lang.String viewModelLabelsBody = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleOrGone = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel> viewModelLabels = null;
        cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel viewModelLabelsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel the mask is 0x4, and 0x4 & 0xd = 0x4, so visibility is
            // read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibleOrGone
                    viewModelVisibleOrGone = viewModel.getVisibleOrGone();
                }
                // Called even with null, so slot 0 follows the current view model's LiveData,
                // including after the view model is replaced or removed.
                updateLiveDataRegistration(0, viewModelVisibleOrGone);


                // With no view model or no LiveData the value stays null, and null is what the
                // visibility adapter receives.
                if (viewModelVisibleOrGone != null) {
                    // read viewModel.visibleOrGone.getValue()
                    viewModelVisibleOrGoneGetValue = viewModelVisibleOrGone.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelLabels = viewModel.getLabels();
                }
                updateLiveDataRegistration(1, viewModelLabels);


                if (viewModelLabels != null) {
                    // read viewModel.labels.getValue()
                    viewModelLabelsGetValue = viewModelLabels.getValue();
                }


                // A null labels value leaves the header, body and image URL null, and those nulls
                // are still passed to the views below.
                if (viewModelLabelsGetValue != null) {
                    // read viewModel.labels.getValue().body
                    viewModelLabelsBody = viewModelLabelsGetValue.getBody();
                    // read viewModel.labels.getValue().header
                    viewModelLabelsHeader = viewModelLabelsGetValue.getHeader();
                    // read viewModel.labels.getValue().imageUrl
                    viewModelLabelsImageUrl = viewModelLabelsGetValue.getImageUrl();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrlCropCenter(this.ivNovage, viewModelLabelsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelLabelsHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelLabelsBody);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, viewModelVisibleOrGoneGetValue);
        }
        // Flag 3 is set only by invalidateAll in this class; the listener is attached only then
        // because mCallback1 never changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.mboundView1, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel viewModel = mViewModel;
        boolean viewModelNotnull = false;


        viewModelNotnull = (viewModel) != (null);
        // A click that arrives while no view model is set is dropped.
        if (viewModelNotnull) {


            viewModel.onClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleOrGone
        flag 1 (0x2L): viewModel.labels
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
