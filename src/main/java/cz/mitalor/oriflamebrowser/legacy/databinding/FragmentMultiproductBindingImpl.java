/*
 * Locates the views of the fragment_multiproduct layout and keeps the bookkeeping a binding needs,
 * though no view here takes values from the model. The constructor maps the views, sets the dirty
 * mask with invalidateAll and schedules a rebind. executeBindings then only clears the mask.
 * setViewModel stores the model without setting a bit or requesting a rebind, and executeBindings
 * reads nothing from it.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel;

public class FragmentMultiproductBindingImpl extends FragmentMultiproductBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Index 0 of the bindings array is the root RelativeLayout, found by binding tag; the seven
	 * views listed here fill indexes 1 to 7 by id, which is why mapBindings is asked for 8
	 * entries.
	 */
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.ll_scanner_fragment_top_actionbar, 1);
		sViewsWithIds.put(R.id.ib_top_actionbar_left_icon, 2);
		sViewsWithIds.put(R.id.rl_page_detail, 3);
		sViewsWithIds.put(R.id.pb_page_detail_image, 4);
		sViewsWithIds.put(R.id.im_page, 5);
		sViewsWithIds.put(R.id.page_divider, 6);
		sViewsWithIds.put(R.id.rw_products, 7);
	}

	/**
	 * Holds the root RelativeLayout, which the base class has no field for; its binding tag is
	 * cleared once the view has been found.
	 */
	@NonNull
	public final android.widget.RelativeLayout mboundView0;
	/**
	 * Starts at -1, so every bit is set and hasPendingBindings reports true until the first rebind
	 * clears it.
	 */
	public long mDirtyFlags = -1L;

	public FragmentMultiproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	public FragmentMultiproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[2]
				, (cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.view.SquareImageView) bindings[5]
				, (android.widget.LinearLayout) bindings[1]
				, (android.view.View) bindings[6]
				, (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
				, (android.widget.RelativeLayout) bindings[3]
				, (androidx.recyclerview.widget.RecyclerView) bindings[7]
				);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// After construction 0x2 is the only bit written, and executeBindings clears it
				// without touching any view.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((ScannerScreensViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable ScannerScreensViewModel ViewModel) {
		this.mViewModel = ViewModel;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
