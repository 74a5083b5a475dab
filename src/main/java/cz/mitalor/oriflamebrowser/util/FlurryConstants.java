/*
 * Holds fixed string names used to label analytics events. Each public value is a complete
 * literal, so editing a private part name such as PRO changes no public value, and renaming an
 * event means editing its literal directly.
 */
package cz.mitalor.oriflamebrowser.util;

public class FlurryConstants {
    /**
     * MAIN PARTS
     */
    private static final String HOME = "Home";
    private static final String MY_PAGE = "MyPage";
    private static final String CHECKOUT = "Checkout";
    private static final String BEAUTY_EDIT = "BeautyEdit";

    /**
     * PRO - NORMAL
     */
    private static final String PRO = "Pro";
    private static final String NORMAL = "Normal";

    /**
     * SECOND PART
     */

    private static final String NAVIGATION = "Navigation";
    private static final String BASKET = "Basket";
    private static final String USER = "User";
    /**
     * CLICK is the only part name that is public.
     */
    public static final String CLICK = "Click";
    private static final String DASH = "-";
    private static final String PRODUCT = "Product";
    private static final String REGISTER = "Register";


    /**
     * These dash-joined names spell part names in order, e.g. NAVIGATION_PRO_BASKET is Navigation,
     * Pro and Basket joined by hyphens.
     */
    public static final String LOGIN_LOGOUT_CLICK = "Login-Logout-Click";
    public static final String NAVIGATION_NORMAL_HOME = "Navigation-Normal-Home";
    public static final String NAVIGATION_PRO_HOME = "Navigation-Pro-Home";
    public static final String NAVIGATION_NORMAL_CHECKOUT = "Navigation-Normal-Checkout";
    public static final String NAVIGATION_NORMAL_BEAUTY_EDIT = "Navigation-Normal-BeautyEdit";
    public static final String NAVIGATION_PRO_BASKET = "Navigation-Pro-Basket";
    public static final String NAVIGATION_PRO_USER = "Navigation-Pro-User";
    public static final String NAVIGATION_PRO_REGISTER = "Navigation-Pro-Register";
    public static final String NAVIGATION_PRO_PRODUCT = "Navigation-Pro-Product";
    public static final String NAVIGATION_NORMAL_MY_PAGE = "Navigation-Normal-MyPage";
    public static final String MODE_SWITCH_TO_PRO = "Mode-Switch-To-Pro";
    public static final String MODE_SWITCH_TO_NORMAL = "Mode-Switch-To-Normal";


    /**
     * This group drops the Navigation prefix, e.g. PRO_BASKET is Pro-Basket, while NAVIGATION_BAR
     * uses a space rather than a hyphen.
     */
    public static final String NAVIGATION_BAR = "Navigation Bar";
    public static final String NORMAL_HOME = "Normal-Home";
    public static final String NORMAL_BEAUTY_EDIT = "Normal-BeautyEdit";
    public static final String PRO_HOME = "Pro-Home";

    public static final String NORMAL_MY_PAGE = "Normal-MyPage";
    public static final String PRO_REGISTER = "Pro-Register";
    public static final String PRO_BASKET = "Pro-Basket";
    public static final String PRO_USER = "Pro-User";
    public static final String PRO_PRODUCT = "Pro-Product";
    public static final String NORMAL_CHECKOUT = "Normal-Checkout";



    /**
     * These texts are lower case with spaces, unlike MODE_SWITCH_TO_PRO and MODE_SWITCH_TO_NORMAL,
     * so the two forms are distinct strings.
     */
    public static final String SWITCH_TO_PRO = "switch to pro";
    public static final String SWITCH_TO_NORMAL = "switch to normal";

    public static final String SHARE = "Share";
    public static final String CHANNEL = "Channel";

    public static final String MODE_SELECTOR = "Mode Selector";

    /**
     * LOGIN and LOGOUT hold the single words that also appear inside LOGIN_LOGOUT_CLICK.
     */
    public static final String LOGOUT = "Logout";
    public static final String LOGIN = "Login";

}
