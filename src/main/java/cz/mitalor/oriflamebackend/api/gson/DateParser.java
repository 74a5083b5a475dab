/*
 * Two static entry points share one parse helper that builds a fresh English-locale
 * SimpleDateFormat for each call, so no formatter is shared between threads.
 */
package cz.mitalor.oriflamebackend.api.gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Parses the server's dates, for example "2019-05-03T10:15:30.1234567" or "2019-05-03T10:15:30".
 * A string that does not match gives null.
 */
public class DateParser {

    private static final String FORMAT_WITH_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final String FORMAT_WITHOUT_MILLISECONDS = "yyyy-MM-dd'T'HH:mm:ss";

    public static Date parseTimeWithMilliseconds(String time) {
        if (time != null) {
            int dot = time.lastIndexOf('.');
            // Keeps three digits after the dot, since SSS would read a longer fraction as that
            // many milliseconds; for example 30.1234567 is cut to 30.123.
            if (dot >= 0 && time.length() > dot + 4) {
                time = time.substring(0, dot + 4);
            }
        }
        return parse(time, FORMAT_WITH_MILLISECONDS);
    }

    public static Date parseTimeWithoutMilliseconds(String time) {
        // DateFormat.parse stops at the end of the pattern, so a trailing fraction is ignored.
        return parse(time, FORMAT_WITHOUT_MILLISECONDS);
    }

    private static Date parse(String time, String format) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
