// Stand-in for com.github.javiersantos.piracychecker.enums.Display (PiracyChecker library): how a
// failed check is shown.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    DIALOG,
    ACTIVITY
}
