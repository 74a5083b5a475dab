/*
 * Declares the binding type for the view_oa_loading_page layout, which carries one bindable
 * Boolean, visibleOrGone. The static inflate and bind methods all go through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_oa_loading_page and
 * cast the result to this type; those called without a component use
 * DataBindingUtil.getDefaultComponent(). The setter is abstract, and the loading page
 * implementation stores the value and schedules a rebind.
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

public abstract class ViewOaLoadingPageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mVisibleOrGone;

    /**
     * _localFieldCount is the number of observable slots the subclass needs; the loading page
     * implementation passes 0.
     */
    public ViewOaLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    public abstract void setVisibleOrGone(@Nullable Boolean ViewModelVisibleOrGone);

    /**
     * Returns the last value given to the setter, or null if none has been set.
     */
    @Nullable
    public Boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }

    @NonNull
    public static ViewOaLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOaLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewOaLoadingPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oa_loading_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewOaLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewOaLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent: root is null and attachToRoot is false.
        return (ViewOaLoadingPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_oa_loading_page, null, false, bindingComponent);
    }
    public static ViewOaLoadingPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewOaLoadingPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return (ViewOaLoadingPageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_oa_loading_page);
    }
}
