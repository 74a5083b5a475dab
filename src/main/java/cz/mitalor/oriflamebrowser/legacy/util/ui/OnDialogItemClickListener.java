/*
 * Receives the choice made in Dialog's image-source list; the camera callback also gets the file
 * path passed to that dialog.
 */
package cz.mitalor.oriflamebrowser.legacy.util.ui;

import java.io.File;

public interface OnDialogItemClickListener {
    void onCameraSelected(File imagePath);

    void onFileSelected();
}
