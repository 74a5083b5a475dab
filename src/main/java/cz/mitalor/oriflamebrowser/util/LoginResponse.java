/*
 * Holds a session ID string and a cookies string as plain public fields.
 */
package cz.mitalor.oriflamebrowser.util;

public class LoginResponse {
    public String jSessionId;
    public String cookies;
}
