/*
 * Declares the binding type for the view_needhelp layout. It exposes no view fields, only a
 * bindable NeedHelpViewModel that subclasses set through setViewModel. Static inflate overloads go
 * through ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel;
import cz.mitalor.presentation.R;

public abstract class ViewNeedhelpBinding extends ViewDataBinding {
    @Bindable
    protected NeedHelpViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, since this type holds no views of
     * its own.
     */
    public ViewNeedhelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable NeedHelpViewModel viewModel);

    @Nullable
    public NeedHelpViewModel getViewModel() {
        // Null until a subclass's setViewModel stores a model.
        return mViewModel;
    }

    @NonNull
    public static ViewNeedhelpBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNeedhelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNeedhelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNeedhelpBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_needhelp, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewNeedhelpBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_needhelp, null, false, component);
    }

    @Deprecated
    public static ViewNeedhelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the bound result, which assumes the view was inflated from view_needhelp.
        return (ViewNeedhelpBinding)bind(component, view, R.layout.view_needhelp);
    }
}
