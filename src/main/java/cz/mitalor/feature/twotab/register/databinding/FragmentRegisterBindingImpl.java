/*
 * Binds the fragment_register layout to an ECRegistrationFragmentViewModel and a
 * StickyBannerViewModel. The view model's content LiveData supplies a title and a list of button
 * infos, and the first two entries drive the text and visibility of two buttons. Clicks on those
 * buttons call onButtonClicked with the matching index, and the sticky banner model is handed to
 * an included binding. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the bits and refreshes only the view groups those
 * bits cover.
 */
package cz.mitalor.feature.twotab.register.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.stickybanner.R;
import cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.feature.twotab.register.BR;
import cz.mitalor.feature.twotab.register.generated.callback.OnClickListener;
import cz.mitalor.feature.twotab.register.presentation.model.ECRegistrationButtonInfo;
import cz.mitalor.feature.twotab.register.presentation.model.ECRegistrationFragmentPresentationModel;
import cz.mitalor.feature.twotab.register.presentation.viewmodel.ECRegistrationFragmentViewModel;

import java.util.List;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to btnBrandPartner with source id 1, which _internalCallbackOnClick turns into
     * onButtonClicked(0).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to the second button with source id 2, which gives onButtonClicked(1).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit meanings: 1 means the content LiveData changed, 2 means stickyBannerModel was set, 4
     * means viewModel was set and 8 means full invalidation. The initial -1 is replaced by 8 in
     * the constructor's invalidateAll call, and every access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final BoldFontedTextView mboundView1;
    /**
     * Binding of the included sticky banner layout; it keeps its own dirty state, so invalidation,
     * pending checks, lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    public final ViewStickybannerBinding mboundView11;
    @NonNull
    public final BoldFontedButton mboundView3;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root layout, 1 the title text, 2 btnBrandPartner,
        // 3 the second button, and 4 the included banner binding as placed by sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the content LiveData, which executeBindings registers as field 0.
        super(bindingComponent, root, 1, (BoldFontedButton) bindings[2]);

        // Clears the tags used for mapping; setRootTag below then ties the root view to this
        // binding.
        this.btnBrandPartner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BoldFontedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewStickybannerBinding) bindings[4];
        this.setContainedBinding((ViewDataBinding) this.mboundView11);
        this.mboundView3 = (BoldFontedButton) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);

        // The source ids run opposite to the field names (mCallback2 carries 1, mCallback1 carries
        // 2); _internalCallbackOnClick, not the field name, decides which button index is
        // reported.
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback1 = new OnClickListener(this, 2);

        // Sets the dirty bits before the first rebind, so every view section is bound once.
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, includes view_stickybanner, whose binding lands in slot 4 of the
        // mapped array.
        sIncludes.setIncludes(0, new String[]{"view_stickybanner"}, new int[]{4}, new int[]{R.layout.view_stickybanner});
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is enough because the masks 13 and 10 in
            // executeBindings both contain it, so one pass refreshes every view.
            this.mDirtyFlags = 8L;
        }

        this.mboundView11.invalidateAll();
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // A pending bit here or in the included binding counts, so pending work in the banner
            // alone still reports true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (BR.stickyBannerModel == variableId) {
            this.setStickyBannerModel((StickyBannerViewModel) variable);
        } else if (BR.viewModel == variableId) {
            this.setViewModel((ECRegistrationFragmentViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setStickyBannerModel(@Nullable StickyBannerViewModel StickyBannerModel) {

        this.mStickyBannerModel = StickyBannerModel;

        synchronized (this) {
            // Bit 2 reaches only the banner section (mask 10) in executeBindings.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }


    @Override
    public void setViewModel(@Nullable ECRegistrationFragmentViewModel ViewModel) {

        this.mViewModel = ViewModel;

        synchronized (this) {
            // Bit 4 falls under mask 13, so replacing the view model rereads its content and moves
            // the LiveData observation to the new model's content.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {

        // Only local field 0, the content LiveData, is observed; any other field returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return this.onChangeContent((LiveData<ECRegistrationFragmentPresentationModel>) object, fieldId);
        }

        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }


    public final boolean onChangeContent(LiveData<ECRegistrationFragmentPresentationModel> content, int variableId) {

        // LiveData changes arrive with BR._all and mark bit 1; returning true lets the base class
        // schedule a rebind.
        if (variableId == BR._all) {

            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {

        // Snapshots and clears the bits under the lock, so a change arriving during binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        StickyBannerViewModel stickyBannerModel = this.mStickyBannerModel;
        ECRegistrationFragmentViewModel viewModel = this.mViewModel;
        String viewModelContentTitle = null;
        String buttonsInfoInt0Title = null;
        boolean buttonsInfoInt0IsVisible = false;
        String buttonsInfoInt1Title = null;
        boolean buttonsInfoInt1IsVisible = false;

        // Mask 13 is bit 1 (content changed) plus bit 4 (view model set) plus bit 8 (full
        // invalidation).
        if ((dirtyFlags & 13L) != 0) {
            LiveData<ECRegistrationFragmentPresentationModel> viewModelContent = null;
            ECRegistrationFragmentPresentationModel viewModelContentValue = null;
            List<ECRegistrationButtonInfo> viewModelContentButtonsInfo = null;
            ECRegistrationButtonInfo buttonsInfoInt0 = null;
            ECRegistrationButtonInfo buttonsInfoInt1 = null;

            if (viewModel != null) {
                // read viewModel.content
                viewModelContent = viewModel.getContent();
            }
            // Called even with null, which drops any observation of a previous model's content; a
            // non-null LiveData is observed as local field 0.
            this.updateLiveDataRegistration(0, viewModelContent);

            if (viewModelContent != null) {
                // read viewModel.content.getValue()
                viewModelContentValue = viewModelContent.getValue();
            }

            if (viewModelContentValue != null) {
                // read viewModel.content.getValue().getTitle()
                viewModelContentTitle = viewModelContentValue.getTitle();
                // read viewModel.content.getValue().getButtonsInfo()
                viewModelContentButtonsInfo = viewModelContentValue.getButtonsInfo();
            }

            // getFromList returns null for an index outside the list. With buttonsInfo [A],
            // btnBrandPartner shows A's title and visibility, while the second button gets a null
            // title and visibility false.
            if (viewModelContentButtonsInfo != null) {
                // read viewModel.content.getValue().getButtonsInfo().get(1)
                buttonsInfoInt1 = ViewDataBinding.getFromList(viewModelContentButtonsInfo, 1);
                // read viewModel.content.getValue().getButtonsInfo().get(0)
                buttonsInfoInt0 = ViewDataBinding.getFromList(viewModelContentButtonsInfo, 0);
            }

            // An absent entry keeps the defaults null and false, so a missing model, value or list
            // clears all texts and hides both buttons.
            if (buttonsInfoInt1 != null) {
                buttonsInfoInt1IsVisible = buttonsInfoInt1.isVisible();
                buttonsInfoInt1Title = buttonsInfoInt1.getTitle();
            }

            if (buttonsInfoInt0 != null) {
                buttonsInfoInt0Title = buttonsInfoInt0.getTitle();
                buttonsInfoInt0IsVisible = buttonsInfoInt0.isVisible();
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.btnBrandPartner, buttonsInfoInt0Title);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.btnBrandPartner, buttonsInfoInt0IsVisible);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentTitle);
            TextViewBindingAdapter.setText(this.mboundView3, buttonsInfoInt1Title);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView3, buttonsInfoInt1IsVisible);
        }
        // Bit 8 only: the click listeners are fixed objects, so they are attached on full
        // invalidation and not on data changes.
        if ((dirtyFlags & 8L) != 0) {
            ViewExtKt.setThrottledClickListener(this.btnBrandPartner, this.mCallback2);
            ViewExtKt.setThrottledClickListener(this.mboundView3, this.mCallback1);
        }
        // Mask 10 is bit 2 (sticky banner set) plus bit 8 (full invalidation).
        if ((dirtyFlags & 10L) != 0) {
            this.mboundView11.setViewModel(stickyBannerModel);
        }
        // Runs the included binding's pending work on every pass, whichever bits were set here.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Source id 2 comes from the second button and reports index 1, and id 1 comes from
        // btnBrandPartner and reports index 0, matching the buttonsInfo entry each button shows.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.twotab.register.presentation.viewmodel.ECRegistrationFragmentViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onButtonClicked(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                cz.mitalor.feature.twotab.register.presentation.viewmodel.ECRegistrationFragmentViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                // Same rule for btnBrandPartner: a null view model makes the click a no-op.
                if (viewModelJavaLangObjectNull1) {



                    viewModel1.onButtonClicked(0);
                }
                break;
            }
        }
    }
}
