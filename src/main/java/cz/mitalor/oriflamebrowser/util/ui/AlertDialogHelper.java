/*
 * Shows non-cancelable two-button alert dialogs for a BaseActivity, with the message and button
 * labels resolved through the activity's getTranslatedString. The public overloads take either a
 * string resource id or a ready message, and all of them end in showDialog. There the positive
 * button is always Try again and the negative button is Close or Log out. If the window cannot
 * host a dialog, the message falls back to a short toast.
 */
package cz.mitalor.oriflamebrowser.util.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.Toast;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.activities.BaseActivity;

public class AlertDialogHelper {

    private BaseActivity activity;

    public AlertDialogHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void showTryOrLogoutDialog(int messageId, DialogInterface.OnClickListener onClickListener,
                                      DialogInterface.OnClickListener onLogoutClick) {
        showTryOrLogoutDialog(activity.getTranslatedString(messageId), onClickListener, onLogoutClick);
    }


    public void showTryOrLogoutDialog(String message, DialogInterface.OnClickListener onClickListener,
                                      DialogInterface.OnClickListener onLogoutClick) {
        showDialog(message, activity.getTranslatedString(R.string.lbl_try_again),
            activity.getTranslatedString(R.string.item_logout_title), onClickListener, onLogoutClick);
    }

    /**
     * isGo picks the server-unreachable message and false picks the no-internet message. Both are
     * then shown as a Try again or Close error dialog.
     */
    public void showNetworkErrorDialog(boolean isGo, DialogInterface.OnClickListener onClickListener,
                                       DialogInterface.OnClickListener onCloseClickListener) {
        showErrorDialog(activity.getTranslatedString(isGo ?
                    R.string.error_unable_to_connect_server : R.string.error_unable_to_connect_internet
            ), onClickListener,
            onCloseClickListener);
    }

    public void showErrorDialog(int messageId, DialogInterface.OnClickListener onClickListener,
                                DialogInterface.OnClickListener onButtonClick) {

        showErrorDialog(activity.getTranslatedString(messageId), onClickListener, onButtonClick);
    }

    public void showErrorDialog(String message, DialogInterface.OnClickListener onClickListener,
                                DialogInterface.OnClickListener onButtonClick) {
        showDialog(message, activity.getTranslatedString(R.string.lbl_try_again),
            activity.getTranslatedString(R.string.lbl_close), onClickListener, onButtonClick);
    }

    /**
     * The positive button gets onClickListener and the negative button gets onButtonClick. Either
     * listener may be null, which the builder accepts as a button that only dismisses.
     */
    private void showDialog(String message, String positiveButtonLabel, String negativeButtonLabel,
                            DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onButtonClick) {
        AlertDialog.Builder alertDialog;
        // A BadTokenException here or at show falls back to a toast with the same message, so the
        // user still sees it.
        try {
            alertDialog = new AlertDialog.Builder(activity);
        } catch (WindowManager.BadTokenException e) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }

        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(positiveButtonLabel, onClickListener);
        alertDialog.setNegativeButton(negativeButtonLabel, onButtonClick);
        // Non-cancelable, so back or outside taps cannot dismiss it; the user must pick one of the
        // two buttons.
        alertDialog.setCancelable(false);

        // Nothing is shown while the activity is finishing, not even the toast.
        if (!activity.isFinishing()) {
            try {
                alertDialog.create().show();
            } catch (WindowManager.BadTokenException e) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
