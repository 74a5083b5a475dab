/*
 * Runs a market-selection screen. It fills a recycler adapter with markets and picks those whose
 * market id matches the device locale's country. It labels up to two quick-choice buttons from
 * them. A chosen market then goes through a locale change, an optional label download, an identity
 * config check, an optional access token fetch and a settings load, and is finally posted to
 * selectedMarketLe. Each async step runs through BaseViewModel subscription helpers, and failures
 * post to showErrorDialogLd with retry and back callbacks. detectedMarkets is the state shared
 * between detection and onMarketSelected.
 */
package cz.mitalor.initialscreens.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.adapter.MarketRecyclerAdapter
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.ext.capitalizeFirst
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.manager.SettingsManager
import cz.mitalor.initialscreens.util.OnDialogClicked
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.oriflamebackend.api.request.oauth.IdentityConfigUrlRequest
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.markets.AllMarkets
import cz.mitalor.translations.Downloader
import cz.mitalor.translations.LocaleUtils
import cz.mitalor.translations.Translator
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class MarketSelectionViewModel(application: Application):
    BaseViewModel(application),
        MarketRecyclerAdapter.OnLanguageClickListener {

    /**
     * Both managers are injected in init through libraryComponent; if that component is null,
     * injection is skipped and the first access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var settingsManager: SettingsManager

    
    private val logTag = "MarketSelectionVM"
    
    /**
     * Replaced with a new list on every detection; its indexes line up with the button fields, so
     * position 0 is the market behind btnSelectCountry1.
     */
    private var detectedMarkets: MutableList<MarketItem> = ArrayList()
    val titleText = ObservableField<String>()
    val txtOnboardingDecision = ObservableField("")
    /**
     * Posted only at the end of the selection chain, in postSelectedMarket.
     */
    val selectedMarketLe = SingleLiveEvent<MarketItem>()
    val btnSelectCountry1 = ObservableField("")
    val btnSelectCountry2 = ObservableField("")
    val marketRecyclerAdapter = ObservableField<MarketRecyclerAdapter>()
    /**
     * Receives the number of detected markets, including zero.
     */
    val detectedMarketsLd = MutableLiveData<Int>()

    /**
     * Injection runs first so the managers exist before any selection starts; the adapter gets
     * this view model as its language click listener.
     */
    init {
        Builder.libraryComponent?.inject(this)
        marketRecyclerAdapter.set(MarketRecyclerAdapter(this))
        titleText.set(Translator.get().getString(R.string.txt_onboarding_select_language).capitalizeFirst())
    }

    /**
     * position indexes detectedMarkets; with one detected market, position 1 yields null and only
     * logs an error.
     */
    fun onMarketSelected(position: Int){
        EspressoIdlingResource.increment()
        val item = detectedMarkets.getOrNull(position)
        if (item != null) {
            selectMarket(item)
        } else {
            Log.e(logTag,"User clicked CONTINUE IN X button without any market detected")
        }
    }

    override fun onLanguageClick(marketItem: MarketItem) {
        EspressoIdlingResource.increment()
        selectMarket(marketItem)
    }

    /**
     * A non-null AllMarkets with a non-empty markets list is used directly, without the global
     * entry; otherwise markets are fetched from the backend.
     */
    fun loadMarketsForAdapter(allMarkets: AllMarkets?){
        if(allMarkets != null && !allMarkets.markets.isNullOrEmpty()) {
            marketRecyclerAdapter.get()?.setMarkets(allMarkets.marketsWithoutGlobal)
            detectMarketsForCountry(allMarkets.marketsWithoutGlobal)
        }else{
            loadAllMarkets()
        }
    }

    private fun loadAllMarkets() {
        // The RxJava3 single is bridged to v2; each backend entry becomes a MarketItem with code,
        // currency and e-commerce flag copied over.
        subscribeSingle(RxJavaBridge.toV2Single(InitialScreens.get().backendLibrary.getAllMarkets().map { list ->
            AllMarkets().apply { list.forEach { addMarket(MarketItem(it.locale, it.country, it.language).apply { code = it.code; currency = it.currency; isEcommerce = it.isEcommerce }) } }
        }), Consumer { markets ->
            marketRecyclerAdapter.get()?.setMarkets(markets.marketsWithoutGlobal)
            detectMarketsForCountry(markets.marketsWithoutGlobal)
        }, Consumer { e ->
            showErrorDialogLd.postValue(Pair(true, object : OnDialogClicked {
                override fun onPositiveButtonClicked() {
                    loadAllMarkets()
                }

                override fun onNegativeButtonClicked() {
                    onBackPressedLd.postValue(null)
                }
            }))
        })
    }

    private fun detectMarketsForCountry(markets: List<MarketItem>) {
        // The primary locale's country, e.g. "CZ"; API 24+ reads the locale list, older versions
        // the single locale field.
        val country =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0].country
                else context.resources.configuration.locale.country

        detectedMarkets = ArrayList()
        markets.forEach { marketItem ->
            if (marketItem.marketId?.equals(country, true) == true) {
                detectedMarkets.add(marketItem)
            }
        }
        showDetectedMarkets(detectedMarkets)
    }

    @SuppressLint("StringFormatInvalid")
    private fun showDetectedMarkets(detectedMarkets: List<MarketItem>) {
        // The count is posted even when zero; with no matches, the decision text and button labels
        // keep their previous values.
        detectedMarketsLd.postValue(detectedMarkets.size)
        if (detectedMarkets.isNotEmpty()) {
            val currentLocale = Util.getCurrentLocale(context)
            // For zh and ru the string is used unformatted; other languages get the first detected
            // market's country substituted into it.
            if(currentLocale.language == "zh" || currentLocale.language == "ru"){
                txtOnboardingDecision.set(context.getString(R.string.txt_onboarding_decision))
            }else{
                val format = context.getString(R.string.txt_onboarding_decision)
                txtOnboardingDecision.set(String.format(format, detectedMarkets[0].country))
            }
            setButtonLabels(detectedMarkets, btnSelectCountry1, btnSelectCountry2)
        }
    }

    private fun setButtonLabels(markets: List<MarketItem>, vararg observableFields: ObservableField<String>) {
        // Each market index maps to the field at the same index; markets beyond the fields passed
        // get no label.
        for (i in 0 until minOf(markets.size, observableFields.size)) {
            val label : String

            // The localized label is computed here once and again in the else branch; an empty
            // result falls back to the formatted string with the market's language.
            if(getCountryLabel(markets[i]).isEmpty()) {
                val format = context.getString(R.string.btn_select_country_formated)
                label = String.format(format, markets[i].language)
            }else{
                label = Util.getLocalizedString(context, R.string.btn_select_country, LocaleUtils.fromString(markets[i].locale))
            }
            observableFields[i].set(label)
        }
    }

    private fun getCountryLabel(marketsItem: MarketItem): String {
        return Util.getLocalizedString(context, R.string.btn_select_country, LocaleUtils.fromString(marketsItem.locale))
    }

    @Synchronized
    private fun selectMarket(item: MarketItem) {
        showProgressDialog()
        val currentLocale = Translator.get().getPreferenceHelper().getLocale()
        if(currentLocale == null || currentLocale != item.locale ){
            Translator.get().changeLocale(item.locale)
        }

        //If AppID is used in configuration, download labels first
        if (InitialScreens.get().appId != null) {
            downloadLabelsThenCheck(item)
        } else {
            checkIdentityConfig(item)
        }
    }

    /**
     * A null marketId is passed to the URL builder as an empty string.
     */
    private fun checkIdentityConfig(item: MarketItem) {
        val urls = InitialScreens.get().urlInteractor
        // The market's identity config is compared with the stored URLs; changed ones replace them.
        subscribeSingle(RxJavaBridge.toV2Single(IdentityConfigUrlRequest(urls.getIdentityConfigUrl(item.marketId ?: "")).getSingle().map {
            // On a change, both the identity base URL and the API URL are stored before the
            // consumer receives true.
            urls.isIdentityUrlChanged(it.IdentityUrl, it.ApiUrl).also { changed -> if (changed) { urls.setIdentityBaseUrl(it.IdentityUrl); urls.setIdentityApiUrl(it.ApiUrl) } }
        }), Consumer { identityConfigChanged ->
            if(identityConfigChanged == true) {
                // A changed identity config needs a new access token before settings can load.
                fetchAccessToken(item)
            }else{
                loadMarketSettings(item)
            }
        }, Consumer { e ->
            showMarketError(item)
        })
    }

    private fun fetchAccessToken(item: MarketItem) {
        // A null token URL is passed on as an empty string.
        val accessTokenUrl = InitialScreens.get().urlInteractor.getAccessTokenUrl() ?: ""
        subscribeSingle(RxJavaBridge.toV2Single(InitialScreens.get().backendLibrary.getAccessToken(accessTokenUrl, InitialScreens.get().clientAccessTokenBody.map)), Consumer { accessToken ->
            sessionManager.accessToken = accessToken
            loadMarketSettings(item)
        }, Consumer { error ->
            showMarketError(item)
        })
    }

    @Synchronized
    private fun downloadLabelsThenCheck(item: MarketItem) {
        // Also reached from the error dialog's retry, so the progress dialog is shown again there.
        showProgressDialog()

        // A Completable goes through subscriptionWrapper directly; on success the identity check
        // follows.
        subscriptionWrapper.subscribeCompletable(RxJavaBridge.toV2Completable(Downloader.downloadLabels(Translator.get())), Action {
            checkIdentityConfig(item)
        }, Consumer { e ->
            showMarketError(item)
        })
    }

    /**
     * Positive restarts from the label download. Negative reports the error to InitialScreens and
     * posts a back event.
     */
    private fun showMarketError(marketItem: MarketItem) {
        dismissProgressDialog()
        showErrorDialogLd.postValue(Pair(false, object : OnDialogClicked {
            override fun onPositiveButtonClicked() {
                downloadLabelsThenCheck(marketItem);
            }

            override fun onNegativeButtonClicked() {
                InitialScreens.get().onError()
                onBackPressedLd.postValue(null)
            }
        }))
    }

    @Synchronized
    private fun loadMarketSettings(item: MarketItem) {
        // The returned settings are not read here; success only posts the market.
        subscribeSingle(settingsManager.getSettings(item), Consumer { settingsValues ->
            postSelectedMarket(item)
        }, Consumer { e ->
            showMarketError(item)
        })
    }

    private fun postSelectedMarket(item: MarketItem) {
        // The progress dialog opened in selectMarket is closed before the selected market is
        // posted.
        dismissProgressDialog()
        selectedMarketLe.postValue(item)
    }
}
