/*
 * Builds an AbstractTallaviaBackendLibrary, then sets the shared TestHelper.isTesting flag to true
 * after the superclass constructor runs; nothing here resets it.
 */
package cz.mitalor.oriflamebackend.libimplementation

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig
import cz.mitalor.oriflamebackend.util.TestHelper

class UnitTestsLibraryImpl @JvmOverloads constructor(
    backendConfig: BackendConfig,
    globalConfig: GlobalApiConfig? = null,
) : AbstractTallaviaBackendLibrary(backendConfig, globalConfig) {

    init {
        TestHelper.isTesting = true
    }
}
