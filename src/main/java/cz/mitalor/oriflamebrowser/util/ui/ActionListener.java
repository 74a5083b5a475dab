/*
 * Single-method callback that dialog buttons and cancellation invoke.
 */
package cz.mitalor.oriflamebrowser.util.ui;

public interface ActionListener {

    void action();
}
