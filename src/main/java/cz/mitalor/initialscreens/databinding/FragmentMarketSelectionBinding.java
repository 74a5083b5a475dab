/*
 * Holds typed references to the market selection layout's views and its MarketSelectionViewModel,
 * and offers static ways to create or attach the binding. The inflate overloads inflate
 * R.layout.fragment_market_selection through DataBindingUtil. The bind overloads attach to a view
 * already built from that layout. Overloads without a component pass DataBindingUtil's default
 * component. Subclasses supply setViewModel and the view updates.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.initialscreens.R;
import cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel;

public abstract class FragmentMarketSelectionBinding extends ViewDataBinding {
  /**
   * The bound model, which subclasses store in setViewModel and getViewModel returns; it is null
   * until one is set.
   */
  @Bindable
  protected MarketSelectionViewModel mViewModel;

  @NonNull
  public final Button btnMarketSelectionSelectCountry1;

  @NonNull
  public final Button btnMarketSelectionSelectCountry2;

  @NonNull
  public final LinearLayout llMarketSelectionAnimationWrapper;

  @NonNull
  public final LinearLayout llMarketSelectionRoot;

  @NonNull
  public final RelativeLayout rlMarketSelectionExpandArrowWrapper;

  @NonNull
  public final RecyclerView rvMarketSelection;

  @NonNull
  public final TextView tvMarketSelectionShowMore;

  @NonNull
  public final TextView twMarketSelectionSubtitle;

  @NonNull
  public final TextView twMarketSelectionTitle;

  @NonNull
  public final View vwPaddingHelperBottom;

  @NonNull
  public final View vwPaddingHelperTop;

  /**
   * Receives the views already located by a subclass and stores them in the public final fields.
   * _localFieldCount is forwarded so the base class can size its observer slots.
   */
  protected FragmentMarketSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnMarketSelectionSelectCountry1, Button btnMarketSelectionSelectCountry2,
      LinearLayout llMarketSelectionAnimationWrapper, LinearLayout llMarketSelectionRoot,
      RelativeLayout rlMarketSelectionExpandArrowWrapper, RecyclerView rvMarketSelection,
      TextView tvMarketSelectionShowMore, TextView twMarketSelectionSubtitle,
      TextView twMarketSelectionTitle, View vwPaddingHelperBottom, View vwPaddingHelperTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarketSelectionSelectCountry1 = btnMarketSelectionSelectCountry1;
    this.btnMarketSelectionSelectCountry2 = btnMarketSelectionSelectCountry2;
    this.llMarketSelectionAnimationWrapper = llMarketSelectionAnimationWrapper;
    this.llMarketSelectionRoot = llMarketSelectionRoot;
    this.rlMarketSelectionExpandArrowWrapper = rlMarketSelectionExpandArrowWrapper;
    this.rvMarketSelection = rvMarketSelection;
    this.tvMarketSelectionShowMore = tvMarketSelectionShowMore;
    this.twMarketSelectionSubtitle = twMarketSelectionSubtitle;
    this.twMarketSelectionTitle = twMarketSelectionTitle;
    this.vwPaddingHelperBottom = vwPaddingHelperBottom;
    this.vwPaddingHelperTop = vwPaddingHelperTop;
  }

  /**
   * Implementations store the model, which may be null, and schedule the views to refresh from it.
   */
  public abstract void setViewModel(@Nullable MarketSelectionViewModel viewModel);

  @Nullable
  public MarketSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root; attachToRoot decides whether the new view is added to root or only uses
   * its layout parameters.
   */
  @NonNull
  public static FragmentMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMarketSelectionBinding>inflate(inflater, R.layout.fragment_market_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned binding's
   * root view itself.
   */
  @NonNull
  public static FragmentMarketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMarketSelectionBinding>inflate(inflater, R.layout.fragment_market_selection, null, false, component);
  }

  public static FragmentMarketSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to have come from fragment_market_selection; a view from another
   * layout yields a different binding class.
   */
  public static FragmentMarketSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentMarketSelectionBinding)bind(component, view, R.layout.fragment_market_selection);
  }
}
