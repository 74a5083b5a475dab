/*
 * Uses the shared URL interactor base as it is, with no overrides, passing both configs straight
 * through.
 */
package cz.mitalor.oriflamebackend.interactors

import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.GlobalApiConfig

class LiveUrlInteractor(
        backendConfig: BackendConfig,
        globalConfig: GlobalApiConfig? = null
) : AbstractUrlInteractor(backendConfig, globalConfig)
