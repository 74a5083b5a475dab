/*
 * Gives typed access to the views of the fragment_notificationlist layout and to its two bindable
 * variables, the screen's view model and the list adapter. The static inflate and bind methods
 * build an instance through the ViewDataBinding base class, passing that layout id. The concrete
 * subclass below fills the view fields and implements the two setters.
 */
package cz.mitalor.feature.notificationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.feature.notificationlist.R;
import cz.mitalor.feature.notificationlist.presentation.ui.BoldFontedTextView;
import cz.mitalor.feature.notificationlist.presentation.ui.adapter.NotificationAdapter;
import cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel;

public abstract class FragmentNotificationlistBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor, from the views that the
   * subclass finds in the inflated hierarchy.
   */
  @NonNull
  public final ConstraintLayout btnUndo;

  @NonNull
  public final ImageButton ibTopActionbarBackArrow;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final RelativeLayout rlTopActionbar;

  @NonNull
  public final RecyclerView rvNotifFragmentList;

  @NonNull
  public final BoldFontedTextView tvNoNotificationsLabel;

  @NonNull
  public final BoldFontedTextView tvTopActionbarTitle;

  /**
   * Holds the last value given to setViewModel. It is null until one is set, and it is read back
   * by getViewModel and by each binding pass.
   */
  @Bindable
  protected NotificationListFragmentViewModel mViewModel;

  @Bindable
  protected NotificationAdapter mNotificationAdapter;

  /**
   * _localFieldCount is the number of observer slots the base class reserves; the subclass passes
   * 4, one for each watched view model field.
   */
  public FragmentNotificationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnUndo, ImageButton ibTopActionbarBackArrow, ImageView ivCheckmark,
      RelativeLayout rlTopActionbar, RecyclerView rvNotifFragmentList,
      BoldFontedTextView tvNoNotificationsLabel, BoldFontedTextView tvTopActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUndo = btnUndo;
    this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
    this.ivCheckmark = ivCheckmark;
    this.rlTopActionbar = rlTopActionbar;
    this.rvNotifFragmentList = rvNotifFragmentList;
    this.tvNoNotificationsLabel = tvNoNotificationsLabel;
    this.tvTopActionbarTitle = tvTopActionbarTitle;
  }

  /**
   * The setters are abstract because setting a variable must also mark it as changed and schedule
   * a rebind, and the subclass does that work.
   */
  public abstract void setViewModel(@Nullable NotificationListFragmentViewModel viewModel);

  @Nullable
  public NotificationListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNotificationAdapter(@Nullable NotificationAdapter notificationAdapter);

  @Nullable
  public NotificationAdapter getNotificationAdapter() {
    return mNotificationAdapter;
  }

  @NonNull
  public static FragmentNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom component supplies adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNotificationlistBinding>inflateInternal(inflater, R.layout.fragment_notificationlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentNotificationlistBinding>inflateInternal(inflater, R.layout.fragment_notificationlist, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentNotificationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (FragmentNotificationlistBinding)bind(component, view, R.layout.fragment_notificationlist);
  }
}
