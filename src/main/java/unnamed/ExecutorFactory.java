/*
 * Provides a single-thread executor whose worker starts on demand, and a Handler bound to the main
 * looper.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
   public static ThreadPoolExecutor newSingleThreadExecutor(String name) {
      NamedThreadFactory threadFactory = new NamedThreadFactory(name);
      // With zero core threads, core timeout allowed and an unbounded deque, one worker starts
      // when the first task arrives. Further tasks queue behind it, and the worker ends after 15
      // idle seconds.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
      executor.allowCoreThreadTimeOut(true);
      return executor;
   }

   public static Handler mainHandler() {
      Handler handler;
      // From API 28 onward the Handler is created async, so its messages are not held back by
      // synchronization barriers.
      if (Build.VERSION.SDK_INT >= 28) {
         handler = AsyncHandlerFactory.createAsync(Looper.getMainLooper());
      } else {
         handler = new Handler(Looper.getMainLooper());
      }

      return handler;
   }

   public static class AsyncHandlerFactory {
      public static Handler createAsync(Looper looper) {
         return Handler.createAsync(looper);
      }
   }
}
