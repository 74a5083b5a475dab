/*
 * Declares the typed view holder for the fragment_main_aa_main layout: six view references, a view
 * model slot, and static factories that inflate or bind that layout. Callers get an instance only
 * through inflate or bind, which hand the layout id to ViewDataBinding so the data binding library
 * builds the concrete subclass. FragmentMainAaMainBindingImpl below is that subclass: it fills the
 * view fields through the constructor and implements setViewModel.
 */
package cz.mitalor.feature.aa.main.databinding;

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
import androidx.fragment.app.FragmentContainerView;

import cz.mitalor.app.ui.view.BeautyBottomNavigationView;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.main.R;
import cz.mitalor.feature.aa.main.presentation.viewmodel.MainFragmentViewModel;

public abstract class FragmentMainAaMainBinding extends ViewDataBinding {
    @NonNull
    public final BeautyBottomNavigationView bottomNavigationView;

    @NonNull
    public final ConstraintLayout clWishlistUndo;

    @NonNull
    public final ImageView ivWishlistAnimation;

    @NonNull
    public final FragmentContainerView mainTabsNavFragment;

    @NonNull
    public final BoldFontedTextView tvProductsDeleted;

    @NonNull
    public final BoldFontedTextView tvUndo;

    /**
     * Written only by the subclass's setViewModel and null until a view model is set, so
     * getViewModel may return null.
     */
    @Bindable
    protected MainFragmentViewModel mViewModel;

    /**
     * The view arguments are kept as-is in final fields. _localFieldCount is the number of
     * observable local fields the base class tracks, and the subclass passes 0.
     */
    public FragmentMainAaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BeautyBottomNavigationView bottomNavigationView, ConstraintLayout clWishlistUndo,
        ImageView ivWishlistAnimation, FragmentContainerView mainTabsNavFragment,
        BoldFontedTextView tvProductsDeleted, BoldFontedTextView tvUndo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationView = bottomNavigationView;
        this.clWishlistUndo = clWishlistUndo;
        this.ivWishlistAnimation = ivWishlistAnimation;
        this.mainTabsNavFragment = mainTabsNavFragment;
        this.tvProductsDeleted = tvProductsDeleted;
        this.tvUndo = tvUndo;
    }

    /**
     * The subclass implements this to store the value, mark the binding dirty and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

    @Nullable
    public MainFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMainAaMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainAaMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_main_aa_main, adds it to root when
        // attachToRoot is true, and returns the binding the library creates for that layout.
        return ViewDataBinding.<FragmentMainAaMainBinding>inflateInternal(inflater, R.layout.fragment_main_aa_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainAaMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainAaMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentMainAaMainBinding>inflateInternal(inflater, R.layout.fragment_main_aa_main, null, false, component);
    }

    public static FragmentMainAaMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainAaMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an already inflated view by this layout's id; the cast assumes
        // the library returns the class for this layout.
        return (FragmentMainAaMainBinding)bind(component, view, R.layout.fragment_main_aa_main);
    }
}
