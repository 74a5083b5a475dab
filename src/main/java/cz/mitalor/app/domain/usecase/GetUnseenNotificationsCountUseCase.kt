/*
 * Contract whose get() emits one Int, the unseen notification count, through a Single.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetUnseenNotificationsCountUseCase {
    fun get(): Single<Int>
}
