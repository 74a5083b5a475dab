/*
 * Builds Tallavia app suite containers for the currently selected market, using its locale. Both
 * getters read the market and then build a container with a fresh context from getContext. They
 * differ only in the app list transform: the VIP variant keeps just the listed packages in a fixed
 * order, and the base variant passes none.
 */
package cz.mitalor.feature.mypage.domain.usecase

import android.content.Context

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.tallavia.appsuite.AppSuiteContainer
import cz.mitalor.tallavia.appsuite.TallaviaAppSuiteContainer
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary

import io.reactivex.rxjava3.core.Single

class GetAppSuiteContainerImpl(
    private val getContext: () -> Context,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val backendLibrary: TallaviaBackendLibrary
) : GetAppSuiteContainer {

    /**
     * Whitelist used by appItemFilter; items whose package is not here are dropped from the VIP
     * list.
     */
    private val packageNames =
        listOf(TALLAVIA_PACKAGE_NAME, "com.tallavia.makeupwizard")

    /**
     * Duplicate entries of a listed package are all kept. "com.tallavia.tallavia" sorts after
     * "com.tallavia.makeupwizard" ('o' > 'm'), which is what puts it first.
     */
    private val appItemFilter: (List<AppItemModel>) -> List<AppItemModel> = { appItemList ->
        appItemList
            .filter { packageNames.contains(it.packageName) }
            // Descending order puts the Tallavia app first
            .sortedByDescending { appItem ->
                appItem.packageName
            }
    }

    /**
     * Passes a null transform, so this code applies no filtering or ordering to the app list.
     */
    override fun getBaseAppSuiteContainer(): Single<AppSuiteContainer> {
        return marketSelectionRepository.getMarket()
            .map { market ->
                TallaviaAppSuiteContainer.Builder.build(
                    context = getContext(),
                    config = ConfigModel(
                        locale = market.locale,
                        transformAppList = null,
                        hideOpenButtonForAppId = TALLAVIA_PACKAGE_NAME
                    ),
                    backendLib = backendLibrary
                )
            }
    }

    /**
     * Same as the base container except that appItemFilter is supplied as the app list transform.
     */
    override fun getVipAppSuiteContainer(): Single<AppSuiteContainer> {
        return marketSelectionRepository.getMarket()
            .map { market ->
                TallaviaAppSuiteContainer.Builder.build(
                    context = getContext(),
                    config = ConfigModel(
                        locale = market.locale,
                        transformAppList = appItemFilter,
                        hideOpenButtonForAppId = TALLAVIA_PACKAGE_NAME
                    ),
                    backendLib = backendLibrary
                )
            }
    }

    companion object {
        /**
         * Used both as a whitelist entry and as the app whose open button is hidden in both
         * containers.
         */
        private const val TALLAVIA_PACKAGE_NAME = "com.tallavia.tallavia"
    }
}
