/*
 * Base for scanning flows that holds the response callback and a subscription wrapper, which
 * onDestroy clears; getDelay gives the milliseconds elapsed since startTime.
 */
package cz.mitalor.feature.scanner.legacy.flow;

import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapperImpl;

public abstract class BaseScanningFlow implements ScanningFlow {

    public OnScanningResponse callback;
    public BaseSubscriptionWrapper subscriptionWrapper;

    public long startTime;

    public BaseScanningFlow(OnScanningResponse callback) {
        this.callback = callback;
        this.subscriptionWrapper = new BaseSubscriptionWrapperImpl();
    }

    /**
     * startTime is set outside this class; if it is never set it stays 0 and the result is the
     * current epoch time in milliseconds.
     */
    public long getDelay() {
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public void onDestroy() {
        subscriptionWrapper.clear();
    }


}
