/*
 * Downloads the base app suite's data, then maps its items and labels to a transition model and
 * warms Glide's cache with that model's two image URLs. The download callback must complete before
 * items are read, and the preloads run on the IO scheduler because each one blocks.
 */
package cz.mitalor.feature.mypage.domain.usecase

import android.content.Context

import com.bumptech.glide.Glide

import cz.mitalor.feature.charts.domain.usecase.MapAppSuiteToTransitionModelUseCase
import cz.mitalor.feature.charts.domain.usecase.PrefetchTransitionModelUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class PrefetchTransitionModelUseCaseImpl(
    private val getContext: () -> Context,
    private val getAppSuiteContainer: GetAppSuiteContainer,
    private val mapAppSuiteToTransitionModelUseCase: MapAppSuiteToTransitionModelUseCase
) : PrefetchTransitionModelUseCase {

    override fun prefetch(): Completable {
        // A download failure goes to tryOnError and ends the chain; a null model from the mapper
        // throws at the !! and the Completable errors.
        return getAppSuiteContainer.getBaseAppSuiteContainer().flatMapCompletable { container ->
            Completable.create { emitter ->
                container.downloadData(
                    { emitter.onComplete() },
                    { emitter.tryOnError(it) }
                )
            }
                .observeOn(Schedulers.io())
                .andThen(container.getAppItemsAndLabelsSingle()
                    .map { mapAppSuiteToTransitionModelUseCase.getModel(it)!! }
                    .flatMapCompletable { model ->
                        Completable.mergeArray(
                            Completable.fromAction { preloadImage(model.thisAppImageUrl) },
                            Completable.fromAction { preloadImage(model.otherAppImageUrl) },
                        )
                    }
                )
        }
    }

    private fun preloadImage(url: String) {
        // get() blocks until Glide finishes fetching the file and throws if that fails, which
        // fromAction turns into an error.
        Glide.with(getContext())
            .downloadOnly()
            .load(url)
            .submit()
            .get()
    }
}
