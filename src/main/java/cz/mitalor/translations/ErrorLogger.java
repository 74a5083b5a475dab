package cz.mitalor.translations;

/**
 * Receives the exceptions and keys passed to ErrorLoggerImpl.
 */
public interface ErrorLogger {
    void logException(Throwable throwable);

    /**
     * Keys that go with the next logged exception; a logger that keeps none ignores them.
     */
    default void setString(String key, String value) {
    }

    default void setInt(String key, int value) {
    }
}
