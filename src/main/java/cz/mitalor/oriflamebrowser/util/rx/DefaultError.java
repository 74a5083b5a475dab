/*
 * Rx error consumer that only prints the throwable's stack trace, swallowing the error.
 */
package cz.mitalor.oriflamebrowser.util.rx;

import io.reactivex.functions.Consumer;

public class DefaultError implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
