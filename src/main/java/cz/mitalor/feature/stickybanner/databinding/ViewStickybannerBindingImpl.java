/*
 * Keeps the sticky banner's views in step with StickyBannerViewModel. The root RelativeLayout's
 * visibility follows the visibleOrGone LiveData, the button, title and body texts follow the
 * labels LiveData, and clicks on the button reach onActionClicked. mDirtyFlags uses four bits: 0x1
 * visibleOrGone, 0x2 labels, 0x4 the model and 0x8 a full refresh. Setters and LiveData callbacks
 * set bits and request a rebind, and executeBindings reads and clears them under a lock and
 * updates only the views whose inputs changed.
 */
package cz.mitalor.feature.stickybanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.stickybanner.BR;
import cz.mitalor.feature.stickybanner.R;

public class ViewStickybannerBindingImpl extends ViewStickybannerBinding implements cz.mitalor.feature.stickybanner.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 4 is the icon, found by its id. Unlike the bound views, it has no tag cleared
        // below and executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewStickybannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, with indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewStickybannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for visibleOrGone and 1 for labels. In the bindings
        // array, index 0 is the root, 1 the button, 2 the title, 3 the body and 4 the icon.
        super(bindingComponent, root, 2
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[3]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
            );
        this.bvAction.setTag(null);
        this.rlStickybanner.setTag(null);
        this.tvBody.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.stickybanner.generated.callback.OnClickListener(this, 1);
        // The click listener is created just before this call, so it exists when the full-refresh
        // pass attaches it to bvAction. It forwards clicks to _internalCallbackOnClick with source
        // id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone falls inside the 0xd, 0xe and 0x8 masks, so the next pass rebinds
                // every view and attaches the click listener.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so the next pass re-reads both LiveData fields
            // from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls: 0 is visibleOrGone and
                // 1 is labels, and any other slot returns false.
                return onChangeViewModelVisibleOrGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLabels((androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVisibleOrGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleOrGone, int fieldId) {
        // Only a whole-value change marks the bit, and returning true reports that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLabels(androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel> ViewModelLabels, int fieldId) {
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
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives mid-pass sets new bits
            // and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel> viewModelLabels = null;
        java.lang.Boolean viewModelVisibleOrGoneGetValue = null;
        java.lang.String viewModelLabelsButton = null;
        java.lang.String viewModelLabelsText = null;
        cz.mitalor.app.domain.model.StickyBannerLabelsModel viewModelLabelsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleOrGone = null;
        java.lang.String viewModelLabelsHeader = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only labels changed (0x2), then 0x2 & 0xd is 0
            // and visibility is not recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleOrGone
                        viewModelVisibleOrGone = viewModel.getVisibleOrGone();
                    }
                    // Registering even a null LiveData drops the observer on the previous model's
                    // field.
                    updateLiveDataRegistration(0, viewModelVisibleOrGone);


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


                    // A null labels value leaves all three strings null, so the button, body and
                    // title are all given null text.
                    if (viewModelLabelsGetValue != null) {
                        // read viewModel.labels.getValue().text
                        viewModelLabelsText = viewModelLabelsGetValue.getText();
                        // read viewModel.labels.getValue().header
                        viewModelLabelsHeader = viewModelLabelsGetValue.getHeader();
                        // read viewModel.labels.getValue().button
                        viewModelLabelsButton = viewModelLabelsGetValue.getButton();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh. Swapping the model does not need it, because the
            // callback reads mViewModel at click time.
            this.bvAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bvAction, viewModelLabelsButton);
            // The body uses setHtmlTextBindingAdapter from the base module, while the title and
            // button use the standard setText adapter.
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.tvBody, viewModelLabelsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLabelsHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when the model or its LiveData is null, or when the LiveData holds
            // no value.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rlStickybanner, viewModelVisibleOrGoneGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, and with no model set the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onActionClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleOrGone
        flag 1 (0x2L): viewModel.labels
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
