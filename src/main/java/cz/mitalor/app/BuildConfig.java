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
  /**
   * Base URL of one server that answers for all the back-end's hosts (runs and tests set it to the
   * stand-in on this machine, through the system property "app.baseUrl" or directly); null keeps
   * each service at its own address.
   */
  public static String BASE_URL = System.getProperty("app.baseUrl");
}
