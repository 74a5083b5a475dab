/*
 * Builds two kinds of alert dialog from static methods. The image-source picker hands the user's
 * choice to an OnDialogItemClickListener after a short delay. The action dialog runs
 * ActionListener callbacks for its confirm button and, when enabled, for its cancel paths.
 */
package cz.mitalor.oriflamebrowser.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import androidx.annotation.NonNull;

import cz.mitalor.oriflamebrowser.R;

import java.io.File;

public class Dialog {

    private static final String TAG = Dialog.class.getSimpleName();

    public static final int REQUEST_CAMERA = 0x1B;
    public static final int REQUEST_FILE = 0x1C;

    /**
     * Showing user a dialog to select source of his image.
     *
     * @param context     containing context of the activity.
     * @param onItemClick listener which will fire on click.
     * @param onCancel    listener which will fire on cancel.
     * @param file        the destination file for Camera photo.
     */
    public static void showSelectedImageSourceDialog(@NonNull final Context context, @NonNull final OnDialogItemClickListener onItemClick, @NonNull final DialogInterface.OnCancelListener onCancel, File file) {
        final File destinationFile = file;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.txt_select_file_type);
        // Array order fixes the index passed on as which: 0 is camera and 1 is file, so reordering
        // the array swaps what delayedOnItemClick does.
        String[] options = new String[]{context.getString(R.string.lbl_type_camera), context.getString(R.string.lbl_type_file)};

        // -1 starts with no option checked, so the first tap is the selection.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                delayedOnItemClick(onItemClick, destinationFile, dialog, which);
            }
        });

        // Back press or a touch outside reaches onCancel through this listener, while the Cancel
        // button below calls it itself, so onCancel runs for every way of leaving without a
        // choice.
        builder.setOnCancelListener(onCancel);

        builder.setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onCancel.onCancel(dialogInterface);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Runs the chosen action 200 ms after the tap through a Handler tied to the calling thread's
     * Looper, so it must be called on a thread that has one, such as the main thread; any which
     * other than 0 or 1 only dismisses the dialog.
     */
    public static void delayedOnItemClick(final OnDialogItemClickListener onItemClick, final File destinationFile, final DialogInterface dialog, final int which) {
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (which == 0) {
                    dialog.dismiss();
                    // destinationFile is handed on as given and may be null, since
                    // showSelectedImageSourceDialog does not require a file.
                    onItemClick.onCameraSelected(destinationFile);
                } else if (which == 1) {
                    onItemClick.onFileSelected();
                }
                dialog.dismiss();
            }
        }, 200);
    }

    /**
     * Display user a dialog based on requested decision
     */
    public static void showActionDialog(Context context, String title, String message, boolean hasCancel,
                                        String cancelLabel, String actionLabel,
                                        final ActionListener action,
                                        final ActionListener cancelAction) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(actionLabel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                action.action();
            }
        });

        // When hasCancel is false the dialog closes only through the action button, and
        // cancelLabel and cancelAction are never touched, so they may be null.
        builder.setCancelable(hasCancel);
        if (hasCancel) {
            builder.setNegativeButton(cancelLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // A button press dismisses rather than cancels, so the cancel listener below
                    // does not run cancelAction a second time.
                    cancelAction.action();
                    dialogInterface.dismiss();
                }
            });

            // Covers Back and outside touches, which cancel the dialog without going through the
            // negative button.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancelAction.action();
                }
            });
        }

        builder.create().show();
    }
}
