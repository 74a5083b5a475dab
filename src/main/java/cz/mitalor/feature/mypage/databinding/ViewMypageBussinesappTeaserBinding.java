/*
 * Declares the abstract binding for the view_mypage_bussinesapp_teaser layout. It holds three
 * views and a bindable MyPageBusinessAppTeaserViewModel, and its static bind and inflate helpers
 * resolve that layout and cast the result. A concrete subclass supplies setViewModel, and
 * FragmentMyPageBindingImpl includes this layout and passes its teaser model through that setter
 * during executeBindings.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * The views are fixed once the constructor assigns them; only the view model changes afterwards.
 */
public abstract class ViewMypageBussinesappTeaserBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvConversion;
    @NonNull
    public final androidx.cardview.widget.CardView cvMembers;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView tvTitle;
    /**
     * Marked bindable so that its changes can be observed. It stays null until assigned, and
     * getViewModel returns it as is.
     */
    @Bindable
    public cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel mViewModel;

    public ViewMypageBussinesappTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cvConversion, androidx.cardview.widget.CardView cvMembers,
        cz.mitalor.app.ui.view.BoldFontedTextView tvTitle) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvConversion = cvConversion;
        this.cvMembers = cvMembers;
        this.tvTitle = tvTitle;
    }

    public static ViewMypageBussinesappTeaserBinding bind(@NonNull View view) {
        // Uses the default binding component for the whole app.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMypageBussinesappTeaserBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout.
        return (ViewMypageBussinesappTeaserBinding)bind(bindingComponent, view, cz.mitalor.feature.mypage.R.layout.view_mypage_bussinesapp_teaser);
    }

    @NonNull
    public static ViewMypageBussinesappTeaserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMypageBussinesappTeaserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMypageBussinesappTeaserBinding)inflateInternal(inflater, cz.mitalor.feature.mypage.R.layout.view_mypage_bussinesapp_teaser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMypageBussinesappTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMypageBussinesappTeaserBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null root and false, so the view comes back unattached.
        return (ViewMypageBussinesappTeaserBinding)inflateInternal(inflater, cz.mitalor.feature.mypage.R.layout.view_mypage_bussinesapp_teaser, null, false, bindingComponent);
    }

    /**
     * Each subclass stores the model and schedules its own rebind.
     */
    public abstract void setViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel viewModel);

    @Nullable
    public cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel getViewModel() {
        return mViewModel;
    }
}
