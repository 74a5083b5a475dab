/*
 * Runs the browser screen: a ViewPager of web sections with a row of section buttons, several
 * native feature screens, and the dialogs around them. Setup happens in a fixed order. onCreate
 * injects dependencies before calling super. onViewModelCreated builds the WebViewManager, and
 * onDataBindingCreated builds the PagerManager, registers web views and starts observing the view
 * model. After super returns, onCreate creates the scanner, dashboard, registration and profile
 * managers. Section changes start in the button handlers and go through switchSection into the
 * pager and the WebViewManager, which reports back through onSectionChanged to move the button
 * highlight. Lifecycle and activity results are forwarded to the WebViewManager, and downloads and
 * camera capture wait on runtime permission requests.
 */
package cz.mitalor.oriflamebrowser.legacy.activities;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.ar.core.ArCoreApk;
import com.tallavia.unity.UnityManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cz.mitalor.app.domain.repository.LastModuleRepository;
import cz.mitalor.app.domain.repository.SettingsRepository;
import cz.mitalor.app.presentation.ui.anim.BadgeAnimator;
import cz.mitalor.base.livedata.observer.DataEventObserver;
import cz.mitalor.base.livedata.observer.EventObserver;
import cz.mitalor.feature.analytics.domain.model.EventNotifBellBtnClicked;
import cz.mitalor.feature.analytics.domain.model.EventScnBtnClicked;
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment;
import cz.mitalor.multipleaction.data.model.MultiActionsModel;
import cz.mitalor.oriflamebackend.interactors.UrlInteractor;
import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.MultiProductManager;
import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.Product;
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository;
import cz.mitalor.oriflamebrowser.legacy.domain.CookieInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.CountryInteractor;
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RegisterPushToAzureUseCase;
import cz.mitalor.oriflamebrowser.legacy.manager.PagerManager;
import cz.mitalor.oriflamebrowser.legacy.manager.WebSection;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManager;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManagerCallbacks;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManagerGuiInterface;
import cz.mitalor.oriflamebrowser.legacy.manager.WebViewManagerInterface;
import cz.mitalor.oriflamebrowser.legacy.manager.capability.DownloadPerformer;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.AppSuiteManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.DashboardManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.MyPageManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.ScannerManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.TwoTabRegistrationManager;
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManagerGuiInterface;
import cz.mitalor.oriflamebrowser.manager.view.WebViewDialogFragment;
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity;
import cz.mitalor.oriflamebrowser.legacy.services.PersistBasketService;
import cz.mitalor.oriflamebrowser.legacy.util.AnalyticsUtil;
import cz.mitalor.oriflamebrowser.legacy.util.TranslatorUtils;
import cz.mitalor.oriflamebrowser.legacy.util.Util;
import cz.mitalor.oriflamebrowser.legacy.util.WebSectionExtKt;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property.BooleanProperty;
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property.VariableProperty;
import cz.mitalor.oriflamebrowser.legacy.util.pref.AllTimePreferencesManager;
import cz.mitalor.oriflamebrowser.legacy.util.ui.Dialog;
import cz.mitalor.oriflamebrowser.legacy.util.ui.OnDialogItemClickListener;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;
import cz.mitalor.initialscreens.view.SpinnerDialog;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel;
import cz.mitalor.translations.Translator;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the one callback target for the web view manager, pager, scanner, dashboard,
 * registration and profile screens. Each of those managers receives this instance and calls back
 * through the matching interface.
 */
public class BrowserActivity
        extends
        BaseActivity<BrowserViewModel>
        implements
        WebViewManagerCallbacks,
        WebViewManagerGuiInterface,
        DownloadPerformer,
        OnDialogItemClickListener,
        TopActionBarManagerGuiInterface,
        ScannerManager.PageRecognizedCallback,
        DashboardManager.DashboardCallback,
        TwoTabRegistrationManager.TwoTabCallback,
        MyPageManager.MyPageCallback,
        ViewPager.OnPageChangeListener {
    @Inject
    public AnalyticsManager analyticsManager;

    @Inject
    public SessionManager sessionManager;
    
    @Inject
    public CountryInteractor countryInteractor;
    
    @Inject
    public CookieInteractor cookieInteractor;

    @Inject
    public UrlInteractor urlInteractor;

    @Inject
    public SharedPreferencesRepository sharedPreferencesRepository;
    
    @Inject
    public PushPreferencesRepository pushPreferencesRepository;

    @Inject
    public RegisterPushToAzureUseCase registerPushToAzureUseCase;

    @Inject
    public LastModuleRepository lastModuleRepository;

    @Inject
    public LegacyRouter legacyRouter;

    //Elementy GUI
    public WebViewManagerInterface webViewManager;
    /**
     * Created lazily by showLoader and null until the loader is first shown; isSpinnerShowing and
     * dismissLoader tolerate the null.
     */
    public SpinnerDialog spinnerDialog2;
    public ScannerManager scannerManager;
    public MultiProductManager multiProductManager;
    public AppSuiteManager appSuiteManager;
    public DashboardManager dashboardManager;
    public TwoTabRegistrationManager twoTabRegistrationManager;
    public MyPageManager myPageManager;
    /**
     * Created in onCreate and shared by onCameraSelected and requestDownload to ask for runtime
     * permissions.
     */
    public RxPermissions rxPermissions;
    /**
     * Built in onDataBindingCreated around the vp_browser_content ViewPager; the section methods
     * scroll it by tab index.
     */
    public PagerManager pagerManager;

    /**
     * Holds the order dialog opened by the view model observer, so that onPause can dismiss it and
     * drop the reference.
     */
    public AlertDialog actionDialog;
    /**
     * Holds the required-terms sheet shown from the view model event, so that onPause can dismiss
     * it and clear it.
     */
    public BottomSheetDialogFragment termsDialog;

    @Inject
    public SettingsRepository settingsRepository;

    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast; 0 means no such
     * press yet.
     */
    public long lastBackPressTime = 0;
    /**
     * Sized to the number of WebSection values and indexed by tab index. findSectionButtons fills
     * slots 0 to 4.
     */
    public HighlightedImageButton[] sectionButtons = new HighlightedImageButton[WebSection.values().length];
    /**
     * Last index passed to onPageSelected, kept so the previously highlighted button can be
     * switched off.
     */
    public int currentPageIndex = 0;

    @Inject
    public NotificationManager notificationManager;

    /**
     * Dismisses a loader that is already showing and then shows it again, so repeated calls leave
     * one visible loader. The isFinishing check keeps a dialog window from being attached to an
     * activity that is going away.
     */
    @Override
    public void showLoader() {
        if (spinnerDialog2 == null) {
            spinnerDialog2 = new SpinnerDialog(this);
        }

        if (spinnerDialog2.isShowing()) {
            spinnerDialog2.dismiss();
        }

        if (!isFinishing()) {
            spinnerDialog2.show();
        }
    }
    
    public boolean isSpinnerShowing() {
        return spinnerDialog2 != null && spinnerDialog2.isShowing();
    }
    
    @Override
    public void dismissLoader() {
        if (spinnerDialog2 != null) {
            spinnerDialog2.dismiss();
        }
    }
    
    /**
     * The dialog cannot be cancelled, so the user must either retry, which asks the web view
     * manager to log in again, or close, which finishes this activity.
     */
    @Override
    public void showConnectionErrorDialog(int errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        builder.setMessage(getTranslatedString(errorMessage));
        builder.setPositiveButton(getTranslatedString(R.string.lbl_try_again), (dialog, which) -> webViewManager.relogin());
        builder.setNegativeButton(getTranslatedString(R.string.lbl_close), (dialog, which) -> finish());
        builder.setCancelable(false);
        
        if (!isFinishing()) {
            builder.create().show();
        }
    }
    
    /**
     * Not cancellable; its only button logs the web view manager out.
     */
    @Override
    public void showCredentialsErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        
        builder.setMessage(getTranslatedString(R.string.error_login_unable_to_connect_wrong_credentials));
        builder.setPositiveButton(getTranslatedString(R.string.lbl_ok), (dialog, which) -> webViewManager.logout());
        builder.setCancelable(false);
        
        if (!isFinishing()) {
            builder.create().show();
        }
    }
    
    /**
     * Request code 1 selects the download message and 2 the camera message; any other code returns
     * without a dialog. The title always uses the download-permission title string. One action
     * opens this app's details screen in system settings through Util, and the other does nothing.
     */
    public final void showPermissionDialog(int requestCode) {
        int messageID;

        switch (requestCode) {
            case 1:
                messageID = R.string.alert_permission_download_description;
                break;
            case 2:
                messageID = R.string.alert_permission_camera_description;
                break;
            default:
                return;
        }

        Dialog.showActionDialog(this, getTranslatedString(R.string.alert_permission_download_title),
                getTranslatedString(messageID), true, getTranslatedString(R.string.lbl_cancel),
                getTranslatedString(R.string.alert_permission_download_settings_btn),
                () -> Util.startInstalledAppDetailsActivity(BrowserActivity.this), () -> {
                });
    }
    
    @Override
    public void showToast(int message) {
        Util.showToastInCenter(this, message);
    }
    
    /**
     * Doubleclick to exit if last section on stack.
     */
    public final void exitOnDoubleBack() {
        // Example: a press at t=10000 shows the toast and stores 10000. A press at 11500 is 1500
        // ms later, under 2000, so the base class back handling runs and skips this class's
        // override. A press at 12500 instead shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, getTranslatedString(R.string.button_back_clicked_toast_text), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * Removes the previous scanner fragment.
     * In case the scanner fragment is still visible when activity is recreated.
     */
    public final void removeScannerFragment() {
        // Looks for a scanner fragment left over under this tag. If one exists, it is removed with
        // commitAllowingStateLoss, which does not throw when state has already been saved, and the
        // homepage section is selected in its place.
        Fragment former = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SCANNER");
        if (former != null) {
            getSupportFragmentManager().beginTransaction().remove(former).commitAllowingStateLoss();
            webViewManager.switchToSection(WebSection.S_HOMEPAGEPRO, true);
        }
    }

    /**
     * Compares the version code stored in preferences with this build's. Example: a stored 0 on a
     * fresh install is below a current 42, so push registration runs and 42 is stored. Equal codes
     * do nothing, so registration happens once per version bump.
     */
    public final void checkAppVersion(String localeToUse) {
        int currentVersionCode = LegacyApp.INSTANCE.getAppBuildConfig().getVersionCode();
        int versionCode = AllTimePreferencesManager.INSTANCE.getVersionCode(this);

        if (versionCode < currentVersionCode) {
            registerPushNotifications();
            AllTimePreferencesManager.INSTANCE.setVersionCode(this, currentVersionCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser_pro;
    }

    /**
     * Translates the section into a pager tab index before handing the web view to the pager.
     */
    @Override
    public void addWebView(WebView webView, WebSection webSection) {
        pagerManager.addViewToSection(webView, getTabIndex(webSection));
    }

    @Override
    public void removeTemporaryView(WebSection webSection) {
        pagerManager.removeTemporaryView(getTabIndex(webSection));
    }
    
    /**
     * Uses the platform fragment manager, not the support one, to show the dialog fragment.
     */
    @Override
    public void showWebViewDialogFragment(String url) {
        WebViewDialogFragment.newInstance(url).show(getFragmentManager(), "webview_dialogfragment");
    }
    
    @Override
    public void showMyPageTools() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item positions 0 and 1 follow the order of the strings in getMyPageMenuItems, edit
        // profile first and logout second; any other position is ignored.
        builder.setTitle(null).setItems(getMyPageMenuItems(), (dialog, which) -> {
            switch (which) {
                case 0:
                    onEditProfile();
                    break;
                case 1:
                    logoutWebView();
                    break;
                default:
                    //No code needed
                    break;
            }
        });
    
        if (!isFinishing()) {
            builder.create().show();
        }
    }
    
    public final String[] getMyPageMenuItems() {
        return TranslatorUtils.getTranslatedArray(R.string.item_edit_profile_title, R.string.item_logout_title);
    }
    
    public final void onEditProfile() {
        webViewManager.editProfile();
    }
    
    public final void logoutWebView() {
        webViewManager.logout();
    }
    
    /**
     * Builds the localized strings handed to UnityManager when the scanner recognises an augmented
     * reality page, keyed by fixed names.
     */
    public final Map<String, String> buildTranslationMap() {
        Map<String, String> translationMap = new HashMap<>();
        translationMap.put("error_ar_not_supported_key", getTranslatedString(R.string.error_ar_not_supported));
        translationMap.put("error_ar_no_space_key", getTranslatedString(R.string.error_ar_no_space));
        translationMap.put("lbl_no_wifi_warning_key", getTranslatedString(R.string.lbl_no_wifi_warning));
        translationMap.put("lbl_ok_key", getTranslatedString(R.string.lbl_ok));
        translationMap.put("lbl_cancel_key", getTranslatedString(R.string.lbl_cancel));
        translationMap.put("lbl_share_key", getTranslatedString(R.string.lbl_share));
        return translationMap;
    }
    
    /**
     * Builds the pager, then initViews, which hands webViewManager to the pager, so the manager
     * built in onViewModelCreated has to exist by this point. observeViewModel calls getViewModel
     * without a null check.
     */
    @Override
    public void onDataBindingCreated() {
        super.onDataBindingCreated();
        pagerManager = new PagerManager((ViewPager) getDataBinding().getRoot().findViewById(R.id.vp_browser_content),
                getSupportFragmentManager(), this);
        initViews();

        observeViewModel();
    }
    
    @Override
    public void onViewModelCreated() {
        super.onViewModelCreated();
        
        // This activity is passed as the first three arguments, along with the view model's
        // subscription wrapper, backend library and section URL mapper, the injected interactors
        // and session manager, and the launching intent.
        webViewManager = new WebViewManager(this,
                this,
                this,
                getViewModel().getSubscriptionWrapper(),
                getViewModel().tallaviaBackendLibrary,
                countryInteractor,
                cookieInteractor,
                sessionManager,
                urlInteractor,
                getViewModel().getWebSectionUrlMapper(),
                getIntent());
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must precede super.onCreate so the injected fields are ready for whatever
        // super triggers.
        LegacyApp.INSTANCE.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        
        rxPermissions = new RxPermissions(this);
        // getSavedLocale may log the user out and return null for one specific locale;
        // setAnalyticsUserProperties handles that null.
        String localeToUse = getSavedLocale();

        setAnalyticsUserProperties(localeToUse);

        checkAppVersion(localeToUse);
        initManagers();
        
        // A non-null state means the activity is being recreated, when a scanner fragment from
        // before may still be attached.
        if (savedInstanceState != null) {
            removeScannerFragment();
        }
    }
    
    @Override
    public void onResume() {
        // The web view manager resumes before super.onResume and before the view model. After
        // that, a screen-view hit named after this class's simple name is sent to the default
        // analytics tracker.
        webViewManager.onResume();
        super.onResume();
        resumeViewModel();
        Tracker tracker = LegacyApp.defaultTracker;
        tracker.setScreenName(BrowserActivity.class.getSimpleName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Turns off the go-back animation, opens the URL in the current section on the UI thread, and
     * then hides the profile fragment.
     */
    @Override
    public void onUrlClicked(final @NotNull String url) {
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection(url));
        myPageManager.hideFragment(true, false);
    }

    @Override
    public void onTwoTabClicked(@NotNull String url) {
        onUrlClicked(url);
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onDashboardBannerClicked(String url) {
        // A null banner URL is ignored, and the dashboard stays visible.
        if (url != null) {
            webViewManager.getCurrentWebView().setAnimationGoBack(false);
            runOnUiThread(() -> webViewManager.openUrlInCurrentSection(url));
            dashboardManager.hideFragment(true, false);
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        notificationManager.onStart(getIntent());
        webViewManager.onStart();

        // finish does not return early, so the view model start and the ARCore check below still
        // run for a logged-out user.
        if (!sessionManager.isUserLoggedIn()) {
            finish();
        }
        
        if (getViewModel() != null) {
            getViewModel().onStart();
        }

        checkArCoreSupport();
    }

    /**
     * While ARCore's availability answer is transient, the check reposts itself every 1000 ms on a
     * Handler bound to the calling thread's looper. Once settled, it records either the supported
     * or the unsupported property in analytics.
     */
    public final void checkArCoreSupport() {
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(getApplicationContext());

        if (availability.isTransient()) {
            new Handler().postDelayed(this::checkArCoreSupport, 1000);
        } else if (availability.isSupported()) {
            analyticsManager.setProperty(BooleanProperty.ARCORE_SUPPORTED);
        } else {
            analyticsManager.setProperty(BooleanProperty.ARCORE_UNSUPPORTED);
        }
    }

    /**
     * Opens a chooser for content of any MIME type under request code 28; the result reaches the
     * web view manager through onActivityResult.
     */
    @Override
    public void onFileSelected() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, getTranslatedString(R.string.lbl_select_file)), 28);
    }

    /**
     * Requests CAMERA and READ_EXTERNAL_STORAGE together, and RxPermissions emits true only when
     * both are granted. On grant, the output file is exposed through a FileProvider whose
     * authority is the package name plus .provider, and capture starts under request code 27. On
     * denial, the camera permission dialog is shown. Nothing happens without a view model.
     */
    @Override
    public void onCameraSelected(File imageFile) {
        if (getViewModel() == null) {
            return;
        }
        getViewModel().getSubscriptionWrapper().subscribe(
                RxJavaBridge.toV3Observable(rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)),
                granted -> {
                    if (granted) {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(cameraIntent, 27);
                    } else {
                        showPermissionDialog(2);
                    }
                }, throwable -> LegacyApp.logger.logException("BrowserActivity", "onCameraSelected", throwable));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the web view manager before super, so file chooser and camera
        // results from requests 28 and 27 reach it.
        webViewManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Downloads only after WRITE_EXTERNAL_STORAGE is granted. Otherwise it shows the download
     * permission dialog. Errors from the permission stream are logged.
     */
    @Override
    public void requestDownload(String url, String contentDisposition, String mimetype) {
        if (getViewModel() == null) {
            return;
        }
        getViewModel().getSubscriptionWrapper().subscribe(RxJavaBridge.toV3Observable(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)),
                granted -> {
                    if (granted) {
                        downloadFile(url, contentDisposition, mimetype);
                    } else {
                        showPermissionDialog(1);
                    }
                }, throwable -> LegacyApp.logger.logException("BrowserActivity", "requestDownload", throwable));
    }

    @Override
    public void onPause() {
        // Both dialogs are dismissed and cleared on pause, so none survives into a stopped or
        // recreated activity.
        if (actionDialog != null) {
            actionDialog.dismiss();
            actionDialog = null;
        }

        if (termsDialog != null) {
            termsDialog.dismiss();
            termsDialog = null;
        }
        
        webViewManager.onPause();
        super.onPause();
    }
    
    @Override
    public void onStop() {
        webViewManager.onStop();
        super.onStop();
    }
    
    @Override
    public void onDestroy() {
        // The basket persist job is scheduled only when the session has a market. Settings are
        // flushed before the web view manager is destroyed.
        if (sessionManager.getMarket() != null) {
            scheduleBasketPersist();
        }
        
        settingsRepository.flushSettings();
        webViewManager.onDestroy();
        super.onDestroy();
    }

    /**
     * Hands the system JobScheduler a job built by PersistBasketService from the cookie
     * interactor, so the work can run after this activity is gone.
     */
    public final void scheduleBasketPersist() {
        JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo persistBasketJob = PersistBasketService.Companion.build(this, cookieInteractor);
        jobScheduler.schedule(persistBasketJob);
    }
    
    public final void initManagers() {
        // The notification manager gets the platform fragment manager and a subscriber that opens
        // clicked notifications in the web view.
        notificationManager.setFragmentManager(getFragmentManager());
        notificationManager.setOnNotificationClickedSubscriber(createNotificationClickSubscriber());
        
        scannerManager = new ScannerManager(this, this);
        multiProductManager = new MultiProductManager(this);
        appSuiteManager = new AppSuiteManager(this);
        dashboardManager = new DashboardManager(this);
        twoTabRegistrationManager = new TwoTabRegistrationManager(this, this);
        myPageManager = new MyPageManager(this);
    }

    /**
     * Only adjusts the badge text size: 11 dip normally and 8 dip above 999. Example: 999 keeps
     * 11, and 1000 switches to 8. A null count or a missing badge view changes nothing.
     */
    public final void updateBadgeText(Integer shoppingBagCount) {
        if (shoppingBagCount == null) {
            return;
        }

        final AppCompatTextView tvBadge = (AppCompatTextView) findViewById(R.id.tv_badge);

        if (tvBadge != null) {
            int textSize = 11;
                    
            if (shoppingBagCount > 999) {
                textSize = 8;
            }
    
            tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }
    
    /**
     * A null locale becomes an empty string so the locale property is still set. The market
     * property is set only when the session has a market.
     */
    public final void setAnalyticsUserProperties(@Nullable String localeToUse) {
        if (localeToUse == null) {
            localeToUse = "";
        }

        String market = sessionManager.getMarket();

        analyticsManager.setProperty(VariableProperty.Companion.getLocaleProperty(localeToUse));

        if (market != null) {
            analyticsManager.setProperty(VariableProperty.Companion.getMarketProperty(market));
        }
    }
    
    public final void resumeViewModel() {
        BrowserViewModel viewModel = getViewModel();
        
        if (viewModel != null) {
            viewModel.onResume();
        }
    }
    
    /**
     * Each LiveData is null-checked before observing, and every observer is tied to this
     * activity's lifecycle, so it stops when the activity is destroyed.
     */
    private void observeViewModel() {
        Observer<Integer> shoppingBagObserver = this::updateBadgeText;
        if (getViewModel().getShoppingBagCount() != null) {
            getViewModel().getShoppingBagCount().observe(this, shoppingBagObserver);
        }

        if(getViewModel().getShowOrderDialog() != null) {
            getViewModel().getShowOrderDialog().observe(this, new DataEventObserver<>(data -> {
                // The order dialog shows the event's title, message and action label with a
                // translated cancel label. Its two callbacks ask the view model to create or
                // delete the order.
                actionDialog = Dialog.showActionDialog(BrowserActivity.this , data.getTitle(),
                        data.getMessage(), true, Translator.get().getString(R.string.lbl_cancel),
                        data.getAction(), () -> getViewModel().onCreateOrder(),
                        () -> getViewModel().onDeleteOrder());

                return null;
            }));
        }

        Observer<Boolean> profileBadgeObserver = this::updateProfileBadge;

        if (getViewModel().getShowProfileBadge() != null) {
            getViewModel().getShowProfileBadge().observe(this, profileBadgeObserver);
        }
        
        if (getViewModel().getLogoutEvent() != null) {
            getViewModel().getLogoutEvent().observe(this, new EventObserver(() -> {
                logout();
                return null;
            }));
        }

        if (getViewModel().getShowTermsFragment() != null) {
            // Shows the terms sheet in REQUIRED mode; its callback logs the user out. It is stored
            // in termsDialog so that onPause can dismiss it.
            getViewModel().getShowTermsFragment().observe(this, new EventObserver(() -> {
                    termsDialog = TermsFragment.Companion.newInstance(TermsFragment.TermsScreenBehavior.REQUIRED,
                        () -> {
                            logout();
                            return null;
                        }, null);

                    termsDialog.show(getSupportFragmentManager(), "termsTag");
                    return null;
            }));
        }

        if (getViewModel().getReloadECScreens() != null) {
            getViewModel().getReloadECScreens().observe(this, new EventObserver(() -> {
                webViewManager.reloadNativeECTabs();
                return null;
            }));
        }

        if (getViewModel().getReloadRegistration() != null) {
            getViewModel().getReloadRegistration().observe(this, new EventObserver(() -> {
                webViewManager.reloadNativeRegistrationTab();
                return null;
            }));
        }
    }

    /**
     * A true value shows the badge with an animation. A false value makes it INVISIBLE, which
     * keeps its layout space. A null value or a missing view is ignored.
     */
    public final void updateProfileBadge(Boolean show) {
        if (show == null) {
            return;
        }

        final ImageView ivBadge = (ImageView) findViewById(R.id.iv_profile_badge);

        if (ivBadge != null) {
            if (show) {
                ivBadge.setVisibility(View.VISIBLE);
                BadgeAnimator.INSTANCE.animateShowingBadge(ivBadge);
            } else {
                ivBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The shadow is hidden only on the basket section of an e-commerce market. Example: an
     * e-commerce market with S_BASKET gives false, and the same market with S_PRODUCTS gives true.
     */
    public final void updateShouldShowShadow(WebSection section) {
        if (getViewModel() != null) {
            Boolean showShadow = !(sharedPreferencesRepository.isEcommerceMarket() &&
                                   section == WebSection.S_BASKET);

            getViewModel().getShouldShowShadow().set(showShadow);
        }
    }
    
    /**
     * Fills the button array first, then registers the web views with the pager and makes this
     * activity the pager's download performer.
     */
    public final void initViews() {
        findSectionButtons();
        registerWebViews();
        setDownloadPerformerToPager();
    }

    /**
     * Slot order homepage, products, basket, register, user has to agree with
     * WebSectionExtKt.toTabIndex, because onSectionChanged highlights buttons by tab index, and
     * tab 4 is handled as the user profile.
     */
    public final void findSectionButtons() {
        sectionButtons[0] = (HighlightedImageButton) getDataBinding().getRoot().findViewById(R.id.ib_section_homepage);
        sectionButtons[1] = (HighlightedImageButton) getDataBinding().getRoot().findViewById(R.id.ib_section_products);
        sectionButtons[2] = (HighlightedImageButton) getDataBinding().getRoot().findViewById(R.id.ib_section_basket);
        sectionButtons[3] = (HighlightedImageButton) getDataBinding().getRoot().findViewById(R.id.ib_section_register);
        sectionButtons[4] = (HighlightedImageButton) getDataBinding().getRoot().findViewById(R.id.ib_section_user);
    }

    public final void setDownloadPerformerToPager() {
        pagerManager.setDownloadPerformer(this);
    }

    public final void registerWebViews() {
        pagerManager.registerWebViews(webViewManager);
    }

    /**
     * Returns -1 and logs when toTabIndex rejects the section with IllegalArgumentException;
     * onSectionChanged treats -1 as "no tab".
     */
    public final int getTabIndex(WebSection webSection) {
        int tabIndex = -1;

        try {
            tabIndex = WebSectionExtKt.toTabIndex(webSection);
        } catch (IllegalArgumentException illegal) {
            LegacyApp.logger.logException("BrowserActivity", "webSectionToPageIndex:", illegal);
        }

        return tabIndex;
    }

    @Override
    public void onEmailClicked(@NotNull String email) {
        openIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    @Override
    public void onPhoneNumberClicked(@NotNull String phoneNumber) {
        openIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * Registers Notifications again but only if new version of app was installed.
     */
    public final void registerPushNotifications() {
        boolean pushNotificationEnabled = LegacyApp.appBuildConfig.getPushNotificationEnabled();

        if (pushNotificationEnabled) {
            if (getViewModel() == null) {
                LegacyApp.logger.logException(new IllegalStateException("Could not get viewmodel"));
                return;
            }

            io.reactivex.rxjava3.core.Completable registerPushToAzure = registerPushToAzureUseCase.register(pushPreferencesRepository.getFCMToken());
            io.reactivex.rxjava3.functions.Action onComplete = () -> {
                // No action needed
            };

            io.reactivex.rxjava3.functions.Consumer<Throwable> onError = throwable -> LegacyApp
                    .logger
                    .logException("BrowserActivity", "registerNotificationsAgain", throwable);

            getViewModel().getSubscriptionWrapper()
                    .subscribeCompletable(registerPushToAzure, onComplete, onError);
        }
    }

    /**
     * A null notification is ignored. Otherwise the back animation is turned off and the
     * notification's URL goes to the web view manager.
     */
    public final Consumer<NotificationEntity> createNotificationClickSubscriber() {
        return notificationEntity -> {
            if (notificationEntity != null) {
                webViewManager.getCurrentWebView().setAnimationGoBack(false);
                webViewManager.onNotificationClicked(notificationEntity.url);
            }
        };
    }

    public final String getSavedLocale() {
        String localeToUse = sessionManager.getLocaleOrDefault();

        // The locale en-CC triggers a logout of the web view manager and is returned as null.
        if (localeToUse.equals("en-CC")) {
            webViewManager.logout();
            localeToUse = null;
        }

        return localeToUse;
    }

    @Override
    public void onAppSuiteIconClicked() {
        // The app suite, scanner and notification screens are local asset pages opened in the
        // current section, each with the back animation off.
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        webViewManager.openUrlInCurrentSection("file:///android_asset/internalappsuite.html");
    }

    @Override
    public void onScannerIconClicked() {
        new EventScnBtnClicked().log();
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        webViewManager.openUrlInCurrentSection("file:///android_asset/internalscanner.html");
    }

    @Override
    public void onNotificationBellClicked() {
        new EventNotifBellBtnClicked().log();
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        webViewManager.openUrlInCurrentSection("file:///android_asset/internalnotifications.html");
    }

    @Override
    public void onBackArrowClicked() {
        onBackPressed();
    }

    @Override
    public void logout() {
        // Sends the user back to the splash screen through Util with the session, preferences,
        // last-module repository and router, then flushes settings.
        Util.logoutToSplashScreen(this, sessionManager, sharedPreferencesRepository, lastModuleRepository,
                legacyRouter);
        settingsRepository.flushSettings();
    }

    @Override
    public void onSignOutClicked() {
        logout();
    }

    @Override
    public void onVersionLabelClicked() {
        legacyRouter.openPlayStoreRequest(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No action needed
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // No action needed
    }

    @Override
    public void onPageSelected(int index) {
        // The modulo keeps both indices inside the button array. Example: if WebSection had five
        // values, index 7 would unhighlight or highlight slot 2.
        sectionButtons[currentPageIndex % WebSection.values().length].setHighlighted(false);
        sectionButtons[index % WebSection.values().length].setHighlighted(true);

        currentPageIndex = index;
    }

    /**
     * Homepage and user switch sections first and then log, so getPageUrl is read after the
     * switch. Basket, products and register log first, so they report the page being left.
     */
    public void onSectionHomepageClicked(View view) {
        switchSection(WebSection.S_HOMEPAGEPRO);
        AnalyticsUtil.provideAnalytics(LegacyApp.INSTANCE.getDefaultTracker(), "Navigation Bar",
                "Pro-Home", webViewManager.getPageUrl());
    }

    public void onSectionUserClicked(View view) {
        switchSection(WebSection.S_USERPRO);
        AnalyticsUtil.provideAnalytics(LegacyApp.INSTANCE.getDefaultTracker(), "Navigation Bar",
                "Pro-User", webViewManager.getPageUrl());
    }

    public void onSectionBasketClicked(View view) {
        AnalyticsUtil.provideAnalytics(LegacyApp.INSTANCE.getDefaultTracker(), "Navigation Bar",
                "Pro-Basket", webViewManager.getPageUrl());
        switchSection(WebSection.S_BASKET);
    }

    public void onSectionProductsClicked(View view) {
        AnalyticsUtil.provideAnalytics(LegacyApp.INSTANCE.getDefaultTracker(), "Navigation Bar",
                "Pro-Product", webViewManager.getPageUrl());
        switchSection(WebSection.S_PRODUCTS);
    }

    public void onSectionRegisterClicked(View view) {
        AnalyticsUtil.provideAnalytics(LegacyApp.INSTANCE.getDefaultTracker(), "Navigation Bar",
                "Pro-Register", webViewManager.getPageUrl());
        switchSection(WebSection.S_REGISTER);
    }

    @Override
    public void onBackPressed() {
        // Acts only when the current web view's top action bar exists and can go back; otherwise
        // back presses do nothing here. When the notification screen is visible, it always goes
        // back. Otherwise it tries the web history and falls back to the double-press exit.
        if (webViewManager != null && webViewManager.getCurrentWebView() != null &&
                webViewManager.getCurrentWebView().getTopActionBarManager() != null &&
                webViewManager.getCurrentWebView().getTopActionBarManager().canGoBack()) {
            webViewManager.getCurrentWebView().setAnimationGoBack(true);

            if (notificationManager.isNotificationScreenVisible()) {
                webViewManager.goBack();
            } else {
                if (!webViewManager.tryToGoBack()) {
                    exitOnDoubleBack();
                }
            }
        }
    }

    @Override
    public void onScannerPageRecognized(@NotNull String url) {
        webViewManager.getCurrentWebView().setAnimationGoBack(false);
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection(url));
        // Opens the recognised URL in the current section on the UI thread and hides the scanner
        // fragment.
        scannerManager.hideScannerFragment(true, false);
    }

    @Override
    public void onScannerMultiProductPageRecognized(String url, ArrayList<Product> products) {
        scannerManager.hideScannerFragment(true, false);
        // Hides the scanner and opens the multiple-products asset page in the current section.
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection("file:///android_asset/internalmultipleproducts.html"));
    }

    @Override
    public void onScannerAugmentedRealityPageRecognized() {
        // Starts the Unity-based AR flow with the active locale and the translation map, after
        // UnityManager checks its requirements.
        new UnityManager(sharedPreferencesRepository.getActiveLocale(), buildTranslationMap()).checkRequirementsAndStart(this);
    }

    @Override
    public void onScannerMultiActionsRecognized(@Nullable MultiActionsModel multiActionsData) {
        // No action needed:
        // Multi Action type not accessible for this activity
    }

    public void onProductClicked(String url) {
        multiProductManager.hideFragment(true, false);
        runOnUiThread(() -> webViewManager.openUrlInCurrentSection(url));
    }

    @Override
    public TwoTabRegistrationManager getRegisterManager() {
        return twoTabRegistrationManager;
    }

    @Override
    public AppSuiteManager getAppSuiteManager() {
        return appSuiteManager;
    }

    @Override
    public DashboardManager getDashboardManager() {
        return dashboardManager;
    }

    @Override
    public ScannerManager getScannerManager() {
        return scannerManager;
    }

    @Override
    public MultiProductManager getMultiProductManager() {
        return multiProductManager;
    }

    @Override
    public MyPageManager getMyPageManager() {
        return myPageManager;
    }

    @Override
    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    @Override
    public void onWebViewBackPressed() {
        onBackPressed();
    }
    
    /**
     * Splits the name guessed by URLUtil at dots and keeps the last part unless it is empty, ashx
     * or bin. Example: report.final.pdf gives pdf, file.bin gives null, and a name without a dot
     * gives null.
     */
    public final String guessExtension(String url, String contentDisposition, String mimeType) {
        String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
        String[] arr = filename.split("\\.");
        
        if (arr.length >= 2) {
            String extension = arr[arr.length - 1];
            
            if (!extension.isEmpty() && !extension.equals("ashx") && !extension.equals("bin")) {
                return extension;
            }
        }
        
        return null;
    }
    
    /**
     * Without a usable extension, jpg is used for likely images and pdf for everything else, and
     * downloadedFile replaces a missing base name. Example: a last segment abcdefghijklmn with no
     * dot has 14 characters and no .pdf, so the result is downloadedFile.jpg.
     */
    public final String buildFileName(String url, String contentDisposition, String mimeType) {
        String extension = guessExtension(url, contentDisposition, mimeType);
    
        if (extension == null) {
            if (isLikelyImageUri(Uri.parse(url))) {
                extension = "jpg";
            } else {
                extension = "pdf";
            }
        }
    
        String baseName = getFileBaseName(url);
    
        if (baseName == null) {
            baseName = "downloadedFile";
        }
    
        return baseName + "." + extension;
    }
    
    /**
     * Returns the text before the first dot of the URL's last path segment, or null when there is
     * no dot. Example: a.b.pdf gives a.
     */
    public final String getFileBaseName(String url) {
        String[] arr = Uri.parse(url).getLastPathSegment().split("\\.");
        
        if (arr.length <= 1) {
            return null;
        }
        
        return arr[0];
    }
    
    @Override
    public void onSectionChanged(WebSection oldWebSection, WebSection newWebSection) {
        // If the old section has no tab index, the method returns before the new section is
        // highlighted or scrolled to.
        if (oldWebSection != null) {
            int oldWebSectionTabIndex = getTabIndex(oldWebSection);

            if (oldWebSectionTabIndex != -1) {
                sectionButtons[oldWebSectionTabIndex].setHighlighted(false);
            } else {
                return;
            }
        }

        if (newWebSection != null) {
            int newWebSectionTabIndex = getTabIndex(newWebSection);

            if (newWebSectionTabIndex != -1) {
                // Highlights the new tab and scrolls the pager to it. Tab 4 also notifies the view
                // model that the profile was opened.
                sectionButtons[newWebSectionTabIndex].setHighlighted(true);
                pagerManager.scrollTo(newWebSectionTabIndex);

                // Tab index 4 is the user profile section
                if (newWebSectionTabIndex == 4 && getViewModel() != null) {
                    getViewModel().onProfileClicked();
                }
            }
        }
    }
    
    /**
     * Pass files to DownloadManager and notify user.
     *
     * @param url                maybe file url
     * @param contentDisposition for file name guessing, may be null
     * @param mimeType           for file extension guessing, may be null
     */
    public final void downloadFile(String url, String contentDisposition, String mimeType) {
        try {
            // Cuts off the query string, strips double quotes and trims. Example: a/doc.pdf?v=2
            // becomes a/doc.pdf, which is then used for both the request and the file name.
            url = url.split("\\?")[0].replaceAll("\"", "").trim();
    
            Uri fileUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(fileUri);
            request.allowScanningByMediaScanner();
            // The system shows progress and keeps a notification after completion, and the file
            // goes into the public Downloads directory under the built name.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            
            String fileName = buildFileName(url, contentDisposition, mimeType);
            
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
    
            Util.showToast(this, getTranslatedString(R.string.txt_download_start_toast) + " " + fileName);
        } catch (Exception e) {
            String logMessage = "Download failed on market "
                    + sessionManager.getMarket()
                    + ",  with original url = "
                    + webViewManager.getCurrentWebView().getOriginalUrl()
                    + ", downloading url = "
                    + url;

            LegacyApp.logger.logException("BrowserActivity", logMessage, e);
        }
    }

    /**
     * Treats a last path segment as an image when it does not contain .pdf and is longer than 12
     * characters. Example: IMG_20200101x (13 characters) gives true, and short.png (9 characters)
     * gives false.
     */
    public final boolean isLikelyImageUri(Uri fileUri) {
        String uriSuffix = fileUri.getLastPathSegment();
        return !uriSuffix.contains(".pdf") && uriSuffix.length() > 12;
    }

    /**
     * Synchronized on the activity. It updates the shadow, hides the keyboard, scrolls the pager,
     * hides a visible scanner without animation, and finally switches the web view manager's
     * section when that manager exists.
     */
    public final synchronized void switchSection(WebSection webSection) {
        updateShouldShowShadow(webSection);
        Util.hideKeyboard(this);
        pagerManager.scrollTo(getTabIndex(webSection));

        if (scannerManager.isScannerFragmentVisible()) {
            scannerManager.hideScannerFragment(false, false);
        }

        if (webViewManager != null) {
            webViewManager.switchToSection(webSection, true);
        }
    }

}
