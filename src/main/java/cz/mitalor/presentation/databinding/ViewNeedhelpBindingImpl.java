/*
 * Binds the need-help layout's nine views to a NeedHelpViewModel: the phone, email and chat
 * buttons, the layout that wraps them, a support center button, a contact text, and a
 * delete-account row with its text. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-registers only the LiveData whose bits are set, and pushes the values into the views. The
 * wrapping layout is visible when phone, email or chat is visible; extra local bits make it read
 * email only when phone is hidden, and chat only when both are hidden. All five click listeners
 * report back to _internalCallbackOnClick, which forwards each click to the view model by its
 * source id.
 */
package cz.mitalor.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel;
import cz.mitalor.base.databinding.TextViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.presentation.BR;
import cz.mitalor.presentation.generated.callback.OnClickListener;

/**
 * Acts as the OnClickListener.Listener for its own listeners, so every click arrives in
 * _internalCallbackOnClick with the id given at construction.
 */
public class ViewNeedhelpBindingImpl extends ViewNeedhelpBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views bound only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bits 0x1-0x80: LiveData fields, 0x100: view model, 0x200: full rebind, higher bits: derived visibility state
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Wraps the phone, email and chat buttons; its visibility flag is the OR of those three,
     * computed at the end of executeBindings.
     */
    @NonNull
    public final LinearLayout visibilityLayout;
    @NonNull
    public final ImageButton phoneButton;
    @NonNull
    public final ImageButton emailButton;
    @NonNull
    public final ImageButton chatButton;
    @NonNull
    public final BoldFontedButton supportCenterButton;
    @NonNull
    public final FontedTextView contactUsText;
    /**
     * Visibility follows deleteAccountVisible; the text inside it gets deleteAccount and carries
     * the delete click listener.
     */
    @NonNull
    public final LinearLayoutCompat deleteAccountLayout;
    @NonNull
    public final BoldFontedTextView deleteAccountText;
    // click listeners
    @Nullable
    public final View.OnClickListener supportCenterClickListener;
    /**
     * Each listener is final and created once in the constructor, so executeBindings attaches them
     * only on a full rebind (bit 0x200).
     */
    @Nullable
    public final View.OnClickListener emailClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;
    @Nullable
    public final View.OnClickListener chatClickListener;
    @Nullable
    public final View.OnClickListener phoneClickListener;

    /**
     * Maps the nine tagged views out of root, then passes them on as indices 0 to 8, in the order
     * rootLayout through deleteAccountText.
     */
    public ViewNeedhelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewNeedhelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local field slots, one for each LiveData read in executeBindings; ids 0 to 7 match
        // the cases of onFieldChange.
        super(bindingComponent, root, 8
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        this.visibilityLayout = (LinearLayout) bindings[1];
        this.visibilityLayout.setTag(null);
        this.phoneButton = (ImageButton) bindings[2];
        this.phoneButton.setTag(null);
        this.emailButton = (ImageButton) bindings[3];
        this.emailButton.setTag(null);
        this.chatButton = (ImageButton) bindings[4];
        this.chatButton.setTag(null);
        this.supportCenterButton = (BoldFontedButton) bindings[5];
        this.supportCenterButton.setTag(null);
        this.contactUsText = (FontedTextView) bindings[6];
        this.contactUsText.setTag(null);
        this.deleteAccountLayout = (LinearLayoutCompat) bindings[7];
        this.deleteAccountLayout.setTag(null);
        this.deleteAccountText = (BoldFontedTextView) bindings[8];
        this.deleteAccountText.setTag(null);
        // Stores this binding on the root view so a later lookup by root finds it.
        setRootTag(root);
        // listeners
        supportCenterClickListener = new OnClickListener(this, 4);
        emailClickListener = new OnClickListener(this, 2);
        deleteClickListener = new OnClickListener(this, 5);
        chatClickListener = new OnClickListener(this, 3);
        phoneClickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is in every mask of executeBindings except the
                // derived 0x400 and 0x1000 checks, which the 0x319 blocks set in turn, so this bit
                // alone forces every read, registration, view update and listener attach.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the initial -1, has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((NeedHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NeedHelpViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x100 is in every model-driven mask, so the
        // next executeBindings reads each LiveData from the new model and moves each registration
        // over to it.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 chatVisible, 1
        // supportCenterVisible, 2 contactUs, 3 emailVisible, 4 phoneNumberVisible, 5
        // supportCenter, 6 deleteAccountVisible, 7 deleteAccount. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChatVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onSupportCenterVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onContactUsChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onEmailVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onPhoneNumberVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onSupportCenterChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onDeleteAccountVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onDeleteAccountChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks only its own bit, 0x1 to 0x80 by slot, and returns true for a
     * whole-value change (BR._all). Any other field id returns false, so no rebind follows.
     */
    public final boolean onChatVisibleChanged(LiveData<Boolean> ViewModelChatVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSupportCenterVisibleChanged(LiveData<Boolean> ViewModelSupportCenterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onContactUsChanged(LiveData<String> ViewModelContactUs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in both 0x308 and 0x319, so an email change updates the email button and also the
     * wrapping layout.
     */
    public final boolean onEmailVisibleChanged(LiveData<Boolean> ViewModelEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x319, so a phone change also recomputes the wrapping layout's
     * visibility, not only the phone button.
     */
    public final boolean onPhoneNumberVisibleChanged(LiveData<Boolean> ViewModelPhoneNumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSupportCenterChanged(LiveData<String> ViewModelSupportCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeleteAccountVisibleChanged(LiveData<Boolean> ViewModelDeleteAccountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDeleteAccountChanged(LiveData<String> ViewModelDeleteAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start as null or false. A block that does not run leaves its view untouched,
        // because each view update below is guarded by the same mask as its read.
        Boolean viewModelChatVisibleGetValue = null;
        NeedHelpViewModel viewModel = mViewModel;
        Boolean viewModelSupportCenterVisibleGetValue = null;
        String viewModelContactUsGetValue = null;
        String viewModelSupportCenterGetValue = null;
        Boolean viewModelEmailVisibleGetValue = null;
        Boolean viewModelPhoneNumberVisibleGetValue = null;
        String viewModelDeleteAccountGetValue = null;
        Boolean viewModelDeleteAccountVisibleGetValue = null;
        boolean viewModelPhoneNumberVisibleGetValueBoolean = false;
        LiveData<Boolean> viewModelChatVisible = null;
        boolean visibilityLayoutVisible = false;
        LiveData<String> viewModelContactUs = null;
        LiveData<String> viewModelDeleteAccount = null;
        boolean viewModelChatVisibleGetValueBoolean = false;
        LiveData<Boolean> viewModelDeleteAccountVisible = null;
        LiveData<Boolean> viewModelSupportCenterVisible = null;
        LiveData<String> viewModelSupportCenter = null;
        LiveData<Boolean> viewModelPhoneNumberVisible = null;
        LiveData<Boolean> viewModelEmailVisible = null;
        boolean phoneOrEmailVisible = false;

        // 0x301 means chatVisible changed, the model changed, or a full rebind. The registration
        // runs even with a null LiveData, so the slot is emptied when there is no model.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chatVisible
                    viewModelChatVisible = viewModel.getChatVisible();
                }
                updateLiveDataRegistration(0, viewModelChatVisible);


                if (viewModelChatVisible != null) {
                    // read viewModel.chatVisible.getValue()
                    viewModelChatVisibleGetValue = viewModelChatVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportCenterVisible
                    viewModelSupportCenterVisible = viewModel.getSupportCenterVisible();
                }
                updateLiveDataRegistration(1, viewModelSupportCenterVisible);


                if (viewModelSupportCenterVisible != null) {
                    // read viewModel.supportCenterVisible.getValue()
                    viewModelSupportCenterVisibleGetValue = viewModelSupportCenterVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contactUs
                    viewModelContactUs = viewModel.getContactUs();
                }
                updateLiveDataRegistration(2, viewModelContactUs);


                if (viewModelContactUs != null) {
                    // read viewModel.contactUs.getValue()
                    viewModelContactUsGetValue = viewModelContactUs.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailVisible
                    viewModelEmailVisible = viewModel.getEmailVisible();
                }
                updateLiveDataRegistration(3, viewModelEmailVisible);


                if (viewModelEmailVisible != null) {
                    // read viewModel.emailVisible.getValue()
                    viewModelEmailVisibleGetValue = viewModelEmailVisible.getValue();
                }
        }
        // 0x319 is wider than the phone bit: any change to phone, email or chat visibility
        // re-reads phone, because the wrapping layout's visibility starts from it.
        if ((dirtyFlags & 0x319L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumberVisible
                    viewModelPhoneNumberVisible = viewModel.getPhoneNumberVisible();
                }
                updateLiveDataRegistration(4, viewModelPhoneNumberVisible);


                if (viewModelPhoneNumberVisible != null) {
                    // read viewModel.phoneNumberVisible.getValue()
                    viewModelPhoneNumberVisibleGetValue = viewModelPhoneNumberVisible.getValue();
                }


                // safeUnbox turns null into false, so a missing model or an unset value counts as
                // not visible here.
                viewModelPhoneNumberVisibleGetValueBoolean = ViewDataBinding.safeUnbox(viewModelPhoneNumberVisibleGetValue);
            if((dirtyFlags & 0x319L) != 0) {
                // Local derived bits: 0x2000 means phone visible and 0x1000 means phone hidden.
                // Only 0x1000 leads to the email read below, and neither bit is written back to
                // mDirtyFlags.
                if(viewModelPhoneNumberVisibleGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.supportCenter
                    viewModelSupportCenter = viewModel.getSupportCenter();
                }
                updateLiveDataRegistration(5, viewModelSupportCenter);


                if (viewModelSupportCenter != null) {
                    // read viewModel.supportCenter.getValue()
                    viewModelSupportCenterGetValue = viewModelSupportCenter.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteAccountVisible
                    viewModelDeleteAccountVisible = viewModel.getDeleteAccountVisible();
                }
                updateLiveDataRegistration(6, viewModelDeleteAccountVisible);


                if (viewModelDeleteAccountVisible != null) {
                    // read viewModel.deleteAccountVisible.getValue()
                    viewModelDeleteAccountVisibleGetValue = viewModelDeleteAccountVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.deleteAccount
                    viewModelDeleteAccount = viewModel.getDeleteAccount();
                }
                updateLiveDataRegistration(7, viewModelDeleteAccount);


                if (viewModelDeleteAccount != null) {
                    // read viewModel.deleteAccount.getValue()
                    viewModelDeleteAccountGetValue = viewModelDeleteAccount.getValue();
                }
        }

        // phone number hidden: the email visibility decides
        if ((dirtyFlags & 0x1000L) != 0) {

            // Example: only emailVisible changes, so dirtyFlags is 0x8. Mask 0x319 still matches,
            // phone reads false and 0x1000 is set, so email is read here. If email is true,
            // phoneOrEmailVisible becomes true and chat is never read.
            if (viewModel != null) {
                // read viewModel.emailVisible
                viewModelEmailVisible = viewModel.getEmailVisible();
            }
            // This covers cases where 0x308 did not match, such as a change to chat alone, so slot
            // 3 still gets its registration.
            updateLiveDataRegistration(3, viewModelEmailVisible);


            if (viewModelEmailVisible != null) {
                // read viewModel.emailVisible.getValue()
                viewModelEmailVisibleGetValue = viewModelEmailVisible.getValue();
            }


                    // When phone is visible this block is skipped and phoneOrEmailVisible stays
                    // false here; the next step turns it true.
                    phoneOrEmailVisible = ViewDataBinding.safeUnbox(viewModelEmailVisibleGetValue);
        }

        if ((dirtyFlags & 0x319L) != 0) {

                // read phoneNumberVisible || emailVisible
                phoneOrEmailVisible = ((viewModelPhoneNumberVisibleGetValueBoolean) ? (true) : (phoneOrEmailVisible));
            if((dirtyFlags & 0x319L) != 0) {
                // 0x800 (phone or email visible) settles the wrapping layout as visible; 0x400
                // (both hidden) sends control to the chat read below.
                if(phoneOrEmailVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // neither phone number nor email visible: the chat visibility decides
        if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
                // read viewModel.chatVisible
                viewModelChatVisible = viewModel.getChatVisible();
            }
            // Chat is read here even when only phone or email changed, a case in which the 0x301
            // block did not run.
            updateLiveDataRegistration(0, viewModelChatVisible);


            if (viewModelChatVisible != null) {
                // read viewModel.chatVisible.getValue()
                viewModelChatVisibleGetValue = viewModelChatVisible.getValue();
            }


                    viewModelChatVisibleGetValueBoolean = ViewDataBinding.safeUnbox(viewModelChatVisibleGetValue);
        }

        if ((dirtyFlags & 0x319L) != 0) {

                // read phoneNumberVisible || emailVisible || chatVisible
                visibilityLayoutVisible = ((phoneOrEmailVisible) ? (true) : (viewModelChatVisibleGetValueBoolean));
        }
        if ((dirtyFlags & 0x319L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.visibilityLayout, visibilityLayoutVisible);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the chat button goes through ViewExtKt.setThrottledClickListener; the other
            // listeners are attached directly.
            this.phoneButton.setOnClickListener(phoneClickListener);
            this.emailButton.setOnClickListener(emailClickListener);
            ViewExtKt.setThrottledClickListener(this.chatButton, chatClickListener);
            this.supportCenterButton.setOnClickListener(supportCenterClickListener);
            this.deleteAccountText.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The raw Boolean, possibly null, goes to the adapter, unlike the unboxed value used
            // for the wrapping layout.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.phoneButton, viewModelPhoneNumberVisibleGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.emailButton, viewModelEmailVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.chatButton, viewModelChatVisibleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.supportCenterButton, viewModelSupportCenterGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.supportCenterButton, viewModelSupportCenterVisibleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.contactUsText, viewModelContactUsGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.deleteAccountLayout, viewModelDeleteAccountVisibleGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // deleteAccount goes through the HTML text adapter, while contactUs and supportCenter
            // use the androidx setText adapter.
            TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.deleteAccountText, viewModelDeleteAccountGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        NeedHelpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, and every click is dropped when no model is set.
        // Cases follow the ids given to the listeners in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPhoneClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEmailClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSupportCenterClicked();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChatClicked();
                }
                break;
            }
        }
    }
}
