/*
 * Drives the landing screen by exposing LiveData for content, feature flags, dialogs and click
 * events, filled from Rx streams added to lifecycle dispose bags. Landing content and the scanning
 * flag load on each start-stop cycle through loadContent, while the personal beauty store model is
 * observed on each resume-pause cycle. Stream callbacks run on the io scheduler, so every update
 * goes through postValue rather than setValue. loadContent also stores the terms and privacy URIs
 * that onClick later reads, and a seen flag kept in a repository lets each dialog event be posted
 * only once. Creating the ViewModel marks the user as having been in this module and records it as
 * the last module.
 */
package cz.mitalor.feature.aa.landing.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.upstream.cache.Cache
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.feature.aa.landing.domain.model.IconicProductModel
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.repository.UserWasInAAFlagRepository
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCase
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.livedata.ext.default as default_
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedata.model.Event
import cz.mitalor.base.logger.Logger
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.base.viewmodel.LifecycleViewModel
import cz.mitalor.feature.aa.item.brand.domain.model.BrandAdapterItemModel
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageContentsRepository
import cz.mitalor.feature.aa.landing.domain.repository.PersonalBeautyStoreSeenRepository
import cz.mitalor.feature.aa.landing.domain.usecase.GetLandingPageContentsUseCase
import cz.mitalor.feature.aa.landing.presentation.model.ClickedView
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetLandingPBSModel
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class LandingFragmentViewModel(
    private val getImageUrlUseCase: GetImageUrlUseCase,
    private val screenSizeHelper: ScreenSizeHelper,
    private val handleSavedProductChangeUseCase: HandleSavedProductChangeUseCase,
    private val getLandingPageContentsUseCase: GetLandingPageContentsUseCase,
    private val landingPageContentsRepository: LandingPageContentsRepository,
    private val getLandingPBSModel: GetLandingPBSModel,
    private val getProductCodeFromUrlUseCase: GetProductCodeFromUrlUseCase,
    private val productLaunchSeenRepository: ProductLaunchSeenRepository,
    private val personalBeautyStoreSeenRepository: PersonalBeautyStoreSeenRepository,
    private val sponsorIdRepository: SponsorIdRepository,
    userWasInAAFlagRepository: UserWasInAAFlagRepository,
    lastModuleRepository: LastModuleRepository,
    val exoplayerCache: Cache
) : LifecycleViewModel() {

    /**
     * Starts false; loadContent sets it true only when the contents stream fails after its
     * retries, and back to false on each successful emission.
     */
    private val mutableEmptyViewVisible = MutableLiveData<Boolean>().default_(false)
    val emptyViewVisible: LiveData<Boolean> = mutableEmptyViewVisible

    private val mutableClickEvents = MutableLiveData<ClickEvent>()
    val clickEvents: LiveData<ClickEvent> = mutableClickEvents

    private val mutableDialogEvent = MutableLiveData<Dialogs>()
    val dialogEvent: LiveData<Dialogs> = mutableDialogEvent

    /**
     * Both stay Uri.EMPTY until the first successful content emission, so a terms or privacy click
     * before then posts an event carrying that empty Uri.
     */
    private var termsOfUseUri: Uri = Uri.EMPTY
    private var privacyPolicyUri: Uri = Uri.EMPTY

    /**
     * First is the video URL passed through unchanged; second is the URL produced by
     * getParametrizedUrl in loadLandingVideo.
     */
    private val mutableLandingVideoUrls = MutableLiveData<Pair<String?, String?>>()
    val landingVideoUrls: LiveData<Pair<String?, String?>> = mutableLandingVideoUrls

    private val mutableHighlightedProductClicked = MutableLiveData<DataEvent<String>>()
    val onHighlightedProductClicked: LiveData<DataEvent<String>> = mutableHighlightedProductClicked

    private val mutableHighlightedConcept = MutableLiveData<IconicProductModel>()
    val highlightedConcept: LiveData<IconicProductModel> = mutableHighlightedConcept

    private val mutableRecommendedConcepts = MutableLiveData<List<ConceptAdapterItemModel>>()
    val recommendedConcepts: LiveData<List<ConceptAdapterItemModel>> = mutableRecommendedConcepts

    private val mutablePbsEnabled = MutableLiveData<Boolean>().default_(false)
    val pbsEnabled: LiveData<Boolean> = mutablePbsEnabled

    private val mutablePbsPhotoUrl = MutableLiveData<String>()
    val pbsPhotoUrl: LiveData<String> = mutablePbsPhotoUrl

    private val mutableScanningEnabled = MutableLiveData<Boolean>().default_(false)
    val scanningEnabled: LiveData<Boolean> = mutableScanningEnabled

    private val mutableBrands = MutableLiveData<List<BrandAdapterItemModel>>()
    val brands: LiveData<List<BrandAdapterItemModel>> = mutableBrands

    /**
     * Runs once per ViewModel instance, so both repository values are written when the screen's
     * ViewModel is created, before any content has loaded.
     */
    init {
        userWasInAAFlagRepository.userWasInAA = true
        lastModuleRepository.module = ModuleEnum.ANONYMOUS_ACCESS
    }

    /**
     * Nothing happens when no start-stop dispose bag is available. The inverted isSaved is passed
     * on, so a saved product is unsaved and an unsaved one saved; errors are dropped.
     */
    fun handleBadgeClicked(conceptCode: String, productCode: String, isSaved: Boolean, imageUrl: String?) {
        getStartStopDisposeBag()?.let {
            handleSavedProductChangeUseCase.handleSaveChange(productCode, conceptCode, imageUrl, !isSaved)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    /**
     * Subscribed into the resume-pause bag, so it is disposed on pause and starts again on each
     * resume, re-checking the seen flag each time.
     */
    private fun observePbs(disposeBag: CompositeDisposable) {
        getLandingPBSModel.get()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnNext { model ->
                mutablePbsEnabled.postValue(model.pbsEnabled)
                model.pbsPhotoUrl?.let { mutablePbsPhotoUrl.postValue(it) }
                // The dialog is posted at most once per sponsor id: the flag is set before
                // posting, and only while PBS is enabled, so a disabled model never uses it up.
                if (!personalBeautyStoreSeenRepository.wasSeen(sponsorIdRepository.id) && model.pbsEnabled) {
                    personalBeautyStoreSeenRepository.setSeen(sponsorIdRepository.id)
                    mutableDialogEvent.postValue(Dialogs.PBSDialogEvent())
                }
            }
            .subscribeIgnoringError()
            .addTo(disposeBag)
    }

    /**
     * Both subscriptions go into the start-stop bag and are disposed at stop; if no bag is
     * available, nothing loads and no error is shown.
     */
    private fun loadContent() {
        getStartStopDisposeBag()?.let {
            // retry(3) resubscribes up to three more times after an error, so the error branch
            // runs only after four failed attempts in a row.
            getLandingPageContentsUseCase.contents
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .retry(3)
                .subscribe({ model ->
                    model.iconicProduct?.let { mutableHighlightedConcept.postValue(it) }
                    mutableRecommendedConcepts.postValue(model.recommendedConcepts)
                    mutableBrands.postValue(model.brands)
                    termsOfUseUri = model.termsOfUseUrl
                    privacyPolicyUri = model.privacyPolicyUrl
                    // Video URLs are posted only when the pair's first value is non-null;
                    // otherwise the previously posted pair stays.
                    loadLandingVideo(model.landingVideoUrls)
                    mutableEmptyViewVisible.postValue(false)
                    // Only the presence of a launch code matters here; its value is not passed on.
                    if (model.productLaunchCode != null) {
                        handleProductLaunch()
                    }
                }, {
                    Logger.e(it)
                    mutableEmptyViewVisible.postValue(true)
                }
                ).addTo(it)
            // Kept as a separate subscription with errors ignored, so a failure in the contents
            // use case does not stop the scanning flag from updating, and the reverse.
            landingPageContentsRepository.getContents()
                .subscribeOn(Schedulers.io())
                .doOnNext { contents -> mutableScanningEnabled.postValue(contents.isScanningEnabled) }
                .subscribeIgnoringError()
                .addTo(it)
        }
    }

    /**
     * Posts the dialog before setting seen; once seen is true, later content emissions and
     * refreshes skip it.
     */
    private fun handleProductLaunch() {
        if (!productLaunchSeenRepository.seen) {
            mutableDialogEvent.postValue(Dialogs.ProductLaunchEvent())
            productLaunchSeenRepository.seen = true
        }
    }

    /**
     * The second URL is built from the screen width reported by screenSizeHelper together with the
     * fixed arguments 75 and false. If first is null, nothing is posted, even when second is set.
     */
    private fun loadLandingVideo(landingVideoUrls: Pair<String?, String?>) {
        if (landingVideoUrls.first != null) {
            mutableLandingVideoUrls.postValue(
                Pair(
                    landingVideoUrls.first,
                    getImageUrlUseCase.getParametrizedUrl(
                        landingVideoUrls.second,
                        screenSizeHelper.getScreenWidth(),
                        75,
                        false
                    )
                )
            )
        }
    }

    fun onClick(clickedView: ClickedView) {
        when (clickedView) {
            ClickedView.TERMS_OF_USE_CLICKED -> mutableClickEvents.postValue(ClickEvent.UrlClickedEvent(termsOfUseUri))
            ClickedView.PRIVACY_POLICY_CLICKED -> mutableClickEvents.postValue(ClickEvent.UrlClickedEvent(privacyPolicyUri))
            ClickedView.PLAY_CLICKED -> mutableClickEvents.postValue(ClickEvent.PlayClickEvent())
            // Does nothing until a highlighted concept with a non-null concept code has been
            // posted and delivered to the LiveData.
            ClickedView.HIGHLIGHTED_PRODUCT_CLICKED -> highlightedConcept.value?.conceptCode?.let {
                mutableHighlightedProductClicked.postValue(DataEvent(it))
            }
            // Reloads into the current start-stop bag, adding new subscriptions next to those
            // already created by onStartStopObserve.
            ClickedView.REFRESH_CLICKED -> loadContent()
        }
    }

    /**
     * super is called before observePbs, keeping the base class's handling of the bag ahead of the
     * new subscription.
     */
    override fun onResumePauseObserve(disposeBag: CompositeDisposable) {
        super.onResumePauseObserve(disposeBag)
        observePbs(disposeBag)
    }

    override fun onStartStopObserve(disposeBag: CompositeDisposable) {
        super.onStartStopObserve(disposeBag)
        loadContent()
    }

    /**
     * A URI from which a product code can be read becomes a product event; any other URI is
     * forwarded unchanged as a generic URL event.
     */
    fun onUrlClicked(uri: Uri) {
        getProductCodeFromUrlUseCase.getProductCode(uri)?.let {
            mutableClickEvents.postValue(ClickEvent.ProductUrlClickedEvent(it))
        } ?: mutableClickEvents.postValue(ClickEvent.UrlClickedEvent(uri))
    }

    /**
     * Each click posts a freshly created instance, so two identical clicks still produce two
     * separate values.
     */
    sealed class ClickEvent : Event() {
        class PlayClickEvent() : ClickEvent()
        class UrlClickedEvent(val url: Uri) : ClickEvent()
        class ProductUrlClickedEvent(val productCode: String) : ClickEvent()
    }

    sealed class Dialogs : Event() {
        class ProductLaunchEvent : Dialogs()
        class PBSDialogEvent : Dialogs()
    }
}
