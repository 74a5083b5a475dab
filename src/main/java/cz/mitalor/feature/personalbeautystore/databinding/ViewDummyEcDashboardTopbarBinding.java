/*
 * Abstract binding for the view_dummy_ec_dashboard_topbar layout, exposing its notification bell
 * icon, action-bar container and badge text view, plus two bindable values: a nullable
 * bell-highlighted flag and a photo URL. The constructor only stores the three views passed in by
 * the implementing class; the setters are abstract and the getters return the last stored values.
 * Static inflate and bind factories use the default component unless one is given.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.personalbeautystore.R;

public abstract class ViewDummyEcDashboardTopbarBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ibNotificationBellIcon;

  @NonNull
  public final android.widget.RelativeLayout rlDashboardActionbar;

  @NonNull
  public final android.widget.TextView twNotificationBadgeView;

  /**
   * Kept as a Boolean rather than boolean, so a null coming from an unset LiveData value in the
   * pop-up binding passes through unchanged.
   */
  @Bindable
  protected Boolean mBellHighlighted;

  @Bindable
  protected String mPhotoUrl;

  public ViewDummyEcDashboardTopbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ibNotificationBellIcon, RelativeLayout rlDashboardActionbar,
      TextView twNotificationBadgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibNotificationBellIcon = ibNotificationBellIcon;
    this.rlDashboardActionbar = rlDashboardActionbar;
    this.twNotificationBadgeView = twNotificationBadgeView;
  }

  /**
   * The pop-up binding calls this in its executeBindings before running the top bar's own
   * bindings, so the new value reaches the views in the same pass.
   */
  public abstract void setBellHighlighted(@Nullable Boolean bellHighlighted);

  @Nullable
  public Boolean getBellHighlighted() {
    return mBellHighlighted;
  }

  /**
   * The pop-up binding sets the same URL here and on the search bar binding.
   */
  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  @NonNull
  public static ViewDummyEcDashboardTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDummyEcDashboardTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDummyEcDashboardTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable java.lang.Object component) {
    // Inflated with no parent and without attaching to one.
    return ViewDataBinding.<ViewDummyEcDashboardTopbarBinding>inflateInternal(inflater, R.layout.view_dummy_ec_dashboard_topbar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewDummyEcDashboardTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_dummy_ec_dashboard_topbar, root, attachToRoot, component);
  }

  public static ViewDummyEcDashboardTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDummyEcDashboardTopbarBinding bind(@NonNull View view,
      @Nullable java.lang.Object component) {
    return (ViewDummyEcDashboardTopbarBinding)bind(component, view, R.layout.view_dummy_ec_dashboard_topbar);
  }
}
