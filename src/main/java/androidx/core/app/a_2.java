package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

/** AppOpsManagerCompat's API 23 calls under the names ReceiverCompat uses. */
public final class a_2 {
    private a_2() {
    }

    /** The app op guarding [permission], or null. */
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
