/*
 * Runs the label download on the IO scheduler and ends the service on either outcome. Success
 * stamps the current time as the labels refresh time; a failure is only logged, so the stored time
 * stays as it was.
 */
package cz.mitalor.translations.service;

import android.content.Intent;

import cz.mitalor.translations.Downloader;
import cz.mitalor.translations.ErrorLoggerImpl;
import cz.mitalor.translations.Translator;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Downloads the labels of the stored locale again; Translator.scheduleLabelsRefresh starts it and
 * repeats it with the alarm.
 */
public class LabelsService extends BaseService {

    private Disposable disposable;

    @Override
    public void onStart(Intent intent) {
        final Translator translator = Translator.get();
        disposable = Downloader.INSTANCE.downloadLabels(translator)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    translator.getPreferenceHelper().setLabelsRefreshTime(System.currentTimeMillis());
                    onEnd();
                }, throwable -> {
                    ErrorLoggerImpl.logException(throwable);
                    onEnd();
                });
    }

    @Override
    public void onDestroy() {
        // Null if onStart never ran; disposing cancels a download still in flight when the service
        // is destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
