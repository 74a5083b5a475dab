/*
 * Holds typed references to the notification-list screen's views and two bindable variables, an
 * adapter and a view model. It also offers static factories that either inflate
 * R.layout.fragment_notificationslist or attach to a view already inflated from it. Subclasses
 * implement the abstract setters, and the getters only return the stored fields. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one.
 */
package cz.mitalor.feature.oldnotificationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.oldnotificationlist.R;
import cz.mitalor.feature.oldnotificationlist.presentation.ui.adapter.NotificationsListAdapter;
import cz.mitalor.feature.oldnotificationlist.presentation.viewmodel.NotificationsListFragmentViewModel;

public abstract class FragmentNotificationslistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final HighlightedImageButton ibTopActionbarBackArrow;

  @NonNull
  public final BoldFontedTextView twNoNotificationsLabel;

  @NonNull
  public final BoldFontedTextView twTopActionbarTitle;

  /**
   * Written only by the subclass's setAdapter, so getAdapter returns null until that setter has
   * run.
   */
  @Bindable
  protected NotificationsListAdapter mAdapter;

  /**
   * Like mAdapter, stays null until setViewModel is called.
   */
  @Bindable
  protected NotificationsListFragmentViewModel mViewModel;

  public FragmentNotificationslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopBar,
      HighlightedImageButton ibTopActionbarBackArrow, BoldFontedTextView twNoNotificationsLabel,
      BoldFontedTextView twTopActionbarTitle) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass's
    // LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBar = clTopBar;
    this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
    this.twNoNotificationsLabel = twNoNotificationsLabel;
    this.twTopActionbarTitle = twTopActionbarTitle;
  }

  public abstract void setAdapter(@Nullable NotificationsListAdapter adapter);

  @Nullable
  public NotificationsListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable NotificationsListFragmentViewModel viewModel);

  @Nullable
  public NotificationsListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached hierarchy, so layout parameters on
    // the layout's top element are not resolved against any parent.
    return ViewDataBinding.<FragmentNotificationslistBinding>inflateInternal(inflater, R.layout.fragment_notificationslist, null, false, component);
  }

  @NonNull
  public static FragmentNotificationslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated views, and attachToRoot decides whether
    // the views are also added to it.
    return ViewDataBinding.<FragmentNotificationslistBinding>inflateInternal(inflater, R.layout.fragment_notificationslist, root, attachToRoot, component);
  }

  public static FragmentNotificationslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the existing view, and the
    // cast narrows the base return type.
    return (FragmentNotificationslistBinding)bind(component, view, R.layout.fragment_notificationslist);
  }
}
