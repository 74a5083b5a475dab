/*
 * Declares the binding for a section row with an icon, an arrow and a bold title, driven by one
 * MyPageRowSectionViewModel slot whose abstract setter a concrete subclass implements. Static
 * inflate and bind factories create it from view_item_section_row, and the VIP my-page binding
 * uses this type for its claims and order-history rows.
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
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel;

public abstract class ViewItemSectionRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final BoldFontedTextView tvTitle;
    /**
     * Read back by getViewModel; nothing in this class writes it.
     */
    @Bindable
    protected MyPageRowSectionViewModel mViewModel;

    /**
     * Receives the mapped arrow, icon and title views in that order; a subclass must pass them in
     * the same order.
     */
    public ViewItemSectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivArrow, ImageView ivIcon, BoldFontedTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable MyPageRowSectionViewModel viewModel);

    /**
     * Returns the field as is, so it is null until assigned.
     */
    @Nullable
    public MyPageRowSectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewItemSectionRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSectionRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // Inflates view_item_section_row into parent, attaching only when attachToParent is true.
        return ViewDataBinding.<ViewItemSectionRowBinding>inflateInternal(inflater, R.layout.view_item_section_row, parent, attachToParent, component);
    }

    @NonNull
    public static ViewItemSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSectionRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the row comes back detached.
        return ViewDataBinding.<ViewItemSectionRowBinding>inflateInternal(inflater, R.layout.view_item_section_row, null, false, component);
    }

    public static ViewItemSectionRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemSectionRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_item_section_row.
        return (ViewItemSectionRowBinding) ViewDataBinding.bind(component, view, R.layout.view_item_section_row);
    }

}
