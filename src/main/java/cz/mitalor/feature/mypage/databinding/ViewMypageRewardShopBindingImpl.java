/*
 * Binds a reward-shop view model to four views: its description and title LiveData fill two text
 * views, its visible LiveData shows or hides the container, and a click on the inner clickable
 * layout calls the view model's onClick. Every input owns one bit of dirtyFlags.
 * setRewardShopViewModel and the LiveData change callbacks set bits under the object's lock and
 * request a rebind. executeBindings takes and clears those bits, re-registers the LiveData
 * observers in slots 0 to 2, then writes only to views whose bits were set. invalidateAll sets bit
 * 0x10, which overlaps every mask, so a full pass refreshes everything.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.generated.callback.OnClickListener;

/**
 * Binding implementation for ViewMypageRewardShopBinding.
 *
 * @see ViewMypageRewardShopBinding
 */
public class ViewMypageRewardShopBindingImpl extends ViewMypageRewardShopBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id table, every view is found by its index in the array filled by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.LinearLayout clickableLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView titleView;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView descriptionView;
    // variables
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Maps the root into an array of 4 views, at indices 0 to 3 as read back by the other
     * constructor, and delegates to it.
     */
    public ViewMypageRewardShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public ViewMypageRewardShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.titleView = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.descriptionView.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        clickListener = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings already has the click listener created and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, dropping other pending bits, because 0x10 alone already matches
        // every mask checked in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the 0x10 set by the constructor, means a rebind is still
            // due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rewardShopViewModel id is handled; any other id returns false so the caller
        // knows the variable is not part of this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.rewardShopViewModel == variableId) {
            setRewardShopViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardShopViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel RewardShopViewModel) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // model.
        this.mRewardShopViewModel = RewardShopViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the description, title and visible masks, so a new model makes
            // all three LiveData be reread.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rewardShopViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 description, 1 title, 2
        // visible. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    public final boolean onDescriptionChanged(androidx.lifecycle.LiveData<java.lang.String> RewardShopViewModelDescription, int fieldId) {
        // Only a change reported for the whole object (_all) marks the description bit; other
        // field ids return false. The title and visible handlers below follow the same rule with
        // bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> RewardShopViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> RewardShopViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String rewardShopViewModelDescriptionGetValue = null;
        java.lang.String rewardShopViewModelTitleGetValue = null;
        java.lang.Boolean rewardShopViewModelVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> rewardShopViewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.String> rewardShopViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> rewardShopViewModelVisible = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel rewardShopViewModel = mRewardShopViewModel;

        // 0x1f covers all five bits; with none set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is description 0x1, model 0x8 and full rebind 0x10. Example: a title change
            // alone gives dirtyFlags 0x2, and 0x2 & 0x19 is 0, so the description is neither
            // reread nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (rewardShopViewModel != null) {
                        // read rewardShopViewModel.description
                        rewardShopViewModelDescription = rewardShopViewModel.getDescription();
                    }
                // Called even when the LiveData is null, so a replaced or removed model stops
                // being observed in slot 0.
                updateLiveDataRegistration(0, rewardShopViewModelDescription);


                // A null LiveData or a null value leaves the text null when it is written below.
                if (rewardShopViewModelDescription != null) {
                    // read rewardShopViewModel.description.getValue()
                    rewardShopViewModelDescriptionGetValue = rewardShopViewModelDescription.getValue();
                }
            }
            // 0x1a is title 0x2 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (rewardShopViewModel != null) {
                        // read rewardShopViewModel.title
                        rewardShopViewModelTitle = rewardShopViewModel.getTitle();
                    }
                updateLiveDataRegistration(1, rewardShopViewModelTitle);


                if (rewardShopViewModelTitle != null) {
                    // read rewardShopViewModel.title.getValue()
                    rewardShopViewModelTitleGetValue = rewardShopViewModelTitle.getValue();
                }
            }
            // 0x1c is visible 0x4 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (rewardShopViewModel != null) {
                        // read rewardShopViewModel.visible
                        rewardShopViewModelVisible = rewardShopViewModel.getVisible();
                    }
                updateLiveDataRegistration(2, rewardShopViewModelVisible);


                if (rewardShopViewModelVisible != null) {
                    // read rewardShopViewModel.visible.getValue()
                    rewardShopViewModelVisibleGetValue = rewardShopViewModelVisible.getValue();
                }
            }
        }
        // The Boolean is null when there is no model, no LiveData or no value, and is passed to
        // the visibility adapter as it is.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.container, rewardShopViewModelVisibleGetValue);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickableLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rewardShopViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, rewardShopViewModelDescriptionGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so clicks reach the model set last; with no model the
        // click is ignored. sourceId is not checked since this layout has one click source.
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel rewardShopViewModel = mRewardShopViewModel;
        // rewardShopViewModel != null
        boolean rewardShopViewModelJavaLangObjectNull = false;
        rewardShopViewModelJavaLangObjectNull = (rewardShopViewModel) != (null);
        if (rewardShopViewModelJavaLangObjectNull) {


            rewardShopViewModel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): rewardShopViewModel.description
        flag 1 (0x2L): rewardShopViewModel.title
        flag 2 (0x4L): rewardShopViewModel.visible
        flag 3 (0x8L): rewardShopViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
