/*
 * Declares the typed handle for the fragment_asc_action layout, whose only bindable input is an
 * ASCActionViewModel. A concrete subclass holds the views and turns the view model into view
 * state. Instances come from the static inflate or bind factories, and the view model is then
 * assigned through setViewModel.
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
import cz.mitalor.feature.mypage.presentation.viewmodel.ASCActionViewModel;

public abstract class FragmentAscActionBinding extends ViewDataBinding {
    @Bindable
    public ASCActionViewModel mViewModel;

    /**
     * No view references are passed here, because the subclass keeps its own fields for the root
     * and its buttons.
     */
    public FragmentAscActionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the subclass can mark the view model for rebinding. getViewModel only returns
     * the stored value.
     */
    public abstract void setViewModel(@Nullable ASCActionViewModel viewModel);

    @Nullable
    public ASCActionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAscActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached and carries no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentAscActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAscActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentAscActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_asc_action, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAscActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentAscActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_asc_action, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default binding component.
     */
    public static FragmentAscActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAscActionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentAscActionBinding)bind(component, view, R.layout.fragment_asc_action);
    }
}
