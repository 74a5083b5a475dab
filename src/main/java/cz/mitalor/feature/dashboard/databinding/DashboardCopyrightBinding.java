package cz.mitalor.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.dashboard.R;
import cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardCopyrightViewHolder;

public abstract class DashboardCopyrightBinding extends ViewDataBinding {

    @Bindable
    public DashboardCopyrightViewHolder mViewHolder;

    public DashboardCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public DashboardCopyrightViewHolder getViewHolder() {
        return mViewHolder;
    }

    public abstract void setViewHolder(@Nullable DashboardCopyrightViewHolder viewHolder);

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static DashboardCopyrightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardCopyrightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DashboardCopyrightBinding>inflateInternal(inflater, R.layout.dashboard_copyright, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static DashboardCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardCopyrightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DashboardCopyrightBinding>inflateInternal(inflater, R.layout.dashboard_copyright, null, false, component);
    }

    public static DashboardCopyrightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardCopyrightBinding bind(@NonNull View view, @Nullable Object component) {
        return (DashboardCopyrightBinding)bind(component, view, R.layout.dashboard_copyright);
    }
}
