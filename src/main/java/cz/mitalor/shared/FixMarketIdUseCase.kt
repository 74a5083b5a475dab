/*
 * Contract that maps an old market identifier to its replacement value.
 */
package cz.mitalor.shared

interface FixMarketIdUseCase {
    fun fix(oldMarketId: String): String
}
