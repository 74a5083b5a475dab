package cz.mitalor.feature.scanner.legacy

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * Factory interface for creating custom [AlertDialog]
 */
interface ScanningDialogFactory {
    /**
     * Creates custom [AlertDialog] with supplied details. Indicating error when scanning failed.
     * @param onDismissListener listener of [AlertDialog] dismiss
     * @return result dialog
     */
    fun createScanningFailedDialog(onDismissListener: DialogInterface.OnDismissListener): AlertDialog?

    /**
     * Creates custom [AlertDialog] with supplied details. Indicating that there is no content for scanned product.
     * @param onDismissListener listener of [AlertDialog] dismiss
     * @return result dialog
     */
    fun createScanningNoContentDialog(onDismissListener: DialogInterface.OnDismissListener): AlertDialog?
}
