/*
 * Ties a ViewModel to one lifecycle owner at a time, so that subclasses can start subscriptions
 * that end on their own. setLifecycleOwner registers the ViewModel as an observer, and the
 * lifecycle callbacks below create and dispose the bags. onDestroy detaches from the owner.
 * onCleared also detaches and disposes any bag that is still open.
 */
package cz.mitalor.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * ViewModel that follows the lifecycle of the screen handed to {@link #setLifecycleOwner}: on each
 * start (resume) it opens a new dispose bag and passes it to {@link #onStartStopObserve}
 * ({@link #onResumePauseObserve}); on stop (pause) the bag is disposed and dropped.
 */
public abstract class LifecycleViewModel extends ViewModel implements DefaultLifecycleObserver {

    @Nullable
    private LifecycleOwner lifecycleOwner;
    @Nullable
    private CompositeDisposable startStopDisposeBag;
    @Nullable
    private CompositeDisposable resumePauseDisposeBag;

    /**
     * Attaching a new owner detaches the old one first, so the ViewModel follows only the newest
     * owner. If the new owner is already started or resumed, the lifecycle replays onStart and
     * onResume at once.
     */
    public void setLifecycleOwner(@NonNull LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Nullable
    protected LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Null outside the start-to-stop window, so a subclass using it later must check for null.
     */
    @Nullable
    protected CompositeDisposable getStartStopDisposeBag() {
        return startStopDisposeBag;
    }

    @Nullable
    protected CompositeDisposable getResumePauseDisposeBag() {
        return resumePauseDisposeBag;
    }

    /**
     * Empty by default. Override it to subscribe, adding each disposable to the given bag.
     */
    protected void onStartStopObserve(@NonNull CompositeDisposable disposeBag) {
    }

    protected void onResumePauseObserve(@NonNull CompositeDisposable disposeBag) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        startStopDisposeBag = new CompositeDisposable();
        onStartStopObserve(startStopDisposeBag);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumePauseDisposeBag = new CompositeDisposable();
        onResumePauseObserve(resumePauseDisposeBag);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // A null bag means there is nothing to dispose, for example a pause that came without a
        // resume.
        if (resumePauseDisposeBag != null) {
            resumePauseDisposeBag.dispose();
            resumePauseDisposeBag = null;
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (startStopDisposeBag != null) {
            startStopDisposeBag.dispose();
            startStopDisposeBag = null;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Only the current owner is forgotten. Another owner's destroy just removes this observer
        // from that owner.
        owner.getLifecycle().removeObserver(this);
        if (owner == lifecycleOwner) {
            lifecycleOwner = null;
        }
    }

    @Override
    protected void onCleared() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
        // Any bag still open when the ViewModel is cleared is disposed here, so its subscriptions
        // end even when stop or pause never came.
        if (startStopDisposeBag != null) startStopDisposeBag.dispose();
        if (resumePauseDisposeBag != null) resumePauseDisposeBag.dispose();
    }
}
