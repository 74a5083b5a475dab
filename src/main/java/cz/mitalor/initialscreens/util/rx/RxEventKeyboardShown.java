/*
 * Has no fields or methods; only the class itself distinguishes it.
 */
package cz.mitalor.initialscreens.util.rx;

public class RxEventKeyboardShown {
}
