/*
 * Connects the scanner start overlay layout to a ScannerScreensViewModel through six observable
 * fields: overlay visibility, start button text, three tutorial texts and tutorial visibility.
 * Dirty bits 0x1 to 0x20 follow those fields in that order, 0x40 marks a new view model, and 0x80
 * marks the static click listener. Observable callbacks enter through onFieldChange, set one bit
 * each and ask for a rebind. executeBindings takes the bits, re-reads only the matching fields,
 * re-registers their observers and updates the views. The start button's tap reaches
 * onStartClicked through _internalCallbackOnClick.
 */
package cz.mitalor.feature.scanner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.scanner.BR;
import cz.mitalor.feature.scanner.R;
import cz.mitalor.feature.scanner.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets mCallback3 call back into _internalCallbackOnClick.
 */
public class ScannerScannerStartOverlayBindingImpl extends ScannerScannerStartOverlayBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Id-only views go into slots 6 to 14, three per tutorial step (container, number, image);
        // slots 0 to 5 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_scanner_tutorial_1, 6);
        sViewsWithIds.put(R.id.tv_scanner_tutorial_number_1, 7);
        sViewsWithIds.put(R.id.iv_scanner_tutorial_1, 8);
        sViewsWithIds.put(R.id.cl_scanner_tutorial_2, 9);
        sViewsWithIds.put(R.id.tv_scanner_tutorial_number_2, 10);
        sViewsWithIds.put(R.id.iv_scanner_tutorial_2, 11);
        sViewsWithIds.put(R.id.cl_scanner_tutorial_3, 12);
        sViewsWithIds.put(R.id.tv_scanner_tutorial_number_3, 13);
        sViewsWithIds.put(R.id.iv_scanner_tutorial_3, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // dirty bits: 0x1..0x20 observed fields, 0x40 viewModel, 0x80 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ScannerScannerStartOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, indexes 0 to 14, must cover every index used by the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ScannerScannerStartOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed fields, matching registration slots 0 to 5 in executeBindings
        // and the cases in onFieldChange; slot 0 is the root LinearLayout used as the overlay.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to find these views during mapping.
        this.btnScannerTutorialStart.setTag(null);
        this.llScannerTutorialOverlay.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScannerTutorialText1.setTag(null);
        this.tvScannerTutorialText2.setTag(null);
        this.tvScannerTutorialText3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so it
                // forces every view update, not just the click listener.
                mDirtyFlags = 0x80L;
        }
        // Unlike the outer binding, this one has no child binding to forward to.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it contains no nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every per-field mask, so a new view model re-reads and re-registers all
            // six fields; it is not in 0x80, so the click listener is not set again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration order in executeBindings: 0 overlay visible, 1 button text,
        // 2 to 4 tutorial texts, 5 tutorial visible; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onStartOverlayVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onStartButtonTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTutorialText1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTutorialText2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTutorialText3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTutorialVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onStartOverlayVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; the true result reports that a rebind
        // is needed. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10
        // and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartButtonTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialText1Changed(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialText2Changed(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialText3Changed(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits that arrive during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTutorialText1 = null;
        java.lang.String viewModelStartButtonTextGet = null;
        java.lang.String viewModelTutorialText2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTutorialText2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTutorialText3 = null;
        androidx.databinding.ObservableBoolean viewModelStartOverlayVisible = null;
        androidx.databinding.ObservableBoolean viewModelTutorialVisible = null;
        java.lang.String viewModelTutorialText3Get = null;
        java.lang.String viewModelTutorialText1Get = null;
        boolean viewModelStartOverlayVisibleGet = false;
        boolean viewModelTutorialVisibleGet = false;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a visibility change sets only 0x1, and 0x1 & 0xc1 is nonzero, so this read
            // and the fadeShow call run; every other mask lacks 0x1, so those fields and views are
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startOverlayVisible
                        viewModelStartOverlayVisible = viewModel.isStartOverlayVisible();
                    }
                    // Called even with null, so a replaced or missing observable stops being
                    // watched; slot 0 routes its callbacks to onStartOverlayVisibleChanged.
                    updateRegistration(0, viewModelStartOverlayVisible);


                    // With no view model or no observable, the value stays false and false is
                    // passed to fadeShow.
                    if (viewModelStartOverlayVisible != null) {
                        // read viewModel.startOverlayVisible.get()
                        viewModelStartOverlayVisibleGet = viewModelStartOverlayVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startButtonText
                        viewModelStartButtonText = viewModel.getStartButtonText();
                    }
                    updateRegistration(1, viewModelStartButtonText);


                    // A missing observable or value leaves the text null, and null is passed to
                    // setText.
                    if (viewModelStartButtonText != null) {
                        // read viewModel.startButtonText.get()
                        viewModelStartButtonTextGet = viewModelStartButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tutorialText1
                        viewModelTutorialText1 = viewModel.getTutorialText1();
                    }
                    updateRegistration(2, viewModelTutorialText1);


                    if (viewModelTutorialText1 != null) {
                        // read viewModel.tutorialText1.get()
                        viewModelTutorialText1Get = viewModelTutorialText1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tutorialText2
                        viewModelTutorialText2 = viewModel.getTutorialText2();
                    }
                    updateRegistration(3, viewModelTutorialText2);


                    if (viewModelTutorialText2 != null) {
                        // read viewModel.tutorialText2.get()
                        viewModelTutorialText2Get = viewModelTutorialText2.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tutorialText3
                        viewModelTutorialText3 = viewModel.getTutorialText3();
                    }
                    updateRegistration(4, viewModelTutorialText3);


                    if (viewModelTutorialText3 != null) {
                        // read viewModel.tutorialText3.get()
                        viewModelTutorialText3Get = viewModelTutorialText3.get();
                    }
            }
            // 0xe0 is 0x20, 0x40 and 0x80: tutorial visibility changed, new view model, or full
            // invalidate.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tutorialVisible
                        viewModelTutorialVisible = viewModel.isTutorialVisible();
                    }
                    updateRegistration(5, viewModelTutorialVisible);


                    if (viewModelTutorialVisible != null) {
                        // read viewModel.tutorialVisible.get()
                        viewModelTutorialVisibleGet = viewModelTutorialVisible.get();
                    }
            }
        }
        // The click listener is attached only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnScannerTutorialStart.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScannerTutorialStart, viewModelStartButtonTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Gets the overlay flag read above, which is false when there is no view model.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.fadeShow(this.llScannerTutorialOverlay, viewModelStartOverlayVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows or hides the container in slot 1 from the tutorial flag, false when there is
            // no view model.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setVisibleOrInvisible(this.mboundView1, viewModelTutorialVisibleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText1, viewModelTutorialText1Get);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText2, viewModelTutorialText2Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText3, viewModelTutorialText3Get);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelOnStartClickJavaLangObjectNull = false;
        // viewModel
        cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel viewModel = mViewModel;



        // The view model is read once into a local so the check and the call see the same object;
        // with none set, the tap is ignored.
        viewModelOnStartClickJavaLangObjectNull = (viewModel) != (null);
        if (viewModelOnStartClickJavaLangObjectNull) {




            viewModel.onStartClicked();
        }
    }
}
