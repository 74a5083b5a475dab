/*
 * Wraps the catalog fragment layout (R.layout.fragment_catalog) as a data-binding object that
 * exposes its toolbar, back button and catalog web view, plus the bound CatalogFragmentViewModel.
 * The public inflate and bind overloads fill in DataBindingUtil's default component and pass it to
 * the deprecated component-taking variants. Those variants call ViewDataBinding's inflateInternal
 * or bind with this layout id. Subclasses supply setViewModel, which must write mViewModel for
 * getViewModel to return it.
 */
package cz.mitalor.feature.aa.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.catalog.R;
import cz.mitalor.feature.aa.catalog.presentation.ui.view.CatalogWebView;
import cz.mitalor.feature.aa.catalog.presentation.viewmodel.CatalogFragmentViewModel;

public abstract class FragmentCatalogBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout catalogToolbar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CatalogWebView webviewCatalog;

    /**
     * Marked Bindable so changes can be announced for the viewModel variable; subclasses write it
     * in setViewModel, and getViewModel returns it as is.
     */
    @Bindable
    protected CatalogFragmentViewModel mViewModel;

    /**
     * The view arguments are kept in final fields, so they must be views already found in the
     * inflated layout; _localFieldCount tells the base class how many observable slots the
     * subclass will register.
     */
    public FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout catalogToolbar, ImageView ivBack, CatalogWebView webviewCatalog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catalogToolbar = catalogToolbar;
        this.ivBack = ivBack;
        this.webviewCatalog = webviewCatalog;
    }

    public abstract void setViewModel(@Nullable CatalogFragmentViewModel viewModel);

    @Nullable
    public CatalogFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that is already inflated rather than inflating a new one; the
     * view must come from the catalog fragment layout.
     */
    public static FragmentCatalogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root is used only for reference, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
    }

    @Deprecated
    public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
    }
}
