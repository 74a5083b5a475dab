/*
 * Concrete binding that keeps the forgot-password views in step with a ForgotViewModel. Six
 * observable fields of the view model are registered in slots 0 to 5, and each change notification
 * sets one bit in mDirtyFlags. executeBindings later reads those bits, re-reads only the affected
 * values and pushes them to the views. Typing in etUser goes the other way, through
 * etUserandroidTextAttrChanged into the username field. Clicks and the done action come back
 * through _internalCallbackOnClick and _internalCallbackOnDone, which dispatch by source id to
 * whatever view model is current at that moment.
 */
package cz.mitalor.initialscreens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.mitalor.initialscreens.BR;
import cz.mitalor.initialscreens.generated.callback.OnClickListener;
import cz.mitalor.initialscreens.generated.callback.OnDoneListener;
import cz.mitalor.initialscreens.util.binding.DataBindingAdapter;
import cz.mitalor.initialscreens.view.EditTextWithWhiteLine;
import cz.mitalor.initialscreens.viewmodel.login.ForgotViewModel;

/**
 * Also acts as the listener for the click and done wrappers created in the constructor. Each
 * wrapper calls back with the integer id it was given.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements OnClickListener.Listener, OnDoneListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings has no included layouts to expand and no id-only views to
        // look up. It finds views only through their binding tags.
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows the recoverTitle text.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * mboundView4 and mboundView5 both show the recoverButton text and both trigger recover, but
     * they receive opposite visibility flags.
     */
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Ids given to the click wrappers: mCallback4 is 2, mCallback3 is 3, mCallback6 is 4 and
     * mCallback5 is 5. The number in a field name is not the id that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback5;
    // OnDoneListener
    @Nullable
    private final cz.mitalor.initialscreens.util.binding.OnDoneListener mCallback1;
    // listeners
    private InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for etUser's text. It is fired by the text watcher installed in
        // executeBindings and copies the current text into viewModel.username.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUser);
            // localize variables for thread safety
            // viewModel
            ForgotViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            ObservableField<String> viewModelUsername = null;

            // If the view model or its username field is null, the typed text is dropped rather
            // than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which sets flag 0x4 and schedules a
                    // rebind that writes the text back to etUser. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so this round trip does not loop.
                    viewModelUsername.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and returns an array of 8 entries indexed
        // by binding position. Position 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per view-model field registered in
        // executeBindings. Array positions 3, 7, 6 and 2 become etUser, imOnboardingBack,
        // tvAlready and twConsultantNumber.
        super(bindingComponent, root, 6
            , (EditTextWithWhiteLine) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Once each view is held in a field, its lookup tag is cleared.
        this.etUser.setTag(null);
        this.imOnboardingBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAlready.setTag(null);
        this.twConsultantNumber.setTag(null);
        // Attaches this binding to the root view so the base class can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        // The done wrapper's id 1 is never read, because _internalCallbackOnDone does not look at
        // sourceId.
        mCallback1 = new OnDoneListener(this, 1);
        // Leaves only flag 0x80 set. Every mask tested in executeBindings includes 0x80, so the
        // first pass reads every value and installs all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones initial value of mDirtyFlags is
                // overwritten here during construction.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some value changed since the last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is part of all six field masks. The next pass therefore re-reads and
            // re-registers every observable from the new view model, or clears them all when the
            // new one is null.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding see that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n, matching the flag mapping at the end of the class. The
        // return value tells the caller whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasBackgroundResource((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelConsultantHint((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEcommerce((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRecoverTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecoverButton((ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewModelHasBackgroundResource(ObservableBoolean ViewModelHasBackgroundResource, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit; a notification naming another
        // property id is ignored and returns false. The five handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsultantHint(ObservableField<String> ViewModelConsultantHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEcommerce(ObservableBoolean ViewModelEcommerce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecoverTitle(ObservableField<String> ViewModelRecoverTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecoverButton(ObservableField<String> ViewModelRecoverButton, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being updated then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelRecoverButtonGet = null;
        ObservableBoolean viewModelHasBackgroundResource = null;
        // The view model is read once into a local, so every block below works with the same
        // instance.
        ForgotViewModel viewModel = mViewModel;
        String viewModelRecoverTitleGet = null;
        boolean viewModelHasBackgroundResourceGet = false;
        boolean viewModelHasBackgroundResourceViewVISIBLEViewGONE = false;
        boolean viewModelEcommerceGet = false;
        String viewModelUsernameGet = null;
        ObservableBoolean viewModelEcommerce = null;
        ObservableField<String> viewModelRecoverTitle = null;
        ObservableField<String> viewModelRecoverButton = null;

        ObservableField<String> viewModelConsultantHint = null;
        ObservableField<String> viewModelUsername = null;
        String viewModelConsultantHintGet = null;

        // 0xff covers all eight flags. Each inner mask is one field bit plus 0x40 and 0x80, so a
        // new view model or a full refresh re-reads every field.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: with dirtyFlags 0x1, 0x1 & 0xc1 is nonzero, so this block runs. With
            // dirtyFlags 0x4 it is zero, so hasBackgroundResource is not read and neither button's
            // visibility is touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBackgroundResource
                        viewModelHasBackgroundResource = viewModel.getHasBackgroundResource();
                    }
                    // Runs even when the value is null, so moving to a view model without this
                    // field also drops the listener on the previous one.
                    updateRegistration(0, viewModelHasBackgroundResource);


                    // With a null view model or field, the read value stays false, and its
                    // negation passed to the second button is true.
                    if (viewModelHasBackgroundResource != null) {
                        // read viewModel.hasBackgroundResource.get()
                        viewModelHasBackgroundResourceGet = viewModelHasBackgroundResource.get();
                    }


                    // read !viewModel.hasBackgroundResource.get()
                    viewModelHasBackgroundResourceViewVISIBLEViewGONE = !viewModelHasBackgroundResourceGet;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consultantHint
                        viewModelConsultantHint = viewModel.getConsultantHint();
                    }
                    updateRegistration(1, viewModelConsultantHint);


                    if (viewModelConsultantHint != null) {
                        // read viewModel.consultantHint.get()
                        viewModelConsultantHintGet = viewModelConsultantHint.get();
                    }
            }
            // This is the one-way direction for the username; the opposite direction runs through
            // etUserandroidTextAttrChanged.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateRegistration(2, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecommerce
                        viewModelEcommerce = viewModel.isEcommerce();
                    }
                    updateRegistration(3, viewModelEcommerce);


                    if (viewModelEcommerce != null) {
                        // read viewModel.ecommerce.get()
                        viewModelEcommerceGet = viewModelEcommerce.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recoverTitle
                        viewModelRecoverTitle = viewModel.getRecoverTitle();
                    }
                    updateRegistration(4, viewModelRecoverTitle);


                    if (viewModelRecoverTitle != null) {
                        // read viewModel.recoverTitle.get()
                        viewModelRecoverTitleGet = viewModelRecoverTitle.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recoverButton
                        viewModelRecoverButton = viewModel.getRecoverButton();
                    }
                    updateRegistration(5, viewModelRecoverButton);


                    if (viewModelRecoverButton != null) {
                        // read viewModel.recoverButton.get()
                        viewModelRecoverButtonGet = viewModelRecoverButton.get();
                    }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is touched only when
        // the value it shows was just re-read.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etUser, viewModelUsernameGet);
        }
        // Listeners and the text watcher are installed only on a full refresh (0x80), not on a
        // view-model change. They read mViewModel when they fire, so they already follow the new
        // view model.
        if ((dirtyFlags & 0x80L) != 0) {

            DataBindingAdapter.onDoneListener(this.etUser, (cz.mitalor.initialscreens.util.binding.OnDoneListener)mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etUser, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserandroidTextAttrChanged);
            this.imOnboardingBack.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback4);
            // Both buttons lead to recover, mboundView4 through id 2 and mboundView5 through id 3.
            // tvAlready uses id 4 and the back image id 5.
            this.mboundView5.setOnClickListener(mCallback3);
            this.tvAlready.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelRecoverTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRecoverButtonGet);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRecoverButtonGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            DataBindingAdapter.show(this.mboundView4, viewModelHasBackgroundResourceGet);
            // The two buttons get opposite values of hasBackgroundResource, so exactly one of them
            // is passed true.
            DataBindingAdapter.show(this.mboundView5, viewModelHasBackgroundResourceViewVISIBLEViewGONE);
        }
        // tvAlready follows ecommerce directly; with a null view model it is passed false.
        if ((dirtyFlags & 0xc8L) != 0) {

            DataBindingAdapter.show(this.tvAlready, viewModelEcommerceGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.twConsultantNumber, viewModelConsultantHintGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper in the constructor. The view
        // argument is unused, and an id with no case does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                ForgotViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Checking and calling through one local keeps both on the same instance, even if
                // setViewModel runs in between. With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.recover();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ForgotViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Same action as id 2, reached from the second button.
                    viewModel.recover();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ForgotViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.alreadyHaveEmail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ForgotViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.back();
                }
                break;
            }
        }
    }
    /**
     * Called for the done action on etUser. It submits in the same way as the recover buttons, and
     * does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnDone(int sourceId , EditText callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ForgotViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.recover();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasBackgroundResource
        flag 1 (0x2L): viewModel.consultantHint
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.ecommerce
        flag 4 (0x10L): viewModel.recoverTitle
        flag 5 (0x20L): viewModel.recoverButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
