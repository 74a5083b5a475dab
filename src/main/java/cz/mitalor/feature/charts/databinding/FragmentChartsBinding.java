/*
 * Binds the fragment_charts layout: it holds the ChartsFragmentViewModel and exposes the
 * horizontal scroll view and the tab strip as ready fields. The static factories all end in
 * ViewDataBinding.inflateInternal or the parent bind with R.layout.fragment_charts. What they
 * return is a concrete subclass that implements setViewModel, so callers only ever hold this
 * abstract type.
 */
package cz.mitalor.feature.charts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import cz.mitalor.feature.charts.R;
import cz.mitalor.feature.charts.presentation.viewmodel.ChartsFragmentViewModel;

public abstract class FragmentChartsBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setViewModel and read back by getViewModel and by the
     * subclass while binding, so it stays null until a view model is set.
     */
    @Bindable
    protected ChartsFragmentViewModel mViewModel;

    @NonNull
    public final HorizontalScrollView svCharts;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * The views arrive already resolved from the layout; _localFieldCount is how many observable
     * sources the parent can track for this binding.
     */
    public FragmentChartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView svCharts,
        TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svCharts = svCharts;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable ChartsFragmentViewModel viewModel);

    @Nullable 
    public ChartsFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are deprecated,
        // so these three are the ones to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentChartsBinding>inflateInternal(inflater, R.layout.fragment_charts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent is fixed to null and attach to false, so the result is a detached view tree.
        return ViewDataBinding.<FragmentChartsBinding>inflateInternal(inflater, R.layout.fragment_charts, null, false, component);
    }

    @Deprecated
    public static FragmentChartsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_charts, because the lookup is
        // keyed by that layout id.
        return (FragmentChartsBinding)bind(component, view, R.layout.fragment_charts);
    }
}
