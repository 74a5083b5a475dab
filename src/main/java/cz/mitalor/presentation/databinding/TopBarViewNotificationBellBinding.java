/*
 * Declares the typed handle for the notification bell layout: three view references captured at
 * construction, two bindable variables, and static factories that inflate or bind that layout
 * through the data binding library. The variable setters are abstract, so the concrete binding
 * returned by the factories stores each value, marks it dirty and schedules a rebind that pushes
 * it into the views. Callers either inflate a fresh view tree or bind one already inflated from
 * the same layout, then set the highlight flag and the click callback.
 */
package cz.mitalor.presentation.databinding;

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

import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.presentation.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TopBarViewNotificationBellBinding extends ViewDataBinding {

    /**
     * Views are final and non-null because the constructor receives them already located in the
     * inflated tree, so they stay valid for the life of the binding.
     */
    @NonNull
    public final HighlightedImageButton ibNotificationBellIcon;
    @NonNull
    public final RelativeLayout rlNotificationBellIcon;
    @NonNull
    public final TextView twNotificationBadgeView;

    /**
     * Holds the last value passed to the setter and stays null until one is set; the concrete
     * binding treats null as false when highlighting the button.
     */
    @Bindable
    protected Boolean mBellHighlighted;
    /**
     * Callback for clicks on the bell container; it may stay null, in which case a click does
     * nothing.
     */
    @Bindable
    protected Function0<Unit> mOnNotificationBellClicked;

    /**
     * Only the concrete subclass calls this, passing views it has already looked up by their slot
     * in the layout.
     */
    public TopBarViewNotificationBellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HighlightedImageButton ibNotificationBellIcon, RelativeLayout rlNotificationBellIcon,
        TextView twNotificationBadgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibNotificationBellIcon = ibNotificationBellIcon;
        this.rlNotificationBellIcon = rlNotificationBellIcon;
        this.twNotificationBadgeView = twNotificationBadgeView;
    }

    /**
     * Implemented by the concrete binding, which records the value and queues a rebind rather than
     * touching views inside this call.
     */
    public abstract void setBellHighlighted(@Nullable Boolean bellHighlighted);

    @Nullable
    public Boolean getBellHighlighted() {
        return mBellHighlighted;
    }

    public abstract void setOnNotificationBellClicked(@Nullable Function0<Unit> onNotificationBellClicked);

    @Nullable
    public Function0<Unit> getOnNotificationBellClicked() {
        return mOnNotificationBellClicked;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the returned tree stays unattached.
     */
    @NonNull
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view carries no parent layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_view_notification_bell, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TopBarViewNotificationBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.top_bar_view_notification_bell, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tree inflated from the bell layout.
     */
    public static TopBarViewNotificationBellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopBarViewNotificationBellBinding bind(@NonNull View view, @Nullable Object component) {
        return (TopBarViewNotificationBellBinding)bind(component, view, R.layout.top_bar_view_notification_bell);
    }
}
