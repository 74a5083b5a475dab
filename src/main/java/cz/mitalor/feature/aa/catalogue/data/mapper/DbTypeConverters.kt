package cz.mitalor.feature.aa.catalogue.data.mapper

import androidx.room.TypeConverter
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Object wrapping DB type converters [@TypeConverter] functions.
 *
 * Defined as object and all the converters inside are static.
 */
object DbTypeConverters {

    /**
     * Database type converter for converting DateTime to a String.
     *
     * @param dateTime The DateTime to be converted to a String.
     * @return The String representation of the DateTime
     */
    @JvmStatic
    @TypeConverter
    fun convertDateTimeToString(dateTime: DateTime?): String? =
        dateTime?.let { ISODateTimeFormat.dateTime().print(it) }

    /**
     * Database type converter for converting String to a DateTime.
     *
     * @param string The String to be converted to the DateTime.
     * @return The DateTime representation of the String
     */
    @JvmStatic
    @TypeConverter
    fun convertStringToDateTime(string: String?): DateTime? =
        string?.let { ISODateTimeFormat.dateTimeParser().parseDateTime(it) }
}
