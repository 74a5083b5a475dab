/*
 * Declares a contract that processes a login result Intent as a Completable.
 */
package cz.mitalor.app.domain.usecase

import android.content.Intent

import io.reactivex.Completable

interface HandleLoginDataUseCase {
    fun execute(data: Intent): Completable
}
