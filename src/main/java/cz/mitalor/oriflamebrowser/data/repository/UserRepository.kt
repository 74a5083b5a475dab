package cz.mitalor.oriflamebrowser.data.repository

/**
 * Contract for accessing user related data.
 */
interface UserRepository {

    /**
     * The [String] value of an gender for the currently logged in user.
     */
    val currentUserGender: String?
}
