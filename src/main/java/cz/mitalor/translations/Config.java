package cz.mitalor.translations;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings for Translator. It is Serializable because PreferenceHelper stores it in preferences as
 * a Base64 string.
 */
public class Config implements Serializable {

    /**
     * Whether the periodic labels download service is enabled. False by default.
     */
    public boolean labelsServiceEnabled = false;

    /**
     * Whether the locale is set manually. True by default.
     */
    public boolean manualLocale = true;

    /**
     * Custom view Injectors
     */
    public Map<String, CustomViewStringInjector> injectorMap = new HashMap<>();

    /**
     * Required for switching Typeface. Default null.
     */
    public TypefaceSwitcher typefaceSwitcher = null;

    /**
     * Labels download interval, by default 12 hours
     */
    public long downloadInterval = 12 * 60 * 60 * 1000;


    /**
     * Custom view Injector
     *
     * @param injector
     * @return this Config
     */
    public Config addCustomViewStringInjector(CustomViewStringInjector injector) {
        // The attribute name is the key that applyStringAttribute looks up, so a second injector
        // for the same attribute replaces the first.
        this.injectorMap.put(injector.getAttribute(), injector);
        return this;
    }

    public long getDownloadInterval() {
        return downloadInterval;
    }

    public Map<String, CustomViewStringInjector> getInjectorMap() {
        return injectorMap;
    }

    public TypefaceSwitcher getTypefaceSwitcher() {
        return typefaceSwitcher;
    }

    public boolean isLabelsServiceEnabled() {
        return labelsServiceEnabled;
    }

    public boolean isManualLocale() {
        return manualLocale;
    }

    /**
     * Value in milliseconds. The default is 12 * 60 * 60 * 1000 = 43,200,000 ms. It serves both as
     * the first delay and as the repeat period of the alarm.
     */
    public Config setDownloadInterval(long downloadInterval) {
        this.downloadInterval = downloadInterval;
        return this;
    }

    /**
     * Sets a process-wide static logger, not a field of this Config, so the logger is not
     * serialized with it.
     */
    public Config setErrorLogger(ErrorLogger errorLogger) {
        ErrorLoggerImpl.setErrorLogger(errorLogger);
        return this;
    }

    public Config setLabelsServiceEnabled(boolean labelsServiceEnabled) {
        this.labelsServiceEnabled = labelsServiceEnabled;
        return this;
    }

    public Config setManualLocale(boolean manualLocale) {
        this.manualLocale = manualLocale;
        return this;
    }

    public Config setTypefaceSwitcher(TypefaceSwitcher typefaceSwitcher) {
        this.typefaceSwitcher = typefaceSwitcher;
        return this;
    }
}
