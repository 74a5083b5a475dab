/*
 * Holds typed references to one notification row's views and its single bindable variable, a
 * NotificationItemViewHolder. It also offers static factories that inflate
 * R.layout.item_notification or attach to a view already inflated from it. The subclass implements
 * setViewHolder and getViewHolder only returns the stored field. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package cz.mitalor.feature.oldnotificationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.oldnotificationlist.R;
import cz.mitalor.feature.oldnotificationlist.presentation.ui.viewholder.NotificationItemViewHolder;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final HighlightedImageButton ibNotificationBellIcon;

  /**
   * Despite the ll prefix this field is a CardView. It is the row's root, whose elevation and
   * click listener are bound.
   */
  @NonNull
  public final CardView llNotificationRoot;

  @NonNull
  public final LinearLayout llNotificationText;

  @NonNull
  public final RelativeLayout rlNotificationBellIcon;

  @NonNull
  public final BoldFontedTextView twNotificationBadgeView;

  @NonNull
  public final FontedTextView twNotificationMessage;

  @NonNull
  public final FontedTextView twNotificationTimeReceived;

  @NonNull
  public final BoldFontedTextView twNotificationTitle;

  /**
   * Written only by the subclass's setViewHolder, so getViewHolder returns null until that setter
   * has run.
   */
  @Bindable
  protected NotificationItemViewHolder mViewHolder;

  public ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HighlightedImageButton ibNotificationBellIcon, CardView llNotificationRoot,
      LinearLayout llNotificationText, RelativeLayout rlNotificationBellIcon,
      BoldFontedTextView twNotificationBadgeView, FontedTextView twNotificationMessage,
      FontedTextView twNotificationTimeReceived, BoldFontedTextView twNotificationTitle) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass's
    // LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibNotificationBellIcon = ibNotificationBellIcon;
    this.llNotificationRoot = llNotificationRoot;
    this.llNotificationText = llNotificationText;
    this.rlNotificationBellIcon = rlNotificationBellIcon;
    this.twNotificationBadgeView = twNotificationBadgeView;
    this.twNotificationMessage = twNotificationMessage;
    this.twNotificationTimeReceived = twNotificationTimeReceived;
    this.twNotificationTitle = twNotificationTitle;
  }

  public abstract void setViewHolder(@Nullable NotificationItemViewHolder viewHolder);

  @Nullable
  public NotificationItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached row, so layout parameters on the
    // layout's top element are not resolved against any parent.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the row, and attachToRoot decides whether the row is
    // also added to it. Adapters usually pass false and let RecyclerView attach the row.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the existing view, and the
    // cast narrows the base return type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
