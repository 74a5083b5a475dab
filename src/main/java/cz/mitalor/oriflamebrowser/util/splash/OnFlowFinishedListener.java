/*
 * Result callback for splash flows: one success signal, and errors given as text or as a
 * throwable.
 */
package cz.mitalor.oriflamebrowser.util.splash;

public interface OnFlowFinishedListener {

    void onSuccess();

    void onError(String message);

    void onError(Throwable throwable);

}
