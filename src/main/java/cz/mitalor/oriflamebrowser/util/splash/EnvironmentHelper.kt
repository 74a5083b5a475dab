/*
 * Maps the build flavor to a backend environment suffix: uat, pat and staging each get their own
 * suffix, and every other flavor uses LIVE.
 */
package cz.mitalor.oriflamebrowser.util.splash

import cz.mitalor.oriflamebackend.model.EnvironmentSuffix
import cz.mitalor.oriflamebrowser.BuildConfig

object EnvironmentHelper {

  fun getEnvironment(): EnvironmentSuffix {
    val typetoCheck = BuildConfig.FLAVOR

    return when (typetoCheck) {
      "uat" -> {
        EnvironmentSuffix.UAT
      }
      "pat" -> {
        EnvironmentSuffix.PAT
      }
      "staging" -> {
        EnvironmentSuffix.STAGING
      }
      else -> {
        // Any flavor not listed above, including an unexpected name, falls back to the live
        // environment.
        EnvironmentSuffix.LIVE
      }
    }
  }
}
