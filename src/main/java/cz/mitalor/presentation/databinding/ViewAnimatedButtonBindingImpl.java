/*
 * Concrete binding for the animated button layout. It finds four views, three by binding tag and
 * bv by id, and tracks changes in a bit mask: 0x1 icon, 0x2 text, 0x4 full invalidation. Setters
 * set their bit under the object's lock and request a rebind; executeBindings takes and clears the
 * mask, then updates the image and the text independently, so changing one variable leaves the
 * other view untouched.
 */
package cz.mitalor.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.base.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.presentation.BR;
import cz.mitalor.presentation.R;

public class ViewAnimatedButtonBindingImpl extends ViewAnimatedButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // bv has an id but no binding expression, so mapBindings finds it by that id and places it
        // in slot 3; the other views are found through their binding tags.
        sViewsWithIds.put(R.id.bv, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Four slots: 0 the root layout, 1 the text view, 2 the icon, 3 bv.
     */
    public ViewAnimatedButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAnimatedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (BoldFontedTextView) bindings[1]
            );
        // Tags are cleared only on views located by binding tag; bv was found by id and keeps
        // whatever tag it has.
        this.ivIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, which passes both the 0x5 and 0x6 masks, so the first pass sets
        // icon and text together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.icon == variableId) {
            setIcon((Integer) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        // Bit 0x1 for the icon; the lock keeps this OR and the snapshot-and-reset in
        // executeBindings from interleaving, so no change is lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together; a setter that runs after this sets a new bit and requests
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer icon = mIcon;
        String text = mText;
        int androidxDatabindingViewDataBindingSafeUnboxIcon = 0;

        // Mask 0x5 is an icon change (0x1) or invalidation (0x4). safeUnbox turns a null icon into
        // 0, so after setIcon(null) the adapter receives 0.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(icon)
                    androidxDatabindingViewDataBindingSafeUnboxIcon = ViewDataBinding.safeUnbox(icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapterKt.setImageResourceBindingAdapter(this.ivIcon, androidxDatabindingViewDataBindingSafeUnboxIcon);
        }
        // Mask 0x6 is a text change (0x2) or invalidation. After setText alone the dirty mask is
        // 0x2, 0x2 & 0x5 = 0, so only this branch runs and the icon stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
