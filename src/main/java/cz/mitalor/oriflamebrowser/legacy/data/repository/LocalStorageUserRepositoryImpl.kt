/*
 * Finds the signed-in user's gender by parsing a JSON array of users bundled as a raw resource.
 * The entry whose consultant id and market match the session manager's username and market
 * supplies the gender. Nothing is cached, so every read re-reads and re-parses the resource.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import android.content.Context

import com.google.gson.Gson

import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.model.UserModel

import java.io.ByteArrayOutputStream

class LocalStorageUserRepositoryImpl(private val context: Context, private val gson: Gson, private val sessionManager: SessionManager) : UserRepository {

    /**
     * Returns null when parsing fails, no user matches, or the match has no gender; if several
     * entries match, the first in file order wins.
     */
    override val currentUserGender: String? get() {
        val users = loadUsers()
        return users?.asSequence()
                ?.filter { isCurrentConsultant(it) }
                ?.firstOrNull()?.gender
    }

    /**
     * For example, consultantId 123 with market "CZ" matches username "123" and session market
     * "cz". The id comparison is exact, the market comparison ignores case, and a null session
     * market never matches.
     */
    private fun isCurrentConsultant(user: UserModel): Boolean {
        val currentMarket = sessionManager.getMarket()?.lowercase()
        return ((user.consultantId.toString() == sessionManager.getUsername()
                && user.market.lowercase() == currentMarket))
    }

    /**
     * Catching Throwable also covers failures while opening or reading the resource, since
     * readUsersJson runs inside the try.
     */
    private fun loadUsers(): Array<UserModel>? {
        return try {
            gson.fromJson(readUsersJson(), Array<UserModel>::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Sizes the buffer from available() and does a single read, then decodes the bytes with the
     * platform default charset.
     */
    private fun readUsersJson(): String {
        val inputStream = context.resources.openRawResource(R.raw.users)

        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)

        val byteArrayOutputStream = ByteArrayOutputStream()
        byteArrayOutputStream.write(buffer)
        byteArrayOutputStream.close()
        inputStream.close()

        return byteArrayOutputStream.toString()
    }
}
