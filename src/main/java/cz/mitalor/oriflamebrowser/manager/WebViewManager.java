/*
 * Coordinates the set of per-section web views behind one activity. It keeps one TallaviaWebView
 * per WebSection in a map, tracks which section is current, and sends every navigation request
 * (open URL, switch section, back, forward, reload) to the web view of that section. The web views
 * report page events back into shouldOverrideUrl, onPageStarted and onPageFinished, where special
 * URLs become app actions such as logout, relogin, payment, sharing, mail, phone or external
 * intents. Cookies are set up once every section has registered, and a lazily chosen LoginFlow
 * handles login-specific URL rewriting, relogin and session expiry. Activity lifecycle calls are
 * forwarded to every registered web view, and internal asset screens are shown or hidden through
 * the gui interface.
 */
package cz.mitalor.oriflamebrowser.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.api.RequestHelper;
import hu.akarnokd.rxjava3.bridge.RxJavaBridge;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.activities.BrowserActivity;
import cz.mitalor.oriflamebrowser.activities.WeChatActivity;
import cz.mitalor.oriflamebrowser.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.domain.WebSectionInteractor;
import cz.mitalor.oriflamebrowser.manager.login.EcommerceLoginFlow;
import cz.mitalor.oriflamebrowser.manager.login.LoginFlow;
import cz.mitalor.oriflamebrowser.manager.login.OrisalesLoginFlow;
import cz.mitalor.oriflamebrowser.manager.view.CustomAgentWebView;
import cz.mitalor.oriflamebrowser.manager.view.TallaviaWebView;
import cz.mitalor.oriflamebrowser.manager.view.WebViewDialogFragment;
import cz.mitalor.oriflamebrowser.model.MetadataFromUrl;
import cz.mitalor.oriflamebrowser.model.oauth.AccessTokenFactory;
import cz.mitalor.oriflamebrowser.util.AnalyticsUtil;
import cz.mitalor.oriflamebrowser.util.ConnectivityHelper;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.util.events.RxEventBasketChanged;
import cz.mitalor.oriflamebrowser.util.pref.AllTimePreferencesManager;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.rx.RxBus;
import cz.mitalor.oriflamebrowser.util.ui.Dialog;
import cz.mitalor.oriflamebrowser.util.ui.OnDialogItemClickListener;
import cz.mitalor.translations.LocaleUtils;
import cz.mitalor.translations.Translator;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves both the page-event interface used by the web views and the bridge used by the rest of
 * the UI; both work on the same map of web views and the same currentSection.
 */
public class WebViewManager implements WebViewManagerInterface, WebViewManagerBridge {
	private static final String TAG = "WebViewManager";

	/**
	 * Matched with contains anywhere in the URL, so any URL holding this text is parsed as an
	 * Android intent URI in shouldOverrideUrl.
	 */
	private static final String INTENT_URI = "intent://";

	// mailto schema for sending email
	private static final String MAILTO = "mailto:";

	// tel schema for calling phone number
	private static final String TEL = "tel:";

	/**
	 * Has no scheme, so it matches both the http and https forms; performLocalhostOperation
	 * lowercases the URL before matching, so these constants must stay lowercase.
	 */
	private static final String LOCALHOST = "://localhost:57953/";

	/**
	 * Each sub-path below is checked only after LOCALHOST itself matched, in the order register,
	 * sharing, tools.
	 */
	private static final String LOCALHOST_REGISTER = LOCALHOST + "register";

	private static final String LOCALHOST_SHARING = LOCALHOST + "sharing";
	private static final String LOCALHOST_TOOLS = LOCALHOST + "tools";
	/**
	 * Uses a different port from LOCALHOST and is checked separately; the customer and order ids
	 * are read from the original URL, not the lowercased one.
	 */
	private static final String LOCALHOST_PAYMENT = "://localhost:5530/payment?customerid=";

	/**
	 * Analytics cookie pairs written onto the eshop domain after every finished page load by
	 * updateAnalyticsCookies.
	 */
	private static final String ANALYTICS_COOKIE_MOBILE_APP_KEY = "mobileApp";
	private static final String ANALYTICS_COOKIE_MOBILE_APP_VALUE = "beauty";

	private static final String ANALYTICS_COOKIE_MOBILE_APP_VERSION_KEY = "mobileAppVersion";

	private static final String ANALYTICS_COOKIE_MOBILE_APP_OS_KEY = "mobileAppOs";

	private static final String ANALYTICS_COOKIE_MOBILE_APP_OS_VALUE = "android";

	/**
	 * Package left out of the generic share targets and offered instead through a dedicated
	 * activity when it is installed.
	 */
	private static final String WECHAT_PACKAGENAME = "com.tencent.mm";

	/**
	 * A starting page containing this encoded redirect target is treated by onPageStarted as a
	 * logout.
	 */
	private static final String REDIRECT_IDENTITY = "=identity.tallavia.com%2Fidentity%2Flogin";
	/**
	 * A starting page containing this text is rerouted through reloginWebView instead of loading
	 * normally.
	 */
	private static final String REDIRECT_ONLINE = "Home?returnUrl=";


	/**
	 * One web view per section; a later registration for the same section replaces the earlier
	 * entry. Lookups use currentSection, so a null or unregistered section yields a null web view.
	 */
	private HashMap<WebSection, TallaviaWebView> webViews = new HashMap<>();

	private WebViewManagerCallbacks callbacks;
	private WebViewManagerGuiInterface gui;
	private Activity parentActivity;

	private BaseSubscriptionWrapper subscriptionWrapper;
	private TallaviaBackendLibrary backendLibrary;

	private CountryInteractor countryInteractor;
	private CookieInteractor cookieInteractor;
	private SessionManager sessionManager;
	private UrlInteractor urlInteractor;

	// current section
	private WebSection currentSection;

	/**
	 * Pending file-chooser callback from the page; kept until onActivityResult or a dialog cancel
	 * answers it, and dropped unanswered by discardUploadCallback.
	 */
	private ValueCallback<Uri[]> uploadCallback;
	/**
	 * File the camera writes into; its file Uri becomes the upload result for the camera request
	 * code.
	 */
	private File cameraFile;

	/**
	 * Created lazily by getLoginFlow, so the login type is read from the session at first use and
	 * then stays fixed for this instance.
	 */
	private LoginFlow loginFlow;

	/**
	 * Set after a file-chooser result so that the next shouldReload call skips the automatic
	 * reload once.
	 */
	private boolean cameFromOtherIntent = false;

	/**
	 * Counts registrations; when it reaches the number of WebSection values, cookies are
	 * initialised and the pages reloaded.
	 */
	private AtomicInteger webViewsRegistered = new AtomicInteger(0);

	/**
	 * Makes the background preloading of the other sections happen at most once per onCreate.
	 */
	private AtomicBoolean backgroundWebViewsLoadStarted = new AtomicBoolean(false);

	/**
	 * Web views whose history is to be wiped on their next onPageFinished; entries are set back to
	 * false rather than removed.
	 */
	private HashMap<TallaviaWebView, Boolean> clearHistoryAfterLoadFlags = new HashMap<>();

	public WebViewManager(Activity parentActivity, WebViewManagerGuiInterface gui, WebViewManagerCallbacks callbacks,
						  BaseSubscriptionWrapper subscriptionWrapper, TallaviaBackendLibrary backendLibrary,
						  CountryInteractor countryInteractor , CookieInteractor cookieInteractor,
						  SessionManager sessionManager, UrlInteractor urlInteractor) {
		this.parentActivity = parentActivity;
		this.gui = gui;
		this.callbacks = callbacks;

		this.backendLibrary = backendLibrary;
		this.subscriptionWrapper = subscriptionWrapper;

		this.countryInteractor = countryInteractor;
		this.cookieInteractor = cookieInteractor;
		this.sessionManager = sessionManager;
		this.urlInteractor = urlInteractor;
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Resets the registration counter and the preload guard, so a recreated activity waits
		// again for all sections to register before setting cookies.
		webViewsRegistered = new AtomicInteger(0);
		backgroundWebViewsLoadStarted.set(false);
	}

	@Override
	public void onStart() {
		// A user without a session cannot stay on this screen; the activity finishes on every
		// start while logged out.
		if (!sessionManager.isUserLoggedIn()) {
			parentActivity.finish();
		}
	}

	@Override
	public void onResume() {
		// Restarts every web view, then publishes a basket-changed event so listeners refresh
		// their basket state.
		resumeWebviews();
		RxBus.INSTANCE.publish(new RxEventBasketChanged());
	}

	/**
	 * Shared by onResume and by registerWebViewForSection, which calls it when the last section
	 * registers.
	 */
	private void resumeWebviews() {
		for(TallaviaWebView item : webViews.values()) {
			item.resumeTimers();
			item.onResume();
		}
	}

	@Override
	public void onPause() {
		for(TallaviaWebView item : webViews.values()) {
			// pauseTimers acts on all web views of the process, while onPause pauses each view
			// itself.
			item.pauseTimers();
			item.onPause();
		}
	}

	@Override
	public void onDestroy() {
		for(TallaviaWebView item : webViews.values()) {
			// Every web view is destroyed first; getLoginFlow then creates the flow if none
			// existed yet, and the subscription wrapper clear drops every pending request.
			item.destroy();
		}
		getLoginFlow().onDestroy();
		subscriptionWrapper.clear();
	}

	@Override
	public boolean isSpinnerShowing() {
		// Only a BrowserActivity parent can report a spinner; any other parent reports false.
		if (parentActivity instanceof BrowserActivity) {
			return ((BrowserActivity)parentActivity).isSpinnerShowing();
		} else {
			return false;
		}
	}

	public Activity getParentActivity() {
		return parentActivity;
	}

	@Override
	public boolean shouldOverrideUrl(WebSection section, WebView view, String url) {
		// Null or empty input is never overridden and is left to the web view.
		if((section == null) || (view == null) || (url == null) || url.isEmpty()) {
			return false;
		}

		// The login flow sees every URL first, so its handling wins over all the other rules.
		if (getLoginFlow().shouldOverrideUrl(section, view, url)) {
			return true;
		}

		// Solve localhost string always first - it is without a schema
		if (performLocalhostOperation(url)) {
			return true;
		}
		else {

			// intent
			if (url.contains(INTENT_URI)) {
				// The current web view is moved back before the intent is launched; a parse or
				// launch failure is logged and the URL is then not consumed.
				try {
					tryToGoBack();
					tryToOpenIntent(url, parentActivity);
					return true;
				} catch (Throwable t) {
					CrashLogger.Companion.logException(TAG, t);
				}
				return false;
			}
			else {
				// Only the visible web view can trigger a section switch; background web views
				// keep loading in their own section. The URL is then loaded by the new section's
				// web view, not the one that asked.
				if (view.equals(getCurrentWebView()) &&
						shouldSwitchSection(currentSection, url)) {
					// switch section if needed
					WebSection webSection = new WebSectionInteractor(countryInteractor).convertUrlToWebSection(url);
					switchToSection(webSection, false);
					openUrlInCurrentSection(url);
					return true;
				} else if (url.contains(MAILTO)) {
					// open email
					openMailClientApp(url);
					return true;
				} else if (url.contains(TEL)) {
					// make phone call
					openPhoneApp(url);
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public boolean onCreteWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		WebView newWebView = new CustomAgentWebView(parentActivity);

		// A bare WebViewClient keeps links of the new window loading inside it instead of handing
		// them to an outside browser.
		newWebView.setWebViewClient(new WebViewClient());

		gui.addWebView(newWebView, currentSection);
		WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
		transport.setWebView(newWebView);
		resultMsg.sendToTarget();

		return true;
	}

	/**
	 * Parses the intent URI, makes it browsable and clears its component and selector so only
	 * normal resolution applies, then starts it if any activity resolves it; otherwise the store
	 * page of the intent's package opens. A malformed URI throws URISyntaxException to the caller.
	 */
	private void tryToOpenIntent(String url, Activity parent) throws URISyntaxException {
		if (url.contains(INTENT_URI)) {
			PackageManager packageManager = parent.getPackageManager();
			Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.setComponent(null);
			intent.setSelector(null);
			if (intent.resolveActivity(packageManager) != null) {
				parent.startActivity(intent);
			} else {
				Util.openBrowserOrShowToast(parentActivity, "https://play.google.com/store/apps/details?id=" + intent.getPackage());
			}
		}
	}

	/**
	 * Fetches payment data for the given customer and order and hands it to
	 * callbacks.startPayment. A missing refresh token logs out; an expired one is renewed first
	 * and this method runs again from getRefreshToken. A null market throws IllegalStateException;
	 * request failures are logged and shown as a generic error toast.
	 */
	public void getPaymentData(final String customerId, final String orderId) {
		final RefreshToken refreshToken = sessionManager.getRefreshToken();


		if (refreshToken == null) {
			logout();
			return;
		} else if(!refreshToken.isValid()) {
			getRefreshToken(refreshToken, customerId, orderId);
			return;
		}

		final String market = sessionManager.getMarket();

		if (market == null) {
			throw new IllegalStateException("Cannot get country from SessionManager");
		}

		// The request is authorized with a header built from the refresh token and is tracked by
		// the subscription wrapper, so onDestroy disposes it.
		subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getPaymentData(market, customerId, orderId,
				InitialScreens.Companion.get().authorizedRetrofit(RequestHelper.INSTANCE.getUserAuthHeader(refreshToken)))),
				paymentDataResponse -> callbacks.startPayment(paymentDataResponse),
				throwable -> {
					CrashLogger.Companion.logException(TAG, "call: StartPayment", throwable);
					Util.showToast(parentActivity, R.string.error_alert_unknown);
				});
	}

	/**
	 * Renews the refresh token, stores the new one in the session and retries getPaymentData with
	 * the same ids. Rejected credentials log the user out; any other error only shows a connection
	 * toast and the payment is not retried.
	 */
	private void getRefreshToken(@NonNull final RefreshToken refreshToken,
								 @NonNull final String customerId,
								 @NonNull final String orderId) {
		// The refresh token is renewed at the identity token URL of the initial screens' config.
		subscriptionWrapper.subscribe(RxJavaBridge.toV2Single(backendLibrary.getRefreshTokenByUrl(
				InitialScreens.Companion.get().getUrlInteractor().getAccessTokenUrl(), refreshToken,
				AccessTokenFactory.INSTANCE.createRefreshTokenMap())),
				newRefreshToken -> {
					sessionManager.setRefreshToken(newRefreshToken);
					getPaymentData(customerId, orderId);
				}, throwable -> {
					if(throwable instanceof WrongLoginCredentialsError) {
						logout();
					} else {
						Util.showToast(parentActivity, R.string.error_alert_connection);
					}
				}
		);
	}

	@Override
	public boolean isCurrentSection(WebSection section) {
		// Identity comparison is enough here because WebSection is an enum.
		return (currentSection == section);
	}

	@Override
    public boolean showSelectedImageSourceDialog(ValueCallback<Uri[]> uploadCallback) {
        this.uploadCallback = uploadCallback;
        cameraFile = prepareCameraFile();
		if(parentActivity instanceof OnDialogItemClickListener) {
			Dialog.showSelectedImageSourceDialog(parentActivity,(OnDialogItemClickListener)parentActivity,
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							if (WebViewManager.this.uploadCallback != null) {
								WebViewManager.this.uploadCallback.onReceiveValue(null);
							}
						}
					}, cameraFile);
		}

        return true;
    }

	@Override
	public void showWebViewDialogFragment(String url) {
		// Shows the URL in a dialog fragment under the tag webview_dialogfragment, using the
		// framework fragment manager.
		WebViewDialogFragment.newInstance(url).show(parentActivity.getFragmentManager(), "webview_dialogfragment");
	}

	@Override
    public void discardUploadCallback() {
        // Drops the pending callback and camera file without answering the callback.
        this.uploadCallback = null;
        this.cameraFile = null;
    }

	//----------------------------------------------------------------------------------------------
	// SPECIAL DEEP LINKS OPERATIONS
	//----------------------------------------------------------------------------------------------

	@Override
	public void onNotificationClicked(String url) {
		// Without a current web view the notification URL is dropped; otherwise the back animation
		// is turned off and the URL loads in the current section, keeping its history.
		if(getCurrentWebView() != null) {
			getCurrentWebView().setAnimationGoBack(false);
			openUrlInCurrentSection(url);
		}
	}

	//----------------------------------------------------------------------------------------------
	// WebViewManagerInterface
	//----------------------------------------------------------------------------------------------

	@Override
	public void onPageStarted(WebSection section, WebView view, String url) {
		// Logout paths in either case and the identity redirect stop the load and log out; a URL
		// with the online-home return path goes through reloginWebView. Any other URL loads
		// unchanged.
		if((section == null) || (view == null) || (url == null) || url.isEmpty()) {
			return;
		}

		if (url.contains("/Logout") || url.contains("/logout") ||
				url.contains(REDIRECT_IDENTITY)) {
			view.stopLoading();
			logout();
		}
		else if(url.contains(REDIRECT_ONLINE)) {
			reloginWebView(view, url);
		}
	}

	@Override
	public void reloginWebView(WebView view, String url){
		// The current load stops first; the login flow then supplies a replacement URL, and a null
		// replacement makes the flow log in again by itself.
		view.stopLoading();
		String loginUrl = getLoginFlow().replaceUrl(url);
		if(loginUrl != null) {
			view.loadUrl(loginUrl);
		} else {
			getLoginFlow().relogin();
		}
	}

	@Override
	public void onPageFinished(WebSection webSection, WebView view, String url, boolean userIsLoggedIn) {
		// For a logged-in user the session expiry is extended, and the first time the homepage
		// section finishes its default page on Wi-Fi, every other section's empty web view is
		// preloaded.
		if(userIsLoggedIn) {
			getLoginFlow().updateSessionExpirationIfPossible();

			boolean isUrlDefaultForSection = new WebSectionInteractor(countryInteractor).isUrlDefaultUrlForWebSection(url, webSection);
			boolean isHompage = WebSection.S_HOMEPAGEPRO == webSection;
			if (isUrlDefaultForSection && isHompage) {
				// compareAndSet admits the preload block at most once until onCreate resets the
				// flag; the flag is taken even when not on Wi-Fi, so preloading is not retried
				// later in the same lifecycle.
				if (backgroundWebViewsLoadStarted.compareAndSet(false, true) && parentActivity != null) {
					if (ConnectivityHelper.INSTANCE.isUsingWifi(parentActivity)) {
						loadWebViewsInBackground();
					}
				}
			}
		}

		if (view instanceof  TallaviaWebView) {
			TallaviaWebView tallaviaWebView = (TallaviaWebView) view;
			// The flag set by openUrlInCurrentSection(url, true) is consumed once here, so the
			// freshly loaded page becomes the first entry of that web view's history.
			if (getWebViewClearHistoryFlag(tallaviaWebView)) {
				clearWebViewClearHistoryFlag(tallaviaWebView);
				view.clearHistory();
			}
		}

		// add analytics cookies after every page load
		updateAnalyticsCookies();

		// An internal asset page that finishes while the user is logged out sends the current
		// section back to its default URL.
		if(url != null && url.contains("file:///android_asset/") && !userIsLoggedIn){
			switchToSection(getCurrentSection(), true);
		}
	}

	/**
	 * Loads the default URL of every non-homepage section whose web view has no URL yet. Example:
	 * locale en_GB gives en, so a section loads the eshop URL followed by en/ and its default
	 * suffix. getEshopUrl is awaited with blockingGet on the calling thread.
	 */
	private void loadWebViewsInBackground() {
		for (TallaviaWebView item : webViews.values()) {
			if (item.getSection() != WebSection.S_HOMEPAGEPRO) {
				if(item.getUrl() == null || item.getUrl().isEmpty()) {
					final String locale = sessionManager.getLocaleOrDefault()
							.substring(0, 2);
					item.loadUrl(urlInteractor.getEshopUrl(sessionManager.getMarket()).blockingGet() + locale + "/" + item.getSection().getDefaultUrlSuffix());
				}
			}
		}
	}

	@Override
	public synchronized void registerWebViewForSection(TallaviaWebView webView, WebSection webSection) {
		// Null arguments are ignored and do not count toward the registration total.
		if((webView == null) || (webSection == null)) {
			return;
		}

		// Re-registering a section overwrites its map entry but still increments the counter.
		webViews.put(webSection, webView);
		webView.init(this, webSection, countryInteractor);

		// Only the registration that brings the count exactly to the number of sections runs this
		// setup; later registrations past that count run nothing.
		if (webViewsRegistered.incrementAndGet() == WebSection.values().length) {
			resumeWebviews();
			initCookies(); // init cookies must be before relogin!
			// shouldReload skips the reload right after a file-chooser result and for the register
			// and products sections.
			if (shouldReload()) {
				reloadOrRelogin();
			}
		}
	}

	@Override
	public void onStop() {
		getLoginFlow().onStop();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// Results of any request arrive here; without a pending upload callback they are ignored.
		if (uploadCallback == null) return;

		Uri results = null;

		// For RESULT_OK the request code picks the source; any other code leaves results null,
		// which ends in the error toast and a null answer.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 27:
					// photo taken by the camera
					results = Uri.fromFile(cameraFile);
					break;
				case 28:
					// file picked from the device
					results = intent.getData();
					break;
			}
			// resultCode == RESULT_CANCELED
		} else if (resultCode == Activity.RESULT_CANCELED) {
			// A cancel answers null and returns early, leaving the callback field set and
			// cameFromOtherIntent unchanged.
			uploadCallback.onReceiveValue(null);
			return;
		}

		// An IllegalStateException raised while delivering the value is logged instead of ending
		// the activity.
		try {
			if (results != null) {
				uploadCallback.onReceiveValue(new Uri[]{results});
			} else {
				Util.showToast(parentActivity, R.string.error_alert_unknown);
				uploadCallback.onReceiveValue(null);
			}
		} catch (IllegalStateException e) {
			CrashLogger.Companion.logException(TAG, "onActivityResult", e);
		}

		// Marks the return from the picker so the next reload check is skipped, then releases the
		// callback and the file.
		this.cameFromOtherIntent = true;
		this.uploadCallback = null;
		this.cameraFile = null;
	}

	//----------------------------------------------------------------------------------------------
	// WebViewManagerBridge
	//----------------------------------------------------------------------------------------------

	@Override
	public void openUrlInCurrentSection(String url) {
		// Null or empty URLs are logged as errors rather than loaded; otherwise the URL loads with
		// history kept.
		if((url == null) || url.isEmpty()) {
			CrashLogger.Companion.logException(TAG, "openUrlInCurrentSection", new IllegalArgumentException("url is null or empty"));
		} else {
			openUrlInCurrentSection(url, false);
		}
	}

	@Override
	public void openUrlInCurrentSection(String url, boolean clearHistoryAfterLoad) {
		if((url == null) || url.isEmpty()) {
			CrashLogger.Companion.logException(TAG, "openUrlInCurrentSection", new IllegalArgumentException("url is null or empty"));
		} else {
			// The login flow may rewrite the URL before it is loaded.
			url = getLoginFlow().replaceUrlIfNeeded(url);

			TallaviaWebView webView = getCurrentWebView();

			if (webView == null) {
				return;
			}

			// The flag makes onPageFinished clear this web view's history once the new page has
			// loaded.
			if (clearHistoryAfterLoad) {
				setWebViewClearHistoryFlag(webView);
			}

			webView.loadUrl(url);
		}
	}

	@Override
	public void switchToSectionAndLoadItsDefaultUrl(WebSection newSection) {
		switchToSection(newSection, true);
	}

	@Override
	public synchronized void switchToSection(WebSection newSection, boolean alsoLoadDefaultUrl) {
		// hide the internal screens if needed
		tryHideInternalScreen(alsoLoadDefaultUrl);

		// The section changes before any check, so getCurrentWebView below already returns the new
		// section's web view.
		WebSection oldSection = currentSection;
		currentSection = newSection;

		TallaviaWebView tallaviaWebView = getCurrentWebView();

		// if there is no current WebView, then return right now
		if (tallaviaWebView == null) {
			// Listeners hear of the change on every path, even when the new section has no web
			// view.
			tryToCallCallbacks(oldSection, newSection);
			return;
		}

		// if the WebView is loading its default url then there is nothing to do
		if ((tallaviaWebView.getUrl() != null) && tallaviaWebView.isPageLoadInProgress().get()
				&& isOnDefaultPage(tallaviaWebView)) {
			// A web view that is still loading its section's default page is left alone.
			tryToCallCallbacks(oldSection, newSection);
			return;
		}

		// Re-shows the internal screen when the new section's web view sits on an asset page.
		tryToShowInternalScreen(tallaviaWebView, oldSection);

		// load default URL for this section if needed
		loadDefaultIfNotInitialized(newSection, oldSection, tallaviaWebView, alsoLoadDefaultUrl);

		tryToCallCallbacks(oldSection, newSection);
	}

	/**
	 * Checks the URL against currentSection, not against the web view's own section; a null view,
	 * URL or section gives false.
	 */
	private boolean isOnDefaultPage(TallaviaWebView targetWebView) {
		if(targetWebView != null) {
			String url = targetWebView.getUrl();
			if ((getParentActivity() != null) && (currentSection != null) && (url != null)) {
				return new WebSectionInteractor(countryInteractor).isUrlDefaultUrlForWebSection(url, currentSection);
			}
		}
		return false;
	}


	/**
	 * When mandatory, the default URL loads with history clearing unless the section actually
	 * changed and its web view already shows a page. Example: moving from basket to products with
	 * products already showing a page keeps that page, while selecting products again from
	 * products reloads its default. In every other case, a basket web view whose URL is not the
	 * notifications page is reloaded.
	 */
	private void loadDefaultIfNotInitialized(WebSection newSection, WebSection oldSection, TallaviaWebView targetWebView, boolean mandatory) {
		// load the default URL only when mandatory, unless another section with a loaded page is shown
		if(mandatory && !((newSection != oldSection) && (targetWebView.getUrl() != null)
				&& !targetWebView.getUrl().isEmpty())) {
			// remove the temporary WebView for the new section
			gui.removeTemporaryView(newSection);
			// Only the first two characters of the locale form the path language, so the locale
			// needs at least two characters.
			String locale = sessionManager.getLocaleOrDefault().substring(0, 2);
			String market = sessionManager.getMarket();
			if (market == null) {
				// Without a market nothing loads and the error is only logged.
				CrashLogger.Companion.logException(TAG, new IllegalStateException("Could not get market from SessionManager"));
			} else {
				openUrlInCurrentSection(urlInteractor.getEshopUrl(market).blockingGet() + locale + "/" + newSection.getDefaultUrlSuffix()
						, true);
			}
		} else if (newSection == WebSection.S_BASKET && targetWebView != null) {
			if (targetWebView.getUrl() != null && !(targetWebView.getUrl().contains("internalnotifications.html"))) {
				targetWebView.reload();
			}
		}
	}

	/**
	 * Acts only when the section really changed and its web view sits on an asset page; the first
	 * matching file name decides which internal screen is shown, without animation.
	 */
	private void tryToShowInternalScreen(TallaviaWebView webView, WebSection oldSection) {
		if((webView != null) && (webView.getUrl() != null) && webView.getUrl().contains("file:///android_asset/")) {
			if(oldSection != currentSection) {
				if (webView.getUrl().contains("internalnotifications.html")) {
					showNotificationScreen(false, false);
				} else if (webView.getUrl().contains("internalscanner.html")) {
					showScannerScreen(false, false);
				} else if (webView.getUrl().contains("internalmultipleproducts.html")) {
					showMultipleProductsScreen(false, false);
				} else if (webView.getUrl().contains("internalappsuite.html")) {
					showAppSuiteScreen(false, false);
				} else if (webView.getUrl().contains("internalaugmentedreality.html")) {
					showAugmentedRealityScreen(false, false);
				}
			}
		}
	}

	/**
	 * Runs before currentSection changes, so it inspects the old section's web view, and hides its
	 * internal screen only when the switch will load a default URL.
	 */
	private void tryHideInternalScreen(boolean alsoLoadDefaultUrl) {
		// first hide all the opened fragments if needed
		if ((getCurrentWebView() != null) && (getCurrentWebView().getUrl() != null) && (getCurrentWebView().getUrl().contains("file:///android_asset/")) && alsoLoadDefaultUrl) {
			if (getCurrentWebView().getUrl().contains("internalnotifications.html")) {
				hideNotificationScreen(false, true);
			} else if (getCurrentWebView().getUrl().contains("internalscanner.html")) {
				hideScannerScreen(false, true);
			} else if (getCurrentWebView().getUrl().contains("internalmultipleproducts.html")) {
				hideMultipleProductsScreen(false, true);
			} else if (getCurrentWebView().getUrl().contains("internalappsuite.html")) {
				hideAppSuiteScreen(false, false);
			} else if (getCurrentWebView().getUrl().contains("internalaugmentedreality.html")) {
				hideAugmentedRealityScreen(false, false);
			}
		}
	}

	/**
	 * When callbacks is null, section changes go unreported.
	 */
	private void tryToCallCallbacks(WebSection oldSection, WebSection newSection) {
		if (callbacks != null) {
			callbacks.onSectionChanged(oldSection, newSection);
		}
	}

	@Override
	public boolean tryToGoBack() {
		// Returns true when back was handled: the web view stepped back, or, with no history on a
		// non-default page, the section reloaded its default. False lets the caller apply its own
		// back action.
		TallaviaWebView webView = getCurrentWebView();

		if(webView != null) {
			String url = webView.getUrl();
			if (webView.canGoBack()) {
				webView.finishAnimation();
				goBack();
				return true;
			} else if ((getParentActivity() != null) && (currentSection != null) && (url != null)) {
				if (!new WebSectionInteractor(countryInteractor).isUrlDefaultUrlForWebSection(url,
						currentSection)) {
					switchToSectionAndLoadItsDefaultUrl(currentSection);
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void goBack() {
		// if the user presses back, then remove the temporary WebView if it is open
		gui.removeTemporaryView(currentSection);

		TallaviaWebView currentWebView = getCurrentWebView();
		if(currentWebView != null) {
			String url = currentWebView.getUrl();

			// On an asset page the matching internal screen is hidden with animation; with no
			// history left, the section's default URL loads with history clearing instead of
			// stepping back.
			if ((url != null) && url.contains("file:///android_asset/")) {
				if (url.contains("internalnotifications.html")) {
					hideNotificationScreen(true, true);
				} else if (url.contains("internalscanner.html")) {
					hideScannerScreen(true, true);
				} else if (url.contains("internalmultipleproducts.html")) {
					hideMultipleProductsScreen(true, true);
				} else if (url.contains("internalappsuite.html")) {
					hideAppSuiteScreen(true, true);
				} else if (url.contains("internalaugmentedreality.html")) {
					hideAugmentedRealityScreen(true, true);
				}

				currentWebView.setAnimationGoBack(true);

				if (!currentWebView.canGoBack()) {
					currentWebView.clearHistory();

					final String locale = sessionManager.getLocaleOrDefault().substring(0, 2);

					openUrlInCurrentSection(urlInteractor.getEshopUrl(sessionManager.getMarket()).blockingGet() + locale + "/" + getCurrentSection().getDefaultUrlSuffix(), true);
					return;
				}
			}

			if (currentWebView.canGoBack()) {
				currentWebView.setAnimationGoBack(true);
				currentWebView.goBack();
			}
		}
	}

	@Override
	public void goForward() {
		TallaviaWebView currentWebView = getCurrentWebView();
		if((currentWebView != null) && currentWebView.canGoForward()) {
			currentWebView.goForward();
		}
	}

	@Override
	public void reload() {
		// reload current webView only
		TallaviaWebView currentWebView = getCurrentWebView();
		if(currentWebView != null) {
			currentWebView.reload();
		}
	}

	@Override
	public void relogin() {
		getLoginFlow().relogin();
	}

	@Override
	public void logout() {
		// The activity's application must be an TallaviaApp. Analytics are sent before the logout
		// callback and the splash screen.
		AnalyticsUtil.provideAnalytics(((TallaviaApp)getParentActivity().getApplication()), "Login","Click","Logout", "Login-Logout-Click","Login-Logout-Click");
		if(callbacks != null) {
			callbacks.onLogout();
		}

		Util.logoutToSplashScreen(parentActivity, sessionManager);
	}

	@Override
	public void editProfile() {
		// Loads the edit-profile URL directly, without the login flow's rewriting or the history
		// flag.
		final TallaviaWebView targetWebView = getCurrentWebView();
		if (targetWebView != null) {
			targetWebView.loadUrl(Constants.getEditProfileUrl(urlInteractor, sessionManager.getMarket()));
		}
	}

	@Override
	public void share() {
		// Logs the share with the current page URL, then shares the cached metadata when it is
		// complete, or else the web view's URL and title, with a fixed title when the page title
		// is empty.
		AnalyticsUtil.provideAnalytics(((TallaviaApp)getParentActivity().getApplication()), "Share","Channel",getPageUrl(), "Share","Share");
		final TallaviaWebView webView = getCurrentWebView();

		if (webView != null) {
            final MetadataFromUrl metadataFromUrl = webView.getCachedMetadataFromUrl();
            String url;
            String title;

            if (metadataFromUrl != null && metadataFromUrl.isComplete()) {
                url = metadataFromUrl.getPageUrl();
                title = metadataFromUrl.getPageTitle();
				metadataFromUrl.getImageUrl();
            } else {
                url = webView.getUrl();
                title = getPageTitle();
                if(title == null || title.isEmpty()) {
                    title = "Tallavia";
                }
            }

			// This package is removed from the generic targets and may come back as the dedicated
			// activity added by addCustomWeChatItem.
			String[] whiteListExcluded = {WECHAT_PACKAGENAME};

			// show the custom share chooser with the WeChat item
			if(url != null && title != null) {
				Intent chooserIntent = generateCustomChooserIntent(whiteListExcluded, title, url, metadataFromUrl);
				parentActivity.startActivity(chooserIntent);
			}
		}
	}

	@Override
	public WebSection getCurrentSection() {
		return currentSection;
	}

	@Override
	public TallaviaWebView getCurrentWebView() {
		// Null while no section is selected or its web view has not registered.
		return webViews.get(currentSection);
	}

	@Override
	public String getPageTitle() {
		// An empty string stands for a missing current web view.
		TallaviaWebView webView = getCurrentWebView();
		if(webView != null) {
			return webView.getTitle();
		}
		return "";
	}

	@Override
	public String getPageUrl() {
		TallaviaWebView webView = getCurrentWebView();
		if(webView != null) {
			return webView.getUrl();
		}
		return "";
	}

	@Override
	public void continueAfterLogin() {

		// Cookies are written before the last page or deep link loads, so that load carries them.
		initCookies();

		loadLastPageOrDeepLink();
	}

	//----------------------------------------------------------------------------------------------
	// utils
	//----------------------------------------------------------------------------------------------

	private boolean performLocalhostOperation(String urlString) {
		// check if url contains LOCALHOST
		String url = urlString.toLowerCase();
		// Matching uses the lowercased URL; the payment check is separate and also runs when
		// LOCALHOST matched but none of its sub-paths did. Example: a URL holding
		// LOCALHOST_PAYMENT passes its customerid and orderid parameters to getPaymentData.
		if(url.contains(LOCALHOST)) {
			// check "register" = become consultant
			if(url.contains(LOCALHOST_REGISTER)) {
				String link = Translator.get().getString(R.string.link_become_consultant);
				Util.openBrowserOrShowToast(parentActivity, link);
				return true;
			} else if(url.contains(LOCALHOST_SHARING)) {
				share();
				return true;
			} else if(url.contains(LOCALHOST_TOOLS)) {
				// Without a gui the tools request is still reported as handled.
				if (gui != null) {
					gui.showMyPageTools();
				}
				return true;
			}
		}

		if (url.contains(LOCALHOST_PAYMENT)) {
			getPaymentData(
					Util.parseUrlParameter(urlString, "customerid"),
					Util.parseUrlParameter(urlString, "orderid")
			);
			return true;
		}

		return false;
	}

	private void openMailClientApp(String url) {
		// ACTION_SENDTO with a mailto Uri limits the targets to mail apps.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
		parentActivity.startActivity(emailIntent);
	}

	private void openPhoneApp(String url) {
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call
		// itself.
		Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
		parentActivity.startActivity(phoneCallIntent);
	}

	/**
	 * True only for a move from basket to products: the URL must map to the products section while
	 * the current section is the basket. Any other pair, or a URL that maps to no section, stays
	 * where it is.
	 */
	private boolean shouldSwitchSection(WebSection currentSection, String url) {
		boolean result = false;
		if((url != null) && (currentSection != null)) {
			// switch section to the other one if needed
			WebSection webSection = new WebSectionInteractor(countryInteractor).convertUrlToWebSection(url);
			result = ((webSection != null) && (currentSection != webSection) &&
					(webSection == WebSection.S_PRODUCTS) && (currentSection == WebSection.S_BASKET));
		}
		return result;
	}

	/**
	 * Creates an empty, uniquely named jpg in the external cache directory; the name uses the hash
	 * of a random UUID, so a negative hash gives a name like camera-12345.jpg. Any failure is
	 * logged and null is returned.
	 */
	private File prepareCameraFile() {
		try {
			String fileName = "camera" + UUID.randomUUID().toString().hashCode() + ".jpg";
			File imgFolder = parentActivity.getExternalCacheDir();
			File cameraFile = new File(imgFolder, fileName);
			cameraFile.createNewFile();
			return cameraFile;
		} catch (Exception e) {
			CrashLogger.Companion.logException(WebViewManager.class.getSimpleName(), "", e);
		}
		return null;
	}

	/**
	 * Applies the pending delete-all flag first; then, if the cookie preference is set, writes
	 * layout, language and tracking cookies for the HTTPS eshop URL and lets the login flow add
	 * its own. flush persists them. A missing session locale logs out and returns without
	 * flushing.
	 */
	public void initCookies() {
		CookieManager cookieManager = CookieManager.getInstance();

		if (PreferencesManager.INSTANCE.isDeleteCookieFlag(parentActivity)) {
			cookieManager.removeAllCookies(null);
			PreferencesManager.INSTANCE.clearDeleteCookieFlag(parentActivity);
		}
		if (PreferencesManager.INSTANCE.isCookie(parentActivity)) {
			String language = sessionManager.getLocale();
			if (language == null) {
				logout();
				return;
			}
			// The translator locale is only set from the session when none has been chosen yet.
			if (Translator.get().getPreferenceHelper().getLocale() == null) {
				Translator.get().changeLocale(language);
			}
			// The country code derived from the locale prefixes the site-specific language cookie
			// names.
			String country = LocaleUtils.getCountryCode(language);
			String httpsUrl = Util.makeHttps(urlInteractor.getEshopUrl(sessionManager.getMarket()).blockingGet());
			cookieManager.setAcceptCookie(true);

			// Responsive site cookie
			cookieManager.setCookie(httpsUrl, "siteLayout=responsive");

			// language cookie
			cookieManager.setCookie(httpsUrl, "lang=" + language);
			cookieManager.setCookie(httpsUrl, country + "_website#lang=" + language);
			cookieManager.setCookie(httpsUrl, country + "_website#popup-lang-switchter=" + language);

			cookieManager.setCookie(httpsUrl, ORITRACKING_COOKIE_KEY + "=" +
					AllTimePreferencesManager.INSTANCE.getUUID(parentActivity));

			getLoginFlow().initCookies(cookieManager);
		}
		cookieManager.flush();
	}

	/**
	 * Cookie name for the install UUID kept by AllTimePreferencesManager.
	 */
	private static final String ORITRACKING_COOKIE_KEY = "OriTracking";

	/**
	 * Writes the three app identification cookies onto the HTTPS eshop URL; a missing market or
	 * eshop URL is logged and nothing is written. No flush happens here.
	 */
	private void updateAnalyticsCookies() {
		CookieManager cookieManager = CookieManager.getInstance();

		final String market = sessionManager.getMarket();

		if (market == null) {
			CrashLogger.Companion.logException(TAG, "updateAnalyticsCookies", new IllegalStateException("Cannot get market from SessionManager"));
			return;
		}

		final String eshopUrl = urlInteractor.getEshopUrl(market).blockingGet();

		if (eshopUrl == null) {
			CrashLogger.Companion.logException(TAG, "updateAnalyticsCookies" , new IllegalStateException("eshop url is null"));
			return;
		}

		String httpsUrl = Util.makeHttps(eshopUrl);

		cookieManager.setCookie(httpsUrl, ANALYTICS_COOKIE_MOBILE_APP_KEY + "=" + ANALYTICS_COOKIE_MOBILE_APP_VALUE);
		cookieManager.setCookie(httpsUrl, ANALYTICS_COOKIE_MOBILE_APP_OS_KEY + "=" + ANALYTICS_COOKIE_MOBILE_APP_OS_VALUE);
		cookieManager.setCookie(httpsUrl, ANALYTICS_COOKIE_MOBILE_APP_VERSION_KEY + "=" + "3.8.9");
	}

	/**
	 * Consumes cameFromOtherIntent: the first call after a picker result returns false and resets
	 * it; otherwise it reloads in every section except register and products.
	 */
	private boolean shouldReload() {
		if (cameFromOtherIntent) {
			cameFromOtherIntent = false;
			return false;
		}
		return (currentSection != WebSection.S_REGISTER) && (currentSection != WebSection.S_PRODUCTS);
	}

	/**
	 * Compares the current time in milliseconds with the stored expiration: before it, the last
	 * page or deep link loads; at or after it, the login flow logs in again.
	 */
	private void reloadOrRelogin() {
		long getCalendarLoggedSpent = System.currentTimeMillis();
		long expiration = PreferencesManager.INSTANCE.getExpiration(parentActivity);

		if (getCalendarLoggedSpent < expiration) {
			loadLastPageOrDeepLink();
		} else {
			relogin();
		}
	}

	/**
	 * The deep link extra, when present, picks the target section through WebSectionInteractor; a
	 * link that maps to no section keeps the default section.
	 */
	private void loadLastPageOrDeepLink() {
		boolean hasDeepLinkExtra = (parentActivity.getIntent() != null) && parentActivity.getIntent().hasExtra("extra_deeplink");

		String deeplink = null;
		WebSection webSection = WebSection.Companion.getDefault();
		if (hasDeepLinkExtra) {
			Bundle extras = parentActivity.getIntent().getExtras();
			deeplink = extras.getString("extra_deeplink", null);
			if (deeplink != null) {
				WebSection sectionFromDeepLink = new WebSectionInteractor(countryInteractor).convertUrlToWebSection(deeplink);

				if (sectionFromDeepLink != null) {
					webSection = sectionFromDeepLink;
				}
			}
		}

		if ((deeplink == null) || isUrlAlreadyLoaded(deeplink)) {
			// if there is no new deep link and the current web view is valid then just reload the web view
			// otherwise switch section
			if (getCurrentWebView() != null) {
				getCurrentWebView().reload();
			} else {
				switchToSectionAndLoadItsDefaultUrl(webSection);
			}
		} else {
			// A new deep link switches section without loading its default, then loads the link
			// with history clearing.
			if (currentSection != webSection) {
				switchToSection(webSection, false);
			}

			// open the deep link unless it points to a local asset page
			if (!deeplink.contains("file:///android_asset/")) {
				openUrlInCurrentSection(deeplink, true);
			}
		}
	}

	/**
	 * Counts as loaded only when the current URL equals the link exactly and the progress has
	 * reached 100.
	 */
	private boolean isUrlAlreadyLoaded(String url) {
		return (getCurrentWebView() != null) && (getCurrentWebView().getUrl() != null) &&
				getCurrentWebView().getUrl().equals(url) && getCurrentWebView().getProgress() == 100;
	}

	/**
	 * Create share chooser without the excluded packages, with a custom WeChat item if WeChat is installed
	 * @param excludedPackages packages left out of the chooser
	 * @param pageTitle shared page title
	 * @param pageUrl shared page url
	 * @param metadata cached page metadata, may be null
	 * @return intent
	 */
	private Intent generateCustomChooserIntent(String[] excludedPackages, String pageTitle, String pageUrl, MetadataFromUrl metadata) {
		Intent intent = prepareCustomChooserIntent(pageTitle, pageUrl);
		Intent newIntent = removeItemsFromChooserIntent(intent, excludedPackages);
		newIntent = addCustomWeChatItem(newIntent, pageUrl, pageTitle, metadata);
		return newIntent;
	}

	/**
	 * Plain text share with the URL as text and the title as subject, using a fixed title when the
	 * title is empty.
	 */
	private Intent prepareCustomChooserIntent(String pageTitle, String pageUrl) {
		final Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");

		intent.putExtra(Intent.EXTRA_TEXT, pageUrl);
		intent.putExtra(Intent.EXTRA_SUBJECT, pageTitle.isEmpty() ? "Tallavia" : pageTitle);

		return intent;
	}

	/**
	 * Queries every activity that accepts a plain text send, drops the excluded packages, sorts
	 * the rest by label and builds one explicit intent per target. The last explicit intent
	 * becomes the chooser's main target and the others go into EXTRA_INITIAL_INTENTS. With no
	 * matches, a plain chooser for the original intent is returned.
	 */
	private Intent removeItemsFromChooserIntent(Intent intent, String[] excludedPackages) {
		List<Intent> targetedShareIntents = new ArrayList<>();
		List<HashMap<String, String>> intentMetaInfo = new ArrayList<>();

		// The query intent carries only action and type, so the extras do not narrow the resolved
		// targets.
		final Intent dummy = new Intent(intent.getAction());
		dummy.setType(intent.getType());

		final PackageManager packageManager = parentActivity.getPackageManager();
		List<ResolveInfo> resInfos = packageManager.queryIntentActivities(dummy, 0);

		if (!resInfos.isEmpty()) {
			for (ResolveInfo resolveInfo : resInfos) {
				if (resolveInfo.activityInfo == null)
					continue;
				if (Arrays.asList(excludedPackages).contains(resolveInfo.activityInfo.packageName))
					continue;

				HashMap<String, String> info = new HashMap<>();
				info.put("packageName", resolveInfo.activityInfo.packageName);
				info.put("className", resolveInfo.activityInfo.name);
				info.put("simpleName", String.valueOf(resolveInfo.activityInfo.loadLabel(parentActivity.getPackageManager())));
				intentMetaInfo.add(info);
			}

			if (!intentMetaInfo.isEmpty()) {
				// sorting for nice readability
				Collections.sort(intentMetaInfo, new Comparator<HashMap<String, String>>() {
					@Override
					public int compare(HashMap<String, String> map, HashMap<String, String> map2) {
						// Labels compare case-sensitively, so names starting uppercase sort before
						// those starting lowercase.
						return map.get("simpleName").compareTo(map2.get("simpleName"));
					}
				});

				// create the custom intent list
				for (HashMap<String, String> metaInfo : intentMetaInfo) {
					// clone keeps the text and subject extras in every targeted intent.
					Intent targetedShareIntent = (Intent) intent.clone();
					targetedShareIntent.setPackage(metaInfo.get("packageName"));
					targetedShareIntent.setClassName(metaInfo.get("packageName"), metaInfo.get("className"));
					targetedShareIntents.add(targetedShareIntent);
				}

				// select last as main
				Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1), parentActivity.getString(R.string.lbl_share));
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
				return chooserIntent;
			}
		}
		return Intent.createChooser(intent, parentActivity.getString(R.string.lbl_share));
	}

	/**
	 * When the package is installed, an intent for WeChatActivity with the URL, title and, for
	 * complete metadata, the image URL is stored under EXTRA_INTENT, the key where the chooser
	 * keeps its target intent; otherwise the chooser is returned unchanged.
	 */
	private Intent addCustomWeChatItem(Intent intent, String pageUrl, String pageTitle, MetadataFromUrl metadata) {
		PackageManager packageManager = parentActivity.getPackageManager();
		ApplicationInfo weChatApplicationInfo = null;
		try {
			weChatApplicationInfo = packageManager.getApplicationInfo(WECHAT_PACKAGENAME, 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.d(getClass().getSimpleName(), "WeChat app not found");
		}

		if (weChatApplicationInfo != null) {
			Intent wechatIntent = new Intent(parentActivity, WeChatActivity.class);

			if (metadata != null && metadata.isComplete()) {
				wechatIntent.putExtra("imageUrl", metadata.getImageUrl());
			}

			wechatIntent.putExtra(Intent.EXTRA_TEXT, pageUrl);
			wechatIntent.putExtra(Intent.EXTRA_SUBJECT, pageTitle.isEmpty() ? "Tallavia" : pageTitle);
			intent.putExtra(Intent.EXTRA_INTENT, wechatIntent);
		}
		return intent;
	}

	/**
	 * Uses the e-commerce flow when the session uses OAuth and the other flow otherwise, which
	 * also receives the gui and cookie interactor; the choice is made once per instance.
	 */
	private LoginFlow getLoginFlow() {
		if (loginFlow == null) {
			if (sessionManager.isOAuth()) {
				loginFlow = new EcommerceLoginFlow(this, backendLibrary, subscriptionWrapper, sessionManager,
						urlInteractor);
			} else {
				loginFlow = new OrisalesLoginFlow(this, gui, backendLibrary, subscriptionWrapper, sessionManager, cookieInteractor, urlInteractor);
			}
		}
		return loginFlow;
	}

	private void setWebViewClearHistoryFlag(TallaviaWebView webView) {
		clearHistoryAfterLoadFlags.put(webView, true);
	}

	private void clearWebViewClearHistoryFlag(TallaviaWebView webView) {
		clearHistoryAfterLoadFlags.put(webView, false);
	}

	private boolean getWebViewClearHistoryFlag(TallaviaWebView webView) {
		// A web view that was never flagged reads as false.
		return clearHistoryAfterLoadFlags.containsKey(webView) && clearHistoryAfterLoadFlags.get(webView);
	}

	@Override
	public void onBackPressed() {
		// Without a gui, back presses are ignored.
		if (gui == null) return;
		gui.onWebViewBackPressed();
	}

	//----------------------------------------------------------------------------------------------
	// Notification fragment handlers
	//----------------------------------------------------------------------------------------------

	@Override
	public boolean isNotificationScreenVisible() {
		// Each screen handler from here on forwards to the matching gui manager and does nothing,
		// or reports not visible, when gui is null.
		if (gui == null) return false;
		return gui.getNotificationManager().isNotificationScreenVisible();
	}

	@Override
	public void hideNotificationScreen(boolean animate, boolean releaseWebView) {
		if (gui == null) return;
		gui.getNotificationManager().hideNotificationScreen(animate, releaseWebView);
	}

	@Override
	public void showNotificationScreen(boolean animate, boolean showFromNotification) {
		if (gui == null) return;
		gui.getNotificationManager().showNotificationScreen(animate, showFromNotification);
	}

	//----------------------------------------------------------------------------------------------
	// Barcode scanner fragment handlers
	//----------------------------------------------------------------------------------------------

	@Override
	public boolean isScannerScreenVisible() {
		if (gui == null) return false;
		return gui.getScannerManager().isScannerFragmentVisible();
	}

	@Override
	public void hideScannerScreen(boolean animate, boolean releaseWebView) {
		if (gui == null) return;
		gui.getScannerManager().hideScannerFragment(animate, releaseWebView);
	}

	@Override
	public void showScannerScreen(boolean animate, boolean showFromNotification) {
		if (gui == null) return;
		gui.getScannerManager().showScannerFragment(animate, showFromNotification);
	}

	@Override
	public boolean isMultipleProductsScreenVisible() {
		if (gui == null) return false;
		return gui.getMultiProductManager().isFragmentVisible();
	}

	@Override
	public void showMultipleProductsScreen(boolean animate, boolean showFromNotification) {
		if (gui == null) return;
		gui.getMultiProductManager().showFragment(animate, showFromNotification);
	}

	@Override
	public void hideMultipleProductsScreen(boolean animate, boolean releaseWebView) {
		if (gui == null) return;
		gui.getMultiProductManager().hideFragment(animate, releaseWebView);
	}

	@Override
	public boolean isAppSuiteScreenVisible() {
		if (gui == null) return false;
		return gui.getAppSuiteManager().isAppSuiteFragmentVisible();
	}

	@Override
	public void hideAppSuiteScreen(boolean animate, boolean releaseWebView) {
		if (gui == null) return;
		gui.getAppSuiteManager().hideAppSuiteFragment(animate, releaseWebView);
	}

	@Override
	public void showAppSuiteScreen(boolean animate, boolean releaseWebView) {
		// The second argument is passed straight through to the show call as given.
		if (gui == null) return;
		gui.getAppSuiteManager().showAppSuiteFragment(animate, releaseWebView);
	}

	@Override
	public boolean isAugmentedRealityScreenVisible() {
		if (gui == null) return false;
		return gui.getAugmentedRealityManager().isFragmentVisible();
	}

	@Override
	public void hideAugmentedRealityScreen(boolean animate, boolean releaseWebView) {
		if (gui == null) return;
		gui.getAugmentedRealityManager().hideFragment(animate, releaseWebView);
	}

	@Override
	public void showAugmentedRealityScreen(boolean animate, boolean releaseWebView) {
		if (gui == null) return;
		gui.getAugmentedRealityManager().showFragment(animate, releaseWebView);
	}
}
