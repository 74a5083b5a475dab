/*
 * Binds a password-setting screen to a SetPasswordViewModel in both directions: view-model text
 * and state are pushed into three password fields, a title, two buttons and a back image, and
 * typing in the fields is written back into the view model's observable strings. Changes are
 * tracked in one bit mask, mDirtyFlags, which is set by the view-model setter, by listeners on six
 * observables and by invalidateAll. executeBindings consumes the mask in one pass and re-reads
 * only the observables whose bits are set. Clicks arrive through three OnClickListener instances
 * that all route to _internalCallbackOnClick with a source id, which then calls whatever view
 * model is bound at click time.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import cz.mitalor.initialscreens.BR;
import cz.mitalor.initialscreens.R;

public class FragmentSetPasswordEcommerceBindingImpl extends FragmentSetPasswordEcommerceBinding implements cz.mitalor.initialscreens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RelativeLayout with id rl_set_password is located by id, and it is stored at
        // index 8 of the bindings array; the views at indices 0 to 7 are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_set_password, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Buttons 5 and 6 receive opposite hasBackgroundResource values, and clicks on either one end
     * in resetPassword.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Field names and source ids do not match: mCallback2 carries id 3 for the back image,
     * mCallback4 id 1 for mboundView5 and mCallback3 id 2 for mboundView6. The id, not the field
     * name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings after each edit of
        // etConfirmPassword and copies the field's current text into viewModel.etConfirmPassword.
        // It does nothing when no view model is bound or its observable is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.etConfirmPassword.get()
            //         is viewModel.etConfirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // viewModel
            cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.etConfirmPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelEtConfirmPassword = viewModel.getEtConfirmPassword();
                if (viewModelEtConfirmPassword != null) {
                    // Setting the observable reaches this binding's listener for local id 3, which
                    // sets bit 0x8 and schedules a rebind. The rebind writes the same text back,
                    // and TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so an edit does not loop.
                    viewModelEtConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etNewPassword: the field's text is stored in viewModel.etNewPassword,
        // which is registered as local id 1, so the write-back sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.etNewPassword.get()
            //         is viewModel.etNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel
            cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etNewPassword != null
            boolean viewModelEtNewPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.etNewPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelEtNewPassword = viewModel.getEtNewPassword();

                viewModelEtNewPasswordJavaLangObjectNull = (viewModelEtNewPassword) != (null);
                if (viewModelEtNewPasswordJavaLangObjectNull) {
                    viewModelEtNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etTempPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for etTempPassword, whose observable is registered as local id 4, so the
        // write-back sets bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.etTempPassword.get()
            //         is viewModel.etTempPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTempPassword);
            // localize variables for thread safety
            // viewModel
            cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.etTempPassword
                androidx.databinding.ObservableField<java.lang.String> viewModelEtTempPassword = viewModel.getEtTempPassword();
                if (viewModelEtTempPassword != null) {
                    viewModelEtTempPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 9-slot array of views, which the private constructor
     * below unpacks into typed fields.
     */
    public FragmentSetPasswordEcommerceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetPasswordEcommerceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots that updateRegistration and onFieldChange use, local
        // ids 0 through 5.
        super(bindingComponent, root, 6
            , (cz.mitalor.initialscreens.view.EditTextWithWhiteLine) bindings[4]
            , (cz.mitalor.initialscreens.view.EditTextWithWhiteLine) bindings[3]
            , (cz.mitalor.initialscreens.view.EditTextWithWhiteLine) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag held the marker mapBindings used to find it; the tag is reset to null
        // once the view is stored in a field.
        this.etConfirmPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etTempPassword.setTag(null);
        this.imOnboardingBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones initial value of mDirtyFlags with 0x80, so the first
        // executeBindings attaches the watchers and click listeners and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is stored because every test in executeBindings includes 0x80 in its
                // mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0x80), so this one bit refreshes every
                // view and attaches every listener.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass merge into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings, which clears the mask under the
            // same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false tells the
        // caller the id was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every view-model-derived mask, so a new view model, or null,
            // makes the next pass re-read all six observables and move their registrations to the
            // new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // hasBackgroundResource, 1 etNewPassword, 2 errorShown, 3 etConfirmPassword, 4
        // etTempPassword, 5 titleText. Each handler sets bit 2^id, for example 0x8 for id 3, and
        // returns true so a rebind is requested. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordObservableBooleanHasBackgroundResource((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNewPasswordEtNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstResetErrorShown((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEtConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEtTempPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordObservableBooleanHasBackgroundResource(androidx.databinding.ObservableBoolean ViewModelNewPasswordObservableBooleanHasBackgroundResource, int fieldId) {
        // Only a whole-object change (BR._all) is acted on, which is how ObservableBoolean,
        // ObservableInt and ObservableField report set(); any other field id is ignored and false
        // returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordEtNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPasswordEtNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstResetErrorShown(androidx.databinding.ObservableInt ViewModelFirstResetErrorShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelEtConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtTempPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelEtTempPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and is handled by the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelEtConfirmPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelNewPasswordObservableBooleanHasBackgroundResource = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFirstResetErrorShownGet = 0;
        java.lang.String viewModelNewPasswordEtNewPasswordGet = null;
        androidx.databinding.ObservableInt viewModelFirstResetErrorShown = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordEtNewPassword = null;
        java.lang.String viewModelEtTempPasswordGet = null;
        boolean viewModelNewPasswordObservableBooleanHasBackgroundResourceGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtTempPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordObservableBooleanHasBackgroundResourceGet = false;

        // 0xff covers all eight bits in use; with none set, no observable is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its own bit, the view-model bit 0x40 or the invalidate bit 0x80
            // is set, for example 0xc1 = 0x80 | 0x40 | 0x1. A change to only etTempPassword sets
            // 0x10, so among these blocks only 0xd0 matches, and only that field is re-read and
            // redrawn.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasBackgroundResource
                        viewModelNewPasswordObservableBooleanHasBackgroundResource = viewModel.getHasBackgroundResource();
                    }
                    // updateRegistration points slot 0's listener at the observable just read, or
                    // drops it when that is null, so later changes of hasBackgroundResource reach
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelNewPasswordObservableBooleanHasBackgroundResource);


                    // With no view model or no observable the boolean stays false, so the negation
                    // below becomes true.
                    if (viewModelNewPasswordObservableBooleanHasBackgroundResource != null) {
                        // read viewModel.hasBackgroundResource.get()
                        viewModelNewPasswordObservableBooleanHasBackgroundResourceGetBoolean = viewModelNewPasswordObservableBooleanHasBackgroundResource.get();
                    }


                    // read !viewModel.hasBackgroundResource.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordObservableBooleanHasBackgroundResourceGet = !viewModelNewPasswordObservableBooleanHasBackgroundResourceGetBoolean;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.etNewPassword
                        viewModelNewPasswordEtNewPassword = viewModel.getEtNewPassword();
                    }
                    updateRegistration(1, viewModelNewPasswordEtNewPassword);


                    if (viewModelNewPasswordEtNewPassword != null) {
                        // read viewModel.etNewPassword.get()
                        viewModelNewPasswordEtNewPasswordGet = viewModelNewPasswordEtNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorShown
                        viewModelFirstResetErrorShown = viewModel.getErrorShown();
                    }
                    updateRegistration(2, viewModelFirstResetErrorShown);


                    // If errorShown is missing, the int stays 0, and 0 is what
                    // setCompoundDrawableRight receives.
                    if (viewModelFirstResetErrorShown != null) {
                        // read viewModel.errorShown.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFirstResetErrorShownGet = viewModelFirstResetErrorShown.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.etConfirmPassword
                        viewModelEtConfirmPassword = viewModel.getEtConfirmPassword();
                    }
                    updateRegistration(3, viewModelEtConfirmPassword);


                    if (viewModelEtConfirmPassword != null) {
                        // read viewModel.etConfirmPassword.get()
                        viewModelEtConfirmPasswordGet = viewModelEtConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.etTempPassword
                        viewModelEtTempPassword = viewModel.getEtTempPassword();
                    }
                    updateRegistration(4, viewModelEtTempPassword);


                    if (viewModelEtTempPassword != null) {
                        // read viewModel.etTempPassword.get()
                        viewModelEtTempPasswordGet = viewModelEtTempPassword.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(5, viewModelTitleText);


                    // With no title observable the title text is set to null.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
        }
        // Views are updated only after all reads, each guarded by the same mask as its read, so a
        // view is touched only when its value may have changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelEtConfirmPasswordGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.setCompoundDrawableRight(this.etConfirmPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelFirstResetErrorShownGet);
        }
        // Runs only after invalidateAll: the watchers and click listeners read mViewModel when
        // they fire, so they do not need re-attaching when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTempPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTempPasswordandroidTextAttrChanged);
            this.imOnboardingBack.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordEtNewPasswordGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTempPassword, viewModelEtTempPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The two buttons get opposite booleans, so exactly one receives true at a time; with
            // no view model, mboundView5 gets false and mboundView6 true.
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.mboundView5, viewModelNewPasswordObservableBooleanHasBackgroundResourceGetBoolean);
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelNewPasswordObservableBooleanHasBackgroundResourceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        // sourceId is the id given to each OnClickListener in the constructor: 3 is the back
        // image, 1 the button mboundView5 and 2 the button mboundView6.
        switch(sourceId) {
            case 3: {

                // A click on the back image with no view model bound does nothing.
                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (viewModelJavaLangObjectNull) {
                    return;
                }


                viewModel.back();
                break;
            }
            // Ids 1 and 2 both end in resetPassword, so the two buttons trigger the same action; a
            // null view model turns either click into a no-op.
            case 1: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.resetPassword();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {


                    viewModel.resetPassword();
                }
                break;
            }
        }
    }
}
