/*
 * Single no-argument callback that Dialog.showActionDialog runs for its action and cancel paths.
 */
package cz.mitalor.oriflamebrowser.util;

public interface ActionListener {
    void action();
}
