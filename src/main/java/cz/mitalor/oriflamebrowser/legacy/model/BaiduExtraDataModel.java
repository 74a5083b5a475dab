package cz.mitalor.oriflamebrowser.legacy.model;

/**
 * This class is base for extra data in Baidu push notifications
 */
public class BaiduExtraDataModel {

    /**
     * URL address in push notification
     */
    public String url = null;
}
