/*
 * Holds a page's URL, title and image URL, filled through the constructors, public fields or
 * setters, and builds a script that reads one meta tag from a loaded page. isComplete tells
 * whether all three values are present.
 */
package cz.mitalor.oriflamebrowser.model;

public class MetadataFromUrl {
    public String pageUrl;
    public String pageTitle;
    public String imageUrl;

    public MetadataFromUrl() {
    }

    public MetadataFromUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public MetadataFromUrl(String pageUrl, String pageTitle, String imageUrl) {
        this.pageUrl = pageUrl;
        this.pageTitle = pageTitle;
        this.imageUrl = imageUrl;
    }

    /**
     * The script walks the page's meta tags and, at the first whose property attribute equals
     * metaTagProperty, evaluates that tag's content attribute and stops; tags without a property
     * attribute never match.
     */
    public static String getJScript(String metaTagProperty) {
        return  "var metas = document.getElementsByTagName(\"meta\");\n" +
                "for (var i = 0; i < metas.length; i++) {\n" +
                "    if (metas[i] != null && metas[i].getAttribute(\"property\") == \"" + metaTagProperty + "\") {\n" +
                "        metas[i].getAttribute(\"content\");\n" +
                "        break;\n" +
                "    }\n" +
                "}";
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    /**
     * Only null counts as missing: empty strings pass, so ("", "", "") is complete.
     */
    public boolean isComplete() {
        return pageUrl != null && pageTitle != null && imageUrl != null;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
