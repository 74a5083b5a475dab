/*
 * Builds the scanning-failed and no-content dialogs from one shared layout. Both calls go through
 * createScanningDialog, and the variants differ only in toolbar colour, middle icon, description
 * text and whether the camera icon shows. The close and Try again buttons both just dismiss the
 * dialog. Whatever the caller must do after either button therefore runs in the dismiss listener
 * it passes in. A dialog is always returned, never null.
 */
package cz.mitalor.feature.scanner.legacy

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.scanner.R

/**
 * Implementation of [ScanningDialogFactory] with styling decisions
 */
class ScanningDialogFactoryImpl(
    private val activity: Activity,
    private val stringRepository: StringRepository
) : ScanningDialogFactory {

    /**
     * Failed variant: salmon toolbar, remove icon, failure text and no camera icon.
     */
    override fun createScanningFailedDialog(onDismissListener: DialogInterface.OnDismissListener): AlertDialog? {
        return createScanningDialog(
            R.color.scanning_failed_salmon,
            R.drawable.ic_remove_circle,
            R.string.lbl_camera_scanning_failed,
            false,
            onDismissListener
        )
    }

    /**
     * No-content variant: light blue toolbar, info icon, and the camera icon is shown.
     */
    override fun createScanningNoContentDialog(onDismissListener: DialogInterface.OnDismissListener): AlertDialog? {
        return createScanningDialog(
            R.color.scanning_no_content_light_steel_blue,
            R.drawable.ic_info_outlined,
            R.string.lbl_camera_no_content_description,
            true,
            onDismissListener
        )
    }

    private fun createScanningDialog(
        @ColorRes topToolbarColor: Int,
        @DrawableRes iconResId: Int,
        @StringRes description: Int,
        showCameraIcon: Boolean,
        onDismissListener: DialogInterface.OnDismissListener
    ): AlertDialog {
        // With a null parent the layout is not attached here; the dialog becomes its container
        // through setView.
        val view = activity.layoutInflater.inflate(R.layout.dialog_scanning_general, null)

        val topToolbarWrapper = view.findViewById<RelativeLayout>(R.id.rl_scanning_info_top_wrapper)
        val closeButton = view.findViewById<ImageButton>(R.id.ib_scanning_info_close_button)
        val errorInfoImage = view.findViewById<ImageView>(R.id.iv_scanning_info_middle_icon)
        val descriptionText = view.findViewById<TextView>(R.id.tv_scanning_info_message)
        val cameraImage = view.findViewById<ImageView>(R.id.iv_scanning_info_scanner_icon)
        val tryAgainButton = view.findViewById<Button>(R.id.btn_scanning_info_try_again)

        topToolbarWrapper.setBackgroundColor(ContextCompat.getColor(activity, topToolbarColor))
        errorInfoImage.setImageDrawable(ContextCompat.getDrawable(activity, iconResId))
        descriptionText.text = stringRepository.getStringById(description)
        tryAgainButton.text = stringRepository.getStringById(R.string.btn_camera_try_again)
        // GONE also removes the icon's space from the layout, not just its image.
        cameraImage.visibility = if (showCameraIcon) View.VISIBLE else View.GONE

        val alertDialog = AlertDialog.Builder(activity)
            .setView(view)
            .create()

        // Because the listener is on the dialog, it also fires when the dialog is cancelled with
        // back or an outside tap, not only from the two buttons.
        alertDialog.setOnDismissListener(onDismissListener)

        // Both buttons do the same thing, so the dismiss listener cannot tell which one was
        // pressed.
        closeButton.setOnClickListener { alertDialog.dismiss() }
        tryAgainButton.setOnClickListener { alertDialog.dismiss() }

        return alertDialog
    }
}
