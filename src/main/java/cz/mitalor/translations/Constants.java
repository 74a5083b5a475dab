/*
 * Holds a global locale code and a twelve-hour interval: 12*60*60*1000 = 43,200,000 ms.
 */
package cz.mitalor.translations;

public class Constants {

    public static final String GLOBAL = "en-CC";

    public static final long REFRESH_INTERVAL = 12 * 60 * 60 * 1000;
}
