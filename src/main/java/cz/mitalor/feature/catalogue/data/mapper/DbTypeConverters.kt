/*
 * Room type converters that store a Joda DateTime as ISO-8601 text and read it back; a null value
 * stays null in both directions.
 */
package cz.mitalor.feature.catalogue.data.mapper

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object DbTypeConverters {
    @TypeConverter
    @JvmStatic
    fun convertDateTimeToString(dateTime: DateTime?): String? = dateTime?.let(ISODateTimeFormat.dateTime()::print)

    @TypeConverter
    @JvmStatic
    fun convertStringToDateTime(string: String?): DateTime? = string?.let(ISODateTimeFormat.dateTimeParser()::parseDateTime)
}
