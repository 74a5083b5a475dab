/*
 * Helpers that subscribe an Observable, Single or Completable with a success handler and an error
 * handler, and return the Disposable that the caller keeps and disposes to cancel the
 * subscription.
 */
package cz.mitalor.oriflamebackend.util.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class RxJavaUtils {

    public static <T> Disposable makeSubscription(Observable<T> observable, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        return observable.subscribe(onSuccess, onError);
    }

    public static <T> Disposable makeSubscription(Single<T> single, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        return single.subscribe(onSuccess, onError);
    }

    /**
     * A Completable emits no value, so success is an Action run on completion.
     */
    public static <T> Disposable makeSubscription(Completable completable, Action onSuccess, Consumer<Throwable> onError) {
        return completable.subscribe(onSuccess, onError);
    }
}
