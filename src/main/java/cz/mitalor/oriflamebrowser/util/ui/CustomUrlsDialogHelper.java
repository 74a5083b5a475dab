/*
 * Builds a dialog for editing four custom endpoint URLs: base, global market authority, identity
 * and e-shop API. The fields are prefilled from URLs stored in AllTimePreferencesManager. OK
 * writes the edited text back into that same CustomUrls object. On any dismissal, the object is
 * saved if the box is ticked and is then handed to the callback.
 */
package cz.mitalor.oriflamebrowser.util.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor.CustomUrls;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.util.pref.AllTimePreferencesManager;

public class CustomUrlsDialogHelper {

    /**
     * Returns null when either argument is null. Otherwise it returns the created dialog without
     * showing it, so the caller must show it.
     */
    public static AlertDialog createDialog(Activity activity, CustomUrlsDialogCallback callback) {
        if (activity == null || callback == null) return null;

        LinearLayout rootView = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_custom_urls, null);
        TextView etBaseUrl = (TextView) rootView.findViewById(R.id.et_base_url);
        TextView etGlobalMarketAuthority = (TextView) rootView.findViewById(R.id.et_global_market);
        TextView etIdentityUrl = (TextView) rootView.findViewById(R.id.et_identity_url);
        TextView etEshopUrl = (TextView) rootView.findViewById(R.id.et_eshop_url);
        CheckBox cbRememberUrls = (CheckBox) rootView.findViewById(R.id.cb_remember_urls);

        // The OK handler and the dismiss listener share this one object; OK changes it in place
        // before the dismissal delivers it.
        CustomUrls oldUrls = getCustomUrls(activity);
        setTextViews(etBaseUrl, etGlobalMarketAuthority, etIdentityUrl, etEshopUrl, oldUrls);

        AlertDialog alertDialog = new AlertDialog.Builder(activity)
            .setView(rootView)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                oldUrls.setBaseUrl(etBaseUrl.getText().toString());
                oldUrls.setGlobalMarketAuthority(etGlobalMarketAuthority.getText().toString());
                oldUrls.setDefaultIdentityUrl(etIdentityUrl.getText().toString());
                oldUrls.setEshopApiUrl(etEshopUrl.getText().toString());
            })
            .setNegativeButton(android.R.string.cancel, null)
            .create();

        // Runs on every dismissal, including Cancel and back. In those cases the callback receives
        // the stored values unchanged, and with the box ticked they are saved again as they are.
        alertDialog.setOnDismissListener(dialog -> {
            if (callback != null) {
                if (cbRememberUrls.isChecked()) {
                    saveUrls(oldUrls, activity);
                }

                callback.onDialogDismissed(oldUrls);
            }
        });
        // Hooked only to the e-shop field, so pressing Go on the keyboard there acts like tapping
        // OK.
        setImeActionListener(etEshopUrl, alertDialog);
        return alertDialog;
    }

    /**
     * Falls back to an empty CustomUrls when nothing is stored, so the text views and the OK
     * handler never see null.
     */
    private static CustomUrls getCustomUrls(Activity activity) {
        CustomUrls customUrls = AllTimePreferencesManager.INSTANCE.getCustomUrls(activity);
        return customUrls == null ? new CustomUrls() : customUrls;
    }

    private static void setTextViews(TextView baseUrlTextView, TextView globalMarketAuthorityTextView,
                                     TextView defaultIdentityUrlTextView, TextView eshopApiUrlTextView, CustomUrls customUrls) {
        baseUrlTextView.setText(customUrls.getBaseUrl());
        globalMarketAuthorityTextView.setText(customUrls.getGlobalMarketAuthority());
        defaultIdentityUrlTextView.setText(customUrls.getDefaultIdentityUrl());
        eshopApiUrlTextView.setText(customUrls.getEshopApiUrl());
    }

    private static void saveUrls(CustomUrls newUrls, Activity activity) {
        AllTimePreferencesManager.INSTANCE.saveCustomUrls(activity, newUrls);
    }

    private static void setImeActionListener(TextView textView, AlertDialog dialog) {
        textView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) dialog.getButton(DialogInterface.BUTTON_POSITIVE).callOnClick();
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs after the click.
            return false;
        });
    }

    public interface CustomUrlsDialogCallback {
        void onDialogDismissed(CustomUrls customUrls);
    }
}
