/*
 * Binds a choose-action screen, made of a toolbar, a loading overlay and five included action
 * cards, to a ChooseActionViewModel. Its LiveData values become card texts, card visibility and
 * click handlers. setViewModel, invalidateAll and onFieldChange only OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them, and updates
 * just the views whose inputs changed, then runs the included bindings in the same pass. Card
 * clicks reach the view model through cached listener objects, and the toolbar back click goes
 * through a single callback routed to _internalCallbackInvoke.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt;
import cz.mitalor.feature.aa.wishlist.BR;
import cz.mitalor.feature.aa.wishlist.generated.callback.Function0;
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.ChooseActionViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

import kotlin.Unit;

public class FragmentChooseActionAaWishlistBindingImpl extends FragmentChooseActionAaWishlistBinding implements Function0.Listener {

    /**
     * Holds the include layout for the nine bound views, indices 0 to 8; this count must match the
     * 9 passed to mapBindings in the first constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view at index 0 hosts the loading page, whose binding is stored at index 8.
        sIncludes.setIncludes(0, 
            new String[] {"view_aa_loading_page"},
            new int[] {8},
            new int[] {cz.mitalor.presentation.R.layout.view_aa_loading_page});
        // The LinearLayout at index 1 hosts five copies of the same card layout, stored at indices
        // 3 to 7; index 2 is not an include and holds the toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"choose_action_card", "choose_action_card", "choose_action_card", "choose_action_card", "choose_action_card"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {cz.mitalor.feature.aa.wishlist.R.layout.choose_action_card,
                cz.mitalor.feature.aa.wishlist.R.layout.choose_action_card,
                cz.mitalor.feature.aa.wishlist.R.layout.choose_action_card,
                cz.mitalor.feature.aa.wishlist.R.layout.choose_action_card,
                cz.mitalor.feature.aa.wishlist.R.layout.choose_action_card});
        // No views are looked up by id; every bound view comes from the tagged hierarchy or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    // listeners
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback5;

    /**
     * Maps the inflated hierarchy into nine objects laid out as sIncludes describes, then hands
     * them to the second constructor.
     */
    public FragmentChooseActionAaWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentChooseActionAaWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable local field ids, 0 to 14, and matches the cases
        // handled in onFieldChange. The casts rely on the sIncludes layout: cards at 3 to 7, the
        // loading page at 8 and the toolbar at 2.
        super(bindingComponent, root, 15
            , (ChooseActionCardBinding) bindings[7]
            , (ChooseActionCardBinding) bindings[4]
            , (ChooseActionCardBinding) bindings[5]
            , (ChooseActionCardBinding) bindings[3]
            , (ChooseActionCardBinding) bindings[6]
            , (ViewAaLoadingPageBinding) bindings[8]
            , (Toolbar) bindings[2]
            );
        // Registers each included binding as a child of this one, so that its rebind requests are
        // forwarded through this binding.
        setContainedBinding(this.cdBuy);
        setContainedBinding(this.cdRegister);
        setContainedBinding(this.cdRegisterAsVip);
        setContainedBinding(this.cdShare);
        setContainedBinding(this.cdSignin);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so no marker is left on them
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new Function0(this, 1);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns the 0x10000 bit instead of OR-ing it in. This bit is part of every mask that guards
     * a LiveData read or a view update in executeBindings, so it alone forces a full pass. Each
     * included binding is also invalidated before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        cdShare.invalidateAll();
        cdRegister.invalidateAll();
        cdRegisterAsVip.invalidateAll();
        cdSignin.invalidateAll();
        cdBuy.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any included binding has unprocessed flags. The
     * binding's own flags are read under the same lock that every setter uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cdShare.hasPendingBindings()) {
            return true;
        }
        if (cdRegister.hasPendingBindings()) {
            return true;
        }
        if (cdRegisterAsVip.hasPendingBindings()) {
            return true;
        }
        if (cdSignin.hasPendingBindings()) {
            return true;
        }
        if (cdBuy.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id returns false and leaves the state unchanged, so a
     * caller can tell the variable is unknown to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChooseActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8000 is in every LiveData mask, so a new or null view model makes the next pass fetch
     * every LiveData again and re-register its observer. notifyPropertyChanged tells observers of
     * this binding about the change, and requestRebind schedules executeBindings.
     */
    @Override
    public void setViewModel(@Nullable ChooseActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to every included binding as well, because LiveData observed by the
     * cards or the loading page needs a lifecycle owner to deliver updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cdShare.setLifecycleOwner(lifecycleOwner);
        cdRegister.setLifecycleOwner(lifecycleOwner);
        cdRegisterAsVip.setLifecycleOwner(lifecycleOwner);
        cdSignin.setLifecycleOwner(lifecycleOwner);
        cdBuy.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on local field id. The ids 1, 3, 6, 7 and 9 to 13 match the
     * updateLiveDataRegistration calls in executeBindings; 0, 2, 4, 5, 8 and 14 belong to included
     * bindings. An unknown id returns false, and then no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShareCardChanged((ChooseActionCardBinding) object, fieldId);
            case 1 :
                return onShareTextChanged((LiveData<String>) object, fieldId);
            case 2 :
                return onRegisterCardChanged((ChooseActionCardBinding) object, fieldId);
            case 3 :
                return onVipRegistrationEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onBuyCardChanged((ChooseActionCardBinding) object, fieldId);
            case 5 :
                return onSignInCardChanged((ChooseActionCardBinding) object, fieldId);
            case 6 :
                return onRegisterAsVipTextChanged((LiveData<String>) object, fieldId);
            case 7 :
                return onHasConsultantNumberChanged((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onRegisterAsVipCardChanged((ChooseActionCardBinding) object, fieldId);
            case 9 :
                return onRegistrationEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onRegisterAsConsultantTextChanged((LiveData<String>) object, fieldId);
            case 12 :
                return onProceedToBuyTextChanged((LiveData<String>) object, fieldId);
            case 13 :
                return onSignAndBuyTextChanged((LiveData<String>) object, fieldId);
            case 14 :
                return onLoadingViewChanged((ViewAaLoadingPageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The card handlers react only to BR._all, a change of the whole object, and ignore
     * field-level changes. Their bits (0x1, 0x4, 0x10, 0x20, 0x100 and the loading view's 0x4000)
     * are outside every mask tested in executeBindings. Such a change therefore leads to a pass
     * that only runs the included bindings.
     */
    public final boolean onShareCardChanged(ChooseActionCardBinding ChooseActionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuyCardChanged(ChooseActionCardBinding ChooseActionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterAsVipCardChanged(ChooseActionCardBinding ChooseActionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterCardChanged(ChooseActionCardBinding ChooseActionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler sets one bit that selects which view-model read is repeated. For
     * example, shareText sets 0x2, which matches mask 0x18002 and refreshes only the share card
     * text.
     */
    public final boolean onShareTextChanged(LiveData<String> shareText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterAsVipTextChanged(LiveData<String> registerAsVipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSignInCardChanged(ChooseActionCardBinding ChooseActionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProceedToBuyTextChanged(LiveData<String> proceedToBuyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingViewChanged(ViewAaLoadingPageBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterAsConsultantTextChanged(LiveData<String> registerAsConsultantText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the VIP card's visibility, through mask 0x18008.
     */
    public final boolean onVipRegistrationEnabledChanged(LiveData<Boolean> vipRegistrationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is inside mask 0x18280, so a change here also re-reads registrationEnabled; the
     * sign-in and buy visibility depend on both values.
     */
    public final boolean onHasConsultantNumberChanged(LiveData<Boolean> hasConsultantNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives only the loading overlay's visibility, through mask 0x18400.
     */
    public final boolean onLoadingChanged(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is in both 0x18280 and 0x18200, so it drives the register card's visibility as
     * well as the sign-in and buy visibility.
     */
    public final boolean onRegistrationEnabledChanged(LiveData<Boolean> registrationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSignAndBuyTextChanged(LiveData<String> signAndBuyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setViewModel cannot mix two models within
        // one pass.
        ChooseActionViewModel viewModel = mViewModel;
        // These defaults are used when the view model or its LiveData is null: a false boolean
        // hides the matching card and a null string clears the card text.
        boolean viewModelLoadingGet = false;
        String viewModelProceedToBuyTextGet = null;
        String viewModelRegisterAsConsultantTextGet = null;
        boolean registrationDisabled = false;
        boolean viewModelRegistrationEnabledGet = false;
        Function0Impl4 viewModelOnVipRegisterClickedJavaLangObjectNullCheck = null;
        Function0Impl3 viewModelOnRegularRegisterClickedJavaLangObjectNullCheck = null;
        Function0Impl2 viewModelOnBuyClickedJavaLangObjectNullCheck = null;
        Function0Impl viewModelOnSignInClickedJavaLangObjectNullCheck = null;
        Function0Impl1 viewModelOnShareClickedJavaLangObjectNullCheck = null;
        String viewModelSignAndBuyTextGet = null;
        String viewModelShareTextGet = null;
        boolean viewModelVipRegistrationEnabledGet = false;
        String viewModelRegisterAsVipTextGet = null;

        // The outer mask covers every LiveData bit plus 0x8000 and 0x10000. When only card-binding
        // bits are set, all of these reads are skipped.
        if ((dirtyFlags & 0x1becaL) != 0) {

            if ((dirtyFlags & 0x18002L) != 0) {
                    LiveData<String> viewModelShareText = null;
                    if (viewModel != null) {
                        // read viewModel.shareText
                        viewModelShareText = viewModel.getShareText();
                    }
                    // Points observer id 1 at the current LiveData, even when it is null. An
                    // earlier view model's LiveData then no longer triggers this binding.
                    updateLiveDataRegistration(1, viewModelShareText);

                    if (viewModelShareText != null) {
                        // read viewModel.shareText.getValue()
                        viewModelShareTextGet = viewModelShareText.getValue();
                    }
            }

            if ((dirtyFlags & 0x18008L) != 0) {
                    LiveData<Boolean> viewModelVipRegistrationEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.vipRegistrationEnabled
                        viewModelVipRegistrationEnabled = viewModel.getVipRegistrationEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelVipRegistrationEnabled);

                    // read safeUnbox(viewModel.vipRegistrationEnabled.getValue())
                    viewModelVipRegistrationEnabledGet = ViewDataBinding.safeUnbox(viewModelVipRegistrationEnabled != null ? viewModelVipRegistrationEnabled.getValue() : null);
            }
            // The listener objects are reused across passes. With a null view model this block is
            // skipped and the locals stay null, so the 0x18000 update below gives every card a
            // null click handler.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                    // the click listeners are cached and rebound to the current view model
                    if (mViewModelOnSignInClickedJavaLangObjectNullCheck == null) {
                        mViewModelOnSignInClickedJavaLangObjectNullCheck = new Function0Impl();
                    }
                    // setValue returns the listener only for a non-null view model; here that is
                    // always the case.
                    viewModelOnSignInClickedJavaLangObjectNullCheck = mViewModelOnSignInClickedJavaLangObjectNullCheck.setValue(viewModel);

                    if (mViewModelOnShareClickedJavaLangObjectNullCheck == null) {
                        mViewModelOnShareClickedJavaLangObjectNullCheck = new Function0Impl1();
                    }
                    viewModelOnShareClickedJavaLangObjectNullCheck = mViewModelOnShareClickedJavaLangObjectNullCheck.setValue(viewModel);

                    if (mViewModelOnBuyClickedJavaLangObjectNullCheck == null) {
                        mViewModelOnBuyClickedJavaLangObjectNullCheck = new Function0Impl2();
                    }
                    viewModelOnBuyClickedJavaLangObjectNullCheck = mViewModelOnBuyClickedJavaLangObjectNullCheck.setValue(viewModel);

                    if (mViewModelOnRegularRegisterClickedJavaLangObjectNullCheck == null) {
                        mViewModelOnRegularRegisterClickedJavaLangObjectNullCheck = new Function0Impl3();
                    }
                    viewModelOnRegularRegisterClickedJavaLangObjectNullCheck = mViewModelOnRegularRegisterClickedJavaLangObjectNullCheck.setValue(viewModel);

                    if (mViewModelOnVipRegisterClickedJavaLangObjectNullCheck == null) {
                        mViewModelOnVipRegisterClickedJavaLangObjectNullCheck = new Function0Impl4();
                    }
                    viewModelOnVipRegisterClickedJavaLangObjectNullCheck = mViewModelOnVipRegisterClickedJavaLangObjectNullCheck.setValue(viewModel);
            }

            if ((dirtyFlags & 0x18040L) != 0) {
                    LiveData<String> viewModelRegisterAsVipText = null;
                    if (viewModel != null) {
                        // read viewModel.registerAsVipText
                        viewModelRegisterAsVipText = viewModel.getRegisterAsVipText();
                    }
                    updateLiveDataRegistration(6, viewModelRegisterAsVipText);

                    if (viewModelRegisterAsVipText != null) {
                        // read viewModel.registerAsVipText.getValue()
                        viewModelRegisterAsVipTextGet = viewModelRegisterAsVipText.getValue();
                    }
            }

            // This mask includes 0x80, so a change in hasConsultantNumber also passes through here
            // and sets the branch bits.
            if ((dirtyFlags & 0x18280L) != 0) {
                    LiveData<Boolean> viewModelRegistrationEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.registrationEnabled
                        viewModelRegistrationEnabled = viewModel.getRegistrationEnabled();
                    }
                    updateLiveDataRegistration(9, viewModelRegistrationEnabled);

                    // read safeUnbox(viewModel.registrationEnabled.getValue())
                    viewModelRegistrationEnabledGet = ViewDataBinding.safeUnbox(viewModelRegistrationEnabled != null ? viewModelRegistrationEnabled.getValue() : null);

                // The branch bits 0x20000 and 0x40000, and 0x80000 and 0x100000, exist only in
                // this local copy. They record which side of the registrationEnabled conditionals
                // must be evaluated later in this pass.
                if((dirtyFlags & 0x18280L) != 0) {
                    if(viewModelRegistrationEnabledGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // Stored because both the consultant-number read and the buy-card visibility
                    // below need the negated value.
                    registrationDisabled = !viewModelRegistrationEnabledGet;

                if((dirtyFlags & 0x18280L) != 0) {
                    if(registrationDisabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x18400L) != 0) {
                    LiveData<Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(10, viewModelLoading);

                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                    LiveData<String> viewModelRegisterAsConsultantText = null;
                    if (viewModel != null) {
                        // read viewModel.registerAsConsultantText
                        viewModelRegisterAsConsultantText = viewModel.getRegisterAsConsultantText();
                    }
                    updateLiveDataRegistration(11, viewModelRegisterAsConsultantText);

                    if (viewModelRegisterAsConsultantText != null) {
                        // read viewModel.registerAsConsultantText.getValue()
                        viewModelRegisterAsConsultantTextGet = viewModelRegisterAsConsultantText.getValue();
                    }
            }

            if ((dirtyFlags & 0x19000L) != 0) {
                    LiveData<String> viewModelProceedToBuyText = null;
                    if (viewModel != null) {
                        // read viewModel.proceedToBuyText
                        viewModelProceedToBuyText = viewModel.getProceedToBuyText();
                    }
                    updateLiveDataRegistration(12, viewModelProceedToBuyText);

                    if (viewModelProceedToBuyText != null) {
                        // read viewModel.proceedToBuyText.getValue()
                        viewModelProceedToBuyTextGet = viewModelProceedToBuyText.getValue();
                    }
            }

            if ((dirtyFlags & 0x1a000L) != 0) {
                    LiveData<String> viewModelSignAndBuyText = null;
                    if (viewModel != null) {
                        // read viewModel.signAndBuyText
                        viewModelSignAndBuyText = viewModel.getSignAndBuyText();
                    }
                    updateLiveDataRegistration(13, viewModelSignAndBuyText);

                    if (viewModelSignAndBuyText != null) {
                        // read viewModel.signAndBuyText.getValue()
                        viewModelSignAndBuyTextGet = viewModelSignAndBuyText.getValue();
                    }
            }
        }

        boolean viewModelHasConsultantNumberGet = false;
        boolean noConsultantNumber = false;
        // Mask 0x120000 holds only the bits set above when registration turned out disabled.
        // Example: registrationEnabled false adds 0x20000 and 0x100000, so this block reads
        // hasConsultantNumber. registrationEnabled true adds 0x40000 and 0x80000, so the block is
        // skipped and the value is not needed.
        if ((dirtyFlags & 0x120000L) != 0) {

                LiveData<Boolean> viewModelHasConsultantNumber = null;
                if (viewModel != null) {
                    // read viewModel.hasConsultantNumber
                    viewModelHasConsultantNumber = viewModel.getHasConsultantNumber();
                }
                // Observer id 7 is registered only on this disabled-registration path.
                updateLiveDataRegistration(7, viewModelHasConsultantNumber);

                // read safeUnbox(viewModel.hasConsultantNumber.getValue())
                viewModelHasConsultantNumberGet = ViewDataBinding.safeUnbox(viewModelHasConsultantNumber != null ? viewModelHasConsultantNumber.getValue() : null);

            if((dirtyFlags & 0x100000L) != 0) {
                noConsultantNumber = !viewModelHasConsultantNumberGet;
            }
        }

        // Uses the same mask as the registration block, so the visibility values are recomputed
        // exactly when their inputs were refreshed.
        long registrationFlags = dirtyFlags & 0x18280L;
        boolean signInVisible = false;
        boolean buyVisible = false;
        // Example: enabled false with a consultant number shows sign-in and hides buy. Enabled
        // false without a consultant number hides sign-in and shows buy. Enabled true shows
        // sign-in and hides buy whatever the consultant number is.
        if (registrationFlags != 0) {
                // sign-in is shown when registration is enabled or a consultant number is known
                signInVisible = viewModelRegistrationEnabledGet ? true : viewModelHasConsultantNumberGet;
                // buy is shown only when registration is disabled and no consultant number is known
                buyVisible = registrationDisabled ? noConsultantNumber : false;
        }

        // Runs only after invalidateAll, including the one in the constructor. It sets the icons,
        // which the view model does not provide, always shows the share card, and attaches the
        // back handler. The register and VIP cards share one icon resource.
        if ((dirtyFlags & 0x10000L) != 0) {

                cdBuy.setCardIcon(AppCompatResources.getDrawable(getRoot().getContext(), cz.mitalor.feature.aa.wishlist.R.drawable.ic_action_buy));
                Context context = getRoot().getContext();
                int icActionRegister = cz.mitalor.feature.aa.wishlist.R.drawable.ic_action_register;
                cdRegister.setCardIcon(AppCompatResources.getDrawable(context, icActionRegister));
                cdRegisterAsVip.setCardIcon(AppCompatResources.getDrawable(getRoot().getContext(), icActionRegister));
                cdShare.setCardIcon(AppCompatResources.getDrawable(getRoot().getContext(), cz.mitalor.feature.aa.wishlist.R.drawable.ic_action_share));
                cdShare.setVisibleOrGone(true);
                cdSignin.setCardIcon(AppCompatResources.getDrawable(getRoot().getContext(), cz.mitalor.feature.aa.wishlist.R.drawable.ic_action_login));
                // Hands the back callback to the toolbar; a click on it ends in
                // _internalCallbackInvoke.
                ToolbarBindingAdapterKt.onBackClicked(this.toolbar, mCallback5);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
                cdBuy.setCardText(viewModelProceedToBuyTextGet);
        }
        // Runs on every view model change, including a change to null, which clears all five click
        // handlers.
        if ((dirtyFlags & 0x18000L) != 0) {
                cdBuy.setOnCardClick(viewModelOnBuyClickedJavaLangObjectNullCheck);
                cdRegister.setOnCardClick(viewModelOnRegularRegisterClickedJavaLangObjectNullCheck);
                cdRegisterAsVip.setOnCardClick(viewModelOnVipRegisterClickedJavaLangObjectNullCheck);
                cdShare.setOnCardClick(viewModelOnShareClickedJavaLangObjectNullCheck);
                cdSignin.setOnCardClick(viewModelOnSignInClickedJavaLangObjectNullCheck);
        }
        // The buy and sign-in visibility are updated together because both are computed from the
        // same two LiveData values.
        if (registrationFlags != 0) {
                cdBuy.setVisibleOrGone(buyVisible);
                cdSignin.setVisibleOrGone(signInVisible);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
                cdRegister.setCardText(viewModelRegisterAsConsultantTextGet);
        }
        // The register card follows registrationEnabled alone. Mask 0x18200 leaves out 0x80, so
        // consultant-number changes do not touch this card.
        if ((dirtyFlags & 0x18200L) != 0) {
                cdRegister.setVisibleOrGone(viewModelRegistrationEnabledGet);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
                cdRegisterAsVip.setCardText(viewModelRegisterAsVipTextGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
                cdRegisterAsVip.setVisibleOrGone(viewModelVipRegistrationEnabledGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                cdShare.setCardText(viewModelShareTextGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
                cdSignin.setCardText(viewModelSignAndBuyTextGet);
        }
        // Shows the loading overlay while the view model's loading value is true, and hides it
        // when that value is false or unset.
        if ((dirtyFlags & 0x18400L) != 0) {
                loadingView.setVisibleOrGone(viewModelLoadingGet);
        }

        // The included bindings run after their values were set above, so card text, icon,
        // visibility and click handler take effect in this same pass. This step also serves passes
        // caused only by card-binding bits.
        ViewDataBinding.executeBindingsOn(cdShare);
        ViewDataBinding.executeBindingsOn(cdRegister);
        ViewDataBinding.executeBindingsOn(cdRegisterAsVip);
        ViewDataBinding.executeBindingsOn(cdSignin);
        ViewDataBinding.executeBindingsOn(cdBuy);
        ViewDataBinding.executeBindingsOn(loadingView);
    }
    // Listener Stub Implementations
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<Unit> {
        public ChooseActionViewModel value;
        /**
         * Stores the view model and returns null when it is null, so a card is never handed a
         * listener without a target. invoke depends on value being non-null.
         */
        public Function0Impl4 setValue(ChooseActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards a card click to onVipRegisterClicked on the most recently stored view model.
         */
        @Override
        public Unit invoke() {
            this.value.onVipRegisterClicked();
            return null;
        }
    }
    /**
     * Follows the same pattern as Function0Impl4, forwarding clicks to onRegularRegisterClicked.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<Unit> {
        public ChooseActionViewModel value;
        public Function0Impl3 setValue(ChooseActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onRegularRegisterClicked();
            return null;
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to onBuyClicked.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<Unit> {
        public ChooseActionViewModel value;
        public Function0Impl2 setValue(ChooseActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onBuyClicked();
            return null;
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to onShareClicked.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<Unit> {
        public ChooseActionViewModel value;
        public Function0Impl1 setValue(ChooseActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onShareClicked();
            return null;
        }
    }
    /**
     * Follows the same pattern, forwarding clicks to onSignInClicked.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        public ChooseActionViewModel value;
        public Function0Impl setValue(ChooseActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onSignInClicked();
            return null;
        }
    }
    /**
     * There is only one callback source, so sourceId is not examined. The view model is read when
     * the click happens, so a back click before a view model is set, or after it is cleared, does
     * nothing.
     */
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        ChooseActionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackClicked();
        }
        return null;
    }
    // Listeners
    public Function0Impl mViewModelOnSignInClickedJavaLangObjectNullCheck;
    /**
     * These cached listeners are created on first need in executeBindings and kept for the life of
     * this binding; each one holds the latest non-null view model it was given.
     */
    public Function0Impl1 mViewModelOnShareClickedJavaLangObjectNullCheck;
    public Function0Impl2 mViewModelOnBuyClickedJavaLangObjectNullCheck;
    public Function0Impl3 mViewModelOnRegularRegisterClickedJavaLangObjectNullCheck;
    public Function0Impl4 mViewModelOnVipRegisterClickedJavaLangObjectNullCheck;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
