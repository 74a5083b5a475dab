package cz.mitalor.translations.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that runs one job per start: onStart begins it and the job calls onEnd when
 * it is done, which stops the service.
 */
public abstract class BaseService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent);
        return START_NOT_STICKY;
    }

    public abstract void onStart(Intent intent);

    public void onEnd() {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
