/*
 * Maps each tracked event to the name sent to Firebase Analytics. It also holds error labels and
 * the parameter keys used with those events. Report builds the parameter Bundle for scan outcomes.
 * getSuccessBundle and getFailedBundle both start from buildBundle, which sets the provider and an
 * optional delay. The success bundle then adds the catalogue page and product id, and the failed
 * bundle adds the error message.
 */
package cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics

import android.os.Bundle

/**
 * Class contains list of events and their properties
 */
enum class Event(val eventName: String) {
    NOTIF_BELL_BTN_CLICKED("notif_bell_btn_clicked"),

    SCN_BTN_CLICKED(Report.EVENT_NAME_SCN_BTN_CLICKED),
    SCN_BTN_TRY_AGAIN_CLICKED_NO_CONTENT(Report.EVENT_NAME_SCN_BTN_TRY_AGAIN_CLICKED_NO_CONTENT),
    SCN_BTN_TRY_AGAIN_CLICKED(Report.EVENT_NAME_SCN_BTN_TRY_AGAIN_CLICKED),

    SCN_FAILED_APP_ERROR(Report.EVENT_NAME_SCN_APP_ERROR),
    SCN_FAILED(Report.EVENT_NAME_SCN_FAILED),
    SCN_SUCCESS(Report.EVENT_NAME_SCN_SUCCESS),
    SCN_SUCCESS_NO_CONTENT(Report.EVENT_NAME_SCN_SUCCESS_NO_CONTENT),

    SCN_FAILED_VUF_AFTER_SV(Report.EVENT_NAME_SCN_FAILED_VUF_AFTER_SV),
    SCN_SUCCESS_VUF_AFTER_SV(Report.EVENT_NAME_SCN_SUCCESS_VUF_AFTER_SV),
    SCN_FAILED_SITECORE_CONTENT(Report.EVENT_NAME_SCN_FAILED_SITECORE_CONTENT),

    SCN_MULTIPRODUCT_SHOWN(Report.EVENT_NAME_SCN_MULTIPRODUCT_SHOWN),
    SCN_MULTIPRODUCT_PRODUCT_CLICKED(Report.EVENT_NAME_SCN_MULTIPRODUCT_PRODUCT_CLICKED),
    SCN_MULTIPRODUCT_BACK_CLICKED(Report.EVENT_NAME_SCN_MULTIPRODUCT_BACK_CLICKED),

    ASC_OPENED("asc_opened"),
    ASC_CLOSED("asc_closed"),
    ASC_INSTALLED_APPS("asc_installed_apps");

    object ErrorMessage {
        const val SERVER_ERROR = "SERVER_ERROR"
        const val SITECORE_ERROR = "SITECORE_ERROR"
        const val INTERNET_ERROR = "INTERNET_ERROR"
        const val UNRECOGNISED = "UNRECOGNISED"
    }

    /**
     * Class contains list of properties for reporting to Firebase Analytics
     */
    object Report {
        const val EVENT_NAME_SCN_BTN_CLICKED = "scn_btn_clicked"
        const val EVENT_NAME_SCN_BTN_TRY_AGAIN_CLICKED_NO_CONTENT = "scn_btn_try_again_clicked_no_content"
        const val EVENT_NAME_SCN_BTN_TRY_AGAIN_CLICKED = "scn_btn_try_again_clicked"

        const val EVENT_NAME_SCN_APP_ERROR = "scn_app_error"
        const val EVENT_NAME_SCN_FAILED = "scn_failed"
        const val EVENT_NAME_SCN_SUCCESS = "scn_success"
        const val EVENT_NAME_SCN_SUCCESS_NO_CONTENT = "scn_success_no_content"

        const val EVENT_NAME_SCN_SUCCESS_VUF_AFTER_SV = "scn_success_vuf_af_sv"
        const val EVENT_NAME_SCN_FAILED_VUF_AFTER_SV = "scn_failed_vuf_af_sv"
        const val EVENT_NAME_SCN_FAILED_SITECORE_CONTENT = "scn_failed_sitecore_content"

        const val EVENT_NAME_SCN_MULTIPRODUCT_SHOWN = "scn_multiproduct_shown"
        const val EVENT_NAME_SCN_MULTIPRODUCT_PRODUCT_CLICKED = "scn_multiproduct_product_clicked"
        const val EVENT_NAME_SCN_MULTIPRODUCT_BACK_CLICKED = "scn_multiproduct_back_clicked"

        /**
         * The parameter keys are mutable JvmField vars, so the Bundle builders below read whatever
         * key text is current when they run.
         */
        @JvmField
        var provider = "provider"

        @JvmField
        var productId = "product_id"

        @JvmField
        var cataloguePage = "catalogue_page"

        @JvmField
        var serverDelay = "server_delay"

        @JvmField
        var errorMessage = "error_message"

        /**
         * The provider entry is always written, even when providerName is null. The delay entry is
         * added only when serverDelay is non-null, so ("x", null) yields a Bundle with just the
         * provider key.
         */
        fun buildBundle(providerName: String?, serverDelay: Int?): Bundle {
            val providerBundle = Bundle()
            providerBundle.putString(provider, providerName)
            if (serverDelay != null) providerBundle.putInt(Event.Report.serverDelay, serverDelay)
            return providerBundle
        }

        fun getSuccessBundle(
                providerName: String?,
                serverDelay: Long?,
                cataloguePage: String?,
                productId: Int?
        ): Bundle {
            // toInt keeps only the low 32 bits of the Long, so a delay above Int.MAX_VALUE wraps,
            // while a null delay stays null and is left out. The catalogue page is always written,
            // and the product id only when it is present.
            val successBundle = buildBundle(providerName, serverDelay?.toInt())
            successBundle.putString(Event.Report.cataloguePage, cataloguePage)
            if (productId != null) successBundle.putInt(Event.Report.productId, productId)
            return successBundle
        }

        fun getFailedBundle(
            providerName: String?,
            serverDelay: Long,
            message: String
        ): Bundle {
            // The delay here is non-null, so the failed bundle always carries the delay key next
            // to the message.
            val failedBundle = buildBundle(providerName, serverDelay.toInt())
            failedBundle.putString(errorMessage, message)
            return failedBundle
        }
    }
}
