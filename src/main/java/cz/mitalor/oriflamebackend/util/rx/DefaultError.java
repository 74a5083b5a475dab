/*
 * Error consumer for RxJava subscriptions that only prints the throwable's stack trace.
 */
package cz.mitalor.oriflamebackend.util.rx;

import io.reactivex.rxjava3.functions.Consumer;

public class DefaultError implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
