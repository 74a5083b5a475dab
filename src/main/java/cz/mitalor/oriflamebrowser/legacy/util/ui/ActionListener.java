/*
 * A callback with no arguments and no result; Dialog runs it from button presses and from
 * cancellation.
 */
package cz.mitalor.oriflamebrowser.legacy.util.ui;

public interface ActionListener {
    void action() ;
}
