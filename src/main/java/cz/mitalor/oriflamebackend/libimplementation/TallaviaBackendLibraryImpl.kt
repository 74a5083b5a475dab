/*
 * A concrete, open subclass that adds nothing, so it starts on the live URL interactor.
 */
package cz.mitalor.oriflamebackend.libimplementation

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig

open class TallaviaBackendLibraryImpl @JvmOverloads constructor(config: BackendConfig, globalConfig: GlobalApiConfig? = null) :
    AbstractTallaviaBackendLibrary(config, globalConfig)
