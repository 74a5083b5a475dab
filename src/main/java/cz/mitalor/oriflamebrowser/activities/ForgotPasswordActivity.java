/*
 * Sends a forgot-password request for a consultant number to the market's eshop API and reports
 * the result with a dialog or a toast. The market comes from the "extra_market" intent extra, and
 * "extra_username" can prefill the input. At most one request is tracked in actualRequest.
 * onRequestStart cancels any earlier request, onRequestEnd clears the field and hides the spinner,
 * and onStop cancels and hides both. Tapping OK in the success dialog closes the activity.
 */
package cz.mitalor.oriflamebrowser.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import cz.mitalor.oriflamebrowser.client.ForgotPasswordRequest;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.initialscreens.view.SpinnerDialog;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.translations.Translator;
import cz.mitalor.translations.client.HttpClient;

/**
 * Activity for password resetting.
 *
 */
public class ForgotPasswordActivity extends AppCompatActivity {

	// attrs
	private SpinnerDialog spinner;
	/**
	 * The request in flight, or null; it is read and written only inside synchronized methods.
	 */
	private Request actualRequest;
	private EditText user;
	
	private String selectedMarket;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_forgot_password);

		// Null when the extra is missing; it selects the base eshop API URL.
		selectedMarket = getIntent().getStringExtra("extra_market");
		initViews();
	}

	@Override
	public void onStart() {
		super.onStart();

		// initialize username passed in the intent
		String username = getIntent().getStringExtra("extra_username");
		// This runs in every onStart, so returning to the activity resets the field to the extra's
		// value and overwrites any edits.
		if(username != null) {
			user.setText(username);
			// Places the cursor after the prefilled text.
			user.setSelection(username.length());
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// A cancelled Volley request delivers no callback, so onRequestEnd will not run, and the
		// spinner must be dismissed here directly.
		cancelCurrentRequestIfAny();
		dismissProgressDialog();
	}

	@Override
	public void onResume() {
		super.onResume();

		Tracker tracker = ((TallaviaApp)getApplication()).getDefaultTracker();
		tracker.setScreenName(this.getClass().getSimpleName());

		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	private void initViews() {
		user = (EditText) findViewById(R.id.et_user);

		ImageView back = (ImageView) findViewById(R.id.iv_back);
		Button recover = (Button) findViewById(R.id.b_recover);

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ForgotPasswordActivity.this.onBackPressed();
			}
		});

		recover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPasswordRecover();
			}
		});
	}

	private synchronized void requestPasswordRecover() {
		String sUser = user.getEditableText().toString();

		// Only an empty string is rejected; input made only of spaces is still sent.
		if(sUser.isEmpty()) {
			Util.showToast(ForgotPasswordActivity.this, R.string.error_alert_consultant_number);
		} else {
            // The input is appended raw to the path, e.g. a base "B" and input "12345" give
            // "Beshop/api/consultant/forgotpassword/12345".
            String server = ConstantsProvider.INSTANCE.getInstance().getEshopApiUrl(selectedMarket) + "eshop/api/consultant/forgotpassword/" + sUser;

            ForgotPasswordRequest request = new ForgotPasswordRequest(server, new Response.Listener<Boolean>() {
                @Override
                public void onResponse(Boolean response) {
                    // The spinner is dismissed before the result dialog is shown.
                    onRequestEnd();
                    // A true response shows the check-inbox dialog; false shows the failure
                    // dialog, and the activity stays open.
                    if (response)
                        showSuccessDialog();
                    else
                        showErrorDialog(R.string.txt_alert_forgot_failed);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The spinner is dismissed and tracking cleared before the toast, just as on
                    // success.
                    onRequestEnd();
                    error.printStackTrace();
                    if (error instanceof NoConnectionError || error instanceof NetworkError) {
                        Util.showToast(ForgotPasswordActivity.this, R.string.error_alert_restore_connection);
                    } else {
                        Util.showToast(ForgotPasswordActivity.this, R.string.error_alert_restore_server);
                    }
                }
            });

            // Add new request
            onRequestStart(request);
            // The request is tracked before it is queued, so a request still pending from an
            // earlier tap is cancelled first.
            HttpClient.add(request);
            // The spinner is shown after queuing and is non-cancelable, so it closes only through
            // onRequestEnd or onStop.
            showProgressDialog();
		}
	}

	protected synchronized void onRequestStart(Request request) {
		// After a repeated tap, only the newest request can deliver callbacks.
		if(actualRequest != null) {
			actualRequest.cancel();
		}

		actualRequest = request;
	}

	protected synchronized void onRequestEnd() {
		dismissProgressDialog();
		// Clears tracking so that a later onStop has nothing to cancel.
		actualRequest = null;
	}

	private synchronized void cancelCurrentRequestIfAny() {
		if(actualRequest != null) {
			actualRequest.cancel();
			actualRequest = null;
		}
	}

	private void showErrorDialog(int stringId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Translator.get().getString(stringId));
        builder.setPositiveButton(Translator.get().getString(R.string.lbl_ok), null);

        // No dialog is shown on a finishing activity.
        if(!isFinishing()) {
            builder.create().show();
        }
	}

    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(Translator.get().getString(R.string.txt_alert_forgot_checkinbox));
        builder.setPositiveButton(Translator.get().getString(R.string.lbl_ok), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // The activity closes only after the user confirms the success message.
                ForgotPasswordActivity.this.finish();
            }
        });

        if(!isFinishing()) {
            builder.create().show();
        }
    }

	private void showProgressDialog() {
		// The spinner is built only once, and its title is taken from Translator at that moment.
		if(spinner == null) {
			spinner = new SpinnerDialog(this);
			spinner.setCancelable(false);
			spinner.setTitle(Translator.get().getString(R.string.txt_loading));
		}
		
		if(!isFinishing()) {
			spinner.show();
		}
	}

	private void dismissProgressDialog() {
		if(spinner != null) {
			spinner.dismiss();
		}
	}
}
