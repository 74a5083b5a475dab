/*
 * Keeps app-wide flags and the enabled market list in one private shared-preferences file, storing
 * markets as Gson JSON that is parsed back on each read.
 */
package cz.mitalor.initialscreens.util.pref

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import cz.mitalor.initialscreens.util.Constants
import cz.mitalor.oriflamebackend.model.markets.AllMarkets

/**
 * This is class, which wraps all needed shared preferences for library.
 */
object AllTimePreferencesManager {

  private fun getPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences(Constants.ALL_TIME_PREF_FILE, Context.MODE_PRIVATE)
  }

  /**
   * Stores whether the application is starting for the first time.
   */
  fun setFirstStart(context: Context, firstStart: Boolean) {
    // commit writes synchronously, so the flag is on disk before this returns.
    getPreferences(context).edit().putBoolean("pref_first_start", firstStart).commit()
  }

  fun isFirstStart(context: Context): Boolean {
    // Defaults to true, so a fresh install reads as a first start until false is stored.
    return getPreferences(context).getBoolean("pref_first_start", true)
  }

  fun setEnabledMarkets(context: Context, allMarkets: AllMarkets) {
    val json = Gson().toJson(allMarkets)
    getPreferences(context).edit().putString("pref_enabled_markets", json).commit()
  }

  fun getEnabledMarkets(context: Context): AllMarkets? {
    val enabledMarkets = getPreferences(context).getString("pref_enabled_markets", "")
    // Parses the JSON written by setEnabledMarkets back into an AllMarkets object.
    return Gson().fromJson(enabledMarkets, AllMarkets::class.java)
  }

}
