/*
 * Binds a MyPageBeautyPointsKPIViewModel to a seven-view layout. An outer LinearLayout is shown or
 * hidden by the visible LiveData, and a content LinearLayout and a ShimmerLayout are toggled
 * against each other by isLoading. Two bold text views are coloured from the personal and group
 * point models, and two text views carry the personal and total labels. Each of the view model's
 * four LiveData is observed in its own local field slot, and a change sets one bit in mDirtyFlags;
 * assigning a new view model or invalidating sets a higher bit that every group's mask includes.
 * executeBindings takes and clears the flags under the lock, then re-reads and re-applies only the
 * groups whose mask matches.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.domain.model.BeautyKpiTranslationsModel;
import cz.mitalor.feature.mypage.domain.model.BeautyPointPresentationModel;
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiPresentationModel;
import cz.mitalor.feature.mypage.presentation.ui.binding.BeautyPointsKPIBindingAdapterKt;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel;

/**
 * The view model field mMyPageBeautyPointsKPIViewModel is inherited; this class adds the view
 * references and decides, bit by bit, which parts of the layout to refresh.
 */
public class ViewMypageBpKpisBindingImpl extends ViewMypageBpKpisBinding  {

    /**
     * Both stay null, so mapBindings resolves no included layouts and no extra id-only views, and
     * fills the bindings array only from the layout's bound views.
     */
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
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView2;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView3;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView4;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView5;
    @NonNull
    public final io.supercharge.shimmerlayout.ShimmerLayout mboundView6;

    public ViewMypageBpKpisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array to indices 0 to 6, matching the seven mboundView
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewMypageBpKpisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, ids 0 to 3, one per observed LiveData;
        // updateLiveDataRegistration and onFieldChange use exactly these ids.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker the view was located by, leaving the tag free once
        // binding has mapped the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.mitalor.app.ui.view.FontedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.mitalor.app.ui.view.FontedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (io.supercharge.shimmerlayout.ShimmerLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the bind and getBinding lookups can return it
        // later.
        setRootTag(root);
        // Forces the first executeBindings to compute every group, since the initial all-ones flag
        // value is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own is enough: every group mask (0x31, 0x32, 0x34, 0x38) contains
                // it, so all four LiveData are re-read and re-registered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a group still awaits executeBindings, which is what clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myPageBeautyPointsKPIViewModel == variableId) {
            setMyPageBeautyPointsKPIViewModel((MyPageBeautyPointsKPIViewModel) variable);
        }
        else {
            // Any other variable id is rejected with false and leaves the dirty flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPageBeautyPointsKPIViewModel(@Nullable MyPageBeautyPointsKPIViewModel MyPageBeautyPointsKPIViewModel) {
        this.mMyPageBeautyPointsKPIViewModel = MyPageBeautyPointsKPIViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new view model moves all four observers onto
            // its LiveData; a null model drops them and binds every view with null or false
            // defaults.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of the bindable view model property hear of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.myPageBeautyPointsKPIViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot 0 must stay isLoading, 1 visible, 2 kpis and 3 labels for the casts to hold.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPageBeautyPointsKPIViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMyPageBeautyPointsKPIViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMyPageBeautyPointsKPIViewModelKpis((LiveData<BeautyPointsKpiPresentationModel>) object, fieldId);
            case 3 :
                return onChangeMyPageBeautyPointsKPIViewModelLabels((LiveData<BeautyKpiTranslationsModel>) object, fieldId);
        }
        // An unknown slot returns false, so the base class schedules no rebind.
        return false;
    }
    public final boolean onChangeMyPageBeautyPointsKPIViewModelIsLoading(LiveData<Boolean> MyPageBeautyPointsKPIViewModelIsLoading, int fieldId) {
        // LiveData changes arrive with BR._all; only those set bit 0x1, and returning true asks
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
        return false;
        }
    }
    public final boolean onChangeMyPageBeautyPointsKPIViewModelVisible(LiveData<Boolean> MyPageBeautyPointsKPIViewModelVisible, int fieldId) {
        // Bit 0x2, which with 0x10 and 0x20 forms the 0x32 mask driving the outer layout's
        // visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
        return false;
        }
    }
    public final boolean onChangeMyPageBeautyPointsKPIViewModelKpis(LiveData<BeautyPointsKpiPresentationModel> MyPageBeautyPointsKPIViewModelKpis, int fieldId) {
        // Bit 0x4, part of the 0x34 mask that re-reads the KPI value and recolours both point
        // views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
        return false;
        }
    }
    public final boolean onChangeMyPageBeautyPointsKPIViewModelLabels(LiveData<BeautyKpiTranslationsModel> MyPageBeautyPointsKPIViewModelLabels, int fieldId) {
        // Bit 0x8, part of the 0x38 mask that re-reads the labels and resets both label texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
        return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock the setters use means a change arriving
        // during binding sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when the view model, a LiveData or its value is null, and each is
        // only applied under the same mask that computes it.
        java.lang.Boolean myPageBeautyPointsKPIViewModelIsLoadingGetValue = null;
        boolean notMyPageBeautyPointsKPIViewModelIsLoadingGetValue = false;
        java.lang.Boolean myPageBeautyPointsKPIViewModelVisibleGetValue = null;
        BeautyPointPresentationModel myPageBeautyPointsKPIViewModelKpisGroupBeautyPoints = null;
        BeautyPointPresentationModel myPageBeautyPointsKPIViewModelKpisPersonalBeautyPoints = null;
        java.lang.String myPageBeautyPointsKPIViewModelLabelsTotal = null;
        java.lang.String myPageBeautyPointsKPIViewModelLabelsPersonal = null;
        MyPageBeautyPointsKPIViewModel myPageBeautyPointsKPIViewModel = mMyPageBeautyPointsKPIViewModel;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is isLoading, the view model and invalidation; for example, flags 0x4 from a
            // kpis change skip this group and leave the loading views as they are.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.Boolean> myPageBeautyPointsKPIViewModelIsLoading = null;
                if (myPageBeautyPointsKPIViewModel != null) {
                    // read myPageBeautyPointsKPIViewModel.isLoading
                    myPageBeautyPointsKPIViewModelIsLoading = myPageBeautyPointsKPIViewModel.isLoading();
                }
                // Registering before reading means later isLoading changes reach onFieldChange
                // slot 0 even when the current value is null; a null LiveData drops the earlier
                // observer.
                updateLiveDataRegistration(0, myPageBeautyPointsKPIViewModelIsLoading);
                if (myPageBeautyPointsKPIViewModelIsLoading != null) {
                    // read myPageBeautyPointsKPIViewModel.isLoading.getValue()
                    myPageBeautyPointsKPIViewModelIsLoadingGetValue = myPageBeautyPointsKPIViewModelIsLoading.getValue();
                }
                // read !myPageBeautyPointsKPIViewModel.isLoading.getValue()
                notMyPageBeautyPointsKPIViewModelIsLoadingGetValue = !ViewDataBinding.safeUnbox(myPageBeautyPointsKPIViewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.Boolean> myPageBeautyPointsKPIViewModelVisible = null;
                if (myPageBeautyPointsKPIViewModel != null) {
                    // read myPageBeautyPointsKPIViewModel.visible
                    myPageBeautyPointsKPIViewModelVisible = myPageBeautyPointsKPIViewModel.getVisible();
                }
                updateLiveDataRegistration(1, myPageBeautyPointsKPIViewModelVisible);
                if (myPageBeautyPointsKPIViewModelVisible != null) {
                    // read myPageBeautyPointsKPIViewModel.visible.getValue()
                    myPageBeautyPointsKPIViewModelVisibleGetValue = myPageBeautyPointsKPIViewModelVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<BeautyPointsKpiPresentationModel> myPageBeautyPointsKPIViewModelKpis = null;
                BeautyPointsKpiPresentationModel myPageBeautyPointsKPIViewModelKpisGetValue = null;
                if (myPageBeautyPointsKPIViewModel != null) {
                    // read myPageBeautyPointsKPIViewModel.kpis
                    myPageBeautyPointsKPIViewModelKpis = myPageBeautyPointsKPIViewModel.getKpis();
                }
                updateLiveDataRegistration(2, myPageBeautyPointsKPIViewModelKpis);
                if (myPageBeautyPointsKPIViewModelKpis != null) {
                    // read myPageBeautyPointsKPIViewModel.kpis.getValue()
                    myPageBeautyPointsKPIViewModelKpisGetValue = myPageBeautyPointsKPIViewModelKpis.getValue();
                }
                // Without a KPI value both point models stay null and are passed on as null.
                if (myPageBeautyPointsKPIViewModelKpisGetValue != null) {
                    // read myPageBeautyPointsKPIViewModel.kpis.getValue().groupBeautyPoints
                    myPageBeautyPointsKPIViewModelKpisGroupBeautyPoints = myPageBeautyPointsKPIViewModelKpisGetValue.getGroupBeautyPoints();
                    // read myPageBeautyPointsKPIViewModel.kpis.getValue().personalBeautyPoints
                    myPageBeautyPointsKPIViewModelKpisPersonalBeautyPoints = myPageBeautyPointsKPIViewModelKpisGetValue.getPersonalBeautyPoints();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<BeautyKpiTranslationsModel> myPageBeautyPointsKPIViewModelLabels = null;
                BeautyKpiTranslationsModel myPageBeautyPointsKPIViewModelLabelsGetValue = null;
                if (myPageBeautyPointsKPIViewModel != null) {
                    // read myPageBeautyPointsKPIViewModel.labels
                    myPageBeautyPointsKPIViewModelLabels = myPageBeautyPointsKPIViewModel.getLabels();
                }
                updateLiveDataRegistration(3, myPageBeautyPointsKPIViewModelLabels);
                if (myPageBeautyPointsKPIViewModelLabels != null) {
                    // read myPageBeautyPointsKPIViewModel.labels.getValue()
                    myPageBeautyPointsKPIViewModelLabelsGetValue = myPageBeautyPointsKPIViewModelLabels.getValue();
                }
                // Without a labels value both strings stay null, which the setText adapter
                // receives as is.
                if (myPageBeautyPointsKPIViewModelLabelsGetValue != null) {
                    // read myPageBeautyPointsKPIViewModel.labels.getValue().total
                    myPageBeautyPointsKPIViewModelLabelsTotal = myPageBeautyPointsKPIViewModelLabelsGetValue.getTotal();
                    // read myPageBeautyPointsKPIViewModel.labels.getValue().personal
                    myPageBeautyPointsKPIViewModelLabelsPersonal = myPageBeautyPointsKPIViewModelLabelsGetValue.getPersonal();
                }
            }
        }
        // Runs for a visible change, a new view model or invalidation; the boxed Boolean is passed
        // through, null included.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, myPageBeautyPointsKPIViewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // the content and the shimmer placeholder are shown alternately
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView1, notMyPageBeautyPointsKPIViewModelIsLoadingGetValue);
            // The shimmer receives the raw boxed isLoading, which may be null, while the content
            // layout receives the negated unboxed value.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView6, myPageBeautyPointsKPIViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Personal points colour mboundView2 and group points colour mboundView4.
            BeautyPointsKPIBindingAdapterKt.setColorBasedOnKPIValue(this.mboundView2, myPageBeautyPointsKPIViewModelKpisPersonalBeautyPoints);
            BeautyPointsKPIBindingAdapterKt.setColorBasedOnKPIValue(this.mboundView4, myPageBeautyPointsKPIViewModelKpisGroupBeautyPoints);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView3 shows the personal label and mboundView5 the total label.
            TextViewBindingAdapter.setText(this.mboundView3, myPageBeautyPointsKPIViewModelLabelsPersonal);
            TextViewBindingAdapter.setText(this.mboundView5, myPageBeautyPointsKPIViewModelLabelsTotal);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPageBeautyPointsKPIViewModel.isLoading
        flag 1 (0x2L): myPageBeautyPointsKPIViewModel.visible
        flag 2 (0x4L): myPageBeautyPointsKPIViewModel.kpis
        flag 3 (0x8L): myPageBeautyPointsKPIViewModel.labels
        flag 4 (0x10L): myPageBeautyPointsKPIViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
