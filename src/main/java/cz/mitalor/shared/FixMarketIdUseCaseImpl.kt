/*
 * Maps cy to gr, and gb or ie to uk, ignoring case, so GB yields uk. Any other id is returned
 * unchanged, keeping its case.
 */
package cz.mitalor.shared

class FixMarketIdUseCaseImpl : FixMarketIdUseCase {
    override fun fix(oldMarketId: String): String = when {
        oldMarketId.equals("cy", ignoreCase = true) -> "gr"
        oldMarketId.equals("gb", ignoreCase = true) -> "uk"
        oldMarketId.equals("ie", ignoreCase = true) -> "uk"
        else -> oldMarketId
    }

    companion object
}
