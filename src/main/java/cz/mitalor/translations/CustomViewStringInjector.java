package cz.mitalor.translations;

import android.view.View;

/**
 * Binds a custom XML attribute to a setter. applyStringAttribute calls setString only when the
 * view is an instance of viewClass.
 */
public abstract class CustomViewStringInjector {
    public String attribute;
    public Class viewClass;
    /**
     * Custom view label injector
     *
     * @param attribute name of custom view attribute in xml (like "testAttr" in app:testAttr="@string/test_string")
     * @param viewClass type of view (e.g. CustomView.class)
     */

    public CustomViewStringInjector(String attribute, Class viewClass) {
        this.attribute = attribute;
        this.viewClass = viewClass;
    }

    public String getAttribute() {
        return attribute;
    }

    public Class getViewClass() {
        return viewClass;
    }

    public abstract void setString(View view, String string);
}
