/*
 * Runs first-start onboarding over a looping muted intro video, or a static Chinese layout when
 * the device language is "zh". Welcome1Fragment shows first; once setMarketItem supplies the
 * market, updateLocaleAndDownloadLabels stores its locale, downloads labels, fetches the identity
 * config for ecommerce markets, registers push on Azure and shows Welcome2Fragment. login then
 * opens WebViewLoginActivity after adding an oauth account for ecommerce markets, or LoginActivity
 * otherwise. The item field is shared by all these steps.
 */
package cz.mitalor.oriflamebrowser.activities.firstStart;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.activities.LoginActivity;
import cz.mitalor.oriflamebrowser.activities.WebViewLoginActivity;
import cz.mitalor.oriflamebrowser.client.oauth.GetIdentityConfig;
import cz.mitalor.oriflamebrowser.fragment.firstStart.Welcome1Fragment;
import cz.mitalor.oriflamebrowser.fragment.firstStart.Welcome2Fragment;
import cz.mitalor.oriflamebrowser.model.oauth.IdentityConfigModel;
import cz.mitalor.oriflamebrowser.util.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.PushUtils;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.view.MutedVideoView;
import cz.mitalor.initialscreens.view.SpinnerDialog;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.translations.Downloader;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;
import cz.mitalor.translations.client.HttpClient;
import cz.mitalor.translations.model.MarketItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VideoBackgroundActivity extends AppCompatActivity {

    private MutedVideoView mVideoView;
    private SpinnerDialog spinner;
    private MarketItem item;
    private boolean pendingWelcome2;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_background);

        // On Chinese-language devices the video is skipped and mVideoView stays null.
        if (!Util.getCurrentLocale(this).getLanguage().equals("zh")) {

            mVideoView = findViewById(R.id.activity_video_view);

            // The intro video is addressed by an android.resource URI built from the package name
            // and the raw resource id.
            mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Looping is set once the player is prepared and playback starts only then, so
                    // the clip repeats without a gap in setup.
                    mp.setLooping(true);
                    mVideoView.start();
                }
            });
            mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    // On a playback error a static background takes the video's place; returning
                    // true marks the error as handled so no default error handling follows.
                    FrameLayout layout = findViewById(R.id.activity_video_fragment);
                    layout.setBackgroundResource(R.drawable.modeselect_bg1);
                    return true;
                }
            });
        } else {
            View onboarding_cn = findViewById(R.id.onboarding_cn);
            onboarding_cn.setVisibility(View.VISIBLE);
        }

        // Welcome1 is added 300 ms after creation, and only on a first launch; after recreation
        // the fragment manager restores the fragment that was showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (savedInstanceState == null) {
                    replaceFragment(Welcome1Fragment.class, false);
                }
            }
        }, 300);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Welcome2 deferred by onDownloadLabelsFinished is shown here, once fragments resume and a
        // commit no longer throws for a saved state.
        if (pendingWelcome2) {
            pendingWelcome2 = false;
            replaceFragment(Welcome2Fragment.class, true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The spinner is dismissed on stop so it does not outlive the visible activity.
        hideProgressDialog();
    }

    @Override
    public void onBackPressed() {
        // With an empty back stack back finishes as usual; otherwise only Welcome2 is handled, by
        // returning to Welcome1, and any other fragment ignores back.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_video_fragment);
            if (fragment instanceof Welcome2Fragment) {
                goToMarketSelection((Welcome2Fragment) fragment);
            }
        }
    }

    private void hideProgressDialog() {
        if (spinner != null) {
            spinner.dismiss();
        }
    }

    public void replaceFragment(Class<? extends Fragment> _class, boolean addToBackStack) {
        replaceFragment(_class, addToBackStack, true);
    }

    public void replaceFragment(Class<? extends Fragment> _class, boolean addToBackStack, boolean animate) {
        replaceFragment(_class, addToBackStack, animate, false);
    }

    public void replaceFragment(Class<? extends Fragment> _class, boolean addToBackStack, boolean animate, boolean goingBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            // goingBack uses the reverse, left-to-right slide animations.
            if (goingBack) {
                transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.slide_to_right);
            } else {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            }
        }
        transaction.replace(R.id.activity_video_fragment, Fragment.instantiate(this, _class.getName()), _class.getClass().getName());
        if (addToBackStack) {
            // Back stack entries are named by the fragment class name.
            transaction = transaction.addToBackStack(_class.getName());
        }
        transaction.commit();
    }

    public void goToMarketSelection(Welcome2Fragment fragment) {
        // Welcome2 is removed with the reverse animation, the whole back stack is popped, then
        // Welcome1 is shown without a back stack entry so back from it finishes.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, R.anim.slide_to_right).remove(fragment).commit();
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(Welcome1Fragment.class, false, true, true);
    }

    public void login() {
        // The market is the country code of the item's locale; item must have been set through
        // setMarketItem.
        final String market = LocaleUtils.getCountryCode(item.getLocale());
        if (item.isEcommerce()) {
            // Ecommerce markets store the identity base URL from the fetched config before
            // loginEcommerce starts the web login.
            GetIdentityConfig request = new GetIdentityConfig(ConstantsProvider.INSTANCE.getInstance().getIdentityConfigUrl(market),
                    new Response.Listener<IdentityConfigModel>() {
                        @Override
                        public void onResponse(IdentityConfigModel identityConfigModel) {
                            ConstantsProvider.INSTANCE.getInstance().setIdentityBaseUrl(identityConfigModel.IdentityUrl);
                            loginEcommerce(market);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Connection and network errors give the internet toast, any other error the
                    // server toast; the spinner is hidden and the flow stops either way.
                    if (error instanceof NoConnectionError || error instanceof NetworkError) {
                        Util.showToast(VideoBackgroundActivity.this, R.string.error_unable_to_connect_internet);
                    } else { /* OnServerError */
                        Util.showToast(VideoBackgroundActivity.this, R.string.error_unable_to_connect_server);
                    }
                    hideProgressDialog();
                }
            });
            HttpClient.add(request);

        } else {
            loginOrisales(market);
        }
    }

    /**
     * updates locale form currently selected market into Translator's PreferenceHelper
     * then it will initiate download of labels for selected locale
     */
    public synchronized void updateLocaleAndDownloadLabels() {
        // The active locale is stored first; the translator locale changes only when it is unset
        // or differs, and labels download in every case.
        PreferencesManager.setActiveLocale(this, item.getLocale());
        String locale = Translator.get().getPreferenceHelper().getLocale();
        if (locale == null || !locale.equals(item.getLocale())) {
            /* Change active locale. */
            Translator.get().changeLocale(item.getLocale());
        } /* Keep translation service up to date. */
        // download labels from server
        downloadLabels();
    }

    private void getIdentityUrlIfNeeded() {
        // The same identity config request as in login, but success continues to
        // onDownloadLabelsFinished; non-ecommerce markets continue at once, and a failed request
        // leaves the user on Welcome1.
        if (item.isEcommerce()) {
            GetIdentityConfig request = new GetIdentityConfig(ConstantsProvider.INSTANCE.getInstance().getIdentityConfigUrl(LocaleUtils.getCountryCode(item.getLocale())),
                    new Response.Listener<IdentityConfigModel>() {
                        @Override
                        public void onResponse(IdentityConfigModel identityConfigModel) {
                            ConstantsProvider.INSTANCE.getInstance().setIdentityBaseUrl(identityConfigModel.IdentityUrl);
                            onDownloadLabelsFinished();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (error instanceof NoConnectionError || error instanceof NetworkError) {
                        Util.showToast(VideoBackgroundActivity.this, R.string.error_unable_to_connect_internet);
                    } else { /* OnServerError */
                        Util.showToast(VideoBackgroundActivity.this, R.string.error_unable_to_connect_server);
                    }
                    hideProgressDialog();
                }
            });
            HttpClient.add(request);

        } else {
            onDownloadLabelsFinished();
        }
    }

    private synchronized void downloadLabels() {
        // Skipped while finishing, so no dialog is shown on a closing window and no callbacks
        // follow.
        if (!isFinishing()) {
            showProgressDialog();
            // This continues whether the download succeeded or failed.
            Downloader.INSTANCE.downloadLabels(Translator.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::getIdentityUrlIfNeeded, error -> getIdentityUrlIfNeeded());
        }
    }

    private synchronized void onDownloadLabelsFinished() {
        registerPushNotificationInformationOnAzure();
        hideProgressDialog();
        // After the state is saved a fragment commit would throw, so Welcome2 is deferred through
        // pendingWelcome2 to onResumeFragments.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingWelcome2 = true;
            return;
        }
        replaceFragment(Welcome2Fragment.class, true);
    }

    private void showProgressDialog() {
        // The spinner is created lazily once and reused for later shows.
        if (spinner == null) {
            spinner = new SpinnerDialog(this);
        }
        if (!isFinishing()) spinner.show();
    }

    /**
     * registers push notification information on Azure for the selected locale
     */
    private synchronized void registerPushNotificationInformationOnAzure() {
        Log.d("CountryActivity", "Register push notification info on Azure checking...");
        // Push is registered for the item's locale with no consultant ID, since none is known
        // before login.
        PushUtils.registerPushToAzureWithoutConsultantID(VideoBackgroundActivity.this, item.getLocale());
    }

    private void loginEcommerce(String market) {
        PreferencesManager.setEcommerceMarket(this, market);

        // An explicit account stores the market, an OAuth marker and the current translator
        // locale, then gets a fixed auth token; if the account already exists,
        // addAccountExplicitly returns false and its data stays as it was.
        Account account = new Account("oauth", "com.tallavia.tallavia");
        Bundle bundle = new Bundle();
        bundle.putString("ACCOUNT_MARKET", market);
        bundle.putString("ACCOUNT_OAUTH", "ACCOUNT_OAUTH");
        bundle.putString("ACCOUNT_LOCALE", Translator.get().getPreferenceHelper().getLocale());
        AccountManager accountManager = AccountManager.get(this);
        accountManager.addAccountExplicitly(account, null, bundle);
        accountManager.setAuthToken(account, "com.tallavia.tallavia.DEFAULT", "oauthfaketoken");

        Intent intent = new Intent(this, WebViewLoginActivity.class);
        // Both logins use request code 666, so the result alone does not show which login ran.
        startActivityForResult(intent, 666);
    }

    private void loginOrisales(String market) {
        // Orisales markets store the market and pass it to LoginActivity as "extra_market".
        PreferencesManager.setOrisalesMarket(this, market);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("extra_market", market);
        startActivityForResult(intent, 666);
    }

    public void setMarketItem(MarketItem marketItem) {
        // Must run before login or updateLocaleAndDownloadLabels, which both dereference item.
        this.item = marketItem;
    }
}
