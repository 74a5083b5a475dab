package cz.mitalor.oriflamebackend.api.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cz.mitalor.oriflamebackend.api.gson.deserializer.AppSuiteDataDeserializer;
import cz.mitalor.oriflamebackend.api.gson.deserializer.LabelsDeserializer;
import cz.mitalor.oriflamebackend.api.gson.deserializer.MarketsDeserializer;
import cz.mitalor.oriflamebackend.api.gson.deserializer.TimestampDeserializer;
import cz.mitalor.oriflamebackend.model.Timestamp;
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel;
import cz.mitalor.oriflamebackend.model.labels.AllLabels;
import cz.mitalor.oriflamebackend.model.markets.AllMarkets;

public class GsonHelper {

    private static Gson mGson;

    /**
     * Built lazily on first call, then the stored instance is returned.
     */
    public static Gson getInstance(){
        if (mGson == null) init();
        return mGson;
    }

    /**
     * The server wraps labels, timestamps, markets and app-suite data in an extra layer, which
     * these deserializers unwrap.
     */
    private static void init(){
        mGson = new GsonBuilder()
                .registerTypeAdapter(AllLabels.class, new LabelsDeserializer())
                .registerTypeAdapter(Timestamp.class, new TimestampDeserializer())
                .registerTypeAdapter(AllMarkets.class, new MarketsDeserializer())
                .registerTypeAdapter(AppSuiteModel.class, new AppSuiteDataDeserializer())
                .create();
    }

}
