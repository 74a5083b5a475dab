/*
 * Collects a consultant number and password, checks them locally, and signs the user in through
 * two chained network requests. The first returns cookies and a session id; the second exchanges
 * that id for a shop session string. On success, both sessions are stored as auth tokens on a new
 * system account, along with the password, market, locale and login URL. Push registration then
 * runs, and a user-mode check decides whether the mode selector or the browser opens, in a cleared
 * task. The field actualRequest holds whichever request is in flight so that onStop can cancel it,
 * and each failure dismisses the spinner and shows a toast chosen by error type.
 */
package cz.mitalor.oriflamebrowser.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.client.EshopLoginRequest;
import cz.mitalor.oriflamebrowser.client.LoginRequest;
import cz.mitalor.oriflamebrowser.util.AnalyticsUtil;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.LoginResponse;
import cz.mitalor.oriflamebrowser.util.ModeChecker;
import cz.mitalor.oriflamebrowser.util.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.PushUtils;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.initialscreens.view.SpinnerDialog;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.translations.Translator;
import cz.mitalor.translations.client.HttpClient;

public class LoginActivity extends AppCompatActivity implements TextView.OnEditorActionListener {

    /**
     * Holds the one request currently in flight, first the login request and then the shop
     * request. Each callback sets it back to null before doing anything else.
     */
    private Request actualRequest = null;
    private SpinnerDialog spinner;
    private String selectedMarket;
    private ImageView back;
    private EditText consultantNumber;
    private EditText password;
    private Button login;

    /**
     * Holds the login URL built in login(); setupAccount writes this value into the account
     * bundle.
     */
    private String server;
    private String sUserName;
    private String sPassword;

    /**
     * Filled by the first response (cookies) and the second response (shop session). Both are read
     * by setupAccount as the two auth tokens.
     */
    private String session;
    private String eshopSession;
    private AccountManager accountManager;
    private String accountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        init();
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        Tracker tracker = ((TallaviaApp) getApplication()).getDefaultTracker();
        tracker.setScreenName(this.getClass().getSimpleName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    private void init() {
        // Used as the type of the Account created in setupAccount; the auth token type names there
        // share the same prefix.
        accountType = "com.tallavia.tallavia";
        accountManager = AccountManager.get(this);
        // Comes from the launching intent. eshopLogin calls equals on it, so it must be non-null
        // by the time the first request succeeds.
        selectedMarket = getIntent().getStringExtra("extra_market");
    }

    private void initViews() {
        back = (ImageView) findViewById(R.id.iv_back);
        consultantNumber = (EditText) findViewById(R.id.et_user);
        password = (EditText) findViewById(R.id.et_password);
        login = (Button) findViewById(R.id.b_login);

        TextView becomeConsultant = (TextView) findViewById(R.id.tv_become);
        becomeConsultant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.provideAnalytics((TallaviaApp) getApplication(), "Login", "Click", "Register", "Login-Register-Click", "Login-Register-Click");
                Util.openBrowserOrShowToast(LoginActivity.this, getString(R.string.link_become_consultant));
            }
        });
        TextView forgotPassword = (TextView) findViewById(R.id.tv_forgot);
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtil.provideAnalytics((TallaviaApp) getApplication(), "Login", "Click", "Forgot password", "Login-Forgot-Click", "Login-Forgot-Click");
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                intent.putExtra("extra_market", selectedMarket);
                // Passes whatever has been typed so far, which may be empty, along with the
                // market.
                intent.putExtra("extra_username", consultantNumber.getEditableText().toString());
                startActivity(intent);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        // Pressing the keyboard's Done action in the password field runs login through
        // onEditorAction.
        password.setOnEditorActionListener(this);

        password.setText(sPassword);
        consultantNumber.setText(sUserName);
    }

    @Override
    public void onBackPressed() {
        // Clears all stored preferences before returning to the splash screen. finish removes this
        // screen from the back stack.
        PreferencesManager.clearAll(LoginActivity.this);
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling in Volley stops the pending request's listeners from firing, so no callback
        // reaches a stopped screen. A login interrupted here must be restarted by the user.
        cancelCurrentRequestIfAny();
        dismissProgressDialog();
    }

    private synchronized void cancelCurrentRequestIfAny() {
        if (actualRequest != null) {
            actualRequest.cancel();
            actualRequest = null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled. Other actions return false so the system's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
            return true;
        }

        return false;
    }

    public synchronized void login() {
        AnalyticsUtil.provideAnalytics((TallaviaApp) getApplication(), "Login", "Click", "Login", "Login-Button-Click", "Login-Button-Click");
        Util.hideKeyboard(this);
        sUserName = consultantNumber.getEditableText().toString();
        sPassword = password.getEditableText().toString();
        // Checks run in order, and only the first failure is shown. An empty user shows the
        // consultant-number toast even if the password is also empty. A password of "ab" passes
        // the emptiness check but fails the length check (2 < 3). "abc" goes on to the request.
        if (sUserName.isEmpty()) {
            Util.showToast(this, R.string.error_alert_consultant_number);
        } else if (sPassword.isEmpty()) {
            Util.showToast(this, R.string.error_alert_password);
        } else if (sPassword.length() < 3) {
            Util.showToast(this, R.string.error_alert_password2);
        } else {
            // The URL is the market's shop base URL plus the fixed login path.
            server = ConstantsProvider.INSTANCE.getInstance().getEshopUrl(selectedMarket) + Constants.ESHOP_API_LOGIN;
            actualRequest = new LoginRequest(sUserName, sPassword, server, new Response.Listener<LoginResponse>() {
                @Override
                public void onResponse(LoginResponse response) {
                    // Cleared before eshopLogin so the chained request can take the slot. The
                    // spinner shown below stays up across both requests until setup finishes or an
                    // error occurs.
                    actualRequest = null;
                    session = response.cookies;
                    eshopLogin(response.jSessionId);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    actualRequest = null;
                    dismissProgressDialog();

                    // Connection and network errors are tested first, then rejected credentials;
                    // anything else, such as a timeout or a parse error, falls to the generic
                    // server message.
                    if (error instanceof NoConnectionError || error instanceof NetworkError) {
                        Util.showToast(LoginActivity.this, R.string.error_alert_login_connection);
                    } else if (error instanceof AuthFailureError) {
                        Util.showToast(LoginActivity.this, R.string.error_alert_login_credentials);
                    } else {
                        Util.showToast(LoginActivity.this, R.string.error_alert_login_server);
                    }
                }
            });
            HttpClient.add(actualRequest);
            // The request is queued before the spinner shows. Callbacks arrive later on the main
            // thread, so the spinner is already up when they run.
            showProgressDialog();
        }
    }

    private void eshopLogin(String jSession){
        String market = !selectedMarket.equals("ie") ? selectedMarket : selectedMarket;

        // A local URL built from the market's API base, the SSO path and the raw session id
        // appended at the end. It shadows the field, so the field still holds the login URL.
        String server = ConstantsProvider.INSTANCE.getInstance().getEshopApiUrl(selectedMarket) + ConstantsProvider.INSTANCE.getInstance().getEshopApiSso() + jSession;


        actualRequest = new EshopLoginRequest(server, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                actualRequest = null;
                eshopSession = response;


                // Runs only after both requests have succeeded, so session and eshopSession are
                // both set here.
                setupAccount();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                actualRequest = null;
                dismissProgressDialog();

                if (error instanceof NoConnectionError || error instanceof NetworkError) {
                    Util.showToast(LoginActivity.this, R.string.error_alert_login_connection);
                } else if (error instanceof AuthFailureError) {
                    Util.showToast(LoginActivity.this, R.string.error_alert_login_credentials);
                } else {
                    Util.showToast(LoginActivity.this, R.string.error_alert_login_server);
                }
            }
        });
        HttpClient.add(actualRequest);
    }

    /**
     * Creates the system account named by the consultant number, with the typed password. The
     * bundle stores the login URL, market and current translator locale.
     */
    private synchronized void setupAccount() {
        PreferencesManager.updateSessionExpiration(this);
        PreferencesManager.setCookie(this, true);
        Bundle bundle = new Bundle();
        bundle.putString("ACCOUNT_SERVER", server);
        bundle.putString("ACCOUNT_MARKET", selectedMarket);
        bundle.putString("ACCOUNT_LOCALE", Translator.get().getPreferenceHelper().getLocale());
        Account account = new Account(sUserName, accountType);
        accountManager.addAccountExplicitly(account, sPassword, bundle);
        // The two sessions are kept under separate token types: DEFAULT holds the first response's
        // cookies, ESHOP the second response's string.
        accountManager.setAuthToken(account, "com.tallavia.tallavia.DEFAULT", session);
        accountManager.setAuthToken(account, "com.tallavia.tallavia.ESHOP", eshopSession);
        String selectedLocale = PreferencesManager.getActiveLocale(this);

        PreferencesManager.setActiveConsultantID(this, sUserName);
        // Push registration uses the active locale read from preferences, not the translator
        // locale stored in the bundle.
        PushUtils.registerPushToAzure(this, selectedLocale, sUserName);
        // finishLogin runs only from this callback, so the spinner stays visible until the mode
        // check reports back.
        ModeChecker.getUserModeConfig(this, new ModeChecker.OnModeCheckerListener() {
            @Override
            public void onModeChecked() {
                finishLogin();
            }
        });
    }

    private synchronized void finishLogin() {
        dismissProgressDialog();

        if (SessionManager.isModeSelectorEnabled(LoginActivity.this)) {
            // Clears any saved account mode before opening the selector.
            SessionManager.setUserAccountMode(LoginActivity.this, null);
            openModeSelectionActivity();
        } else {
            openBrowserActivity();
        }
        // The result is set before finish so any caller waiting on this screen receives RESULT_OK.
        // The next screen has already been started in a cleared task.
        setResult(RESULT_OK);
        finish();
    }

    private void openBrowserActivity() {
        Intent intent = new Intent(LoginActivity.this, BrowserActivity.class);
        // NEW_TASK together with CLEAR_TASK replaces the whole existing task, so Back from the
        // browser cannot return to login or splash screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openModeSelectionActivity() {
        Intent intent = new Intent(LoginActivity.this, ModeSelectionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void showProgressDialog() {
        // The dialog is created once and reused on later attempts. show is skipped while the
        // activity is finishing, which avoids showing a dialog on a closing window.
        if (spinner == null) {
            spinner = new SpinnerDialog(this);
        }
        if (!isFinishing()) {
            spinner.show();
        }
    }

    private void dismissProgressDialog() {
        // Does nothing when no login has ever been attempted, since the spinner is only created in
        // showProgressDialog.
        if (spinner != null) {
            spinner.dismiss();
        }
    }

}
