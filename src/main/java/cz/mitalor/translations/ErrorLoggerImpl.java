/*
 * Static forwarder to one shared ErrorLogger, installed by setErrorLogger, as
 * Config.setErrorLogger does. Until a logger is set, every call returns without doing anything. A
 * new logger replaces the old one for all callers.
 */
package cz.mitalor.translations;

/**
 * Static logger which could be injected into.
 */
public class ErrorLoggerImpl {

    public static ErrorLogger logger;

    public static void logException(Throwable throwable) {
        if (logger == null) return;
        logger.logException(throwable);
    }

    public static void setString(String key, String value) {
        if (logger == null) return;
        logger.setString(key, value);
    }

    public static void setInt(String key, int value) {
        if (logger == null) return;
        logger.setInt(key, value);
    }

    public static void setErrorLogger(ErrorLogger logger) {
        ErrorLoggerImpl.logger = logger;
    }
}
