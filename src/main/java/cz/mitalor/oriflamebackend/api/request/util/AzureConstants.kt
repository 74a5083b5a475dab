/*
 * Holds the header name and value that UtilRequests sends when registering push.
 */
package cz.mitalor.oriflamebackend.api.request.util

object AzureConstants {
    const val AZURE_AUTHORIZATION_KEY = "X-NotificationCentre-ApiKey"
    const val AZURE_AUTHORIZATION_VALUE = "YOUR_NOTIFICATION_CENTRE_API_KEY"
}
