/*
 * Keeps the title and subtitle of one onboarding page in step with the view holder's
 * onboardingModel LiveData. Setting a view holder, or a change in that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and
 * re-registers the observer on whatever LiveData the current view holder returns. It then copies
 * the model's title and text into the two views. Bit 0x1 marks a LiveData change, 0x2 a new view
 * holder and 0x4 a full invalidation, and all three lead to the same work here.
 */
package cz.mitalor.feature.is_onboarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.initial.onboarding.presentation.ui.viewholder.OnboardingViewHolder;
import cz.mitalor.feature.is_onboarding.BR;

public class FragmentInitialOnboardingBindingImpl extends FragmentInitialOnboardingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll narrows it to 0x4; it
     * is read and written only inside synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    public FragmentInitialOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array, which the next constructor reads as index 0 for the
        // root LinearLayout, 1 for the title and 2 for the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentInitialOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the onboardingModel LiveData registered at slot
        // 0 in executeBindings.
        super(bindingComponent, root, 1
                , (cz.mitalor.app.ui.view.FontedTextView) bindings[2]
                , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1]
        );
        // Clears the tags on the bound views; setRootTag then stores this binding on the root view
        // so bind can find it.
        this.itemPagerSubtitle.setTag(null);
        this.itemPagerTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both text views even when no
        // view holder is set; in that case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit, and any nonzero value passes the 0x7 mask in
            // executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewHolder id is accepted; any other id returns false and changes nothing. A
        // value of another type fails at the cast with ClassCastException.
        if (BR.viewHolder == variableId) {
            setViewHolder((OnboardingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable OnboardingViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOnboardingModel((androidx.lifecycle.MutableLiveData<cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOnboardingModel(androidx.lifecycle.MutableLiveData<cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel> OnboardingModel, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; returning true tells
        // ViewDataBinding that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the rest
            // of this method sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderOnboardingModelText = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel> viewHolderOnboardingModel = null;
        cz.mitalor.feature.initial.onboarding.presentation.ui.viewholder.OnboardingViewHolder viewHolder = mViewHolder;
        java.lang.String viewHolderOnboardingModelTitle = null;
        cz.mitalor.feature.initial.onboarding.presentation.model.OnboardingPresentationModel viewHolderOnboardingModelGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewHolder != null) {
                // read viewHolder.onboardingModel
                viewHolderOnboardingModel = viewHolder.getOnboardingModel();
            }
            // Runs even when the LiveData is null, so slot 0 drops its observer on a previous
            // holder's LiveData and a stale model stops marking this binding dirty.
            updateLiveDataRegistration(0, viewHolderOnboardingModel);


            if (viewHolderOnboardingModel != null) {
                // read viewHolder.onboardingModel.getValue()
                viewHolderOnboardingModelGetValue = viewHolderOnboardingModel.getValue();
            }


            // Example: with a null holder, a null LiveData or a LiveData that has no value yet,
            // both strings stay null and both views are cleared.
            if (viewHolderOnboardingModelGetValue != null) {
                // read viewHolder.onboardingModel.getValue().text
                viewHolderOnboardingModelText = viewHolderOnboardingModelGetValue.getText();
                // read viewHolder.onboardingModel.getValue().title
                viewHolderOnboardingModelTitle = viewHolderOnboardingModelGetValue.getTitle();
            }
        }
        // Uses the same mask as the read block, so every pass that reads the values also writes
        // them to the views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPagerSubtitle, viewHolderOnboardingModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPagerTitle, viewHolderOnboardingModelTitle);
        }
    }

}
