/*
 * Callback that both inflater factories run on each inflated TextView, passing its XML attributes.
 */
package cz.mitalor.translations;

import android.util.AttributeSet;
import android.widget.TextView;

public interface TypefaceSwitcher {
    void switchTypeface(TextView textView, AttributeSet attributes);
}
