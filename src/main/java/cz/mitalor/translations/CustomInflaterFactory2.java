/*
 * LayoutInflater.Factory2 that does the same work as CustomInflaterFactory: AppCompatViewInflater
 * creates the view, then Translator applies its string attribute and optional typeface. Exceptions
 * from that second step are dropped without any output, so the view is still returned.
 */
package cz.mitalor.translations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class CustomInflaterFactory2 implements LayoutInflater.Factory2 {

    public AppCompatViewInflater viewInflater;

    public CustomInflaterFactory2(Context context) {
        this.viewInflater = new AppCompatViewInflater(context);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Only the parent-taking overload below does the work; returning null here leaves view
        // creation to the inflater.
        return null;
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
        }
        return view;
    }
}
