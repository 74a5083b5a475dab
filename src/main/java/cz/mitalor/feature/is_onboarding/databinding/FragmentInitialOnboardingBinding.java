/*
 * Declares the binding type for the fragment_initial_onboarding layout. It holds that layout's
 * subtitle and title text views and an OnboardingViewHolder variable. Its static factories either
 * inflate the layout or bind a view that is already inflated. Each inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, and that overload delegates to ViewDataBinding. setViewHolder is abstract, so the
 * subclass decides how setting the variable schedules a view update.
 */
package cz.mitalor.feature.is_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.initial.onboarding.presentation.ui.viewholder.OnboardingViewHolder;
import cz.mitalor.feature.is_onboarding.R;

public abstract class FragmentInitialOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FontedTextView itemPagerSubtitle;

  @NonNull
  public final BoldFontedTextView itemPagerTitle;

  /**
   * Stays null until a subclass assigns it in setViewHolder; getViewHolder returns it unchanged.
   */
  @Bindable
  protected OnboardingViewHolder mViewHolder;

  /**
   * The field count goes to ViewDataBinding, which sizes its table of observed fields with it; the
   * two views must be the ones found in the inflated layout.
   */
  public FragmentInitialOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedTextView itemPagerSubtitle, BoldFontedTextView itemPagerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPagerSubtitle = itemPagerSubtitle;
    this.itemPagerTitle = itemPagerTitle;
  }

  public abstract void setViewHolder(@Nullable OnboardingViewHolder viewHolder);

  @Nullable
  public OnboardingViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static FragmentInitialOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInitialOnboardingBinding>inflateInternal(inflater, R.layout.fragment_initial_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInitialOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentInitialOnboardingBinding>inflateInternal(inflater, R.layout.fragment_initial_onboarding, null, false, component);
  }

  public static FragmentInitialOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_initial_onboarding layout id, so view should be the
    // root of that layout.
    return (FragmentInitialOnboardingBinding)bind(component, view, R.layout.fragment_initial_onboarding);
  }
}
