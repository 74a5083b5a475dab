/*
 * Base binding type for the app-suite fragment layout. It exposes the layout's views as final
 * public fields and holds the bindable AppSuiteViewModel, while FragmentAppSuiteBindingImpl does
 * the binding work. Every static inflate and bind overload ends in DataBindingUtil with the
 * fragment_app_suite layout. Each uses the default DataBindingComponent when none is given and
 * casts the result back to this type.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel;
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel;

public abstract class FragmentAppSuiteBinding extends ViewDataBinding {
    @NonNull
    public final AppSuiteContainerWithEmptyItemsLabel ascView;
    @NonNull
    public final HighlightedImageButton ibBellIcon;
    @NonNull
    public final HighlightedImageButton ibTopActionbarBackArrow;
    @NonNull
    public final LinearLayout llTopActionbar;
    @NonNull
    public final LinearLayout rlAscFragmentWrapper;
    @NonNull
    public final TextView twBadgeView;
    @NonNull
    public final TextView twTopActionbarTitle;

    /**
     * Written by the subclass's setViewModel and read by getViewModel. It is null until a model is
     * set.
     */
    @Bindable
    protected AppSuiteViewModel mViewModel;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observables the
     * subclass watches. The view arguments arrive already cast from the bindings array.
     */
    protected FragmentAppSuiteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppSuiteContainerWithEmptyItemsLabel ascView, HighlightedImageButton ibBellIcon, HighlightedImageButton
            ibTopActionbarBackArrow, LinearLayout llTopActionbar, LinearLayout rlAscFragmentWrapper, TextView
            twBadgeView, TextView twTopActionbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ascView = ascView;
        this.ibBellIcon = ibBellIcon;
        this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
        this.llTopActionbar = llTopActionbar;
        this.rlAscFragmentWrapper = rlAscFragmentWrapper;
        this.twBadgeView = twBadgeView;
        this.twTopActionbarTitle = twTopActionbarTitle;
    }

    /**
     * FragmentAppSuiteBindingImpl stores the model here, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AppSuiteViewModel viewModel);

    @Nullable
    public AppSuiteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast requires the fragment_app_suite layout to produce this binding class. If
        // attachToRoot is true, the inflated view is added to root.
        return (FragmentAppSuiteBinding)DataBindingUtil.inflate(inflater, cz.mitalor.oriflamebrowser.R.layout
            .fragment_app_suite, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container.
        return (FragmentAppSuiteBinding)DataBindingUtil.inflate(inflater, cz.mitalor.oriflamebrowser.R.layout
            .fragment_app_suite, null, false, component);
    }
    public static FragmentAppSuiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAppSuiteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from fragment_app_suite, using the layout id to
        // create the matching binding.
        return (FragmentAppSuiteBinding)bind(component, view, cz.mitalor.oriflamebrowser.R.layout.fragment_app_suite);
    }
}
