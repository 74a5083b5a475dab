/*
 * Contract that reads an Android Intent and emits one OrderModel, or fails.
 */
package cz.mitalor.feature.splash.domain.usecase

import android.content.Intent
import cz.mitalor.app.domain.model.OrderModel
import io.reactivex.rxjava3.core.Single

interface CheckDeeplinkUseCase {
    fun check(intent: Intent): Single<OrderModel>
}
