/*
 * Refreshes one "special" content type, named by the intent's special_type extra, in the
 * background. It asks the server for a timestamp, downloads the content only when that timestamp
 * is newer than the stored update time, and hands the JSON to the type's SpecialParser. Requests
 * run asynchronously through HttpClient, and their callbacks continue the chain, which finishes
 * through onEnd. When a step fails and the type was never downloaded, the step is retried once
 * with the "en-CC" locale.
 */
package cz.mitalor.translations.service;

import android.content.Intent;

import com.android.volley.VolleyError;

import cz.mitalor.translations.SpecialParser;
import cz.mitalor.translations.Translator;
import cz.mitalor.translations.client.HttpClient;
import cz.mitalor.translations.client.SpecialRequest;
import cz.mitalor.translations.client.TimestampRequest;

import java.util.Date;

import org.json.JSONObject;

public class SpecialService extends BaseService {

    /**
     * Both fields are set in onStart and read by every later callback; locale may be switched to
     * "en-CC" as a fallback.
     */
    private String type;
    private String locale;

    @Override
    public void onStart(Intent intent) {
        if (intent == null) {
            onEnd();
        } else {
            type = intent.getStringExtra("special_type");
            if (type == null) {
                onEnd();
            } else {
                long lastRefresh = Translator.get().getPreferenceHelper().getSpecialRefreshTime(type);
                long now = new Date().getTime();
                locale = Translator.get().getPreferenceHelper().getLocale();
                // Proceeds whenever the stored refresh time is earlier than now, so a stored 0
                // always passes; only a refresh time at or after the current time ends early.
                if (now > lastRefresh) {
                    runTimestampRequest();
                } else {
                    onEnd();
                }
            }
        }
    }

    private void runTimestampRequest() {
        try {
            TimestampRequest request = new TimestampRequest(locale, type, new ResponseListener<Date>() {
                @Override
                public void onThreadResponse(Date response) {
                    gotTimestamp(response);
                }
            }, new ErrorListener() {
                @Override
                public void onThreadErrorResponse(VolleyError error) {
                    gotTimestamp(null);
                }
            });
            // The listeners fire later; this catch only covers failures while building or queuing
            // the request.
            HttpClient.add(request);
        } catch (Exception e) {
            onEnd();
        }
    }

    private void gotTimestamp(Date response) {
        // A failed timestamp request arrives here as null. The fallback to "en-CC" happens only
        // when the locale is not already "en-CC" and this type was never downloaded, which limits
        // retries to one.
        if (response == null) {
            if (locale != null && (locale.equals("en-CC") || Translator.get().getPreferenceHelper().isSpecialDownloaded(type))) {
                onEnd();
            } else {
                this.locale = "en-CC";
                runTimestampRequest();
            }
        } else {
            long timestamp = Translator.get().getPreferenceHelper().getSpecialUpdateTime(type);
            // Compares server and stored update times in milliseconds; when the server is not
            // newer, only the refresh time is recorded.
            if (response.getTime() > timestamp) {
                runSpecialRequest();
            } else {
                setRefreshTime();
                onEnd();
            }
        }
    }

    private void runSpecialRequest() {
        try {
            SpecialRequest request = new SpecialRequest(locale, type, new ResponseListener<JSONObject>() {
                @Override
                public void onThreadResponse(JSONObject response) {
                    parseSpecial(response);
                }
            }, new ErrorListener() {
                @Override
                public void onThreadErrorResponse(VolleyError error) {
                    onEnd();
                }
            });
            HttpClient.add(request);
        } catch (Exception e) {
            onEnd();
        }
    }

    private void parseSpecial(JSONObject response) {
        SpecialParser specialParser = Translator.get().getSpecialParser(type);
        if (specialParser != null) {
            // The parser reports back through aboutUpdated, which treats a null date as failure.
            specialParser.parseSpecial(this, response, new SpecialParser.ParseEndListener() {
                @Override
                public void onParseEnd(Date specialUpdated) {
                    aboutUpdated(specialUpdated);
                }
            });
        } else {
            onEnd();
        }
    }

    private void aboutUpdated(Date updated) {
        if (updated != null) {
            // Marking the type as downloaded means later failures for it end without the "en-CC"
            // fallback.
            Translator.get().getPreferenceHelper().setSpecialDownloaded(type, true);
            setRefreshAndUpdateTime(updated);
            onEnd();
        } else {
            // Same fallback rule as gotTimestamp, but it repeats the content request directly,
            // without a new timestamp check.
            if (locale != null && (locale.equals("en-CC") || Translator.get().getPreferenceHelper().isSpecialDownloaded(type))) {
                onEnd();
            } else {
                this.locale = "en-CC";
                runSpecialRequest();
            }
        }
    }

    private void setRefreshTime() {
        setRefreshAndUpdateTime(null);
    }

    private void setRefreshAndUpdateTime(Date updateTime) {
        // The refresh time is always set to now; the update time is stored only when a date is
        // given.
        Translator.get().getPreferenceHelper().setSpecialRefreshTime(type, new Date().getTime());
        if (updateTime != null) {
            Translator.get().getPreferenceHelper().setSpecialUpdateTime(type, updateTime.getTime());
        }
    }


}
