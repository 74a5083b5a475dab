/*
 * Binds a MyPageBusinessAppTeaserViewModel to a teaser layout. The root container's visibility
 * follows the view model's visible LiveData, and a click on the inner LinearLayout runs the view
 * model's onClick function. Setters and the LiveData observer only set bits in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and applies just the
 * affected updates. The click listener is attached once and reads mViewModel when the click
 * happens, so swapping the view model needs no listener change.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.R;

public class ViewMypageBussinesappTeaserBindingImpl extends ViewMypageBussinesappTeaserBinding implements cz.mitalor.feature.mypage.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 2 to 4 in the array that
        // mapBindings fills; slots 0 and 1 hold the root and the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cv_members, 3);
        sViewsWithIds.put(R.id.cv_conversion, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ViewMypageBussinesappTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewMypageBussinesappTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for the visible
        // LiveData; bindings[4], [3] and [2] go to the two cards and the title in that order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 1);
        // The field initializer has already run by now, so this replaces the all-ones value with
        // only the initial bit 0x4 for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel) variable);
        }
        else {
            // Unknown ids return false, and a viewModel of another type fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read visible from the new view model and move the
            // LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the visible LiveData registered in executeBindings.
                return onVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true after setting flag 0x1 makes
        // the next pass re-read the value.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and is applied on a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                }
                // Passing null when there is no view model or LiveData drops the previous
                // observation in slot 0.
                updateLiveDataRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGet = viewModelVisible.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs for any of the three flags; with no view model or no value yet, the
            // adapter receives null.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, viewModelVisibleGet);
        }
        // Example: setViewModel leaves the flags at 0x2, so 0x2 & 0x7 updates visibility, while
        // 0x2 & 0x4 is zero and the listener set on the first pass stays.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClick = null;
        // viewModel.onClick != null
        boolean viewModelOnClickJavaLangObjectNull = false;



        // sourceId is ignored because only callback id 1 exists; a null view model or a null
        // onClick makes the click a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnClick = viewModel.getOnClick();

            viewModelOnClickJavaLangObjectNull = (viewModelOnClick) != (null);
            if (viewModelOnClickJavaLangObjectNull) {


                viewModelOnClick.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
