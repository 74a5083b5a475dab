/*
 * Binds the product detail layout to a PdpFragmentViewModel, a ProductCirclesAdapter and a
 * StickyBannerViewModel, and sends clicks back to the view model. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits, reads only the values whose bits are set, and pushes them into the views and
 * the four included bindings. Each observed LiveData has a local field id from 0 to 12, which
 * links its registration in executeBindings to a case in onFieldChange. Click and back callbacks
 * carry a numeric source id that picks the view model call.
 */
package cz.mitalor.feature.aa.pdp.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.presentation.model.ImageUrlsWithThumbnail;
import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt;
import cz.mitalor.app.ui.view.AnimatedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt;
import cz.mitalor.base.databinding.TextViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.aa.item.brand.databinding.ItemBrandAaBannerBinding;
import cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel;
import cz.mitalor.feature.aa.pdp.BR;
import cz.mitalor.feature.aa.pdp.domain.model.PdpActionType;
import cz.mitalor.feature.aa.pdp.generated.callback.Function0;
import cz.mitalor.feature.aa.pdp.generated.callback.OnClickListener;
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPagePresentationModel;
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPresentationModel;
import cz.mitalor.feature.aa.pdp.presentation.ui.adapter.ProductCirclesAdapter;
import cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpFragmentViewModel;
import cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.presentation.R;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentPdpAaPdpBindingImpl extends FragmentPdpAaPdpBinding implements Function0.Listener, OnClickListener.Listener {

    /**
     * Describes the layouts included at binding time. The root, slot 0, holds loading, error and
     * sticky banner layouts in slots 20, 21 and 22. The brand container, slot 9, holds the brand
     * banner in slot 19. The constructor reads these same slot numbers back from the mapped
     * bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the number of binding slots, indices 0 through 22, and matches the count passed to
        // mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_aa_loading_page", "view_error_page", "view_stickybanner"},
            new int[] {20, 21, 22},
            new int[] {R.layout.view_aa_loading_page, R.layout.view_error_page, cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
        sIncludes.setIncludes(9, 
            new String[] {"item_brand_aa_banner"},
            new int[] {19},
            new int[] {cz.mitalor.feature.aa.item.brand.R.layout.item_brand_aa_banner});
        // With no extra id table, every view field below comes from a numbered slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final ViewStickybannerBinding stickyBannerBinding;
    @NonNull
    public final View stickyBannerView;
    @NonNull
    public final BoldFontedTextView tvColorAndCode;
    @NonNull
    public final FontedTextView tvVolume;
    @NonNull
    public final BoldFontedTextView tvDescriptionTitle;
    @NonNull
    public final FontedTextView tvDescription;
    @NonNull
    public final LinearLayout llProductStandards;
    @NonNull
    public final BoldFontedTextView tvName;
    @NonNull
    public final BoldFontedTextView tvPrice;
    @NonNull
    public final FontedTextView tvBasePrice;
    @NonNull
    public final RecyclerView rvCircles;
    @NonNull
    public final LinearLayout llBrandContainer;
    @Nullable
    public final ItemBrandAaBannerBinding brandBannerBinding;
    // listeners
    @Nullable
    public final kotlin.jvm.functions.Function0 onBackClickListener;
    @Nullable
    public final View.OnClickListener onWishlistClickListener;
    @Nullable
    public final View.OnClickListener onRetryClickListener;
    @Nullable
    public final View.OnClickListener onIngredientsClickListener;
    @Nullable
    public final View.OnClickListener onHowToUseClickListener;

    /**
     * Maps the inflated root into its 23 slots and hands the resulting array to the main
     * constructor, so both constructors end up with the same field wiring.
     */
    public FragmentPdpAaPdpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentPdpAaPdpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable local fields, matching cases 0 through 12
        // in onFieldChange and the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (AnimatedButton) bindings[12]
            , (ViewErrorPageBinding) bindings[21]
            , (ImageButton) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (ViewAaLoadingPageBinding) bindings[20]
            , (Toolbar) bindings[18]
            );
        // Clearing the tag removes the lookup marker left on the view once it has been mapped into
        // its slot. The same is done for every mapped view below.
        this.bvAddToBasket.setTag(null);
        // Links the included error page to this binding so that it is refreshed and observed along
        // with its parent.
        setContainedBinding(this.errorView);
        this.ibAddToWhishlist.setTag(null);
        this.ivConceptImage.setTag(null);
        this.ivDiscount.setTag(null);
        this.llPdpHowtouse.setTag(null);
        this.llPdpIngredients.setTag(null);
        setContainedBinding(this.loadingView);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stickyBannerBinding = (ViewStickybannerBinding) bindings[22];
        setContainedBinding(this.stickyBannerBinding);
        this.stickyBannerView = (View) bindings[1];
        this.stickyBannerView.setTag(null);
        this.tvColorAndCode = (BoldFontedTextView) bindings[10];
        this.tvColorAndCode.setTag(null);
        this.tvVolume = (FontedTextView) bindings[11];
        this.tvVolume.setTag(null);
        this.tvDescriptionTitle = (BoldFontedTextView) bindings[13];
        this.tvDescriptionTitle.setTag(null);
        this.tvDescription = (FontedTextView) bindings[14];
        this.tvDescription.setTag(null);
        this.llProductStandards = (LinearLayout) bindings[17];
        this.llProductStandards.setTag(null);
        this.tvName = (BoldFontedTextView) bindings[5];
        this.tvName.setTag(null);
        this.tvPrice = (BoldFontedTextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvBasePrice = (FontedTextView) bindings[7];
        this.tvBasePrice.setTag(null);
        this.rvCircles = (RecyclerView) bindings[8];
        this.rvCircles.setTag(null);
        this.llBrandContainer = (LinearLayout) bindings[9];
        this.llBrandContainer.setTag(null);
        this.brandBannerBinding = (ItemBrandAaBannerBinding) bindings[19];
        setContainedBinding(this.brandBannerBinding);
        this.tbProductDetail.setTag(null);
        // Stores this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // listeners
        onBackClickListener = new Function0(this, 5);
        onWishlistClickListener = new OnClickListener(this, 1);
        onRetryClickListener = new OnClickListener(this, 4);
        onIngredientsClickListener = new OnClickListener(this, 3);
        onHowToUseClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first executeBindings pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-refresh bit. Every mask tested in executeBindings includes
                // it except 0x40000, so this one bit forces each value block and view update to
                // run.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings keep their own dirty state, so a full refresh has to reach them too,
        // or they would keep showing stale content.
        brandBannerBinding.invalidateAll();
        loadingView.invalidateAll();
        errorView.invalidateAll();
        stickyBannerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set or any included binding does.
     * The included bindings are only asked once the local flags are found clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brandBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (stickyBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. It returns false for an id this layout
     * does not declare, so a caller can tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.circlesAdapter == variableId) {
            setCirclesAdapter((ProductCirclesAdapter) variable);
        }
        else if (BR.stickyBannerModel == variableId) {
            setStickyBannerModel((StickyBannerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PdpFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and sets bit 0x2000, which only the RecyclerView adapter step (mask
     * 0x12000) tests.
     */
    @Override
    public void setCirclesAdapter(@Nullable ProductCirclesAdapter CirclesAdapter) {
        this.mCirclesAdapter = CirclesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.circlesAdapter);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000. Both the sticky banner visibility block (0x14004) and the step that passes
     * the model to the included banner (0x14000) test this bit.
     */
    @Override
    public void setStickyBannerModel(@Nullable StickyBannerViewModel StickyBannerModel) {
        this.mStickyBannerModel = StickyBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8000. Every view model driven mask includes this bit, so a new view model
     * re-reads every LiveData and re-registers each observer.
     */
    @Override
    public void setViewModel(@Nullable PdpFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to each included binding as well, so that their own LiveData
     * observers follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brandBannerBinding.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        stickyBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. The local field id picks the handler, and each
     * handler sets one dirty bit. An id outside 0 to 12 returns false, meaning the change was not
     * taken.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedProductSavedChange((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onErrorViewChange((ViewErrorPageBinding) object, fieldId);
            case 2 :
                return onStickyBannerVisibleChange((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onProductStandardsVisibleChange((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onProductPageChange((LiveData<ProductPagePresentationModel>) object, fieldId);
            case 5 :
                return onAddToBasketTextChange((LiveData<String>) object, fieldId);
            case 6 :
                return onLoadingChange((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onSelectedProductChange((LiveData<ProductPresentationModel>) object, fieldId);
            case 8 :
                return onEmptyViewVisibleChange((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onAddToBasketIconChange((LiveData<Integer>) object, fieldId);
            case 10 :
                return onLoadingViewChange((ViewAaLoadingPageBinding) object, fieldId);
            case 11 :
                return onAddToBasketVisibleChange((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onBrandItemModelChange((LiveData<BrandItemModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it sets its bit only for a BR._all change and returns true to
     * request a rebind. Here bit 0x1 leads to the wishlist icon and tint being recomputed.
     */
    public final boolean onSelectedProductSavedChange(LiveData<Boolean> SelectedProductSaved, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorViewChange(ViewErrorPageBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers only the sticky banner visibility block and its view update.
     */
    public final boolean onStickyBannerVisibleChange(LiveData<Boolean> StickyBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to mask 0x18018, so a change in standards visibility re-reads the product
     * page. That is needed because the standards row depends on the default product code as well.
     */
    public final boolean onProductStandardsVisibleChange(LiveData<Boolean> ProductStandardsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the description, name, how-to-use, ingredients, circles and wishlist
     * visibility updates, through mask 0x18010.
     */
    public final boolean onProductPageChange(LiveData<ProductPagePresentationModel> ProductPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddToBasketTextChange(LiveData<String> AddToBasketText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the image, price, volume, colour and discount views, through mask 0x18080.
     */
    public final boolean onSelectedProductChange(LiveData<ProductPresentationModel> SelectedProduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmptyViewVisibleChange(LiveData<Boolean> EmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddToBasketIconChange(LiveData<Integer> AddToBasketIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingViewChange(ViewAaLoadingPageBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddToBasketVisibleChange(LiveData<Boolean> AddToBasketVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the brand banner model and its visibility, through mask 0x19000.
     */
    public final boolean onBrandItemModelChange(LiveData<BrandItemModel> BrandItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take and clear the dirty bits, compute every value whose bits are set,
     * then write to views and included bindings. Each computed local keeps its default (null,
     * false or 0) when its block is skipped. That is harmless, because each view write is guarded
     * by the same mask as the block that feeds it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means any change that arrives while binding sets
        // fresh bits and is handled on a later pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCirclesAdapter circlesAdapter = mCirclesAdapter;
        StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
        PdpFragmentViewModel viewModel = mViewModel;
        Boolean stickyBannerVisible = null;
        boolean loading = false;
        String description = null;
        Function1<String, Unit> onBrandClicked = null;
        String addToBasketText = null;
        String thumbnailUrl = null;
        String basePrice = null;
        boolean hasMultipleProducts = false;
        boolean hasVolume = false;
        boolean hasDefaultProductCode = false;
        boolean hasIngredients = false;
        Integer addToBasketIcon = null;
        Drawable wishlistIcon = null;
        String imageUrl = null;
        String price = null;
        boolean hasHowToUse = false;
        boolean hasColorAndCode = false;
        int wishlistTint = 0;
        boolean discounted = false;
        boolean emptyViewVisible = false;
        boolean hasDescription = false;
        boolean basePriceDiffers = false;
        boolean hasBrand = false;
        String colorAndCode = null;
        String name = null;
        BrandItemModel brandItemModel = null;
        Boolean addToBasketVisible = null;
        String volume = null;

        // 0x14004 is the full-refresh, sticky banner model and visibility bits. The visibility
        // LiveData is read through the model, so a new model re-registers the observer under field
        // id 2.
        if ((dirtyFlags & 0x14004L) != 0) {
            LiveData<Boolean> stickyBannerModelVisibleOrGone = null;
            if (stickyBannerModel != null) {
                // read stickyBannerModel.visibleOrGone
                stickyBannerModelVisibleOrGone = stickyBannerModel.getVisibleOrGone();
            }
            // Swaps the observer for field id 2 to this LiveData. A null drops the previous
            // registration, so a removed model stops driving updates.
            updateLiveDataRegistration(2, stickyBannerModelVisibleOrGone);

            if (stickyBannerModelVisibleOrGone != null) {
                stickyBannerVisible = stickyBannerModelVisibleOrGone.getValue();
            }
        }

        // 0x19bf9 combines every bit that depends on the view model: full refresh, view model, and
        // LiveData bits 0x1, 0x8, 0x10, 0x20, 0x40, 0x80, 0x100, 0x200, 0x800 and 0x1000. It skips
        // the whole block when only the adapter or sticky banner changed.
        if ((dirtyFlags & 0x19bf9L) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<Boolean> selectedProductSaved = null;
                if (viewModel != null) {
                    // read viewModel.selectedProductSaved
                    selectedProductSaved = viewModel.isSelectedProductSaved();
                }
                updateLiveDataRegistration(0, selectedProductSaved);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the unsaved heart.
                boolean saved = safeUnbox(selectedProductSaved != null ? selectedProductSaved.getValue() : null);

                if (saved) {
                    // These extra bits only record, in the local copy, which branch of the saved
                    // condition was taken. Bits 0x100000 and 0x400000 stand for saved, and 0x80000
                    // and 0x200000 for not saved.
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }

                // read viewModel.selectedProductSaved ? @color/colorBagdeTintFilled : @color/colorBagdeTint
                if (saved) {
                    // The tint colour is looked up through the wishlist button's resources. It is
                    // applied later, at the tint step, only on API 21 and above.
                    wishlistTint = getColorFromResource(ibAddToWhishlist, cz.mitalor.feature.aa.pdp.R.color.colorBagdeTintFilled);
                }
                else {
                    wishlistTint = getColorFromResource(ibAddToWhishlist, cz.mitalor.feature.aa.pdp.R.color.colorBagdeTint);
                }
                // read viewModel.selectedProductSaved ? @drawable/ic_heart_filled : @drawable/ic_heart
                Context context = ibAddToWhishlist.getContext();
                int heartIcon = saved ? cz.mitalor.feature.aa.pdp.R.drawable.ic_heart_filled : cz.mitalor.feature.aa.pdp.R.drawable.ic_heart;
                wishlistIcon = AppCompatResources.getDrawable(context, heartIcon);
            }
            // onBrandClicked is a plain property, not LiveData, so it is refreshed only on a full
            // refresh or a new view model (mask 0x18000).
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // read viewModel.onBrandClicked
                onBrandClicked = viewModel.getOnBrandClicked();
            }
            // The product page is re-read when the page itself changes, and also when standards
            // visibility changes (bit 0x8), because the default product code decides whether that
            // visibility is used.
            if ((dirtyFlags & 0x18018L) != 0) {
                LiveData<ProductPagePresentationModel> productPagePresentationModel = null;
                if (viewModel != null) {
                    // read viewModel.productPagePresentationModel
                    productPagePresentationModel = viewModel.getProductPagePresentationModel();
                }
                updateLiveDataRegistration(4, productPagePresentationModel);

                ProductPagePresentationModel productPagePresentationModelValue = null;
                if (productPagePresentationModel != null) {
                    productPagePresentationModelValue = productPagePresentationModel.getValue();
                }

                // The text fields are taken only when the page itself changed (0x10). A pure
                // standards-visibility change leaves them at their defaults, and their view writes
                // are skipped by the same mask.
                if ((dirtyFlags & 0x18010L) != 0) {
                    String howToUse = null;
                    List<ProductPresentationModel> products = null;
                    String ingredients = null;
                    if (productPagePresentationModelValue != null) {
                        description = productPagePresentationModelValue.getDescription();
                        name = productPagePresentationModelValue.getName();
                        howToUse = productPagePresentationModelValue.getHowToUse();
                        products = productPagePresentationModelValue.getProducts();
                        ingredients = productPagePresentationModelValue.getIngredients();
                    }
                    hasDescription = !TextUtils.isEmpty(description);
                    hasHowToUse = !TextUtils.isEmpty(howToUse);
                    hasIngredients = !TextUtils.isEmpty(ingredients);
                    // A null product list counts as 0. For example, 1 product gives false and 2
                    // give true, so the colour circles only show when there is a choice.
                    int productCount = products != null ? products.size() : 0;
                    hasMultipleProducts = productCount > 1;
                }

                ProductPresentationModel defaultProduct = null;
                if (productPagePresentationModelValue != null) {
                    // read viewModel.productPagePresentationModel.getValue().getDefaultProduct()
                    defaultProduct = productPagePresentationModelValue.getDefaultProduct();
                }
                // A null default product, a null code or an empty code all give false. That value
                // hides the wishlist button and keeps the standards row from being shown.
                hasDefaultProductCode = !TextUtils.isEmpty(defaultProduct != null ? defaultProduct.getCode() : null);

                // the product standards are only read when the default product has a code
                if (hasDefaultProductCode) {
                    // 0x40000 is a local-only bit that exists just for this pass. It lets the
                    // standards LiveData block below run only when there is a default product
                    // code.
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<String> viewModelAddToBasketText = null;
                if (viewModel != null) {
                    // read viewModel.addToBasketText
                    viewModelAddToBasketText = viewModel.getAddToBasketText();
                }
                updateLiveDataRegistration(5, viewModelAddToBasketText);

                if (viewModelAddToBasketText != null) {
                    addToBasketText = viewModelAddToBasketText.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(6, viewModelLoading);

                loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<ProductPresentationModel> selectedProduct = null;
                if (viewModel != null) {
                    // read viewModel.selectedProduct
                    selectedProduct = viewModel.getSelectedProduct();
                }
                updateLiveDataRegistration(7, selectedProduct);

                ProductPresentationModel productPresentationModel = null;
                if (selectedProduct != null) {
                    productPresentationModel = selectedProduct.getValue();
                }

                ImageUrlsWithThumbnail imageUrlsWithThumbnail = null;
                if (productPresentationModel != null) {
                    volume = productPresentationModel.getVolume();
                    basePrice = productPresentationModel.getBasePrice();
                    price = productPresentationModel.getPrice();
                    colorAndCode = productPresentationModel.getColorAndCode();
                    imageUrlsWithThumbnail = productPresentationModel.getImageUrlsWithThumbnail();
                    discounted = productPresentationModel.isDiscounted();
                }

                // A null base price counts as different from the price. Otherwise String.equals
                // compares them. For example, "10" and "10" are equal, so basePriceDiffers becomes
                // false.
                boolean basePriceEqualsPrice = basePrice != null ? basePrice.equals(price) : false;

                if (imageUrlsWithThumbnail != null) {
                    thumbnailUrl = imageUrlsWithThumbnail.getThumbnailUrl();
                    imageUrl = imageUrlsWithThumbnail.getImageUrl();
                }
                hasVolume = !TextUtils.isEmpty(volume);
                hasColorAndCode = !TextUtils.isEmpty(colorAndCode);
                basePriceDiffers = !basePriceEqualsPrice;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<Boolean> viewModelEmptyViewVisible = null;
                if (viewModel != null) {
                    // read viewModel.emptyViewVisible
                    viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                }
                updateLiveDataRegistration(8, viewModelEmptyViewVisible);

                emptyViewVisible = safeUnbox(viewModelEmptyViewVisible != null ? viewModelEmptyViewVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<Integer> viewModelAddToBasketIcon = null;
                if (viewModel != null) {
                    // read viewModel.addToBasketIcon
                    viewModelAddToBasketIcon = viewModel.getAddToBasketIcon();
                }
                updateLiveDataRegistration(9, viewModelAddToBasketIcon);

                if (viewModelAddToBasketIcon != null) {
                    addToBasketIcon = viewModelAddToBasketIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<Boolean> viewModelAddToBasketVisible = null;
                if (viewModel != null) {
                    // read viewModel.addToBasketVisible
                    viewModelAddToBasketVisible = viewModel.getAddToBasketVisible();
                }
                updateLiveDataRegistration(11, viewModelAddToBasketVisible);

                if (viewModelAddToBasketVisible != null) {
                    addToBasketVisible = viewModelAddToBasketVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<BrandItemModel> viewModelBrandItemModel = null;
                if (viewModel != null) {
                    // read viewModel.brandItemModel
                    viewModelBrandItemModel = viewModel.getBrandItemModel();
                }
                updateLiveDataRegistration(12, viewModelBrandItemModel);

                if (viewModelBrandItemModel != null) {
                    brandItemModel = viewModelBrandItemModel.getValue();
                }

                // read (viewModel.brandItemModel.getValue().getId()) != (null)
                hasBrand = (brandItemModel != null ? brandItemModel.getId() : null) != null;
            }
        }

        boolean productStandardsVisible = false;
        // Runs only when the product page block set 0x40000 in this same pass, meaning a default
        // product code is present. Without a code, field id 3 is not re-registered here.
        if ((dirtyFlags & 0x40000L) != 0) {
            LiveData<Boolean> viewModelProductStandardsVisible = null;
            if (viewModel != null) {
                // read viewModel.productStandardsVisible
                viewModelProductStandardsVisible = viewModel.getProductStandardsVisible();
            }
            updateLiveDataRegistration(3, viewModelProductStandardsVisible);

            productStandardsVisible = safeUnbox(viewModelProductStandardsVisible != null ? viewModelProductStandardsVisible.getValue() : null);
        }
        // Nonzero exactly when the product page block ran, and only then is the standards row
        // written.
        long productPageDirtyFlags = dirtyFlags & 0x18018L;
        // read !TextUtils.isEmpty(viewModel.productPagePresentationModel.getValue().getDefaultProduct().getCode()) ? viewModel.productStandardsVisible : false
        boolean productStandardsShown = productPageDirtyFlags == 0 || !hasDefaultProductCode ? false : productStandardsVisible;

        if ((dirtyFlags & 0x18200L) != 0) {
            // Each view write below uses the same mask as the block that computed its value, so a
            // view is touched only when its source could have changed.
            this.bvAddToBasket.setIcon(addToBasketIcon);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.bvAddToBasket.setText(addToBasketText);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.bvAddToBasket, addToBasketVisible);
        }
        // The listeners are final fields created in the constructor, and strikethrough is a fixed
        // setting, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.errorView.setOnTryAgainClicked(onRetryClickListener);
            this.ibAddToWhishlist.setOnClickListener(onWishlistClickListener);
            this.llPdpHowtouse.setOnClickListener(onHowToUseClickListener);
            this.llPdpIngredients.setOnClickListener(onIngredientsClickListener);
            TextViewBindingAdapterKt.setStrikethrough(this.tvBasePrice, true);
            ToolbarBindingAdapterKt.onBackClicked(this.tbProductDetail, onBackClickListener);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            this.errorView.setVisibleOrGone(emptyViewVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ibAddToWhishlist, wishlistIcon);
            // setImageTintList exists only from API 21, so on older builds the icon changes but
            // its tint is left as it was.
            if (getBuildSdkInt() >= 21) {
                ibAddToWhishlist.setImageTintList(Converters.convertColorToColorStateList(wishlistTint));
            }
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ibAddToWhishlist, hasDefaultProductCode);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llPdpHowtouse, hasHowToUse);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llPdpIngredients, hasIngredients);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvDescriptionTitle, hasDescription);
            TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.tvDescription, description);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvDescription, hasDescription);
            TextViewBindingAdapter.setText(this.tvName, name);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rvCircles, hasMultipleProducts);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            ImageViewBindingAdapterKt.showThumbnailFromUrlAndLoadImageFromUrl(this.ivConceptImage, thumbnailUrl, imageUrl);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivDiscount, discounted);
            TextViewBindingAdapter.setText(this.tvColorAndCode, colorAndCode);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvColorAndCode, hasColorAndCode);
            TextViewBindingAdapter.setText(this.tvVolume, volume);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvVolume, hasVolume);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            TextViewBindingAdapter.setText(this.tvBasePrice, basePrice);
            // Uses the visible-or-invisible adapter instead of the visible-or-gone one used for
            // the other views. A base price equal to the price is hidden this way.
            ViewBindingAdapterKt.setVisibleOrInvisibleBindingAdapter(this.tvBasePrice, basePriceDiffers);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.loadingView.setVisibleOrGone(loading);
        }
        // The model is handed to the included banner only when the model itself changes or on a
        // full refresh. A visibility change alone (0x4) skips this.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.stickyBannerBinding.setViewModel(stickyBannerModel);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.stickyBannerView, stickyBannerVisible);
        }
        if (productPageDirtyFlags != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llProductStandards, productStandardsShown);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // Only a new adapter (0x2000) or a full refresh re-attaches it, so LiveData changes
            // never reset the RecyclerView's adapter.
            RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvCircles, circlesAdapter);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.brandBannerBinding.setBrandModel(brandItemModel);
            this.brandBannerBinding.setVisibleOrGone(hasBrand);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.brandBannerBinding.setOnBrandClicked(onBrandClicked);
        }
        // The included bindings run last, so the values set on them above take effect in this same
        // pass.
        executeBindingsOn(brandBannerBinding);
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
        executeBindingsOn(stickyBannerBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PdpFragmentViewModel viewModel = null;



        switch(sourceId) {
            // Source 1, the wishlist button, toggles the saved state through the view model.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveToWishlistButtonClick();
                }
                break;
            }
            // Sources 2 and 3 share onActionButtonClicked and differ only in the PdpActionType
            // they pass.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActionButtonClicked(PdpActionType.HOW_TO_USE);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onActionButtonClicked(PdpActionType.INGREDIENTS);
                }
                break;
            }
            // Source 4 comes from the error page's try-again action wired in executeBindings.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRetryButtonClick();
                }
                break;
            }
        }
    }
    @Override
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // viewModel
        PdpFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateUp();
        }
        return null;
    }
}
