/*
 * Static helpers that share a single piece of state, the lazily filled display density. The host
 * path runs toCanonicalHost into parseIpv6Address for IPv6 literals and into IDN conversion for
 * names. The chat list path runs rankCandidate into isNotDuplicate, which compares sender, sending
 * status and minute of creation for a pair of messages. The other helpers format dates with
 * Android DateUtils, bridge Kotlin Result and coroutine types, unwrap Hilt components, size hash
 * maps and search okio segment directories.
 */
package unnamed;


import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.Result;
import kotlin.text.StringsKt;
import okio.Buffer;
import okio.SegmentedByteString;
import dagger.hilt.internal.GeneratedComponent;
import com.belmelio.grow.app.R;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.text.format.DateUtils;

import java.io.IOException;
import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class CommonUtils implements SharedContract {
    /**
     * Zero means the density has not been read yet; dpToPx fills it from the first Context it
     * receives and reuses that value for every later call.
     */
    public static float cachedDensity = 0;
    /**
     * Every method shown is static, so this instance only serves callers that need a
     * SharedContract object.
     */
    public static final CommonUtils INSTANCE = new CommonUtils();

    /**
     * A non-null transform wins, and its result is cast to CharSequence, so it must return one or
     * a ClassCastException follows; a null element takes the CharSequence overload, a Character is
     * appended as one char, and anything else goes through String.valueOf.
     */
    public static final void appendValue(Appendable sb, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null ? true : element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(String.valueOf(element));
        }
    }

    /**
     * Any colon marks the input as an IPv6 literal, with surrounding brackets stripped first;
     * every other input is treated as a domain name. Null means the input was rejected.
     */
    public static final String toCanonicalHost(String host) {
        Intrinsics.requireNonNullParam(host, "$this$toCanonicalHost");
        if (StringsKt.contains(host, ":", false)) {
            // IPv6 literal, optionally wrapped in brackets
            InetAddress address;
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                address = parseIpv6Address(host, 1, host.length() - 1);
            } else {
                address = parseIpv6Address(host, 0, host.length());
            }
            if (address == null) {
                return null;
            }
            byte[] bytes = address.getAddress();
            if (bytes.length == 16) {
                // Collapse the longest run of at least two zero groups into "::"
                int longestRunOffset = -1;
                int longestRunLength = 0;
                int runEnd;
                // Each pass measures the zero run starting at runStart and then steps past the
                // non-zero group that ended it. Only runs of two or more groups count, and the
                // strict comparison keeps the first run when lengths tie. For 2001:db8:0:0:0:0:2:1
                // the run starts at byte 4 and is 8 bytes long.
                for (int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {
                    }
                    int runLength = runEnd - runStart;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart;
                        longestRunLength = runLength;
                    }
                }
                Buffer result = new Buffer();
                int i = 0;
                while (i < bytes.length) {
                    // At the run a single ':' (byte 58) is written, and the next group adds its
                    // own leading ':' to form "::". A run that reaches byte 16 gets a second ':'
                    // here instead, so 1:0:0:0:0:0:0:0 prints as "1::" and all zeros print as
                    // "::".
                    if (i == longestRunOffset) {
                        result.writeByte(58);
                        i += longestRunLength;
                        if (i == 16) {
                            result.writeByte(58);
                        }
                        continue;
                    }
                    if (i > 0) {
                        result.writeByte(58);
                    }
                    byte high = bytes[i];
                    // Each two-byte group is printed as hex without leading zeros, so 0x0db8
                    // becomes "db8".
                    result.writeHexadecimalUnsignedLong((high & 0xff) << 8 | bytes[i + 1] & 0xff);
                    i += 2;
                }
                return result.readUtf8();
            }
            if (bytes.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + '\'');
            }
            return address.getHostAddress();
        }
        try {
            // IDN.toASCII converts Unicode labels to their ASCII form and throws
            // IllegalArgumentException for labels it cannot convert, which the catch below turns
            // into null.
            String ascii = IDN.toASCII(host);
            Intrinsics.checkNotNullMessage(ascii, "IDN.toASCII(host)");
            Locale locale = Locale.US;
            Intrinsics.checkNotNullMessage(locale, "Locale.US");
            String result = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullMessage(result, "(this as java.lang.String).toLowerCase(locale)");
            if (result.length() == 0) {
                return null;
            }
            // Reject control characters, non-ASCII characters and characters not allowed in a host
            boolean invalid = false;
            int length = result.length();
            for (int i = 0; i < length; i++) {
                char c = result.charAt(i);
                // Code points up to 31 and from 127 up fail, as does any character found in the
                // forbidden list.
                if (Intrinsics.compareInts(c, 31) <= 0 || Intrinsics.compareInts(c, 127) >= 0
                        || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false) != -1) {
                    invalid = true;
                    break;
                }
            }
            if (invalid) {
                return null;
            }
            return result;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Shows only the clock time, formatted according to the settings of the given context.
     */
    public static String formatTimeOfDay(Context context, long time) {
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
    }

    /**
     * Any value other than a Result.Failure passes through silently; a failure's stored exception
     * is rethrown unchecked, so checked exceptions escape too.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) throw sneakyThrow(((Result.Failure) result).exception);
    }

    public static final void addSuppressed(Throwable $this$addSuppressed, Throwable exception) {
        Intrinsics.requireNonNullParam($this$addSuppressed, "<this>");
        Intrinsics.requireNonNullParam(exception, "exception");
        // Throwable.addSuppressed rejects suppressing an exception into itself, so that case is
        // skipped instead of throwing.
        if ($this$addSuppressed != exception) {
            $this$addSuppressed.addSuppressed(exception);
        }
    }

    /**
     * Returns false only when the two messages can be merged into one group. Both must have
     * senders, neither may be an admin message, a customizable message or, when quoted view is on,
     * a message with a parent. Both must have SUCCEEDED, they must share an equal sender and the
     * same creation minute, and thread replies must not block the merge. A null message returns
     * before condition is read.
     */
    public static boolean isNotDuplicate(BaseMessage message, BaseMessage messageToCheck, MessageListUIParams condition) {
        if (message == null || message.getSender() == null) {
            return true;
        }
        if (message instanceof AdminMessage
                || message instanceof CustomizableMessage
                || (condition.useQuotedView && hasNonZeroOwner(message))) {
            return true;
        }

        if (messageToCheck == null || messageToCheck.getSender() == null) {
            return true;
        }
        if (messageToCheck instanceof AdminMessage
                || messageToCheck instanceof CustomizableMessage
                || (condition.useQuotedView && hasNonZeroOwner(messageToCheck))) {
            return true;
        }

        // getSendingStatus must not return null here, since equals is called on it.
        if (!messageToCheck.getSendingStatus().equals(SendStatus.SUCCEEDED)) {
            return true;
        }
        if (!message.getSendingStatus().equals(SendStatus.SUCCEEDED)) {
            return true;
        }

        if (!message.getSender().equals(messageToCheck.getSender())) {
            return true;
        }

        long targetCreatedAt = message.createdAt;
        long messageToCheckCreatedAt = messageToCheck.createdAt;

        // The comparison is by calendar minute in the default time zone, not by elapsed time:
        // 10:00:59 and 10:01:00 count as different, while 10:01:00 and 10:01:59 match.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        boolean shouldHideDuplicate = dateFormat.format(targetCreatedAt).equals(dateFormat.format(messageToCheckCreatedAt));

        if (!shouldHideDuplicate) {
            return true;
        }
        // When replyMode is anything other than 3, a matching minute is enough to merge. In mode 3
        // a non-customizable message with a positive threadReplyCount on either side keeps them
        // apart.
        if (DisplayConfig.replyMode != 3) {
            return false;
        }
        if (message instanceof CustomizableMessage || message.threadReplyCount <= 0) {
        } else {
            return true;
        }
        if (messageToCheck instanceof CustomizableMessage || messageToCheck.threadReplyCount <= 0) {
        } else {
            return true;
        }

        return false;
    }

    /**
     * A parent message id of 0 is read as "no parent"; any other value makes this true.
     */
    public static boolean hasNonZeroOwner(BaseMessage message) {
        return message.getParentMessageId() != 0L;
    }

    /**
     * The new ScopeCoroutine reuses the caller's context and continuation, and it is passed to
     * Utils.callSuspend both as the receiver and as the completion.
     */
    public static final Object runWithContext(Function2 block, Continuation continuation) {
        ScopeCoroutine coroutine = new ScopeCoroutine<>(continuation.getContext(), continuation);
        return Utils.callSuspend(coroutine, coroutine, block);
    }

    public static boolean areEqual(@NullableDecl Object obj1, @NullableDecl Object obj2) {
        // Reference equality covers the case where both are null; otherwise equals is asked of
        // obj1, so a null obj1 with a non-null obj2 gives false.
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    public static String formatDate(long time) {
        // Picks one of two DateUtils flag sets depending on whether the time falls in the current
        // calendar year, passing a null context.
        if (isSameYear(time)) return DateUtils.formatDateTime(null, time, 98330);
        else
            return DateUtils.formatDateTime(null, time, 65556);
    }

    public static boolean isTerminalState(BaseMessage message) {
        // Only the two state codes 11 and 12 count as terminal; every other code from
        // MessageStates.stateOf gives false.
        switch (MessageStates.stateOf(message)) {
            case 11:
            case 12:
                return true;
            default:
                return false;
        }
    }

    public static boolean isCurrentUser(String userId) {
        // Gives false when there is no chat instance or it has no cached current user; a null
        // userId also gives false, because equals is called on the cached user's id.
        User2 user = SendbirdChat.instance != null ? SendbirdChat.instance.cacheContext.getCurrentUser() : null;
        if (user != null) {
            return user.userId.equals(userId);
        }
        return false;
    }

    /**
     * Finds which segment holds byte pos by searching the first segment-count entries of the
     * directory, which must ascend as cumulative end offsets. The search looks for pos + 1 because
     * a segment's end offset is one past its last byte. With segment sizes 3 and 5 the entries
     * begin [3, 8]: pos 2 finds 3 at index 0, while pos 3 misses, and the insertion point 1 is
     * returned through the -low - 1 and ~ steps.
     */
    public static final int binarySearchIndex(SegmentedByteString bytes, int pos) {
        int[] offsets = bytes.getDirectory$okio();
        int target = pos + 1;
        int size = bytes.getSegments$okio().length;
        Intrinsics.requireNonNullParam(offsets, "$this$binarySearch");
        int low = 0;
        int high = size - 1;
        int result;

        while (true) {
            if (low <= high) {
                // Addition binds tighter than >>>, so this is (low + high) >>> 1, and the unsigned
                // shift keeps the midpoint correct even if the sum overflows.
                result = low + high >>> 1;
                int value = offsets[result];
                if (value < target) {
                    low = result + 1;
                    continue;
                }

                if (value > target) {
                    high = result - 1;
                    continue;
                }
            } else {
                result = -low - 1;
            }

            if (result < 0) {
                result = ~result;
            }

            return result;
        }
    }

    /**
     * The product is truncated toward zero, so 10dp at density 2.625 gives 26px.
     */
    public static int dpToPx(float dp, Context context) {
        if (cachedDensity == 0) {
            cachedDensity = context.getResources().getDisplayMetrics().density;
        }
        return (int) (dp * cachedDensity);
    }

    /**
     * The argument must also be a ClassSupplier, or the cast throws. Non-primitive types come back
     * unchanged, and each primitive name maps to its wrapper, including void to Void.
     */
    public static final Class toBoxedClass(CompositeListener $this$toBoxedClass) {
        Intrinsics.requireNonNullParam($this$toBoxedClass, "<this>");
        Class type = ((ClassSupplier) $this$toBoxedClass).getType();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                return Double.class;
            case "int":
                return Integer.class;
            case "byte":
                return Byte.class;
            case "char":
                return Character.class;
            case "long":
                return Long.class;
            case "void":
                return Void.class;
            case "boolean":
                return Boolean.class;
            case "float":
                return Float.class;
            case "short":
                return Short.class;
            default:
                return type;
        }
    }

    /**
     * Both times are rendered as yyyyMMdd strings in the default time zone, so this compares
     * calendar days, not 24-hour spans.
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return dateFormat.format(time1).equals(dateFormat.format(time2));
    }

    /**
     * Today shows the clock time, yesterday shows a localized string resource, and older dates use
     * one of two DateUtils flag sets depending on the year.
     */
    public static String formatRelativeDate(Context context, long time) {
        if (DateUtils.isToday(time)) {
            return formatTimeOfDay(context, time);
        }

        Calendar date_today = Calendar.getInstance();
        Calendar date_typed = Calendar.getInstance();
        date_typed.setTimeInMillis(time);

        // Subtracting a day with Calendar.add rolls across month and year boundaries, so on
        // January 1 the comparison checks against December 31 of the previous year.
        date_today.add(Calendar.DATE, -1);
        boolean isYesterday = (date_today.get(Calendar.YEAR) == date_typed.get(Calendar.YEAR) &&
                date_today.get(Calendar.MONTH) == date_typed.get(Calendar.MONTH) &&
                date_today.get(Calendar.DAY_OF_MONTH) == date_typed.get(Calendar.DAY_OF_MONTH));

        // Yesterday
        if (isYesterday) {
            return context.getString(R.string.sb_text_yesterday);
        } else {
            if (isSameYear(time)) return DateUtils.formatDateTime(null, time, 65560);
            else
                return DateUtils.formatDateTime(null, time, 131092);
        }
    }

    /**
     * Compares the year of the given time with the current year, both in the default time zone.
     */
    public static boolean isSameYear(long time1) {
        Calendar date_nowYear = Calendar.getInstance();
        Calendar date_typed = Calendar.getInstance();
        date_typed.setTimeInMillis(time1);

        return date_nowYear.get(Calendar.YEAR) == date_typed.get(Calendar.YEAR);
    }

    public static final Map firstEntryAsMap(Map map) {
        // An empty map makes next() throw NoSuchElementException. Which entry counts as first
        // depends on the map's iteration order, and the returned map is an immutable copy of just
        // that entry.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map single = Collections.singletonMap(entry.getKey(), entry.getValue());
        Intrinsics.checkNotNullMessage(single, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return single;
    }

    public static final CoroutineScope newCoroutineScope(CoroutineContext context) {
        // Add a job when the context has none
        if (context.get(Job.Key) == null) {
            // Job(null) creates a job with no parent, so the scope is not tied to any outer job.
            return new ContextScope(context.plus(JobKt.Job(null)));
        } else {
            return new ContextScope(context);
        }
    }

    /**
     * Null sorts before every non-null value; the same reference, including two nulls, compares as
     * 0 without calling compareTo.
     */
    public static final int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        } else if (first == null) {
            return -1;
        } else if (second != null) {
            return first.compareTo(second);
        } else {
            return 1;
        }
    }

    /**
     * Parses the characters from pos up to limit into 16 bytes and returns null for malformed
     * input. b is the next byte to write, compress is the byte index just after a "::", and
     * groupOffset is where the current group's text starts. After the first group, each further
     * group must be preceded by ':' or "::", or by '.' when the last group was really the start of
     * an IPv4 tail.
     */
    public static final InetAddress parseIpv6Address(String input, int pos, int limit) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                // Sixteen bytes are already written while input remains, which also covers eight
                // groups plus a "::".
                if (b == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                if (afterColons <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    // Only one "::" is allowed
                    if (compress != -1) {
                        return null;
                    }
                    // A "::" reserves one zero group on its own, so it must stand for at least one
                    // group.
                    b += 2;
                    compress = b;
                    if (afterColons == limit) {
                        break;
                    }
                    groupOffset = afterColons;
                } else {
                    if (b != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // Embedded IPv4 address in the last four bytes
                                int ipv4Offset = b - 2;
                                int addressPos = ipv4Offset;
                                boolean decoded;
                                decode:
                                while (true) {
                                    fail:
                                    {
                                        if (groupOffset < limit) {
                                            if (addressPos != 16) {
                                                if (addressPos != ipv4Offset) {
                                                    if (input.charAt(groupOffset) != '.') {
                                                        break fail;
                                                    }
                                                    groupOffset++;
                                                }
                                                int digitPos = groupOffset;
                                                int octet = 0;
                                                while (true) {
                                                    if (digitPos < limit) {
                                                        char c = input.charAt(digitPos);
                                                        if (Intrinsics.compareInts(c, 48) >= 0
                                                                && Intrinsics.compareInts(c, 57) <= 0) {
                                                            // Reject leading zeros and values above 255
                                                            if (octet == 0 && groupOffset != digitPos) {
                                                                break;
                                                            }
                                                            octet = octet * 10 + c - 48;
                                                            if (octet > 255) {
                                                                break;
                                                            }
                                                            digitPos++;
                                                            continue;
                                                        }
                                                    }
                                                    if (digitPos - groupOffset == 0) {
                                                        break;
                                                    }
                                                    address[addressPos] = (byte) octet;
                                                    addressPos++;
                                                    groupOffset = digitPos;
                                                    continue decode;
                                                }
                                            }
                                        } else if (addressPos == ipv4Offset + 4) {
                                            decoded = true;
                                            break;
                                        }
                                    }
                                    decoded = false;
                                    break;
                                }
                                if (!decoded) {
                                    return null;
                                }
                                // b was ipv4Offset + 2; adding 2 counts all four IPv4 bytes, and
                                // the loop ends because the tail must be last.
                                b += 2;
                                break;
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                // Read a group of up to four hex digits
                pos = groupOffset;
                int value = 0;
                for (; pos < limit; pos++) {
                    int hexDigit = Character.digit(input.charAt(pos), 16);
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                // A group must have one to four hex digits, so its value always fits in two bytes.
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                address[b++] = (byte) (value >>> 8 & 0xff);
                address[b++] = (byte) (value & 0xff);
            }
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int tailLength = b - compress;
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
            }
            // getByAddress only raises UnknownHostException for a wrong array length, and the
            // array here always has 16 bytes.
            return InetAddress.getByAddress(address);
        } catch (UnknownHostException e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean isFailedOrCanceled(BaseMessage message) {
        SendStatus status = message.getSendingStatus();
        // Enum constants are compared by identity, so a null status simply gives false.
        return (status == SendStatus.FAILED || status == SendStatus.CANCELED);
    }

    public static boolean isOwnedByCurrentUser(BaseMessage message) {
        // A message without a sender never counts as the current user's.
        if (message.getSender() == null) {
            return false;
        } else {
            return isCurrentUser(message.getSender().userId);
        }
    }

    public static final Object createFailure(Throwable exception) {
        Intrinsics.requireNonNullParam(exception, "exception");
        // Produces the failure form of a Kotlin Result, which throwOnFailure later unwraps and
        // rethrows.
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Returns the component as the given type, following generated component managers until a component is found.
     */
    public static Object unwrapComponent(Object component, Class type) {
        // GeneratedComponent is tested first, so an object implementing both interfaces is
        // returned directly; a null component reaches the error branch and fails with
        // NullPointerException on getClass.
        if (component instanceof GeneratedComponent) {
            return type.cast(component);
        } else if (component instanceof GeneratedComponentManager) {
            return unwrapComponent(((GeneratedComponentManager) component).generatedComponent(), type);
        } else {
            throw new IllegalStateException(
                    String.format(
                            "Given component holder %s does not implement %s or %s",
                            component.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
        }
    }

    public static boolean hasPositiveCount(BaseMessage message) {
        // Customizable messages never count, whatever their threadReplyCount holds.
        if (message instanceof CustomizableMessage) {
            return false;
        }
        return message.threadReplyCount > 0;
    }

    /**
     * Returns a rank from 1 to 4 for one message, based on whether it merges with its neighbours.
     * before must not be null, while targetMessage and after may be, because isNotDuplicate
     * accepts nulls. Rank 1 is returned early when grouping UI is off or before cannot be merged.
     */
    public static int rankCandidate(BaseMessage targetMessage, BaseMessage before, BaseMessage after, MessageListUIParams condition) {
        int rank;
        if (!condition.useMessageGroupUI) {
            return 1;
        }

        if (!before.getSendingStatus().equals(SendStatus.SUCCEEDED)) {
            return 1;
        }

        if (condition.useQuotedView && hasNonZeroOwner(before)) {
            return 1;
        }

        if (DisplayConfig.replyMode == 3 && !(before instanceof CustomizableMessage) && before.threadReplyCount > 0) {
            return 1;
        }

        boolean beforeHasNotDuplicate;
        boolean afterHasNotDuplicate;

        // Reverse layout swaps which pair feeds which flag: the first flag checks target against
        // before, and the second checks before against after; the normal layout checks them the
        // other way round.
        if (condition.useReverseLayout) {
            beforeHasNotDuplicate = isNotDuplicate(targetMessage, before, condition);
        } else {
            beforeHasNotDuplicate = isNotDuplicate(before, after, condition);
        }

        if (condition.useReverseLayout) {
            afterHasNotDuplicate = isNotDuplicate(before, after, condition);
        } else {
            afterHasNotDuplicate = isNotDuplicate(targetMessage, before, condition);
        }

        // A false flag means that pair merges. Rank 4 means only the first pair merges, 2 means
        // only the second, 3 means both, and 1 means neither.
        if (!beforeHasNotDuplicate && afterHasNotDuplicate) {
            rank = 4;
        } else if (beforeHasNotDuplicate && !afterHasNotDuplicate) {
            rank = 2;
        } else if (!beforeHasNotDuplicate) {
            rank = 3;
        } else {
            rank = 1;
        }

        return rank;
    }

    /**
     * Sizes a hash table so the expected count fits under a 0.75 load factor: 0 to 2 add one, 12
     * becomes 17, and from 2^30 up the result saturates at Integer.MAX_VALUE. Negative sizes are
     * returned unchanged.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize += 1;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) ((float) expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }

        return expectedSize;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged without a checked
        // declaration. The method never returns, and its RuntimeException return type only lets
        // callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
