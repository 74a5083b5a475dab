/*
 * Holds no fields or methods, so only its type can carry meaning.
 */
package cz.mitalor.initialscreens.util.rx;

public class RxEventKeyboardHidden {
}
