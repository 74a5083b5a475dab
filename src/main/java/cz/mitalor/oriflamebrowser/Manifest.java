/*
 * Holds custom permission names as string constants in a nested permission class, so code can
 * reference them by field instead of repeating the literals.
 */
package cz.mitalor.oriflamebrowser;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String MMOAUTH_CALLBACK = "com.tallavia.tallavia.permission.MMOAUTH_CALLBACK";

    public static final java.lang.String MM_MESSAGE = "com.tallavia.tallavia.permission.MM_MESSAGE";

    public static final java.lang.String tallavia = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.tallavia.tallavia";
  }
}
