/*
 * Two public string fields, both null until something assigns them.
 */
package cz.mitalor.oriflamebackend.model.oauth;

/**
 * Two URL strings. Nothing here validates or normalizes them.
 */
public class IdentityConfigModel {
    public String ApiUrl;
    public String IdentityUrl;
}
