/*
 * Declares the binding type for the view_item_secondary_row layout. It holds the arrow image, the
 * icon image and the title text view, plus the bound SecondaryRowViewModel. Static inflate and
 * bind methods resolve the layout resource through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Subclasses supply setViewModel.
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
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel;
import cz.mitalor.presentation.R;

public abstract class ViewItemSecondaryRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final BoldFontedTextView tvTitle;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until a model is set.
     */
    @Bindable
    protected SecondaryRowViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the three views are
     * stored as given.
     */
    public ViewItemSecondaryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView ivArrow, ImageView ivIcon, BoldFontedTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable SecondaryRowViewModel viewModel);

    @Nullable
    public SecondaryRowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root still supplies layout parameters but the inflated view is not
     * added to it.
     */
    @NonNull
    public static ViewItemSecondaryRowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemSecondaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewItemSecondaryRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemSecondaryRowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.view_item_secondary_row and returns its binding, with component used
        // as the binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_secondary_row, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewItemSecondaryRowBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_secondary_row, null, false, component);
    }

    @Deprecated
    public static ViewItemSecondaryRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result, which assumes the view came from
        // view_item_secondary_row.
        return (ViewItemSecondaryRowBinding)bind(component, view, R.layout.view_item_secondary_row);
    }
}
