/*
 * Contract for starting and fetching a separately configured FirebaseApp.
 */
package cz.mitalor.feature.push.repository

import com.google.firebase.FirebaseApp

interface TallaviaPushNotificationsFirebaseRepository {
    fun initializeApp()
    fun getApp(): FirebaseApp
}
