/*
 * Ties each app variant constant to a package name. The two constants hold the same package name.
 */
package com.jallenia.base.enums;

public enum ApplicationEnum {

    duoduo("com.cstswlan.intel"),
    key("com.cstswlan.intel");

    private final String packageName;

    ApplicationEnum( String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
