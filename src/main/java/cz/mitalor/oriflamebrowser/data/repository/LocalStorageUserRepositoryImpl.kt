/*
 * Looks up the gender of the logged-in user in a user list bundled as a raw JSON resource. The
 * resource is read into a string, Gson parses it into an array, and the first entry matching the
 * session's market and username gives the gender. Nothing is cached, so every read of the property
 * reads and parses the file again. Any failure while reading or parsing yields null, as does
 * having no matching entry.
 */
package cz.mitalor.oriflamebrowser.data.repository

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.data.model.UserModel
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Implementation of a User Repository. This data is stored in an raw json file.
 */
class LocalStorageUserRepositoryImpl(
    private val context: Context,
    private val gson: Gson,
    private val sessionManager: SessionManager
) : UserRepository {

    /**
     * Gives null when the list can't be loaded or no entry matches; with duplicate matches, the
     * first one in file order wins.
     */
    override val currentUserGender: String?
        get() = getUsersFromJSON()?.asSequence()?.filter { isCurrentUser(it) }?.firstOrNull()?.gender

    private fun isCurrentUser(user: UserModel): Boolean {
        val currentUserMarket = sessionManager.market?.lowercase()
        val currentUserId = sessionManager.username

        // The numeric consultant id is compared as text with the session username, so 123 matches
        // "123". Markets are compared case-insensitively, so "CZ" matches "cz"; a null session
        // market never matches.
        return (user.consultantId.toString() == currentUserId) && (user.market.lowercase() == currentUserMarket)
    }

    private fun getUsersFromJSON(): Array<UserModel>? {
        return try {
            gson.fromJson(getJSONFromResources(), Array<UserModel>::class.java)
        } catch (throwable: Throwable) {
            null
        }
    }

    @Throws(Resources.NotFoundException::class, IOException::class)
    private fun getJSONFromResources(): String {
        val stream = context.resources.openRawResource(R.raw.users)
        // The buffer is sized from available(), and a single read() fills it.
        val buffer = ByteArray(stream.available())

        stream.read(buffer)

        val outputStream = ByteArrayOutputStream()
        with(outputStream) {
            write(buffer)
            close()
        }

        stream.close()

        return outputStream.toString()
    }
}
