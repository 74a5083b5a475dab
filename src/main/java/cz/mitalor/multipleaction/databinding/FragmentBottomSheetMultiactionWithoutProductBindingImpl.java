/*
 * Binds a bottom sheet of three ActionButtonView buttons and a cancel ImageView to a
 * MultiActionViewModel. Setting the view model, or a change reported on one of its six observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose bits are set. Each clickable view gets an
 * OnClickListener that carries a source id, and every click comes back through
 * _internalCallbackOnClick, which turns that id into a view model call. After construction,
 * mDirtyFlags is read and written only while holding this object's lock.
 */
package cz.mitalor.multipleaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.multipleaction.BR;

public class FragmentBottomSheetMultiactionWithoutProductBindingImpl extends FragmentBottomSheetMultiactionWithoutProductBinding implements cz.mitalor.multipleaction.generated.callback.OnClickListener.Listener {

    /**
     * Both sIncludes and sViewsWithIds are null, so mapBindings gets no included layouts and no
     * extra id-only views to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 drawable3, 0x2 drawable2, 0x4 drawable1, 0x8 text1, 0x10 text3,
     * 0x20 text2, 0x40 view model replaced, 0x80 full rebind. It starts at -1 (every bit set)
     * until the constructor's invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView cancelButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects the 5 bound views into the array the next constructor indexes: 0 is the
     * root, 1 is cancel, and 2 to 4 are the action buttons.
     */
    public FragmentBottomSheetMultiactionWithoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentBottomSheetMultiactionWithoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up matches the six observable slots (0 to 5) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (cz.mitalor.multipleaction.ui.view.ActionButtonView) bindings[2]
            , (cz.mitalor.multipleaction.ui.view.ActionButtonView) bindings[3]
            , (cz.mitalor.multipleaction.ui.view.ActionButtonView) bindings[4]
            );
        this.btnMultipleActions1.setTag(null);
        this.btnMultipleActions2.setTag(null);
        this.btnMultipleActions3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelButton = (android.widget.ImageView) bindings[1];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 4);
        mCallback4 = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every view model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 alone is enough, because every mask in executeBindings
        // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xff and 0x80) includes it.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is, between a change and the executeBindings pass
            // that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell the value was not applied, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.multipleaction.viewmodel.MultiActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.multipleaction.viewmodel.MultiActionViewModel ViewModel) {
        // The model is stored first and 0x40 is set afterwards. Because every field mask includes
        // 0x40, the next pass re-reads all six fields from the new model and moves each
        // observation slot to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot has its own dirty
        // bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onActionButtonDrawable3Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onActionButtonDrawable2Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onActionButtonDrawable1Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onActionButtonText1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onActionButtonText3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onActionButtonText2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onActionButtonDrawable3Changed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActionButtonDrawable3, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports on set) marks the bit.
        // Returning true tells the caller a rebind is needed; false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonDrawable2Changed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActionButtonDrawable2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonDrawable1Changed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelActionButtonDrawable1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonText1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelActionButtonText1, int fieldId) {
        // For example, setting text1 ORs in 0x8; the next pass matches 0xff and 0xc8 only, so it
        // re-reads text1 alone and updates button 1's visibility and text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonText3Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelActionButtonText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonText2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelActionButtonText2, int fieldId) {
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
        // Flags are copied and cleared inside the lock, so a change arriving while views are being
        // updated sets a fresh bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every step of this pass uses the same instance,
        // even if setViewModel runs meanwhile.
        cz.mitalor.multipleaction.viewmodel.MultiActionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActionButtonDrawable3 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActionButtonDrawable2 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActionButtonDrawable1 = null;
        java.lang.Integer viewModelActionButtonDrawable3Get = null;
        java.lang.Integer viewModelActionButtonDrawable2Get = null;
        boolean viewModelActionButtonText1GetNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionButtonText1 = null;
        boolean viewModelActionButtonText3GetNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionButtonText3 = null;
        boolean viewModelActionButtonText2GetNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionButtonText2 = null;
        java.lang.String viewModelActionButtonText1Get = null;
        java.lang.String viewModelActionButtonText3Get = null;
        java.lang.String viewModelActionButtonText2Get = null;
        java.lang.Integer viewModelActionButtonDrawable1Get = null;

        // Nothing is read when no bit is set; the locals then stay null or false.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each field block runs when its own bit, 0x40 or 0x80 is set; for example, 0xc1 =
            // 0x80 | 0x40 | 0x1 for drawable3. With a null model the field stays null, and
            // updateRegistration with null drops whatever slot 0 observed before.
            if ((dirtyFlags & 0xc1L) != 0) {
                if(viewModel != null) {
                        // read viewModel.getActionButtonDrawable3()
                    viewModelActionButtonDrawable3 = viewModel.getActionButtonDrawable3();
                }
                updateRegistration(0, viewModelActionButtonDrawable3);
                if (viewModelActionButtonDrawable3 != null) {
                    // read viewModel.getActionButtonDrawable3().get()
                    viewModelActionButtonDrawable3Get = viewModelActionButtonDrawable3.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getActionButtonDrawable2()
                    viewModelActionButtonDrawable2 = viewModel.getActionButtonDrawable2();
                }
                updateRegistration(1, viewModelActionButtonDrawable2);
                if (viewModelActionButtonDrawable2 != null) {
                    // read viewModel.getActionButtonDrawable2().get()
                    viewModelActionButtonDrawable2Get = viewModelActionButtonDrawable2.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getActionButtonDrawable1()
                    viewModelActionButtonDrawable1 = viewModel.getActionButtonDrawable1();
                }
                updateRegistration(2, viewModelActionButtonDrawable1);
                if (viewModelActionButtonDrawable1 != null) {
                    // read viewModel.getActionButtonDrawable1().get()
                    viewModelActionButtonDrawable1Get = viewModelActionButtonDrawable1.get();
                }
            }
            // Besides the field, the text blocks record whether its current text is non-null;
            // despite the GetNull name, that boolean is true for non-null text. A null model, null
            // field or null text all give false.
            if ((dirtyFlags & 0xc8L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getActionButtonText1()
                    viewModelActionButtonText1 = viewModel.getActionButtonText1();
                }
                updateRegistration(3, viewModelActionButtonText1);
                if (viewModelActionButtonText1 != null) {
                    // read viewModel.getActionButtonText1().get()
                    viewModelActionButtonText1Get = viewModelActionButtonText1.get();
                }
                    // read viewModel.getActionButtonText1().get() != null
                    viewModelActionButtonText1GetNull = (viewModelActionButtonText1Get) != (null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getActionButtonText3()
                    viewModelActionButtonText3 = viewModel.getActionButtonText3();
                }
                updateRegistration(4, viewModelActionButtonText3);
                if (viewModelActionButtonText3 != null) {
                    // read viewModel.getActionButtonText3().get()
                    viewModelActionButtonText3Get = viewModelActionButtonText3.get();
                }
                    // read viewModel.getActionButtonText3().get() != null
                    viewModelActionButtonText3GetNull = (viewModelActionButtonText3Get) != (null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getActionButtonText2()
                    viewModelActionButtonText2 = viewModel.getActionButtonText2();
                }
                updateRegistration(5, viewModelActionButtonText2);
                if (viewModelActionButtonText2 != null) {
                    // read viewModel.getActionButtonText2().get()
                    viewModelActionButtonText2Get = viewModelActionButtonText2.get();
                }
                    // read viewModel.getActionButtonText2().get() != null
                    viewModelActionButtonText2GetNull = (viewModelActionButtonText2Get) != (null);
            }
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees once.
        // setViewModel does not reattach them, and they need no reattaching, since clicks read
        // mViewModel at the moment they happen.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnMultipleActions1.setOnClickListener(mCallback4);
            this.btnMultipleActions2.setOnClickListener(mCallback3);
            this.btnMultipleActions3.setOnClickListener(mCallback2);
            this.cancelButton.setOnClickListener(mCallback1);
        }
        // The setters receive the ObservableField objects, which are null without a model, not
        // their current values. Each button pairs with its own fields (button 1 with drawable1 and
        // text1, and so on), guarded by the same mask that read them.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnMultipleActions1.setButtonImageDrawable(viewModelActionButtonDrawable1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // show receives whether text1 is non-null, not the text itself.
            DataBindingAdapterKt.show(this.btnMultipleActions1, viewModelActionButtonText1GetNull);
            this.btnMultipleActions1.setText(viewModelActionButtonText1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnMultipleActions2.setButtonImageDrawable(viewModelActionButtonDrawable2);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            DataBindingAdapterKt.show(this.btnMultipleActions2, viewModelActionButtonText2GetNull);
            this.btnMultipleActions2.setText(viewModelActionButtonText2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnMultipleActions3.setButtonImageDrawable(viewModelActionButtonDrawable3);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            DataBindingAdapterKt.show(this.btnMultipleActions3, viewModelActionButtonText3GetNull);
            this.btnMultipleActions3.setText(viewModelActionButtonText3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.mitalor.multipleaction.viewmodel.MultiActionViewModel viewModel = mViewModel;



        // With no view model, every click is ignored. Source ids map 2→button 1, 3→button 2 and
        // 4→button 3, which call onActionButtonClicked with 1, 2 and 3, and 1→cancel, which calls
        // onCancelClicked; an unknown id does nothing.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 4 belongs to mCallback2 on btnMultipleActions3, hence index 3.
                    viewModel.onActionButtonClicked(3);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onActionButtonClicked(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onActionButtonClicked(2);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }

}
