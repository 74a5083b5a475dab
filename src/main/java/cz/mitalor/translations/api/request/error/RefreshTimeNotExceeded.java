/*
 * Checked exception with no message or fields. Only its type carries meaning.
 */
package cz.mitalor.translations.api.request.error;

public class RefreshTimeNotExceeded extends Exception {}
