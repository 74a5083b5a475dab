/*
 * Forwards concept URLs through a hot subject to current subscribers of getAnimateConcept, and
 * drops null URLs instead of emitting them.
 */
package cz.mitalor.feature.aa.main.data

import cz.mitalor.app.domain.repository.WishlistAnimationRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class WishlistAnimationRepositoryImpl : WishlistAnimationRepository {
    private val conceptUrlSubject: PublishSubject<String> = PublishSubject.create()

    override fun getAnimateConcept(): Observable<String> = conceptUrlSubject

    override fun publishAnimateConcept(conceptUrl: String?) {
        if (conceptUrl != null) {
            conceptUrlSubject.onNext(conceptUrl)
        }
    }
}
