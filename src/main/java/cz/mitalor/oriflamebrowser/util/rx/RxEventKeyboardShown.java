/*
 * Empty marker event; instances carry no data, only their type.
 */
package cz.mitalor.oriflamebrowser.util.rx;

public class RxEventKeyboardShown {
    public RxEventKeyboardShown() {
    }
}
