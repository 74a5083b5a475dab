/*
 * Declares the abstract binding for the view_mypage_needhelp layout: two click callbacks and two
 * strings held as bindable fields, plain getters over them, and abstract setters for a subclass to
 * implement. The static inflate and bind helpers all end in base ViewDataBinding calls with this
 * layout id. The non-deprecated helpers supply DataBindingUtil's default component.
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

import kotlin.Unit;

public abstract class ViewMypageNeedhelpBinding extends ViewDataBinding {
  @Bindable
  public kotlin.jvm.functions.Function0<Unit> mOnPhoneClick;

  @Bindable
  public kotlin.jvm.functions.Function0<Unit> mOnEmailClick;

  @Bindable
  public String mNeedHelp;

  @Bindable
  public String mContact;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  public ViewMypageNeedhelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind rather than touching the views directly.
   */
  public abstract void setOnPhoneClick(
      @Nullable kotlin.jvm.functions.Function0<Unit> onPhoneClick);

  @Nullable
  public kotlin.jvm.functions.Function0<Unit> getOnPhoneClick() {
    return mOnPhoneClick;
  }

  public abstract void setOnEmailClick(
      @Nullable kotlin.jvm.functions.Function0<Unit> onEmailClick);

  @Nullable
  public kotlin.jvm.functions.Function0<Unit> getOnEmailClick() {
    return mOnEmailClick;
  }

  public abstract void setNeedHelp(@Nullable String needHelp);

  @Nullable
  public String getNeedHelp() {
    return mNeedHelp;
  }

  public abstract void setContact(@Nullable String contact);

  @Nullable
  public String getContact() {
    return mContact;
  }

  @NonNull
  public static ViewMypageNeedhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMypageNeedhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMypageNeedhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMypageNeedhelpBinding>inflateInternal(inflater, R.layout.view_mypage_needhelp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMypageNeedhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<ViewMypageNeedhelpBinding>inflateInternal(inflater, R.layout.view_mypage_needhelp, null, false, component);
  }

  public static ViewMypageNeedhelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageNeedhelpBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated view_mypage_needhelp layout.
    return (ViewMypageNeedhelpBinding)bind(component, view, R.layout.view_mypage_needhelp);
  }
}
