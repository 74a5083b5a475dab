/*
 * Declares the binding type for the error page layout, exposing its try-again and leave buttons.
 * It holds five bindable values: two click listeners, the second action's text, and two flags for
 * the visibility of the page and of the second action. The subclass implements each setter to
 * store the value and schedule a rebind, while the getters here only return the stored field.
 * Static factories inflate R.layout.view_error_page or bind an existing view, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.presentation.R;

abstract public class ViewErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnLeave;

  @NonNull
  public final BoldFontedButton btnTryAgain;

  /**
   * The subclass binds this to btnLeave's click listener, not to btnTryAgain's.
   */
  @Bindable
  protected View.OnClickListener mOnSecondActionClick;

  /**
   * Text shown on btnLeave; a null value is passed to the text adapter as is.
   */
  @Bindable
  protected String mSecondActionText;

  @Bindable
  protected View.OnClickListener mOnTryAgainClicked;

  /**
   * Primitive flag, false until set; it drives the root layout's visibility.
   */
  @Bindable
  protected boolean mVisibleOrGone;

  /**
   * Primitive flag, false until set; it drives btnLeave's visibility.
   */
  @Bindable
  protected boolean mShouldShowSecondAction;

  /**
   * The buttons arrive already cast from the binding array, so the layout must place them at the
   * indexes the subclass reads.
   */
  public ViewErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton btnLeave, BoldFontedButton btnTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeave = btnLeave;
    this.btnTryAgain = btnTryAgain;
  }

  public abstract void setOnSecondActionClick(@Nullable View.OnClickListener onSecondActionClick);

  @Nullable
  public View.OnClickListener getOnSecondActionClick() {
    return mOnSecondActionClick;
  }

  public abstract void setSecondActionText(@Nullable String secondActionText);

  @Nullable
  public String getSecondActionText() {
    return mSecondActionText;
  }

  public abstract void setOnTryAgainClicked(@Nullable View.OnClickListener onTryAgainClicked);

  @Nullable
  public View.OnClickListener getOnTryAgainClicked() {
    return mOnTryAgainClicked;
  }

  public abstract void setVisibleOrGone(boolean visibleOrGone);

  public boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setShouldShowSecondAction(boolean shouldShowSecondAction);

  public boolean getShouldShowSecondAction() {
    return mShouldShowSecondAction;
  }

  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewErrorPageBinding>inflateInternal(inflater, R.layout.view_error_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewErrorPageBinding>inflateInternal(inflater, R.layout.view_error_page, null, false, component);
  }

  public static ViewErrorPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewErrorPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewErrorPageBinding)bind(component, view, R.layout.view_error_page);
  }
}
