/*
 * Startup chain that runs strictly in sequence: obtain an access token, keep or renew the stored
 * refresh token, confirm the identity login status, check that the account may proceed, then
 * verify the active market before reporting success. Each step starts the next only from its
 * success callback, so the listener hears onSuccess only when every step passed. Some failures are
 * translated on the way: a missing or rejected refresh token becomes LogOutThrowable, and a failed
 * login status check becomes ServerError.
 */
package cz.mitalor.oriflamebrowser.util.splash;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.api.RequestsManager;
import cz.mitalor.oriflamebackend.api.error.ServerError;
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError;
import cz.mitalor.oriflamebackend.model.MarketItem;
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException;
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel;
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken;
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.model.oauth.GetAccessTokenEntity;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.rx.RxJavaUtils;

public class EcommerceSplashFlow extends BaseSplashFlow {

    public EcommerceSplashFlow(Context context, OnFlowFinishedListener callback, TallaviaBackendLibrary backendLibrary,
                               BaseSubscriptionWrapper subscriptionWrapper, SettingsManager settingsManager) {
        super(context, callback, backendLibrary, subscriptionWrapper, settingsManager);
    }

    @Override
    public void start(@NonNull AppCompatActivity activity) {
        // The emitted token value is ignored; only successful retrieval matters before the refresh
        // token is checked.
        getSubscriptionWrapper().subscribe(getAccessToken(), accessToken -> verifyRefreshToken(),
                getCallback()::onError);
    }

    /**
     * Three cases. With no stored refresh token the session is gone, so a logout is signalled. A
     * stored but invalid one is first renewed over the network. A valid one goes straight to the
     * login status check.
     */
    private void verifyRefreshToken() {
        RefreshToken refreshToken = SessionManager.getRefreshToken(getContext());
        if (refreshToken == null) {
            getCallback().onError(new LogOutThrowable());
        } else if (!refreshToken.isValid()){
            getRefreshToken(refreshToken);
        } else {
            checkLoginStatus();
        }
    }

    private void getRefreshToken(@NonNull RefreshToken refreshToken) {
        // The renewal request needs only the locale (the session's or its default), so a fresh
        // MarketItem is filled with just that.
        MarketItem marketItem = new MarketItem();
        marketItem.setLocale(SessionManager.getLocaleOrDefault(getContext()));
        // Goes through RxJavaUtils rather than the subscription wrapper: io work with main-thread
        // callbacks, and the returned Disposable is not stored.
        RxJavaUtils.makeSubscription(
                RequestsManager.getRefreshTokenByMarket(marketItem, refreshToken, GetAccessTokenEntity.INSTANCE.refreshTokenMap()),
                refreshTokenResponse -> {
                    // Persist the renewed token in the session, replacing the invalid one, before
                    // continuing.
                    SessionManager.setRefreshToken(getContext(), refreshTokenResponse);
                    checkLoginStatus();
                },
                throwable -> {
                    // Rejected credentials mean the refresh token is unusable, so this is reported
                    // as a logout; any other failure is passed on unchanged.
                    if (throwable instanceof WrongLoginCredentialsError) {
                        getCallback().onError(new LogOutThrowable());
                        return;
                    }
                    getCallback().onError(throwable);
                }
        );
    }

    private void checkLoginStatus() {
        // The status URL depends on the market currently stored in the session.
        String url = ConstantsProvider.INSTANCE.getInstance().getIdentityLoginStatusUrl(SessionManager.getMarket(getContext()));
        getSubscriptionWrapper().subscribe(getBackendLibrary().getIdentityLoginStatus(url, getAuthHeader()),
                (identityLoginStatus) -> checkAccountInfo(), throwable -> {
                    // On failure the stored access token is cleared, and the listener gets a
                    // generic ServerError in place of the original throwable.
                    PreferencesManager.setAccessToken(getContext(), null);
                    getCallback().onError(new ServerError());
                });
    }

    /**
     * Public, so it can also run on its own; it reads the active consultant ID from preferences
     * and the market from the session.
     */
    public void checkAccountInfo() {
                CredentialsModel credentialsModel = new CredentialsModel();
                credentialsModel.loginString = PreferencesManager.getActiveConsultantID(getContext());
                credentialsModel.tenant = SessionManager.getMarket(getContext());

                // Without a market the account request cannot be built. The error is logged to the
                // crash logger and reported to the listener, and no request is made.
                if (credentialsModel.tenant == null){
                    CrashLogger.logException("EcommerceSplashFlow", "checkAccountInfo",
                            new IllegalStateException("SessionManager.getMarket() returns null"));
                    getCallback().onError(new IllegalStateException("SessionManager.getMarket() returns null"));
                    return;
                }
                // A fresh access token is fetched first and passed to the account info request;
                // errors from either level go to the listener.
                getSubscriptionWrapper().subscribe(getAccessToken(), accessToken ->
                                getSubscriptionWrapper().subscribe(getBackendLibrary().getAccountInfoByUser(
                                        credentialsModel, accessToken),
                                        (accountResponse) -> {
                                            // Only accounts flagged as allowed continue to the
                                            // market check; others fail with
                                            // UserNotActivatedException.
                                            if (accountResponse.isAllowedToProceed()) {
                                                checkMarkets();
                                            } else {
                                                getCallback().onError(new UserNotActivatedException());
                                            }
                                        }
                                , getCallback()::onError),
                        getCallback()::onError);
    }

    private void checkMarkets() {
        // The boolean result is not inspected, so any emitted value counts as success; setup runs
        // before onSuccess is called.
        getSubscriptionWrapper().subscribe(checkIfActiveMarketWasNotChanged(), aBoolean -> {
            setupFirebase();
            getCallback().onSuccess();
        }, getCallback()::onError);
    }

}
