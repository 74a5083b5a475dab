/*
 * Lists analytics events, each with the name string that gets logged. Report builds the parameter
 * Bundles for success and failure events, and ErrorMessage holds fixed error category strings.
 */
package cz.mitalor.app.domain.model

import android.os.Bundle

enum class AnalyticsEvent(val eventName: String) {
    NOTIF_BELL_BTN_CLICKED("notif_bell_btn_clicked"),
    SCN_BTN_CLICKED("scn_btn_clicked"),

    SCN_BTN_TRY_AGAIN_CLICKED_NO_CONTENT("scn_btn_try_again_clicked_no_content"),
    SCN_BTN_TRY_AGAIN_CLICKED("scn_btn_try_again_clicked"),

    SCN_FAILED_APP_ERROR("scn_app_error"),
    SCN_FAILED("scn_failed"),
    SCN_SUCCESS("scn_success"),
    SCN_SUCCESS_NO_CONTENT("scn_success_no_content"),
    SCN_FAILED_VUF_AFTER_SV("scn_failed_vuf_af_sv"),
    SCN_SUCCESS_VUF_AFTER_SV("scn_success_vuf_af_sv"),
    SCN_FAILED_SITECORE_CONTENT("scn_failed_sitecore_content"),

    SCN_MULTIPRODUCT_SHOWN("scn_multiproduct_shown"),
    SCN_MULTIPRODUCT_PRODUCT_CLICKED("scn_multiproduct_product_clicked"),
    SCN_MULTIPRODUCT_BACK_CLICKED("scn_multiproduct_back_clicked"),

    ASC_OPENED("asc_opened"),
    ASC_CLOSED("asc_closed"),
    ASC_INSTALLED_APPS("asc_installed_apps");

    object Report {
        private var KEY_PROVIDER = "provider"
        private var KEY_SERVER_DELAY = "server_delay"
        private var KEY_CATALOGUE_PAGE = "catalogue_page"
        private var KEY_PRODUCT_ID = "product_id"
        private var KEY_ERROR_MESSAGE = "error_message"

        /**
         * toInt keeps only the low 32 bits, so a delay of 5,000,000,000 becomes 705,032,704. A
         * null productId omits the key, but a null cataloguePage is still put.
         */
        fun getSuccessBundle(provider: String?, delay: Long?, cataloguePage: String?, productId: Int?) =
            createBundle(provider, delay?.toInt()).apply {
                putString(KEY_CATALOGUE_PAGE, cataloguePage)
                productId?.let { putInt(KEY_PRODUCT_ID, productId) }
            }

        /**
         * Unlike the success bundle, this one always carries the delay and the message.
         */
        fun getFailedBundle(provider: String?, delay: Long, message: String) =
            createBundle(provider, delay.toInt()).apply {
                putString(KEY_ERROR_MESSAGE, message)
            }

        /**
         * A null provider is still stored, while a null serverDelay leaves its key out.
         */
        fun createBundle(provider: String?, serverDelay: Int?) =
            Bundle().apply {
                putString(KEY_PROVIDER, provider)
                serverDelay?.let { putInt(KEY_SERVER_DELAY, it) }
            }
    }

    /**
     * These are fixed category strings rather than free-form error text.
     */
    object ErrorMessage {
        const val UNRECOGNISED = "UNRECOGNISED"
        const val INTERNET_ERROR = "INTERNET_ERROR"
        const val SERVER_ERROR = "SERVER_ERROR"
        const val SITECORE_ERROR = "SITECORE_ERROR"
    }
}
