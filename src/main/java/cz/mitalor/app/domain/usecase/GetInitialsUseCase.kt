/*
 * Contract for turning a name into its initials string.
 */
package cz.mitalor.app.domain.usecase

interface GetInitialsUseCase {
    fun getInitials(name: String): String
}
