/*
 * Lets the user pick a market from a list, stores its locale, switches the translator to that
 * locale and downloads labels while a non-cancelable progress dialog is shown. When the download
 * ends, whether it succeeds or fails, push information is registered for the locale and the flow
 * branches on the clicked item's ecommerce flag. Ecommerce markets first fetch an identity config,
 * then create a local account and open the web-view login screen. Other markets open LoginActivity
 * with the market passed as an extra. The click handler sets selectedItem and selectedLocale, and
 * the completion callback later reads them, so a click must come first.
 */
package cz.mitalor.oriflamebrowser.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.adapter.MarketAdapter;
import cz.mitalor.oriflamebrowser.client.oauth.GetIdentityConfig;
import cz.mitalor.oriflamebrowser.model.oauth.IdentityConfigModel;
import cz.mitalor.oriflamebrowser.util.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.PushUtils;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.translations.Downloader;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;
import cz.mitalor.translations.client.HttpClient;
import cz.mitalor.translations.model.MarketItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Activity for choosing application locale.
 * 
 */
public class CountryActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

	/**
	 * Filled by MarketAdapter; the activity itself is the item click listener.
	 */
	private ListView listView;

	/**
	 * Created on first use and reused afterwards; dismissed in onStop and when the identity config
	 * request fails.
	 */
	private ProgressDialog progressDialog;
	
	/**
	 * Item from the last click; its ecommerce flag picks the login branch after the labels
	 * download.
	 */
	private MarketItem selectedItem;
	
	/**
	 * Locale of selectedItem; the market country code is derived from it once the download
	 * finishes.
	 */
	private String selectedLocale;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_country);

		initViews();
		
		// Must run after initViews, because it sets the adapter on listView, which initViews
		// assigns.
		initAdapter();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// Hides the dialog whenever the activity leaves the screen, for example when a login
		// activity is started on top of it.
		hideProgressDialog();
	}

	void initViews() {
		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(this);
	}

	private void initAdapter() {
		MarketAdapter marketAdapter = new MarketAdapter(this);
		// When refreshItems returns false, no adapter is set, so the list stays empty and only the
		// error toast appears.
		if(marketAdapter.refreshItems()) {
			listView.setAdapter(marketAdapter);
		} else {
			Toast.makeText(this, Translator.get().getString(R.string.error_alert_unknown), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MarketItem item = (MarketItem) parent.getItemAtPosition(position);

		// A null item is ignored, so selectedItem keeps its previous value and nothing is
		// downloaded.
		if(item != null) {
			selectedItem = item;
			updateLocaleAndDownloadLabels(item.getLocale());
		}
	}
	
	private synchronized void updateLocaleAndDownloadLabels(String selectedLocale) {
		this.selectedLocale = selectedLocale;
		
		// The locale is persisted to preferences every time, even when the translator already uses
		// it.
		PreferencesManager.setActiveLocale(this, selectedLocale);

		// change the translator locale only when it differs from the selected one
		String locale = Translator.get().getPreferenceHelper().getLocale();
		// A null translator locale counts as different, so the selected locale is always applied
		// in that case.
		if(locale == null || !locale.equals(selectedLocale)) {
			locale = selectedLocale;
			Translator.get().changeLocale(locale);
		}
		
		downloadLabels();
	}
	
	private synchronized void downloadLabels() {
		// When the activity is finishing, no dialog is shown and no download starts, so the login
		// flow does not continue.
		if(!isFinishing()) {
			// The dialog stays up through the whole login branch; it is hidden only on an identity
			// config error or in onStop.
			showProgressDialog();
			// Errors are ignored. Login continues with whatever labels are present even when the
			// download failed.
			Downloader.INSTANCE.downloadLabels(Translator.get()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(this::onDownloadLabelsFinished, error -> onDownloadLabelsFinished());
		}
	}
	
	private synchronized void onDownloadLabelsFinished() {
		// The country code derived from the locale serves both as the config URL key and as the
		// market stored for login.
		final String market = LocaleUtils.getCountryCode(selectedLocale);

		// Runs on every completion, before the branch, and passes only the locale, without any
		// consultant id.
		registerPushNotificationInformationOnAzure();

		// selectedItem is non-null here because onItemClick sets it before starting the download.
		if(selectedItem.isEcommerce()) {
			GetIdentityConfig request = new GetIdentityConfig(ConstantsProvider.INSTANCE.getInstance().getIdentityConfigUrl(market),
					new Response.Listener<IdentityConfigModel>() {
						@Override
						public void onResponse(IdentityConfigModel identityConfigModel) {
							// The identity base URL is stored in ConstantsProvider before the
							// ecommerce login starts.
							ConstantsProvider.INSTANCE.getInstance().setIdentityBaseUrl(identityConfigModel.IdentityUrl);
							loginEcommerce(market);
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError volleyError) {
							// Connection-level failures get the internet message; all other Volley
							// errors get the server message.
							if (volleyError instanceof NoConnectionError || volleyError instanceof NetworkError) {
								Util.showToast(CountryActivity.this, R.string.error_unable_to_connect_internet);
							} else {
								Util.showToast(CountryActivity.this, R.string.error_unable_to_connect_server);
							}

							hideProgressDialog();
						}
					});
			// The request runs on the shared HttpClient queue, and the listeners above handle its
			// result.
			HttpClient.add(request);
		} else {
			loginOrisales(market);
		}
	}

	private synchronized void registerPushNotificationInformationOnAzure() {
		Log.d(CountryActivity.class.getSimpleName(), "Register push notification info on Azure checking...");
		PushUtils.registerPushToAzureWithoutConsultantID(this, selectedLocale);
	}

	private void loginEcommerce(String market) {
		PreferencesManager.setEcommerceMarket(this, market);
		// Creates a local account whose bundle holds the market, a placeholder OAuth value and the
		// current translator locale; the return value of addAccountExplicitly is not checked, so
		// the auth token is set even when the account already exists.
		Account account = new Account("oauth", "com.tallavia.tallavia");

		// Dummy credentials
		Bundle accessTokenData = new Bundle();
		accessTokenData.putString("ACCOUNT_MARKET", market);
		accessTokenData.putString("ACCOUNT_OAUTH", "ACCOUNT_OAUTH");
		accessTokenData.putString("ACCOUNT_LOCALE", Translator.get().getPreferenceHelper().getLocale());

		AccountManager accountManager = AccountManager.get(this);
		accountManager.addAccountExplicitly(account, null, accessTokenData);
		accountManager.setAuthToken(account, "com.tallavia.tallavia.DEFAULT", "oauthfaketoken");

		Intent intent = new Intent(this, WebViewLoginActivity.class);
		// Both login branches use the same request code.
		startActivityForResult(intent, 666);
	}

	private void loginOrisales(String market) {
		PreferencesManager.setOrisalesMarket(this, market);
		Intent intent = new Intent(this, LoginActivity.class);
		intent.putExtra("extra_market", market);
		startActivityForResult(intent, 666);
	}

	private void showProgressDialog() {
		// The dialog is built only once; its message comes from getString, not from Translator.
		if(progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.txt_translating));
			progressDialog.setCancelable(false);
		}
		
		// The dialog is not shown on a finishing activity, because showing a dialog there can
		// fail.
		if(!isFinishing()) {
			progressDialog.show();
		}
	}
	
	private void hideProgressDialog() {
		if(progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Each resume sends one screen-view hit, named after the runtime class's simple name.
		Tracker tracker = ((TallaviaApp) getApplication()).getDefaultTracker();
		tracker.setScreenName(this.getClass().getSimpleName());

		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
