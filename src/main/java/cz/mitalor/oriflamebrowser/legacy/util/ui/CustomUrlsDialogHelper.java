/*
 * Shows a dialog for editing four backend URLs and returns the edited set as an RxJava Single. The
 * values start from stored preferences, or from an empty CustomUrls if none are stored. OK copies
 * the four fields back into that object. On any dismissal the object is saved if the remember box
 * is checked, and it is then emitted. Pressing GO on the keyboard in the eshop field acts like OK.
 */
package cz.mitalor.oriflamebrowser.legacy.util.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.util.pref.AllTimePreferencesManager;

import io.reactivex.Single;

public class CustomUrlsDialogHelper {
    public static Single<CustomUrlInteractor.CustomUrls> getCustomUrlsDialogSingle(Activity activity) {
        // Returns null rather than a Single when there is no activity, so callers must check
        // before subscribing.
        if (activity == null) {
            return null;
        }
        LinearLayout layoutCustomUrls = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_custom_urls, null);
        TextView inputBaseUrl = layoutCustomUrls.findViewById(R.id.et_base_url);
        TextView inputGlobalMarketUrl = layoutCustomUrls.findViewById(R.id.et_global_market);
        TextView inputIdentityUrl = layoutCustomUrls.findViewById(R.id.et_identity_url);
        TextView inputEndpointsUrl = layoutCustomUrls.findViewById(R.id.et_eshop_url);
        CheckBox cbSaveCustomUrls = layoutCustomUrls.findViewById(R.id.cb_remember_urls);

        // One CustomUrls object is shared by the fields, the OK handler and the emitter, so OK
        // changes exactly the object that is later saved and emitted.
        final CustomUrlInteractor.CustomUrls customUrls = loadCustomUrls(activity);
        fillUrlFields(inputBaseUrl, inputGlobalMarketUrl, inputIdentityUrl, inputEndpointsUrl, customUrls);

        AlertDialog customUrlsDialog = new AlertDialog.Builder(activity)
                .setView(layoutCustomUrls)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Each field is copied as typed, so a field the user clears becomes an empty
                    // string rather than keeping the stored value.
                    customUrls.setBaseUrl(inputBaseUrl.getText().toString());
                    customUrls.setGlobalMarketAuthority(inputGlobalMarketUrl.getText().toString());
                    customUrls.setDefaultIdentityUrl(inputIdentityUrl.getText().toString());
                    customUrls.setEshopApiUrl(inputEndpointsUrl.getText().toString());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Only the eshop field gets this binding; GO in the other three fields does not press OK.
        bindEnterToPositive(inputEndpointsUrl, customUrlsDialog);
        // Nothing is shown until the Single is subscribed; each subscription installs its own
        // dismiss listener and shows the same dialog instance.
        return Single.create(emitter -> {
            // Dismissal follows either button or a back-press cancel. After cancel, this listener
            // still emits the values loaded from preferences, and it still saves them if the box
            // is checked.
            customUrlsDialog.setOnDismissListener((DialogInterface dialog) -> {
                if (cbSaveCustomUrls.isChecked()) {
                    saveCustomUrls(customUrls, activity);
                }
                emitter.onSuccess(customUrls);
            });
            customUrlsDialog.show();
        });
    }

    public static CustomUrlInteractor.CustomUrls loadCustomUrls(Activity activity) {
        CustomUrlInteractor.CustomUrls res = AllTimePreferencesManager.INSTANCE.getCustomUrls(activity);
        // A missing preference falls back to a fresh CustomUrls, so this method never returns
        // null.
        if (res == null) res = new CustomUrlInteractor.CustomUrls();
        return res;
    }

    public static void fillUrlFields(TextView inputBaseUrl, TextView inputGlobalMarketUrl, TextView inputIdentityUrl, TextView inputEndpointsUrl, CustomUrlInteractor.CustomUrls customUrls) {
        inputBaseUrl.setText(customUrls.getBaseUrl());
        inputGlobalMarketUrl.setText(customUrls.getGlobalMarketAuthority());
        inputIdentityUrl.setText(customUrls.getDefaultIdentityUrl());
        inputEndpointsUrl.setText(customUrls.getEshopApiUrl());
    }

    public static void saveCustomUrls(CustomUrlInteractor.CustomUrls customUrls, Activity activity) {
        AllTimePreferencesManager.INSTANCE.saveCustomUrls(activity, customUrls);
    }

    public static void bindEnterToPositive(TextView textView, AlertDialog dialog) {
        textView.setOnEditorActionListener((v, actionId, event) -> {
            // Only IME_ACTION_GO presses OK; other action ids such as done or next are ignored by
            // this listener.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                dialog
                        .getButton(DialogInterface.BUTTON_POSITIVE)
                        .callOnClick();
            }
            // Because the action is not consumed, the text view's default editor-action handling
            // still runs after OK is clicked.
            return false; // pass on to other listeners.
        });
    }
}
