/*
 * Connects the fragment_app_suite layout to an AppSuiteViewModel: it finds the views, tracks
 * changes in a bit mask, and on each rebind gives the model's click listener to the suite
 * container. setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes the mask, clears it and applies the change. Because
 * the constructor calls invalidateAll, the first pass applies the listener, which is null if no
 * model has been set yet.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel;

public class FragmentAppSuiteBindingImpl extends FragmentAppSuiteBinding  {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps view ids to indexes in the array that mapBindings fills. Index 0 is the wrapper root
	 * and index 1 the suite view, both found by binding tag; indexes 2 to 6 are the views found by
	 * id.
	 */
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.ll_top_actionbar, 2);
		sViewsWithIds.put(R.id.ib_top_actionbar_back_arrow, 3);
		sViewsWithIds.put(R.id.tw_top_actionbar_title, 4);
		sViewsWithIds.put(R.id.ib_bell_icon, 5);
		sViewsWithIds.put(R.id.tw_badge_view, 6);
	}

	/**
	 * Bit 0x1 marks a new model and bit 0x2 a full invalidate; starting at -1 sets every bit, so
	 * hasPendingBindings is true even before the constructor resets the mask.
	 */
	public long mDirtyFlags = -1L;

	public FragmentAppSuiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size of 7 covers view indexes 0 through 6.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	public FragmentAppSuiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel) bindings[1]
				, (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[5]
				, (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[3]
				, (android.widget.LinearLayout) bindings[2]
				, (android.widget.LinearLayout) bindings[0]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[4]
				);
		// Clears the binding tags that located these two views; setRootTag then stores this
		// binding on the root so a later bind on it can find it.
		this.ascView.setTag(null);
		this.rlAscFragmentWrapper.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
			setViewModel((AppSuiteViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable AppSuiteViewModel ViewModel) {
		// The field is written before the dirty bit is set, so any rebind that sees the bit reads
		// the new model.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing the mask under the lock means a setViewModel arriving during
			// this pass sets a fresh bit and gets its own rebind.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel viewModel = mViewModel;
		cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener viewModelAppSuiteClickListener = null;

		// Mask 0x3 covers both bits: after setViewModel the mask is 0x1, after invalidateAll it is
		// 0x2, and either way the listener is read again; with a null model null goes to the
		// adapter.
		if ((dirtyFlags & 0x3L) != 0) {

				if (viewModel != null) {
					// read viewModel.appSuiteClickListener
					viewModelAppSuiteClickListener = viewModel.getAppSuiteClickListener();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.setAppSuiteListener(this.ascView, viewModelAppSuiteClickListener);
		}
	}
}
