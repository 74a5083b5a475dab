/*
 * Maps two market ids, ignoring case, to fixed replacements; any other id comes back unchanged.
 */
package cz.mitalor.app.domain.usecase

class FixMarketIdUseCaseImpl : FixMarketIdUseCase {
    override fun fix(oldMarketId: String): String {
        return when {
            oldMarketId.equals("cy", true) -> "gr"
            oldMarketId.equals("vx", true) -> "vn"
            else -> oldMarketId
        }
    }

    companion object
}
