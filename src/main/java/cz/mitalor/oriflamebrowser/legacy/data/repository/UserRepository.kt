/*
 * Gives callers the current user's gender as a nullable string.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

interface UserRepository {
    val currentUserGender: String?
}
