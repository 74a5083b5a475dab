/*
 * Routes every ILogger call to Timber at a matching priority. The per-level methods all lead into
 * the three log overloads, which pass directly to Timber. setup turns the given strategies into
 * planted trees. The only tree defined here forwards errors and asserts to Crashlytics.
 */
package cz.mitalor.base.logger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * The app's logging facade: every call goes to the Timber trees that [setup] and [addLogTree]
 * plant, so with no tree planted nothing is logged.
 */
object Logger : ILogger {

    enum class LoggerStrategy {
        /** Errors and asserts (with their throwable) are recorded by Crashlytics; the rest is dropped. */
        LogErrorsToCrashlyticsOnly
    }

    /**
     * Each strategy plants a new tree. Calling setup twice, or listing a strategy twice, therefore
     * records each error twice.
     */
    fun setup(strategies: List<LoggerStrategy>) {
        strategies.forEach {
            when (it) {
                LoggerStrategy.LogErrorsToCrashlyticsOnly -> addLogTree(CrashlyticsErrorTree())
            }
        }
    }

    /**
     * Timber keeps planted trees for the whole process until they are uprooted, and every log call
     * reaches all of them.
     */
    fun addLogTree(tree: Timber.Tree) {
        Timber.plant(tree)
    }

    /**
     * The arguments are spread back into Timber's varargs, so Timber formats the message with
     * them.
     */
    override fun log(priority: Int, message: String, vararg args: Any) = Timber.log(priority, message, *args)
    override fun log(priority: Int, t: Throwable) = Timber.log(priority, t)
    override fun log(priority: Int, t: Throwable, message: String, vararg args: Any) =
        Timber.log(priority, t, message, *args)

    /**
     * Verbose, info, debug, warn, error and assert each map to the ILogger priority of the same
     * level, with the same three argument shapes.
     */
    override fun v(message: String, vararg args: Any) = log(ILogger.Priority.VERBOSE, message, *args)
    override fun v(t: Throwable) = log(ILogger.Priority.VERBOSE, t)
    override fun v(t: Throwable, message: String, vararg args: Any) = log(ILogger.Priority.VERBOSE, t, message, *args)
    override fun i(message: String, vararg args: Any) = log(ILogger.Priority.INFO, message, *args)
    override fun i(t: Throwable) = log(ILogger.Priority.INFO, t)
    override fun i(t: Throwable, message: String, vararg args: Any) = log(ILogger.Priority.INFO, t, message, *args)
    override fun d(message: String, vararg args: Any) = log(ILogger.Priority.DEBUG, message, *args)
    override fun d(t: Throwable) = log(ILogger.Priority.DEBUG, t)
    override fun d(t: Throwable, message: String, vararg args: Any) = log(ILogger.Priority.DEBUG, t, message, *args)
    override fun w(message: String, vararg args: Any) = log(ILogger.Priority.WARN, message, *args)
    override fun w(t: Throwable) = log(ILogger.Priority.WARN, t)
    override fun w(t: Throwable, message: String, vararg args: Any) = log(ILogger.Priority.WARN, t, message, *args)
    override fun e(message: String, vararg args: Any) = log(ILogger.Priority.ERROR, message, *args)
    override fun e(t: Throwable) = log(ILogger.Priority.ERROR, t)
    override fun e(t: Throwable, message: String, vararg args: Any) = log(ILogger.Priority.ERROR, t, message, *args)
    override fun wtf(message: String, vararg args: Any) = log(ILogger.Priority.ASSERT, message, *args)
    override fun wtf(t: Throwable) = log(ILogger.Priority.ASSERT, t)
    override fun wtf(t: Throwable, message: String, vararg args: Any) = log(ILogger.Priority.ASSERT, t, message, *args)

    private class CrashlyticsErrorTree : Timber.Tree() {
        // Below ERROR, Timber drops the call before it formats the message.
        override fun isLoggable(tag: String?, priority: Int) = priority >= ILogger.Priority.ERROR

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // With no throwable, the formatted message is wrapped in a new Exception, so
            // Crashlytics still gets a non-fatal. When a throwable is present, the message and the
            // tag are not sent.
            FirebaseCrashlytics.getInstance().recordException(t ?: Exception(message))
        }
    }
}
