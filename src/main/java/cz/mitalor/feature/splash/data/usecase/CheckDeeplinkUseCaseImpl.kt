/*
 * Turns an incoming Intent into an OrderModel by resolving it as a Firebase Dynamic Link and
 * reading the order from the link's query parameters. check wraps the asynchronous lookup in a
 * Single. The success listener logs the link, stores any sponsor id through StorageManager and
 * then parses the order. Every failure path, including a missing link or a parse error, ends in
 * tryOnError, which does not throw when the Single has already been disposed.
 */
package cz.mitalor.feature.splash.data.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.analytics.domain.model.EventDynamicLinkCallbackNotReceived
import cz.mitalor.feature.analytics.domain.model.EventDynamicLinkCallbackReceived
import cz.mitalor.feature.analytics.domain.model.EventSponsorIdRetrieved
import cz.mitalor.feature.splash.domain.usecase.CheckDeeplinkUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class CheckDeeplinkUseCaseImpl(
    private val getContext: () -> Context,
    private val storageManager: StorageManager
) : CheckDeeplinkUseCase {
    override fun check(intent: Intent): Single<OrderModel> = Single.create { emitter ->
        subscribeDynamicLink(intent, emitter)
    }

    private fun subscribeDynamicLink(
        intent: Intent,
        emitter: SingleEmitter<OrderModel>
    ) {
        FirebaseAnalytics.getInstance(getContext())
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(DynamicLinkReceiver(emitter))
            .addOnFailureListener { exception ->
                EventDynamicLinkCallbackNotReceived("${intent.data}").log()
                emitter.tryOnError(exception)
            }
    }

    private fun storeSponsorId(uri: Uri) {
        val sponsorIdParam = uri.getQueryParameter(SPONSOR_ID_QUERY_PARAM)
        // This runs only when the parameter is present: the value is saved under
        // SponsorIdStorageKey and the PBSSeenStoreKey entry is cleared. The analytics event gets 0
        // for a non-numeric value, so "12345" logs 12345 but "ab1" logs 0.
        sponsorIdParam?.let {
            EventSponsorIdRetrieved(it.toIntOrNull() ?: 0).log()
            storageManager.storeString(it, SponsorIdStorageKey)
            storageManager.remove(PBSSeenStoreKey)
        }
    }
    private fun parseOrder(uri: Uri): OrderModel {
        val firstName = uri.getQueryParameter(FIRST_NAME_QUERY_PARAM)
        val lastName = uri.getQueryParameter(LAST_NAME_QUERY_PARAM)
        val phone = uri.getQueryParameter(PHONE_QUERY_PARAM)
        val countryCode = uri.getQueryParameter(COUNTRY_CODE_NAME_PARAM)
        val products = uri.getQueryParameter(PRODUCTS_QUERY_PARAM)
        val baCode = uri.getQueryParameter(BA_CODE_QUERY_PARAM)
        // An empty or malformed email becomes null rather than failing the order.
        val email = uri.getQueryParameter(EMAIL_QUERY_PARAM)?.takeIf {
            it.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                it
            ).matches()
        }

        // A missing first name, last name or BA_CODE_QUERY_PARAM value throws
        // IllegalArgumentException, which handleLinkData turns into an error on the Single.
        requireNotNull(firstName)
        requireNotNull(lastName)
        requireNotNull(baCode)

        // Products arrive as comma-separated id-quantity pairs, so "X1-2,Y3-1" gives (X1, 2) and
        // (Y3, 1). An entry without a dash or with a non-integer quantity throws and fails the
        // whole order, and no parameter at all gives an empty list.
        val productList = products?.split(",")?.map { productDefinition ->
            val productDef = productDefinition.split("-")
            return@map OrderProductModel(productDef[0], productDef[1].toInt())
        }

        return OrderModel(
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            comment = countryCode,
            products = productList ?: listOf(),
            value = baCode,
            false
        )
    }

    private inner class DynamicLinkReceiver(
        private val emitter: SingleEmitter<OrderModel>
    ) : (PendingDynamicLinkData?) -> Unit {
        override fun invoke(linkData: PendingDynamicLinkData?) = handleLinkData(linkData)

        private fun handleLinkData(linkData: PendingDynamicLinkData?) {
            val deeplink = linkData?.link
            if (deeplink != null) {
                EventDynamicLinkCallbackReceived(deeplink.toString(), receivedUrl = true).log()
                // The sponsor id is stored before parsing, so it is kept even when the order
                // itself fails to parse.
                storeSponsorId(deeplink)
                try {
                    emitter.onSuccess(parseOrder(deeplink))
                } catch (e: Exception) {
                    emitter.tryOnError(e)
                }
            } else {
                emitter.tryOnError(NullPointerException("LinkData is null"))
            }
        }
    }

    companion object {
        const val SponsorIdStorageKey = "SPONSOR_ID"
        const val SPONSOR_ID_QUERY_PARAM = "consultantNumber"
        const val FIRST_NAME_QUERY_PARAM = "f"
        const val LAST_NAME_QUERY_PARAM = "l"
        const val PHONE_QUERY_PARAM = "p"
        const val COUNTRY_CODE_NAME_PARAM = "c"
        const val PRODUCTS_QUERY_PARAM = "a"
        const val BA_CODE_QUERY_PARAM = "v"
        const val EMAIL_QUERY_PARAM = "e"
    }
}
