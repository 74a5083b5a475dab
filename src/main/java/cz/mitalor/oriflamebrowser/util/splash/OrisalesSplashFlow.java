/*
 * Short startup chain: obtain an access token, then verify the active market has not changed, run
 * setup and report success. Any failure along the way goes to the listener's onError. It has no
 * refresh-token, login-status or account checks, which the ecommerce flow performs.
 */
package cz.mitalor.oriflamebrowser.util.splash;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;

import javax.inject.Inject;

public class OrisalesSplashFlow extends BaseSplashFlow {

    @Inject SettingsManager settingsManager;

    public OrisalesSplashFlow(Context context, OnFlowFinishedListener callback, TallaviaBackendLibrary backendLibrary, BaseSubscriptionWrapper subscriptionWrapper, SettingsManager settingsManager) {
        super(context, callback, backendLibrary, subscriptionWrapper, settingsManager);
        TallaviaApp.appComponent().inject(this);
    }

    @Override
    public void start(AppCompatActivity activity) {
        // The token value is ignored; only successful retrieval lets the market check run.
        getSubscriptionWrapper().subscribe(getAccessToken(), accessToken -> checkMarkets(),
                getCallback()::onError);
    }

    private void checkMarkets() {
        // The boolean result is not inspected; any emitted value triggers setup and then
        // onSuccess.
        getSubscriptionWrapper().subscribe(checkIfActiveMarketWasNotChanged(), aBoolean -> {
            setupFirebase();
            getCallback().onSuccess();
        }, getCallback()::onError);
    }

}
