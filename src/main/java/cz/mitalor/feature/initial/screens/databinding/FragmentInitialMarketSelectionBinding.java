/*
 * Abstract data-binding base for the market selection layout. It holds six view references, the
 * bindable view model and recycler adapter, and static factories that inflate
 * fragment_initial_market_selection or bind an existing view of it. The setters are abstract, so a
 * concrete subclass must store the values and schedule rebinding. The factories without a
 * component argument delegate to the component-taking versions, passing DataBindingUtil's default
 * component.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedSearchView;
import cz.mitalor.feature.initial.screens.R;
import cz.mitalor.feature.initial.screens.presentation.ui.adapter.MarketSelectionRecyclerAdapter;
import cz.mitalor.feature.initial.screens.presentation.viewmodel.MarketSelectionFragmentViewModel;

public abstract class FragmentInitialMarketSelectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCancelIcon;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final CoordinatorLayout mainLayout;

    @NonNull
    public final RecyclerView rvMarketSelection;

    @NonNull
    public final FontedSearchView search;

    @NonNull
    public final BoldFontedTextView twMarketSelectionTitle;

    /**
     * The views arrive already resolved by the caller; the local field count is passed on for the
     * superclass to size its observed-field slots.
     */
    public FragmentInitialMarketSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 AppCompatImageView ivCancelIcon, AppCompatImageView ivSearchIcon,
                                                 CoordinatorLayout mainLayout, RecyclerView rvMarketSelection,
                                                 FontedSearchView search, BoldFontedTextView twMarketSelectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancelIcon = ivCancelIcon;
        this.ivSearchIcon = ivSearchIcon;
        this.mainLayout = mainLayout;
        this.rvMarketSelection = rvMarketSelection;
        this.search = search;
        this.twMarketSelectionTitle = twMarketSelectionTitle;
    }

    /**
     * Written only by subclass implementations of the abstract setters below; the getters return
     * the stored value as is, which may be null.
     */
    @Bindable
    protected MarketSelectionFragmentViewModel mViewModel;

    @Bindable
    protected MarketSelectionRecyclerAdapter mMarketAdapter;

    public abstract void setViewModel(@Nullable MarketSelectionFragmentViewModel viewModel);

    @Nullable
    public MarketSelectionFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMarketAdapter(@Nullable MarketSelectionRecyclerAdapter marketAdapter);

    @Nullable
    public MarketSelectionRecyclerAdapter getMarketAdapter() {
        return mMarketAdapter;
    }

    @NonNull
    public static FragmentInitialMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInitialMarketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated fragment_initial_market_selection layout, since the
     * lookup below is keyed by that layout id.
     */
    public static FragmentInitialMarketSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInitialMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding; attachToRoot controls
        // whether the result is added to root.
        return ViewDataBinding.<FragmentInitialMarketSelectionBinding>inflateInternal(
                inflater, R.layout.fragment_initial_market_selection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentInitialMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        // Inflates with no parent and without attaching it, so the caller must add the root view
        // to a container itself.
        return ViewDataBinding.<FragmentInitialMarketSelectionBinding>inflateInternal(inflater,
                R.layout.fragment_initial_market_selection, null, false, component);
    }

    @Deprecated
    public static FragmentInitialMarketSelectionBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        // Resolves the binding registered for this layout id on the view and casts it to this
        // type.
        return (FragmentInitialMarketSelectionBinding)bind(component, view, R.layout.fragment_initial_market_selection);
    }
}
