/*
 * Contract reporting, as a Single, whether the notification bell is highlighted.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetNotificationBellUseCase {

    fun isHighlighted(): Single<Boolean>
}
