/*
 * Takes the first character of each space-separated word and keeps its case; empty pieces left by
 * repeated spaces are skipped.
 */
package cz.mitalor.app.domain.usecase

class GetInitialsUseCaseImpl : GetInitialsUseCase {
    override fun getInitials(name: String): String {
        return name.split(" ")
            .mapNotNull { it.firstOrNull() }
            .joinToString("")
    }
}
