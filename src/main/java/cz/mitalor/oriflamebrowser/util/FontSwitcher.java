/*
 * Replaces TextView typefaces with two asset fonts, choosing the bold one for text that is already
 * bold or flagged as a first-level child. The fonts are loaded once into static fields and reused
 * by every caller. The tree walkers and the TypefaceSwitcher hook all end in changeFont.
 */
package cz.mitalor.oriflamebrowser.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.mitalor.translations.TypefaceSwitcher;

public class FontSwitcher implements TypefaceSwitcher {

    public static Typeface fontRegular, fontBold;

    /**
     * Loads the font on the first call and caches it, so later calls ignore their context.
     */
    public static Typeface getFontRegular(Context context) {
        if (fontRegular == null) {
            fontRegular = Typeface.createFromAsset(context.getAssets(), "sans-regular.ttf");
        }
        return fontRegular;
    }

    public static Typeface getFontBold(Context context) {
        if (fontBold == null) {
            fontBold = Typeface.createFromAsset(context.getAssets(), "sans-bold.ttf");
        }
        return fontBold;
    }

    public static void changeFonts(View view, AttributeSet attrs) {
        if (view instanceof TextView) changeFont((TextView) view);
    }

    public static void changeFonts(ViewGroup viewTree) {
        changeFonts(viewTree, false);
    }

    /**
     * Only direct TextView children receive firstParent; nested groups go through
     * changeFonts(ViewGroup), so their text is handled with firstParent false.
     */
    public static void changeFonts(ViewGroup viewTree, boolean firstParent) {
        for (int i = 0; i < viewTree.getChildCount(); i++) {
            View child = viewTree.getChildAt(i);
            if (child instanceof TextView) changeFont((TextView) child, firstParent);
            else if (child instanceof ViewGroup) changeFonts((ViewGroup) child);
        }
    }

    public static void changeFont(TextView v) {
        changeFont(v, false);
    }

    public static void changeFont(TextView v, boolean firstParent) {
        Typeface tf = v.getTypeface();
        // A null typeface counts as not bold; for example, a bold label deep in a tree still gets
        // the bold font even though firstParent is false there.
        boolean isBoldStyle = (tf != null && tf.isBold());
        if (firstParent || isBoldStyle) v.setTypeface(getFontBold(v.getContext()));
        else v.setTypeface(getFontRegular(v.getContext()));
    }

    @Override
    public void switchTypeface(TextView textView, AttributeSet attrs) {
        changeFont((TextView) textView);
    }
}
