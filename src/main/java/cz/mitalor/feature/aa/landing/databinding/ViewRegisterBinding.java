/*
 * Declares the typed binding for the register view layout. It holds no view fields, only a
 * bindable AARegisterViewModel that a subclass sets and the getter returns. Its static inflate and
 * bind methods resolve R.layout.view_register; the short overloads fill in DataBindingUtil's
 * default component.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.landing.R;
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel;

public abstract class ViewRegisterBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    protected AARegisterViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    public ViewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass decides how a new view model is applied to the layout.
     */
    public abstract void setViewModel(@Nullable AARegisterViewModel viewModel);

    @Nullable
    public AARegisterViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must place the returned root
     * view.
     */
    public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_register with the given component and returns the result typed as
        // this binding.
        return ViewDataBinding.<ViewRegisterBinding>inflateInternal(inflater, R.layout.view_register, root, attachToRoot, component);
    }
    @Deprecated
    public static ViewRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewRegisterBinding>inflateInternal(inflater, R.layout.view_register, null, false, component);
    }
    @Deprecated
    public static ViewRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against R.layout.view_register and casts the result to
        // this type.
        return (ViewRegisterBinding)bind(component, view, R.layout.view_register);
    }
}
