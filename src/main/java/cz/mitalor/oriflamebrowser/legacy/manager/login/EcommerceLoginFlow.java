/*
 * Handles login for the e-commerce section by watching the URLs the WebView loads and by wrapping
 * URLs in an OAuth login address. shouldOverrideUrl reacts to logout, token and SSO callback URLs
 * and sets ssoCallbackReceived. replaceUrlIfNeeded reads that flag together with the stored
 * expiration to decide whether to wrap a URL with buildOauthUrl. The constructor's inject call
 * fills the repositories and the use case that the methods rely on.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.login;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;
import cz.mitalor.oriflamebrowser.legacy.manager.WebSection;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManager;
import cz.mitalor.oriflamebrowser.legacy.util.Constants;
import cz.mitalor.oriflamebrowser.legacy.util.PushUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class EcommerceLoginFlow implements LoginFlow {

    public WebViewManager webViewManager;
    public BaseSubscriptionWrapper subscriptionWrapper;
    public SessionManager sessionManager;
    public final UrlInteractor urlInteractor;

    @Inject
    public SharedPreferencesRepository preferencesRepository;

    @Inject
    public PushPreferencesRepository pushPreferencesRepository;

    @Inject
    public RegisterPushToAzureUseCase registerPushToAzureUseCase;

    /**
     * Starts false and is set true only by an SSO callback URL. Nothing here resets it, so after
     * one callback, rewriting depends on the expiration alone.
     */
    public boolean ssoCallbackReceived;

    public EcommerceLoginFlow(WebViewManager webViewManager, TallaviaBackendLibrary backendLibrary,
                              BaseSubscriptionWrapper subscriptionWrapper, SessionManager sessionManager,
                              final UrlInteractor inUrlInteractor) {
        ssoCallbackReceived = false;
        this.webViewManager = webViewManager;
        this.subscriptionWrapper = subscriptionWrapper;
        this.sessionManager = sessionManager;
        this.urlInteractor = inUrlInteractor;
        // Fills the three @Inject fields, so it must run before any method that reads them.
        LegacyApp.appComponent.inject(this);
    }

    @Override
    public boolean shouldOverrideUrl(@NotNull WebSection section, @NotNull WebView view, @NotNull String url) {
        // The checks run in order, so a URL matching the logout test never reaches the token
        // branch. Every path returns false, which leaves the loading to the WebView.
        if (url.startsWith("http://localhost:57953/Back") || url.contains("identity/login?signin=")) {
            webViewManager.logout();
        } else if (url.contains("http://localhost:57953")) {

            String loginName = PushUtils.getUsernameFromEcommerceToken(url);
            Context context = webViewManager.getContext();

            // The consultant ID is stored only for a non-empty username and a non-null context.
            // Push registration also needs the build flag to be on.
            if (!TextUtils.isEmpty(loginName) && context != null) {
                preferencesRepository.setActiveConsultantID(loginName);
                if (LegacyApp.appBuildConfig.getPushNotificationEnabled()) {
                    registerPushToken();
                }
            }

            view.clearHistory();

        } else if (url.contains("SsoLogin/Callback")) {
            view.clearHistory();
            sessionManager.setOAuthLogged(true);
            ssoCallbackReceived = true;
        }
        return false;
    }

    @NotNull
    @Override
    public String replaceUrlIfNeeded(@NotNull String url) {
        // Rewrites when the current time in milliseconds is past the stored expiration, or when no
        // SSO callback has been seen yet. For example, with expiration 1000 and now 2000, the URL
        // is wrapped even after a callback.
        if (new Date().getTime() > preferencesRepository.getExpiration() || !ssoCallbackReceived) {
            url = buildOauthUrl(url);
        }
        return url;
    }

    @Override
    public String replaceUrl(@NotNull String url) {
        String redirectUrl;
        try {
            // For "a?ReturnUrl=%2Fcart" the split gives "%2Fcart", which decodes to the path
            // "/cart". The eshop URL "E/" loses its last character to become "E", giving "E/cart"
            // before wrapping. blockingGet waits on the calling thread. Without "=", index 1
            // throws and the raw URL is wrapped; the other listed failures are logged and return
            // null.
            String[] splitLink = url.split("=");
            String base = urlInteractor.getEshopUrl(sessionManager.getMarketOrDefault()).blockingGet().replaceFirst(".$", "");
            redirectUrl = new URI(URLDecoder.decode(splitLink[1], "utf-8")).getPath();
            redirectUrl = base.concat(redirectUrl);
            redirectUrl = buildOauthUrl(redirectUrl);
            return redirectUrl;
        } catch (ArrayIndexOutOfBoundsException e) {
            return buildOauthUrl(url);
        } catch (UnsupportedEncodingException | URISyntaxException | NullPointerException e) {
            LegacyApp.logger.logException("EcommerceLoginFlow", "replaceUrl", e);
        }
        return null;
    }

    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public void updateSessionExpirationIfPossible() {
        if (sessionManager.isOAuthLogged()) {
            preferencesRepository.updateSessionExpiration();
        }
    }

    @Override
    public void relogin() {
        webViewManager.continueAfterLogin();
    }

    @Override
    public void initCookies(CookieManager manager) {
        // do nothing
    }

    public final String buildOauthUrl(String url) {
        String market = sessionManager.getMarketOrDefault();
        String redirectUrl = Constants.getOauthAPIUrl(urlInteractor, market);
        try {
            // If encoding fails, the URL is appended as given.
            url = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException uee) {
            // ignore
        }

        // The marker is checked after encoding, which leaves its letters unchanged. When the
        // marker is present, only the OAuth address is returned.
        return redirectUrl.concat(url.contains("LoginOnIdentityServer") ? "" : url);
    }

    public final void registerPushToken() {
        // Sends the stored FCM token for registration. Success does nothing, and errors are only
        // logged.
        subscriptionWrapper.subscribeCompletable(
                registerPushToAzureUseCase.register(pushPreferencesRepository.getFCMToken()),
                () -> {},
                throwable -> LegacyApp.logger.logException(throwable));
    }
}
