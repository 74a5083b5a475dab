/*
 * Creates each inflated view itself, then lets the Translator set texts from the layout attributes
 * and swap TextView typefaces when a switcher is set. Creation tries the host's AppCompat delegate
 * or the local inflater, then the activity's onCreateView, then LayoutInflater.createView for
 * class names.
 */
package cz.mitalor.translations;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Inflater factory of the host activities: views are created as the activity's AppCompat delegate
 * creates them, then the given translator applies labels and typeface.
 *
 * @see CustomInflaterFactory2
 */
public class TranslateInflaterFactory2 implements LayoutInflater.Factory2 {

    public LayoutInflater layoutInflater;

    public Translator translator;

    public AppCompatViewInflater viewInflater;

    public TranslateInflaterFactory2(LayoutInflater layoutInflater, Translator translator) {
        this.layoutInflater = layoutInflater;
        this.translator = translator;
        // Used only when the inflater's context is not an AppCompatActivity.
        this.viewInflater = new AppCompatViewInflater(layoutInflater.getContext());
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The older Factory entry point has no parent, so it delegates with null.
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // A view that neither AppCompat nor the activity (fragment containers) creates is created
        // here when its name is a class name (the app's own views), so it is translated as well;
        // a null view lets the inflater create it itself, untranslated.
        Context host = layoutInflater.getContext();
        View view = host instanceof AppCompatActivity
                ? ((AppCompatActivity) host).getDelegate().createView(parent, name, context, attrs)
                : viewInflater.createView(parent, name, context, attrs, false, false);
        if (view == null && host instanceof Activity) view = ((Activity) host).onCreateView(parent, name, context, attrs);
        // A dot after the first character marks a full class name such as com.example.Foo. A name
        // with a leading dot or no dot is left to the inflater.
        if (view == null && name.indexOf('.') > 0) {
            try {
                view = layoutInflater.createView(context, name, null, attrs);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        if (view == null) return null;
        // A failure while translating is logged, and the untranslated view is still returned, so
        // inflation goes on.
        try {
            translator.applyStringAttribute(view, attrs);
            if (translator.getTypefaceSwitcher() != null && view instanceof TextView) {
                translator.getTypefaceSwitcher().switchTypeface((TextView) view, attrs);
            }
        } catch (Exception e) {
            ErrorLoggerImpl.logException(e);
        }
        return view;
    }
}
