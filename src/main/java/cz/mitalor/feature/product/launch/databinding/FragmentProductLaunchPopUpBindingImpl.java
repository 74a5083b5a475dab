/*
 * Binds the product launch popup layout to a ProductLaunchPopUpViewModel. It fills an image,
 * title, body and button text from the view model's productLaunchModel LiveData, shows or hides
 * the button from its buttonVisible LiveData, and sends clicks on four views back to the view
 * model. Changes are recorded as bits in mDirtyFlags by setFragmentViewModel, the LiveData change
 * callbacks and invalidateAll. executeBindings then consumes them all at once and redoes only the
 * work those bits call for. Each click listener carries a numeric source id, and
 * _internalCallbackOnClick switches on that id.
 */
package cz.mitalor.feature.product.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.product.launch.BR;

public class FragmentProductLaunchPopUpBindingImpl extends FragmentProductLaunchPopUpBinding implements cz.mitalor.feature.product.launch.generated.callback.OnClickListener.Listener {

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
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView3;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView4;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentProductLaunchPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's seven bound views into an array indexed 0 to 6, and the
        // other constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentProductLaunchPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for the buttonVisible LiveData and slot
        // 1 for the productLaunchModel LiveData.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view is captured, and setRootTag then
        // marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.mitalor.app.ui.view.FontedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.popup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.product.launch.generated.callback.OnClickListener(this, 3);
        // These ints are the source ids later passed to _internalCallbackOnClick, and they do not
        // follow the field names: mCallback2 carries 3, mCallback4 carries 4, mCallback1 carries 1
        // and mCallback3 carries 2.
        mCallback4 = new cz.mitalor.feature.product.launch.generated.callback.OnClickListener(this, 4);
        mCallback1 = new cz.mitalor.feature.product.launch.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cz.mitalor.feature.product.launch.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; it comes after the callbacks are built because
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies every mask in executeBindings (0xd,
                // 0xe and 0x8), so this one bit forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragmentViewModel == variableId) {
            setFragmentViewModel((cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel) variable);
        }
        else {
            // Returns false for any other id, which tells the caller the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentViewModel(@Nullable cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel FragmentViewModel) {
        this.mFragmentViewModel = FragmentViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads and
            // re-registers both LiveData objects. It does not reattach click listeners, because
            // only 0x8 does that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragmentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for buttonVisible and 1
        // for productLaunchModel; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFragmentViewModelProductLaunchModel((androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.ProductLaunchModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentViewModelButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FragmentViewModelButtonVisible, int fieldId) {
        // Only the whole-value notification BR._all (id 0) sets the button bit; any other property
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFragmentViewModelProductLaunchModel(androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.ProductLaunchModel> FragmentViewModelProductLaunchModel, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask picks up, so a new model value redraws the image
        // and texts but leaves button visibility alone.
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
        // Flags are copied and cleared under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentViewModelProductLaunchModelImageUrl = null;
        cz.mitalor.app.domain.model.ProductLaunchModel fragmentViewModelProductLaunchModelGetValue = null;
        java.lang.Boolean fragmentViewModelButtonVisibleGetValue = null;
        java.lang.String fragmentViewModelProductLaunchModelButtonText = null;
        cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel fragmentViewModel = mFragmentViewModel;
        java.lang.String fragmentViewModelProductLaunchModelBody = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> fragmentViewModelButtonVisible = null;
        androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.ProductLaunchModel> fragmentViewModelProductLaunchModel = null;
        java.lang.String fragmentViewModelProductLaunchModelTitle = null;

        // 0xf covers every bit; the locals stay null when neither data branch runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for bits 0x1, 0x4 or 0x8. Example: a buttonVisible change sets 0x1, and 0x1 &
            // 0xd = 0x1, so only this branch and the visibility update run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragmentViewModel != null) {
                        // read fragmentViewModel.buttonVisible
                        fragmentViewModelButtonVisible = fragmentViewModel.getButtonVisible();
                    }
                    // Called even with null, so a replaced or missing view model drops the old
                    // observation in slot 0 and the binding follows the current LiveData.
                    updateLiveDataRegistration(0, fragmentViewModelButtonVisible);


                    // A null view model or LiveData leaves the value null, and that null is passed
                    // to the visibility adapter as is.
                    if (fragmentViewModelButtonVisible != null) {
                        // read fragmentViewModel.buttonVisible.getValue()
                        fragmentViewModelButtonVisibleGetValue = fragmentViewModelButtonVisible.getValue();
                    }
            }
            // Runs for bits 0x2, 0x4 or 0x8, and re-registers slot 1 the same way.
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


                    // While the model value is null, all four strings stay null and the views
                    // below are set with null.
                    if (fragmentViewModelProductLaunchModelGetValue != null) {
                        // read fragmentViewModel.productLaunchModel.getValue().imageUrl
                        fragmentViewModelProductLaunchModelImageUrl = fragmentViewModelProductLaunchModelGetValue.getImageUrl();
                        // read fragmentViewModel.productLaunchModel.getValue().body
                        fragmentViewModelProductLaunchModelBody = fragmentViewModelProductLaunchModelGetValue.getBody();
                        // read fragmentViewModel.productLaunchModel.getValue().buttonText
                        fragmentViewModelProductLaunchModelButtonText = fragmentViewModelProductLaunchModelGetValue.getButtonText();
                        // read fragmentViewModel.productLaunchModel.getValue().title
                        fragmentViewModelProductLaunchModelTitle = fragmentViewModelProductLaunchModelGetValue.getTitle();
                    }
            }
        }
        // Only the initial pass or an invalidateAll pass attaches listeners; they do not depend on
        // data, so later passes skip this.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            // The action button gets its listener through setThrottledClickListener rather than
            // setOnClickListener.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.mboundView5, (android.view.View.OnClickListener) mCallback2);
            this.mboundView6.setOnClickListener(mCallback4);
            this.popup.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs whenever the model or the view model changed, using the values read in the 0xe
            // branch above.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.mboundView2, fragmentViewModelProductLaunchModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fragmentViewModelProductLaunchModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fragmentViewModelProductLaunchModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fragmentViewModelProductLaunchModelButtonText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Button visibility depends only on buttonVisible, independently of the button's text.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView5, fragmentViewModelButtonVisibleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragmentViewModel != null
        boolean fragmentViewModelJavaLangObjectNull = false;
        // fragmentViewModel
        cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel fragmentViewModel = mFragmentViewModel;



        // Each case uses the view model captured above and does nothing if it is null at click
        // time. Ids 1 (root layout) and 2 (popup card) call onDummyClick, 3 (action button) calls
        // onActionClicked, and 4 (the image at index 6) calls onBackClicked.
        switch(sourceId) {
            case 2: {
                // fragmentViewModel != null
                fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {
                    fragmentViewModel.onDummyClick();
                }
                break;
            }
            case 3: {
                // fragmentViewModel != null
                fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {
                    fragmentViewModel.onActionClicked();
                }
                break;
            }
            case 4: {
                // fragmentViewModel != null
                fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {
                    fragmentViewModel.onBackClicked();
                }
                break;
            }
            case 1: {
                // fragmentViewModel != null
                fragmentViewModelJavaLangObjectNull = (fragmentViewModel) != (null);
                if (fragmentViewModelJavaLangObjectNull) {
                    fragmentViewModel.onDummyClick();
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
        flag 3 (0x8L): null
    flag mapping end*/
}
