/*
 * Declares the typed handle for the bag count badge layout: a text view and a second view reached
 * through public fields, plus one bindable text variable. Static factories inflate the layout or
 * bind an existing tree through the data binding library and return the concrete binding, which
 * implements setText by recording the value and scheduling the view update.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.presentation.R;

public abstract class ViewBadgeBagCountBinding extends ViewDataBinding {

    /**
     * Both views are fixed at construction from the lookup array built by the concrete binding.
     */
    @NonNull
    public final AppCompatTextView tvBadge;
    @NonNull
    public final View viewShoppingBagCounter;

    /**
     * Last value given to setText; it is null until set and is forwarded to the text adapter
     * unchanged.
     */
    @Bindable
    protected String mText;

    /**
     * The subclass passes tvBadge from slot 1 and viewShoppingBagCounter from slot 2 of its lookup
     * array.
     */
    public ViewBadgeBagCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvBadge, View viewShoppingBagCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBadge = tvBadge;
        this.viewShoppingBagCounter = viewShoppingBagCounter;
    }

    /**
     * The new text reaches tvBadge only when the requested rebind executes.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ViewBadgeBagCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBadgeBagCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBadgeBagCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_badge_bag_count, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewBadgeBagCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_badge_bag_count, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tree inflated from the badge layout.
     */
    public static ViewBadgeBagCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBadgeBagCountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewBadgeBagCountBinding)bind(component, view, R.layout.view_badge_bag_count);
    }
}
