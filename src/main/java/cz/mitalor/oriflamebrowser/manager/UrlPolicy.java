/*
 * Pairs an optional web section with a flag saying whether login is needed; hasSection is false
 * only when the section passed in was null.
 */
package cz.mitalor.oriflamebrowser.manager;

public class UrlPolicy {

    WebSection section;
    boolean loginRequired;

    public UrlPolicy(WebSection section, boolean loginRequired) {
        this.section = section;
        this.loginRequired = loginRequired;
    }

    public boolean hasSection() {
        return section != null;
    }

    public WebSection getSection() {
        return section;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }
}
