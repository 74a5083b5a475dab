/*
 * Gives typed access to the feedback dialog layout: the icon, the text column and the body label,
 * plus the FeedbackDialogViewModel that the layout's expressions read. The static inflate and bind
 * overloads end in the layout-id based calls on ViewDataBinding, which produce the implementation
 * class. setViewModel is abstract so that the implementation can store the model, mark the binding
 * dirty and schedule a rebind.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.app.ui.viewmodel.FeedbackDialogViewModel;
import cz.mitalor.presentation.R;

public abstract class FragmentFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final FontedTextView tvBody;

  /**
   * Bindable so that listeners can be told of changes under BR.viewModel; the implementation's
   * setter writes it and then raises that id.
   */
  @Bindable
  protected FeedbackDialogViewModel mViewModel;

  public FragmentFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llTexts, FontedTextView tvBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTexts = llTexts;
    this.tvBody = tvBody;
  }

  public abstract void setViewModel(@Nullable FeedbackDialogViewModel viewModel);

  @Nullable
  public FeedbackDialogViewModel getViewModel() {
    // Returns the last model set, or null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the other bindings, keyed on fragment_feedback_dialog; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentFeedbackDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_dialog, null, false, component);
  }

  public static FragmentFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_feedback_dialog, and component must be null or
    // a DataBindingComponent.
    return (FragmentFeedbackDialogBinding)bind(component, view, R.layout.fragment_feedback_dialog);
  }
}
