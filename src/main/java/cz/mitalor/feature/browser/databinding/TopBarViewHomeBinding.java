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
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel;
import cz.mitalor.presentation.databinding.TopBarViewNotificationBellBinding;

/**
 * Base binding for the top_bar_view_home layout. It holds two buttons and the included
 * notification bell binding. The subclass supplies setViewModel and the binding logic.
 */
public abstract class TopBarViewHomeBinding extends ViewDataBinding {
    @NonNull
    public final HighlightedImageButton ibTopActionbarAppsuiteIcon;
    @NonNull
    public final HighlightedImageButton ibTopActionbarBackArrow;
    @NonNull
    public final TopBarViewNotificationBellBinding notificationBellIcon;

    /**
     * _localFieldCount comes from the subclass and must match the number of fields that subclass
     * observes.
     */
    public TopBarViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount

        , HighlightedImageButton ibTopActionbarAppsuiteIcon, HighlightedImageButton ibTopActionbarBackArrow, TopBarViewNotificationBellBinding notificationBellIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ibTopActionbarAppsuiteIcon = ibTopActionbarAppsuiteIcon;
        this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
        this.notificationBellIcon = notificationBellIcon;
    }
    @Bindable
    protected HomeTopActionBarViewModel mViewModel;

    public abstract void setViewModel(@Nullable HomeTopActionBarViewModel ViewModel);


    @Nullable
    public HomeTopActionBarViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater,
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
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast holds only because R.layout.top_bar_view_home is the layout being inflated.
        return (TopBarViewHomeBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.top_bar_view_home,
                        root,
                        attachToRoot,
                        component
                );
    }
    @NonNull
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * androidx.databinding library to provide DataBindingComponent instance to view data bindings.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned detached and its root layout
        // params are not taken from a parent.
        return (TopBarViewHomeBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.top_bar_view_home,
                        null,
                        false,
                        component
                );
    }

    public static TopBarViewHomeBinding bind(@NonNull View root) {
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
    public static TopBarViewHomeBinding bind(@NonNull View root,
                                             @Nullable Object component) {
        // root must be the root view of a top_bar_view_home layout, because the lookup is keyed by
        // that layout id.
        return (TopBarViewHomeBinding)bind(component, root, R.layout.top_bar_view_home);
    }
}
