/*
 * Contract for one image-recognition backend: sendData starts a scan for the given data, file path
 * and image, and onDestroy ends any pending work.
 */
package cz.mitalor.oriflamebrowser.camera.flow;

import android.graphics.Bitmap;

public interface ScanningFlow {

    void sendData(String data, String filePath, Bitmap image);

    void onDestroy();

}
