/*
 * Activity extensions that pass an email address or a phone number to other apps through implicit
 * intents.
 */
package cz.mitalor.base.androidextensions.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a mail app with a new message to [email].
 */
fun Activity.openMailApp(email: String) {
    // startActivity throws ActivityNotFoundException when no installed app handles the intent. The
    // address goes into the URI exactly as given.
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}

/**
 * Opens the dialer with [phoneNumber] filled in.
 */
fun Activity.openPhoneApp(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}
