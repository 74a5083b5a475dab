/*
 * Runs the main browser screen: a ViewPager with one page of web views per web section, plus a
 * lower menu of section buttons. onCreate injects dependencies, sets analytics properties, handles
 * push registration and builds the native-screen managers. onViewModelCreated then creates the
 * WebViewManager, and onDataBindingCreated builds the PagerManager and registers the web views on
 * it, so the web view manager must exist first. The activity is the callback target for the web
 * view manager (loader, dialogs, payment, downloads, camera and file pickers, back navigation) and
 * for the scanner, multi-product, augmented-reality and app suite screens, which it mostly answers
 * by opening pages in the current section. Lifecycle calls are forwarded to the web view manager,
 * and on destroy a basket-persisting job is scheduled when a market is known.
 */
package cz.mitalor.oriflamebrowser.activities;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.DownloadManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.ar.core.ArCoreApk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cz.mitalor.multipleaction.data.model.MultiActionsModel;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebackend.model.account.PaymentDataResponse;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.account.SessionManager;
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityCallback;
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityManager;
import cz.mitalor.oriflamebrowser.camera.multiproduct.MultiProductManager;
import cz.mitalor.oriflamebrowser.camera.multiproduct.Product;
import cz.mitalor.oriflamebrowser.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.manager.PagerManager;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;
import cz.mitalor.oriflamebrowser.manager.WebSection;
import cz.mitalor.oriflamebrowser.manager.WebViewManager;
import cz.mitalor.oriflamebrowser.manager.WebViewManagerCallbacks;
import cz.mitalor.oriflamebrowser.manager.WebViewManagerGuiInterface;
import cz.mitalor.oriflamebrowser.manager.WebViewManagerInterface;
import cz.mitalor.oriflamebrowser.manager.capability.DownloadPerformer;
import cz.mitalor.oriflamebrowser.manager.nativescreen.AppSuiteManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.ScannerManager;
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface;
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.services.PersistBasketService;
import cz.mitalor.oriflamebrowser.util.AnalyticsUtil;
import cz.mitalor.oriflamebrowser.util.ChinaLocaleDetector;
import cz.mitalor.oriflamebrowser.util.Constants;
import cz.mitalor.oriflamebrowser.util.CrashLogger;
import cz.mitalor.oriflamebrowser.util.PushUtils;
import cz.mitalor.oriflamebrowser.util.TranslatorUtils;
import cz.mitalor.oriflamebrowser.util.Util;
import cz.mitalor.oriflamebrowser.util.WebSectionExtKt;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.property.BooleanProperty;
import cz.mitalor.oriflamebrowser.util.firebase.analytics.property.VariableProperty;
import cz.mitalor.oriflamebrowser.util.payments.PaymentProvider;
import cz.mitalor.oriflamebrowser.util.payments.WXInAppPaymentProvider;
import cz.mitalor.oriflamebrowser.util.pref.AllTimePreferencesManager;
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager;
import cz.mitalor.oriflamebrowser.util.ui.Dialog;
import cz.mitalor.oriflamebrowser.util.ui.OnDialogItemClickListener;
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton;
import cz.mitalor.initialscreens.view.SpinnerDialog;
import cz.mitalor.oriflamebrowser.viewmodel.BrowserViewModel;
import cz.mitalor.translations.Translator;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BrowserActivity extends BaseActivity<BrowserViewModel> implements WebViewManagerCallbacks,
        WebViewManagerGuiInterface, DownloadPerformer, OnDialogItemClickListener, TopActionBarManagerGuiInterface, ScannerManager.PageRecognizedCallback,
        ViewPager.OnPageChangeListener, AugmentedRealityCallback {

    /**
     * Delay in milliseconds between repeated ARCore availability checks while the reported state
     * is still transient.
     */
    private static final int ARCORE_CHECK_DELAY = 1000;
    /**
     * Window in milliseconds within which a second back press leaves the activity instead of
     * showing the toast again; see showToastOrGoBack.
     */
    private static final int BACK_PRESSED_MAX_DELAY = 2000;

    /**
     * One button per web section, sized to the number of WebSection values and filled by
     * setLowerMenuBox. onSectionChanged and onPageSelected index it by pager page index.
     */
    private HighlightedImageButton[] lowerMenuBox = new HighlightedImageButton[WebSection.values().length];

    /**
     * Created lazily by showLoader on first use and reused after that.
     */
    private SpinnerDialog spinner;

    /**
     * Time of the back press that last showed the exit toast. Starting at 0 means the first press
     * always shows the toast, because the current time minus 0 is far above the 2000 ms window.
     */
    private long lastBackButtonClicked = 0;

    /**
     * Assigned in onViewModelCreated. Most callbacks below use it without a null check, so they
     * depend on that step having run.
     */
    private WebViewManagerInterface webViewManager;

    /**
     * Built in onCreate. Used to request runtime permissions for payment, download and camera
     * capture.
     */
    private RxPermissions rxPermissions;

    private PagerManager pagerManager;
    private AugmentedRealityManager augmentedRealityManager;
    private ScannerManager scannerManager;
    private MultiProductManager multiProductManager;
    private AppSuiteManager appSuiteManager;

    /**
     * Page index last passed to onPageSelected, kept so that page's menu button can be
     * unhighlighted when another page is selected.
     */
    private int lastMenuPosition = 0;

    @Inject
    UrlInteractor urlInteractor;

    @Inject
    CountryInteractor countryInteractor;

    @Inject
    SettingsManager settingsManager;

    @Inject
    CookieInteractor cookieInteractor;

    @Inject
    SessionManager sessionManager;

    @Inject
    NotificationManager notificationManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_pro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so anything super.onCreate triggers already sees
        // the injected fields.
        TallaviaApp.Companion.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);

        // getLocale may return null and may log out. setProperties and checkNotifications both
        // receive that value.
        String locale = getLocale();
        setProperties(locale);
        checkNotifications(locale);
        setManagers();
        // Only on re-creation from saved state: a scanner fragment restored by the framework is
        // removed, and the home section is shown.
        if (savedInstanceState != null) {
            tryToRemoveScannerFragment();
        }
    }

    private void setManagers() {
        // The notification manager gets the framework fragment manager, while the other managers
        // below get the support fragment manager.
        notificationManager.setFragmentManager(getFragmentManager());
        notificationManager.setOnNotificationClickedSubscriber(createOnNotificationClickedSubscriber());
        scannerManager = new ScannerManager(this, this);
        multiProductManager = new MultiProductManager(this);
        appSuiteManager = new AppSuiteManager(getSupportFragmentManager());
        augmentedRealityManager = new AugmentedRealityManager(getSupportFragmentManager(),this);
    }


    private void checkNotifications(String locale) {
        // When the stored version code is below the threshold, push registration is redone once
        // and the threshold is stored so the next start skips it. The China-locale registration
        // runs only on starts where the stored code is already at or above the threshold.
        if (AllTimePreferencesManager.INSTANCE.getVersionCode(this) < 30080090) {
            //after update registration of notifications needs to be done again
            registerNotificationsAgain();
            // The version code is stored even if registerNotificationsAgain registered nothing
            // because the locale or view model was null.
            AllTimePreferencesManager.INSTANCE.setVersionCode(this, 30080090);
        } else if (ChinaLocaleDetector.INSTANCE.isChinaLocale(locale)) {
            Util.registerBaiduPushNotification(this);
        }
    }

    private void setProperties(String locale) {
        // A null locale is reported as an empty string, so the locale property is always set. The
        // market property is set only when a market is known.
        if (locale == null) {
            locale = "";
        }
        String market = sessionManager.getMarket();
        analyticsManager.setProperty(VariableProperty.Companion.getLocaleProperty(locale));
        if (market != null)
            analyticsManager.setProperty(VariableProperty.Companion.getMarketProperty(market));
    }


    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        // This activity is passed for several of the manager's interfaces, together with the view
        // model's subscription wrapper and backend library and the injected interactors.
        webViewManager = new WebViewManager(
                this,
                this,
                this,
                getViewModel().getSubscriptionWrapper(),
                getViewModel().tallaviaBackendLibrary,
                countryInteractor,
                cookieInteractor,
                sessionManager,
                urlInteractor
        );
    }

    @Override
    protected void onDataBindingCreated() {
        super.onDataBindingCreated();

        // Must be built before setupMenuAndWebViews, which registers the web views and the
        // download performer on this pager manager.
        pagerManager = new PagerManager(
                getDataBinding().getRoot().findViewById(R.id.vp_browser_content),
                getSupportFragmentManager(),
                this
        );

        setupMenuAndWebViews();
        observeLiveData();
    }

    private void observeLiveData() {
        // The observer is attached only if the view model exposes a non-null LiveData. It is bound
        // to this activity's lifecycle.
        Observer<Integer> observer = count -> onShoppingBagCountChanged(count);
        if (getViewModel().getShoppingBagCount() != null) {
            getViewModel().getShoppingBagCount().observe(this, observer);
        }
    }

    /**
     * Only the badge text size changes: counts above 999 use 8 dip and others use 11 dip, so 1000
     * gives 8 and 999 gives 11. A null count is ignored.
     */
    private void onShoppingBagCountChanged(Integer count) {
        if (count == null) return;

        AppCompatTextView textViewBadge = findViewById(R.id.tv_badge);
        if (textViewBadge != null) {
            textViewBadge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (count > 999) ? 8 : 11);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The notification manager receives the launching intent on every start, not only on the
        // first one.
        notificationManager.onStart(getIntent());
        webViewManager.onStart();
        // Starts the ARCore check, which may post itself again until the state is no longer
        // transient.
        logArCoreCompatibility();
    }

    @Override
    protected void onResume() {
        // The web view manager is resumed before super.onResume, and in onPause it is paused
        // before super.onPause.
        webViewManager.onResume();
        super.onResume();
        // Sends a screen-view hit named after this class's simple name on every resume.
        Tracker tracker = ((TallaviaApp) getApplication()).getDefaultTracker();
        tracker.setScreenName(getClass().getSimpleName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onPause() {
        webViewManager.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The basket job is scheduled only when a market is known. Settings are flushed and the
        // web view manager destroyed either way.
        if (sessionManager.getMarket() != null) {
            persistBasket();
        }
        settingsManager.flushSettings();
        webViewManager.onDestroy();
        super.onDestroy();
    }

    private void persistBasket() {
        // The job is built from the cookie interactor and handed to the system scheduler, so it
        // can run after this activity is gone.
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo info = PersistBasketService.Companion.build(this, cookieInteractor);
        scheduler.schedule(info);
    }

    /**
     * Order matters: index 0 is edit profile and index 1 is logout, matching the position switch
     * in showMyPageTools.
     */
    public String[] getMenuItems() {
        return TranslatorUtils.getTranslatedArray(
                R.string.item_edit_profile_title,
                R.string.item_logout_title
        );
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the web view manager first, including request code 27 from
        // onCameraSelected and 28 from onFileSelected.
        webViewManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        webViewManager.onStop();
        super.onStop();
    }

    @Override
    public void onBackArrowClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Nothing happens unless the current web view has a top action bar that reports canGoBack.
        if (webViewManager != null
                && webViewManager.getCurrentWebView() != null
                && webViewManager.getCurrentWebView().getTopActionBarManager() != null) {
            if (webViewManager.getCurrentWebView().getTopActionBarManager().canGoBack()) {
                webViewManager.getCurrentWebView().setAnimationGoBack(true);
                // While the notification screen is visible, goBack is called directly. Otherwise
                // tryToGoBack is tried, and only when it returns false does the toast-or-exit
                // logic run.
                if(notificationManager.isNotificationScreenVisible()){
                    webViewManager.goBack();
                }else{
                    if (!webViewManager.tryToGoBack()) {
                        showToastOrGoBack();
                    }
                }
            }
        }
    }

    @Override
    public void startPayment(PaymentDataResponse responseData) {
        if (responseData != null) {
            PaymentProvider provider;
            switch (responseData.getProviderName()) {
                case "Wechat":
                    provider = new WXInAppPaymentProvider(this, responseData);
                    break;
                default:
                    return;
            }
            if (getViewModel() != null) {
                // The subscription goes through the view model's wrapper. If the view model is
                // null, nothing is requested.
                getViewModel().getSubscriptionWrapper().subscribe(rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE),
                        granted -> {
                            if (granted) {
                                provider.startPayment();
                            } else {
                                Util.showToast(
                                        this,
                                        R.string.alert_permission_download_settings_btn
                                );
                            }
                        }, throwable -> {
                            Util.showToast(
                                    this,
                                    R.string.alert_permission_download_settings_btn
                            );
                            CrashLogger.Companion.logException(
                                    BrowserActivity.class.getSimpleName(),
                                    "startPayment",
                                    throwable
                            );
                        }
                );
            }
        } else {
            // Null payment data is only logged, as an IllegalArgumentException; the user gets no
            // feedback.
            CrashLogger.Companion.logException(
                    BrowserActivity.class.getSimpleName(),
                    "startPayment",
                    new IllegalArgumentException("data is null")
            );
        }
    }

    @Override
    public void onLogout() {
        settingsManager.flushSettings();
    }

    @Override
    public void showToast(int stringId) {
        Util.showToastInCenter(this, stringId);
    }

    @Override
    public void showLoader() {
        // The dialog is created once. If it is already showing it is dismissed and shown again, so
        // only one spinner is ever up. It is not shown while the activity is finishing.
        if (spinner == null)
            spinner = new SpinnerDialog(this);

        if (spinner.isShowing())
            spinner.dismiss();

        if (!isFinishing())
            spinner.show();
    }

    @Override
    public void dismissLoader() {
        if (spinner != null) {
            spinner.dismiss();
        }
    }

    public boolean isSpinnerShowing() {
        return spinner != null && spinner.isShowing();
    }

    @Override
    public void showConnectionErrorDialog(int message) {
        // The dialog cannot be cancelled, so the user must pick "try again", which calls relogin,
        // or "close", which finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getTranslatedString(message));
        builder.setPositiveButton(getTranslatedString(R.string.lbl_try_again),
                (dialog, which) -> webViewManager.relogin());
        builder.setNegativeButton(getTranslatedString(R.string.lbl_close),
                (dialog, which) -> finish());

        builder.setCancelable(false);

        if (!isFinishing())
            builder.create().show();
    }

    @Override
    public void showCredentialsErrorDialog() {
        // The dialog cannot be cancelled, and its only button logs out through the web view
        // manager.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getTranslatedString(R.string.error_login_unable_to_connect_wrong_credentials));
        builder.setPositiveButton(getTranslatedString(R.string.lbl_ok),
                (dialog, which) -> webViewManager.logout());

        builder.setCancelable(false);

        if (!isFinishing())
            builder.create().show();
    }

    @Override
    public void showMyPageTools() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Items come from getMenuItems; positions other than 0 and 1 do nothing.
        builder.setTitle(null)
                .setItems(getMenuItems(), (dialog, position) -> {
                    switch (position) {
                        case 0:
                            onToolsEditProfileClick();
                            break;
                        case 1:
                            onToolsLogoutClick();
                            break;
                    }
                });

        if (!isFinishing())
            builder.create().show();
    }

    @Override
    public void requestDownload(String url, String contentDisposition, String mimetype) {
        // Write-storage permission is requested first. A denial shows dialog 1 with a link to the
        // app settings, and a stream error is only logged. If the view model is null, the request
        // is dropped.
        if (getViewModel() != null) {
            getViewModel().getSubscriptionWrapper().subscribe(rxPermissions.request(WRITE_EXTERNAL_STORAGE),
                    granted -> {
                        if (granted) {
                            performDownload(url, contentDisposition, mimetype);
                        } else {
                            // 1 = download permission dialog
                            showPermissionDeniedDialog(1);
                        }
                    }, throwable -> CrashLogger.Companion.logException(
                            BrowserActivity.class.getSimpleName(),
                            "requestDownload",
                            throwable
                    )
            );
        }
    }

    @Override
    public void onCameraSelected(File image) {
        if (getViewModel() != null) {
            // Camera and read-storage permissions must both be granted. A denial shows the camera
            // dialog, code 2.
            getViewModel().getSubscriptionWrapper().subscribe(rxPermissions.request(CAMERA, READ_EXTERNAL_STORAGE),
                    granted -> {
                        if (granted) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The authority is the package name plus ".provider", which must match
                            // the FileProvider declared for the app, or getUriForFile throws.
                            Uri outputFileUri = FileProvider.getUriForFile(
                                    this,
                                    getApplicationContext().getPackageName() + ".provider",
                                    image
                            );
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
                            // Request code 27 comes back through onActivityResult, which forwards
                            // it to the web view manager.
                            startActivityForResult(
                                    intent,
                                    27
                            );
                        } else {
                            // 2 = camera permission dialog
                            showPermissionDeniedDialog(2);
                        }
                    }, throwable -> CrashLogger.Companion.logException(
                            BrowserActivity.class.getSimpleName(),
                            "onCameraSelected",
                            throwable
                    )
            );
        }
    }

    /**
     * The locale "en-CC" makes this log out and return null; every other locale is returned
     * unchanged.
     */
    private String getLocale() {
        String locale = sessionManager.getLocaleOrDefault();
        if (locale.equals("en-CC")) {
            webViewManager.logout();
            return null;
        }
        return locale;
    }

    @Override
    public void onSectionChanged(WebSection oldSection, WebSection newSection) {
        if (oldSection != null) {
            int id = webSectionToPageIndex(oldSection);
            if (id == -1) {
                return;
            }
            lowerMenuBox[id].setHighlighted(false);
        }

        if (newSection != null) {
            int id = webSectionToPageIndex(newSection);
            if (id == -1) {
                return;
            }
            lowerMenuBox[id].setHighlighted(true);
            pagerManager.scrollTo(id);
        }
    }

    @Override
    public void onFileSelected() {
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted. The chooser result comes back with request code 28, which
        // onActivityResult forwards.
        intent.setType("*/*");
        startActivityForResult(
                Intent.createChooser(intent, getTranslatedString(R.string.lbl_select_file)),
                28
        );
    }

    private void setupMenuAndWebViews() {
        // Order matters: the buttons are bound first, then the web views are registered on the
        // pager, then this activity is set as download performer.
        setLowerMenuBox();
        registerWebviews();
        setDownloadCapability();
    }

    private void registerNotificationsAgain() {
        // The stored active consultant id is sent with the locale. Registration happens only when
        // the locale is non-null and the view model exists.
        String locale = getLocale();
        if (locale != null) {
            String consultantId = PreferencesManager.INSTANCE.getActiveConsultantID(this);

            BrowserViewModel viewModel = getViewModel();
            if (viewModel != null) {
                PushUtils.registerPushToAzure(
                    this,
                    locale,
                    consultantId,
                    viewModel.tallaviaBackendLibrary,
                    viewModel.getSubscriptionWrapper()
                );
            }
        }
    }

    private void setLowerMenuBox() {
        // The array order must match the page index webSectionToPageIndex gives each section,
        // because onSectionChanged and onPageSelected index the buttons with it.
        this.lowerMenuBox[0] = getDataBinding().getRoot().findViewById(R.id.ib_section_homepage);
        this.lowerMenuBox[1] = getDataBinding().getRoot().findViewById(R.id.ib_section_products);
        this.lowerMenuBox[2] = getDataBinding().getRoot().findViewById(R.id.ib_section_basket);
        this.lowerMenuBox[3] = getDataBinding().getRoot().findViewById(R.id.ib_section_register);
        this.lowerMenuBox[4] = getDataBinding().getRoot().findViewById(R.id.ib_section_user);

        Translator translator = Translator.get(this);
        final String language = translator.getLocale();
        // Checks the translator's locale rather than the session locale, and only swaps the basket
        // icon image.
        if (ChinaLocaleDetector.INSTANCE.isChinaLocale(language)) {
            HighlightedImageButton basketButton = getDataBinding().getRoot().findViewById(R.id.ib_section_basket);
            basketButton.setImageResource(R.drawable.ic_basket_china);
        }
    }

    private void registerWebviews() {
        pagerManager.registerWebViews(webViewManager);
    }

    private void setDownloadCapability() {
        pagerManager.setDownloadPerformer(this);
    }

    public void onSectionHomepageClicked(View v) {
        changeSection(WebSection.S_HOMEPAGEPRO);
        // Here and in onSectionUserClicked, analytics reads getPageUrl after the section switch.
        // The products, basket and register handlers read it before the switch.
        AnalyticsUtil.provideAnalytics(((TallaviaApp) getApplication()), "Navigation Bar", "Pro-Home", webViewManager.getPageUrl(), "Navigation-Pro-Home","Navigation-Pro-Home");

    }

    public void onSectionProductsClicked(View v) {
        AnalyticsUtil.provideAnalytics(((TallaviaApp) getApplication()), "Navigation Bar", "Pro-Product", webViewManager.getPageUrl(), "Navigation-Pro-Product","Navigation-Pro-Product");
        changeSection(WebSection.S_PRODUCTS);

    }

    public void onSectionBasketClicked(View v) {
        AnalyticsUtil.provideAnalytics(((TallaviaApp) getApplication()), "Navigation Bar", "Pro-Basket", webViewManager.getPageUrl(), "Navigation-Pro-Basket","Navigation-Pro-Basket");
        changeSection(WebSection.S_BASKET);

    }

    public void onSectionRegisterClicked(View v) {
        AnalyticsUtil.provideAnalytics(((TallaviaApp) getApplication()), "Navigation Bar", "Pro-Register", webViewManager.getPageUrl(), "Navigation-Pro-Register","Navigation-Pro-Register");
        changeSection(WebSection.S_REGISTER);
    }

    public void onSectionUserClicked(View v) {

        changeSection(WebSection.S_USERPRO);
        AnalyticsUtil.provideAnalytics(((TallaviaApp) getApplication()), "Navigation Bar", "Pro-User", webViewManager.getPageUrl(), "Navigation-Pro-User","Navigation-Pro-User");

    }

    /**
     * Synchronized on the activity. Steps in order: set the shadow flag, hide the keyboard, scroll
     * the pager, hide the scanner if it is visible, then switch the web view manager's section
     * with the boolean flag set to true.
     */
    private synchronized void changeSection(WebSection section) {
        setNavBarShadow(section);

        Util.hideKeyboard(this);
        pagerManager.scrollTo(webSectionToPageIndex(section));
        if (scannerManager.isScannerFragmentVisible()) {
            scannerManager.hideScannerFragment(false, false);
        }
        if (webViewManager != null) {
            webViewManager.switchToSection(section, true);
        }
    }

    private void setNavBarShadow(WebSection section) {
        if (getViewModel() != null) {
            // The shadow is hidden only for the basket section in an ecommerce market. For
            // example, the basket in a non-ecommerce market still shows it, and any other section
            // always shows it.
            Boolean shouldShow = !PreferencesManager.INSTANCE.isEcommerceMarket(this)
                    || section != WebSection.S_BASKET;

            getViewModel().getShouldShowShadow().set(shouldShow);
        }
    }

    private int webSectionToPageIndex(WebSection section) {
        // Returns -1 when toTabIndex throws IllegalArgumentException, after logging it. Only
        // onSectionChanged checks for -1.
        int pageIndex = -1;
        try {
            pageIndex = WebSectionExtKt.toTabIndex(section);
        } catch (IllegalArgumentException e) {
            CrashLogger.Companion.logException(BrowserActivity.class.getSimpleName(), "webSectionToPageIndex:", e);
        }
        return pageIndex;
    }

    /**
     * Shows toast about press another time. If back button clicked another time in given delay, application will be closed.
     */
    private void showToastOrGoBack() {
        // Example: presses at 10000 ms and 11500 ms are 1500 apart, under 2000, so the second one
        // exits. Presses at 10000 ms and 12500 ms are 2500 apart, so the toast shows again and the
        // time is reset.
        long currentTime = System.currentTimeMillis();

        if (currentTime - lastBackButtonClicked < BACK_PRESSED_MAX_DELAY) {
            // Calls the superclass directly, so the press skips this class's web-view back logic
            // and goes to the default back handling.
            super.onBackPressed();
        } else {
            Toast.makeText(
                    this,
                    getTranslatedString(R.string.button_back_clicked_toast_text),
                    Toast.LENGTH_SHORT
            ).show();

            lastBackButtonClicked = System.currentTimeMillis();
        }
    }


    private void onToolsEditProfileClick() {
        webViewManager.editProfile();
    }


    private void onToolsLogoutClick() {
        webViewManager.logout();
    }

    private void restartApplication() {
        startActivity(new Intent(BrowserActivity.this, SplashActivity.class));
        finish();
    }

    private void performDownload(String url, String contentDisposition, String mimetype) {
        try {
            // The query string is cut at the first "?", quotes are removed and the result is
            // trimmed before it is used for both the request and the file name. For example,
            // `.../report.pdf?x=1 ` becomes `.../report.pdf`.
            url = url.split("\\?")[0].replaceAll("\"", "").trim();
            Uri source = Uri.parse(url);

            DownloadManager.Request request = new DownloadManager.Request(source);
            // The download is shown in the system notification area until it completes and is
            // saved in the public Downloads directory under the derived name.
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            String fileName = getDownloadFileName(url, contentDisposition, mimetype);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);

            Util.showToast(this, getTranslatedString(R.string.txt_download_start_toast) + " " + fileName);
        } catch (Exception e) {
            CrashLogger.Companion.logException(
                    BrowserActivity.class.getSimpleName(),
                    "Download failed on market " + sessionManager.getMarket() + ",  with original url = " + webViewManager.getCurrentWebView().getOriginalUrl() + ", downloading url = " + url,
                    e
            );
        }
    }

    /**
     * The extension is the guessed one when available, otherwise "jpg" if isUriImage holds and
     * "pdf" if not. The base name falls back to "downloadedFile". For example,
     * ".../catalogue.v2.pdf" gives base "catalogue" and extension "pdf", so the file is
     * "catalogue.pdf".
     */
    private String getDownloadFileName(String url, String contentDisposition, String mimetype) {
        String fileExtension = tryToGuessExtension(url, contentDisposition, mimetype);

        if (fileExtension == null) {
            Uri source = Uri.parse(url);

            if (isUriImage(source)) {
                fileExtension = "jpg";
            } else {
                fileExtension = "pdf";
            }
        }

        String fileName = getActualFileNameFromUrl(url);
        if (fileName == null) {
            fileName = "downloadedFile";
        }

        return fileName + "." + fileExtension;
    }

    private String tryToGuessExtension(String url, String contentDisposition, String mimetype) {
        String filenameFromUrl = URLUtil.guessFileName(url, contentDisposition, mimetype);

        // The extension is the text after the last dot of the guessed name. No dot, an empty
        // extension, "ashx" or "bin" all return null, which makes the caller fall back to its
        // default.
        String[] fileNameSplit = filenameFromUrl.split("\\.");
        if (fileNameSplit.length < 2) {
            return null;
        }

        String fileExtension = fileNameSplit[fileNameSplit.length - 1];
        if (fileExtension.isEmpty() || fileExtension.equals("ashx") || fileExtension.equals("bin")) {
            return null;
        }

        return fileExtension;
    }


    private String getActualFileNameFromUrl(String url) {
        final String characterSplit = ".";
        Uri uri = Uri.parse(url);
        // Keeps only the text before the first dot of the last path segment. A segment without a
        // dot returns null. A URL with no path segment throws here, and performDownload's catch
        // handles it.
        String[] filenameSplit = uri.getLastPathSegment().split("\\" + characterSplit);

        if (filenameSplit.length <= 1) {
            return null;
        }

        return filenameSplit[0];
    }

    private boolean isUriImage(Uri uri) {
        // A segment counts as an image when it does not contain ".pdf" and is longer than 12
        // characters. For example, a 13-character name without ".pdf" gives jpg, while "photo" (5
        // characters) gives pdf.
        return !uri.getLastPathSegment().contains(".pdf") && uri.getLastPathSegment().length() > 12;
    }

    private void showPermissionDeniedDialog(int requestCode) {
        // Code 1 is the download dialog and code 2 the camera dialog; any other code shows
        // nothing. Both dialogs offer a button that opens the app's system settings, and cancel
        // does nothing.
        switch (requestCode) {
            case 1:
                Dialog.showActionDialog(this, getTranslatedString(R.string.alert_permission_download_title),
                        getTranslatedString(R.string.alert_permission_download_description),
                        true,
                        getTranslatedString(R.string.lbl_cancel),
                        getTranslatedString(R.string.alert_permission_download_settings_btn),
                        () -> Util.startInstalledAppDetailsActivity(BrowserActivity.this),
                        () -> {
                        });
                break;
            case 2:
                Dialog.showActionDialog(this, getTranslatedString(R.string.alert_permission_download_title),
                        getTranslatedString(R.string.alert_permission_camera_description),
                        true,
                        getTranslatedString(R.string.lbl_cancel),
                        getTranslatedString(R.string.alert_permission_download_settings_btn),
                        () -> Util.startInstalledAppDetailsActivity(BrowserActivity.this),
                        () -> {
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onWebViewBackPressed() {
        onBackPressed();
    }

    @Override
    public void addWebView(WebView webView, WebSection webSection) {
        // The section is turned into a page index, which the pager manager uses to place the view.
        pagerManager.addViewToSection(webView, webSectionToPageIndex(webSection));
    }

    @Override
    public void removeTemporaryView(WebSection webSection) {
        pagerManager.removeTemporaryView(webSectionToPageIndex(webSection));
    }

    @Override
    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    private Consumer<NotificationEntity> createOnNotificationClickedSubscriber() {
        // A null entity is ignored. Otherwise the go-back animation is turned off before the
        // notification's URL is opened.
        return notificationEntity -> {
            if (notificationEntity != null) {
                webViewManager.getCurrentWebView().setAnimationGoBack(false);
                webViewManager.onNotificationClicked(notificationEntity.realmGet$url());
            }
        };
    }

    @Override
    public void onNotificationBellClicked() {
        analyticsManager.logEvent(Event.NOTIF_BELL_BTN_CLICKED);
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        // Opens the bundled notifications page in the current section, after logging the bell
        // event and turning off the go-back animation.
        webViewManager.openUrlInCurrentSection("file:///android_asset/internalnotifications.html");
    }

    @Override
    public void onScannerIconClicked() {
        analyticsManager.logEvent(Event.SCN_BTN_CLICKED);
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        webViewManager.openUrlInCurrentSection("file:///android_asset/internalscanner.html");
    }


    @Override
    public ScannerManager getScannerManager() {
        return this.scannerManager;
    }


    @Override
    public void onScannerPageRecognized(@NotNull String productId) {
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        // The product id is passed to openUrlInCurrentSection unchanged and run through
        // runOnUiThread. The scanner fragment is then hidden with both flags set to true and
        // false.
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection(productId));
        this.scannerManager.hideScannerFragment(true, false);
    }


    @Override
    public void onScannerMultiActionsRecognized(@Nullable MultiActionsModel actionsModel) {

    }


    private void tryToRemoveScannerFragment() {
        // The tag must match the one used when the scanner fragment was added.
        // commitAllowingStateLoss lets the removal go through even after the state has been saved.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SCANNER");
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
            // The home section is shown only when a scanner fragment was actually found and
            // removed.
            webViewManager.switchToSection(WebSection.S_HOMEPAGEPRO, true);
        }
    }


    @Override
    public MultiProductManager getMultiProductManager() {
        return this.multiProductManager;
    }


    @Override
    public void onScannerMultiProductPageRecognized(String url, ArrayList<Product> products) {
        // The URL and product list passed in are not used here; the scanner is hidden and the
        // bundled multi-product page is opened.
        this.scannerManager.hideScannerFragment(true, false);
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection("file:///android_asset/internalmultipleproducts.html"));
    }

    public void onProductClicked(String productId) {
        // Hides the multi-product fragment, then opens the product id as a URL in the current
        // section.
        this.multiProductManager.hideFragment(true, false);
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection(productId));
    }


    @Override
    public AugmentedRealityManager getAugmentedRealityManager() {
        return this.augmentedRealityManager;
    }


    @Override
    public void onScannerAugmentedRealityPageRecognized() {
        this.scannerManager.hideScannerFragment(true, false);
        // Hides the scanner, then opens the bundled augmented-reality page in the current section.
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection("file:///android_asset/internalaugmentedreality.html"));
    }


    @Override
    public void openProductPage(@NotNull String productId) {
        // The product page URL is built from the URL interactor, the current market and the id
        // before the open is posted to the UI thread.
        final String productPageUrl = Constants.getProductPageUrlWithProductId(this.urlInteractor, this.sessionManager.getMarket(), productId);
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection(productPageUrl));
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }


    @Override
    public void onPageSelected(int i) {
        // The modulo keeps both indices inside the button array. With N sections, page N would
        // highlight button 0 and page N+1 would highlight button 1.
        this.lowerMenuBox[this.lastMenuPosition % WebSection.values().length].setHighlighted(false);
        this.lowerMenuBox[i % WebSection.values().length].setHighlighted(true);
        this.lastMenuPosition = i;
    }


    @Override
    public void onPageScrollStateChanged(int i) {
    }


    @Override
    public AppSuiteManager getAppSuiteManager() {
        return this.appSuiteManager;
    }


    @Override
    public void onAppSuiteIconClicked() {
        // Turns off the go-back animation, then opens the bundled app suite page in the current
        // section.
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        webViewManager.openUrlInCurrentSection("file:///android_asset/internalappsuite.html");
    }

    private void logArCoreCompatibility() {
        // While the state is transient, the check is posted again after ARCORE_CHECK_DELAY on a
        // Handler bound to the current thread's looper. This repeats until the state settles, and
        // then exactly one of the two analytics properties is set.
        final ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(getApplicationContext());
        if (availability.isTransient()) {
            // Re-query at certain intervals for the status to reach in a known state.
            new Handler().postDelayed(this::logArCoreCompatibility, ARCORE_CHECK_DELAY);
            return;
        }

        if (availability.isSupported()) {
            analyticsManager.setProperty(BooleanProperty.ARCORE_SUPPORTED);
        } else { // Unsupported or unknown.
            analyticsManager.setProperty(BooleanProperty.ARCORE_UNSUPPORTED);
        }
    }
}
