/*
 * Holds the header name and value sent with every notification call.
 */
package cz.mitalor.oriflamebackend.api.request.notifications

object AzureConstants {
    const val AZURE_AUTHORIZATION_KEY = "X-NotificationCentre-ApiKey"
    const val AZURE_AUTHORIZATION_VALUE = "YOUR_NOTIFICATION_CENTRE_API_KEY"
}
