package cz.mitalor.base.logger

/**
 * Logger Interface
 */
interface ILogger {
    /**
     * Priority constants for the println method; use Logger.d and friends.
     */
    object Priority {
        /**
         * These values equal the android.util.Log priorities, so they can go straight to
         * Log.println. A higher number means more severe, and the numbers, not the declaration
         * order, give the ranking. They are plain Ints and the interface declares no range, so any
         * Int may be passed as priority.
         */
        const val VERBOSE = 2
        /**
         * INFO is 4 and ranks above DEBUG (3) even though it is declared first. A comparison such
         * as priority >= DEBUG admits INFO, while priority >= INFO excludes DEBUG. Keep this in
         * mind when reordering or filtering.
         */
        const val INFO = 4
        /**
         * DEBUG sits between VERBOSE (2) and INFO (4).
         */
        const val DEBUG = 3
        /**
         * WARN is 5, so priority >= WARN admits WARN, ERROR and ASSERT only.
         */
        const val WARN = 5
        /**
         * ERROR is 6, one step below ASSERT. Logger.e and logAsError report at this level.
         */
        const val ERROR = 6
        /**
         * ASSERT is 7, the highest priority. Changing any of these numbers breaks the match with
         * android.util.Log, and priorities passed to Log.println would then mean something else.
         */
        const val ASSERT = 7
    }

    /**
     * Publish something interesting.
     *
     * @param priority Logging priority.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun log(
        priority: Int,
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Publish a throwable that was caught.
     *
     * @param priority Logging priority.
     * @param t Throwable caught.
     */
    fun log(
        priority: Int,
        t: Throwable
    )

    /**
     * Publish a throwable that was caught.
     *
     * @param priority Logging priority.
     * @param t Throwable caught.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun log(
        priority: Int,
        t: Throwable,
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a verbose message with optional format args.
     *
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun v(
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a verbose throwable that was caught.
     *
     * @param t Throwable you would like logged.
     */
    fun v(t: Throwable)

    /**
     * Log a verbose throwable that was caught and a message with optional format args.
     *
     * @param t Throwable you would like logged.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun v(
        t: Throwable,
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a info message with optional format args.
     *
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun i(
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a info throwable that was caught.
     *
     * @param t Throwable you would like logged.
     */
    fun i(t: Throwable)

    /**
     * Log a info throwable that was caught and a message with optional format args.
     *
     * @param t Throwable you would like logged.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun i(
        t: Throwable,
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a debug message with optional format args.
     *
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun d(
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a debug throwable that was caught.
     *
     * @param t Throwable you would like logged.
     */
    fun d(t: Throwable)

    /**
     * Log a debug throwable that was caught and a message with optional format args.
     *
     * @param t Throwable you would like logged.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun d(
        t: Throwable,
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a warning message with optional format args.
     *
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun w(
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log a warning throwable that was caught.
     *
     * @param t Throwable you would like logged.
     */
    fun w(t: Throwable)

    /**
     * Log a warning throwable that was caught and a message with optional format args.
     *
     * @param t Throwable you would like logged.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun w(
        t: Throwable,
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log an error message with optional format args.
     *
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun e(
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * Log an error throwable that was caught.
     *
     * @param t Throwable you would like logged.
     */
    fun e(t: Throwable)

    /**
     * Log an error throwable that was caught and a message with optional format args.
     *
     * @param t Throwable you would like logged.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun e(
        t: Throwable,
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     *
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun wtf(
        message: String,
        vararg args: Any = emptyArray()
    )

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     *
     * @param t Throwable you would like logged.
     */
    fun wtf(t: Throwable)

    /**
     * What a Terrible Failure: Report a condition that should never happen.
     *
     * @param t Throwable you would like logged.
     * @param message Message you would like formatted.
     * @param args Arguments referenced by format specifiers in [message].
     */
    fun wtf(
        t: Throwable,
        message: String,
        vararg args: Any = emptyArray()
    )
}
