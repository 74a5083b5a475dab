/*
 * Swaps TextView typefaces for a regular or bold font loaded from app assets, caching each
 * Typeface in a static field after the first load. The constructor only records the two asset
 * paths, also statically, so it must run before the getters can load anything. The cache is shared
 * by every instance. The changeFonts overloads walk a view tree and hand each TextView to
 * changeFont, which picks bold or regular.
 */
package cz.mitalor.initialscreens.util.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.mitalor.translations.TypefaceSwitcher;

import java.io.Serializable;

public class FontSwitcher implements TypefaceSwitcher, Serializable {

    public static Typeface fontRegular;
    public static Typeface fontBold;
    private static String fontRegularPath;
    private static String fontBoldPath;

    public FontSwitcher(String fontRegularPath, String fontBoldPath) {
        FontSwitcher.fontRegularPath = fontRegularPath;
        FontSwitcher.fontBoldPath = fontBoldPath;
    }

    /**
     * Returns null until a non-null context and a non-empty path are both present. Once a font is
     * loaded, it is kept even if a later constructor sets another path.
     */
    public static Typeface getFontRegular(Context context) {
        if (context != null && fontRegular == null
                && fontRegularPath != null && !fontRegularPath.isEmpty()) {
            fontRegular = Typeface.createFromAsset(context.getAssets(), fontRegularPath);
        }
        return fontRegular;
    }

    public static Typeface getFontBold(Context context) {
        if (context != null && fontBold == null
                && fontBoldPath != null && !fontBoldPath.isEmpty()) {
            fontBold = Typeface.createFromAsset(context.getAssets(), fontBoldPath);
        }
        return fontBold;
    }

    public static void changeFonts(View view, AttributeSet attributeSet) {
        if (view instanceof TextView) {
            changeFont((TextView) view);
        }
    }

    public static void changeFonts(ViewGroup viewGroup) {
        changeFonts(viewGroup, false);
    }

    public static void changeFonts(ViewGroup viewGroup, boolean bold) {
        // A TextView is not a ViewGroup, so text views are restyled and containers are recursed
        // into, reaching text views at any depth with the same bold flag.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View v = viewGroup.getChildAt(i);
            if (v instanceof TextView) {
                changeFont((TextView) v, bold);
            } else if (v instanceof ViewGroup) {
                changeFonts((ViewGroup) v, bold);
            }
        }
    }

    public static void changeFont(TextView textView) {
        changeFont(textView, false);
    }

    public static void changeFont(TextView textView, boolean bold) {
        Typeface typeface = textView.getTypeface();
        // Example: with bold false but a bold current typeface, the bold font is still chosen, so
        // existing bold styling survives. If the chosen font is null, the typeface is left
        // unchanged.
        if (bold || (typeface != null && typeface.isBold())) {
            Typeface fontBold = FontSwitcher.getFontBold(textView.getContext());
            if (fontBold != null) {
                textView.setTypeface(fontBold);
            }
        } else {
            Typeface fontRegular = FontSwitcher.getFontRegular(textView.getContext());
            if (fontRegular != null) {
                textView.setTypeface(fontRegular);
            }

        }
    }

    @Override
    public void switchTypeface(TextView textView, AttributeSet attributeSet) {
        changeFont(textView);
    }
}
