/*
 * Builds initials from the first character of each space-separated word.
 */
package cz.mitalor.feature.mypage.domain.usecase

class GetInitialsUseCaseImpl : GetInitialsUseCase {
    override fun getInitials(name: String): String {
        // Repeated spaces yield empty words, which mapNotNull drops, so "Jan  Novak" gives "JN".
        return name.split(" ").mapNotNull {  it.firstOrNull() }.joinToString("")
    }
}
