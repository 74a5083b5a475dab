/*
 * Turns a full name into its initials.
 */
package cz.mitalor.feature.mypage.domain.usecase

interface GetInitialsUseCase {
    fun getInitials(name: String) : String
}
