/*
 * Binds a TextInputViewModel to the password layout's text field and hint label in both
 * directions. Four dirty bits drive the work: 0x1 means the hint LiveData changed, 0x2 the edit
 * LiveData, 0x4 a new view model and 0x8 a full refresh. Setters and LiveData callbacks only set
 * bits and request a rebind. executeBindings consumes the bits and re-reads and re-observes only
 * the LiveData they cover before updating the views. Typing in the field calls
 * editTextChangedListener, which stores the current text back into the model's editText
 * MutableLiveData.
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

public class ViewTextPasswordInputLayoutBindingImpl extends ViewTextPasswordInputLayoutBinding {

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
            // The model is fetched when the event fires, so text always goes to the model that is
            // current at that moment.
            TextInputViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelEditText = null;
            boolean viewModelEditTextJavaLangObjectNull = false;

            // With no model, or a model whose editText is null, the typed value is silently not
            // stored.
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

    public ViewTextPasswordInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: the LinearLayout at index 0, the hint label at 1 and
        // the text field at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewTextPasswordInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is later used for hintText and slot 1 for editText, so the count of 2 must match
        // those registrations.
        super(bindingComponent, root, 2
            , (FontedEditText) bindings[2]
            , (BoldFontedTextView) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which makes the first pass read both strings and install the
        // text watcher.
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
        // An unknown id returns false without touching any state.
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
            // OR-ing keeps bits already pending from LiveData changes that the next pass has not
            // yet consumed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the indexes given to updateLiveDataRegistration; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEditText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHintText(LiveData<String> ViewModelHintText, int fieldId) {
        // Only BR._all, which is how LiveData changes arrive, sets 0x1; returning true triggers a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditText(MutableLiveData<String> ViewModelEditText, int fieldId) {
        // A value typed by the user comes back here as 0x2; the following setText on the field
        // then finds the same content and writes nothing.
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

        // Nothing is read unless one of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

                // For example, flags 0x4 after setViewModel: 0x4 & 0xd is nonzero, so the hint is
                // re-read from the new model.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hintText
                            viewModelHintText = viewModel.getHintText();
                        }
                        // Called even when the model is null, so passing null here stops observing
                        // the old model's hintText.
                        updateLiveDataRegistration(0, viewModelHintText);

                        if (viewModelHintText != null) {
                            // read viewModel.hintText.getValue()
                            viewModelHintTextGetValue = viewModelHintText.getValue();
                        }
                }
                // Flags 0x1 alone (a hint change) give 0x1 & 0xe equal to zero, so the text field
                // and its observer are left alone.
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

            // Uses the same 0xe mask as the read, so the field never receives a value left over
            // from an earlier pass.
            TextViewBindingAdapter.setText(this.editText, viewModelEditTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Happens only when 0x8 is set, at construction or after invalidateAll, so later
            // passes do not add the watcher again.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextChangedListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing model or hint value clears the label to null text.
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
