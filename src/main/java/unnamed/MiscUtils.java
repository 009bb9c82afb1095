/*
 * Static helpers used across the app. They cover text and character tests, RectF corner and bounds
 * math, Kotlin range, set and coroutine plumbing, okio byte checks, and typed reads of JVM system
 * properties. The property readers form one chain: the *Default variants adjust the bounds from a
 * mask, getSystemInt narrows getSystemLong, and getSystemLong reads through systemProp, parses the
 * text, then range-checks it. The instance side supplies key pair generators and a single-thread
 * executor.
 */
package unnamed;


import kotlin.ranges.ClosedFloatingPointRange;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Provider;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import okio.SegmentedByteString;

import zendesk.support.request.RequestActivity;

public class MiscUtils implements KeyPairProvider {
   public static Thread ioThread;
   public static MiscUtils sharedInstance;
   public static final MiscUtils defaultInstance = new MiscUtils();
   public static final SentinelToken sentinel = new SentinelToken();

   public static boolean hasContent(CharSequence sequence) {
      return !isNullOrEmpty(sequence);
   }

   public static boolean isNullOrEmpty(CharSequence sequence) {
      return sequence == null || sequence.length() == 0;
   }

   /**
    * Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp at
    * density 2.625 gives 26.25 + 0.5 = 26.75, truncated to 26.
    */
   public static int dpToPx(int dipValue) {
      return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5F);
   }

   /**
    * A Left token has its items mapped through idSelector into a new list; any other token
    * supplies its right-side list. A null token or a null right side returns the value passed in
    * unchanged.
    */
   public static final List resolveIds(SyncToken token, List value, Function1 idSelector) {
      Intrinsics.requireNonNullParam(idSelector, "idSelector");
      if (token instanceof SyncToken.Left) {
         Iterable items = (Iterable) ((SyncToken.Left) token).value;
         // sizeOrDefault only sets the initial capacity, using 10 when the item count is unknown.
         value = new ArrayList<>(CollectionSliceKt.sizeOrDefault(items, 10));
         for (Object item : items) {
            value.add(idSelector.invoke(item));
         }
      } else if (token != null) {
         List ids = (List) token.getRight();
         if (ids != null) {
            value = ids;
         }
      }

      return value;
   }

   public static boolean isReactionsEnabled() {
      return hasFeature("reactions");
   }

   /**
    * Returns false when no chat instance exists or its cached app info is absent, so feature
    * checks are safe before initialization.
    */
   public static boolean hasFeature(String feature) {
      AppInfo appInfo = SendbirdChat.instance != null ? SendbirdChat.instance.cacheContext.appInfo : null;
      return appInfo != null && appInfo.applicationAttributes.contains(feature);
   }

   public static final void showRequest(String requestId, Context context) {
      Intrinsics.requireNonNullParam(requestId, "<this>");
      RequestActivity.builder().withRequestId(requestId).show(context);
   }

   /**
    * Bounds are not checked here; the caller must ensure both offset + length ranges fit their
    * arrays. A length of 0 returns true.
    */
   public static final boolean regionMatches(byte[] a, int thisOffset, byte[] other, int otherOffset, int length) {
      Intrinsics.requireNonNullParam(a, "a");

      for (int index = 0; index < length; ++index) {
         if (a[index + thisOffset] != other[index + otherOffset]) {
            return false;
         }
      }

      return true;
   }

   public static final boolean shouldReplace(BaseMessage message, GroupChannel channel) {
      BaseMessage lastMessage = channel.lastMessage;
      // Equal timestamps do not replace, so only a strictly newer message wins.
      return lastMessage == null || lastMessage.createdAt < message.createdAt;
   }

   public static float[] toPoints(RectF rect) {
      // Corners are listed as x,y pairs in the order top-left, top-right, bottom-right,
      // bottom-left, the flat layout that boundsOf reads back.
      return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
   }

   /**
    * Each x and y is rounded to one decimal before widening the box, e.g. 1.26 becomes round(12.6)
    * / 10 = 1.3. This absorbs tiny float drift after a matrix transform.
    */
   public static RectF boundsOf(float[] points) {
      RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

      for (int i = 1; i < points.length; i += 2) {
         float x = (float) Math.round(points[i - 1] * (float) 10) / 10.0F;
         float y = (float) Math.round(points[i] * (float) 10) / 10.0F;
         bounds.left = x < bounds.left ? x : bounds.left;
         bounds.top = y < bounds.top ? y : bounds.top;
         bounds.right = x > bounds.right ? x : bounds.right;
         bounds.bottom = y > bounds.bottom ? y : bounds.bottom;
      }

      // sort() swaps inverted edges. With fewer than two values the infinities stay inverted and
      // end up as left = -inf, right = +inf.
      bounds.sort();
      return bounds;
   }

   public static float[] centerPoint(RectF rect) {
      return new float[]{rect.centerX(), rect.centerY()};
   }

   public static final Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
      Intrinsics.requireNonNullParam(block, "<this>");
      Intrinsics.requireNonNullParam(completion, "completion");
      // Blocks that are suspend lambdas create their own continuation; an EmptyCoroutineContext
      // completion gets the restricted start. Kotlin's createCoroutineUnintercepted does both.
      return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
   }

   public static final Iterator iteratorOf(Object[] array) {
      Intrinsics.requireNonNullParam(array, "array");
      return ArrayIteratorKt.iterator(array);
   }

   /**
    * Zero elements give the shared empty set and one element gives an immutable singleton.
    * Otherwise a LinkedHashSet keeps first-seen order and collapses duplicates.
    */
   public static final Set setOf(Object... elements) {
      Set result;
      switch (elements.length) {
      case 0:
         result = SetsKt.emptySet();
         break;
      case 1:
         result = singletonSet(elements[0]);
         break;
      default:
         result = new LinkedHashSet<>(CommonUtils.mapCapacity(elements.length));
         for (Object element : elements) {
            result.add(element);
         }
      }

      return result;
   }

   public static final int maxOf(int a, int b) {
      return a < b ? b : a;
   }

   /**
    * Only ContinuationImpl instances can be intercepted. Any other continuation, or a null
    * interception result, is returned as given.
    */
   public static final Continuation interceptedOrSelf(Continuation continuation) {
      Intrinsics.requireNonNullParam(continuation, "<this>");
      ContinuationImpl interceptable;
      if (continuation instanceof ContinuationImpl) {
         interceptable = (ContinuationImpl) continuation;
      } else {
         interceptable = null;
      }

      if (interceptable != null) {
         Continuation<Object> intercepted = interceptable.intercepted();
         if (intercepted != null) {
            continuation = intercepted;
         }
      }

      return continuation;
   }

   /**
    * The context's own handler is tried first. If it throws, the failure goes to the global
    * coroutine handling instead, wrapped with the original exception attached as suppressed unless
    * the handler simply rethrew that same exception.
    */
   public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
      try {
         CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
         if (handler != null) {
            handler.handleException(context, exception);
            return;
         }
      } catch (Throwable handlerError) {
         Throwable cause = handlerError;
         if (handlerError != exception) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
            CommonUtils.addSuppressed(wrapped, exception);
            cause = wrapped;
         }

         CoroutineExceptionHandlerKt.handleCoroutineException(context, cause);
         return;
      }

      CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
   }

   /**
    * Floating-point ranges compare through their own lessThanOrEquals; any other range is treated
    * as an IntRange. An empty range throws. For example, 5 in 0..3 becomes 3 and -2 becomes 0.
    */
   public static final int coerceIn(int value, ClosedRange range) {
      Intrinsics.requireNonNullParam(range, "range");
      if (range instanceof ClosedFloatingPointRange) {
         Comparable boxed = value;
         ClosedFloatingPointRange comparableRange = (ClosedFloatingPointRange) range;
         Intrinsics.requireNonNullParam(boxed, "<this>");
         if (comparableRange.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + comparableRange + ".");
         }

         // The two-sided test moves the value only when it is strictly below the start; the next
         // branch does the same for strictly above the end.
         if (comparableRange.lessThanOrEquals(boxed, comparableRange.getStart())
               && !comparableRange.lessThanOrEquals(comparableRange.getStart(), boxed)) {
            boxed = comparableRange.getStart();
         } else if (comparableRange.lessThanOrEquals(comparableRange.getEndInclusive(), boxed)
               && !comparableRange.lessThanOrEquals(boxed, comparableRange.getEndInclusive())) {
            boxed = comparableRange.getEndInclusive();
         }

         return ((Number) boxed).intValue();
      }

      IntRange span = (IntRange) range;
      if (span.isEmpty()) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
      }

      if (value < ((Number) span.getStart()).intValue()) {
         value = ((Number) span.getStart()).intValue();
      } else if (value > ((Number) span.getEndInclusive()).intValue()) {
         value = ((Number) span.getEndInclusive()).intValue();
      }

      return value;
   }

   /**
    * Requires a non-empty string, because substring(0, 1) throws on "". For example, "hELLO"
    * becomes "Hello", using the default locale.
    */
   public static String capitalize(String str) {
      return str.substring(0, 1).toUpperCase() + str.substring(1).toLowerCase();
   }

   /**
    * Takes the text after the last dot, lower-cased in Locale.US and trimmed. "photo.JPG " gives
    * "jpg", "a.tar.gz" gives "gz", and null, blank or dotless input gives "".
    */
   public static String getExtension(String path) {
      boolean hasText = path != null && path.trim().length() > 0;
      String extension = "";
      if (hasText) {
         int lastDot = path.lastIndexOf(".");
         if (lastDot != -1) {
            extension = path.substring(lastDot + 1).toLowerCase(Locale.US).trim();
         }
      }

      return extension;
   }

   public static final Set singletonSet(Object element) {
      Set set = Collections.singleton(element);
      Intrinsics.checkNotNullMessage(set, "singleton(element)");
      return set;
   }

   public static final boolean equalsChar(char c, char other, boolean ignoreCase) {
      // Upper-case equality covers most letters. The extra lower-of-upper comparison catches
      // scripts whose case mappings are not symmetric.
      return c == other ? true : (!ignoreCase ? false : (Character.toUpperCase(c) == Character.toUpperCase(other) || Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(other))));
   }

   public static final boolean isWhitespaceChar(char c) {
      // isSpaceChar adds Unicode space separators, such as the no-break space, that isWhitespace
      // rejects.
      return Character.isWhitespace(c) || Character.isSpaceChar(c);
   }

   /**
    * Reconciles a pair where at most one side should be set. If the first changes, it wins and the
    * second is cleared, with a warning when the second also changed. If only the second changes,
    * the first is cleared. If nothing changed but both are set, the second is dropped. Otherwise
    * the current pair is returned as is.
    */
   public static final Pair mergePair(Object currentFirst, Object newFirst, Object currentSecond, Object newSecond) {
      Pair result = new Pair<>(currentFirst, currentSecond);
      if (!Intrinsics.areEqual(currentFirst, newFirst) && !Intrinsics.areEqual(currentSecond, newSecond)) {
         LogHelper.logWarn("Ignoring value: " + newSecond + "; overwritten by " + newFirst + ".");
         result = new Pair<>(newFirst, null);
      } else if (!Intrinsics.areEqual(currentFirst, newFirst)) {
         result = new Pair<>(newFirst, null);
      } else if (!Intrinsics.areEqual(currentSecond, newSecond)) {
         result = new Pair<>(null, newSecond);
      } else if (currentFirst != null && currentSecond != null) {
         result = new Pair<>(currentFirst, null);
      }

      return result;
   }

   public static final IntProgression downTo(int from, int to) {
      // The step is -1, so from < to yields an empty progression.
      return IntProgression.Companion.fromClosedRange(from, to, -1);
   }

   public static final IntRange until(int from, int to) {
      // to - 1 would overflow at Integer.MIN_VALUE, so that case returns the empty range.
      // Otherwise until(0, 3) is 0..2.
      if (to <= Integer.MIN_VALUE) {
         return IntRange.Companion.getEMPTY();
      }
      return new IntRange(from, to - 1);
   }

   public static final IntProgression step(IntProgression range, int step) {
      Intrinsics.requireNonNullParam(range, "<this>");
      boolean positive = step > 0;
      Integer boxedStep = step;
      Intrinsics.requireNonNullParam(boxedStep, "step");
      if (!positive) {
         throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
      }
      int first = range.getFirst();
      int last = range.getLast();
      // The new step keeps the original direction. fromClosedRange then snaps last to a reachable
      // element, e.g. 0..10 step 3 ends at 9.
      int newStep = range.getStep() <= 0 ? -step : step;
      return IntProgression.Companion.fromClosedRange(first, last, newStep);
   }

   /**
    * Copies until read returns -1 and returns the byte total. Neither stream is closed. Checked IO
    * exceptions escape unchecked through sneakyThrow.
    */
   public static final long copyStream(InputStream input, OutputStream output, int bufferSize) {
      try {
         byte[] buffer = new byte[bufferSize];
         int read = input.read(buffer);
         long total = 0L;
         for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
         }
         return total;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Finds the segment holding byte position pos via binary search over the cumulative directory.
   public static final int segmentIndex(SegmentedByteString bytes, int pos) {
      int[] directory = bytes.getDirectory$okio();
      int target = pos + 1;
      int segmentCount = bytes.getSegments$okio().length;
      Intrinsics.requireNonNullParam(directory, "$this$binarySearch");
      int high = segmentCount - 1;
      int low = 0;
      while (true) {
         int index;
         if (low <= high) {
            index = low + high >>> 1;
            int entry = directory[index];
            if (entry < target) {
               low = index + 1;
               continue;
            }
            if (entry > target) {
               high = index - 1;
               continue;
            }
         } else {
            // The encoded insertion point is flipped back by the ~ below, so a miss returns low,
            // the first segment whose end exceeds pos.
            index = -low - 1;
         }
         return index < 0 ? ~index : index;
      }
   }

   /**
    * The style numbers follow DateFormat's FULL=0, LONG=1, MEDIUM=2, SHORT=3, mapped to fixed US
    * patterns. For example, (2, 3) gives "MMM d, yyyy h:mm a". FULL and LONG times both include
    * the zone.
    */
   public static DateFormat dateTimeFormat(int dateStyle, int timeStyle) {
      StringBuilder builder = new StringBuilder();
      String datePattern;
      if (dateStyle == 0) {
         datePattern = "EEEE, MMMM d, yyyy";
      } else if (dateStyle == 1) {
         datePattern = "MMMM d, yyyy";
      } else if (dateStyle == 2) {
         datePattern = "MMM d, yyyy";
      } else if (dateStyle == 3) {
         datePattern = "M/d/yy";
      } else {
         throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
      }
      builder.append(datePattern).append(" ");

      String timePattern;
      if (timeStyle == 0 || timeStyle == 1) {
         timePattern = "h:mm:ss a z";
      } else if (timeStyle == 2) {
         timePattern = "h:mm:ss a";
      } else if (timeStyle == 3) {
         timePattern = "h:mm a";
      } else {
         throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
      }
      String pattern = builder.append(timePattern).toString();
      return new SimpleDateFormat(pattern, Locale.US);
   }

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // OR-ing the two values makes the sign bit catch either one being negative in a single test.
      // Writing size - offset avoids overflowing offset + byteCount. For example, size 10, offset
      // 8, count 3 fails because 2 < 3.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
      }
   }

   /**
    * A SecurityException is treated as an unset property, returning null.
    */
   public static final String systemProp(String name) {
      String value = null;
      try {
         value = System.getProperty(name);
      } catch (SecurityException e) {
         // access denied: treated as unset
      }
      return value;
   }

   public static final int checkRadix(int radix) {
      if (!new IntRange(2, 36).contains(radix)) {
         throw new IllegalArgumentException(new StringBuilder("radix " + radix + " was not in valid range ")
               .append(new IntRange(2, 36)).toString());
      }
      return radix;
   }

   /**
    * An unset property returns defaultValue unchecked. A set property must parse as a decimal long
    * and fall within min..max, or an IllegalStateException is thrown.
    */
   public static final long getSystemLong(String name, long defaultValue, long min, long max) {
      String value = systemProp(name);
      if (value != null) {
         checkRadix(10);
         int length = value.length();
         Long parsed = null;
         // Decimal parse with overflow detection; yields null on malformed input.
         parse:
         if (length != 0) {
            // Characters below '0' can only be a sign. A lone "+" or "-", or any other such
            // leading character, leaves parsed null.
            char firstChar = value.charAt(0);
            long limit = -Long.MAX_VALUE;
            int start;
            boolean negative;
            if (Integer.compare(firstChar, 48) < 0) {
               if (length == 1) {
                  break parse;
               }
               start = 1;
               if (firstChar == '-') {
                  negative = true;
                  limit = Long.MIN_VALUE;
               } else if (firstChar == '+') {
                  negative = false;
               } else {
                  break parse;
               }
            } else {
               start = 0;
               negative = false;
            }

            // Digits are accumulated as a negative number so that Long.MIN_VALUE, which has no
            // positive counterpart, can be parsed. The multiply guard starts loose and is
            // tightened to limit / 10 the first time result passes it.
            long limitForMaxRadix = -256204778801521550L;
            long limitBeforeMul = limitForMaxRadix;
            long result = 0L;
            for (int i = start; i < length; i++) {
               int digit = Character.digit((int) value.charAt(i), 10);
               if (digit < 0) {
                  break parse;
               }
               if (result < limitBeforeMul) {
                  if (limitBeforeMul != limitForMaxRadix) {
                     break parse;
                  }
                  limitBeforeMul = limit / 10;
                  if (result < limitBeforeMul) {
                     break parse;
                  }
               }
               result *= 10;
               // Checking result against limit + digit before subtracting rejects values that
               // would pass the sign-dependent limit.
               if (result < limit + digit) {
                  break parse;
               }
               result -= digit;
            }
            // The negative accumulator is flipped for positive input. "42" accumulates to -42 and
            // returns 42, while "-42" keeps -42.
            parsed = negative ? result : -result;
         }

         if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'").toString());
         }

         defaultValue = parsed;
         if (!(min <= defaultValue && defaultValue <= max)) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + "'").toString());
         }
      }

      return defaultValue;
   }

   public static long getSystemLongDefault(String name, long defaultValue, long min, long max, int mask, Object marker) {
      // Mask bit 4 replaces min with 1 and bit 8 replaces max with Long.MAX_VALUE; other bits
      // leave the bounds as given.
      return getSystemLong(name, defaultValue, (mask & 4) != 0 ? 1L : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
   }

   public static final int getSystemInt(String name, int defaultValue, int min, int max) {
      // The range check in getSystemLong runs against int bounds, so the narrowing cast cannot
      // lose bits.
      return (int) getSystemLong(name, (long) defaultValue, (long) min, (long) max);
   }

   public static int getSystemIntDefault(String name, int defaultValue, int min, int max, int mask, Object marker) {
      // Same mask rules as getSystemLongDefault, with Integer.MAX_VALUE as the widened maximum.
      return getSystemInt(name, defaultValue, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
   }

   public static final boolean getSystemBoolean(String name, boolean defaultValue) {
      String value = systemProp(name);
      boolean result;
      if (value != null) {
         // Only "true" in any letter case gives true; any other set value, such as "yes", gives
         // false rather than the default.
         result = Boolean.parseBoolean(value);
      } else {
         result = defaultValue;
      }

      return result;
   }

   public static final String tagOf(Object o) {
      String simpleName = o.getClass().getSimpleName();
      // Simple names longer than 23 characters are cut to 23. Anonymous classes have an empty
      // simple name and yield "".
      if (simpleName.length() > 23) {
         simpleName = simpleName.substring(0, 23);
         Intrinsics.checkNotNullMessage(simpleName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      }
      return simpleName;
   }

   public ExecutorService newSingleThreadExecutor(int size) {
      ThreadFactory threadFactory = Executors.defaultThreadFactory();
      // One thread with an unbounded queue, so tasks run strictly in submission order.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
      // The core thread may exit after 60 idle seconds and is recreated on the next task.
      executor.allowCoreThreadTimeOut(true);

      // The wrapper keeps callers from casting back to ThreadPoolExecutor to resize the pool.
      return Executors.unconfigurableExecutorService(executor);
   }

   @Override
   public Object createKeyPairGenerator(String algorithm, Provider provider) throws GeneralSecurityException {
      KeyPairGenerator generator;
      if (provider == null) {
         generator = KeyPairGenerator.getInstance(algorithm);
      } else {
         generator = KeyPairGenerator.getInstance(algorithm, provider);
      }

      return generator;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so no ClassCastException occurs. Callers write
      // "throw sneakyThrow(...)" so the compiler sees the throw.
      throw (T) thrown;
   }
}
