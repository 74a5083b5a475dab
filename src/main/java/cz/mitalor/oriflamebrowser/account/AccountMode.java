/*
 * Two account modes, each pairing a label used for lookup with the value the server API uses;
 * getByLabel scans them in order and returns null when no label matches exactly, including for a
 * null label.
 */
package cz.mitalor.oriflamebrowser.account;

public enum AccountMode {
	PRO_MODE("pro_mode", "pro"), NORMAL_MODE("normal_mode", "normal");

	final String label;
	final String APIValue;

	AccountMode(String label, String APIValue){
		this.label = label;
		this.APIValue = APIValue;
	}

	public static AccountMode getByLabel(String label){
		for (AccountMode mode : values()){
			if (mode.label.equals(label)) {
				return mode;
			}
		}
		return null;
	}
	public String getLabel(){return label;}
	public String getAPIValue(){return APIValue;}
}
