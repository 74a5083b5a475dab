/*
 * Carries no data at all; its type is its sole content.
 */
package cz.mitalor.initialscreens.util.rx;

public class RxEventModeSelected {
}
