/*
 * Typed view binding for the browser screen layout: it holds final references to the views of
 * R.layout.activity_browser_pro plus the bindable BrowserViewModel. The static inflate overloads
 * create the view tree through DataBindingUtil and return this binding type, while bind attaches
 * to a root view that is already inflated. Overloads without a DataBindingComponent use the
 * default component. The concrete subclass implements setViewModel and decides how model changes
 * reach the views.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.view.NoSwipeViewPager;
import cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel;

public abstract class ActivityBrowserProBinding extends ViewDataBinding {

    @Bindable
    protected BrowserViewModel mViewModel;

    @NonNull
    public final FrameLayout framelayoutWebviewBrowser;

    @NonNull
    public final HighlightedImageButton ibSectionBasket;

    @NonNull
    public final HighlightedImageButton ibSectionHomepage;

    @NonNull
    public final HighlightedImageButton ibSectionProducts;

    @NonNull
    public final HighlightedImageButton ibSectionRegister;

    @NonNull
    public final HighlightedImageButton ibSectionUser;

    @NonNull
    public final LinearLayout llBrowserLowerMenu;

    @NonNull
    public final RelativeLayout rlFramelayoutWrapper;

    @NonNull
    public final ConstraintLayout rlSectionBasketWrapper;

    @NonNull
    public final RelativeLayout rlWebviewBrowser;

    @NonNull
    public final AppCompatTextView tvBadge;

    @NonNull
    public final View viewShoppingBagCounter;

    @NonNull
    public final NoSwipeViewPager vpBrowserContent;

    @NonNull
    public final View vwLowerMenuBoxShadowProper;

    /**
     * Receives views that the concrete binding has already located in the root; _bindingComponent,
     * _root and _localFieldCount are passed straight to ViewDataBinding.
     */
    protected ActivityBrowserProBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout framelayoutWebviewBrowser, HighlightedImageButton ibSectionBasket, HighlightedImageButton ibSectionHomepage, HighlightedImageButton ibSectionProducts, HighlightedImageButton ibSectionRegister, HighlightedImageButton ibSectionUser, LinearLayout llBrowserLowerMenu, RelativeLayout rlFramelayoutWrapper, ConstraintLayout rlSectionBasketWrapper, RelativeLayout rlWebviewBrowser, AppCompatTextView tvBadge, View viewShoppingBagCounter, NoSwipeViewPager vpBrowserContent, View vwLowerMenuBoxShadowProper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayoutWebviewBrowser = framelayoutWebviewBrowser;
        this.ibSectionBasket = ibSectionBasket;
        this.ibSectionHomepage = ibSectionHomepage;
        this.ibSectionProducts = ibSectionProducts;
        this.ibSectionRegister = ibSectionRegister;
        this.ibSectionUser = ibSectionUser;
        this.llBrowserLowerMenu = llBrowserLowerMenu;
        this.rlFramelayoutWrapper = rlFramelayoutWrapper;
        this.rlSectionBasketWrapper = rlSectionBasketWrapper;
        this.rlWebviewBrowser = rlWebviewBrowser;
        this.tvBadge = tvBadge;
        this.viewShoppingBagCounter = viewShoppingBagCounter;
        this.vpBrowserContent = vpBrowserContent;
        this.vwLowerMenuBoxShadowProper = vwLowerMenuBoxShadowProper;
    }

    /**
     * This method is abstract here; the concrete binding decides how the model is stored and
     * applied to the views.
     */
    public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

    @Nullable
    public BrowserViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Every inflate overload ends either here or in the parentless variant below, always with
        // the activity_browser_pro layout id.
        return (ActivityBrowserProBinding) androidx.databinding.DataBindingUtil.<ActivityBrowserProBinding>inflate(inflater, R.layout.activity_browser_pro, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the root view comes back detached and without
        // parent-based layout parameters.
        return (ActivityBrowserProBinding) androidx.databinding.DataBindingUtil.<ActivityBrowserProBinding>inflate(inflater, R.layout.activity_browser_pro, null, false, bindingComponent);
    }

    public static ActivityBrowserProBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating it again, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBrowserProBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id, and the result is cast to this
        // binding type.
        return (ActivityBrowserProBinding)bind(bindingComponent, view, R.layout.activity_browser_pro);
    }
}
