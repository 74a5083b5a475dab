/*
 * Keeps the benefit banner in step with a BenefitBannerViewModel. The root layout's visibility
 * follows the offerVisible LiveData, the text view shows offerText, and a click on the root calls
 * onOfferClicked. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, re-reads only
 * the affected LiveData, re-registers its observers and pushes the values to the views.
 */
package cz.mitalor.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.presentation.BR;

/**
 * Implements the click callback Listener so the OnClickListener built in the constructor routes
 * clicks back to _internalCallbackOnClick.
 */
public class ViewBenefitBannerBindingImpl extends ViewBenefitBannerBinding implements cz.mitalor.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewBenefitBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of the layout into the array, index 0 being the root
        // and index 1 the text view, as the casts in the next constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewBenefitBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 watches offerVisible and slot 1 watches offerText,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet it lies in both masks 0xd and 0xe in executeBindings,
                // so both LiveData are re-read and the click listener is reattached. The
                // assignment also drops the initial all-ones value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes visibility and text
            // but not the click listener, which reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 having been registered with offerVisible in
                // executeBindings.
                return onOfferVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onOfferTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onOfferVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> OfferVisible, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks the field dirty; returning true reports
            // that the binding became dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onOfferTextChanged(androidx.lifecycle.LiveData<java.lang.String> OfferText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and reset together under the lock, so a change arriving during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOfferVisibleGetValue = null;
        java.lang.String viewModelOfferTextGetValue = null;
        cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOfferVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOfferText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setViewModel only 0x4 is set; 0x4 & 0xd is nonzero, so offerVisible
            // is read, and 0x4 & 0xe is nonzero too, so the text is read as well.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerVisible
                        viewModelOfferVisible = viewModel.getOfferVisible();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 follows
                    // whichever LiveData the current view model exposes, or none.
                    updateLiveDataRegistration(0, viewModelOfferVisible);


                    // With no view model or no LiveData the value stays null and reaches the
                    // visibility adapter as null.
                    if (viewModelOfferVisible != null) {
                        // read viewModel.offerVisible.getValue()
                        viewModelOfferVisibleGetValue = viewModelOfferVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offerText
                        viewModelOfferText = viewModel.getOfferText();
                    }
                    updateLiveDataRegistration(1, viewModelOfferText);


                    if (viewModelOfferText != null) {
                        // read viewModel.offerText.getValue()
                        viewModelOfferTextGetValue = viewModelOfferText.getValue();
                    }
            }
        }
        // The listener is set only on a full invalidation, because it does not depend on any
        // observed value.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, viewModelOfferVisibleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null text from a missing view model or LiveData is passed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOfferTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOfferClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.offerVisible
        flag 1 (0x2L): viewModel.offerText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
