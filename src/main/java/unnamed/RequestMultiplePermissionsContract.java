/*
 * Activity result contract that asks for several runtime permissions and returns a map from each
 * permission to whether it was granted. createIntent packs the names into a request intent,
 * getSynchronousResult skips the request when nothing is asked or all are already held, and
 * parseResult pairs the returned names with their grant codes.
 */
package unnamed;



import androidx.core.content.ContextCompat;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import androidx.activity.result.contract.ActivityResultContract;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestMultiplePermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {
   public static final Intent createRequestIntent(String[] input) {
      Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
      Intrinsics.checkNotNullMessage(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
      return intent;
   }

   @Override
   public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
      Map map;
      // -1 is Activity.RESULT_OK; any other result code, a null intent or a missing extra gives an
      // empty map.
      if(resultCode != -1) {
         map = MapsKt.emptyMap();
      } else if(intent == null) {
         map = MapsKt.emptyMap();
      } else {
         String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         if(grantResults != null && permissions != null) {
            ArrayList grantStates = new ArrayList<>(grantResults.length);
            for(int grantResult : grantResults) {
               // A grant code of 0 is PackageManager.PERMISSION_GRANTED; any other code counts as
               // denied.
               grantStates.add(Boolean.valueOf(grantResult == 0));
            }
            List permissionList = ArraysKt.toList(permissions);
            Iterator permissionIterator = permissionList.iterator();
            Iterator grantIterator = grantStates.iterator();
            ArrayList pairs = new ArrayList<>(Math.min(CollectionSliceKt.sizeOrDefault(permissionList, 10), CollectionSliceKt.sizeOrDefault(grantStates, 10)));
            // Pair each permission with its grant state
            while(permissionIterator.hasNext() && grantIterator.hasNext()) {
               Object permission = permissionIterator.next();
               Object granted = grantIterator.next();
               pairs.add(new Pair(permission, granted));
            }
            map = MapsKt.toMap(pairs);
         } else {
            map = MapsKt.emptyMap();
         }
      }
      return map;
   }

   @Override
   public Intent createIntent(Context context, String[] input) {
      Intrinsics.requireNonNullParam(context, "context");
      Intrinsics.requireNonNullParam(input, "input");
      return createRequestIntent(input);
   }

   @Override
   public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
      Intrinsics.requireNonNullParam(context, "context");
      Intrinsics.requireNonNullParam(input, "input");
      // An empty request is answered at once with an empty map.
      if(input.length == 0) {
         return new SynchronousResult(MapsKt.emptyMap());
      } else {
         boolean allGranted = true;

         for(String permission : input) {
            if(ContextCompat.checkSelfPermission(context, permission) != 0) {
               allGranted = false;
               break;
            }
         }

         // When every permission is already held, each maps to true and no request is launched;
         // returning null when any is missing tells the caller to launch the intent from
         // createIntent.
         if(allGranted) {
            int capacity = MapsKt.mapCapacity(input.length);
            LinkedHashMap map = new LinkedHashMap<>(capacity < 16?16:capacity);

            for(String permission : input) {
               map.put(permission, Boolean.TRUE);
            }

            return new SynchronousResult(map);
         } else {
            return null;
         }
      }
   }
}
