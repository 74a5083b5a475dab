// Stand-in for com.tbruyelle.rxpermissions2.Permission of the RxPermissions library (version 2,
// served only by a git-hosted build repository, not by the registries reached here): the answer
// for one permission or, combined, for several.
package com.tbruyelle.rxpermissions2;

/**
 * The library's class overrides equals and hashCode; this stub has neither.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
