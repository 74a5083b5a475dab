/*
 * Static helpers that build and show AppCompat alert dialogs. showActionDialog is the general
 * two-button form, and showSSLErrorDialog fills it from string resources.
 * showSelectedImageSourceDialog lists camera and file choices and hands a tap to
 * dispatchItemSelection, which reports it to an OnDialogItemClickListener after a short delay. The
 * builder methods show their dialog before they return.
 */
package cz.mitalor.oriflamebrowser.legacy.util.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cz.mitalor.oriflamebrowser.legacy.R;

import java.io.File;

public class Dialog {
    public static final int REQUEST_CAMERA = 27;
    public static final int REQUEST_FILE = 28;

    /**
     * The positive button is always added, so actionPositive must be non-null. The negative button
     * and the cancel listener exist only when cancelable is true, so actionCancel is invoked only
     * then and is never touched otherwise.
     */
    public static AlertDialog showActionDialog(Context context, String title, String message, boolean cancelable, String cancelText, String actionText, final ActionListener actionPositive, final ActionListener actionCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(actionText, (d, i) -> actionPositive.action());
        builder.setCancelable(cancelable);

        if (cancelable) {
            // The negative button runs actionCancel itself. Back press and touches outside the
            // dialog bypass the button, so the cancel listener below calls actionCancel for those
            // cases.
            builder.setNegativeButton(cancelText, (d, i) -> {
                actionCancel.action();
                d.dismiss();
            });

            builder.setOnCancelListener(dialog -> actionCancel.action());
        }

        final AlertDialog alert11 = builder.create();
        alert11.show();
        return alert11;
    }

    /**
     * Cancelable, with close as the negative button and continue as the positive one, so both
     * callbacks must be non-null here.
     */
    public static void showSSLErrorDialog(Context context, final ActionListener actionPositive, final ActionListener actionCancel) {
        showActionDialog(context, context.getResources().getString(R.string.lbl_ssl_error),
                context.getResources().getString(R.string.lbl_ssl_error_description), true,
                context.getResources().getString(R.string.lbl_close),
                context.getResources().getString(R.string.lbl_continue),
                actionPositive, actionCancel);
    }

    public static void showSelectedImageSourceDialog(@NonNull Context context, @NonNull OnDialogItemClickListener clickListener,
                                                     @NonNull DialogInterface.OnCancelListener onCancelListener, File mImagePath) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.txt_select_file_type);

        // The item order fixes the indices that dispatchItemSelection tests: 0 is camera, 1 is
        // file.
        final String[] items = new String[] {context.getString(R.string.lbl_type_camera), context.getString(R.string.lbl_type_file)};
        // A checked index of -1 starts with no item selected, so the first tap on either entry is
        // dispatched.
        builder.setSingleChoiceItems(items, -1, (dialog, which) -> dispatchItemSelection(clickListener, mImagePath, dialog, which));
        builder.setOnCancelListener(onCancelListener);
        // The cancel button forwards to the same OnCancelListener that back press uses, so the
        // caller handles cancellation in one place.
        builder.setNegativeButton(R.string.lbl_cancel, ((dialog, which) -> onCancelListener.onCancel(dialog)));
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static void dispatchItemSelection(OnDialogItemClickListener clickListener, File mImagePath, DialogInterface dialog, int which) {
        // new Handler() binds to the calling thread's Looper, so this needs a thread that has one,
        // such as the UI thread the click arrives on. The choice is reported 200 ms later, and the
        // dialog stays open until then.
        new Handler().postDelayed(() -> {
            // For camera, the dialog is dismissed before the listener runs and again below. For
            // file, it is dismissed only after the listener runs. Any other index only dismisses
            // it.
            if (which == 0) {
                dialog.dismiss();
                clickListener.onCameraSelected(mImagePath);
            } else if (which == 1) {
                clickListener.onFileSelected();
            }

            dialog.dismiss();
        }, 200);
    }
}
