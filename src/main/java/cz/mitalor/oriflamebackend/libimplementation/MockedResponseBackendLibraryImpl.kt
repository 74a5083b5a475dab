/*
 * Builds the standard backend library, then adds a MockInterceptor created from the Android
 * Context to RetrofitHelper.
 */
package cz.mitalor.oriflamebackend.libimplementation

import android.content.Context

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.interceptor.MockInterceptor

class MockedResponseBackendLibraryImpl @JvmOverloads constructor(context: Context, backendConfig: BackendConfig, globalConfig: GlobalApiConfig? = null) :
    AbstractTallaviaBackendLibrary(backendConfig, globalConfig) {
    /**
     * Runs after the base constructor, so the first RequestsManager exists before the interceptor
     * is added.
     */
    init {
        RetrofitHelper.addInterceptors(listOf(MockInterceptor(context)))
    }
}
