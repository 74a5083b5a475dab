/*
 * Drives the pop-up's views from the view model. Two LiveData values, a button-visibility flag and
 * the product launch content, are observed in local field slots 0 and 1, and each change sets a
 * bit in mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the
 * views they cover, so several changes made before the pending rebind runs collapse into one pass.
 * Four click listeners are wired once on a full invalidation, and they all funnel into
 * _internalCallbackOnClick, which forwards each click to the view model that is current at click
 * time.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.landing.BR;

public class FragmentProductLaunchPopUpBindingImpl extends FragmentProductLaunchPopUpBinding implements cz.mitalor.feature.aa.landing.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView titleText;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView bodyText;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton actionButton;
    @NonNull
    public final android.widget.ImageView closeImage;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener closeClickCallback;
    @Nullable
    public final android.view.View.OnClickListener popupClickCallback;
    @Nullable
    public final android.view.View.OnClickListener actionClickCallback;
    @Nullable
    public final android.view.View.OnClickListener rootClickCallback;

    public FragmentProductLaunchPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped from the layout. Their indices in the bindings array are the ones
        // the next constructor casts from, with index 1 being the popup card passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentProductLaunchPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved, matching the LiveData ids 0 and 1 that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 2
            ,(androidx.cardview.widget.CardView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[2];
        this.productImage.setTag(null);
        this.titleText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.titleText.setTag(null);
        this.bodyText = (cz.mitalor.app.ui.view.FontedTextView) bindings[4];
        this.bodyText.setTag(null);
        this.actionButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[5];
        this.actionButton.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[6];
        this.closeImage.setTag(null);
        popup.setTag(null);
        setRootTag(root);
        // listeners
        closeClickCallback = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 4);
        popupClickCallback = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 2);
        actionClickCallback = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 3);
        rootClickCallback = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings wires the listeners and reads
        // both LiveData values even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because bit 0x8 is inside every mask
                // executeBindings tests (0xd, 0xe and 0x8), so all sections rerun.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones initial value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragmentViewModel is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.fragmentViewModel == variableId) {
            setFragmentViewModel((cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductLaunchPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductLaunchPopUpViewModel FragmentViewModel) {
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so the next pass re-reads both LiveData values
            // from the new model and re-registers slots 0 and 1 to them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's fragmentViewModel property, then schedules the
        // rebind that applies the change.
        notifyPropertyChanged(BR.fragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot id decides which LiveData changed: slot 0 marks bit 0x1 and slot 1 marks bit
        // 0x2, while an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentViewModelProductLaunchModel((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentViewModelButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FragmentViewModelButtonVisible, int fieldId) {
        // Only a whole-value change (BR._all) is handled. Returning true asks the base class to
        // schedule a rebind, and false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragmentViewModelProductLaunchModel(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel> FragmentViewModelProductLaunchModel, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fragmentViewModelButtonVisibleGetValue = null;
        java.lang.String fragmentViewModelProductLaunchModelButtonText = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel> fragmentViewModelProductLaunchModel = null;
        // The view model is read once into a local, so every section below works from the same
        // instance.
        cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductLaunchPopUpViewModel fragmentViewModel = mFragmentViewModel;
        java.lang.String fragmentViewModelProductLaunchModelBody = null;
        java.lang.String fragmentViewModelProductLaunchModelTitle = null;
        java.lang.String fragmentViewModelProductLaunchModelImageUrl = null;
        cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel fragmentViewModelProductLaunchModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fragmentViewModelButtonVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0x8, 0x4 and 0x1, so visibility is re-read on a full invalidation,
            // a new view model or a buttonVisible change. For example, flags of 0x2 alone skip
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (fragmentViewModel != null) {
                    // read fragmentViewModel.buttonVisible
                    fragmentViewModelButtonVisible = fragmentViewModel.getButtonVisible();
                }
                // Runs even when the LiveData is null, so slot 0 follows the current view model's
                // LiveData rather than one from a model that has been replaced.
                updateLiveDataRegistration(0, fragmentViewModelButtonVisible);


                if (fragmentViewModelButtonVisible != null) {
                    // read fragmentViewModel.buttonVisible.getValue()
                    fragmentViewModelButtonVisibleGetValue = fragmentViewModelButtonVisible.getValue();
                }
            }
            // Mask 0xe is bits 0x8, 0x4 and 0x2, the content counterpart of 0xd. With no model or
            // a null value, the title, body, button text and image URL stay null and are pushed to
            // the views as null.
            if ((dirtyFlags & 0xeL) != 0) {

                if (fragmentViewModel != null) {
                    // read fragmentViewModel.productLaunchModel
                    fragmentViewModelProductLaunchModel = fragmentViewModel.getProductLaunchModel();
                }
                updateLiveDataRegistration(1, fragmentViewModelProductLaunchModel);


                if (fragmentViewModelProductLaunchModel != null) {
                    // read fragmentViewModel.productLaunchModel.getValue()
                    fragmentViewModelProductLaunchModelGetValue = fragmentViewModelProductLaunchModel.getValue();
                }


                if (fragmentViewModelProductLaunchModelGetValue != null) {
                    // read fragmentViewModel.productLaunchModel.getValue().buttonText
                    fragmentViewModelProductLaunchModelButtonText = fragmentViewModelProductLaunchModelGetValue.getButtonText();
                    // read fragmentViewModel.productLaunchModel.getValue().body
                    fragmentViewModelProductLaunchModelBody = fragmentViewModelProductLaunchModelGetValue.getBody();
                    // read fragmentViewModel.productLaunchModel.getValue().title
                    fragmentViewModelProductLaunchModelTitle = fragmentViewModelProductLaunchModelGetValue.getTitle();
                    // read fragmentViewModel.productLaunchModel.getValue().imageUrl
                    fragmentViewModelProductLaunchModelImageUrl = fragmentViewModelProductLaunchModelGetValue.getImageUrl();
                }
            }
        }
        // Listeners are attached only on a full invalidation. Swapping the view model does not
        // rewire them because the callbacks read mFragmentViewModel when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickCallback);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.actionButton, actionClickCallback);
            this.closeImage.setOnClickListener(closeClickCallback);
            this.popup.setOnClickListener(popupClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.productImage, fragmentViewModelProductLaunchModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fragmentViewModelProductLaunchModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, fragmentViewModelProductLaunchModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, fragmentViewModelProductLaunchModelButtonText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the boxed Boolean, which is null when there is no view model or the
            // LiveData holds no value.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.actionButton, fragmentViewModelButtonVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragmentViewModel.onDummyClick()
        boolean fragmentViewModelJavaLangObjectNull = false;
        // fragmentViewModel.onActionClicked()
        boolean fragmentViewModelJavaLangObjectNull2 = false;
        // fragmentViewModel.onBackClicked()
        boolean fragmentViewModelJavaLangObjectNull4 = false;
        // fragmentViewModel.onBackClicked()
        boolean fragmentViewModelJavaLangObjectNull6 = false;
        // fragmentViewModel
        cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductLaunchPopUpViewModel fragmentViewModel = mFragmentViewModel;


        // Each case null-checks the model, so a click with no view model bound does nothing. The
        // root (1) and the close image (4) both call onBackClicked. The card (2) has its own
        // listener calling onDummyClick, so a tap on the card is taken by the card and is not
        // handled as a tap on the root.
        switch(sourceId) {
            case 2: {
                // fragmentViewModel
                fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {



                    fragmentViewModel.onDummyClick();
                }
                break;
            }
            case 3: {
                // fragmentViewModel
                fragmentViewModelJavaLangObjectNull2 = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull2) {



                    fragmentViewModel.onActionClicked();
                }
                break;
            }
            case 4: {
                // fragmentViewModel
                fragmentViewModelJavaLangObjectNull4 = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull4) {



                    fragmentViewModel.onBackClicked();
                }
                break;
            }
            case 1: {
                // fragmentViewModel
                fragmentViewModelJavaLangObjectNull6 = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull6) {



                    fragmentViewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentViewModel.buttonVisible
        flag 1 (0x2L): fragmentViewModel.productLaunchModel
        flag 2 (0x4L): fragmentViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
