// Stand-in for com.github.javiersantos.piracychecker.enums.InstallerID (PiracyChecker library):
// the stores a check may accept, each with the package name the system records as installer.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY("com.android.vending"),
    AMAZON_APP_STORE("com.amazon.venezia"),
    GALAXY_APPS("com.sec.android.app.samsungapps");

    private final String packageName;

    InstallerID(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return packageName;
    }
}
