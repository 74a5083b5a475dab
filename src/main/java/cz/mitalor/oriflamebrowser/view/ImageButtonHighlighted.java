/*
 * Shows an image button whose image is tinted with one of two colors picked by a highlighted flag,
 * and which adds the active state to its drawable state while highlighted. The colors start as the
 * green and black color resources and can be overridden by XML attributes or setters. Each setter
 * refreshes the drawable state only when its value changes, which re-runs onCreateDrawableState,
 * where the tint is applied.
 */
package cz.mitalor.oriflamebrowser.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageButton;
import android.util.AttributeSet;

import cz.mitalor.oriflamebrowser.R;

public class ImageButtonHighlighted extends AppCompatImageButton {

    private static final int[] ACTIVE_STATE_SET = {android.R.attr.state_active};

    private int highlightedTint;
    private int defaultTint;
    private boolean isHighlighted;

    public ImageButtonHighlighted(Context context){
        super(context);
        highlightedTint = ContextCompat.getColor(getContext(), R.color.green);
        defaultTint = ContextCompat.getColor(getContext(), R.color.black);
    }

    public ImageButtonHighlighted(Context context, AttributeSet attrs){
        super(context, attrs);
        highlightedTint = ContextCompat.getColor(getContext(), R.color.green);
        defaultTint = ContextCompat.getColor(getContext(), R.color.black);
        loadAttrs(context, attrs);
    }

    private void loadAttrs(Context context, AttributeSet attrs) {
        // No default style attribute or style resource is used, so colors missing from the XML
        // keep the constructor's green and black.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.imageButtonHighlighted, 0, 0);
        try{
            // index 0: default tint, index 1: highlighted tint
            defaultTint = typedArray.getColor(0, defaultTint);
            highlightedTint = typedArray.getColor(1, highlightedTint);
        }
        finally {
            // Runs in finally so the array is released even if reading a color throws.
            typedArray.recycle();
        }
    }

    public void setHighlightedTint(int highlightedTint){
        if (this.highlightedTint != highlightedTint){
            this.highlightedTint = highlightedTint;
            refreshDrawableState();
        }
    }

    public void setDefaultTint(int defaultTint) {
        if (this.defaultTint != defaultTint) {
            this.defaultTint = defaultTint;
            refreshDrawableState();
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace){
        // The extra slot makes room for the active state merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isHighlighted()){
            setColorFilter(highlightedTint);
            mergeDrawableStates(drawableState, ACTIVE_STATE_SET);
        }else {
            setColorFilter(defaultTint);
        }

        return drawableState;
    }

    public boolean isHighlighted(){
        return isHighlighted;
    }

    public void setHighlighted(boolean highlighted) {
        // An unchanged value skips the drawable refresh.
        if (isHighlighted != highlighted) {
            isHighlighted = highlighted;
            refreshDrawableState();
        }
    }
}
