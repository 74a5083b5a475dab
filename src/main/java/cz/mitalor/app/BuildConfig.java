package cz.mitalor.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.cosmeticsapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "store";
  public static final int VERSION_CODE = 50050304;
  public static final String VERSION_NAME = "5.5.3.4";
  public static final boolean LOGS = false;
  public static final boolean REPORT_CRASHES = true;
}
