/*
 * Static helpers that wrap RxJava sources so their work runs on the io scheduler and results
 * arrive on the Android main thread. They then subscribe the given onNext and onError consumers
 * and return the Disposable, which the caller must keep to cancel.
 */
package cz.mitalor.oriflamebrowser.util.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtils {

    public static <T> Observable<T> createObservable(ObservableOnSubscribe<T> subscriber) {
        return Observable.create(subscriber);
    }

    /**
     * Subscription side effects run on io, and downstream callbacks arrive on the main thread, so
     * onNext may touch the UI.
     */
    public static <T> Observable<T> makeObservable(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> makeSingle(Single<T> single) {
        return single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Disposable makeSubscription(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return makeObservable(observable)
                .subscribe(onNext, onError);
    }

    /**
     * Subscribes with no scheduler changes, so callbacks run on whichever thread the source emits
     * on.
     */
    public static <T> Disposable makeSubscriptionWithoutSchedulers(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return observable
                .subscribe(onNext, onError);
    }

    /**
     * Single counterpart of the Observable overload, using the same io-to-main-thread switch.
     */
    public static <T> Disposable makeSubscription(Single<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return makeSingle(observable)
                .subscribe(onNext, onError);
    }
}
