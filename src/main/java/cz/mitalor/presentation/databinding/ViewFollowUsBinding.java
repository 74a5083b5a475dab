/*
 * Gives typed access to the view_follow_us layout: the llButtons and tvTitle views, and a
 * FollowUsViewModel variable that is held in mViewModel and returned by getViewModel. The static
 * inflate overloads create R.layout.view_follow_us through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that already holds that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete
 * subclass decides how a new model marks bindings dirty and schedules a rebind.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.viewmodel.components.FollowUsViewModel;
import cz.mitalor.presentation.R;

public abstract class ViewFollowUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final BoldFontedTextView tvTitle;

  @Bindable
  protected FollowUsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for the subclass; the
   * subclass shown passes 11, one per LiveData it registers.
   */
  public ViewFollowUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llButtons, BoldFontedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtons = llButtons;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FollowUsViewModel viewModel);

  @Nullable
  public FollowUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so binding adapters resolve through whatever DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout params and the caller must add getRoot() itself.
    return ViewDataBinding.<ViewFollowUsBinding>inflateInternal(inflater, R.layout.view_follow_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFollowUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // params until the caller adds it to a hierarchy.
    return ViewDataBinding.<ViewFollowUsBinding>inflateInternal(inflater, R.layout.view_follow_us, null, false, component);
  }

  public static ViewFollowUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFollowUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a view_follow_us layout.
    return (ViewFollowUsBinding)bind(component, view, R.layout.view_follow_us);
  }
}
