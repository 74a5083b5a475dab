/*
 * Carries no message or cause; callers can tell it apart only by type.
 */
package cz.mitalor.oriflamebackend.api.error

class SiteCoreError : Exception()
