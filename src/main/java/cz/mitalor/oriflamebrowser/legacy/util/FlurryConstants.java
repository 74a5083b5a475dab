/*
 * Plain holder of fixed string labels with no logic: page labels split into a Pro- and a Normal-
 * family, two section labels, action labels, Navigation- labels and login labels. Callers pass
 * these exact values on, so editing one changes what every user of that constant sends.
 */
package cz.mitalor.oriflamebrowser.legacy.util;

public class FlurryConstants {
    /**
     * The Pro- and Normal- prefixes keep labels for the two modes apart even where the page name
     * is the same, as with PRO_HOME and NORMAL_HOME.
     */
    public static final String PRO_USER = "Pro-User";
    public static final String PRO_PRODUCT = "Pro-Product";
    public static final String PRO_BASKET = "Pro-Basket";
    public static final String PRO_HOME = "Pro-Home";
    public static final String PRO_REGISTER = "Pro-Register";
    public static final String NORMAL_CHECKOUT = "Normal-Checkout";
    public static final String NORMAL_MY_PAGE = "Normal-MyPage";
    public static final String NORMAL_BEAUTY_EDIT = "Normal-BeautyEdit";
    public static final String NORMAL_HOME = "Normal-Home";
    public static final String SHARE = "Share";

    public static final String MODE_SELECTOR = "Mode Selector";
    public static final String NAVIGATION_BAR = "Navigation Bar";

    public static final String CLICK = "Click";
    public static final String LOGIN_LOGOUT_CLICK = "Login-Logout-Click";
    public static final String MODE_SWITCH_TO_NORMAL = "Mode-Switch-To-Normal";
    public static final String MODE_SWITCH_TO_PRO = "Mode-Switch-To-Pro";
    public static final String CHANNEL = "Channel";

    /**
     * Each value is Navigation- followed by the value of the matching page constant above, for
     * example Navigation-Pro-Home from Pro-Home. The values are spelled out rather than built, so
     * renaming a page label means changing its Navigation- value by hand.
     */
    public static final String NAVIGATION_PRO_REGISTER = "Navigation-Pro-Register";
    public static final String NAVIGATION_NORMAL_CHECKOUT = "Navigation-Normal-Checkout";
    public static final String NAVIGATION_NORMAL_MY_PAGE = "Navigation-Normal-MyPage";
    public static final String NAVIGATION_NORMAL_BEAUTY_EDIT = "Navigation-Normal-BeautyEdit";
    public static final String NAVIGATION_NORMAL_HOME = "Navigation-Normal-Home";
    public static final String NAVIGATION_PRO_BASKET = "Navigation-Pro-Basket";
    public static final String NAVIGATION_PRO_HOME = "Navigation-Pro-Home";
    public static final String NAVIGATION_PRO_PRODUCT = "Navigation-Pro-Product";
    public static final String NAVIGATION_PRO_USER = "Navigation-Pro-User";

    public static final String LOGIN = "Login";
    public static final String LOGOUT = "Logout";

    /**
     * These are lowercase with spaces, unlike the hyphenated MODE_SWITCH_TO_* values, so the two
     * pairs are not interchangeable.
     */
    public static final String SWITCH_TO_PRO = "switch to pro";
    public static final String SWITCH_TO_NORMAL = "switch to normal";
}
