/*
 * Builds a short Firebase Dynamic Link that shares an order. First the order is checked for the
 * required fields. Then its details are encoded as query parameters of a base URI, wrapped in a
 * dynamic link with iOS and Android parameters, and shortened asynchronously. The Firebase success
 * or failure callback completes the Single. Validation errors are reported as errors on the Single
 * rather than thrown to the caller.
 */
package cz.mitalor.app.domain.usecase

import android.net.Uri

import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink

import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.model.OrderProductModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class CreateShareOrderLinkUseCaseImpl: CreateShareOrderLinkUseCase {

    /**
     * Representation of link:
     * "https://www.brand.example/?f=John&l=Doe&e=user@mail.example&p=+000000000&c=text&a=12345-1,54321-1&v=1234.0
     */
    override fun createLink(order: OrderModel): Single<String> = Single.create<String> { emitter ->
        try {
            // Must run before the link is built: products, first name and last name are required,
            // and any failure skips the network call.
            order.validate()
            // buildShortDynamicLink is asynchronous, so the Single only completes when one of the
            // listeners below fires.
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setDomainUriPrefix("https://beauty.brand.example/")
                    .setLink(buildShareUri(order))
                    .setIosParameters(
                            DynamicLink.IosParameters.Builder(IOS_BUNDLE_ID)
                                    .setAppStoreId(IOS_STORE_ID)
                                    .setMinimumVersion(IOS_VERSION)
                                    .build()
                    )
                    .setAndroidParameters(
                            DynamicLink.AndroidParameters.Builder(AND_BUNDLE_ID)
                                    .setMinimumVersion(AND_VERSION)
                                    .build()
                    )
                    .buildShortDynamicLink()
                    .addOnSuccessListener(ShortLinkSuccessHandler(emitter)::onLinkCreated)
                    .addOnFailureListener { emitter.tryOnError(it) }
        } catch (requirementsException: IllegalArgumentException) {
            // Catches validation failures and any IllegalArgumentException from the builder calls;
            // tryOnError ignores the error if the Single is already disposed.
            emitter.tryOnError(requirementsException)
        }
    }

    private class ShortLinkSuccessHandler(
            private val emitter: SingleEmitter<String>
    ) {

        fun onLinkCreated(shortLink: ShortDynamicLink) {
            // The short link URI is passed on as its string form.
            emitter.onSuccess("${shortLink.shortLink}")
        }
    }


    private fun buildShareUri(order: OrderModel) : Uri {
        return Uri.parse(URI_LINK).buildUpon().apply {

            fun appendIfAbsent(value: String?, identifier: String) {
                val originalUri = Uri.parse(URI_LINK)
                // The check looks at the base URI, not the builder, so it only skips keys that
                // URI_LINK already carries; null fields are simply left out.
                if (value != null && originalUri.getQueryParameter(identifier) == null) {
                    appendQueryParameter(identifier, value)
                }
            }
            appendIfAbsent(order.firstName, KEY_FIRST_NAME)
            appendIfAbsent(order.lastName, KEY_LAST_NAME)
            appendIfAbsent(order.email, KEY_EMAIL)
            appendIfAbsent(order.phone, KEY_PHONE)
            appendIfAbsent(order.comment, KEY_COMMENT)

            // Example: products A1 with quantity 2 and B2 with quantity 1 produce a=A1-2,B2-1; the
            // builder encodes the value.
            appendIfAbsent(joinProductCodes(order.products), KEY_ARRAY_OF_PRODUCTS)
            appendIfAbsent(order.value, KEY_VALUE)
        }.build()
    }

    /**
     * Each product becomes code-quantity, joined with commas, in list order.
     */
    private fun joinProductCodes(products: List<OrderProductModel>): String =
            products.joinToString(separator = ",") { "${it.code}-${it.quantity}" }

    /**
     * @throws IllegalArgumentException if there are some empty fields required by the link scheme.
     */
    private fun OrderModel.validate(){
        // Checks run in this order, so an order with no products fails on products even if the
        // names are also empty.
        if (products.isEmpty()) throw IllegalArgumentException("List of products is empty!" +
                " Order: $this")
        if (firstName.isEmpty()) throw IllegalArgumentException("First name is empty! Order: $this")
        if (lastName.isEmpty()) throw IllegalArgumentException("Last name is empty! Order: $this")
    }
}
