/*
 * Sends analytics events to the injected use case, first tagging each bundle with the Firebase
 * installation ID once its asynchronous lookup finishes.
 */
package cz.mitalor.feature.analytics.domain.controller

import android.os.Bundle
import com.google.firebase.installations.FirebaseInstallations
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.feature.analytics.domain.model.AnalyticEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AnalyticsProxy : KoinComponent {
  /**
   * Resolved through Koin on first use.
   */
  private val useCase: AnalyticsUseCase by inject()
  fun log(event: AnalyticEvent) {
    FirebaseInstallations.getInstance().id.addOnCompleteListener {
      // A failed lookup or a null ID skips the tag; the event is still logged.
      val result = if (it.isSuccessful) it.result else null
      if (result != null) {
        // Mutates the caller's bundle in place.
        event.bundle.putString("instance_id", result)
      }
      useCase.logEvent(event.name, event.bundle)
    }
  }

  fun log(eventName: String, paramsBundle: Bundle) {
    FirebaseInstallations.getInstance().id.addOnCompleteListener {
      val result = if (it.isSuccessful) it.result else null
      if (result != null) {
        paramsBundle.putString("instance_id", result)
      }
      useCase.logEvent(eventName, paramsBundle)
    }
  }
}
