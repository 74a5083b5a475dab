/*
 * Binds the fragment_transition_to_business_app layout: it holds a
 * TransitionToBusinessAppViewModel and exposes the llOtherApp and llThisApp layouts as fields.
 * Static factories inflate or bind that layout, and all of them end in
 * ViewDataBinding.inflateInternal or the parent bind with
 * R.layout.fragment_transition_to_business_app. What they return is a subclass that implements
 * setViewModel.
 */
package cz.mitalor.feature.charts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.charts.R;
import cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel;

public abstract class FragmentTransitionToBusinessAppBinding extends ViewDataBinding {

    /**
     * Assigned only through the subclass's setViewModel; it stays null until then, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected TransitionToBusinessAppViewModel mViewModel;

    @NonNull
    public final LinearLayout llOtherApp;

    @NonNull
    public final LinearLayout llThisApp;

    /**
     * The argument order is other app first, this app second. The subclass passes slots 7 and 6 in
     * that order, so swapping the parameters would cross the two fields.
     */
    public FragmentTransitionToBusinessAppBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        LinearLayout llOtherApp,
        LinearLayout llThisApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOtherApp = llOtherApp;
        this.llThisApp = llThisApp;
    }

    public abstract void setViewModel(@Nullable TransitionToBusinessAppViewModel viewModel);

    @Nullable 
    public TransitionToBusinessAppViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTransitionToBusinessAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransitionToBusinessAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTransitionToBusinessAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTransitionToBusinessAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return ViewDataBinding.<FragmentTransitionToBusinessAppBinding>inflateInternal(inflater, R.layout.fragment_transition_to_business_app, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTransitionToBusinessAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent null and attach false give a detached view tree.
        return ViewDataBinding.<FragmentTransitionToBusinessAppBinding>inflateInternal(inflater, R.layout.fragment_transition_to_business_app, null, false, component);
    }

    @Deprecated
    public static FragmentTransitionToBusinessAppBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_transition_to_business_app,
        // since the lookup is keyed by that layout id.
        return (FragmentTransitionToBusinessAppBinding)bind(component, view, R.layout.fragment_transition_to_business_app);
    }
}
