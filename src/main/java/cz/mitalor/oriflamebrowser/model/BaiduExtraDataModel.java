/*
 * Gson target for a Baidu push's custom JSON; url stays null if absent.
 */
package cz.mitalor.oriflamebrowser.model;

public class BaiduExtraDataModel {
	public String url = null;
}
