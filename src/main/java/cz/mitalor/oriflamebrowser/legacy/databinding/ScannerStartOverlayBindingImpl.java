/*
 * Binds the scanner start overlay to six observable values of a ScannerScreensViewModel: the start
 * button text, three tutorial texts and two visibility flags. It also wires a start-button click
 * that calls onStartClicked. Each observable owns one bit of mDirtyFlags and one listener slot,
 * while bit 0x40 marks a new model and 0x80 a full rebind. When an observable reports a change,
 * its handler sets its bit. executeBindings later takes all bits at once, re-reads and
 * re-registers only the values whose masks match, and pushes them to the views through binding
 * adapters.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;

/**
 * Implementing the listener interface lets the start button's callback object route clicks back
 * into this instance.
 */
public class ScannerStartOverlayBindingImpl extends ScannerStartOverlayBinding implements cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with callback id 1, and set on the start button only during
     * full rebinds.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Holds one bit per source as listed in the flag mapping at the end; it starts as all ones,
     * but the constructor's invalidateAll replaces that with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // No layouts are included here. Slots 0 to 5 hold views that carry binding tags, and views
        // known only by id fill slots 6 to 14, giving the 15 slots that mapBindings uses.
        sIncludes = null;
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

    public ScannerStartOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the root's tagged views and views with ids, and
        // the other constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ScannerStartOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves listener slots 0 to 5 for the observables registered in executeBindings.
        // Slot 0 is the LinearLayout held as llScannerTutorialOverlay, slot 1 the ConstraintLayout
        // held as mboundView0, slots 2 to 4 the tutorial texts and slot 5 the start button.
        super(bindingComponent, root, 6
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[7]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[10]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[13]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[2]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[3]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[4]
            );
        // The tagged views have their binding tags cleared once they are held in fields.
        this.btnScannerTutorialStart.setTag(null);
        this.llScannerTutorialOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.tvScannerTutorialText1.setTag(null);
        this.tvScannerTutorialText2.setTag(null);
        this.tvScannerTutorialText3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with bit 0x80. That pass attaches the click listener and fills
        // every view from the model, which is still null here, so the texts get null and both
        // visibility adapters get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is needed, because every value mask in executeBindings includes it; a
                // full pass therefore re-reads all six values and reattaches the listener.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Only the screensViewModel id is accepted; other ids return false, and a value of another
        // type fails the cast with ClassCastException.
        if (BR.screensViewModel == variableId) {
            setScreensViewModel((cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreensViewModel(@Nullable cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel ScreensViewModel) {
        this.mScreensViewModel = ScreensViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six value masks, so a new model causes every observable to
            // be re-read and re-registered; the click listener is not reattached because 0x40 does
            // not include 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.screensViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these cases must stay in step with those calls: 0 button text, 1 tutorial visibility, 2
        // text 3, 3 text 1, 4 text 2, 5 overlay visibility. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onStartButtonTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTutorialVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onTutorialText3Change((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTutorialText1Change((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTutorialText2Change((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onStartOverlayVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onStartButtonTextChange(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelStartButtonText, int fieldId) {
        // BR._all is the whole-object change id that ObservableField and ObservableBoolean report
        // when their value is set, and any other property id is ignored. Returning true asks the
        // base class to schedule a rebind. The five handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialVisibleChange(androidx.databinding.ObservableBoolean ScreensViewModelTutorialVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialText3Change(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelTutorialText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTutorialText1Change(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelTutorialText1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: setting tutorialText2 arrives here with BR._all and sets 0x10. In executeBindings,
     * 0x10 & 0xd0 is nonzero while 0x10 & 0xc1, 0xc2, 0xc4, 0xc8 and 0xe0 are all 0, so only
     * tutorialText2 is re-read and only tvScannerTutorialText2 is updated.
     */
    public final boolean onTutorialText2Change(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelTutorialText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStartOverlayVisibleChange(androidx.databinding.ObservableBoolean ScreensViewModelStartOverlayVisible, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a change that arrives during
            // this pass mark bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: the strings stay null,
        // both visibility values stay false, and those values are what reach the views.
        boolean screensViewModelStartOverlayVisibleGet = false;
        java.lang.String screensViewModelTutorialText1Get = null;
        java.lang.String screensViewModelTutorialText3Get = null;
        boolean screensViewModelTutorialVisibleGet = false;
        java.lang.String screensViewModelStartButtonTextGet = null;
        java.lang.String screensViewModelTutorialText2Get = null;
        cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;
        androidx.databinding.ObservableBoolean screensViewModelStartOverlayVisible = null;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelTutorialText1 = null;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelTutorialText3 = null;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelTutorialText2 = null;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelStartButtonText = null;
        androidx.databinding.ObservableBoolean screensViewModelTutorialVisible = null;

        // 0xff covers all eight bits. Each block below tests its own bit plus 0x40 and 0x80, for
        // example 0xc1 = 0x80 | 0x40 | 0x01 for the button text.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.startButtonText
                        screensViewModelStartButtonText = screensViewModel.getStartButtonText();
                    }
                    // Called even when the observable is null, so a listener left on an observable
                    // from an earlier model is moved to the current one or dropped; slot 0 must
                    // match case 0 in onFieldChange.
                    updateRegistration(0, screensViewModelStartButtonText);


                    if (screensViewModelStartButtonText != null) {
                        // read screensViewModel.startButtonText.get()
                        screensViewModelStartButtonTextGet = screensViewModelStartButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.tutorialVisible
                        screensViewModelTutorialVisible = screensViewModel.isTutorialVisible();
                    }
                    updateRegistration(1, screensViewModelTutorialVisible);


                    if (screensViewModelTutorialVisible != null) {
                        // read screensViewModel.tutorialVisible.get()
                        screensViewModelTutorialVisibleGet = screensViewModelTutorialVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.tutorialText3
                        screensViewModelTutorialText3 = screensViewModel.getTutorialText3();
                    }
                    updateRegistration(2, screensViewModelTutorialText3);


                    if (screensViewModelTutorialText3 != null) {
                        // read screensViewModel.tutorialText3.get()
                        screensViewModelTutorialText3Get = screensViewModelTutorialText3.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.tutorialText1
                        screensViewModelTutorialText1 = screensViewModel.getTutorialText1();
                    }
                    updateRegistration(3, screensViewModelTutorialText1);


                    if (screensViewModelTutorialText1 != null) {
                        // read screensViewModel.tutorialText1.get()
                        screensViewModelTutorialText1Get = screensViewModelTutorialText1.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.tutorialText2
                        screensViewModelTutorialText2 = screensViewModel.getTutorialText2();
                    }
                    updateRegistration(4, screensViewModelTutorialText2);


                    if (screensViewModelTutorialText2 != null) {
                        // read screensViewModel.tutorialText2.get()
                        screensViewModelTutorialText2Get = screensViewModelTutorialText2.get();
                    }
            }
            // Mask 0xe0 combines bit 0x20 from onStartOverlayVisibleChange with the model and
            // full-rebind bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.startOverlayVisible
                        screensViewModelStartOverlayVisible = screensViewModel.isStartOverlayVisible();
                    }
                    updateRegistration(5, screensViewModelStartOverlayVisible);


                    if (screensViewModelStartOverlayVisible != null) {
                        // read screensViewModel.startOverlayVisible.get()
                        screensViewModelStartOverlayVisibleGet = screensViewModelStartOverlayVisible.get();
                    }
            }
        }
        // The listener is attached only on a full rebind; it reads the model when clicked, so a
        // later model change needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnScannerTutorialStart.setOnClickListener(mCallback3);
        }
        // Each view update uses the same mask as the block that read its value, so a view is only
        // ever given a value read in this pass, never a default left by a skipped block.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScannerTutorialStart, screensViewModelStartButtonTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // fadeShow receives false when the model or its startOverlayVisible is null.
            cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.fadeShow(this.llScannerTutorialOverlay, screensViewModelStartOverlayVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // mboundView0 is the ConstraintLayout from slot 1 and follows tutorialVisible, not the
            // overlay flag that drives llScannerTutorialOverlay.
            cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.setVisibleOrInvisible(this.mboundView0, screensViewModelTutorialVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText1, screensViewModelTutorialText1Get);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText2, screensViewModelTutorialText2Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText3, screensViewModelTutorialText3Get);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // screensViewModel != null
        boolean screensViewModelJavaLangObjectNull = false;
        // screensViewModel
        cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;



        // The model is copied to a local, so the null check and onStartClicked see the same
        // object; with no model the click does nothing, and sourceId is unused because the start
        // button is the only callback.
        screensViewModelJavaLangObjectNull = (screensViewModel) != (null);
        if (screensViewModelJavaLangObjectNull) {


            screensViewModel.onStartClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): screensViewModel.startButtonText
        flag 1 (0x2L): screensViewModel.tutorialVisible
        flag 2 (0x4L): screensViewModel.tutorialText3
        flag 3 (0x8L): screensViewModel.tutorialText1
        flag 4 (0x10L): screensViewModel.tutorialText2
        flag 5 (0x20L): screensViewModel.startOverlayVisible
        flag 6 (0x40L): screensViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
