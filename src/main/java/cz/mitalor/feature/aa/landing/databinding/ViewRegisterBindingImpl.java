/*
 * Binds the register layout's nine views to an AARegisterViewModel, where six LiveData properties
 * decide whether the whole row and the BP and VIP sections are visible and what their labels and
 * links say. Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the
 * onXChanged observers, and executeBindings later consumes those bits to refresh only the affected
 * views. Four click listeners, created once in the constructor with source ids 1 to 4, route back
 * through _internalCallbackOnClick, which reads the matching URL from the current registration
 * value and passes it to the view model's onButtonClick.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.domain.model.aa.RegistrationModel;
import cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt;
import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.aa.landing.BR;
import cz.mitalor.feature.aa.landing.generated.callback.OnClickListener;
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel;

/**
 * Implements OnClickListener.Listener so that each of the four listener objects can call back into
 * this binding with its own source id.
 */
public class ViewRegisterBindingImpl extends ViewRegisterBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout maps no included layouts and no views reachable only
        // by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits 0x1 to 0x20 mark LiveData slots 0 to 5, 0x40 marks a new view model and 0x80 marks a
     * full rebind; starting at -1 sets every bit until invalidateAll in the constructor narrows it
     * to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout registerAsBpLayout;
    @NonNull
    public final BoldFontedTextView registerAsBpTextView;
    @NonNull
    public final FontedTextView bpLearnMoreTextView;
    @NonNull
    public final FontedTextView bpRegisterTextView;
    @NonNull
    public final LinearLayout registerAsVipLayout;
    @NonNull
    public final BoldFontedTextView registerAsVipTextView;
    @NonNull
    public final FontedTextView vipLearnMoreTextView;
    @NonNull
    public final FontedTextView vipRegisterTextView;
    // click listeners
    @Nullable
    public final View.OnClickListener vipLearnMoreClickListener;
    @Nullable
    public final View.OnClickListener vipRegisterClickListener;
    @Nullable
    public final View.OnClickListener bpLearnMoreClickListener;
    @Nullable
    public final View.OnClickListener bpRegisterClickListener;

    public ViewRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array mapBindings returns, and the second constructor
        // reads indices 0 to 8 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching localFieldId 0 to 5 in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 6
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerAsBpLayout = (LinearLayout) bindings[1];
        this.registerAsBpLayout.setTag(null);
        this.registerAsBpTextView = (BoldFontedTextView) bindings[2];
        this.registerAsBpTextView.setTag(null);
        this.bpLearnMoreTextView = (FontedTextView) bindings[3];
        this.bpLearnMoreTextView.setTag(null);
        this.bpRegisterTextView = (FontedTextView) bindings[4];
        this.bpRegisterTextView.setTag(null);
        this.registerAsVipLayout = (LinearLayout) bindings[5];
        this.registerAsVipLayout.setTag(null);
        this.registerAsVipTextView = (BoldFontedTextView) bindings[6];
        this.registerAsVipTextView.setTag(null);
        this.vipLearnMoreTextView = (FontedTextView) bindings[7];
        this.vipLearnMoreTextView.setTag(null);
        this.vipRegisterTextView = (FontedTextView) bindings[8];
        this.vipRegisterTextView.setTag(null);
        setRootTag(root);
        // listeners
        vipLearnMoreClickListener = new OnClickListener(this, 3);
        vipRegisterClickListener = new OnClickListener(this, 4);
        bpLearnMoreClickListener = new OnClickListener(this, 1);
        bpRegisterClickListener = new OnClickListener(this, 2);
        // Runs last, so the first executeBindings pass sees bit 0x80 and attaches the click
        // listeners as well as reading every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1 with just 0x80; because every
                // mask in executeBindings includes 0x80, this one bit is enough to refresh all
                // views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a LiveData change, a new view model or a full
            // invalidation, counts as a pending rebind.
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
            setViewModel((AARegisterViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding holds no variable with the given
            // id; only BR.viewModel is accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AARegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six LiveData masks, so a new view model makes the next pass
            // re-read and re-observe every property, but it does not re-attach the listeners,
            // which need 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so slot 0 is
        // registration, 1 arrow orientation, 2 learn more text, 3 register text, 4 BP title and 5
        // VIP title; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onRegistrationChanged((LiveData<RegistrationModel>) object, fieldId);
            case 1 :
                return onArrowOrientationChanged((LiveData<SecondaryRowViewModel.ArrowOrientation>) object, fieldId);
            case 2 :
                return onLearnMoreTextChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onRegisterTextChanged((LiveData<String>) object, fieldId);
            case 4 :
                return onRegisterAsBpTextChanged((LiveData<String>) object, fieldId);
            case 5 :
                return onRegisterAsVipTextChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onRegistrationChanged(LiveData<RegistrationModel> LiveDataRegistration, int fieldId) {
        // Only a whole-object change (BR._all) is treated as relevant; it sets this slot's bit and
        // returns true so the change leads to a rebind, while any other field id leaves the flags
        // untouched. The five handlers below follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onArrowOrientationChanged(LiveData<SecondaryRowViewModel.ArrowOrientation> LiveDataArrowOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLearnMoreTextChanged(LiveData<String> LiveDataLearnMoreText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterTextChanged(LiveData<String> LiveDataRegisterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterAsBpTextChanged(LiveData<String> LiveDataRegisterAsBpText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRegisterAsVipTextChanged(LiveData<String> LiveDataRegisterAsVipText, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AARegisterViewModel viewModel = mViewModel;
        String registerAsVipTextValue = null;
        String learnMoreTextValue = null;
        String registerTextValue = null;
        String registerAsBpTextValue = null;
        boolean registrationRegisterAsBpEnabled = false;
        boolean registrationRegisterAsVipEnabled = false;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: null texts and false flags, which hide the root and both sections.
        boolean arrowOrientationUp = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 combines the registration bit 0x1 with 0x40 and 0x80; for example, when
            // only registration emits, dirtyFlags is 0x1 and this block runs while the text blocks
            // are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.registration
                    LiveData<RegistrationModel> viewModelRegistration = ((viewModel) != null) ? viewModel.getRegistration() : null;
                    // Re-registers slot 0 on the current LiveData so that later emissions reach
                    // onRegistrationChanged, and a swapped view model stops observing the old
                    // instance.
                    updateLiveDataRegistration(0, viewModelRegistration);

                    RegistrationModel registrationValue = ((viewModelRegistration) != null) ? viewModelRegistration.getValue() : null;
                    // A null registration leaves both flags false, so both sections stay hidden
                    // until a value arrives.
                    if (registrationValue != null) {
                        registrationRegisterAsVipEnabled = registrationValue.getRegisterAsVipEnabled();
                        registrationRegisterAsBpEnabled = registrationValue.getRegisterAsBpEnabled();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.arrowOrientation
                    LiveData<SecondaryRowViewModel.ArrowOrientation> viewModelArrowOrientation = ((viewModel) != null) ? viewModel.getArrowOrientation() : null;
                    updateLiveDataRegistration(1, viewModelArrowOrientation);

                    SecondaryRowViewModel.ArrowOrientation arrowOrientationValue = ((viewModelArrowOrientation) != null) ? viewModelArrowOrientation.getValue() : null;
                    // Any value other than UP, including null, gives false and hides the row.
                    arrowOrientationUp = arrowOrientationValue == SecondaryRowViewModel.ArrowOrientation.UP;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.learnMoreText
                    LiveData<String> viewModelLearnMoreText = ((viewModel) != null) ? viewModel.getLearnMoreText() : null;
                    updateLiveDataRegistration(2, viewModelLearnMoreText);

                    learnMoreTextValue = ((viewModelLearnMoreText) != null) ? viewModelLearnMoreText.getValue() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.registerText
                    LiveData<String> viewModelRegisterText = ((viewModel) != null) ? viewModel.getRegisterText() : null;
                    updateLiveDataRegistration(3, viewModelRegisterText);

                    registerTextValue = ((viewModelRegisterText) != null) ? viewModelRegisterText.getValue() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.registerAsBpText
                    LiveData<String> viewModelRegisterAsBpText = ((viewModel) != null) ? viewModel.getRegisterAsBpText() : null;
                    updateLiveDataRegistration(4, viewModelRegisterAsBpText);

                    registerAsBpTextValue = ((viewModelRegisterAsBpText) != null) ? viewModelRegisterAsBpText.getValue() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.registerAsVipText
                    LiveData<String> viewModelRegisterAsVipText = ((viewModel) != null) ? viewModel.getRegisterAsVipText() : null;
                    updateLiveDataRegistration(5, viewModelRegisterAsVipText);

                    registerAsVipTextValue = ((viewModelRegisterAsVipText) != null) ? viewModelRegisterAsVipText.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // content is shown only while the arrow points up
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rootLayout, arrowOrientationUp);
        }
        // The two sections are toggled together because both flags come from the same registration
        // value.
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.registerAsBpLayout, registrationRegisterAsBpEnabled);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.registerAsVipLayout, registrationRegisterAsVipEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.registerAsBpTextView, registerAsBpTextValue);
        }
        // Both learn more links share one text source, and likewise both register links further
        // down.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.bpLearnMoreTextView, learnMoreTextValue);
            TextViewBindingAdapter.setText(this.vipLearnMoreTextView, learnMoreTextValue);
        }
        // Listeners and underlining are applied only on a full rebind, since they depend on no
        // view model property and a new view model does not require them again.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewExtKt.setThrottledClickListener(this.bpLearnMoreTextView, bpLearnMoreClickListener);
            TextViewBindingAdapterKt.setUnderlined(this.bpLearnMoreTextView, true);
            ViewExtKt.setThrottledClickListener(this.bpRegisterTextView, bpRegisterClickListener);
            TextViewBindingAdapterKt.setUnderlined(this.bpRegisterTextView, true);
            ViewExtKt.setThrottledClickListener(this.vipLearnMoreTextView, vipLearnMoreClickListener);
            TextViewBindingAdapterKt.setUnderlined(this.vipLearnMoreTextView, true);
            ViewExtKt.setThrottledClickListener(this.vipRegisterTextView, vipRegisterClickListener);
            TextViewBindingAdapterKt.setUnderlined(this.vipRegisterTextView, true);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.bpRegisterTextView, registerTextValue);
            TextViewBindingAdapter.setText(this.vipRegisterTextView, registerTextValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.registerAsVipTextView, registerAsVipTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Each case reads the registration value at click time, not the value last bound, so
            // the URL always matches the current LiveData content.
            case 1: {
                AARegisterViewModel viewModel = mViewModel;
                // Any null along the chain, whether the view model, the LiveData or its value,
                // makes the click a no-op instead of passing a null URL.
                if (viewModel != null) {
                    LiveData<RegistrationModel> viewModelRegistration = viewModel.getRegistration();
                    if (viewModelRegistration != null) {
                        RegistrationModel registration = viewModelRegistration.getValue();
                        if (registration != null) {
                            viewModel.onButtonClick(registration.getRegisterAsBpLearnMoreUrl());
                        }
                    }
                }
                break;
            }
            case 2: {
                AARegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<RegistrationModel> viewModelRegistration = viewModel.getRegistration();
                    if (viewModelRegistration != null) {
                        RegistrationModel registration = viewModelRegistration.getValue();
                        if (registration != null) {
                            viewModel.onButtonClick(registration.getRegisterAsBpRegisterUrl());
                        }
                    }
                }
                break;
            }
            // The VIP cases repeat the BP lookups but read the VIP learn more and VIP register
            // URLs.
            case 3: {
                AARegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<RegistrationModel> viewModelRegistration = viewModel.getRegistration();
                    if (viewModelRegistration != null) {
                        RegistrationModel registration = viewModelRegistration.getValue();
                        if (registration != null) {
                            viewModel.onButtonClick(registration.getRegisterAsVipLearnMoreUrl());
                        }
                    }
                }
                break;
            }
            case 4: {
                AARegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    LiveData<RegistrationModel> viewModelRegistration = viewModel.getRegistration();
                    if (viewModelRegistration != null) {
                        RegistrationModel registration = viewModelRegistration.getValue();
                        if (registration != null) {
                            viewModel.onButtonClick(registration.getRegisterAsVipRegisterUrl());
                        }
                    }
                }
                break;
            }
        }
    }
}
