package cz.mitalor.feature.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.browser.R;
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel;

/**
 * Base binding for the top_bar_view_back layout. It holds the back arrow button and the view
 * model. The concrete subclass implements setViewModel and the dirty tracking.
 */
public abstract class TopBarViewBackBinding extends ViewDataBinding {
    @NonNull
    public final HighlightedImageButton ibTopActionbarBackArrow;

    /**
     * _localFieldCount comes from the subclass and must match the number of LiveData fields that
     * subclass observes.
     */
    public TopBarViewBackBinding(Object _bindingComponent, View _root, int _localFieldCount

        , HighlightedImageButton ibTopActionbarBackArrow) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
    }
    @Bindable
    protected BackTopActionBarViewModel mViewModel;

    public abstract void setViewModel(@Nullable BackTopActionBarViewModel ViewModel);


    @Nullable
    public BackTopActionBarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TopBarViewBackBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to provide DataBindingComponent instance to view data bindings.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TopBarViewBackBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast holds only because R.layout.top_bar_view_back is the layout being inflated.
        return (TopBarViewBackBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.top_bar_view_back,
                        root,
                        attachToRoot,
                        component
                );
    }
    @NonNull
    public static TopBarViewBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to provide DataBindingComponent instance to view data bindings.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TopBarViewBackBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned detached and its root layout
        // params are not taken from a parent.
        return (TopBarViewBackBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.top_bar_view_back,
                        null,
                        false,
                        component
                );
    }

    public static TopBarViewBackBinding bind(@NonNull View root) {
        return bind(
                root,
                androidx.databinding.DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to provide DataBindingComponent instance to view data bindings.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static TopBarViewBackBinding bind(@NonNull View root,
                                             @Nullable Object component) {
        // root must be the root view of a top_bar_view_back layout, because the lookup is keyed by
        // that layout id.
        return (TopBarViewBackBinding)bind(component, root, R.layout.top_bar_view_back);
    }
}
