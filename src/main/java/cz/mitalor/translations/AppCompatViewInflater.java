/*
 * Narrows AppCompat's eight-argument createView to a six-argument form. Its two fixed flags read
 * app:theme and leave the context unwrapped.
 */
package cz.mitalor.translations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The AppCompat view inflater in the shape the inflater factories call: built with a context and
 * asked with inheritContext and readAndroidTheme; app:theme is read as well.
 */
public class AppCompatViewInflater extends androidx.appcompat.app.AppCompatViewInflater {

    /**
     * The context argument is ignored, because the super constructor takes none.
     */
    public AppCompatViewInflater(Context context) {
        super();
    }

    public final View createView(View parent, String name, Context context, AttributeSet attrs,
                                 boolean inheritContext, boolean readAndroidTheme) {
        return createView(parent, name, context, attrs, inheritContext, readAndroidTheme, true, false);
    }
}
