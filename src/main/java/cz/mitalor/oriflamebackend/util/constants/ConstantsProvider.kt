/*
 * Keeps a process-wide choice of constants implementation and hands out the matching
 * BackendConstants singleton. Setting the type or config both route through getInstance, so that
 * implementation receives the BackendConfig.
 */
package cz.mitalor.oriflamebackend.util.constants

import cz.mitalor.oriflamebackend.util.BackendConfig

object ConstantsProvider {

    enum class ConstantsType {
        LIVE, MOCK, CUSTOM
    }

    var isTesting: Boolean = false

        set(testing) {
            field = testing
        }

    /**
     * Defaults to LIVE, so getInstance before any setType returns live constants.
     */
    private var type = ConstantsType.LIVE

    /**
     * Stored regardless of the current type, but only used once the type is CUSTOM.
     */
    fun setCustomConstantsUrls(customUrls: CustomUrlsConstants.CustomUrls){
        CustomUrlsConstants.getInstance().setCustomUrls(customUrls)
    }

    fun setType(type: ConstantsType, backendConfig: BackendConfig?) {
        this.type = type
        // Runs after the assignment, so the config goes to the newly chosen implementation.
        getInstance(backendConfig)
    }

    fun setBackendConfig(backendConfig: BackendConfig) {
        getInstance(backendConfig)
    }

    /**
     * With JvmOverloads, Java can call getInstance() with no argument, which passes a null config.
     */
    @JvmOverloads
    fun getInstance(backendConfig: BackendConfig? = null): BackendConstants {
        return when (type) {
            ConstantsProvider.ConstantsType.LIVE -> LiveConstants.getInstance(backendConfig)
            ConstantsProvider.ConstantsType.MOCK -> MockConstants.getInstance(backendConfig)
            ConstantsProvider.ConstantsType.CUSTOM -> CustomUrlsConstants.getInstance(backendConfig)
            else -> throw IllegalStateException("Constant type not supported: ${type.name}")
        }
    }
}
