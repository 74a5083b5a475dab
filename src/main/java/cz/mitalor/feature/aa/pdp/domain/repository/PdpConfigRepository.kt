/*
 * Exposes the PDP configuration as an Observable stream of PdpConfig values.
 */
package cz.mitalor.feature.aa.pdp.domain.repository

import cz.mitalor.feature.aa.pdp.domain.model.PdpConfig
import io.reactivex.rxjava3.core.Observable

interface PdpConfigRepository {

    val config: Observable<PdpConfig>
}
