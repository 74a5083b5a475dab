package cz.mitalor.oriflamebrowser.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHelper {

    private static Gson mGson;

    /**
     * Built lazily on first call with default Gson settings, then the stored instance is returned.
     */
    public static Gson getInstance(){
        if (mGson == null) init();
        return mGson;
    }

    private static void init(){
        mGson = new GsonBuilder()
                .create();
    }

}
