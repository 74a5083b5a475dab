package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Single

interface CheckVersionUseCase {

    /**
     * Severity 0 covers connection, server and neutral outcomes; 1 covers WebView and OS checks; 2
     * covers app version outcomes.
     */
    enum class VersionResult(severity: Int) {

        /**
         * No internet connection issue
         */
        NO_INTERNET(0),

        /**
         * Server error, timeout or response parsing error
         */
        SERVER_ERROR(0),

        /**
         * Installed WebView version is insufficient
         */
        WEBVIEW_VERSION_INSUFFICIENT(1),

        /**
         * Installed OS version is insufficient
         */
        OS_VERSION_INSUFFICIENT(1),

        /**
         * App version not sufficient at all
         */
        APP_VERSION_INSUFFICIENT(2),

        /**
         * App version not recommended but sufficient
         */
        APP_VERSION_MINIMAL_OK(2),

        /**
         * All versions recommended
         */
        APP_VERSION_BOTH_OK(0),

        /**
         * App versions could not be compared
         */
        APP_VERSION_INCOMPARABLE(0)

        /**
         * The semicolon ends the constant list so the severity property can follow.
         */
        ;

        /**
         * "Severity" of the error.
         * Allows client actor to map a version result to certain approach of an interaction with a user.
         */
        val severity: Int = severity
    }

    /**
     * @return a list which denotes results of comparison and allows interested observers to handle all of them at once if they want to
     * */
    fun checkVersion(): Single<List<VersionResult>>
}
