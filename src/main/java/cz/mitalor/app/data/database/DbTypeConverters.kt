/*
 * Room type converters that store Joda DateTime as ISO-8601 text and read it back. A null passes
 * through unchanged in both directions.
 */
package cz.mitalor.app.data.database

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object DbTypeConverters {
    @JvmStatic
    @TypeConverter
    fun convertDateTimeToString(dateTime: DateTime?): String? {
        return dateTime?.let { ISODateTimeFormat.dateTime().print(it) }
    }

    @JvmStatic
    @TypeConverter
    fun convertStringToDateTime(string: String?): DateTime? {
        // Malformed text makes parseDateTime throw IllegalArgumentException.
        return string?.let { ISODateTimeFormat.dateTimeParser().parseDateTime(it) }
    }
}
