/*
 * Creates a Translator from a resolved Config, a backend library and a Room-backed labels
 * repository. setConfig stores its config in preferences, and build() otherwise reads it from
 * there. Config resolution runs explicit config first, then the stored preference, then logged
 * defaults. setConfig must precede build(), because build() leaves config non-null.
 */
package cz.mitalor.translations

import android.content.Context
import androidx.room.Room
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.util.BackendConfigFactory
import cz.mitalor.translations.data.database.LabelsDatabase
import cz.mitalor.translations.data.repository.LabelsRepositoryImpl
import cz.mitalor.translations.domain.repository.LabelsRepository

class Builder(
  context: Context,
  backendLibrary: TallaviaBackendLibrary?
) {

  /**
   * The application context is kept so the builder does not hold an activity or other short-lived
   * context.
   */
  private val context = context.applicationContext

  private var config: Config? = null
  private val backendLibrary =
    backendLibrary ?: TallaviaBackendLibraryImpl(BackendConfigFactory.getBeautyDefaultConfig())

  /**
   * The database is opened only on first access to labelsRepository, which happens in build(). A
   * schema version change drops the stored labels instead of migrating them.
   */
  private val labelsRepositoryLazy = lazy {
    val db = Room.databaseBuilder(
      context,
      LabelsDatabase::class.java,
      "labels_db"
    ).allowMainThreadQueries()
      .fallbackToDestructiveMigration()
      .build()

    LabelsRepositoryImpl(db.labelsDao())
  }

  private val labelsRepository: LabelsRepository by labelsRepositoryLazy

  fun build(): Translator {
    if (config == null) {
      config = PreferenceHelper(context).translatorConfig
      if (config == null) {
        config = Config()
          .setManualLocale(true)
          .setLabelsServiceEnabled(true)
        // The defaults are still used, and only the missing stored config is reported.
        ErrorLoggerImpl.logException(IllegalStateException("Could not retrieve config from SharedPreferences"))
      }
    }

    return Translator(context, config!!, PreferenceHelper(context), labelsRepository, backendLibrary)
  }

  fun setConfig(config: Config): Builder {
    // This also throws after build(), which fills config.
    if (this.config != null) {
      throw IllegalStateException("Config already set.")
    }

    // Persisted so later Builders that skip setConfig reuse this config.
    PreferenceHelper(context).translatorConfig = config
    this.config = config

    return this
  }
}
