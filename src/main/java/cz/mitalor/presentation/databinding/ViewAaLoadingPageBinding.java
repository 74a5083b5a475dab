/*
 * Declares the typed handle for the loading page layout, which has one bindable visibility flag
 * and exposes no view fields to callers. Static factories inflate that layout or bind an already
 * inflated one through the data binding library and return the concrete binding, whose setter
 * records the flag and schedules the view update.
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

import cz.mitalor.presentation.R;

public abstract class ViewAaLoadingPageBinding extends ViewDataBinding {

    /**
     * Last value given to setVisibleOrGone; it is null until set and is passed on as-is to the
     * visibility adapter, null included.
     */
    @Bindable
    protected Boolean mVisibleOrGone;

    /**
     * Takes no view arguments: the concrete binding keeps its only bound view, the root frame, to
     * itself.
     */
    public ViewAaLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the concrete binding; the visibility change reaches the root view only when
     * the pending rebind executes.
     */
    public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

    @Nullable
    public Boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view
     * stays unattached.
     */
    @NonNull
    public static ViewAaLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAaLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAaLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_aa_loading_page, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewAaLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_aa_loading_page, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tree inflated from the loading page layout.
     */
    public static ViewAaLoadingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAaLoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAaLoadingPageBinding)bind(component, view, R.layout.view_aa_loading_page);
    }
}
