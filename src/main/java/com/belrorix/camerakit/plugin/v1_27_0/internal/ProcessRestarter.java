package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Restarts the app: starts its launcher activity in a fresh task, then ends the current process so
 * that the new task comes up in a new one.
 */
public final class ProcessRestarter {

    private ProcessRestarter() {
    }

    public static void restart(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
