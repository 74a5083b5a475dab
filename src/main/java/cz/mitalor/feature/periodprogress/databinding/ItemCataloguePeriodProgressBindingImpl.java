/*
 * Binds one PeriodProgressViewModel to the period-progress row, which has a date text, a
 * days-to-go text and a progress bar. Setters and LiveData callbacks only set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the current catalogueProgress value, and writes the texts, visibility and progress.
 * Because catalogueProgress is observed as local field 0, a new value triggers a rebind without
 * setViewHolder being called again.
 */
package cz.mitalor.feature.periodprogress.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.periodprogress.BR;
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel;
import cz.mitalor.feature.periodprogress.presentation.viewmodel.PeriodProgressViewModel;

public class ItemCataloguePeriodProgressBindingImpl extends ItemCataloguePeriodProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final BoldFontedTextView mboundView1;
    @NonNull
    public final BoldFontedTextView mboundView2;

    public ItemCataloguePeriodProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into an array: index 0 is the root LinearLayout, 1 and 2
        // are the text views, and 3 is the progress bar. sIncludes and sViewsWithIds are null
        // because no layout is included and no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCataloguePeriodProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, which is the catalogueProgress LiveData registered
        // as field 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BoldFontedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (BoldFontedTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tag of each bound view, and setRootTag then attaches this binding to the
        // root.
        this.progressBar.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means rebind all. It overwrites the other bits rather than ORing with
                // them, because a full rebind already covers them.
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
        // Only viewHolder is accepted, and any other id returns false. A value for this id that is
        // not a PeriodProgressViewModel throws ClassCastException.
        if (BR.viewHolder == variableId) {
            setViewHolder((PeriodProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable PeriodProgressViewModel ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Flag 0x2 marks the model itself as changed. The next executeBindings swaps the old
            // model's LiveData registration for the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists, and the unchecked cast relies on updateLiveDataRegistration
                // having registered a LiveData under that field.
                return onChangeViewHolderCatalogueProgress((LiveData<CurrentPeriodProgressPresentationModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewHolderCatalogueProgress(LiveData<CurrentPeriodProgressPresentationModel> ViewHolderCatalogueProgress, int fieldId) {
        // LiveData reports its changes with _all, which sets flag 0x1. Any other field id is
        // ignored and makes the method return false.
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
            // Reading and zeroing the flags in one locked step matters for changes that arrive
            // while the views are written below. Such a change sets fresh bits for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewHolderCatalogueProgressCatalogueCode = null;
        String viewHolderCatalogueProgressDaysToGoFormatted = null;
        PeriodProgressViewModel viewHolder = mViewHolder;
        String viewHolderCatalogueProgressDateProgressFormatted = null;
        int viewHolderCatalogueProgressProgress = 0;
        boolean viewHolderCatalogueProgressShowCatalogueCode = false;
        boolean viewHolderCatalogueProgressShowDaysToGo = false;
        LiveData<CurrentPeriodProgressPresentationModel> viewHolderCatalogueProgress = null;
        CurrentPeriodProgressPresentationModel viewHolderCatalogueProgressValue = null;
        int viewHolderCatalogueProgressDaysLeft = 0;

        // The mask 0x7 covers all three flags, so any single change recomputes every value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewHolder != null) {
                    // read viewHolder.catalogueProgress
                    viewHolderCatalogueProgress = viewHolder.getCatalogueProgress();
                }
                // This runs even when viewHolder is null, so setting null unregisters the previous
                // LiveData and stops its updates from reaching this binding.
                updateLiveDataRegistration(0, viewHolderCatalogueProgress);

                if (viewHolderCatalogueProgress != null) {
                    // read viewHolder.catalogueProgress.getValue()
                    viewHolderCatalogueProgressValue = viewHolderCatalogueProgress.getValue();
                }

                // With no model, or no value yet, the locals keep their defaults: both texts are
                // null and gone, and progress is 0.
                if (viewHolderCatalogueProgressValue != null) {
                    viewHolderCatalogueProgressDaysLeft = viewHolderCatalogueProgressValue.getDaysLeft();
                    viewHolderCatalogueProgressDateProgressFormatted = viewHolderCatalogueProgressValue.getDateProgressFormatted();
                    viewHolderCatalogueProgressCatalogueCode = viewHolderCatalogueProgressValue.getCatalogueCode();
                    viewHolderCatalogueProgressProgress = viewHolderCatalogueProgressValue.getProgress();
                    viewHolderCatalogueProgressDaysToGoFormatted = viewHolderCatalogueProgressValue.getDaysToGoFormatted();
                }

                // For example, daysLeft 3 shows the days-to-go text and daysLeft 0 hides it. A
                // negative count also shows it.
                viewHolderCatalogueProgressShowDaysToGo = viewHolderCatalogueProgressDaysLeft != 0;
                // The date text's visibility follows the catalogue code, not the date string. A
                // null or empty code hides mboundView1 even when a date string is present.
                viewHolderCatalogueProgressShowCatalogueCode = !(TextUtils.isEmpty(viewHolderCatalogueProgressCatalogueCode));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewHolderCatalogueProgressDateProgressFormatted);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView1, viewHolderCatalogueProgressShowCatalogueCode);
            TextViewBindingAdapter.setText(this.mboundView2, viewHolderCatalogueProgressDaysToGoFormatted);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, viewHolderCatalogueProgressShowDaysToGo);
            // The value is passed as is, and ProgressBar itself keeps it within the bar's range.
            this.progressBar.setProgress(viewHolderCatalogueProgressProgress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.catalogueProgress
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
