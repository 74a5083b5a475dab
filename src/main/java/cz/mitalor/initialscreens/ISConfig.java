/*
 * Holds the settings for the initial screens. They are filled through public setters, each of
 * which returns the same instance so calls can be chained, and read back mostly through
 * package-private getters. Most values are stored as given, with defaults of null, false, true or
 * zero. Two are converted on the way in: the environment is kept only as its suffix string and
 * resolved against EnvironmentEnum again on each read, and the background video Uri is kept as a
 * string. Onboarding screens pile up in a list in the order they are added.
 */
package cz.mitalor.initialscreens;

import android.net.Uri;

import cz.mitalor.initialscreens.model.OnboardingScreenModel;
import cz.mitalor.initialscreens.util.ui.FontSwitcher;
import cz.mitalor.oriflamebackend.model.Environment;
import cz.mitalor.oriflamebackend.model.EnvironmentEnum;
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * configuration for the initial screens
 */
public class ISConfig implements Serializable {

    //onboardingScreen images
    ArrayList<OnboardingScreenModel> onboardingScreens = new ArrayList<>();
    private String appId = null;
    private String userAgent = null;
    //custom markets url
    private String marketsUrl = null;
    //suffix of the selected environment
    private String environmentSuffix = null;
    /**
     * Zero unless setDownloadInterval is called. The setter applies no range check, so negative
     * values are stored as given.
     */
    private long downloadInterval = 0;
    //accessTokenRequestBody of client
    private AccessTokenRequestBody clientAccessTokenRequestBody = null;
    //accessTokenRequestBody of user
    private AccessTokenRequestBody userAccessTokenRequestBody = null;
    /**
     * Written only together with the Orisales request body below, through
     * setReturnUserAuthTokenOnOrisales.
     */
    private boolean returnUserAuthTokenOnOrisales = false;
    private AccessTokenRequestBody orisalesWebviewLoginMethodBackendAccessTokenRequestBody = null;
    //login method
    private LoginMethod loginMethod = null;
    //is become consultant button shown
    private boolean becomeConsultantShown = true;
    //is anonymous login button shown
    private boolean anonymousLoginShown = true;
    /**
     * Defaults to true, so account info counts as needed unless setAccountInfoNeeded(false) is
     * called.
     */
    private boolean accountInfoNeeded = true;
    private boolean usingJustCustomerId = false;
    private boolean loggingEnabled = false;
    /**
     * Null until setFontSwitcher is called, and getFontSwitcher returns whatever was set, null
     * included.
     */
    private FontSwitcher fontSwitcher = null;

    /**
     * Kept as a string rather than a Uri because android.net.Uri is not Serializable while this
     * class is; getVideoUri parses it back.
     */
    private String videoUri = null;
    /**
     * Boxed so that null can mean no background image was set.
     */
    private Integer imageId = null;

    String getAppId() {
        return appId;
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    String getUserAgent() {
        return userAgent;
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public ISConfig setCustomEnableMarketsUrl(String marketsUrl){
        this.marketsUrl = marketsUrl;
        return this;
    }
    String getMarketsUrl() {
        return marketsUrl;
    }

    /**
     * Resolves the stored suffix again on every call. When the suffix matches an EnvironmentEnum
     * constant, that constant is returned, not the object passed to setEnvironment. With no match,
     * or with no environment set, the result is null.
     */
    Environment getEnvironment() {
        return findEnvironment(environmentSuffix);
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setEnvironment(Environment environment) {
        // Only the suffix is kept, so a null argument throws NullPointerException here and the
        // rest of the passed object is not stored.
        this.environmentSuffix = environment.getEnvironmentSuffix();
        return this;
    }

    long getDownloadInterval() {
        return downloadInterval;
    }

    @SuppressWarnings("unused")
    public ISConfig setDownloadInterval(long downloadInterval) {
        this.downloadInterval = downloadInterval;
        return this;
    }

    AccessTokenRequestBody getClientAccessTokenRequestBody() {
        return clientAccessTokenRequestBody;
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setClientAccessTokenRequestBody(AccessTokenRequestBody clientAccessTokenRequestBody) {
        this.clientAccessTokenRequestBody = clientAccessTokenRequestBody;
        return this;
    }

    AccessTokenRequestBody getUserAccessTokenRequestBody() {
        return userAccessTokenRequestBody;
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setUserAccessTokenRequestBody(AccessTokenRequestBody userAccessTokenRequestBody) {
        this.userAccessTokenRequestBody = userAccessTokenRequestBody;
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setLoginMethod(LoginMethod loginMethod) {
        this.loginMethod = loginMethod;
        return this;
    }

    @SuppressWarnings("WeakerAccess")
    public LoginMethod getLoginMethod() {
        return loginMethod;
    }

    public boolean isReturnUserAuthTokenOnOrisales() {
        return returnUserAuthTokenOnOrisales;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public ISConfig setReturnUserAuthTokenOnOrisales(boolean returnUserAuthTokenOnOrisales, AccessTokenRequestBody orisalesWebviewLoginMethodBackendAccessTokenRequestBody) {
        // Both values are replaced on every call, so passing false still overwrites the stored
        // request body with the second argument.
        this.returnUserAuthTokenOnOrisales = returnUserAuthTokenOnOrisales;
        this.orisalesWebviewLoginMethodBackendAccessTokenRequestBody = orisalesWebviewLoginMethodBackendAccessTokenRequestBody;
        return this;
    }

    public AccessTokenRequestBody getOrisalesWebviewLoginMethodBackendAccessTokenRequestBody() {
        return orisalesWebviewLoginMethodBackendAccessTokenRequestBody;
    }

    boolean isBecomeConsultantShown() {
        return becomeConsultantShown;
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public ISConfig setBecomeConsultantShown(boolean becomeConsultantShown) {
        this.becomeConsultantShown = becomeConsultantShown;
        return this;
    }

    boolean isAnonymousLoginShown() {
        return anonymousLoginShown;
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setAnonymousLoginShown(boolean anonymousLoginShown) {
        this.anonymousLoginShown = anonymousLoginShown;
        return this;
    }

    boolean isAccountInfoNeeded() {
        return accountInfoNeeded;
    }

    public ISConfig setAccountInfoNeeded(boolean accountInfoNeeded) {
        this.accountInfoNeeded = accountInfoNeeded;
        return this;
    }

    boolean isUsingJustCustomerId() {
        return usingJustCustomerId;
    }

    @SuppressWarnings("unused")
    public ISConfig setUsingJustCustomerId(boolean usingJustCustomerId) {
        this.usingJustCustomerId = usingJustCustomerId;
        return this;
    }

    boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    @SuppressWarnings("unused")
    public ISConfig setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
        return this;
    }

    Uri getVideoUri() {
        // Returns Uri.EMPTY rather than null when no video was set, and parses a new Uri from the
        // string on each call.
        return videoUri != null ? Uri.parse(videoUri) : Uri.EMPTY;
    }

    @SuppressWarnings("WeakerAccess")
    void setVideoUri(Uri videoUri) {
        // Stores the string form of the Uri; a null argument throws NullPointerException.
        this.videoUri = videoUri.toString();
    }

    Integer getImageId() {
        return imageId;
    }

    @SuppressWarnings("WeakerAccess")
    void setImageId(int imageId) {
        this.imageId = imageId;
    }

    /**
     * Sets background video (Android resource Uri) to screen.<br/>
     * For image use {@link #setBackgroundResource(int)} instead.
     *
     * @see #setBackgroundResource(int)
     */
    @SuppressWarnings("WeakerAccess")
    public ISConfig setBackgroundResource(Uri resourceUri) {
        // Changes only the video field, so an image id set earlier stays in place and both
        // backgrounds can be held at once.
        setVideoUri(resourceUri);
        return this;
    }

    /**
     * Sets background image as resource id to screen.
     *
     * @see #setBackgroundResource(Uri)
     */
    @SuppressWarnings("WeakerAccess")
    public ISConfig setBackgroundResource(int videoImageResource) {
        // Changes only imageId and leaves any video set earlier as it is.
        setImageId(videoImageResource);
        return this;
    }

    /**
     * Adds onboarding screen with image and text. You can add as many screens as you like.
     */
    @SuppressWarnings("WeakerAccess")
    public ISConfig addOnboardingScreen(int imageId, int textId) {
        // Appends without checking for duplicates, and screens keep the order of the calls; two
        // calls give indices 0 and 1.
        onboardingScreens.add(new OnboardingScreenModel(imageId, textId));
        return this;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this config.
     */
    ArrayList<OnboardingScreenModel> getOnboardingScreens() {
        return onboardingScreens;
    }

    FontSwitcher getFontSwitcher() {
        return fontSwitcher;
    }

    @SuppressWarnings("WeakerAccess")
    public ISConfig setFontSwitcher(FontSwitcher fontSwitcher) {
        this.fontSwitcher = fontSwitcher;
        return this;
    }


    /**
     * Scans EnvironmentEnum.values() in order and returns the first constant whose suffix equals
     * the argument. Because equals is called on the argument, a constant with a null suffix never
     * matches.
     */
    private Environment findEnvironment(String environmentSuffix) {
        if (environmentSuffix == null) {
            return null;
        }

        for (EnvironmentEnum environment : EnvironmentEnum.values()) {
            if (environmentSuffix.equals(environment.getEnvironmentSuffix())) {
                return environment;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of the fields that leaves out userAgent,
        // returnUserAuthTokenOnOrisales and the Orisales request body.
        return "ISConfig{" +
                "onboardingScreens=" + onboardingScreens +
                ", appId='" + appId + '\'' +
                ", marketsUrl='" + marketsUrl + '\'' +
                ", environmentSuffix='" + environmentSuffix + '\'' +
                ", downloadInterval=" + downloadInterval +
                ", clientAccessTokenRequestBody=" + clientAccessTokenRequestBody +
                ", userAccessTokenRequestBody=" + userAccessTokenRequestBody +
                ", loginMethod=" + loginMethod +
                ", becomeConsultantShown=" + becomeConsultantShown +
                ", isAnonymousLoginShown=" + anonymousLoginShown +
                ", isAccountInfoNeeded=" + accountInfoNeeded +
                ", isUsingJustCustomerId=" + usingJustCustomerId +
                ", isLoggingEnabled=" + loggingEnabled +
                ", fontSwitcher=" + fontSwitcher +
                ", videoUri='" + videoUri + '\'' +
                ", imageId=" + imageId +
                '}';
    }
}
