package cz.mitalor.feature.initial.screens.data.usecase.login.orisales

import cz.mitalor.feature.initial.screens.domain.model.OrisalesWebLoginModel
import io.reactivex.Completable

/**
 * The password travels separately, while webLogin carries the cookies and consultant number.
 */
interface CreateOrisalesAccountUseCase {

    /** Method creates new Orisales account for [loginString] and sensitive credentials from [webLogin]. */
    fun create(loginString: String, password : String, webLogin : OrisalesWebLoginModel): Completable
}
