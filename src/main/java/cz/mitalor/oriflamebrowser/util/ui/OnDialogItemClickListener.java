/*
 * Receives the image-source choice: camera with a target file, or the file picker.
 */
package cz.mitalor.oriflamebrowser.util.ui;

import java.io.File;

public interface OnDialogItemClickListener {
    void onCameraSelected(File file);

    void onFileSelected();
}
