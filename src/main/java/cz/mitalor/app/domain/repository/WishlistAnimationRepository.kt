/*
 * Contract for publishing wishlist animation concept URLs and observing them as a stream.
 */
package cz.mitalor.app.domain.repository

import io.reactivex.rxjava3.core.Observable

interface WishlistAnimationRepository {

    fun publishAnimateConcept(conceptUrl: String?)

    fun getAnimateConcept(): Observable<String>
}
