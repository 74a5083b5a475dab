/*
 * Timber tree that sends every log call, at any priority, to a Firebase Realtime Database node for
 * this device and day. Each call formats a timestamp, builds a RemoteLogModel, rewrites the device
 * details under the node and stores the entry under a key from nextKey. The timestamp formatter
 * and the key counter are shared by all calls, so both are used under locks.
 */
package cz.mitalor.app.logger

import android.util.Log

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import cz.mitalor.app.domain.model.logging.DeviceDetailsModel
import cz.mitalor.app.domain.model.logging.RemoteLogModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

class TimberRemoteTree(val deviceDetails: DeviceDetailsModel) : Timber.Tree() {

    val dayFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    val timestampFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS a zzz", Locale.getDefault())

    /**
     * Computed once at construction, so entries logged after midnight still land under the day the
     * tree was created.
     */
    val dayKey: String = dayFormat.format(Date(System.currentTimeMillis()))
    val logReference: DatabaseReference = FirebaseDatabase.getInstance()
        .getReference("logs/$dayKey/${deviceDetails.deviceId}")

    override fun isLoggable(priority: Int): Boolean {
        return true
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return true
    }

    override fun log(priority: Int, message: String?, vararg args: Any?) {
        val now = System.currentTimeMillis()
        val timestamp = Date(now)
        // SimpleDateFormat keeps mutable state, so formatting is locked against concurrent log
        // calls.
        val time = synchronized(timestampFormat) { timestampFormat.format(timestamp) }
        val priorityText = priorityLabel(priority)

        val remoteModel = RemoteLogModel(
            priority = priorityText,
            tag = "LOG:",
            message = message!!,
            throwable = args.map { it.toString() }.toString(),
            time = time
        )

        logReference.apply {
            // Device details are rewritten on every log call, not once per tree.
            updateChildren(mapOf("-DeviceDetails" to deviceDetails))
            child(nextKey(now).toString()).setValue(remoteModel)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val now = System.currentTimeMillis()
        val timestamp = Date(now)
        val time = synchronized(timestampFormat) { timestampFormat.format(timestamp) }
        val priorityText = priorityLabel(priority)

        val remoteModel = RemoteLogModel(
            priority = priorityText,
            tag = tag,
            message = message,
            throwable = t.toString(),
            time = time
        )

        logReference.apply {
            updateChildren(mapOf("-DeviceDetails" to deviceDetails))
            child(nextKey(now).toString()).setValue(remoteModel)
        }
    }

    private var lastKey: Long = 0L

    @Synchronized
    private fun nextKey(now: Long): Long {
        // Keys strictly increase per tree so two entries in one millisecond don't overwrite each
        // other: with lastKey 1000 and now 1000 the key is 1001; with now 2000 it is 2000.
        lastKey = maxOf(lastKey + 1, now)
        return lastKey
    }

    /**
     * Unknown priorities fall back to their number, so 9 gives "9".
     */
    fun priorityLabel(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> priority.toString()
        }
    }
}
