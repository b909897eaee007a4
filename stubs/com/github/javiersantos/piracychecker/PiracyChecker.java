// Stand-in for com.github.javiersantos.piracychecker.PiracyChecker (PiracyChecker library),
// installer check only. start() reads the installer package that the PackageManager recorded for
// this app; the check passes only when it is one of the enabled InstallerIDs. Otherwise a
// non-cancelable "not licensed" dialog is shown (for Display.DIALOG and Display.ACTIVITY alike)
// whose Close button finishes the host activity.
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only installer checks exist here. The library's other checks and its allow and deny callbacks
 * have no counterpart, so a failed check can only show this dialog or write a log line.
 */
public class PiracyChecker {
    private final Context context;
    private final List<InstallerID> installerIds = new ArrayList<>();
    private Display display = Display.DIALOG;
    private AlertDialog dialog;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        this.installerIds.addAll(Arrays.asList(installerIds));
        return this;
    }

    public void start() {
        String installer = installerPackageName();
        for (InstallerID id : installerIds) {
            if (id.toString().equals(installer)) {
                return;
            }
        }
        showNotLicensed();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private String installerPackageName() {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                return pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }

    private void showNotLicensed() {
        final Activity activity = activityOf(context);
        if (activity == null || activity.isFinishing()) {
            Log.w("PiracyChecker", "This app is not licensed");
            return;
        }
        destroy();
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Not licensed")
                .setMessage("This copy of the app is not licensed: it was not installed from an "
                        + "allowed store. Please install it from the store.")
                .setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        activity.finish();
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
