/*
 * Runs a scan as a chain of asynchronous steps: sendData records the bitmap and start time, the
 * settings are loaded for the cloud client keys, the image is sent for cloud recognition, and the
 * first result's target name is parsed into page information. Each step subscribes through the
 * inherited subscriptionWrapper, so onDestroy cancels whichever step is still pending. Failures at
 * any of these stages go through handleError, which logs SCN_FAILED with the provider name,
 * elapsed time and an error code, then calls onFail.
 */
package cz.mitalor.oriflamebrowser.camera.flow;

import android.graphics.Bitmap;
import android.os.Bundle;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.SettingsValues;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.sitecore.TallaviaSiteCoreMetadataResponse;
import cz.mitalor.oriflamebackend.model.sitecore.PageInformation;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event;
import cz.mitalor.oriflamebrowser.vuforiaCloudReco.api.ImageRecognitionQuery;
import cz.mitalor.oriflamebrowser.vuforiaCloudReco.api.model.VuforiaCloudRecoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class VuforiaScanningFlow extends BaseScanningFlow {

    /**
     * The result code is compared with equals, so it must match this text exactly, case included.
     */
    private static final String VUFORIA_SUCCESS_RESPONSE = "Success";
    private String TAG = "VuforiaScanningFlow:";
    private String cataloguePage;
    private String provider = "vuforia";

    private Bitmap bitmap;
    private SettingsManager settingsManager;
    private AccessToken accessToken;
    private TallaviaBackendLibrary backendLibrary;

    public VuforiaScanningFlow(OnScanningResponse callback, @NotNull SettingsManager settingsManager, AccessToken accessToken,
                               @NotNull TallaviaBackendLibrary backendLibrary) {
        super(callback);
        this.settingsManager = settingsManager;
        this.accessToken = accessToken;
        this.backendLibrary = backendLibrary;
    }

    @Override
    public void sendData(String data, String fileName, Bitmap bitmap) {
        this.bitmap = bitmap;
        dateStated = System.currentTimeMillis();
        // A null manager is logged as an app error and ends the scan before any request is made.
        if (settingsManager == null) {
            callback.logEvent(Event.SCN_FAILED_APP_ERROR, TAG + " Settings manager is null!");
            callback.onFail();
            return;
        }
        getVuforiaAccessKeys();
    }

    private void getVuforiaAccessKeys() {
        // This reference is kept because inside the anonymous Consumer classes, this refers to the
        // Consumer, not to the flow.
        VuforiaScanningFlow scanningFlow = this;
        subscriptionWrapper.subscribe(settingsManager.getSettings(), new Consumer<SettingsValues>() {
            @Override
            public void accept(SettingsValues settings) throws Exception {
                // The request needs both keys; if either is missing, the scan fails with
                // SITECORE_ERROR.
                if (settings.getVuforiaClientAccessKey() == null || settings.getVuforiaClientSecretKey() == null) {
                    scanningFlow.handleError("SITECORE_ERROR");
                    return;
                }
                scanningFlow.makeVuforiaRequest(settings.getVuforiaClientAccessKey(), settings.getVuforiaClientSecretKey(), bitmap);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any error while loading settings is reported as INTERNET_ERROR, whatever its
                // cause.
                scanningFlow.handleError("INTERNET_ERROR");
            }
        });
    }

    private void makeVuforiaRequest(String accessKey, String secretKey, Bitmap bitmap) {
        VuforiaScanningFlow scanningFlow = this;
        // The recognition call is subscribed on the io scheduler so the request runs off the main
        // thread, and results are observed on the main thread so the callback can touch the UI.
        subscriptionWrapper.subscribe(
                ImageRecognitionQuery.getVuforiaCloudRecognitionSingle(bitmap, accessKey, secretKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                new Consumer<VuforiaCloudRecoResponse>() {
                    @Override
                    public void accept(VuforiaCloudRecoResponse vuforiaCloudRecoResponse) throws Exception {
                        scanningFlow.handleRecognitionResponse(vuforiaCloudRecoResponse);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        scanningFlow.handleError("INTERNET_ERROR");
                        // Besides the analytics event, the throwable also goes to the crash
                        // logger, tagged with this method's name.
                        CrashLogger.Companion.logException(TAG, "sendDataToVuforia", throwable);
                    }
                }
        );
    }

    private void handleRecognitionResponse(VuforiaCloudRecoResponse vuforiaResponse) {
        // Only the first result counts; a null response, a result code other than Success, no
        // results, or a first result without target data or a name all end as UNRECOGNISED. The
        // order of the checks matters, because the later ones assume the earlier ones have passed.
        if (vuforiaResponse == null || !vuforiaResponse.getResultCode().equals(VUFORIA_SUCCESS_RESPONSE) || vuforiaResponse.getResults() == null
                || vuforiaResponse.getResults().length < 1 || vuforiaResponse.getResults()[0].getTargetData() == null
                || vuforiaResponse.getResults()[0].getTargetData().getName() == null) {
            handleError("UNRECOGNISED");
            return;
        }
        String recognizedImageName = vuforiaResponse.getResults()[0].getTargetData().getName();
        // A target name that does not parse into page information is also reported as
        // UNRECOGNISED.
        PageInformation pageInformation = PageInformation.Companion.parsePageInformation(recognizedImageName);
        if (pageInformation == null) {
            handleError("UNRECOGNISED");
            return;
        }
        // The page name is kept so the success bundle can report which catalogue page was
        // recognised.
        cataloguePage = recognizedImageName;
        requestSiteCoreMetadata(pageInformation);
    }

    private void requestSiteCoreMetadata(PageInformation pageInformation) {
    }

    private void handleSiteCoreMetadataResponse(TallaviaSiteCoreMetadataResponse metadataResponse) {
        // Content counts as found when it has a non-empty product code, or failing that, both a
        // non-empty video id and a non-empty video provider; anything else is a SiteCore content
        // error.
        if (metadataResponse.getProductCode() != null && !metadataResponse.getProductCode().isEmpty()) {
            callback.onMatchWithExtraContent(metadataResponse);
            callback.logEvent(Event.SCN_SUCCESS, getSuccessBundle(metadataResponse));
        } else if (metadataResponse.getVideoId() != null && !metadataResponse.getVideoId().isEmpty() &&
                metadataResponse.getVideoProvider() != null && !metadataResponse.getVideoProvider().isEmpty()) {
            callback.onMatchWithExtraContent(metadataResponse);
            callback.logEvent(Event.SCN_SUCCESS, getSuccessBundle(metadataResponse));
        } else {
            handleErrorSiteCore("SITECORE_ERROR");
        }
    }

    private void handleError(String errorMessage) {
        // The failure bundle gets the provider label, the milliseconds since sendData and the
        // error code; for example, a scan failing 1200 ms after start logs a delay of 1200 with
        // UNRECOGNISED.
        callback.logEvent(Event.SCN_FAILED, Event.Report.INSTANCE.getFailedBundle(provider, getDelay(), errorMessage));
        callback.onFail();
    }

    private void handleErrorSiteCore(String errorMessage) {
        // SiteCore failures use their own event and log only the message, with no provider or
        // delay.
        callback.logEvent(Event.SCN_FAILED_SITECORE_CONTENT, errorMessage);
        callback.onFail();
    }

    private Bundle getSuccessBundle(TallaviaSiteCoreMetadataResponse response) {
        Integer prodCode = null;
        try {
            // For example, "00123" gives 123, while "A12" leaves the code null.
            prodCode = Integer.valueOf(response.getProductCode());
        } catch (NumberFormatException e) {
            // missing or non-numeric product code is reported as null
        }
        // The success bundle carries the provider, the elapsed time, the recognised page name from
        // cataloguePage and the parsed code.
        return Event.Report.INSTANCE.getSuccessBundle(provider, getDelay(), cataloguePage, prodCode);
    }
}
