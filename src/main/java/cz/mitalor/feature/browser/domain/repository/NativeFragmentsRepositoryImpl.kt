/*
 * Turns a URL loaded in the browser into the native fragment that replaces it. The first
 * NativeScreens entry whose asset URL appears in the given URL decides the result. Most fragments
 * are built immediately, but the notifications screen first asks
 * ShouldUseNewNotificationHubUseCase which list to use. A URL that matches no entry yields an
 * error Single instead of a fragment.
 */
package cz.mitalor.feature.browser.domain.repository

import androidx.fragment.app.Fragment
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.app.domain.usecase.ShouldUseNewNotificationHubUseCase
import cz.mitalor.feature.appsuitelist.presentation.ui.fragment.AppSuiteListFragment
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.browser.presentation.ui.fragment.DeleteAccountFragment
import cz.mitalor.feature.dashboard.presentation.ui.fragment.DashboardFragment
import cz.mitalor.feature.mypage.presentation.ui.fragment.BrandPartnerMyPageFragment
import cz.mitalor.feature.mypage.presentation.ui.fragment.VIPMyPageFragment
import cz.mitalor.feature.notificationlist.presentation.ui.fragment.NewNotificationListFragment
import cz.mitalor.feature.oldnotificationlist.presentation.ui.fragment.NotificationsListFragment
import cz.mitalor.feature.twotab.register.presentation.ui.fragment.ECRegistrationFragment
import io.reactivex.rxjava3.core.Single

class NativeFragmentsRepositoryImpl(private val shouldUseNewNotificationHubUseCase: ShouldUseNewNotificationHubUseCase) : NativeFragmentsRepository {

    override fun getFragmentFromUrl(url: String, callback: NativeFragmentsCallback): Single<Fragment> {
        return when {
            url.contains(NativeScreens.DashboardVip.url) -> Single.just(DashboardFragment.newInstance(callback))
            url.contains(NativeScreens.Mypage.url) -> Single.just(BrandPartnerMyPageFragment.newInstance(callback))
            url.contains(NativeScreens.MypageVip.url) -> Single.just(VIPMyPageFragment.newInstance(callback))
            url.contains(NativeScreens.AppSuite.url) -> Single.just(AppSuiteListFragment())
            // This case resolves asynchronously because the chosen list depends on the use case's
            // answer, and any error from that use case passes through to the caller.
            url.contains(NativeScreens.Notifications.url) ->
                shouldUseNewNotificationHubUseCase.get().flatMap {
                    if (it) {
                        // The new list takes a plain function, so callback.openUrl is adapted into
                        // one.
                        val newListCallback: (url: String) -> Unit = { callback.openUrl(it) }
                        Single.just(NewNotificationListFragment.newInstance(newListCallback))
                    } else {
                        Single.just(NotificationsListFragment.newInstance(callback))
                    }
                }
            // Registration receives only a URL-opening lambda rather than the whole callback.
            url.contains(NativeScreens.Registration.url) -> Single.just(ECRegistrationFragment { callback.openUrl(it) })
            url.contains(NativeScreens.DeleteAccount.url) -> Single.just(DeleteAccountFragment.newInstance(callback))
            else -> Single.error(NullPointerException())
        }
    }
}
