/*
 * Builds the two information dialogs shown after a scan, one for failure and one for no content.
 * Both inflate the same layout and differ only in header color, icon, message and whether the
 * scanner icon is visible. Text is taken from Translator and fonts are applied through
 * FontSwitcher. The close and try-again buttons both only dismiss the dialog, so the caller's
 * OnDismissListener is the one place where any follow-up action happens.
 */
package cz.mitalor.oriflamebrowser.camera

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface.OnDismissListener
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

import cz.mitalor.initialscreens.util.ui.FontSwitcher
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.translations.Translator

object ScanningDialogsHelper {

    /**
     * The failure variant has a salmon header and the remove icon, and hides the scanner icon.
     */
    fun createScanningFailedDialog(activity: Activity, onDismissListener: OnDismissListener): AlertDialog? {
        return createScanningInfoDialog(
                activity,
                R.color.scanning_failed_salmon,
                R.drawable.ic_remove_circle,
                R.string.lbl_camera_scanning_failed_description,
                false,
                onDismissListener)
    }

    /**
     * The no-content variant is the only one that shows the scanner icon.
     */
    fun createScanningNoContentDialog(activity: Activity, onDismissListener: OnDismissListener): AlertDialog? {
        return createScanningInfoDialog(
                activity,
                R.color.scanning_no_content_light_steel_blue,
                R.drawable.ic_info_outlined,
                R.string.lbl_camera_no_content_description,
                true,
                onDismissListener
        )
    }

    private fun createScanningInfoDialog(
            activity: Activity,
            @ColorRes backgroundColor: Int,
            @DrawableRes topIcon: Int,
            @StringRes messageText: Int,
            isScannerVisible: Boolean,
            onDismissListener: OnDismissListener): AlertDialog {
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        val layout = activity.layoutInflater.inflate(R.layout.dialog_scanning_general, null)
        val topWrapper = layout.findViewById<RelativeLayout>(R.id.rl_scanning_info_top_wrapper)
        val closeButton = layout.findViewById<ImageButton>(R.id.ib_scanning_info_close_button)
        val middleIcon = layout.findViewById<ImageView>(R.id.iv_scanning_info_middle_icon)
        val messageTextView = layout.findViewById<TextView>(R.id.tv_scanning_info_message)
        val scannerIcon = layout.findViewById<ImageView>(R.id.iv_scanning_info_scanner_icon)
        val tryAgainButton = layout.findViewById<Button>(R.id.btn_scanning_info_try_again)

        topWrapper.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
        middleIcon.setImageDrawable(ContextCompat.getDrawable(activity, topIcon))
        setFonts(messageTextView, tryAgainButton)
        // Both strings go through Translator rather than plain resources, so each resource id is
        // resolved by that translator.
        messageTextView.text = Translator.get(activity).getString(messageText)
        tryAgainButton.text = Translator.get(activity).getString(R.string.btn_camera_try_again)
        scannerIcon.visibility = if (isScannerVisible) View.VISIBLE else View.GONE

        val dialog = AlertDialog.Builder(activity)
                .setView(layout)
                .create()

        // Set on the dialog itself, so every dismissal reaches the same listener, whether it comes
        // from a button or from the dialog being cancelled.
        dialog.setOnDismissListener(onDismissListener)

        // Both buttons only dismiss, so the listener alone cannot tell which button was pressed.
        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        tryAgainButton.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Applies FontSwitcher to each passed view; a call with no views does nothing.
     */
    private fun setFonts(vararg textView: TextView) {
        textView.forEach { FontSwitcher.changeFont(it) }
    }
}
