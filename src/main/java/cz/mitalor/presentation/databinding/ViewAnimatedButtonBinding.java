/*
 * Declares the typed handle for the animated button layout: three views reached through public
 * fields and two bindable variables, an icon number and a text. Static factories inflate the
 * layout or bind an existing tree through the data binding library; the concrete binding they
 * return implements the setters, marking each variable dirty and scheduling the view update.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.presentation.R;

public abstract class ViewAnimatedButtonBinding extends ViewDataBinding {

    /**
     * Set once from the lookup slots passed to the constructor and never reassigned.
     */
    @NonNull
    public final View bv;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final BoldFontedTextView tvText;

    /**
     * Boxed so it can be null before being set; the concrete binding unboxes null to 0 before
     * handing it to the image adapter.
     */
    @Bindable
    protected Integer mIcon;
    /**
     * Text for tvText; null is passed to the text adapter unchanged.
     */
    @Bindable
    protected String mText;

    /**
     * Views arrive in the order bv, ivIcon, tvText, and the subclass takes them from slots 3, 2
     * and 1 of its lookup array.
     */
    public ViewAnimatedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bv, ImageView ivIcon, BoldFontedTextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bv = bv;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    /**
     * Implemented by the concrete binding; views change on the next rebind, not inside this call.
     */
    public abstract void setIcon(@Nullable Integer icon);

    @Nullable
    public Integer getIcon() {
        return mIcon;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the returned tree.
     */
    @NonNull
    public static ViewAnimatedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewAnimatedButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewAnimatedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_animated_button, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ViewAnimatedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_animated_button, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a tree inflated from the animated button layout.
     */
    public static ViewAnimatedButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAnimatedButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewAnimatedButtonBinding)bind(component, view, R.layout.view_animated_button);
    }
}
