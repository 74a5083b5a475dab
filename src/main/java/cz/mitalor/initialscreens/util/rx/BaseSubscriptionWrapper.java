/*
 * Runs Rx sources with subscription work on the io scheduler and results delivered on the Android
 * main thread, and keeps each resulting Disposable in one CompositeDisposable so an owner can
 * cancel them together with clear(). For Single and Completable, both callbacks are wrapped so
 * that the first terminal event disposes the subscription and drops it from the composite before
 * the caller's callback runs. For Observable, only the error path is wrapped this way. Each
 * wrapper gets its Disposable after subscribe returns, because the handle only exists at that
 * point.
 */
package cz.mitalor.initialscreens.util.rx;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BaseSubscriptionWrapper {
    private CompositeDisposable disposables = new CompositeDisposable();

    public <T> void subscribe(final Single<T> single,
                              final Consumer<T> onSuccess,
                              final Consumer<Throwable> onError) {
        DisposingConsumer<T> disposingOnSuccess = new DisposingConsumer<>(onSuccess);
        DisposingConsumer<Throwable> disposingOnError = new DisposingConsumer<>(onError);

        // subscribeOn affects the upstream wherever it sits in the chain, so the work runs on io
        // while observeOn moves the success and error calls to the main thread.
        final Disposable disposable = single
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(disposingOnSuccess, disposingOnError);

        // Both wrappers share the same handle. Whichever fires first disposes it and removes it
        // from the composite, so finished calls don't pile up.
        disposingOnSuccess.setDisposable(disposable);
        disposingOnError.setDisposable(disposable);

        disposables.add(disposable);
    }

    public void subscribeCompletable(final Completable completable,
                                     final Action onComplete,
                                     final Consumer<Throwable> onError) {
        DisposingCompletableAction disposingAction = new DisposingCompletableAction(onComplete);
        DisposingConsumer<Throwable> disposingError = new DisposingConsumer<>(onError);

        final Disposable disposable = completable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(disposingAction, disposingError);

        disposingAction.setDisposable(disposable);
        disposingError.setDisposable(disposable);

        disposables.add(disposable);
    }

    /**
     * onSuccess sees every emission; only an error disposes the subscription.
     */
    public <T> void subscribe(final Observable<T> observable,
                              final Consumer<T> onSuccess,
                              final Consumer<Throwable> onError) {
        // onSuccess is passed unwrapped, so a stream that emits many items stays subscribed until
        // an error arrives or clear() runs.
        DisposingConsumer<Throwable> disposingOnError = new DisposingConsumer<>(onError);

        final Disposable disposable = observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(onSuccess, disposingOnError);

        disposingOnError.setDisposable(disposable);

        disposables.add(disposable);
    }

    /**
     * Use this method to add subscriptions directly (i.e. in case you can't use #subscribe* directly).
     * Keep in mind that you can do this only if you handled threading manually.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Use this method to remove subscriptions directly (i.e. in case you can't use #subscribe* directly).
     */
    public void removeDisposable(Disposable disposable) {
        // In RxJava 2, CompositeDisposable.remove also disposes the handle it removes, so this
        // cancels the subscription as well.
        disposables.remove(disposable);
    }

    /**
     * Clears all subscriptions subscribed via #subscribe* methods or added via
     * #addDisposable.
     */
    public void clear() {
        // clear() disposes each held handle but leaves the composite usable, so later subscribe
        // calls are still tracked.
        disposables.clear();
    }

    /**
     * Wraps a callback so that receiving a value first ends and untracks its own subscription. The
     * null check covers a value that arrives before setDisposable has run.
     */
    class DisposingConsumer<T> implements Consumer<T> {
        private Disposable disposable;
        private Consumer<T> consumer;

        DisposingConsumer(Consumer<T> consumer) {
            this.consumer = consumer;
        }

        void setDisposable(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void accept(T t) throws Exception {
            if (disposable != null) {
                disposeAndRemove(disposable);
            }
            consumer.accept(t);
        }
    }

    /**
     * The isDisposed check skips a redundant dispose. remove runs either way, so the composite
     * drops the handle.
     */
    private void disposeAndRemove(Disposable disposable) {
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        disposables.remove(disposable);
    }

    /**
     * Completable counterpart of DisposingConsumer: the completion action first disposes and
     * untracks its subscription, then runs.
     */
    class DisposingCompletableAction implements Action {
        private Disposable disposable;
        private Action action;

        public DisposingCompletableAction(Action action) {
            this.action = action;
        }

        void setDisposable(Disposable disposable) {
            this.disposable = disposable;
        }

        @Override
        public void run() throws Exception {
            if (disposable != null) {
                disposeAndRemove(disposable);
            }
            action.run();
        }
    }
}
