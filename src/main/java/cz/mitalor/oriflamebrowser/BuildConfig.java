package cz.mitalor.oriflamebrowser;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tallavia.tallavia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "store_china";
  public static final int VERSION_CODE = 30080090;
  public static final String VERSION_NAME = "3.8.9";
  public static final boolean PUSH_NOTIFICATION_ENABLED = true;
  public static final boolean WECHAT_SHARING_ENABLED = true;
}
