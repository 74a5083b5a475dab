/*
 * Contract whose single get() supplies Booleans through an RxJava 3 Observable.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface GetAASponsorPbsUseCase {

    fun get(): Observable<Boolean>

}
