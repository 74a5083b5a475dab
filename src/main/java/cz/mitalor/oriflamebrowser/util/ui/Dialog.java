/*
 * Static helpers for framework alert dialogs. One lets the user choose camera or file as an image
 * source and reports the choice after a short delay. Another shows a titled message with action
 * callbacks, and the SSL error dialog reuses it with fixed texts.
 */
package cz.mitalor.oriflamebrowser.util.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.annotation.NonNull;

import cz.mitalor.oriflamebrowser.R;

import java.io.File;

public class Dialog {

    public static final int REQUEST_CAMERA = 27;
    public static final int REQUEST_FILE = 28;

    public static void showSelectedImageSourceDialog(@NonNull Context context,
                                                     @NonNull OnDialogItemClickListener itemClickListener,
                                                     @NonNull DialogInterface.OnCancelListener cancelListener,
                                                     File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.txt_select_file_type);
        CharSequence items[] = new CharSequence[]{
            context.getString(R.string.lbl_type_camera),
            context.getString(R.string.lbl_type_file)
        };

        // -1 leaves both items unchecked, so any tap is a fresh choice.
        builder.setSingleChoiceItems(items, -1, (dialog, which) -> {
            delayedOnItemClick(itemClickListener, file, dialog, which);
        });
        builder.setOnCancelListener(cancelListener);
        // The Cancel button routes to the same cancel listener as back or outside taps, so callers
        // handle a single path.
        builder.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> cancelListener.onCancel(dialog));
        builder.create().show();
    }

    private static void delayedOnItemClick(OnDialogItemClickListener itemClickListener, File file, DialogInterface dialog, int which) {
        // Runs 200 ms later on the looper of the calling thread, which is the UI thread here
        // because a click callback calls it. Index 0 is camera and receives the file, index 1 is
        // file, and any other index only dismisses.
        new Handler().postDelayed(() -> {
            if (which == 0) {
                dialog.dismiss();
                itemClickListener.onCameraSelected(file);
            } else if (which == 1) {
                itemClickListener.onFileSelected();
            }
            dialog.dismiss();
        }, 200);
    }

    public static void showActionDialog(Context context, String title, String message, boolean cancelable, String negativeButtonLabel, String postiveButtonLabel, ActionListener positiveButtonAction, ActionListener negativeButtonAction) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(postiveButtonLabel, (dialog, which) -> positiveButtonAction.action());
        builder.setCancelable(cancelable);

        // When the dialog is not cancelable there is no negative button, and negativeButtonAction
        // is never called.
        if (cancelable) {
            builder.setNegativeButton(negativeButtonLabel, (dialog, which) -> {
                negativeButtonAction.action();
                dialog.dismiss();
            });
            // Back or outside taps count as a cancel and also run the negative action. The Cancel
            // button's dismiss is not a cancel, so each path runs the action once.
            builder.setOnCancelListener(dialog -> negativeButtonAction.action());
        }
        builder.create().show();
    }

    /**
     * Cancelable, with Continue as the positive button and Close as the negative one, so closing
     * with back also runs negativeButtonAction.
     */
    public static void showSSLErrorDialog(Context context, ActionListener positiveButtonAction, ActionListener negativeButtonAction) {
        showActionDialog(context, context.getResources().getString(R.string.lbl_ssl_error),
            context.getResources().getString(R.string.lbl_ssl_error_description), true,
            context.getResources().getString(R.string.lbl_close), context.getResources().getString(R.string.lbl_continue),
            positiveButtonAction, negativeButtonAction);
    }

}
