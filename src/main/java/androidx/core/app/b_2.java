package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

/** AppOpsManagerCompat's API 29 calls under the names ReceiverCompat uses. */
public final class b_2 {
    private b_2() {
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
