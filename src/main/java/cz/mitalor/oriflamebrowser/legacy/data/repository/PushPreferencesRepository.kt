/*
 * Reads and writes push registration ids and tokens for FCM and Baidu. Baidu's token and user id
 * are write-only here.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

interface PushPreferencesRepository {
    val FCMRegistrationID: String
    fun setFCMRegistrationID(token: String?)
    val FCMToken: String
    fun setFCMToken(token: String?)
    val BaiduRegistrationID: String
    fun setBaiduRegistrationID(token: String?)
    fun setBaiduToken(token: String?)
    fun setBaiduUserID(userId: String?)
}
