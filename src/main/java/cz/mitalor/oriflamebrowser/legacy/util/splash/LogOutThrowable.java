/*
 * A Throwable with no fields or methods of its own, so callers can tell it apart only by its type.
 */
package cz.mitalor.oriflamebrowser.legacy.util.splash;

public class LogOutThrowable extends Throwable {
    //Empty class
}
