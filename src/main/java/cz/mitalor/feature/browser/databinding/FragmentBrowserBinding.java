/*
 * Typed binding for the fragment_browser layout. It exposes a tab view pager, an included bottom
 * navigation bar binding and two bindable variables, a TabsPagerAdapter and a
 * BrowserFragmentViewModel. A subclass implements the abstract setters by recording the value and
 * scheduling a rebind, while the getters return the stored fields. The static bind and inflate
 * overloads default the binding component, pass the layout id to the ViewDataBinding helpers and
 * cast the result.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.browser.R;
import cz.mitalor.feature.browser.presentation.ui.adapter.TabsPagerAdapter;
import cz.mitalor.feature.browser.presentation.ui.view.NoSwipeViewPager;
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBrowserBinding extends ViewDataBinding {
  @Bindable
  protected TabsPagerAdapter mTabsPagerAdapter;
  @Bindable
  protected BrowserFragmentViewModel mViewModel;

  @NonNull
  public final ViewBottomNavigationBarBinding vBottomNavigationBar;

  @NonNull
  public final NoSwipeViewPager vpTabs;

  public FragmentBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBottomNavigationBarBinding vBottomNavigationBar, NoSwipeViewPager vpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBottomNavigationBar = vBottomNavigationBar;
    this.vpTabs = vpTabs;
  }

  /**
   * The views reflect a new view model only after a rebind; getViewModel returns whatever was last
   * set, including null.
   */
  public abstract void setViewModel(@Nullable BrowserFragmentViewModel viewModel);

  @Nullable
  public BrowserFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTabsPagerAdapter(@Nullable TabsPagerAdapter tabsPagerAdapter);

  @Nullable
  public TabsPagerAdapter getTabsPagerAdapter() {
    return mTabsPagerAdapter;
  }

  public static FragmentBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (FragmentBrowserBinding)bind(component, view, R.layout.fragment_browser);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBrowserBinding)inflateInternal(inflater, R.layout.fragment_browser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that is not yet attached to any
    // container.
    return (FragmentBrowserBinding)inflateInternal(inflater, R.layout.fragment_browser, null, false, component);
  }
}
