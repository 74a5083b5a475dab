/*
 * Binds a home top action bar layout to a HomeTopActionBarViewModel. It wires a back arrow, an app
 * suite icon and an included notification bell binding, feeds the view model's Boolean LiveData
 * values to view adapters, and forwards clicks to the view model. setViewModel, invalidateAll and
 * the LiveData change handlers only record bits in mDirtyFlags. executeBindings later takes and
 * clears those bits and updates just the views whose bits are set. Each LiveData is registered
 * under a fixed local field index, so onFieldChange can map a later change back to its bit.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.browser.BR;
import cz.mitalor.feature.browser.generated.callback.Function0;
import cz.mitalor.feature.browser.generated.callback.OnClickListener;

/**
 * Top actionbar for homepage.
 */
public class TopBarViewHomeBindingImpl extends TopBarViewHomeBinding implements Function0.Listener, OnClickListener.Listener {

    /**
     * Describes the single include: under the view at index 0, the notification bell layout fills
     * binding slot 3, which the three-argument constructor casts to
     * TopBarViewNotificationBellBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is mapped by id alone, so every slot is filled from the layout's binding tags and
     * the include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root layout, 1 the back arrow, 2 the app suite icon and 3
        // the included bell binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_view_notification_bell"},
            new int[] {3},
            new int[] {cz.mitalor.presentation.R.layout.top_bar_view_notification_bell});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // callbacks
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback2;
    /**
     * Attached to the back arrow in executeBindings; it carries source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback0;
    /**
     * Attached to the app suite icon in executeBindings; it carries source id 2, so the field
     * names do not follow the source order.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags, all bits set until the first invalidation
    public long mDirtyFlags = -1L;

    /**
     * Entry point from inflation: mapBindings walks root and fills a four-slot array, which the
     * other constructor unpacks by index.
     */
    public TopBarViewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopBarViewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields. Indices 0 to 3, 5 and 6 are the view model's
        // LiveData values and 4 is the nested bell binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[2]
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[1]
            , (cz.mitalor.presentation.databinding.TopBarViewNotificationBellBinding) bindings[3]
            );
        // The mapped views no longer need their binding tags, so they are cleared; the root
        // instead gets this binding through setRootTag below.
        this.ibTopActionbarAppsuiteIcon.setTag(null);
        this.ibTopActionbarBackArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included bell binding, so rebind requests from
        // the child go through this binding.
        setContainedBinding(this.notificationBellIcon);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.browser.generated.callback.Function0(this, 3);
        // Source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick or
        // _internalCallbackInvoke. All three callbacks must exist before invalidateAll, because
        // the first pass attaches them.
        mCallback0 = new cz.mitalor.feature.browser.generated.callback.OnClickListener(this, 1);
        mCallback1 = new cz.mitalor.feature.browser.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it, which drops the -1 start value and any older bits.
     * Every mask tested in executeBindings contains 0x100, so the next pass re-reads every
     * LiveData and also re-attaches the click listeners. The nested bell binding is invalidated as
     * well before the rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        notificationBellIcon.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any own dirty bit is set or the nested bell binding has work. The lock covers
     * only the read of mDirtyFlags; the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationBellIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id changes nothing and returns false, so the caller
     * can tell that this layout does not use the variable. A value of another type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which is part of every LiveData mask (0x181, 0x182, 0x184, 0x188, 0x1a0,
     * 0x1c0). The next pass therefore fetches every LiveData from the new view model and swaps the
     * registrations. It does not set 0x100, so the click listeners stay attached and see the new
     * mViewModel when fired.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps the local field index used in updateLiveDataRegistration back to its handler: 0
     * actionBarVisible, 1 notificationBellVisible, 2 backEnabled, 3 notificationBellHighlighted, 4
     * the bell binding, 5 appSuiteVisible, 6 backVisible. An unknown index returns false, so no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionBarVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onNotificationBellVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBackEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNotificationBellHighlightedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onNotificationBellBindingChanged((cz.mitalor.presentation.databinding.TopBarViewNotificationBellBinding) object, fieldId);
            case 5 :
                return onAppSuiteVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onBackVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind; any
     * other property id is ignored. The handlers below follow the same pattern with bits 0x2 to
     * 0x40.
     */
    public final boolean onActionBarVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNotificationBellVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationBellVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNotificationBellHighlightedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationBellHighlighted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings. A change of the bell binding alone
     * therefore triggers a pass that updates no view of this binding before executeBindingsOn runs
     * the child.
     */
    public final boolean onNotificationBellBindingChanged(cz.mitalor.presentation.databinding.TopBarViewNotificationBellBinding NotificationBellBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAppSuiteVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAppSuiteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the included bell binding, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
        public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationBellIcon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when a rebind is due: takes the dirty bits, reads only the LiveData values whose bits
     * are set, applies them to the views, then runs the nested bell binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionBarVisible = null;
        java.lang.Boolean ViewModelActionBarVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationBellVisible = null;
        java.lang.Boolean ViewModelNotificationBellVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackEnabled = null;
        java.lang.Boolean ViewModelBackEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNotificationBellHighlighted = null;
        java.lang.Boolean ViewModelNotificationBellHighlightedGetValue = null;
        // The view model is read once, so every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel viewModel = mViewModel;
        java.lang.Boolean ViewModelAppSuiteVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAppSuiteVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBackVisible = null;
        java.lang.Boolean ViewModelBackVisibleGetValue = null;

        // 0x1ef is every bit except 0x10 (the bell binding), so a change of only the nested
        // binding skips all LiveData reads.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Each mask joins one property's bit with 0x80 (view model replaced) and 0x100 (full
            // invalidation). For example, an actionBarVisible change sets 0x1 and 0x1 & 0x181 is
            // nonzero, while a backEnabled change (0x4) gives 0x4 & 0x181 = 0 and skips this
            // block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionBarVisible
                        ViewModelActionBarVisible = viewModel.getActionBarVisible();
                    }
                    // Called even when the LiveData is null, so the registration at index 0 always
                    // follows the current view model. The index must stay equal to case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, ViewModelActionBarVisible);


                    // With no view model or no LiveData, the value stays null and that null is
                    // what the adapter below receives.
                    if (ViewModelActionBarVisible != null) {
                        // read viewModel.actionBarVisible.getValue()
                        ViewModelActionBarVisibleGetValue = ViewModelActionBarVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationBellVisible
                        ViewModelNotificationBellVisible = viewModel.getNotificationBellVisible();
                    }
                    updateLiveDataRegistration(1, ViewModelNotificationBellVisible);


                    if (ViewModelNotificationBellVisible != null) {
                        // read viewModel.notificationBellVisible.getValue()
                        ViewModelNotificationBellVisibleGetValue = ViewModelNotificationBellVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backEnabled
                        ViewModelBackEnabled = viewModel.getBackEnabled();
                    }
                    updateLiveDataRegistration(2, ViewModelBackEnabled);


                    if (ViewModelBackEnabled != null) {
                        // read viewModel.backEnabled.getValue()
                        ViewModelBackEnabledGetValue = ViewModelBackEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationBellHighlighted
                        ViewModelNotificationBellHighlighted = viewModel.getNotificationBellHighlighted();
                    }
                    updateLiveDataRegistration(3, ViewModelNotificationBellHighlighted);


                    if (ViewModelNotificationBellHighlighted != null) {
                        // read viewModel.notificationBellHighlighted.getValue()
                        ViewModelNotificationBellHighlightedGetValue = ViewModelNotificationBellHighlighted.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appSuiteVisible
                        ViewModelAppSuiteVisible = viewModel.getAppSuiteVisible();
                    }
                    // Index 5, not 4, because index 4 is taken by the nested bell binding.
                    updateLiveDataRegistration(5, ViewModelAppSuiteVisible);


                    if (ViewModelAppSuiteVisible != null) {
                        // read viewModel.appSuiteVisible.getValue()
                        ViewModelAppSuiteVisibleGetValue = ViewModelAppSuiteVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backVisible
                        ViewModelBackVisible = viewModel.getBackVisible();
                    }
                    updateLiveDataRegistration(6, ViewModelBackVisible);


                    if (ViewModelBackVisible != null) {
                        // read viewModel.backVisible.getValue()
                        ViewModelBackVisibleGetValue = ViewModelBackVisible.getValue();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change and read mViewModel only when clicked.
        if ((dirtyFlags & 0x100L) != 0) {

            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.ibTopActionbarAppsuiteIcon, (android.view.View.OnClickListener)mCallback1);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.ibTopActionbarBackArrow, (android.view.View.OnClickListener)mCallback0);
            this.notificationBellIcon.setOnNotificationBellClicked((kotlin.jvm.functions.Function0)mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ibTopActionbarAppsuiteIcon, ViewModelAppSuiteVisibleGetValue);
        }
        // backEnabled drives changeState on the back arrow, while backVisible (mask 0x1c0) drives
        // its visibility, so the two update independently.
        if ((dirtyFlags & 0x184L) != 0) {

            cz.mitalor.app.presentation.ui.databinding.HighlightedImageButtonBindingAdapterKt.changeState(this.ibTopActionbarBackArrow, ViewModelBackEnabledGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ibTopActionbarBackArrow, ViewModelBackVisibleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // actionBarVisible is applied to rootLayout, so it covers the whole bar, the bell
            // included.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rootLayout, ViewModelActionBarVisibleGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Highlighting goes through a variable of the child binding, so the child applies it
            // in executeBindingsOn below.
            this.notificationBellIcon.setBellHighlighted(ViewModelNotificationBellHighlightedGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Bell visibility is applied by this binding directly to the included layout's root
            // view.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.notificationBellIcon.getRoot(), ViewModelNotificationBellVisibleGetValue);
        }
        // Runs the child's pending work last, after any variables set on it above in this pass.
        executeBindingsOn(notificationBellIcon);
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked here; 3 is the only Function0 source, and it is attached to the
        // bell. The local copy makes the null check and the call see the same instance. With no
        // view model, a bell click does nothing and null is still returned.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onNotificationClicked();
        }
        return null;
    }
    /**
     * Source 1 is the back arrow and calls onBackClicked; source 2 is the app suite icon and calls
     * onAppSuiteClicked. Any other id does nothing, and so does a click while no view model is
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAppSuiteClicked();
                }
                break;
            }
        }
    }
}
