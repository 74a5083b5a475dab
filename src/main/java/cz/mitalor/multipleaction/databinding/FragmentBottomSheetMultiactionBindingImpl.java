/*
 * Binds a MultiActionViewModel to a bottom-sheet layout made of a product image, a product name, a
 * single-product row, product lists and three action buttons. Each observable the layout reads has
 * a dirty bit, and two more bits stand for "view model replaced" and "full rebind". Change
 * callbacks and setViewModel only set bits and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads and re-observes only the dirty sources, and pushes
 * their values into the views. Clicks on the image, the icon and the buttons come back through
 * numbered callbacks to _internalCallbackOnClick, which forwards them to whatever view model is
 * set at click time.
 */
package cz.mitalor.multipleaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.multipleaction.BR;
import cz.mitalor.multipleaction.R;
import cz.mitalor.multipleaction.viewmodel.MultiActionViewModel;

/**
 * The casts of the observed objects in onFieldChange are unchecked, which is why the warning is
 * suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public class FragmentBottomSheetMultiactionBindingImpl extends FragmentBottomSheetMultiactionBinding implements cz.mitalor.multipleaction.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Views that carry an id but no binding expression are put into the bindings array at
        // fixed slots 10 to 12, after the expression-bound views at slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_multi_action_detail_wrapper, 10);
        sViewsWithIds.put(R.id.pb_multi_action_detail_spinner, 11);
        sViewsWithIds.put(R.id.rv_products_miniature, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvProductName;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallbackActionButton2;
    @Nullable
    public final android.view.View.OnClickListener mCallbackSingleProduct;
    @Nullable
    public final android.view.View.OnClickListener mCallbackActionButton3;
    @Nullable
    public final android.view.View.OnClickListener mCallbackActionButton1;
    @Nullable
    public final android.view.View.OnClickListener mCallbackCancel;

    public FragmentBottomSheetMultiactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: tagged views fill indexes 0 to 9 and the id-only
        // views from sViewsWithIds fill 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentBottomSheetMultiactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer slots, one per registration id 0 to 8 that executeBindings
        // passes to updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 9
            , (cz.mitalor.multipleaction.ui.view.ActionButtonView) bindings[7]
            , (cz.mitalor.multipleaction.ui.view.ActionButtonView) bindings[8]
            , (cz.mitalor.multipleaction.ui.view.ActionButtonView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (cz.mitalor.multipleaction.ui.view.ProductDetailRecyclerView) bindings[5]
            , (cz.mitalor.multipleaction.ui.view.ProductRecyclerView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, since the binding now holds
        // direct references.
        this.btnMultipleActions1.setTag(null);
        this.btnMultipleActions2.setTag(null);
        this.btnMultipleActions3.setTag(null);
        this.ivMultiActionDetail.setTag(null);
        this.llSingleProduct.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvProductName = (android.widget.TextView) bindings[4];
        this.tvProductName.setTag(null);
        this.rlMultiActionMiniatureWrapper.setTag(null);
        this.rvProductsDetail.setTag(null);
        // Links this binding to the root view so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallbackActionButton2 = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 4);
        mCallbackSingleProduct = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 2);
        mCallbackActionButton3 = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 5);
        mCallbackActionButton1 = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 3);
        mCallbackCancel = new cz.mitalor.multipleaction.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every section, including attaching the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones starting value.
                // Every section mask in executeBindings (0x601 through 0x700, and 0x400 itself)
                // contains 0x400, so this one bit makes the next pass re-read everything.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single field or a full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id leaves the binding
        // unchanged and returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            setViewModel((MultiActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultiActionViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every per-field mask, so swapping the model re-reads and
            // re-registers all nine observables. It does not include 0x400, so the click listeners
            // are not re-attached; they read mViewModel at click time anyway.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Note that slot 0 is button 3's drawable
        // and slot 2 is button 1's. A true return asks the framework to rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onActionButtonDrawable3Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onActionButtonDrawable2Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onActionButtonDrawable1Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onProductNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onActionButtonText1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onActionButtonText3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onActionButtonText2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onProductsChanged((androidx.lifecycle.MutableLiveData<java.util.List<cz.mitalor.multipleaction.data.model.Product>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers follows the same pattern: only a whole-object notification (BR._all)
     * marks its own bit, from 0x1 for slot 0 to 0x100 for slot 8, and returns true. A notification
     * for a single property id is ignored and returns false, so no rebind follows.
     */
    public final boolean onActionButtonDrawable3Changed(androidx.databinding.ObservableField<java.lang.Integer> ActionButtonDrawable3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonDrawable2Changed(androidx.databinding.ObservableField<java.lang.Integer> ActionButtonDrawable2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonDrawable1Changed(androidx.databinding.ObservableField<java.lang.Integer> ActionButtonDrawable1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProductNameChanged(androidx.databinding.ObservableField<java.lang.String> ProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonText1Changed(androidx.databinding.ObservableField<java.lang.String> ActionButtonText1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonText3Changed(androidx.databinding.ObservableField<java.lang.String> ActionButtonText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionButtonText2Changed(androidx.databinding.ObservableField<java.lang.String> ActionButtonText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the LiveData slot, whose change sets bit 0x100.
     */
    public final boolean onProductsChanged(androidx.lifecycle.MutableLiveData<java.util.List<cz.mitalor.multipleaction.data.model.Product>> Products, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActionButtonDrawable3 = null;
        java.lang.Integer viewModelActionButtonDrawable3Get = null;
        java.util.List<cz.mitalor.multipleaction.data.model.Product> viewModelProductsGetValue = null;
        java.util.List<cz.mitalor.multipleaction.data.model.Product> viewModelProductsGetValueJavaLangSizeProducts = null;
        java.lang.String viewModelProductNameGet = null;
        // The model is read once into a local, so the whole pass uses one consistent instance even
        // if setViewModel runs meanwhile.
        cz.mitalor.multipleaction.viewmodel.MultiActionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActionButtonDrawable2 = null;
        java.lang.Integer viewModelActionButtonDrawable2Get = null;
        int viewModelProductsGetValueSize = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelActionButtonDrawable1 = null;
        java.lang.Integer viewModelActionButtonDrawable1Get = null;
        java.lang.String viewModelActionButtonText1Get = null;
        boolean viewModelActionButtonText1GetJavaLangStringNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionButtonText1 = null;
        boolean viewModelProductsGetValueSizeProducts1 = false;
        boolean viewModelProductsGetValueSizeEquals1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionButtonText3 = null;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelActionButtonText3Get = null;
        boolean viewModelActionButtonText3GetJavaLangStringNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionButtonText2 = null;
        java.lang.String viewModelActionButtonText2Get = null;
        boolean viewModelActionButtonText2GetJavaLangStringNull = false;
        androidx.lifecycle.MutableLiveData<java.util.List<cz.mitalor.multipleaction.data.model.Product>> viewModelProducts = null;


        // 0x7ff covers all eleven bits; with none set, no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400. For example, 0x601 = 0x1
            // (drawable 3) + 0x200 (new model) + 0x400 (full pass), so this block runs when any of
            // the three is dirty.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonDrawable3
                        viewModelActionButtonDrawable3 = viewModel.getActionButtonDrawable3();
                    }
                    // Points observer slot 0 at the field just read, so later changes arrive in
                    // onFieldChange case 0. With no model the field is null and the slot observes
                    // nothing.
                    updateRegistration(0, viewModelActionButtonDrawable3);


                    // A null field leaves the value null, which is what reaches the view below.
                    if (viewModelActionButtonDrawable3 != null) {
                        // read viewModel.actionButtonDrawable3.get()
                        viewModelActionButtonDrawable3Get = viewModelActionButtonDrawable3.get();
                    }
            }
            // Mask 0x602 = drawable 2 bit 0x2 + 0x200 + 0x400.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonDrawable2
                        viewModelActionButtonDrawable2 = viewModel.getActionButtonDrawable2();
                    }
                    updateRegistration(1, viewModelActionButtonDrawable2);


                    if (viewModelActionButtonDrawable2 != null) {
                        // read viewModel.actionButtonDrawable2.get()
                        viewModelActionButtonDrawable2Get = viewModelActionButtonDrawable2.get();
                    }
            }
            // Mask 0x604 = drawable 1 bit 0x4 + 0x200 + 0x400.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonDrawable1
                        viewModelActionButtonDrawable1 = viewModel.getActionButtonDrawable1();
                    }
                    updateRegistration(2, viewModelActionButtonDrawable1);


                    if (viewModelActionButtonDrawable1 != null) {
                        // read viewModel.actionButtonDrawable1.get()
                        viewModelActionButtonDrawable1Get = viewModelActionButtonDrawable1.get();
                    }
            }
            // Mask 0x608 = product name bit 0x8 + 0x200 + 0x400.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productName
                        viewModelProductName = viewModel.getProductName();
                    }
                    updateRegistration(3, viewModelProductName);


                    if (viewModelProductName != null) {
                        // read viewModel.productName.get()
                        viewModelProductNameGet = viewModelProductName.get();
                    }
            }
            // Besides the text, this computes whether button 1's text is non-null. With a null
            // model, a null field or a null value, the flag stays false.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonText1
                        viewModelActionButtonText1 = viewModel.getActionButtonText1();
                    }
                    updateRegistration(4, viewModelActionButtonText1);


                    if (viewModelActionButtonText1 != null) {
                        // read viewModel.actionButtonText1.get()
                        viewModelActionButtonText1Get = viewModelActionButtonText1.get();
                    }


                    // read (viewModel.actionButtonText1.get()) != (null)
                    viewModelActionButtonText1GetJavaLangStringNull = (viewModelActionButtonText1Get) != (null);
            }
            // Mask 0x620 = image URL bit 0x20 + 0x200 + 0x400; only the string value is used
            // later.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(5, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // Same text-and-non-null pair as button 1, for button 3 under bit 0x40.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonText3
                        viewModelActionButtonText3 = viewModel.getActionButtonText3();
                    }
                    updateRegistration(6, viewModelActionButtonText3);


                    if (viewModelActionButtonText3 != null) {
                        // read viewModel.actionButtonText3.get()
                        viewModelActionButtonText3Get = viewModelActionButtonText3.get();
                    }


                    // read (viewModel.actionButtonText3.get()) != (null)
                    viewModelActionButtonText3GetJavaLangStringNull = (viewModelActionButtonText3Get) != (null);
            }
            // Same text-and-non-null pair for button 2 under bit 0x80.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonText2
                        viewModelActionButtonText2 = viewModel.getActionButtonText2();
                    }
                    updateRegistration(7, viewModelActionButtonText2);


                    if (viewModelActionButtonText2 != null) {
                        // read viewModel.actionButtonText2.get()
                        viewModelActionButtonText2Get = viewModelActionButtonText2.get();
                    }


                    // read (viewModel.actionButtonText2.get()) != (null)
                    viewModelActionButtonText2GetJavaLangStringNull = (viewModelActionButtonText2Get) != (null);
            }
            // Mask 0x700 = products bit 0x100 + 0x200 + 0x400.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.products
                        viewModelProducts = viewModel.getProducts();
                    }
                    // LiveData goes through its own registration call so its value changes reach
                    // onFieldChange slot 8.
                    updateLiveDataRegistration(8, viewModelProducts);


                    if (viewModelProducts != null) {
                        // read viewModel.products.getValue()
                        viewModelProductsGetValue = viewModelProducts.getValue();
                    }


                    // A null LiveData or a null list leaves the size at 0. So a missing list, an
                    // empty one, one item and three items give the flag pairs (false, false),
                    // (false, false), (true for == 1, false), and (false, true for > 1).
                    if (viewModelProductsGetValue != null) {
                        // read viewModel.products.getValue().size()
                        viewModelProductsGetValueJavaLangSizeProducts = viewModelProductsGetValue;
                        viewModelProductsGetValueSize = viewModelProductsGetValueJavaLangSizeProducts.size();
                    }


                    // read viewModel.products.getValue().size() > (1)
                    viewModelProductsGetValueSizeProducts1 = (viewModelProductsGetValueSize) > (1);
                    // read viewModel.products.getValue().size() == (1)
                    viewModelProductsGetValueSizeEquals1 = (viewModelProductsGetValueSize) == (1);
            }
        }
        // Listeners are set only in a full pass, which after the constructor happens only through
        // invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnMultipleActions1.setOnClickListener(mCallbackActionButton1);
            this.btnMultipleActions2.setOnClickListener(mCallbackActionButton2);
            this.btnMultipleActions3.setOnClickListener(mCallbackActionButton3);
            this.ivMultiActionDetail.setOnClickListener(mCallbackSingleProduct);
            this.ivIcon.setOnClickListener(mCallbackCancel);
        }
        // Button 1 takes its drawable from slot 2 (bit 0x4); the buttons pair with slots in
        // reverse order for drawables.
        if ((dirtyFlags & 0x604L) != 0) {

            this.btnMultipleActions1.setButtonImageDrawable(viewModelActionButtonDrawable1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Hands show the non-null test of button 1's text, while setText receives the
            // observable field itself, not the string.
            DataBindingAdapterKt.show(this.btnMultipleActions1, viewModelActionButtonText1GetJavaLangStringNull);
            this.btnMultipleActions1.setText(viewModelActionButtonText1);
        }
        // Button 2 takes its drawable from slot 1 (bit 0x2).
        if ((dirtyFlags & 0x602L) != 0) {

            this.btnMultipleActions2.setButtonImageDrawable(viewModelActionButtonDrawable2);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Button 2 uses slot 7 (bit 0x80) for its text, so texts and drawables for one button
            // sit under different bits.
            DataBindingAdapterKt.show(this.btnMultipleActions2, viewModelActionButtonText2GetJavaLangStringNull);
            this.btnMultipleActions2.setText(viewModelActionButtonText2);
        }
        // Button 3 takes its drawable from slot 0 (bit 0x1).
        if ((dirtyFlags & 0x601L) != 0) {

            this.btnMultipleActions3.setButtonImageDrawable(viewModelActionButtonDrawable3);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            DataBindingAdapterKt.show(this.btnMultipleActions3, viewModelActionButtonText3GetJavaLangStringNull);
            this.btnMultipleActions3.setText(viewModelActionButtonText3);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // loadUrl receives the URL string and the spinner found through sViewsWithIds slot 11.
            // A null model gives a null URL.
            DataBindingAdapterKt.loadUrl(this.ivMultiActionDetail, viewModelImageUrlGet, pbMultiActionDetailSpinner);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The single-product row gets size == 1, while the miniature wrapper and the detail
            // list both get size > 1. An empty or missing list passes false to all three.
            DataBindingAdapterKt.show(this.llSingleProduct, viewModelProductsGetValueSizeEquals1);
            DataBindingAdapterKt.show(this.rlMultiActionMiniatureWrapper, viewModelProductsGetValueSizeProducts1);
            DataBindingAdapterKt.show(this.rvProductsDetail, viewModelProductsGetValueSizeProducts1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A missing model or field yields a null name for the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.mitalor.multipleaction.viewmodel.MultiActionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number fixed when the listener was built in the constructor. Action
        // button sources 3, 4 and 5 become onActionButtonClicked(1), (2) and (3). For example, a
        // tap on btnMultipleActions2 (source 4) calls onActionButtonClicked(2). An unknown id does
        // nothing.
        switch(sourceId) {
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped silently; this holds for every
                // case.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionButtonClicked(2);
                }
                break;
            }
            // Source 2 is ivMultiActionDetail, the product image.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSingleProductClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionButtonClicked(3);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onActionButtonClicked(1);
                }
                break;
            }
            // Source 1 is ivIcon, which cancels.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionButtonDrawable3
        flag 1 (0x2L): viewModel.actionButtonDrawable2
        flag 2 (0x4L): viewModel.actionButtonDrawable1
        flag 3 (0x8L): viewModel.productName
        flag 4 (0x10L): viewModel.actionButtonText1
        flag 5 (0x20L): viewModel.imageUrl
        flag 6 (0x40L): viewModel.actionButtonText3
        flag 7 (0x80L): viewModel.actionButtonText2
        flag 8 (0x100L): viewModel.products
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
