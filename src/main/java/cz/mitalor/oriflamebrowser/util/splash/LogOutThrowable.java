/*
 * Empty Throwable subclass with no state; only its type carries meaning.
 */
package cz.mitalor.oriflamebrowser.util.splash;

public class LogOutThrowable extends Throwable {
}
