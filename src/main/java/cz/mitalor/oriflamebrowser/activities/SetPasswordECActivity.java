/*
 * Lets a user set a new password with the temporary password they received, for the market and
 * username passed as "extra_market" and "extra_username". requestResetPassword() validates the
 * three fields, posts a ResetPasswordRequest to the market's reset URL with the username as the
 * loginString query parameter, and shows a progress dialog. onRequestStart() and onRequestEnd()
 * keep actualRequest pointing at the one request in flight, which onStop() cancels. A true result
 * shows a success dialog whose OK button finishes with RESULT_OK; false shows an error dialog, and
 * network or server failures show toasts.
 */
package cz.mitalor.oriflamebrowser.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.client.ResetPasswordRequest;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.FontSwitcher;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebackend.model.forgot.ResetPasswordTo;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.translations.Translator;
import cz.mitalor.translations.client.HttpClient;

public class SetPasswordECActivity extends AppCompatActivity {

    /**
     * Loading dialog created on first use and never cancelable by the user.
     */
    private ProgressDialog progressDialog;
    private Request actualRequest;

    private Button recover;
    private EditText temporaryPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private TextView titleLabel;

    private String selectedMarket;
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password_ecommerce);
        selectedMarket = getIntent().getStringExtra("extra_market");
        username = getIntent().getStringExtra("extra_username");
        initViews();
        setFonts();
    }

    /**
     * A cancelled request delivers no callback, so onRequestEnd() will not run; the dialog is
     * dismissed here directly.
     */
    @Override
    public void onStop() {
        super.onStop();
        cancelCurrentRequestIfAny();
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        Tracker tracker = ((TallaviaApp) getApplication()).getDefaultTracker();
        tracker.setScreenName(this.getClass().getSimpleName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void initViews() {
        temporaryPassword = ((EditText) findViewById(R.id.et_temp_password));
        newPassword = (EditText) findViewById(R.id.et_new_password);
        confirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        titleLabel = (TextView) findViewById(R.id.tv_title);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recover = (Button) findViewById(R.id.b_set_password);
        recover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestResetPassword();
            }
        });
        // Any key in the confirmation field clears the error icon set by checkPasswordIfMatch();
        // returning false lets the key be typed normally.
        confirmPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                ((EditText) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                return false;
            }
        });

    }

    private void setFonts() {
        Typeface regular = FontSwitcher.getFontRegular(this);
        Typeface bold = FontSwitcher.getFontBold(this);
        temporaryPassword.setTypeface(regular);
        newPassword.setTypeface(regular);
        confirmPassword.setTypeface(regular);
        recover.setTypeface(bold);
        titleLabel.setTypeface(bold);
    }

    /**
     * The checks are nested: the new and temporary passwords must both be non-empty (else
     * error_alert_password), then both at least three characters (else error_alert_password2),
     * then the confirmation must equal the new password, where a mismatch shows only an icon and
     * no toast. For example, temporary "abcd" with new "xy" gives error_alert_password2. An empty
     * confirmation is not checked on its own, but it cannot match a non-empty new password.
     */
    public void requestResetPassword() {
        String sNewPassword = newPassword.getEditableText().toString();
        String sTemporaryPassword = temporaryPassword.getEditableText().toString();
        if (!sNewPassword.isEmpty() && !sTemporaryPassword.isEmpty()) {
            if (sNewPassword.length() >= 3 && sTemporaryPassword.length() >= 3) {
                if (checkPasswordIfMatch()) {
                    // Uri.encode escapes the username so characters such as & or spaces cannot
                    // break the query string.
                    final String server = ConstantsProvider.INSTANCE.getInstance().getResetPasswordUrl(selectedMarket) + "?loginString=" + Uri.encode(username);
                    ResetPasswordRequest request = new ResetPasswordRequest(server, new ResetPasswordTo(sTemporaryPassword, sNewPassword),
                            new Response.Listener<Boolean>() {
                                @Override
                                public void onResponse(Boolean result) {
                                    // onRequestEnd() runs first so the progress dialog is gone
                                    // before a result dialog opens.
                                    onRequestEnd();
                                    if (result) {
                                        showSuccessDialog();
                                    } else {
                                        showErrorDialog(R.string.txt_alert_ecommerce_reset_failed);
                                    }
                                }
                            },
                            new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    onRequestEnd();
                                    error.printStackTrace();

                                    // Only connection failures get their own message; every other
                                    // error is shown as a server error.
                                    if (error instanceof NoConnectionError || error instanceof NetworkError) {
                                        Util.showToast(SetPasswordECActivity.this, R.string.error_alert_restore_connection);
                                    } else {
                                        Util.showToast(SetPasswordECActivity.this, R.string.error_alert_restore_server);
                                    }
                                }
                            }
                    );
                    // Registering before queueing cancels any earlier request still pending, so a
                    // double tap leaves only the latest in flight.
                    onRequestStart(request);
                    HttpClient.add(request);
                    showProgressDialog();
                }
            } else {
                Util.showToast(this, R.string.error_alert_password2);
            }
        } else {
            Util.showToast(this, R.string.error_alert_password);
        }
    }

    /**
     * Cancels and replaces the previous request; it shares the activity lock with onRequestEnd()
     * and cancelCurrentRequestIfAny().
     */
    protected synchronized void onRequestStart(Request request) {
        if (actualRequest != null) {
            actualRequest.cancel();
            actualRequest = null;
        }
        actualRequest = request;
    }

    protected synchronized void onRequestEnd() {
        actualRequest = null;
        dismissProgressDialog();
    }

    private synchronized void cancelCurrentRequestIfAny() {
        if (actualRequest != null) {
            actualRequest.cancel();
        }
    }

    /**
     * Compares the confirmation with the new password exactly, case-sensitive and untrimmed, and
     * sets or clears the error icon at the right end of the confirmation field.
     */
    private boolean checkPasswordIfMatch() {
        if (!confirmPassword.getText().toString().equals(newPassword.getText().toString())) {
            confirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_error, 0);
            return false;
        } else {
            confirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return true;
        }
    }

    /**
     * Message and button text come from Translator; OK only closes the dialog, and nothing is
     * shown once the activity is finishing.
     */
    private void showErrorDialog(int resId) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(Translator.get().getString(resId));
        alert.setPositiveButton(Translator.get().getString(R.string.lbl_ok), null);
        if (!isFinishing()) {
            alert.create().show();
        }
    }

    /**
     * The only path that ends the activity with RESULT_OK, and only after the user taps OK.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(Translator.get().getString(R.string.txt_alert_ecommerce_reset_success));
        alert.setPositiveButton(Translator.get().getString(R.string.lbl_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_OK);
                finish();
            }
        });
        if (!isFinishing()) {
            alert.create().show();
        }
    }

    /**
     * Non-cancelable, so back or an outside tap cannot close it; only onRequestEnd() or onStop()
     * dismisses it.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(Translator.get().getString(R.string.txt_loading));
        }
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing if no dialog was ever created, so onStop() can call it before any request.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
