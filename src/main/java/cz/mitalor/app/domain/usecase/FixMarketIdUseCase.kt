/*
 * Contract that maps a market id to the replacement id to use.
 */
package cz.mitalor.app.domain.usecase

interface FixMarketIdUseCase {
    fun fix(oldMarketId: String): String
}
