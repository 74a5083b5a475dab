/*
 * Maps each native screen to a local asset URL; NativeFragmentsRepositoryImpl picks which fragment
 * to show by checking whether a loaded URL contains one of these strings.
 */
package cz.mitalor.feature.browser.domain.model

enum class NativeScreens(val url: String) {
    Notifications("file:///android_asset/internalnotifications.html"),
    AppSuite("file:///android_asset/internalappsuite.html"),
    DashboardVip("file:///android_asset/internaldashboard.html"),
    Mypage("file:///android_asset/internalmypage.html"),
    MypageVip("file:///android_asset/internalmypagevip.html"),
    Registration("file:///android_asset/internalregistration.html"),
    DeleteAccount("file:///android_asset/internaldeleteaccount.html");
}
