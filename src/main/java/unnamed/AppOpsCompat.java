/*
 * Thin wrappers around AppOpsManager calls, with fallback results when the manager is missing or
 * the platform predates API 23.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsCompat {
   /**
    * On API 23 and above this notes the proxy op through the system AppOpsManager without
    * throwing; below that it returns 1 (AppOpsManager.MODE_IGNORED) without asking the system.
    */
   public static int noteProxyOpCompat(Context context, String op, String proxiedPackageName) {
      return Build.VERSION.SDK_INT >= 23?AppOpsApi.noteProxyOpNoThrow(AppOpsApi.getSystemService(context, AppOpsManager.class), op, proxiedPackageName):1;
   }

   public static class AppOpsApi {
      public static String permissionToOp(String permission) {
         return AppOpsManager.permissionToOp(permission);
      }

      public static int noteProxyOp(AppOpsManager manager, String op, String proxiedPackageName) {
         return manager.noteProxyOp(op, proxiedPackageName);
      }

      public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String proxiedPackageName) {
         return manager.noteProxyOpNoThrow(op, proxiedPackageName);
      }

      public static <T> T getSystemService(Context context, Class<T> serviceClass) {
         return context.getSystemService(serviceClass);
      }
   }

   public static class AppOpsContextApi {
      public static AppOpsManager getAppOpsManager(Context context) {
         return context.getSystemService(AppOpsManager.class);
      }

      public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
         // A null manager yields 1, the same fallback used on old platforms, instead of failing.
         return manager == null?1:manager.checkOpNoThrow(op, uid, packageName);
      }

      public static String getOpPackageName(Context context) {
         return context.getOpPackageName();
      }
   }
}
