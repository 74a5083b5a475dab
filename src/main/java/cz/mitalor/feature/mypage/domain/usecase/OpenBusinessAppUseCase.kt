/*
 * Declares a single action that opens or fetches the business app.
 */
package cz.mitalor.feature.mypage.domain.usecase

interface OpenBusinessAppUseCase {
    fun execute()
}
