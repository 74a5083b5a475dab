/*
 * RxJava error callback that prints each throwable's stack trace and does nothing else.
 */
package cz.mitalor.translations.rx;

import rx.functions.Action1;

public class DefaultError implements Action1<Throwable> {

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }

}
