/*
 * Declares the typed binding for the search-query list item: it exposes the tvQuery text view and
 * a bindable SearchQueryViewHolder, and offers static inflate and bind entry points. The short
 * overloads pass DataBindingUtil's default component to the overloads that take an explicit
 * component. Those inflate or bind against R.layout.item_aa_item_search_query and return the
 * result as this type.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.landing.R;
import cz.mitalor.feature.aa.landing.presentation.ui.viewholder.SearchQueryViewHolder;

public abstract class ItemAaItemSearchQueryBinding extends ViewDataBinding {
    @NonNull
    public final BoldFontedTextView tvQuery;
    @Bindable
    @Nullable
    protected SearchQueryViewHolder mViewHolder;
    public ItemAaItemSearchQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, BoldFontedTextView tvQuery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuery = tvQuery;
    }
    /**
     * ItemAaItemSearchQueryBindingImpl implements this by storing the holder and scheduling a
     * rebind.
     */
    public abstract void setViewHolder(@Nullable SearchQueryViewHolder viewHolder);

    @Nullable
    public SearchQueryViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the row is added to root at
     * once.
     */
    public static ItemAaItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAaItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAaItemSearchQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAaItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAaItemSearchQueryBinding>inflateInternal(inflater, R.layout.item_aa_item_search_query, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemAaItemSearchQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemAaItemSearchQueryBinding>inflateInternal(inflater, R.layout.item_aa_item_search_query, null, false, component);
    }
    @Deprecated
    public static ItemAaItemSearchQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, casting the result for this layout to this type.
        return (ItemAaItemSearchQueryBinding)bind(component, view, R.layout.item_aa_item_search_query);
    }
}
