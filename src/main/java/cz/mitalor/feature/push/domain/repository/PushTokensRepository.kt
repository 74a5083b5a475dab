package cz.mitalor.feature.push.domain.repository

/**
 * Read-write access to the fcm registration id, token and last registration timestamp, each
 * possibly null.
 */
interface PushTokensRepository {

    var fcmRegistrationID: String?

    var fcmToken: String?

    var lastRegistrationTimestamp: Long?

}
