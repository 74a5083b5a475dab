/*
 * Wraps the views of the custom_layout_search_view layout for typed access and carries five
 * bindable values for it. Callers get an instance from inflate, which builds the layout from its
 * resource id, or from bind, which attaches to a view that already exists; both chains end in
 * ViewDataBinding. Values go in through abstract setters that a concrete subclass supplies and
 * come back out through getters that only read the stored fields.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.FontedSearchView;
import cz.mitalor.feature.aa.landing.R;

/**
 * Binds the views of custom_layout_search_view. The view fields are fixed once built, while the
 * five bindable values change only through the abstract setters below.
 */
public abstract class CustomLayoutSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchViewContainer;

  @NonNull
  public final ImageView icPbs;

  @NonNull
  public final ImageButton ivDeleteInput;

  @NonNull
  public final ImageButton ivNavigateUp;

  @NonNull
  public final ImageButton ivScannerIcon;

  @NonNull
  public final ImageButton ivSearchIcon;

  @NonNull
  public final FontedSearchView svSearchField;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is what the getter returns
   * before any value is stored; the same holds for the other two Boolean fields.
   */
  @Bindable
  protected Boolean mCanNavigateUp;

  @Bindable
  protected String mCurrentQuery;

  @Bindable
  protected Boolean mPbsEnabled;

  @Bindable
  protected String mPhotoUrl;

  @Bindable
  protected Boolean mScanningEnabled;

  /**
   * Receives views that were already looked up and keeps each in its final field; the first three
   * arguments pass to ViewDataBinding unchanged.
   */
  public CustomLayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearchViewContainer, ImageView icPbs, ImageButton ivDeleteInput,
      ImageButton ivNavigateUp, ImageButton ivScannerIcon, ImageButton ivSearchIcon,
      FontedSearchView svSearchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchViewContainer = clSearchViewContainer;
    this.icPbs = icPbs;
    this.ivDeleteInput = ivDeleteInput;
    this.ivNavigateUp = ivNavigateUp;
    this.ivScannerIcon = ivScannerIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.svSearchField = svSearchField;
  }

  /**
   * No body here, so how a new value reaches the views is left to the subclass; getCanNavigateUp
   * only reads mCanNavigateUp back.
   */
  public abstract void setCanNavigateUp(@Nullable Boolean canNavigateUp);

  @Nullable
  public Boolean getCanNavigateUp() {
    return mCanNavigateUp;
  }

  public abstract void setCurrentQuery(@Nullable String currentQuery);

  @Nullable
  public String getCurrentQuery() {
    return mCurrentQuery;
  }

  public abstract void setPbsEnabled(@Nullable Boolean pbsEnabled);

  @Nullable
  public Boolean getPbsEnabled() {
    return mPbsEnabled;
  }

  public abstract void setPhotoUrl(@Nullable String photoUrl);

  @Nullable
  public String getPhotoUrl() {
    return mPhotoUrl;
  }

  public abstract void setScanningEnabled(@Nullable Boolean scanningEnabled);

  @Nullable
  public Boolean getScanningEnabled() {
    return mScanningEnabled;
  }

  /**
   * Fills in the default binding component and defers to the four-argument overload, which names
   * the layout resource.
   */
  @NonNull
  public static CustomLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the chain ends in inflateInternal with a null root and attachToRoot false, so
   * the returned root view is detached and gets no layout parameters from a parent.
   */
  @NonNull
  public static CustomLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view inflated elsewhere instead of inflating one; that view must come from
   * custom_layout_search_view, the layout id passed further down.
   */
  public static CustomLayoutSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLayoutSearchViewBinding>inflateInternal(inflater, R.layout.custom_layout_search_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomLayoutSearchViewBinding>inflateInternal(inflater, R.layout.custom_layout_search_view, null, false, component);
  }

  @Deprecated
  public static CustomLayoutSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding makes for this layout id is this class.
    return (CustomLayoutSearchViewBinding)bind(component, view, R.layout.custom_layout_search_view);
  }
}
