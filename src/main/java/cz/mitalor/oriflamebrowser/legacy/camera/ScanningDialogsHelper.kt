/*
 * Builds the two scanning-result dialogs from one shared layout. The failure dialog and the
 * no-content dialog differ only in header colour, centre icon, message string and whether the
 * scanner icon shows. createScanningDialog inflates the layout, fills it with translated text, and
 * wires both the close and try-again buttons to just dismiss the dialog. The caller's dismiss
 * listener is therefore the only place where either button's effect is handled.
 */
package cz.mitalor.oriflamebrowser.legacy.camera

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.translations.Translator

object ScanningDialogsHelper {

    /**
     * Failure variant: the scanner icon is hidden.
     */
    fun createScanningFailedDialog(
        activity: Activity,
        onDismissListener: DialogInterface.OnDismissListener
    ): AlertDialog? = createScanningDialog(
        activity,
        R.color.scanning_failed_salmon,
        R.drawable.ic_remove_circle,
        R.string.lbl_camera_scanning_failed,
        false,
        onDismissListener
    )

    /**
     * No-content variant: the scanner icon is shown.
     */
    fun createScanningNoContentDialog(
        activity: Activity,
        onDismissListener: DialogInterface.OnDismissListener
    ): AlertDialog? = createScanningDialog(
        activity,
        R.color.scanning_no_content_light_steel_blue,
        R.drawable.ic_info_outlined,
        R.string.lbl_camera_no_content_description,
        true,
        onDismissListener
    )

    private fun createScanningDialog(
        activity: Activity,
        color: Int,
        icon: Int,
        text: Int,
        showScanner: Boolean,
        dismissListener: DialogInterface.OnDismissListener
    ): AlertDialog {

        // Inflated with a null parent, because the AlertDialog supplies its own container through
        // setView.
        val view = activity.layoutInflater.inflate(R.layout.dialog_scanning_general, null)

        // Each cast throws if its id is missing from the layout or bound to a different view type.
        val rlWrapper = view.findViewById<View>(R.id.rl_scanning_info_top_wrapper) as RelativeLayout
        val ibClose = view.findViewById<View>(R.id.ib_scanning_info_close_button) as ImageButton
        val ivMiddleIcon = view.findViewById<View>(R.id.iv_scanning_info_middle_icon) as ImageView
        val tvMessage = view.findViewById<View>(R.id.tv_scanning_info_message) as TextView
        val ivScannerIcon =
            view.findViewById<View>(R.id.iv_scanning_info_scanner_icon) as ImageView
        val btnTryAgain = view.findViewById<View>(R.id.btn_scanning_info_try_again) as Button

        rlWrapper.setBackgroundColor(ContextCompat.getColor(activity, color))
        ivMiddleIcon.setImageDrawable(ContextCompat.getDrawable(activity, icon))
        // Text comes from Translator rather than the activity's resources, so it follows the app's
        // translation source.
        tvMessage.text = Translator.get(activity).getString(text)
        btnTryAgain.text = Translator.get(activity).getString(R.string.btn_camera_try_again)

        // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
        val visibility = if (showScanner) View.VISIBLE else View.GONE
        ivScannerIcon.visibility = visibility

        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .create()
        // Set on the dialog itself, so it also runs when the dialog is cancelled by back press or
        // an outside touch, not only through the buttons.
        dialog.setOnDismissListener(dismissListener)
        ibClose.setOnClickListener(CloseDialogClickListener(dialog))
        btnTryAgain.setOnClickListener(TryAgainDialogClickListener(dialog))

        return dialog

    }

    private class CloseDialogClickListener internal constructor(private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Behaves exactly like the close listener, so the dismiss listener cannot tell which button
     * was pressed.
     */
    private class TryAgainDialogClickListener internal constructor(private val dialog: AlertDialog) :
        View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
}
