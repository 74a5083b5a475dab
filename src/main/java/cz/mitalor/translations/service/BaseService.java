/*
 * Gives services a start and end cycle plus Volley listeners that hand each callback to one
 * background executor shared by every subclass in the process. Subclasses implement onStart and
 * the thread-side callbacks, and call onEnd from those callbacks when the job finishes.
 */
package cz.mitalor.translations.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A started service that runs one job per start: onStart begins it and the job calls onEnd when
 * it is done, which stops the service.
 */
public abstract class BaseService extends Service {

    /**
     * Volley delivers on the main thread; the listeners below go on with the job on this thread.
     */
    private static final Executor JOB_THREAD = Executors.newSingleThreadExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent);
        // If the process is killed, the system won't recreate the service until it is started
        // again.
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

    public abstract static class ResponseListener<T> implements Response.Listener<T> {

        @Override
        public void onResponse(final T response) {
            // The executor has one thread, so responses from all services run one at a time in
            // arrival order.
            JOB_THREAD.execute(() -> onThreadResponse(response));
        }

        public abstract void onThreadResponse(T response);
    }

    public abstract static class ErrorListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(final VolleyError error) {
            JOB_THREAD.execute(() -> onThreadErrorResponse(error));
        }

        public abstract void onThreadErrorResponse(VolleyError error);
    }
}
