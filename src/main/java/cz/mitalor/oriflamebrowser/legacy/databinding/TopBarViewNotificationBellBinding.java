/*
 * Gives typed access to the bell layout's views: a clickable container, the bell icon button and a
 * badge text. It also declares two bindable variables: whether the bell is highlighted, and a
 * no-argument Kotlin function to call on click. The setters are abstract, so the concrete binding
 * can mark dirty flags and request a rebind when a value changes; the getters return the stored
 * fields. Instances come from inflate or bind, which resolve the concrete class through the layout
 * resource top_bar_view_notification_bell.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TopBarViewNotificationBellBinding extends ViewDataBinding {
    @NonNull
    public final HighlightedImageButton ibNotificationBellIcon;
    @NonNull
    public final RelativeLayout rlNotificationBellIcon;
    @NonNull
    public final TextView twNotificationBadgeView;
    public TopBarViewNotificationBellBinding(Object _bindingComponent, View _root, int _localFieldCount, HighlightedImageButton ibNotificationBellIcon, RelativeLayout rlNotificationBellIcon, TextView twNotificationBadgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibNotificationBellIcon = ibNotificationBellIcon;
        this.rlNotificationBellIcon = rlNotificationBellIcon;
        this.twNotificationBadgeView = twNotificationBadgeView;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; null is accepted
     * and is treated as false for the icon.
     */
    public abstract void setBellHighlighted(@Nullable Boolean bellHighlighted);
    @Nullable
    public Boolean getBellHighlighted() {
        return mBellHighlighted;
    }

    /**
     * Marked Bindable so observers are notified under BR.bellHighlighted when the setter calls
     * notifyPropertyChanged.
     */
    @Bindable
    public Boolean mBellHighlighted;
    /**
     * The function takes no arguments and its Unit result is ignored; a null function leaves
     * clicks with no effect.
     */
    public abstract void setOnNotificationBellClicked(@Nullable Function0<Unit> onNotificationBellClicked);
    @Nullable
    public Function0<Unit> getOnNotificationBellClicked() {
        return mOnNotificationBellClicked;
    }

    /**
     * Read at click time rather than when the listener is installed, so replacing it takes effect
     * on the next click.
     */
    @Bindable
    public Function0<Unit> mOnNotificationBellClicked;

    @NonNull
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopBarViewNotificationBellBinding>inflateInternal(inflater, R.layout.top_bar_view_notification_bell, root, attachToRoot, component);
    }
    @NonNull
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopBarViewNotificationBellBinding>inflateInternal(inflater, R.layout.top_bar_view_notification_bell, null, false, component);
    }
    /**
     * The view must have been inflated from the bell layout.
     */
    public static TopBarViewNotificationBellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TopBarViewNotificationBellBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of the base bind, which finds the binding class by the layout
        // id.
        return (TopBarViewNotificationBellBinding)bind(component, view, R.layout.top_bar_view_notification_bell);
    }
}
