/*
 * Registers a broadcast receiver through a Context and picks one of two registration calls from
 * the flags. When flag value 4 is set and no permission is given, it derives a permission name
 * from the package name. It then checks that the app itself holds that permission, and its app op
 * if one exists, and registers with it. Otherwise it forwards the given permission with only bit 1
 * of the flags. A second helper starts a foreground service directly.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Process;

import androidx.core.util.ObjectsCompat;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
        // This path needs both conditions. For example, flags 5 with a null permission comes here,
        // but flags 5 with a permission goes to the flagged call below.
        if ((flags & 4) != 0 && permission == null) {
            // For package p, the app must declare p.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION, or
            // registration ends in the exception below.
            String receiverPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int myPid = Process.myPid();
            int myUid = Process.myUid();
            String callingPackage = context.getPackageName();
            int checkPermission = context.checkPermission(receiverPermission, myPid, myUid);
            // 0 when granted, -1 when denied, -2 when the app op is denied
            int permissionResult = -1;
            // Leaving this block early, by the break or by checkPermission returning -1, keeps
            // permissionResult at -1.
            check: {
                if (checkPermission != -1) {
                    // If the permission has no app op, it counts as granted with no further check.
                    String op = AppOpsManager.permissionToOp(receiverPermission);
                    if (op != null) {
                        // Falls back to the first package listed for this uid; a null or empty
                        // list breaks out with -1.
                        if (callingPackage == null) {
                            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                break check;
                            }
                            callingPackage = packagesForUid[0];
                        }
                        int currentUid = Process.myUid();
                        String packageName = context.getPackageName();
                        int opMode;
                        // Both sides come from Process.myUid() and getPackageName(), so the else
                        // branch runs only when callingPackage came from the package manager with
                        // another name.
                        if (currentUid == myUid && ObjectsCompat.equals(packageName, callingPackage)) {
                            // From API 29 the op is checked for the Binder calling uid first, then
                            // for this uid under getOpPackageName(), and both must give 0.
                            if (Build.VERSION.SDK_INT >= 29) {
                                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                                opMode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), callingPackage);
                                if (opMode == 0) {
                                    opMode = appOpsManager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                                }
                            } else {
                                opMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, callingPackage);
                            }
                        } else {
                            opMode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, callingPackage);
                        }
                        if (opMode != 0) {
                            permissionResult = -2;
                        } else {
                            permissionResult = 0;
                        }
                    } else {
                        permissionResult = 0;
                    }
                }
            }
            // Both -1 and -2 end here, so the caller gets an exception instead of a registration.
            if (permissionResult != 0) {
                throw new RuntimeException("Permission " + receiverPermission + " is required by your application to receive broadcasts, please add it to your manifest");
            }
            // No flags are passed on this call; the derived permission is what guards the
            // receiver.
            return context.registerReceiver(broadcastReceiver, intentFilter, receiverPermission, handler);
        }
        // flags & 1 keeps only the lowest bit, so flags 3 becomes 1 and flags 6 becomes 0.
        return context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 1);
    }

    /**
     * Calls startForegroundService with no version check and returns its ComponentName.
     */
    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
