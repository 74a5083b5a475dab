/*
 * Gives typed access to the ten views of the item_notification_global layout and holds one
 * bindable variable, the row's NotificationViewHolder. The static inflate and bind methods create
 * an instance through ViewDataBinding using that layout id. setViewHolder is abstract, so a
 * concrete subclass decides how storing the holder affects the views.
 */
package cz.mitalor.feature.notificationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.notificationlist.R;
import cz.mitalor.feature.notificationlist.presentation.ui.BoldFontedTextView;
import cz.mitalor.feature.notificationlist.presentation.ui.FontedTextView;
import cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationViewHolder;

public abstract class ItemNotificationGlobalBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor, from views that the subclass
   * finds in the inflated row.
   */
  @NonNull
  public final ImageView ibDeleteNotification;

  @NonNull
  public final ImageView ivNotificationImage;

  @NonNull
  public final RelativeLayout llNotificationRoot;

  @NonNull
  public final LinearLayout llNotificationText;

  @NonNull
  public final ConstraintLayout rlNotificationBellIcon;

  @NonNull
  public final RelativeLayout rlNotificationContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final FontedTextView tvNotificationBody;

  @NonNull
  public final FontedTextView tvNotificationTimeReceived;

  @NonNull
  public final BoldFontedTextView tvNotificationTitle;

  /**
   * Null until setViewHolder is called; getViewHolder returns it unchanged.
   */
  @Bindable
  protected NotificationViewHolder mViewHolder;

  /**
   * _localFieldCount is passed straight to the base class, which reserves that many observer slots
   * for observables the row watches.
   */
  public ItemNotificationGlobalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ibDeleteNotification, ImageView ivNotificationImage,
      RelativeLayout llNotificationRoot, LinearLayout llNotificationText,
      ConstraintLayout rlNotificationBellIcon, RelativeLayout rlNotificationContainer, View separator,
      FontedTextView tvNotificationBody, FontedTextView tvNotificationTimeReceived,
      BoldFontedTextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDeleteNotification = ibDeleteNotification;
    this.ivNotificationImage = ivNotificationImage;
    this.llNotificationRoot = llNotificationRoot;
    this.llNotificationText = llNotificationText;
    this.rlNotificationBellIcon = rlNotificationBellIcon;
    this.rlNotificationContainer = rlNotificationContainer;
    this.separator = separator;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTimeReceived = tvNotificationTimeReceived;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  /**
   * Abstract because storing the holder must go with marking it changed and scheduling a rebind,
   * which the concrete subclass handles.
   */
  public abstract void setViewHolder(@Nullable NotificationViewHolder viewHolder);

  @Nullable
  public NotificationViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemNotificationGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom component supplies adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent of the inflated row only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemNotificationGlobalBinding>inflateInternal(inflater, R.layout.item_notification_global, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemNotificationGlobalBinding>inflateInternal(inflater, R.layout.item_notification_global, null, false, component);
  }

  /**
   * Binds a row view that was already inflated from item_notification_global instead of inflating
   * a new one.
   */
  public static ItemNotificationGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationGlobalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this layout's binding type.
    return (ItemNotificationGlobalBinding)bind(component, view, R.layout.item_notification_global);
  }
}
