/*
 * Abstract binding for the view_mypage_profile layout: it holds the bindable
 * MyPageProfileViewModel and offers static inflate and bind factories that all resolve to that
 * layout resource, while a subclass does the actual view updates in setProfileModel.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel;

public abstract class ViewMypageProfileBinding extends ViewDataBinding {
  /**
   * Read by getProfileModel and written by the subclass's setProfileModel, which also schedules
   * the rebind.
   */
  @Bindable
  protected MyPageProfileViewModel mProfileModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs, passed straight to
   * ViewDataBinding.
   */
  public ViewMypageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfileModel(@Nullable MyPageProfileViewModel profileModel);

  @Nullable
  public MyPageProfileViewModel getProfileModel() {
    return mProfileModel;
  }

  @NonNull
  public static ViewMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewMypageProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_profile, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMypageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ViewMypageProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_profile, null,
        false, bindingComponent);
  }

  public static ViewMypageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view, cast on the assumption that it came from
    // view_mypage_profile.
    return (ViewMypageProfileBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_mypage_profile);
  }
}
