/*
 * Gives typed access to the views of the custom player layout: a retry button, a thumbnail
 * container and image, an error row with its label, the ExoPlayer PlayerView and the outer
 * wrapper. An instance comes either from inflating R.layout.custom_layout_player_view or from
 * binding a view that is already inflated. The short inflate and bind overloads add the default
 * component and pass on to the longer ones, which give the layout id to ViewDataBinding so that
 * the library's mapper builds the matching implementation. Each view field is final and is set
 * once in the constructor.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.presentation.R;

public abstract class CustomLayoutPlayerViewBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnCustomPlayerRetry;

  @NonNull
  public final ConstraintLayout clThumbnail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llCustomPlayerErrorLabelWithErrorImg;

  @NonNull
  public final PlayerView pvCustomPlayerExoPlayer;

  @NonNull
  public final ConstraintLayout rlCustomPlayerViewWrapper;

  @NonNull
  public final FontedTextView tvCustomPlayerErrorLabel;

  /**
   * _localFieldCount tells the base class how many observable slots it must track; the view
   * arguments come from the implementation after it has located them in the inflated tree, and
   * each one is stored as given.
   */
  public CustomLayoutPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton btnCustomPlayerRetry, ConstraintLayout clThumbnail, ImageView ivThumbnail,
      LinearLayout llCustomPlayerErrorLabelWithErrorImg, PlayerView pvCustomPlayerExoPlayer,
      ConstraintLayout rlCustomPlayerViewWrapper, FontedTextView tvCustomPlayerErrorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomPlayerRetry = btnCustomPlayerRetry;
    this.clThumbnail = clThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.llCustomPlayerErrorLabelWithErrorImg = llCustomPlayerErrorLabelWithErrorImg;
    this.pvCustomPlayerExoPlayer = pvCustomPlayerExoPlayer;
    this.rlCustomPlayerViewWrapper = rlCustomPlayerViewWrapper;
    this.tvCustomPlayerErrorLabel = tvCustomPlayerErrorLabel;
  }

  @NonNull
  public static CustomLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false the inflated view comes back detached, and a
    // non-null root only supplies its layout params.
    return ViewDataBinding.<CustomLayoutPlayerViewBinding>inflateInternal(inflater, R.layout.custom_layout_player_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomLayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<CustomLayoutPlayerViewBinding>inflateInternal(inflater, R.layout.custom_layout_player_view, null, false, component);
  }

  public static CustomLayoutPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static CustomLayoutPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated custom_layout_player_view, and component must be null
    // or a DataBindingComponent, or the base bind rejects it before this cast.
    return (CustomLayoutPlayerViewBinding)bind(component, view, R.layout.custom_layout_player_view);
  }
}
