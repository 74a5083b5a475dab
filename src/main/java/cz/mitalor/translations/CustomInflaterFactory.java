/*
 * Deprecated LayoutInflaterFactory that builds each view with AppCompatViewInflater. Translator
 * then applies the first string-resource attribute it can use (text, hint or an injector's
 * attribute). If Config holds a TypefaceSwitcher, it also switches the font on TextViews.
 */
package cz.mitalor.translations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.LayoutInflaterFactory;

/**
 * @see CustomInflaterFactory2
 */
@Deprecated
public class CustomInflaterFactory implements LayoutInflaterFactory {

    public AppCompatViewInflater viewInflater;

    public CustomInflaterFactory(Context context) {
        this.viewInflater = new AppCompatViewInflater(context);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        final View view = viewInflater.createView(parent, name, context, attrs, false, false);
        try {
            Translator.get().applyStringAttribute(view, attrs);
            if (Translator.get().getTypefaceSwitcher() != null && view instanceof TextView) {
                Translator.get().getTypefaceSwitcher().switchTypeface((TextView) view, attrs);
            }
        } catch (Exception e) {
            // Translation failures are printed, not thrown, so inflation still gets the
            // untranslated view.
            e.printStackTrace();
        }
        return view;
    }
}
