/*
 * Pushes PdpActionFragmentViewModel data into the action layout: the text LiveData goes as HTML
 * into mboundView2, the title LiveData into title, and a click on mboundView1 calls onBackClicked.
 * Changes are kept as bits in mDirtyFlags; setViewModel, invalidateAll and LiveData updates set
 * bits and request a rebind, and executeBindings later takes and clears them under the object lock
 * and redoes only the parts those bits cover. Each pass also re-registers the LiveData it reads,
 * so a new view model's text and title replace the old ones as watched sources.
 */
package cz.mitalor.feature.aa.pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.pdp.BR;

public class FragmentPdpAaPdpActionBindingImpl extends FragmentPdpAaPdpActionBinding implements cz.mitalor.feature.aa.pdp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPdpAaPdpActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, the root at 0, title at 1, the image at 2 and the text at
        // 3; no view is mapped by id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPdpAaPdpActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for text and 1 for title, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.mitalor.app.ui.view.FontedTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        // Marks the root so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.pdp.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the click listener is installed even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough, because both masks used in executeBindings, 0xd and
                // 0xe, contain it, so every branch runs.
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
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpActionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpActionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads text and title and
            // moves both LiveData registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChange(androidx.lifecycle.LiveData<java.lang.String> Text, int fieldId) {
        // LiveData reports changes with BR._all; returning true after setting bit 0x1 asks for a
        // rebind that refreshes only the text path, since 0x1 is in 0xd but not 0xe.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChange(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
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
        // Reading and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewModelText = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpActionFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelTextGetValue = null;
        java.lang.String viewModelTitleGetValue = null;

        // Example: after a title change alone the flags are 0x2; 0x2 & 0xd is 0, so text is
        // skipped, while 0x2 & 0xe is 0x2, so title is re-read and set.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    ViewModelText = viewModel.getText();
                }
                // Runs even with a null view model, so slot 0 stops watching the old text LiveData
                // and mboundView2 receives null.
                updateLiveDataRegistration(0, ViewModelText);

                if (ViewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = ViewModelText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(1, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = ViewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation, since the listener object is fixed and the view
            // model is read at click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.mboundView2, viewModelTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpActionFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before any view model is set is ignored.
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
