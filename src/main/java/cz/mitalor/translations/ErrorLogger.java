package cz.mitalor.translations;

/**
 * Receives the exceptions passed to ErrorLoggerImpl.logException.
 */
public interface ErrorLogger {
    void logException(Throwable throwable);
}
