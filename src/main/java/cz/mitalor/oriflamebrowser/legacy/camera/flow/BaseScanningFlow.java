/*
 * Base class for ScanningFlow implementations. The constructor stores the callback and gives each
 * flow its own new subscription wrapper. Subclasses set startTime and read getDelay from it. The
 * owner ends the flow through onDestroy.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow;

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;

/**
 * Shared state for scanning flows: the start time used for delay reporting, the result callback
 * and the subscriptions tied to this flow. Same content as the older app's BaseScanningFlow.
 */
public abstract class BaseScanningFlow implements ScanningFlow {
    /**
     * Set by subclasses when a scan starts; getDelay measures from it.
     */
    protected long startTime;
    protected OnScanningResponse callback;
    protected BaseSubscriptionWrapper subscriptionWrapper;

    /**
     * Package-private, so only flows in this package can call it.
     */
    BaseScanningFlow(OnScanningResponse callback) {
        this.callback = callback;
        this.subscriptionWrapper = new BaseSubscriptionWrapper();
    }

    /**
     * Milliseconds since startTime.
     */
    protected long getDelay() {
        // Uses wall-clock time; for example, a startTime of 1000 and a current time of 1750 give
        // 750. If startTime was never set it stays 0, and the result is the whole current epoch
        // time.
        return System.currentTimeMillis() - startTime;
    }

    /**
     * Clears the subscriptions held by subscriptionWrapper; call this when the owner goes away.
     */
    @Override
    public void onDestroy() {
        subscriptionWrapper.clear();
    }
}
