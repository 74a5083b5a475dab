/*
 * Public face of the recording screen's binding. It exposes the fl_unity_player FrameLayout, the
 * view model, and static factories that inflate or bind activity_unity_recording. The
 * non-deprecated factories pass DataBindingUtil's default component into the deprecated overloads,
 * whose binding comes back through the mapper chain that ends in getDataBinder and its tag check.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallavia.unity.UnityRecordingActivityViewModel;
import com.unity3d.player.R;

public abstract class ActivityUnityRecordingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUnityPlayer;

  /**
   * Read by getViewModel and by the click and rebind code of ActivityUnityRecordingBindingImpl. In
   * the shown code it is assigned only through setViewModel, which also schedules a rebind, so
   * writing the field directly would leave the views stale.
   */
  @Bindable
  public UnityRecordingActivityViewModel mViewModel;

  public ActivityUnityRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flUnityPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUnityPlayer = flUnityPlayer;
  }

  public abstract void setViewModel(@Nullable UnityRecordingActivityViewModel viewModel);

  @Nullable
  public UnityRecordingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnityRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and obtains the binding from the mapper, so a root that does not carry
    // this layout's tag makes the call throw instead of returning a binding.
    return ViewDataBinding.<ActivityUnityRecordingBinding>inflateInternal(inflater, R.layout.activity_unity_recording, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnityRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnityRecordingBinding>inflateInternal(inflater, R.layout.activity_unity_recording, null, false, component);
  }

  @Deprecated
  public static ActivityUnityRecordingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUnityRecordingBinding)bind(component, view, R.layout.activity_unity_recording);
  }
}
