/*
 * Runs one image-scan attempt against Vuforia cloud recognition in two asynchronous stages:
 * sendData stores the bitmap and fetches settings, and the client access and secret keys from
 * those settings then drive the recognition request. Both subscriptions go through the inherited
 * subscriptionWrapper, and every failure path ends in reportFailure, which logs an SCN_FAILED
 * event with a reason and calls callback.onFail. A match parses the first result's target name
 * into PageInformation and passes it to onPageRecognised.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow;

import android.graphics.Bitmap;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.SettingsValues;
import cz.mitalor.oriflamebackend.model.oauth.AccessToken;
import cz.mitalor.oriflamebackend.model.sitecore.PageInformation;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.manager.SettingsRepository;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event;
import cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api.ImageRecognitionQuery;
import cz.mitalor.oriflamebrowser.legacy.vuforiaCloudReco.api.model.VuforiaCloudRecoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class VuforiaScanningFlow extends BaseScanningFlow {

    private String logTag = "VuforiaScanningFlow:";

    /**
     * Held between sendData and onSettingsReceived because the settings arrive asynchronously; a
     * new sendData call overwrites it.
     */
    private Bitmap bitmap;
    private AccessToken accessToken;
    private TallaviaBackendLibrary backendLibrary;

    private String recognisedName;

    private SettingsRepository settingsRepository;

    private String analyticsSource = "vuforia";

    public VuforiaScanningFlow(OnScanningResponse callback,
                               @NotNull SettingsRepository settingsRepository,
                               @NotNull AccessToken accessToken,
                               @NotNull TallaviaBackendLibrary backendLibrary) {
        super(callback);

        this.settingsRepository = settingsRepository;
        this.accessToken = accessToken;
        this.backendLibrary = backendLibrary;
    }

    @Override
    public void sendData(String accessKey, String secretKey, Bitmap bitmap) {
        this.bitmap = bitmap;

        // Inherited start timestamp, reset for each attempt before settings are requested.
        startTime = System.currentTimeMillis();

        if (settingsRepository != null) {
            subscribeSettings();
        } else {
            callback.logEvent(Event.SCN_FAILED_APP_ERROR, logTag + " Settings manager is null!");
            callback.onFail();
        }

    }

    private void subscribeSettings() {
        subscriptionWrapper.subscribe(settingsRepository.getSettings(),
                settings -> onSettingsReceived(settings),
                throwable -> onSettingsError(throwable));
    }

    /**
     * Both keys must be non-null; if either is missing the scan fails as SITECORE_ERROR without
     * contacting Vuforia.
     */
    private void onSettingsReceived(SettingsValues settings) throws Exception {
        if (settings.getVuforiaClientAccessKey() != null && settings.getVuforiaClientSecretKey() != null) {
            sendDataToVuforia(settings.getVuforiaClientAccessKey(), settings.getVuforiaClientSecretKey(), bitmap);
        } else {
            reportFailure("SITECORE_ERROR");
        }
    }

    /**
     * Any error from the settings stream is reported as INTERNET_ERROR, whatever its cause.
     */
    private void onSettingsError(Throwable throwable) throws Exception {
        reportFailure("INTERNET_ERROR");
    }


    private void sendDataToVuforia(final String accessKey, final String secretKey, final Bitmap bitmap) {
        // The recognition call runs on the IO scheduler and its result is delivered on the Android
        // main thread, so both handlers below run there.
        subscriptionWrapper.subscribe(ImageRecognitionQuery.getVuforiaCloudRecognitionSingle(bitmap, accessKey, secretKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
                this::onVuforiaResponse,
                this::onVuforiaError
        );
    }

    private void onVuforiaError(Throwable throwable) throws Exception {
        reportFailure("INTERNET_ERROR");
        LegacyApp.logger.logException(logTag, "sendDataToVuforia", throwable);
    }

    private void onVuforiaResponse(VuforiaCloudRecoResponse vuforiaCloudRecoResponse) {
        // Only the first result counts, and resultCode must equal "Success" exactly; for example,
        // resultCode "Success" with an empty results array, or a first target without a name,
        // fails as UNRECOGNISED.
        if (vuforiaCloudRecoResponse != null
                && vuforiaCloudRecoResponse.getResultCode().equals("Success")
                && vuforiaCloudRecoResponse.getResults() != null
                && vuforiaCloudRecoResponse.getResults().length > 0
                && vuforiaCloudRecoResponse.getResults()[0].getTargetData() != null
                && vuforiaCloudRecoResponse.getResults()[0].getTargetData().getName() != null) {

            String name = vuforiaCloudRecoResponse.getResults()[0].getTargetData().getName();


            // A name that parsePageInformation cannot turn into PageInformation also fails as
            // UNRECOGNISED; recognisedName is stored only after a successful parse.
            PageInformation pageInformation = PageInformation.Companion.parsePageInformation(name);
            if (pageInformation != null) {
                recognisedName = name;
                onPageRecognised(pageInformation);
            } else {
                reportFailure("UNRECOGNISED");
            }
        } else {
            reportFailure("UNRECOGNISED");
        }
    }

    private void reportFailure(String reason) {
        // The failure bundle combines the "vuforia" source, getDelay() and the reason, and the
        // event is logged before onFail is called.
        callback.logEvent(Event.SCN_FAILED, Event.Report.INSTANCE.getFailedBundle(analyticsSource, getDelay(), reason));
        callback.onFail();
    }

    private void onPageRecognised(PageInformation pageInformation) {
        // A recognised page triggers no further action in this flow.
    }
}
