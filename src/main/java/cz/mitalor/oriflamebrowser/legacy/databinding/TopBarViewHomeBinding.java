/*
 * Gives typed access to the views of the top_bar_view_home layout: a back arrow, an app-suite
 * icon, a scanner icon, a title text and a nested binding for the notification bell. Callers get
 * an instance in one of two ways. They can inflate the layout through an inflate overload, or wrap
 * a view that is already inflated with bind. Both routes pass the layout resource to
 * ViewDataBinding, which produces the concrete subclass. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;

public abstract class TopBarViewHomeBinding extends ViewDataBinding {
    @NonNull
    public final HighlightedImageButton ibTopActionbarAppsuiteIcon;
    @NonNull
    public final HighlightedImageButton ibTopActionbarBackArrow;
    @NonNull
    public final HighlightedImageButton ibTopActionbarScannerIcon;
    @NonNull
    public final TopBarViewNotificationBellBinding notificationBellIcon;
    @NonNull
    public final TextView twTopActionbarTitle;
    public TopBarViewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, HighlightedImageButton ibTopActionbarAppsuiteIcon, HighlightedImageButton ibTopActionbarBackArrow, HighlightedImageButton ibTopActionbarScannerIcon, TopBarViewNotificationBellBinding notificationBellIcon, TextView twTopActionbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibTopActionbarAppsuiteIcon = ibTopActionbarAppsuiteIcon;
        this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
        this.ibTopActionbarScannerIcon = ibTopActionbarScannerIcon;
        this.notificationBellIcon = notificationBellIcon;
        // Makes this binding the container of the bell binding, so rebind requests from the bell
        // are routed through this binding.
        setContainedBinding(this.notificationBellIcon);
        this.twTopActionbarTitle = twTopActionbarTitle;
    }

    @NonNull
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopBarViewHomeBinding>inflateInternal(inflater, R.layout.top_bar_view_home, root, attachToRoot, component);
    }
    @NonNull
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopBarViewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopBarViewHomeBinding>inflateInternal(inflater, R.layout.top_bar_view_home, null, false, component);
    }
    /**
     * The view must have been inflated from top_bar_view_home, because the binding class is looked
     * up by that layout resource.
     */
    public static TopBarViewHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopBarViewHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a generic ViewDataBinding, so this cast relies on the layout id
        // resolving to this binding type.
        return (TopBarViewHomeBinding)bind(component, view, R.layout.top_bar_view_home);
    }
}
