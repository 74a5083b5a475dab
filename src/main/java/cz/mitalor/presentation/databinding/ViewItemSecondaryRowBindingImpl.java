/*
 * Connects a card-style row layout to a SecondaryRowViewModel, showing its title, icon resource
 * and arrow orientation from three LiveData values. A dirty bitmask tracks pending work:
 * setViewModel, LiveData changes and invalidateAll set bits and request a rebind. executeBindings
 * then clears the mask and updates only the affected views. The card and its inner
 * ConstraintLayout each get a throttled click listener, and both call onClick on the view model
 * held at click time.
 */
package cz.mitalor.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.presentation.BR;

public class ViewItemSecondaryRowBindingImpl extends ViewItemSecondaryRowBinding implements cz.mitalor.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ViewItemSecondaryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views, indices 0 to 4, from the root into the array read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewItemSecondaryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots; indices 3, 2 and 4 become ivArrow, ivIcon and
        // tvTitle, in the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4]
            );
        this.ivArrow.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cz.mitalor.presentation.generated.callback.OnClickListener(this, 2);
        // Leaves only flag 0x10 set, so the first pass reads every LiveData value and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing it, because 0x10 alone already makes every block
                // of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false and is left unset.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 lies in masks 0x19, 0x1c and 0x1a, so a new view model rereads arrow, icon
            // and title and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is arrowOrientation, slot 1 is title and slot 2 is iconId, matching
        // updateLiveDataRegistration below. Each handler sets flag 0x1, 0x2 or 0x4 only for
        // BR._all.
        switch (localFieldId) {
            case 0 :
                return onArrowOrientationChanged((androidx.lifecycle.LiveData<cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel.ArrowOrientation>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onIconIdChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onArrowOrientationChanged(androidx.lifecycle.LiveData<cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel.ArrowOrientation> ArrowOrientation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconIdChanged(androidx.lifecycle.LiveData<java.lang.Integer> IconId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so updates arriving mid-pass wait for the
        // next rebind. Masks: 0x19 for the arrow, 0x1c for the icon and 0x1a for the title.
        // Example: a title change sets 0x2, so only 0x1a matches and only tvTitle is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel.ArrowOrientation> viewModelArrowOrientation = null;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel.ArrowOrientation viewModelArrowOrientationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconId = null;
        int viewModelIconIdGetValueInt0 = 0;
        java.lang.Integer viewModelIconIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrowOrientation
                        viewModelArrowOrientation = viewModel.getArrowOrientation();
                    }
                    // Runs even when the model or LiveData is null, so slot 0 stops observing a
                    // previous instance.
                    updateLiveDataRegistration(0, viewModelArrowOrientation);


                    if (viewModelArrowOrientation != null) {
                        // read viewModel.arrowOrientation.getValue()
                        viewModelArrowOrientationGetValue = viewModelArrowOrientation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconId
                        viewModelIconId = viewModel.getIconId();
                    }
                    updateLiveDataRegistration(2, viewModelIconId);


                    if (viewModelIconId != null) {
                        // read viewModel.iconId.getValue()
                        viewModelIconIdGetValue = viewModelIconId.getValue();
                    }


                    // read viewModel.iconId.getValue()
                    viewModelIconIdGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIconIdGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The orientation is passed on as is, so it is null when the model, LiveData or value
            // is missing.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.arrowOrientation(this.ivArrow, viewModelArrowOrientationGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            cz.mitalor.base.databinding.ImageViewBindingAdapterKt.setImageResourceBindingAdapter(this.ivIcon, (int) viewModelIconIdGetValueInt0);
        }
        // Listeners are attached only on a full invalidation; they need no rebinding on a model
        // swap because they read mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.mboundView1, this.mCallback5);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.mboundView2, this.mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call the same onClick on the model read at click time; with no model set, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1;
                // viewModel
                cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2;
                // viewModel
                cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel viewModel2 = mViewModel;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    viewModel2.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.arrowOrientation
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.iconId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
