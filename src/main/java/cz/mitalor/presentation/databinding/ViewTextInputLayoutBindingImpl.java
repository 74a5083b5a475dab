/*
 * Keeps a TextInputViewModel and its two LiveData strings in step with an edit field and a hint
 * label. mDirtyFlags holds four bits: 0x1 for a new hint value, 0x2 for a new edit value, 0x4 for
 * a new view model and 0x8 for a full refresh. setViewModel and the onChange handlers only set
 * bits and ask for a rebind. executeBindings then re-reads just the affected LiveData,
 * re-registers observers on them and pushes values into the views. Edits flow back through
 * editTextChangedListener, which writes the field's text into the view model's MutableLiveData, so
 * the binding is two-way.
 */
package cz.mitalor.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.mitalor.app.domain.model.TextInputViewModel;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedEditText;
import cz.mitalor.presentation.BR;

public class ViewTextInputLayoutBindingImpl extends ViewTextInputLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editText.getValue()
            //         is viewModel.editText.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // Reads the field at event time, so an edit made after the view model changes goes to
            // the new model.
            TextInputViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelEditText = null;
            boolean viewModelEditTextJavaLangObjectNull = false;

            // If either the model or its editText LiveData is null, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEditText = viewModel.getEditText();

                viewModelEditTextJavaLangObjectNull = (viewModelEditText) != (null);
                if (viewModelEditTextJavaLangObjectNull) {

                    viewModelEditText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ViewTextInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: index 0 is the root LinearLayout, index 1 the hint label and index 2 the
        // edit field, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewTextInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes hintText and slot 1 observes editText, which is the
        // numbering onFieldChange switches on.
        super(bindingComponent, root, 2
            , (FontedEditText) bindings[2]
            , (BoldFontedTextView) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Sets only 0x8; executeBindings treats that bit as dirtying both strings and also as the
        // cue to attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Other ids return false and leave the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((TextInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new view model makes both LiveData
            // values be fetched again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls in executeBindings; any slot
        // outside 0 and 1 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHintText(LiveData<String> ViewModelHintText, int fieldId) {
        // LiveData reports every change as BR._all, so that is the only id that dirties the hint
        // bit; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditText(MutableLiveData<String> ViewModelEditText, int fieldId) {
        // Example: the user types, editTextChangedListener sets the LiveData, this sets 0x2, and
        // the next pass writes the same text back, which TextViewBindingAdapter.setText skips when
        // the content is unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        TextInputViewModel viewModel = mViewModel;
        LiveData<String> viewModelHintText = null;
        String viewModelEditTextGetValue = null;
        String viewModelHintTextGetValue = null;
        MutableLiveData<String> viewModelEditText = null;

        // 0xf is the union of all four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8, so an edit-only change such as flags 0x2 skips this
                // block and leaves the hint observer as it is.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintText
                            viewModelHintText = viewModel.getHintText();
                        }
                        // Runs even when the model is null, so registering null here drops the
                        // observer on the previous model's hintText.
                        updateLiveDataRegistration(0, viewModelHintText);

                        if (viewModelHintText != null) {
                            // read viewModel.hintText.getValue()
                            viewModelHintTextGetValue = viewModelHintText.getValue();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8; for example, with flags 0x1 after a hint change, 0x1 &
                // 0xe is zero and the edit field is not touched.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editText
                            viewModelEditText = viewModel.getEditText();
                        }
                        updateLiveDataRegistration(1, viewModelEditText);

                        if (viewModelEditText != null) {
                            // read viewModel.editText.getValue()
                            viewModelEditTextGetValue = viewModelEditText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The mask matches the read above, so the value written here is always one fetched in
            // this pass, or null if the model or LiveData was missing.
            TextViewBindingAdapter.setText(this.editText, viewModelEditTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh (0x8), which happens at construction or after
            // invalidateAll, so the listener is not installed again on every change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextChangedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null hint value clears the label.
            TextViewBindingAdapter.setText(this.tvHint, viewModelHintTextGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hintText
        flag 1 (0x2L): viewModel.editText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
