/*
 * Declares the typed binding for the choose_action_card layout, holding the card's image and text
 * views plus four bindable variables: text, icon, click action and visibility. Subclasses
 * implement the setters, and the getters read the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.choose_action_card, and fills in
 * the default binding component when the caller gives none.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.wishlist.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ChooseActionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final BoldFontedTextView cdText;

  @Bindable
  public String mCardText;

  @Bindable
  public Drawable mCardIcon;

  /**
   * Action run when the card is clicked; it may be null, and then a click does nothing.
   */
  @Bindable
  public Function0<Unit> mOnCardClick;

  /**
   * Passed to the visible-or-gone binding adapter applied to the card's root view.
   */
  @Bindable
  public boolean mVisibleOrGone;

  public ChooseActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cdImage, BoldFontedTextView cdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImage = cdImage;
    this.cdText = cdText;
  }

  /**
   * Implementations store the value and request a rebind, so the view changes at the next
   * executeBindings rather than inside this call.
   */
  public abstract void setCardText(@Nullable String cardText);

  @Nullable
  public String getCardText() {
    return mCardText;
  }

  public abstract void setCardIcon(@Nullable Drawable cardIcon);

  @Nullable
  public Drawable getCardIcon() {
    return mCardIcon;
  }

  public abstract void setOnCardClick(@Nullable Function0<Unit> onCardClick);

  @Nullable
  public Function0<Unit> getOnCardClick() {
    return mOnCardClick;
  }

  public abstract void setVisibleOrGone(boolean visibleOrGone);

  public boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static ChooseActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates for the inflated view.
    return ViewDataBinding.<ChooseActionCardBinding>inflateInternal(inflater, R.layout.choose_action_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseActionCardBinding>inflateInternal(inflater, R.layout.choose_action_card, null, false, component);
  }

  public static ChooseActionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseActionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that is already inflated to its binding, choosing the binding class by the given
    // layout id.
    return (ChooseActionCardBinding)bind(component, view, R.layout.choose_action_card);
  }
}
