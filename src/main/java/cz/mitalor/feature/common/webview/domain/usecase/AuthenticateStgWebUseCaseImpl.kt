/*
 * Answers HTTP basic auth challenges from web views with fixed credentials. It does so only when
 * the lowercased host contains ".example." and the build flavor is UAT, STG or PAT.
 */
package cz.mitalor.feature.common.webview.domain.usecase

import android.webkit.HttpAuthHandler
import cz.mitalor.app.domain.model.AppFlavor
import java.util.Locale

class AuthenticateStgWebUseCaseImpl(
    private val flavor: AppFlavor
) : AuthenticateStgWebUseCase {
    /**
     * Only proceed is ever called here, so for any other host or flavor the handler gets no
     * response from this method.
     */
    override fun auth(handler: HttpAuthHandler, host: String) {
        host.lowercase(Locale.getDefault()).apply {
            if (contains(".example.")) {
                // Only test environments are protected by HTTP basic auth
                if (flavor == AppFlavor.UAT || flavor == AppFlavor.STG || flavor == AppFlavor.PAT) {
                    handler.proceed("online", "<STG_AUTH_PASSWORD>")
                }
            }
        }
    }

    companion object
}
