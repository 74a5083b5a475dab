/*
 * Builds the landing page model from the landing config, the first market settings, and the
 * concept and brand lists named in those settings. Each config emission reads the market settings
 * once, then combines the live concept and brand streams. Every combined pair is turned into a
 * presentation model. In that model, list order follows two config flags and the iconic product
 * and brand images are resized to the screen width.
 */
package cz.mitalor.feature.aa.landing.domain.usecase

import android.net.Uri
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.model.aa.AAMarketSettingsModel
import cz.mitalor.app.domain.model.aa.IconicProductModel
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.base.cache.domain.model.getData
import cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel
import cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel
import cz.mitalor.feature.aa.item.brand.domain.repository.BrandRepository
import cz.mitalor.feature.aa.landing.domain.model.LandingPageConfigModel
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageConfigRepository
import cz.mitalor.feature.aa.landing.presentation.model.LandingPagePresentationModel
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.usecase.MapConceptModelsToConceptItemModelsUseCase
import cz.mitalor.feature.item.product.presentation.mapper.ConceptAdapterItemModelMapper
import io.reactivex.rxjava3.core.Observable

/**
 * Gathers landing page data from several repositories and shapes it for the screen.
 */
@Suppress("LongParameterList")
internal class GetLandingPageContentsUseCaseImpl(
    private val landingPageConfigRepository: LandingPageConfigRepository,
    private val aaMarketSettingsRepository: AAMarketSettingsRepository,
    private val conceptRepository: ConceptRepository,
    private val brandRepository: BrandRepository,
    private val screenSizeHelper: ScreenSizeHelper,
    private val getImageUrlUseCase: GetImageUrlUseCase,
    private val mapConceptModelsToConceptItemModelsUseCase: MapConceptModelsToConceptItemModelsUseCase,
) : GetLandingPageContentsUseCase {

    /**
     * Lazy, so the screen width is read once, on first use. It gives square parameters, for
     * example 1080 wide and 1080 high.
     */
    private val imageParameters by lazy {
        screenSizeHelper.getScreenWidth().let {
            ImageParameters(width = it, height = it)
        }
    }

    /**
     * A getter, so each read builds a new chain. flatMap keeps the inner streams of earlier config
     * emissions running when a new config arrives. firstOrError takes only the first market
     * settings and fails the stream if that source ends empty.
     */
    override val contents: Observable<LandingPagePresentationModel> get() =
        landingPageConfigRepository.getConfig()
            .flatMap { landingPageConfig ->
                aaMarketSettingsRepository.marketSettings
                    .firstOrError()
                    .flatMapObservable { marketSettings ->
                        val concepts = conceptRepository.getConcepts(marketSettings.recommendedConcepts)
                            .filterData()
                            .flatMap(mapConceptModelsToConceptItemModelsUseCase::mapConcepts)
                        // A cache entry with no data becomes an empty brand list rather than a
                        // null.
                        val brands = brandRepository.getBrands(marketSettings.brands)
                            .map { cacheData -> cacheData.getData().orEmpty() }

                        // Emits nothing until both concepts and brands have emitted once. After
                        // that, a new value from either one rebuilds the whole model.
                        Observable.combineLatest(concepts, brands) { conceptsData, brandsData ->
                            buildPresentation(marketSettings, landingPageConfig, conceptsData, brandsData)
                        }
                    }
            }

    /**
     * Turns the raw concept and brand lists into adapter items and applies the config swaps. It
     * copies the support and legal fields from market settings, parsing missing legal URLs as
     * empty, trimmed strings.
     */
    private fun buildPresentation(
        marketSettings: AAMarketSettingsModel,
        landingPageConfig: LandingPageConfigModel,
        conceptsData: List<ConceptItemModel>,
        brandsData: List<BrandItemModel>,
    ): LandingPagePresentationModel {
        val concepts = applyRecommendSwitch(
            landingPageConfig,
            ConceptAdapterItemModelMapper.mapConceptsForAdapter(conceptsData),
        )
        val brands = applyBrandSwitch(landingPageConfig, brandsData.toBrandAdapterItems())

        return LandingPagePresentationModel(
            recommendedConcepts = concepts,
            brands = brands,
            landingVideoUrls = marketSettings.landingVideoUrl to marketSettings.landingVideoThumbnailUrl,
            supportPhoneNumber = marketSettings.supportPhoneNumber,
            supportEmail = marketSettings.supportEmail,
            termsOfUseUrl = Uri.parse(marketSettings.termsOfUseUrl.orEmpty().trim()),
            privacyPolicyUrl = Uri.parse(marketSettings.privacyPolicyUrl.orEmpty().trim()),
            iconicProduct = marketSettings.iconicProduct?.resizeIconicProduct(),
            productLaunchCode = marketSettings.productLaunchModel?.conceptCode,
        )
    }

    /**
     * Wraps each brand with its own id, then resizes every brand image.
     */
    private fun List<BrandItemModel>.toBrandAdapterItems() = map {
        BrandAdapterItemModel(
            id = it.id,
            brandItem = it,
        )
    }.withResizedBrandImages()

    /**
     * Asks for the screen width for each brand, not the cached imageParameters, and sends only a
     * width with quality 75.
     */
    private fun List<BrandAdapterItemModel>.withResizedBrandImages() = map {
        it.copy(
            brandItem = it.brandItem.copy(
                imageUrl = getImageUrlUseCase.getParametrizedUrl(
                    url = it.brandItem.imageUrl,
                    width = screenSizeHelper.getScreenWidth(),
                    quality = CONTENT_IMAGE_QUALITY,
                ),
            ),
        )
    }

    /**
     * Maps to the landing page's own IconicProductModel with the name left null, resizing the
     * image to the square screen parameters.
     */
    private fun IconicProductModel.resizeIconicProduct() =
        cz.mitalor.feature.aa.landing.domain.model.IconicProductModel(
            conceptCode = conceptCode,
            name = null,
            imageUrl = getImageUrlUseCase.getParametrizedUrl(
                url = imageUrl,
                parameters = imageParameters,
            ),
        )

    /**
     * When the flag is set, swaps items 0 and 4. For example, [a,b,c,d,e] becomes [e,b,c,d,a]. A
     * list of fewer than five items keeps its order.
     */
    private fun applyRecommendSwitch(
        landingConfig: LandingPageConfigModel,
        list: List<ConceptAdapterItemModel>,
    ) = list.let {
        if (landingConfig.isWeRecommendSwitched) it.switch(0, RECOMMEND_PROMO_POSITION) else it
    }

    private fun applyBrandSwitch(
        landingConfig: LandingPageConfigModel,
        list: List<BrandAdapterItemModel>,
    ) = list.let {
        // When the flag is set, swaps the first two brands. A list of one or zero brands is left
        // as is.
        if (landingConfig.isBrandSwitched) it.switch(0, 1) else it
    }

    // Swaps the two items only when both positions are within the list.
    private fun <T> List<T>.switch(firstPosition: Int, secondPosition: Int): List<T> {
        // Always returns a new copy, even when nothing is swapped.
        val newList = this.toMutableList()
        if (firstPosition in indices && secondPosition in indices) {
            // Reads from the original list, so the second write still sees the value from before
            // the swap.
            newList.set(firstPosition, this[secondPosition])
            newList.set(secondPosition, this[firstPosition])
        }
        return newList
    }

    private companion object {
        const val CONTENT_IMAGE_QUALITY = 75
        const val RECOMMEND_PROMO_POSITION = 4
    }
}
