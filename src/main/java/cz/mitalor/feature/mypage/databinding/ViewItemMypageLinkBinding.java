/*
 * Declares the binding for one my-page link row: an arrow image and a bold title text, with two
 * bindable values, the title string and a Kotlin Function0 to run on click. The setters are
 * abstract and left to a concrete subclass, while static inflate and bind factories create the
 * binding from view_item_mypage_link.
 */
package cz.mitalor.feature.mypage.databinding;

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
import cz.mitalor.feature.mypage.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ViewItemMypageLinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final BoldFontedTextView tvTitle;
    /**
     * The click action is a Kotlin no-argument function returning Unit, so Kotlin lambdas can be
     * passed straight in.
     */
    @Bindable
    protected Function0<Unit> mOnLinkClick;
    /**
     * Title text for the row; null until assigned.
     */
    @Bindable
    protected String mTitleText;

    /**
     * Takes the already mapped arrow and title views; the subclass supplies the observable slot
     * count.
     */
    public ViewItemMypageLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivArrow, BoldFontedTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }

    public abstract void setOnLinkClick(@Nullable Function0<Unit> onLinkClick);

    @Nullable
    public Function0<Unit> getOnLinkClick() {
        return mOnLinkClick;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    @NonNull
    public static ViewItemMypageLinkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMypageLinkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // Inflates view_item_mypage_link; only when attachToParent is true is the row added to
        // parent.
        return ViewDataBinding.<ViewItemMypageLinkBinding>inflateInternal(inflater, R.layout.view_item_mypage_link, parent, attachToParent, component);
    }

    @NonNull
    public static ViewItemMypageLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMypageLinkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the row comes back detached.
        return ViewDataBinding.<ViewItemMypageLinkBinding>inflateInternal(inflater, R.layout.view_item_mypage_link, null, false, component);
    }

    public static ViewItemMypageLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMypageLinkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_item_mypage_link.
        return (ViewItemMypageLinkBinding) ViewDataBinding.bind(component, view, R.layout.view_item_mypage_link);
    }

}
