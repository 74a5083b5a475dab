/*
 * Abstract binding for a search bar layout. It holds the four views it exposes and the bindable
 * photo URL, and it offers static inflate and bind factories. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.view_dummy_search through inflateInternal. bind wraps a view that is already inflated
 * from that layout. A concrete subclass implements setPhotoUrl and pushes the value into the
 * views.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.personalbeautystore.R;

public abstract class ViewDummySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchViewContainer;

  @NonNull
  public final ImageView icPbs;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final FontedTextView svSearchField;

  /**
   * Written by the subclass setter and read back by getPhotoUrl; it stays null until a URL is set.
   */
  @Bindable
  protected String mPhotoUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views come from
   * the array the subclass maps out of the inflated layout.
   */
  public ViewDummySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchViewContainer, ImageView icPbs, ImageView ivSearchIcon,
      FontedTextView svSearchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchViewContainer = clSearchViewContainer;
    this.icPbs = icPbs;
    this.ivSearchIcon = ivSearchIcon;
    this.svSearchField = svSearchField;
  }

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  @NonNull
  public static ViewDummySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDummySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDummySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewDummySearchBinding>inflateInternal(inflater, R.layout.view_dummy_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDummySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached anywhere, and the
    // caller must add it.
    return ViewDataBinding.<ViewDummySearchBinding>inflateInternal(inflater, R.layout.view_dummy_search, null, false, component);
  }

  public static ViewDummySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDummySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view_dummy_search layout id; the cast assumes the view is the
    // root of that layout.
    return (ViewDummySearchBinding)bind(component, view, R.layout.view_dummy_search);
  }
}
