/*
 * Shared base for scanning flows: it stores the result callback, owns one subscription wrapper
 * that onDestroy clears, and measures scan duration from dateStated.
 */
package cz.mitalor.oriflamebrowser.camera.flow;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;

public abstract class BaseScanningFlow implements ScanningFlow {
    long dateStated;
    protected OnScanningResponse callback;
    protected BaseSubscriptionWrapper subscriptionWrapper;

    BaseScanningFlow(OnScanningResponse callback) {
        this.callback = callback;
        this.subscriptionWrapper = new BaseSubscriptionWrapper();
    }

    /**
     * Returns the milliseconds elapsed since dateStated; a subclass must set that field when a
     * scan starts, or the delay is counted from zero, the epoch.
     */
    protected long getDelay() {
        return System.currentTimeMillis() - dateStated;
    }

    @Override
    public void onDestroy() {
        subscriptionWrapper.clear();
    }
}
