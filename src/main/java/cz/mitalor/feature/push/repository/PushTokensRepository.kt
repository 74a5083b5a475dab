/*
 * Declares nullable stored values for FCM push token registration.
 */
package cz.mitalor.feature.push.repository

interface PushTokensRepository {

    var fcmToken: String?

    var fcmRegistrationID: String?

    var lastRegistrationTimestamp: Long?
}
