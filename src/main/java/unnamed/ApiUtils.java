/*
 * Shared helpers for delivering values to callbacks, building ids and choosing the server URL.
 * Static fields hold a lazily built main-looper Handler, a JSON media type and a time-seeded
 * counter. dispatchOnThread picks the executor or the main thread from the initialized chat
 * instance's thread mode, and falls back to the main thread before initialization.
 * postOnMainHandler does the posting. Null values are dropped, so the block never runs for them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiUtils {
   // Lazily created handler bound to the main looper
   public static final kotlin.Lazy mainHandlerLazy = kotlin.LazyKt.lazy(MainHandlerFactory.instance);
   public static final okhttp3.MediaType jsonMediaType;
   /**
    * Seeded with the start time in the static block, so ids from nextId rise from there: a seed of
    * 1000 makes the first id "1001".
    */
   public static AtomicLong idCounter;

   static {
      okhttp3.MediaType.Companion mediaTypeCompanion = okhttp3.MediaType.Companion;
      jsonMediaType = okhttp3.MediaType.get("application/json; charset=utf-8");
      idCounter = new AtomicLong(System.currentTimeMillis());
   }

   /**
    * The handler is created on the first call through the lazy. The block and the value travel
    * together in one TaskRunner posted to the main looper.
    */
   public static final <T> void postOnMainHandler(T value, Function1<? super T, ?> block) {
      Intrinsics.requireNonNullParam(block, "block");
      if (value != null) {
         ((Handler)mainHandlerLazy.getValue()).post(new TaskRunner(block, value, 15));
      }

   }

   /** The same as dispatchOnThread, under the name the SDK's sync manager calls it by. */
   public static final <T> void dispatch(final T value, Function1<? super T, ?> block) {
      dispatchOnThread(value, block);
   }

   public static final <T> void dispatchOnThread(final T value, Function1<? super T, ?> block) {
      Intrinsics.requireNonNullParam(block, "block");
      if (value != null) {
         SendbirdChat chat = SendbirdChat.INSTANCE;
         if (chat.isInitialized()) {
            ThreadOption dispatcher = chat.getInstance().cacheContext.threadOption;
            RegistrationTask task = new RegistrationTask(block, value, 13);
            Objects.requireNonNull(dispatcher);
            ThreadMode mode = dispatcher.threadMode;
            // NEW_THREAD runs the task on the configured executor, and UI_THREAD posts it to the
            // main handler, where RunnableInvoker receives it. Any other mode reaches the empty
            // default, and the task is not run.
            switch(mode) {
            case NEW_THREAD:
               dispatcher.executor.execute(task);
               break;
            case UI_THREAD:
               postOnMainHandler(task, RunnableInvoker.INSTANCE);
            default:
            }
         } else {
            // Not initialized yet: run the block with the value on the main thread
            final class InvokeWithValue extends Lambda implements Function1 {
               @Override
               public Object invoke(Object argument) {
                  Function1 function = (Function1)argument;
                  Intrinsics.requireNonNullParam(function, "it");
                  function.invoke(value);
                  return Unit.INSTANCE;
               }

               public InvokeWithValue() {
                  super(1);
               }
            }
            // The block itself is posted as the value, so InvokeWithValue receives it as its
            // argument and calls it with the captured value.
            postOnMainHandler(block, new InvokeWithValue());
         }
      }

   }

   public static final String nextId() {
      // incrementAndGet gives each call a distinct id within the process, even across threads.
      return String.valueOf(idCounter.incrementAndGet());
   }

   public static final String buildBaseUrl(String appId) {
      Intrinsics.requireNonNullParam(appId, "appId");
      // The setting grow.chat.url (the host's) points the SDK at a chat server on this machine.
      String host = System.getProperty("grow.chat.url");
      // When the property is set, its value is returned unchanged and appId is not used.
      if (host != null) {
         return host;
      }
      // Otherwise appId is inserted between the fixed api- prefix and the domain.
      return "https://api-" + appId + ".sendbird.com";
   }
}
