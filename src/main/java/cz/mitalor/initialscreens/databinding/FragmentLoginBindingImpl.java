/*
 * Binds the login screen's views to a LoginViewModel in both directions. A change in one of the
 * model's observable fields sets one bit in mDirtyFlags through onFieldChange. executeBindings
 * then takes and clears those bits, re-reads only the affected fields, re-registers their
 * observers and pushes the values into the views. Edits in the user and password fields flow back
 * into the model through the two InverseBindingListener fields. Clicks reach
 * _internalCallbackOnClick by a numeric source id, which calls the model's action methods. Setting
 * a new model or invalidating everything sets the high bits that make every step run.
 */
package cz.mitalor.initialscreens.databinding;

import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.BR;
import cz.mitalor.initialscreens.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements cz.mitalor.initialscreens.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: tw_consultant_number goes to slot 10 and
        // tw_password to slot 11. This lets mapBindings find those two views by their id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tw_consultant_number, 10);
        sViewsWithIds.put(R.id.tw_password, 11);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * These views have no public field in the parent class, so they are held here for
     * executeBindings. Both buttons trigger login through source ids 2 and 3, and they are shown
     * by opposite values of hasBackgroundResource.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The number in each callback field's name differs from the source id it carries. For example,
     * mCallback8 carries 2 and mCallback2 carries 1; the constructor holds the full pairing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // listeners
    private OnKeyboardEventListenerImpl mViewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPassword's text changes: it reads the text and stores it in
        // viewModel.etPassword, and drops the edit when the model or its field is null. Storing
        // the text sets flag 0x1, which writes the same text back to the view.
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so the
        // round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.etPassword.get()
            //         is viewModel.etPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.etPassword != null
            boolean viewModelEtPasswordJavaLangObjectNull = false;
            // viewModel
            cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.etPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelEtPassword = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtPassword = viewModel.getEtPassword();

                viewModelEtPasswordJavaLangObjectNull = (viewModelEtPassword) != (null);
                if (viewModelEtPasswordJavaLangObjectNull) {




                    viewModelEtPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same as the password listener, but for etUser and viewModel.etUser, whose flag is
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener etUseratAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.etUser.get()
            //         is viewModel.etUser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUser);
            // viewModel.etUser != null
            boolean viewModelEtUserJavaLangObjectNull = false;
            // viewModel
            cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.etUser
            androidx.databinding.ObservableField<java.lang.String> viewModelEtUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEtUser = viewModel.getEtUser();

                viewModelEtUserJavaLangObjectNull = (viewModelEtUser) != (null);
                if (viewModelEtUserJavaLangObjectNull) {




                    viewModelEtUser.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit set of pending view updates, laid out in the flag mapping at the end of the class; every
     * read and write of it happens inside synchronized(this). It starts as all ones, and the
     * constructor replaces it with 0x1000 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 12-slot array with the views the layout binds;
     * slots 10 and 11 come from the ids in sViewsWithIds.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observables this binding can watch, matching the registration ids 0
        // to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[7]
                , (cz.mitalor.initialscreens.view.EditTextWithWhiteLine) bindings[4]
                , (cz.mitalor.initialscreens.view.EditTextWithWhiteLine) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.becomeConsultant.setTag(null);
        this.etPassword.setTag(null);
        this.etUser.setTag(null);
        this.fragmentLogin.setTag(null);
        this.imOnboardingBack.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.twTerms.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 2);
        // Source ids map to actions as follows: 1 is back, 2 and 3 are login, 4 is become, 5 is
        // forgot and 6 is terms. _internalCallbackOnClick switches on these ids.
        mCallback2 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 1);
        mCallback5 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 6);
        mCallback4 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 5);
        mCallback7 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 4);
        mCallback6 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 3);
        // Called last so the first executeBindings covers every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x1000. That bit is part of every mask in
     * executeBindings, so the next pass runs every block. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including derived or stale ones; the lock keeps the read
     * consistent with writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and changes nothing. A value that is
     * not a LoginViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.initialscreens.viewmodel.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x800, which every field mask in executeBindings contains (0x1800 plus one bit). As
     * a result, all fields are re-read and the registrations move to the new model's observables.
     * A null model leaves every view with default values: null text, false, or GONE where
     * becomeVisible decides. notifyPropertyChanged tells observers of this binding that the
     * variable changed.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.initialscreens.viewmodel.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration, so ids 0 to 10 map to flags 0x1 to
     * 0x400 in the same order. An unknown id returns false. Returning true makes the base class
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEtPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelHasBackgroundResource((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelBecomeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTermsText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4:
                return onChangeViewModelEtUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelUsingJustCustomerId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelImBackVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelBecomeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelTermsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelForgotText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, which an ObservableField sends when its whole value is replaced, marks the
     * field dirty. Any other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelEtPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelEtPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same pattern holds for every remaining field: it sets its own bit from the flag mapping
     * and reports true only for BR._all.
     */
    private boolean onChangeViewModelHasBackgroundResource(androidx.databinding.ObservableBoolean ViewModelHasBackgroundResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBecomeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBecomeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTermsText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelTermsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEtUser(androidx.databinding.ObservableField<java.lang.String> ViewModelEtUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsingJustCustomerId(androidx.databinding.ObservableBoolean ViewModelUsingJustCustomerId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImBackVisible(androidx.databinding.ObservableBoolean ViewModelImBackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBecomeVisible(androidx.databinding.ObservableBoolean ViewModelBecomeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTermsVisible(androidx.databinding.ObservableBoolean ViewModelTermsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelForgotText(androidx.databinding.ObservableField<java.lang.String> ViewModelForgotText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Any change that arrives
        // while the views are being updated sets fresh bits and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelUsingJustCustomerIdGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBecomeVisibleBoolean1 = false;
        android.text.Spanned viewModelTermsTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackgroundResourceGet1 = false;
        boolean viewModelHasBackgroundResourceGet = false;
        cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelEtUserGet = null;
        java.lang.String viewModelForgotTextGet = null;
        java.lang.String viewModelBecomeTextGet = null;
        cz.mitalor.initialscreens.view.OnKeyboardEventListener viewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtUser = null;
        java.lang.String viewModelTitleTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUsingJustCustomerIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        boolean viewModelImBackVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEtPassword = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelTermsText = null;
        androidx.databinding.ObservableBoolean viewModelUsingJustCustomerId = null;
        boolean viewModelTermsVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelHasBackgroundResource = null;
        androidx.databinding.ObservableBoolean viewModelBecomeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelForgotText = null;
        androidx.databinding.ObservableBoolean viewModelTermsVisible = null;
        java.lang.String viewModelEtPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelImBackVisible = null;
        int viewModelUsingJustCustomerIdBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBecomeText = null;
        boolean viewModelBecomeVisibleGet = false;

        // 0x1fff covers bits 0 to 12, meaning every field, the model and a full rebind. The
        // derived bits above 12 alone never start the reading phase.
        if ((dirtyFlags & 0x1fffL) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUsingJustCustomerIdGet1;

            // Each mask combines full rebind (0x1000), new model (0x800) and one field bit. For
            // example, typing a password sets only 0x1, and 0x1 & 0x1801 is non-zero, so this
            // block and the setText below run. A test such as 0x1 & 0x1802 is zero, so those
            // blocks are skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.etPassword
                    viewModelEtPassword = viewModel.getEtPassword();
                }
                // Moves observer slot 0 onto the current observable, or clears it when that
                // observable is null. After this, only the current model's field can set flag 0x1.
                updateRegistration(0, viewModelEtPassword);


                if (viewModelEtPassword != null) {
                    // read viewModel.etPassword.get()
                    viewModelEtPasswordGet = viewModelEtPassword.get();
                }
            }
            // Reads hasBackgroundResource and also keeps its negation, because the two login
            // buttons are shown by opposite values.
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasBackgroundResource
                    viewModelHasBackgroundResource = viewModel.getHasBackgroundResource();
                }
                updateRegistration(1, viewModelHasBackgroundResource);


                if (viewModelHasBackgroundResource != null) {
                    // read viewModel.hasBackgroundResource.get()
                    viewModelHasBackgroundResourceGet = viewModelHasBackgroundResource.get();
                }


                // read !viewModel.hasBackgroundResource.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackgroundResourceGet1 = !viewModelHasBackgroundResourceGet;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.becomeText
                    viewModelBecomeText = viewModel.getBecomeText();
                }
                updateRegistration(2, viewModelBecomeText);


                if (viewModelBecomeText != null) {
                    // read viewModel.becomeText.get()
                    viewModelBecomeTextGet = viewModelBecomeText.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsText
                    viewModelTermsText = viewModel.getTermsText();
                }
                updateRegistration(3, viewModelTermsText);


                if (viewModelTermsText != null) {
                    // read viewModel.termsText.get()
                    viewModelTermsTextGet = viewModelTermsText.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.etUser
                    viewModelEtUser = viewModel.getEtUser();
                }
                updateRegistration(4, viewModelEtUser);


                if (viewModelEtUser != null) {
                    // read viewModel.etUser.get()
                    viewModelEtUserGet = viewModelEtUser.get();
                }
            }
            // A null observable leaves the Boolean null. safeUnbox turns that into false, so the
            // user field falls back to TYPE_CLASS_TEXT.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.usingJustCustomerId
                    viewModelUsingJustCustomerId = viewModel.isUsingJustCustomerId();
                }
                updateRegistration(5, viewModelUsingJustCustomerId);


                if (viewModelUsingJustCustomerId != null) {
                    // read viewModel.usingJustCustomerId.get()
                    viewModelUsingJustCustomerIdGet = viewModelUsingJustCustomerId.get();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelUsingJustCustomerIdGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsingJustCustomerIdGet);
                // Records the chosen branch in bit 0x10000 or 0x8000 of the local copy only;
                // mDirtyFlags is not touched.
                if ((dirtyFlags & 0x1820L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelUsingJustCustomerIdGet1) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.usingJustCustomerId.get()) ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT
                androidxDatabindingViewDataBindingSafeUnboxViewModelUsingJustCustomerIdGet = androidxDatabindingViewDataBindingSafeUnboxViewModelUsingJustCustomerIdGet1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imBackVisible
                    viewModelImBackVisible = viewModel.getImBackVisible();
                }
                updateRegistration(6, viewModelImBackVisible);


                if (viewModelImBackVisible != null) {
                    // read viewModel.imBackVisible.get()
                    viewModelImBackVisibleGet = viewModelImBackVisible.get();
                }
            }
            // The result goes into the variable named after usingJustCustomerId, but it holds
            // VISIBLE when becomeVisible is true and GONE otherwise, including when the model is
            // null.
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.becomeVisible
                    viewModelBecomeVisible = viewModel.getBecomeVisible();
                }
                updateRegistration(7, viewModelBecomeVisible);


                if (viewModelBecomeVisible != null) {
                    // read viewModel.becomeVisible.get()
                    viewModelBecomeVisibleGet = viewModelBecomeVisible.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.becomeVisible.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBecomeVisibleBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBecomeVisibleGet);
                if ((dirtyFlags & 0x1880L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelBecomeVisibleBoolean1) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.becomeVisible.get()) ? View.VISIBLE : View.GONE
                viewModelUsingJustCustomerIdBooleanViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelBecomeVisibleBoolean1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsVisible
                    viewModelTermsVisible = viewModel.getTermsVisible();
                }
                updateRegistration(8, viewModelTermsVisible);


                if (viewModelTermsVisible != null) {
                    // read viewModel.termsVisible.get()
                    viewModelTermsVisibleGet = viewModelTermsVisible.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(9, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            // The key-back listener depends only on which model is bound, not on any field, so
            // only a full rebind or a model change refreshes it. With a null model the local stays
            // null, and the views below get a null listener.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // the key-back listener is created once and reused afterwards
                    if (mViewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener == null) {
                        mViewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener = new OnKeyboardEventListenerImpl();
                    }
                    // setValue returns the same holder here because viewModel is non-null. The
                    // holder is created once and only its target changes.
                    viewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener = mViewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.forgotText
                    viewModelForgotText = viewModel.getForgotText();
                }
                updateRegistration(10, viewModelForgotText);


                if (viewModelForgotText != null) {
                    // read viewModel.forgotText.get()
                    viewModelForgotTextGet = viewModelForgotText.get();
                }
            }
        }
        // Click listeners and text watchers are attached only on a full rebind. They read
        // mViewModel when an event fires, so swapping the model needs no re-attachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.becomeConsultant.setOnClickListener(mCallback7);
            // Only the after-change listener is passed, so every edit runs the inverse listener
            // that copies the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser, null, null, null, etUseratAndroidTextAttrChanged);
            this.imOnboardingBack.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback4);
            this.twTerms.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.becomeConsultant, viewModelBecomeTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Uses the VISIBLE or GONE value computed from becomeVisible.
            this.becomeConsultant.setVisibility(viewModelUsingJustCustomerIdBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelEtPasswordGet);
        }
        // The focus handling and key-back listener receive the model itself. They are refreshed on
        // a full rebind or when the model changes.
        if ((dirtyFlags & 0x1800L) != 0) {
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.focusChangeListener(this.etPassword, viewModel);
            this.etPassword.setOnKeyBackListener(viewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener);
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.focusChangeListener(this.etUser, viewModel);
            this.etUser.setOnKeyBackListener(viewModelOnKeyBackEventAndroidxDatabindingViewDataBindingAdapterOnKeyBackEventBindingAdapterOnKeyBackEventCzMitalorInitialscreensViewOnKeyboardEventListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Sets the input type only when the build SDK value is at least 3. Below that, the
            // number or text choice is not applied.
            if (getBuildSdkInt() >= 3) {

                this.etUser.setInputType(androidxDatabindingViewDataBindingSafeUnboxViewModelUsingJustCustomerIdGet);
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, viewModelEtUserGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.imOnboardingBack, viewModelImBackVisibleGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // mboundView5 receives hasBackgroundResource and mboundView6 its negation, so the two
            // login buttons always get opposite values.
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.mboundView5, viewModelHasBackgroundResourceGet);
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelHasBackgroundResourceGet1);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelForgotTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twTerms, viewModelTermsTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.show(this.twTerms, viewModelTermsVisibleGet);
        }
    }

    /**
     * Runs the action for the clicked view's source id. With no model bound, the click is ignored.
     * Ids 2 and 3 both call login, one for each alternately shown button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // viewModel
                cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.back();
                }
                break;
            }
            case 2: {
                // viewModel
                cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
            case 3: {
                // viewModel
                cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.login();
                }
                break;
            }
            case 4: {
                // viewModel
                cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.become();
                }
                break;
            }
            case 5: {
                // viewModel
                cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.forgot();
                }
                break;
            }
            case 6: {
                // viewModel
                cz.mitalor.initialscreens.viewmodel.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.terms();
                }
                break;
            }
        }
    }

    /**
     * Adapts the key-back event to the bound model. setValue returns null for a null model, so a
     * view can be given no listener instead of one with no target.
     */
    public static class OnKeyboardEventListenerImpl implements cz.mitalor.initialscreens.view.OnKeyboardEventListener {
        private cz.mitalor.initialscreens.viewmodel.login.LoginViewModel value;

        public OnKeyboardEventListenerImpl setValue(cz.mitalor.initialscreens.viewmodel.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Forwards the key-back event to the onKeyboardHidden method of the model last passed to
         * setValue.
         */
        @Override
        public void onKeyBackEvent() {
            value.onKeyboardHidden();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.etPassword
        flag 1 (0x2L): viewModel.hasBackgroundResource
        flag 2 (0x4L): viewModel.becomeText
        flag 3 (0x8L): viewModel.termsText
        flag 4 (0x10L): viewModel.etUser
        flag 5 (0x20L): viewModel.usingJustCustomerId
        flag 6 (0x40L): viewModel.imBackVisible
        flag 7 (0x80L): viewModel.becomeVisible
        flag 8 (0x100L): viewModel.termsVisible
        flag 9 (0x200L): viewModel.titleText
        flag 10 (0x400L): viewModel.forgotText
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind
        flag 13 (0x2000L): viewModel.becomeVisible is false
        flag 14 (0x4000L): viewModel.becomeVisible is true
        flag 15 (0x8000L): viewModel.usingJustCustomerId is false
        flag 16 (0x10000L): viewModel.usingJustCustomerId is true
    flag mapping end*/
}
