/*
 * Builds an AbstractTallaviaBackendLibrary that registers a ResponseToFileInterceptor through
 * RetrofitHelper once the superclass constructor has finished; each new instance calls
 * addInterceptors again.
 */
package cz.mitalor.oriflamebackend.libimplementation

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.interceptor.ResponseToFileInterceptor

class ResponseToFileBackendLibraryImpl @JvmOverloads constructor(
    backendConfig: BackendConfig, globalConfig: GlobalApiConfig? = null,
) : AbstractTallaviaBackendLibrary(backendConfig, globalConfig) {

    init {
        RetrofitHelper.addInterceptors(listOf(ResponseToFileInterceptor()))
    }
}
