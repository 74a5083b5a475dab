/*
 * Connects the mode-selection screen's layout to a ModeSelectionViewModel. The static inflate and
 * bind methods build an instance from a view that carries this layout's tag. The model's
 * activePage value chooses the images of the two page indicators, and the model itself is passed
 * to a page-change adapter on the ViewPager. Each change is recorded as a bit in mDirtyFlags under
 * the object's lock: 1 when activePage changes, 2 for a new model, 4 for a full invalidation.
 * requestRebind leads to executeBindings, which takes and clears those bits and applies only the
 * updates they cover.
 */
package cz.mitalor.oriflamebrowser.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cz.mitalor.initialscreens.util.binding.DataBindingAdapter;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.viewmodel.ModeSelectionViewModel;

public class ActivityModeSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout activityModeSelection;
    @NonNull
    public final ImageView pagerIndicator1;
    @NonNull
    public final ImageView pagerIndicator2;
    @NonNull
    public final ViewPager vpModeSelection;
    @Nullable
    private ModeSelectionViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityModeSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 given to the base class is the number of observable slots this binding tracks;
        // slot 0 holds the model's activePage, registered in executeBindings.
        super(bindingComponent, root, 1);
        // mapBindings returns the layout's 4 bound views by slot: the frame at 0, the pager at 1
        // and the two indicators at 2 and 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityModeSelection = (FrameLayout) bindings[0];
        this.activityModeSelection.setTag(null);
        this.pagerIndicator1 = (ImageView) bindings[2];
        this.pagerIndicator1.setTag(null);
        this.pagerIndicator2 = (ImageView) bindings[3];
        this.pagerIndicator2.setTag(null);
        this.vpModeSelection = (ViewPager) bindings[1];
        this.vpModeSelection.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mode_selection, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModeSelectionBinding) DataBindingUtil.<ActivityModeSelectionBinding>inflate(inflater, R.layout.activity_mode_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModeSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from activity_mode_selection lacks this tag and makes bind throw a
        // RuntimeException instead of returning a binding.
        if (!"layout/activity_mode_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityModeSelectionBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because it falls inside both the 7 and the 6 masks, so the
            // next pass redraws the indicators and also reattaches the pager adapter.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings copies and clears the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the same id that setViewModel announces; any other id is left untouched and
        // reported as not set by returning false.
        if (3 == variableId) {
            this.setViewModel((ModeSelectionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The model is stored before bit 2 is set so the scheduled pass reads the new value. A null
     * model is accepted: activePage then counts as 0, so the first indicator shows active.
     */
    public void setViewModel(@Nullable ModeSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public ModeSelectionViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Slot 0 is the only registered observable, so any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelActivePage((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelActivePage(ObservableInt ViewModelActivePage, int fieldId) {
        // Only fieldId 0, the whole-value id that an ObservableInt reports on set, marks bit 1.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModeSelectionViewModel ViewModel = this.mViewModel;
        int viewModelPositionDrawableToShow0 = 0;
        int viewModelPositionDrawableToShow1 = 0;
        ObservableInt viewModelActivePage = null;
        Drawable viewModelPositionPagerIndicator10 = null;
        Drawable viewModelPositionPagerIndicator11 = null;
        int viewModelPositionDrawable = 0;
        if ((dirtyFlags & 7L) != 0L) {
            if (ViewModel != null) {
                viewModelActivePage = ViewModel.activePage;
            }

            // Registering again on every relevant pass makes slot 0 follow the current model's
            // activePage. Passing null, for a null model or field, drops the old listener.
            this.updateRegistration(0, viewModelActivePage);
            if (viewModelActivePage != null) {
                viewModelPositionDrawable = viewModelActivePage.get();
            }

            // An indicator is active only when activePage equals its index. For example,
            // activePage 1 gives 0 and 1 here, so indicator 1 is inactive and indicator 2 active.
            // A value such as 2 makes both inactive.
            viewModelPositionDrawableToShow0 = viewModelPositionDrawable == 0 ? 1 : 0;
            viewModelPositionDrawableToShow1 = viewModelPositionDrawable == 1 ? 1 : 0;
        }

        if ((dirtyFlags & 7L) != 0L) {
            if (viewModelPositionDrawableToShow0 != 0) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }

            if (viewModelPositionDrawableToShow1 != 0) {
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 32L;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Each indicator gets point_active when its flag from above is set and point_inactive
            // otherwise, loaded through that indicator's own view.
            viewModelPositionPagerIndicator10 = viewModelPositionDrawableToShow0 != 0 ? this.getDrawableFromResource(this.pagerIndicator1, R.drawable.point_active) : this.getDrawableFromResource(this.pagerIndicator1, R.drawable.point_inactive);
            viewModelPositionPagerIndicator11 = viewModelPositionDrawableToShow1 != 0 ? this.getDrawableFromResource(this.pagerIndicator2, R.drawable.point_active) : this.getDrawableFromResource(this.pagerIndicator2, R.drawable.point_inactive);
        }

        if ((dirtyFlags & 7L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.pagerIndicator1, viewModelPositionPagerIndicator10);
            ImageViewBindingAdapter.setImageDrawable(this.pagerIndicator2, viewModelPositionPagerIndicator11);
        }

        // Mask 6 covers only a new model or a full invalidation, so an activePage change alone
        // never rewires the pager. The adapter may receive a null model.
        if ((dirtyFlags & 6L) != 0L) {
            DataBindingAdapter.onPageChangeListener(this.vpModeSelection, ViewModel);
        }

    }
}
