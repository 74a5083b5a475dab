/*
 * Exposes the views of the fragment_multiproduct layout as typed fields, together with one
 * ScannerScreensViewModel variable. The inflate overloads build the view tree from that layout,
 * and bind wraps a tree that already exists. Both give the layout resource id to the library, and
 * the shorter overloads fill in DataBindingUtil's default component. The views are handed over
 * once through the constructor, while storing the model is left to the subclass.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.view.SquareImageView;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;

public abstract class FragmentMultiproductBinding extends ViewDataBinding {

	@Bindable
	public ScannerScreensViewModel mViewModel;

	@NonNull
	public final HighlightedImageButton ibTopActionbarLeftIcon;

	@NonNull
	public final SquareImageView imPage;

	@NonNull
	public final LinearLayout llScannerFragmentTopActionbar;

	/**
	 * Typed only as View, so just the generic View methods are reachable through this field.
	 */
	@NonNull
	public final View pageDivider;

	@NonNull
	public final ContentLoadingProgressBar pbPageDetailImage;

	@NonNull
	public final RelativeLayout rlPageDetail;

	@NonNull
	public final RecyclerView rwProducts;

	/**
	 * Stores the views the subclass located in the tree; the base class keeps the root view and
	 * the local field count.
	 */
	public FragmentMultiproductBinding(Object _bindingComponent, View _root,
			int _localFieldCount, HighlightedImageButton ibTopActionbarLeftIcon,
			SquareImageView imPage, LinearLayout llScannerFragmentTopActionbar, View pageDivider,
			ContentLoadingProgressBar pbPageDetailImage, RelativeLayout rlPageDetail,
			RecyclerView rwProducts) {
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
	 * The subclass in this package only stores the model, and no view in this layout reads from it
	 * during a rebind.
	 */
	public abstract void setViewModel(@Nullable ScannerScreensViewModel viewModel);

	@Nullable
	public ScannerScreensViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * When attachToRoot is false, the returned root is not added to root, which then only lends
	 * layout params.
	 */
	@NonNull
	public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates against a null parent without attaching, so the caller must add the root view to a
	 * container itself.
	 */
	@Deprecated
	@NonNull
	public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (FragmentMultiproductBinding)inflateInternal(inflater, R.layout.fragment_multiproduct, null, false, component);
	}

	@Deprecated
	@NonNull
	public static FragmentMultiproductBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentMultiproductBinding)inflateInternal(inflater, R.layout.fragment_multiproduct, root, attachToRoot, component);
	}

	/**
	 * Wraps a view inflated from fragment_multiproduct; the layout id lets the library choose the
	 * binding for that layout.
	 */
	public static FragmentMultiproductBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentMultiproductBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentMultiproductBinding)bind(component, view, R.layout.fragment_multiproduct);
	}
}
