/*
 * Binds one LegendModel to a legend row: a colour tint on the swatch, the name text and a numeric
 * value text. setModel stores the model, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, reads the name, value and colour id once, and writes all
 * three views. When the row is included in the chart card, the card calls setModel and then
 * executeBindingsOn for it.
 */
package cz.mitalor.feature.charts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.charts.BR;
import cz.mitalor.feature.charts.R;
import cz.mitalor.feature.charts.domain.model.LegendModel;

public class ItemLegendBindingImpl extends ItemLegendBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow is found by its id and placed in slot 4, unlike the tagged views that the
        // index mapping locates.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView3;

    public ItemLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 swatch, 2 name, 3 value text, 4 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
            );
        // Tags are cleared on the four tagged views; the arrow's tag is left as it is.
        this.ivLegend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (cz.mitalor.app.ui.view.FontedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLegendName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit. Either bit passes the 0x3 test in
                // executeBindings, so every view is still rewritten.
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
        if (BR.model == variableId) {
            setModel((LegendModel) variable);
        }
        else {
            // Only BR.model is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LegendModel Model) {
        // The chart card calls this with null when its legend list has fewer than two entries.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock, so a model set during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelValue = 0;
        cz.mitalor.feature.charts.domain.model.LegendModel model = mModel;
        java.lang.String modelLegendName = null;
        java.lang.String modelValueString = null;
        int modelColorId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name null, the value 0 and the colour id 0, and these
                // defaults are written to the views.
                if (model != null) {
                    // read model.legendName
                    modelLegendName = model.getLegendName();
                    // read model.value
                    modelValue = model.getValue();
                    // read model.colorId
                    modelColorId = model.getColorId();
                }

                // Example: a value of 42 becomes "42"; a null model gives "0".
                modelValueString = java.lang.String.valueOf(modelValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTintResId receives the colour resource id exactly as read from the model,
            // including 0 for a null model.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.setTintResId(this.ivLegend, modelColorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegendName, modelLegendName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
