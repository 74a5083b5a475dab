/*
 * Abstract binding for the view_mypage_bp_kpis layout, with one bindable variable that holds a
 * MyPageBeautyPointsKPIViewModel. Static bind and inflate factories create the concrete binding
 * for that layout. The overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel;

public abstract class ViewMypageBpKpisBinding extends ViewDataBinding {
    public static ViewMypageBpKpisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null until the subclass setter stores a model, and read back by the getter.
     */
    @Bindable
    protected MyPageBeautyPointsKPIViewModel mMyPageBeautyPointsKPIViewModel;

    /**
     * obj is the binding component, view is the inflated root, and i is the count of observable
     * fields the subclass watches.
     */
    public ViewMypageBpKpisBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @NonNull
    public static ViewMypageBpKpisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMypageBpKpisBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from this layout.
        return (ViewMypageBpKpisBinding) ViewDataBinding.bind(component, view, R.layout.view_mypage_bp_kpis);
    }

    @Deprecated
    @NonNull
    public static ViewMypageBpKpisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return (ViewMypageBpKpisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_bp_kpis, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMypageBpKpisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMypageBpKpisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return (ViewMypageBpKpisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_bp_kpis, null, false, component);
    }

    @Nullable
    public MyPageBeautyPointsKPIViewModel getMyPageBeautyPointsKPIViewModel() {
        return this.mMyPageBeautyPointsKPIViewModel;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setMyPageBeautyPointsKPIViewModel(@Nullable MyPageBeautyPointsKPIViewModel myPageBeautyPointsKPIViewModel);
}
