package cz.mitalor.translations;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebackend.model.labels.LabelItem;
import cz.mitalor.translations.domain.repository.LabelsRepository;
import cz.mitalor.translations.service.LabelsService;

/**
 * <p>
 * A localization tool that provides locale based string.
 * </p>
 * <p>
 * Strings are taken from the labels repository, with app resources as fallback.
 * </p>
 * Translator can also switch fonts, check out TypefaceSwitcher and Config
 *
 * @see Config
 * @see TypefaceSwitcher
 * @see CustomViewStringInjector
 */
public class Translator {

    /**
     * The shared instance. It is volatile so that the double-checked creation in get() publishes a
     * fully built object.
     */
    public static volatile Translator instance;

    public Context context;

    public LabelsRepository labelsRepository;

    public TallaviaBackendLibrary backendLibrary;

    public PreferenceHelper preferenceHelper;

    public Config config;

    /**
     * Parsers of the specials that SpecialService downloads, by special type.
     */
    public final Map<String, SpecialParser> specialParsers = new HashMap<>();

    /**
     * Creates the translator, stores its config and schedules labels refresh.
     *
     * @param context   which will be used to access basic resources and schedule labels refresh service
     * @param config    for translator
     * @see Builder
     */
    public Translator(@NonNull Context context,
               @NonNull Config config,
               PreferenceHelper preferenceHelper,
               LabelsRepository labelsRepository,
               TallaviaBackendLibrary backendLibrary) {

        this.context = context;
        this.config = config;
        this.preferenceHelper = preferenceHelper;
        this.labelsRepository = labelsRepository;
        this.backendLibrary = backendLibrary;

        // Persists the config with a synchronous commit before the refresh is scheduled.
        new PreferenceHelper(context).setTranslatorConfig(config);

        // Does nothing until a locale has been stored; see scheduleLabelsRefresh.
        scheduleLabelsRefresh();
    }

    /**
     * Provides an instance of {@link Translator}
     *
     * @return instance of the Translator
     */
    public static Translator get() {
        // Double-checked locking. The outer check avoids locking once the instance exists; the
        // inner check stops two threads from building two instances.
        if (instance == null) {
            synchronized (Translator.class) {
                if (instance == null) {
                    // Relies on TranslatorProvider having run onCreate. Before that, appContext is
                    // null and this throws.
                    Context appContext = TranslatorProvider.appContext;
                    if (appContext == null) {
                        throw new IllegalArgumentException("Content provider context is null");
                    }
                    instance = new Builder(appContext, null)
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Iterates the attributes within given {@link AttributeSet}.
     * <p>
     * For an attribute referencing a string resource, the translated string is set as text
     * or hint of a {@link TextView} (attribute {@code text} or {@code hint}), or passed
     * to a matching {@link CustomViewStringInjector}.</p>
     *
     * @param view  inflated view
     * @param attrs attributes of the inflated view
     * @return true if attributes has string resource and value was assigned to view
     */
    public boolean applyStringAttribute(View view, AttributeSet attrs) throws ClassNotFoundException {
        // Returns after the first attribute that gets applied, so later string attributes of the
        // same view are not translated by this call.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            String type = "";
            // A resource reference arrives as "@" followed by a decimal id, and parsing the rest
            // gives that id.
            if (value.startsWith("@")) {
                try {
                    // A non-numeric reference or an unknown id leaves type empty, so the attribute
                    // is skipped.
                    type = view.getResources().getResourceTypeName(Integer.parseInt(value.substring(1)));
                } catch (Exception e) {
                }
                if (type.equals("string")) {
                    String string = getString(Integer.parseInt(value.substring(1)));
                    String name = attrs.getAttributeName(i);
                    // Names match without regard to case. Text or hint on a view that is not a
                    // TextView is skipped, and the loop goes on.
                    if (name.equalsIgnoreCase("text")) {
                        if (view instanceof TextView) {
                            ((TextView) view).setText(string);
                            return true;
                        }
                    } else if (name.equalsIgnoreCase("hint")) {
                        if (view instanceof TextView) {
                            ((TextView) view).setHint(string);
                            return true;
                        }
                    } else {
                        // Any other attribute name is looked up in the injector map by its exact
                        // name.
                        Map<String, CustomViewStringInjector> injectorMap = config.getInjectorMap();
                        CustomViewStringInjector injector = injectorMap.get(name);
                        if (injector != null) {
                            Class viewClass = injector.getViewClass();
                            if (viewClass.isInstance(view)) {
                                injector.setString(view, string);
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Starts the labels service and schedules its repeated run, if a locale is set,
     * the service is enabled and it is not scheduled yet.
     *
     * @see Config#getDownloadInterval()
     */
    public final void scheduleLabelsRefresh() {
        // With no stored locale, nothing is started or scheduled.
        if (getPreferenceHelper().getLocale() == null) return;
        AlarmManager scheduler = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (config.isLabelsServiceEnabled() && !isLabelsRefreshScheduled()) {
            Intent intent = new Intent(context, LabelsService.class);
            try {
                // The service runs once now, and the alarm repeats it later.
                context.startService(intent);
            } catch (IllegalStateException ise) {
                // Starting a service is not allowed while the app is in background.
            }
            // FLAG_IMMUTABLE exists from API 23, and newer Android versions require a mutability
            // flag on pending intents.
            Integer flags = (Build.VERSION.SDK_INT >= 23) ?
                    PendingIntent.FLAG_IMMUTABLE :
                    0;
            // Request code 1 must match the code used in isLabelsRefreshScheduled.
            PendingIntent pendingIntent = PendingIntent.getService(
                    context, 1, intent, flags);
            // RTC does not wake the device up
            scheduler.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + getDownloadInterval(),
                    getDownloadInterval(), pendingIntent);
        }
    }

    /**
     * Checks if labels refresh service is scheduled.
     *
     * @return true if service is scheduled
     */
    public final boolean isLabelsRefreshScheduled() {
        Integer flags = (Build.VERSION.SDK_INT >= 23) ?
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_NO_CREATE;
        // FLAG_NO_CREATE returns null instead of creating an intent, so a non-null result means a
        // matching pending intent already exists.
        return PendingIntent.getService(context, 1, new Intent(context, LabelsService.class), flags) != null;
    }

    /**
     * <p>
     * Changes a locale used by Translator. Given locale code is stored in preferences key.
     * </p>
     * <p>
     * This method stores a locale string code, so it can differ from requested locale.
     * </p>
     *
     * @param locale which is desired to be changed
     */
    public void changeLocale(String locale) {
        // Configure preferences with provided locale code.
        String dashLocale = LocaleUtils.toDash(locale);
        // Compared in dash form because setLocale stores the dash form, so "en_US" and "en-US"
        // count as the same locale.
        String actualLocale = getPreferenceHelper().getLocale();
        if (actualLocale != null && actualLocale.equals(dashLocale)) return;
        // Old labels and every preference are dropped first. The config and the new locale are
        // written after clear, since clear would erase them if it ran later.
        labelsRepository.clearLabels();
        getPreferenceHelper().clear();
        getPreferenceHelper().setTranslatorConfig(config);
        getPreferenceHelper().setLocale(dashLocale);
        // An existing schedule only repeats later, so the labels of the new locale are loaded now.
        if (config.isLabelsServiceEnabled() && isLabelsRefreshScheduled()) {
            try {
                context.startService(new Intent(context, LabelsService.class));
            } catch (IllegalStateException ise) {
                // Starting a service is not allowed while the app is in background.
            }
        }
        scheduleLabelsRefresh();


    }

    /**
     * Provides an prefencces helper
     *
     * @return preference helper
     */
    public PreferenceHelper getPreferenceHelper() {
        // Created lazily, because the constructor may receive null.
        if (preferenceHelper == null) {
            preferenceHelper = new PreferenceHelper(context);
        }
        return preferenceHelper;
    }

    /**
     * Provides the string value from the Translator database
     *
     * @param resourceId on <code>string</code> resource
     * @return locale based string value given locale code. Returns locale based string from app resources,
     * if nothing was found in given label repository.
     */
    public String getString(int resourceId) {
        Resources resources = context.getResources();
        LabelItem item = null;
        try {
            // Labels are keyed by resource entry name, not by numeric id. A string resource lbl_x
            // is looked up as "lbl_x".
            String resourceName = resources.getResourceEntryName(resourceId);
            item = labelsRepository.getLabel(resourceName);
        } catch (Resources.NotFoundException e) {
            // An unknown resource id goes straight to the fallback.
            return getFallbackString(resourceId);
        } catch (Exception e) {
        }

        // Any other repository error leaves item null, so the app resource string is used.
        if (item != null) {
            // A literal backslash followed by n becomes a space, and the remaining backslashes are
            // removed. Line\nTwo gives "Line Two", and it\'s gives "it's".
            return item.getValue().replace("\\n", " ").replace("\\", "");
        }

        return getFallbackString(resourceId);
    }


    /**
     * Helper to determine if become consultant card feature is supported. Depends on availability of provided labels for dashboard card.
     *
     * @return true if dashboard should offer become consultant card.
     */
    public boolean isBecomeConsultantEnabled() {
        // Both the label and the link must exist; if either is missing, the feature is off.
        return labelsRepository.getLabel("lbl_become_consultant") != null
                && labelsRepository.getLabel("link_become_consultant") != null;
    }

    /**
     * Provides an instance of {@link Translator}, creating it with given context if needed.
     *
     * @param context should not be null or in other words it should represent valid Context,
     *                so it is possible to get valid AppString string resources
     * @return translator instance
     */
    public static Translator get(@NonNull Context context) {
        // The context is used only when no instance exists yet. Later calls return the existing
        // instance and ignore it.
        if (instance == null) {
            synchronized (Translator.class) {
                if (instance == null) {
                    if (context == null) {
                        throw new IllegalArgumentException("Context must not be null");
                    }
                    instance = new Builder(context, null)
                            .build();
                }
            }
        }
        return instance;
    }

    public TypefaceSwitcher getTypefaceSwitcher() {
        return config.getTypefaceSwitcher();
    }

    /**
     * <p>
     * Gets AppString string value as fallback value, if <code>getString(int)</code>
     * method does not find a label.
     * </p>
     *
     * @param resourceId string resources identifier
     * @return string value from android resources, or <code>""</code> if resources does not exists.
     */
    public final String getFallbackString(int resourceId) {
        String value = "";

        Resources resources = context.getResources();
        try {
            // A missing resource leaves value at its initial empty string.
            value = resources.getString(resourceId);
        } catch (Resources.NotFoundException ignored) {
        }
        return value;
    }

    /**
     * <p>
     * Initializes the Translator with the application context from {@link TranslatorProvider}.
     * </p>
     *
     * @param config           for translator
     * @param backendLibrary   backend library passed to the builder, may be null
     */
    public static void init(@NonNull Config config, @Nullable TallaviaBackendLibrary backendLibrary) {
        // Replaces any existing instance, without the lock used by get(). TranslatorProvider must
        // already have set appContext.
        instance = new Builder(TranslatorProvider.appContext, backendLibrary)
                .setConfig(config)
                .build();
    }

    /**
     * <p>
     * Format string values using given label and args.
     * </p>
     * <p>
     * Labels such as <code>Order date [dd/mm/yyyy]: 15/06/2016</code> can be formatted as follow:
     * </p>
     *
     * <pre>
     * {@code
     * String orderDateLabel = translator.format(R.string.lbl_order_date, Date(123456789));
     * }
     * </pre>
     * <p>
     * Text between brackets such as <code>[dd/mm/yyyy]</code> represents label format
     * and it is replaced by <code>%s</code> for formatting purposes.
     * </p>
     *
     * @param resourceId string resources which contains the format
     * @param format     arguments referenced by the format
     * @return formatted string value
     */
    public String format(int resourceId, Object... format) {
        // The bracket regex is greedy. In "a [x] b [y]", everything from the first [ to the last ]
        // becomes a single %s.
        String value = getString(resourceId);
        // Replace the label format brackets before applying formatter.
        value = value.replaceAll("\\[.*\\]", "%s");
        // A label with a literal % or more %s than given arguments makes String.format throw.
        return String.format(value, format);
    }

    public long getDownloadInterval() {
        return config.getDownloadInterval();
    }

    public LabelsRepository getLabelsRepository() {
        return labelsRepository;
    }

    public String getLocale() {
        return preferenceHelper.getLocale();
    }

    public SpecialParser getSpecialParser(String type) {
        return specialParsers.get(type);
    }
}
