/*
 * Shows one onboarding dot as active or inactive: executeBindings compares the view model's
 * observable activeDotIndex with this dot's position and sets point_active on a match,
 * point_inactive otherwise. setPosition, setViewModel and the listener on activeDotIndex each set
 * a bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears that mask in one
 * locked step. Any of the low four bits causes the full comparison, since there is one view and
 * one derived value.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.BR;
import cz.mitalor.initialscreens.R;

public class OnboardingDotBindingImpl extends OnboardingDotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id and no layouts are included; mapBindings finds the single
        // ImageView through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public OnboardingDotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OnboardingDotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is used for activeDotIndex.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.ivOnboardingDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it lies inside the 0xf mask that
                // executeBindings tests, so the first pass computes the drawable.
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
        if (BR.position == variableId) {
            // position arrives boxed; it is cast to Integer and unboxed into setPosition.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.initialscreens.viewmodel.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 marks a new position, which is enough on its own to recompare with
            // activeDotIndex.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.initialscreens.viewmodel.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered: a change of activeDotIndex sets bit 0x1 and returns true so a
        // rebind follows, while other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActiveDotIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActiveDotIndex(androidx.databinding.ObservableInt ViewModelActiveDotIndex, int fieldId) {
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
            // Copying and zeroing under the lock keeps changes made during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        int propertyIntegerValueSize = 0;
        int position = mPosition;
        boolean viewModelActiveDotIndexGetProtectedPropertyIntegerValueSize = false;
        cz.mitalor.initialscreens.viewmodel.OnboardingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelActiveDotIndex = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelActiveDotIndexGet = 0;
        android.graphics.drawable.Drawable betterR_Styleable_SignInButton_iconDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With no view model or no activeDotIndex, the index is treated as 0, so the dot
                // at position 0 shows point_active and every other dot shows point_inactive.
                if (viewModel != null) {
                    // read viewModel.activeDotIndex
                    viewModelActiveDotIndex = viewModel.getActiveDotIndex();
                }
                // Moves the slot 0 listener to the current activeDotIndex, or drops it when null,
                // so later index changes reach onFieldChange.
                updateRegistration(0, viewModelActiveDotIndex);


                if (viewModelActiveDotIndex != null) {
                    // read viewModel.activeDotIndex.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActiveDotIndexGet = viewModelActiveDotIndex.get();
                }


                // read viewModel.activeDotIndex.get() == position
                viewModelActiveDotIndexGetProtectedPropertyIntegerValueSize = (androidxDatabindingViewDataBindingSafeUnboxViewModelActiveDotIndexGet) == (position);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelActiveDotIndexGetProtectedPropertyIntegerValueSize) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.activeDotIndex.get() == position ? R.drawable.point_active : R.drawable.point_inactive
                propertyIntegerValueSize = ((viewModelActiveDotIndexGetProtectedPropertyIntegerValueSize) ? (R.drawable.point_active) : (R.drawable.point_inactive));

                // For activeDotIndex 2, the dot with position 2 loads point_active and the dot at
                // position 1 loads point_inactive; the drawable is resolved through
                // ivOnboardingDot's resources.
                betterR_Styleable_SignInButton_iconDrawable = getDrawableFromResource(ivOnboardingDot, propertyIntegerValueSize);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Uses the same mask as the read, so the image is set whenever the index, position or
            // view model changed or all were invalidated.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOnboardingDot, betterR_Styleable_SignInButton_iconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activeDotIndex
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): R.drawable.point_inactive
        flag 5 (0x20L): R.drawable.point_active
    flag mapping end*/
}
