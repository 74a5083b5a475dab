/*
 * Checked exception with no added members. Callers distinguish it by type alone.
 */
package cz.mitalor.translations.api.request.error;

public class RestartWithGlobalError extends Exception {
}
