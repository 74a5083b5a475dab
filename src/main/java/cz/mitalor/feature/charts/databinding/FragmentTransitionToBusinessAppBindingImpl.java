/*
 * Drives the transition screen from this app to another app. It reads one LiveData of
 * TransitionToOtherAppModel from the view model, writes the two names and two image URLs into text
 * and image views, and passes the whole model plus a finish callback to animateAppTransition on
 * thisAppLayout. Dirty bits are 0x1 for the model value, 0x2 for the view model being replaced and
 * 0x4 for full invalidation; any of them runs the complete update. Function0Impl wraps the view
 * model so the animation adapter can call onAnimationFinished, and one instance is reused across
 * passes.
 */
package cz.mitalor.feature.charts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.charts.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentTransitionToBusinessAppBindingImpl extends FragmentTransitionToBusinessAppBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_this_app and ll_other_app are found by id into slots 6 and 7; there are no includes,
        // and slots 0 to 5 are read in the constructor.
        sViewsWithIds.put(cz.mitalor.feature.charts.R.id.ll_this_app, 6);
        sViewsWithIds.put(cz.mitalor.feature.charts.R.id.ll_other_app, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout thisAppLayout;
    @NonNull
    public final android.widget.ImageView thisAppImage;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView thisAppNameText;
    @NonNull
    public final android.widget.ImageView otherAppImage;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView otherAppNameText;
    /**
     * Created on the first pass that has a view model and reused afterwards; later passes only
     * swap its target through setValue.
     */
    @Nullable
    public Function0Impl mViewModelAnimationFinishedCallbackBinding;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The DataBindingComponent that should be used for binding.
     * @param root The root View from which binding occurs. Must not be null.
     */
    public FragmentTransitionToBusinessAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 for the views bound below and 6 and 7 for the two id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentTransitionToBusinessAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the transition model LiveData. Slot 7 goes to llOtherApp and
        // slot 6 to llThisApp, matching the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thisAppLayout = (android.widget.RelativeLayout) bindings[1];
        this.thisAppLayout.setTag(null);
        this.thisAppImage = (android.widget.ImageView) bindings[2];
        this.thisAppImage.setTag(null);
        this.thisAppNameText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.thisAppNameText.setTag(null);
        this.otherAppImage = (android.widget.ImageView) bindings[4];
        this.otherAppImage.setTag(null);
        this.otherAppNameText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5];
        this.otherAppNameText.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, because it requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the initial -1; since 0x4 lies within the 0x7 mask, the
                // first pass does the full update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work means only a non-zero mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false with no state change.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2 even for null or the same reference. With null, the next pass registers no
            // LiveData, gives every adapter null values and passes a null callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTransitionModelChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onTransitionModelChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel> TransitionModel, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; other field ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // The mask is snapshotted and cleared under the lock, so changes made during the pass
            // set fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String transitionModelThisAppName = null;
        cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel transitionModelGetValue = null;
        java.lang.String transitionModelOtherAppName = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel> transitionModel = null;
        java.lang.String transitionModelThisAppImageUrl = null;
        java.lang.String transitionModelOtherAppImageUrl = null;
        cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0 viewModelAnimationFinishedCallbackRelatedFunction = null;

        // All three bits share the single mask 0x7, so even a model-only change re-reads the view
        // model, refreshes the callback and rewrites all five views.
        if ((dirtyFlags & 0x7L) != 0) {



                // setValue returns null for a null view model. Inside this check it always gets a
                // non-null one, so the reused Function0Impl itself becomes the callback, and the
                // callback stays null when there is no view model.
                if (viewModel != null) {
                    // read viewModel::onAnimationFinished
                    viewModelAnimationFinishedCallbackRelatedFunction = (((mViewModelAnimationFinishedCallbackBinding == null) ? (mViewModelAnimationFinishedCallbackBinding = new Function0Impl()) : mViewModelAnimationFinishedCallbackBinding).setValue(viewModel));
                    // read viewModel.transitionModel
                    transitionModel = viewModel.getTransitionModel();
                }
                // This runs even when transitionModel is null, so slot 0 stops following a
                // LiveData that belonged to an earlier view model.
                updateLiveDataRegistration(0, transitionModel);


                if (transitionModel != null) {
                    // read viewModel.transitionModel.getValue()
                    transitionModelGetValue = transitionModel.getValue();
                }


                // With no model value the four strings stay null, and the adapters below still run
                // with those nulls and a null model.
                if (transitionModelGetValue != null) {
                    // read viewModel.transitionModel.getValue().getThisAppName()
                    transitionModelThisAppName = transitionModelGetValue.getThisAppName();
                    // read viewModel.transitionModel.getValue().getOtherAppName()
                    transitionModelOtherAppName = transitionModelGetValue.getOtherAppName();
                    // read viewModel.transitionModel.getValue().getOtherAppImageUrl()
                    transitionModelOtherAppImageUrl = transitionModelGetValue.getOtherAppImageUrl();
                    // read viewModel.transitionModel.getValue().getThisAppImageUrl()
                    transitionModelThisAppImageUrl = transitionModelGetValue.getThisAppImageUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The animation gets the full model, which may be null, and the callback, which is
            // null without a view model.
            cz.mitalor.feature.charts.presentation.ui.binding.TransitionAnimationDataBindingAdapterKt.animateAppTransition(this.thisAppLayout, transitionModelGetValue, viewModelAnimationFinishedCallbackRelatedFunction);
            // Both image loads pass null as the third argument.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageCircleCrop(this.thisAppImage, transitionModelThisAppImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thisAppNameText, transitionModelThisAppName);
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageCircleCrop(this.otherAppImage, transitionModelOtherAppImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherAppNameText, transitionModelOtherAppName);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        public cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel value;
        /**
         * Stores the view model and returns this, or null when the view model is null, so no
         * callback is handed out without a target.
         */
        public Function0Impl setValue(cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel value) {
            this.value = value;
            return ((value) == (null)) ? null: this;
        }
        @Override
        public Unit invoke() {
            // Requires value to be set; the Unit result is returned as null.
            this.value.onAnimationFinished();
            return null;
        }
    }
}
