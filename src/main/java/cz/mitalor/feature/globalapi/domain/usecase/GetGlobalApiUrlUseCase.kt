/*
 * Contract returning synchronous base URLs for the global, KPI and business-app APIs.
 */
package cz.mitalor.feature.globalapi.domain.usecase

interface GetGlobalApiUrlUseCase {
    fun getUrl(): String
    fun getKpiUrl(): String
    fun getBusinessAppUrl(): String
}
