/*
 * Abstract binding for the alert banner layout. Static bind and inflate factories create the
 * concrete binding for R.layout.view_mypage_alert_banner, and subclasses hold the banner's view
 * model and apply it to the views. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel;

public abstract class ViewMypageAlertBannerBinding extends ViewDataBinding {
    public static ViewMypageAlertBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Stored by the subclass's setViewModel and stays null until a view model is supplied.
     */
    @Bindable
    protected MyPageAlertBannerViewModel mViewModel;

    /**
     * obj is the binding component, view is the root, and i is the number of observable fields the
     * subclass watches.
     */
    public ViewMypageAlertBannerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static ViewMypageAlertBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMypageAlertBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view was built from the
        // alert banner layout.
        return (ViewMypageAlertBannerBinding) ViewDataBinding.bind(component, view, R.layout.view_mypage_alert_banner);
    }

    @Deprecated
    @NonNull
    public static ViewMypageAlertBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMypageAlertBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_alert_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMypageAlertBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMypageAlertBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (ViewMypageAlertBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_alert_banner, null, false, component);
    }

    @Nullable
    public MyPageAlertBannerViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable MyPageAlertBannerViewModel viewModel);
}
