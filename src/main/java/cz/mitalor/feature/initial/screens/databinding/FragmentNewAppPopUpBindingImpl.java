/*
 * Binds the new-app pop-up layout to a NewAppPopUpViewModel: the labels LiveData supplies header,
 * body and button text, and two clicks are sent back to the view model. mDirtyFlags uses three
 * bits: labels changed (0x1), view model replaced (0x2) and full invalidation (0x4).
 * executeBindings clears them under the lock, runs the text block for any of the three bits and
 * runs the listener block only for 0x4. The single local field, slot 0, is the labels LiveData,
 * which is registered again on each text refresh.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.initial.screens.BR;

public class FragmentNewAppPopUpBindingImpl extends FragmentNewAppPopUpBinding implements cz.mitalor.feature.initial.screens.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts in this screen.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Icon and text container have ids but no binding expressions; they take slots 5 and 6 and
     * become ivIcon and llTexts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.initial.screens.R.id.iv_icon, 5);
        sViewsWithIds.put(cz.mitalor.feature.initial.screens.R.id.ll_texts, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton actionButton;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView closeButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    @Nullable
    public final android.view.View.OnClickListener dismissClickListener;

    public FragmentNewAppPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree into a 7-slot array using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentNewAppPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the local field count, for the labels LiveData in slot 0; body
        // comes from slot 2 and title from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[2]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[3];
        this.actionButton.setTag(null);
        this.closeButton = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4];
        this.closeButton.setTag(null);
        this.tvBody.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 1);
        dismissClickListener = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x4 so the first pass sets all texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x4 used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included layouts, only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 falls in mask 0x7 but not 0x4, so a new view model refreshes the texts
            // while the listeners stay as attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabels((androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLabels(androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel> ViewModelLabels, int fieldId) {
        // Only a whole-object change (BR._all) marks the labels dirty and asks for a rebind.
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
        // Flags are copied and reset under one lock so changes during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelsUpdateBannerButton = null;
        cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.StickyBannerLabelsModel> viewModelLabelsGetValue = null;
        java.lang.String viewModelLabelsUpdateBannerHeader = null;
        java.lang.String viewModelLabelsUpdateBannerText = null;
        cz.mitalor.app.domain.model.StickyBannerLabelsModel viewModelLabels = null;

        // All three bits fall in 0x7, so any change rereads the whole chain from view model to
        // labels to its value to the three strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.labels
                    viewModelLabelsGetValue = viewModel.getLabels();
                }
                // Called with null too when there is no view model, keeping slot 0 in step with
                // the current view model; later changes set flag 0x1 through onFieldChange.
                updateLiveDataRegistration(0, viewModelLabelsGetValue);


                if (viewModelLabelsGetValue != null) {
                    // read viewModel.labels.getValue()
                    viewModelLabels = viewModelLabelsGetValue.getValue();
                }


                // If any link in the chain is null, all three strings stay null and are still
                // passed to the views below.
                if (viewModelLabels != null) {
                    // read viewModel.labels.getValue().button
                    viewModelLabelsUpdateBannerButton = viewModelLabels.getButton();
                    // read viewModel.labels.getValue().header
                    viewModelLabelsUpdateBannerHeader = viewModelLabels.getHeader();
                    // read viewModel.labels.getValue().text
                    viewModelLabelsUpdateBannerText = viewModelLabels.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelLabelsUpdateBannerButton);
            // The body goes through setHtmlTextBindingAdapter, while the title and button use the
            // standard setText adapter.
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.tvBody, viewModelLabelsUpdateBannerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelLabelsUpdateBannerHeader);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The action button goes through ViewExtKt.setThrottledClickListener, while the close
            // text gets a plain click listener.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.actionButton, actionClickListener);
            this.closeButton.setOnClickListener(dismissClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the action
        // button, 2 for the close text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local so the null check and the call use the same
                // object; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActionClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same null guard; the close click reaches onDismiss only while a view model is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
