/*
 * Receives the image-source choice from Dialog: the camera with its destination file, or file
 * picking.
 */
package cz.mitalor.oriflamebrowser.util;

import java.io.File;

public interface OnDialogItemClickListener {

    void onCameraSelected(File destinationFile);

    void onFileSelected();
}
