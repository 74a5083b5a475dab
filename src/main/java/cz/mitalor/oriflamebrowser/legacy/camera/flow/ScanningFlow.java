/*
 * Takes a scanned code with a country code and image, plus a teardown hook.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow;

import android.graphics.Bitmap;

public interface ScanningFlow {

    void sendData(String code, String countryCode, Bitmap qrCodeImage);

    void onDestroy();

}
