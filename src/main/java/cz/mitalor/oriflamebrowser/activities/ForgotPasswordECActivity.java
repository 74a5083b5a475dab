/*
 * Runs step one of an ecommerce password reset: it asks the market's account service to send a
 * temporary password for the entered username. When the user taps OK on the success dialog, the
 * username is saved and SetPasswordECActivity opens with the market and the username. A
 * "tv_already" link also opens that second step directly when a username was saved within the last
 * day. A RESULT_OK reply from the second step closes this activity. In-flight requests are tracked
 * and cancelled the same way as in the consultant reset flow, with at most one request at a time.
 */
package cz.mitalor.oriflamebrowser.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import cz.mitalor.oriflamebrowser.client.ForgotPasswordECRequest;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.initialscreens.view.SpinnerDialog;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.translations.Translator;
import cz.mitalor.translations.client.HttpClient;

import java.util.Date;

/**
 * Activity for password resetting.
 *
 */
public class ForgotPasswordECActivity extends AppCompatActivity {

    /**
     * Request code for SetPasswordECActivity; onActivityResult reacts only to this code.
     */
    private static final int RESET_PASSWORD_STATE = 1;

	// attrs
	private SpinnerDialog spinner;
	private Request actualRequest;
	private EditText user;

	private String selectedMarket;
    private TextView emailAlready;
    /**
     * Null until loadUsername finds a recent entry or a reset succeeds; both of those paths also
     * show the link, so the link is visible only once this is set.
     */
    private String savedUsername = null;



    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_forgot_password_ecommerce);

		selectedMarket = getIntent().getStringExtra("extra_market");
		initViews();
        // Must run after initViews, because it changes the visibility of emailAlready.
        loadUsername();
	}

	@Override
	public void onStart() {
		super.onStart();

		// initialize username passed in the intent
		String username = getIntent().getStringExtra("extra_username");
		if(username != null) {
			user.setText(username);
			user.setSelection(username.length());
		}
	}

	@Override
	public void onStop() {
		super.onStop();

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
				ForgotPasswordECActivity.this.onBackPressed();
			}
		});

		recover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestPasswordRecover();
			}
		});

        emailAlready = (TextView) findViewById(R.id.tv_already);
        emailAlready.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToSecondStep();
            }
        });
        // Hidden by default; loadUsername or the success dialog reveals it.
        emailAlready.setVisibility(View.GONE);
	}

    private void moveToSecondStep() {
        Intent intent = new Intent(this, SetPasswordECActivity.class);
        intent.putExtra("extra_market", selectedMarket);
        // Sends the saved username, not the current text of the input field.
        intent.putExtra("extra_username", getUsername());
        startActivityForResult(intent, RESET_PASSWORD_STATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and result codes are ignored; RESULT_OK closes this screen as well.
        if (requestCode == RESET_PASSWORD_STATE){
            if (resultCode == RESULT_OK)
                finish();
        }
    }

    public String getUsername() {
        return savedUsername;
    }

    private void saveUsername(final String username) {
        // loadUsername reads this value back from PreferencesManager together with a stored
        // timestamp.
        PreferencesManager.saveUsername(this, username);
    }

    private synchronized void loadUsername() {
        if (PreferencesManager.hasUsername(this)) {
            // The difference is in milliseconds, e.g. an entry saved 2 hours ago gives 7,200,000
            // and is offered; a timestamp in the future gives a negative difference and also
            // passes.
            long date = PreferencesManager.getUsernameTimestamp(this);
            Date currentDate = new Date();
            // saved username is offered only within one day
            if (currentDate.getTime()-date < 86400000) {
                savedUsername = PreferencesManager.getUsername(this);
                emailAlready.setVisibility(View.VISIBLE);
            }
        }
    }

	/**
	 * The URL is built by ConstantsProvider from the market and the raw input; only an empty
	 * string is rejected.
	 */
	public synchronized void requestPasswordRecover() {
		String sUser = user.getEditableText().toString();

		if(sUser.isEmpty()) {
			Util.showToast(ForgotPasswordECActivity.this, R.string.error_alert_consultant_number);
		} else {
            String server = ConstantsProvider.INSTANCE.getInstance().getEcommerceAccountSendTemporaryPasswordUrl(selectedMarket, sUser);
            ForgotPasswordECRequest request = new ForgotPasswordECRequest(server, new Response.Listener<Boolean>() {
                @Override
                public void onResponse(Boolean response) {
                    // The spinner is dismissed before the result dialog is shown.
                    onRequestEnd();
                    if (response)
                        showSuccessDialog();
                    else
                        showErrorDialog(R.string.txt_alert_ecommerce_forgot_failed);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The stack trace is printed, and a toast then tells a connection failure
                    // apart from other errors.
                    onRequestEnd();
                    error.printStackTrace();
                    if (error instanceof NoConnectionError || error instanceof NetworkError) {
                        Util.showToast(ForgotPasswordECActivity.this, R.string.error_alert_restore_connection);
                    } else {
                        Util.showToast(ForgotPasswordECActivity.this, R.string.error_alert_restore_server);
                    }
                }
            });

            // Add new request
            onRequestStart(request);
            // The request is tracked before it is queued, so any earlier pending request is
            // cancelled first.
            HttpClient.add(request);
            showProgressDialog();
		}
	}

	protected synchronized void onRequestStart(Request request) {
		if(actualRequest != null) {
			actualRequest.cancel();
		}

		actualRequest = request;
	}

	protected synchronized void onRequestEnd() {
		// Tracking is cleared before the spinner is dismissed, so a later onStop cancels nothing.
		actualRequest = null;
		dismissProgressDialog();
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
        builder.setMessage(Translator.get().getString(R.string.txt_alert_ecommerce_forgot_success));
        builder.setPositiveButton(Translator.get().getString(R.string.lbl_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The username is taken from the field when OK is tapped, so edits made after
                // submitting are what gets saved and passed on.
                savedUsername = user.getText().toString();
                saveUsername(savedUsername);
                emailAlready.setVisibility(View.VISIBLE);

                // Opens step two right away; the link stays visible, so the user can also reach
                // step two later.
                moveToSecondStep();
            }
        });

        if(!isFinishing()) {
            builder.create().show();
        }
    }

	private void showProgressDialog() {
		// The spinner is built only once and is non-cancelable, so it closes only through
		// onRequestEnd or onStop.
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
