/*
 * Builds FirebaseOptions from Base64-encoded constants, picks the application id by app flavor,
 * and registers them as a named secondary FirebaseApp. initializeApp must run before getApp, since
 * both use the same SECONDARY name and getInstance fails for a name that was never initialized.
 */
package cz.mitalor.feature.push.repository

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

import cz.mitalor.app.domain.model.AppFlavor

/**
 * Values are stored encoded and are only turned into text by decode() in buildOptions.
 */
private const val PROJECT_ID = "b3JpZmxhbWUtZGV2"
private const val DATABASE_URL = "aHR0cHM6Ly9vcmlmbGFtZS1kZXYuZmlyZWJhc2Vpby5jb20="
// URL-safe Base64 encoded Firebase API key
private const val API_KEY = "FIREBASE_API_KEY_BASE64_PLACEHOLDER"
private const val APPLICATION_ID_DEV = "MTo5MzIyODI2ODc1NjI6YW5kcm9pZDo2NjAzYzQ4ZTNlOGJhNDZl"
private const val APPLICATION_ID_STG = "MTo5MzIyODI2ODc1NjI6YW5kcm9pZDo4M2ZkY2EyMjUzNzZjNWZl"
private const val APPLICATION_ID_RC = "MTo5MzIyODI2ODc1NjI6YW5kcm9pZDo4M2ZkY2EyMjUzNzZjNWZl"
private const val APPLICATION_ID_UAT = "MTo5MzIyODI2ODc1NjI6YW5kcm9pZDoxMDY5YzIwYzMxNTc5ZGIw"
private const val APPLICATION_ID_STORE = "MTo5MzIyODI2ODc1NjI6YW5kcm9pZDpjNTJjMDQwMTkxNWFhYjEz"

class TallaviaPushNotificationsFirebaseRepositoryImpl(
    private val getContext: () -> Context,
    private val appFlavor: AppFlavor
) : TallaviaPushNotificationsFirebaseRepository {

    private fun buildOptions(): FirebaseOptions =
        FirebaseOptions.Builder()
            .setProjectId(PROJECT_ID.decode())
            .setDatabaseUrl(DATABASE_URL.decode())
            .setApiKey(API_KEY.decode())
            .apply {
                // The when covers every flavor listed; DEV, FRONTEND, PAT and MOCKED all share the
                // dev application id.
                when (appFlavor) {
                    AppFlavor.DEV, AppFlavor.FRONTEND, AppFlavor.PAT, AppFlavor.MOCKED -> setApplicationId(APPLICATION_ID_DEV.decode())
                    AppFlavor.STG -> setApplicationId(APPLICATION_ID_STG.decode())
                    AppFlavor.RC -> setApplicationId(APPLICATION_ID_RC.decode())
                    AppFlavor.UAT -> setApplicationId(APPLICATION_ID_UAT.decode())
                    AppFlavor.STORE -> setApplicationId(APPLICATION_ID_STORE.decode())
                }
            }
            .build()

    override fun getApp(): FirebaseApp = FirebaseApp.getInstance(SECONDARY)

    /**
     * FirebaseApp rejects a second initialization under the same name, so calling this twice in
     * one process throws.
     */
    override fun initializeApp()  {
        FirebaseApp.initializeApp(
            getContext(),
            buildOptions(),
            SECONDARY
        )
    }

    companion object {
        /**
         * This name ties initializeApp and getApp to the same instance, kept apart from the
         * default app.
         */
        private const val SECONDARY = "SECONDARY_FIREBASE"
    }
}
