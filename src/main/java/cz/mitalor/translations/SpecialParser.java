/*
 * parseSpecial reports through ParseEndListener rather than a return value, so parsing can end
 * after the call has returned.
 */
package cz.mitalor.translations;

import android.content.Context;

import java.util.Date;

import org.json.JSONObject;

/**
 * Parses a downloaded special (market data of one type) and stores what it needs. SpecialService
 * asks the Translator for the parser of the special's type.
 */
public interface SpecialParser {

    /**
     * Calls the listener when parsing has ended, with the special's update time, or null when
     * nothing was parsed.
     */
    void parseSpecial(Context context, JSONObject special, ParseEndListener listener);

    interface ParseEndListener {
        void onParseEnd(Date specialUpdated);
    }
}
