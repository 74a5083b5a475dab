/*
 * Base binding type for the fragment_multiproduct layout. It exposes seven views as final public
 * fields and holds a bindable ScannerScreensViewModel for a generated subclass to bind. The static
 * inflate and bind overloads all go through DataBindingUtil with that layout id. When no
 * DataBindingComponent is passed, they use the default one and cast the result to this type.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel;
import cz.mitalor.oriflamebrowser.camera.multiproduct.view.SquareImageView;
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton;

public abstract class FragmentMultiproductBinding extends ViewDataBinding {
    @NonNull
    public final HighlightedImageButton ibTopActionbarLeftIcon;
    @NonNull
    public final SquareImageView imPage;
    @NonNull
    public final LinearLayout llScannerFragmentTopActionbar;
    @NonNull
    public final View pageDivider;
    @NonNull
    public final ContentLoadingProgressBar pbPageDetailImage;
    @NonNull
    public final RelativeLayout rlPageDetail;
    @NonNull
    public final RecyclerView rwProducts;

    /**
     * Set through the subclass's setViewModel and returned by getViewModel. It is null until a
     * model is assigned.
     */
    @Bindable
    protected ScannerScreensViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass watches. The views are passed in
     * already cast from the array that mapBindings fills.
     */
    protected FragmentMultiproductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HighlightedImageButton ibTopActionbarLeftIcon, SquareImageView
            imPage, LinearLayout llScannerFragmentTopActionbar, View pageDivider, ContentLoadingProgressBar
            pbPageDetailImage, RelativeLayout rlPageDetail, RecyclerView rwProducts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibTopActionbarLeftIcon = ibTopActionbarLeftIcon;
        this.imPage = imPage;
        this.llScannerFragmentTopActionbar = llScannerFragmentTopActionbar;
        this.pageDivider = pageDivider;
        this.pbPageDetailImage = pbPageDetailImage;
        this.rlPageDetail = rlPageDetail;
        this.rwProducts = rwProducts;
    }

    /**
     * Each concrete binding decides how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable ScannerScreensViewModel viewModel);

    @Nullable
    public ScannerScreensViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast requires fragment_multiproduct to produce this binding type. If attachToRoot is
        // true, the inflated view is also added to root.
        return (FragmentMultiproductBinding)DataBindingUtil.inflate(inflater, cz.mitalor.oriflamebrowser.R.layout
            .fragment_multiproduct, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // view itself.
        return (FragmentMultiproductBinding)DataBindingUtil.inflate(inflater, cz.mitalor.oriflamebrowser.R.layout
            .fragment_multiproduct, null, false, component);
    }
    public static FragmentMultiproductBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated from
        // fragment_multiproduct.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMultiproductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Creates the binding from the layout id for an existing view instead of inflating a new
        // one.
        return (FragmentMultiproductBinding)bind(component, view, cz.mitalor.oriflamebrowser.R.layout
            .fragment_multiproduct);
    }
}
