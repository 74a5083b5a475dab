/*
 * Implements the overlay binding with a bit mask of dirty flags: bits 0 to 5 stand for six
 * observable fields of the view model, bit 6 for the model itself, and bit 7 for a full refresh.
 * Setting the model, or a change in one of its observed fields, ORs in the matching bit and
 * requests a rebind. `executeBindings` then takes and clears the mask, re-reads only the affected
 * fields, moves its change listeners onto them and pushes text, visibility and the click listener
 * into the views. A tap on the start button reaches `_internalCallbackOnClick`, which forwards it
 * to the current model.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.oriflamebrowser.BR;
import cz.mitalor.oriflamebrowser.R;

public class ScannerStartOverlayBindingImpl extends ScannerStartOverlayBinding implements cz.mitalor.oriflamebrowser.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout contributes no included sub-bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 14 of the array built by `mapBindings`; slots 0 to 5 are the
     * views carrying binding tags, for example the root `LinearLayout` at 0 and the start button
     * at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    /**
     * The tutorial container at slot 1, kept privately only so its visibility can follow
     * `isTutorialVisible`.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Built once, with source id 1, in the constructor and attached to the start button only in a
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ScannerStartOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, indices 0 through 14, which covers both the tagged views and the
        // id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScannerStartOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields tracked, and it matches local field ids 0 to 5 used
        // by `updateRegistration` and `onFieldChange`.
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
        // Clears the binding tags `mapBindings` used to find these views, so only the root tag set
        // below remains.
        this.btnScannerTutorialStart.setTag(null);
        this.llScannerTutorialOverlay.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScannerTutorialText1.setTag(null);
        this.tvScannerTutorialText2.setTag(null);
        this.tvScannerTutorialText3.setTag(null);
        // Ties this binding to the root view so a later lookup on that view finds it again.
        setRootTag(root);
        mCallback1 = new cz.mitalor.oriflamebrowser.generated.callback.OnClickListener(this, 1);
        // Runs after `mDirtyFlags`' all-ones initializer and replaces it with 0x80, so the first
        // pass is a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because bit 7 (0x80) is in every per-field mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so other bits add nothing; for example 0x80 &
                // 0xc1 = 0x80, so every block runs and the listener is re-attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean `executeBindings` still has view updates to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the `screensViewModel` variable, the same id `setScreensViewModel` passes to
        // `notifyPropertyChanged`; any other id returns false to report the variable is not part
        // of this layout.
        if (3 == variableId) {
            setScreensViewModel((cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScreensViewModel(@Nullable cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel ScreensViewModel) {
        // The field is stored before bit 6 (0x40) is set; that bit is in every per-field mask, so
        // the next pass re-reads all six fields from the new model.
        this.mScreensViewModel = ScreensViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the variable with id 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration`, so slot 2 is `tutorialText2`;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeScreensViewModelTutorialText3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScreensViewModelIsTutorialVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeScreensViewModelTutorialText2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeScreensViewModelIsStartOverlayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeScreensViewModelStartButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeScreensViewModelTutorialText1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScreensViewModelTutorialText3(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelTutorialText3, int fieldId) {
        // `ObservableField` and `ObservableBoolean` report `set` calls as `BR._all`, so only that
        // id marks the text dirty; returning false for other ids avoids a needless rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreensViewModelIsTutorialVisible(androidx.databinding.ObservableBoolean ScreensViewModelIsTutorialVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreensViewModelTutorialText2(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelTutorialText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreensViewModelIsStartOverlayVisible(androidx.databinding.ObservableBoolean ScreensViewModelIsStartOverlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreensViewModelStartButtonText(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelStartButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreensViewModelTutorialText1(androidx.databinding.ObservableField<java.lang.String> ScreensViewModelTutorialText1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and is applied by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;
        java.lang.String screensViewModelTutorialText3Get = null;
        java.lang.String screensViewModelTutorialText2Get = null;
        java.lang.String screensViewModelTutorialText1Get = null;
        boolean screensViewModelIsStartOverlayVisibleGet = false;
        java.lang.String screensViewModelStartButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelTutorialText3 = null;
        boolean screensViewModelIsTutorialVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelTutorialText2 = null;
        androidx.databinding.ObservableBoolean screensViewModelIsStartOverlayVisibleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelStartButtonTextJavaLangObjectNull = null;
        androidx.databinding.ObservableBoolean screensViewModelIsTutorialVisible = null;
        androidx.databinding.ObservableField<java.lang.String> screensViewModelTutorialText1JavaLangObjectNull = null;

        // 0xff covers all eight flags; with a zero mask nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 (0x1) plus bit 6 and bit 7. If only `tutorialText2` changed, the mask
            // is 0x4 and 0x4 & 0xc1 = 0, so this block is skipped and only the 0xc4 block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.tutorialText3
                        screensViewModelTutorialText3 = screensViewModel.getTutorialText3();
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the model
                    // or field is null, so changes on a replaced field stop reaching this binding.
                    updateRegistration(0, screensViewModelTutorialText3);


                    // With no model or no field the text stays null, and the view is then set to
                    // null text.
                    if (screensViewModelTutorialText3 != null) {
                        // read screensViewModel.tutorialText3.get()
                        screensViewModelTutorialText3Get = screensViewModelTutorialText3.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.isTutorialVisible
                        screensViewModelIsTutorialVisible = screensViewModel.isTutorialVisible();
                    }
                    updateRegistration(1, screensViewModelIsTutorialVisible);


                    // A missing model or field leaves the flag false, which hides the tutorial
                    // container.
                    if (screensViewModelIsTutorialVisible != null) {
                        // read screensViewModel.isTutorialVisible.get()
                        screensViewModelIsTutorialVisibleGet = screensViewModelIsTutorialVisible.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.tutorialText2
                        screensViewModelTutorialText2 = screensViewModel.getTutorialText2();
                    }
                    updateRegistration(2, screensViewModelTutorialText2);


                    if (screensViewModelTutorialText2 != null) {
                        // read screensViewModel.tutorialText2.get()
                        screensViewModelTutorialText2Get = screensViewModelTutorialText2.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.isStartOverlayVisible
                        screensViewModelIsStartOverlayVisibleJavaLangObjectNull = screensViewModel.isStartOverlayVisible();
                    }
                    updateRegistration(3, screensViewModelIsStartOverlayVisibleJavaLangObjectNull);


                    if (screensViewModelIsStartOverlayVisibleJavaLangObjectNull != null) {
                        // read screensViewModel.isStartOverlayVisible.get()
                        screensViewModelIsStartOverlayVisibleGet = screensViewModelIsStartOverlayVisibleJavaLangObjectNull.get();
                    }
            }
            // 0xd0 combines bit 4 (0x10, `startButtonText`) with bits 6 and 7.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.startButtonText
                        screensViewModelStartButtonTextJavaLangObjectNull = screensViewModel.getStartButtonText();
                    }
                    updateRegistration(4, screensViewModelStartButtonTextJavaLangObjectNull);


                    if (screensViewModelStartButtonTextJavaLangObjectNull != null) {
                        // read screensViewModel.startButtonText.get()
                        screensViewModelStartButtonTextGet = screensViewModelStartButtonTextJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (screensViewModel != null) {
                        // read screensViewModel.tutorialText1
                        screensViewModelTutorialText1JavaLangObjectNull = screensViewModel.getTutorialText1();
                    }
                    updateRegistration(5, screensViewModelTutorialText1JavaLangObjectNull);


                    if (screensViewModelTutorialText1JavaLangObjectNull != null) {
                        // read screensViewModel.tutorialText1.get()
                        screensViewModelTutorialText1Get = screensViewModelTutorialText1JavaLangObjectNull.get();
                    }
            }
        }
        // Only a full refresh sets bit 7, so the listener is attached on the first pass and after
        // `invalidateAll`, not on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnScannerTutorialStart.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScannerTutorialStart, screensViewModelStartButtonTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The start overlay's visibility, false when no model is set, is handed to the
            // project's `fadeShow` adapter.
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.fadeShow(this.llScannerTutorialOverlay, screensViewModelIsStartOverlayVisibleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The tutorial container's visibility goes through the project's
            // `setVisibleOrInvisible` adapter.
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.setVisibleOrInvisible(this.mboundView1, screensViewModelIsTutorialVisibleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText1, screensViewModelTutorialText1Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText2, screensViewModelTutorialText2Get);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScannerTutorialText3, screensViewModelTutorialText3Get);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // screensViewModel != null
        boolean screensViewModelJavaLangObjectNull = false;
        // screensViewModel
        cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel screensViewModel = mScreensViewModel;



        // The model is read at tap time, so clicks made while it is null do nothing.
        screensViewModelJavaLangObjectNull = (screensViewModel) != (null);
        if (screensViewModelJavaLangObjectNull) {




            screensViewModel.onStartClicked();
        }
    }
    /**
     * Starts as all ones; the constructor's `invalidateAll` then sets it to 0x80 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screensViewModel.tutorialText3
        flag 1 (0x2L): screensViewModel.isTutorialVisible
        flag 2 (0x4L): screensViewModel.tutorialText2
        flag 3 (0x8L): screensViewModel.isStartOverlayVisible
        flag 4 (0x10L): screensViewModel.startButtonText
        flag 5 (0x20L): screensViewModel.tutorialText1
        flag 6 (0x40L): screensViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
