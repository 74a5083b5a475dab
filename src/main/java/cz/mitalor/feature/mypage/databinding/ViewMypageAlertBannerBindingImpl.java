/*
 * Drives an alert banner card from a view model. Three LiveData sources supply the icon resource,
 * an HTML text and a visibility flag, and two throttled click listeners, one on the inner layout
 * and one on the label, both call the view model's onClick. Changes are kept as bits in
 * mDirtyFlags: 1 icon, 2 text, 4 visibility, 8 new view model and 16 full refresh. Observers reach
 * onFieldChange, which sets one bit, and executeBindings clears the bits under a lock and updates
 * only the views whose mask is hit.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.base.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.base.databinding.TextViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.generated.callback.OnClickListener;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel;

public class ViewMypageAlertBannerBindingImpl extends ViewMypageAlertBannerBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its tag, so no view is looked up by id alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final BoldFontedTextView htmlLabel;
    /**
     * Listener with source id 1, attached to mboundView1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Listener with source id 2, attached to htmlLabel.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long mDirtyFlags;

    public ViewMypageAlertBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the card (0), inner layout (1), icon (2) and label (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ViewMypageAlertBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields watched through onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        // Tags placed for mapBindings are cleared once each view is stored in its field.
        cardView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.icon = imageView;
        this.icon.setTag(null);
        BoldFontedTextView boldFontedTextView = (BoldFontedTextView) bindings[3];
        this.htmlLabel = boldFontedTextView;
        this.htmlLabel.setTag(null);
        setRootTag(root);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        // Both callbacks exist before this call, so the first binding pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask that executeBindings tests, so this value alone forces a
            // complete rebind.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the icon, 1 the text and 2 the visibility.
        switch (localFieldId) {
            case 0:
                return onChangeIconResId((LiveData) object, fieldId);
            case 1:
                return onChangeHtmlText((LiveData) object, fieldId);
            case 2:
                return onChangeVisible((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeIconResId(LiveData<Integer> livedata, int fieldId) {
        // Only BR._all means the LiveData value changed; other ids are reported as no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHtmlText(LiveData<String> livedata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(LiveData<Boolean> livedata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects any variable other than viewModel, so an unrelated id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MyPageAlertBannerViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MyPageAlertBannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three LiveData sources from the new model and
            // move the observers onto them.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        LiveData<Boolean> visible;
        String str;
        LiveData<String> htmlText;
        LiveData<Integer> iconResId;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyPageAlertBannerViewModel viewModel = this.mViewModel;
        int iconResIdGet = 0;
        Boolean visibleGet = null;
        String htmlTextGet = null;
        // Each mask is 16 | 8 | its own bit: 25 for the icon, 26 for the text and 28 for
        // visibility. 31 covers any of them.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    iconResId = viewModel.getIconResId();
                } else {
                    iconResId = null;
                }
                // Registering null when there is no view model removes the observer from the
                // previous source.
                updateLiveDataRegistration(0, iconResId);
                // A missing value unboxes to 0, and that 0 is passed to the image adapter.
                iconResIdGet = ViewDataBinding.safeUnbox(iconResId != null ? iconResId.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    htmlText = viewModel.getHtmlText();
                } else {
                    htmlText = null;
                }
                updateLiveDataRegistration(1, htmlText);
                if (htmlText != null) {
                    htmlTextGet = htmlText.getValue();
                }
                str = htmlTextGet;
            } else {
                // str is left null only when the text is not dirty, and in that case the text
                // adapter below is skipped.
                str = null;
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    visible = viewModel.getVisible();
                } else {
                    visible = null;
                }
                updateLiveDataRegistration(2, visible);
                if (visible != null) {
                    // visibleGet stays null when there is no model or no value, and that null is
                    // handed to the visibility adapter as it is.
                    visibleGet = visible.getValue();
                }
            }
        } else {
            str = null;
        }
        if ((dirtyFlags & 28) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, visibleGet);
        }
        if ((dirtyFlags & 16) != 0) {
            // Listeners are attached only on a full refresh. They read mViewModel at click time,
            // so replacing the model needs no new listeners.
            ViewExtKt.setThrottledClickListener(this.mboundView1, this.mCallback1);
            ViewExtKt.setThrottledClickListener(this.htmlLabel, this.mCallback2);
        }
        if ((dirtyFlags & 25) != 0) {
            ImageViewBindingAdapterKt.setImageResourceBindingAdapter(this.icon, iconResIdGet);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.htmlLabel, str);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                MyPageAlertBannerViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    z = true;
                }
                if (z) {
                    viewModel.onClick();
                }
            }
        } else {
            MyPageAlertBannerViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                z = true;
            }
            if (z) {
                viewModel2.onClick();
            }
        }
    }
}
