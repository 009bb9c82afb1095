/*
 * Gathers static helpers around kotlinx coroutines flows and channels. It also hashes files and
 * values, and reads a flag for the ValueProvider interface. collectFlow builds on buffer, which
 * normalizes capacity and overflow settings and then either fuses them into the flow or wraps the
 * flow in a channel stage. createChannel maps the same capacity constants to concrete channel
 * classes. findFirst, withThreadContext and startCoroutineSafely work at the continuation level,
 * and the object keeps no fields between calls.
 */
package unnamed

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object FlowUtils : ValueProvider {
  /** Collects [flow], cancelling the previous [action] when a new value arrives. */
  @JvmStatic
  suspend fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
    @Suppress("UNUSED_VARIABLE")
    val concurrency = FlowDefaults.concurrency
    // Each value's action runs inside the transform and its Unit result is emitted, while
    // NopCollector drops those emissions, so the call only suspends until the upstream flow
    // completes; capacity 0 is passed to buffer.
    buffer(ChannelFlowTransformLatest<T, Unit>({ value -> emit(action(value)) }, flow), 0)
        .collect(NopCollector)
  }

  /**
   * Checks capacity and overflow, then either fuses them into a FusibleFlow or wraps the flow in
   * ChannelFlowOperatorImpl. Example: capacity -3 fails the first require, and CONFLATED with
   * DROP_LATEST fails the second.
   */
  @JvmStatic
  fun <T> buffer(
      flow: Flow<T>,
      capacity: Int = Channel.BUFFERED,
      onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
  ): Flow<T> {
    require(capacity >= 0 || capacity == Channel.BUFFERED || capacity == Channel.CONFLATED) {
      "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
    }
    require(capacity != Channel.CONFLATED || onBufferOverflow == BufferOverflow.SUSPEND) {
      "CONFLATED capacity cannot be used with non-default onBufferOverflow"
    }
    var bufferCapacity = capacity
    var overflow = onBufferOverflow
    // A conflated buffer is a zero-sized buffer that drops the oldest value.
    if (bufferCapacity == Channel.CONFLATED) {
      overflow = BufferOverflow.DROP_OLDEST
      bufferCapacity = 0
    }
    return if (flow is FusibleFlow) {
      // Fusion passes an empty context, so only capacity and overflow are changed on the flow.
      flow.fuse(EmptyCoroutineContext, bufferCapacity, overflow)
    } else {
      ChannelFlowOperatorImpl(flow, capacity = bufferCapacity, onBufferOverflow = overflow)
    }
  }

  @JvmStatic
  suspend fun <T> findFirst(flow: Flow<T>, predicate: suspend (T) -> Boolean): T {
    // The NULL sentinel tells "no match" apart from a matching element that is itself null.
    val result = Ref.ObjectRef<Any?>().apply { this.element = NULL }
    val collector = FirstMatchCollector(predicate, result)
    try {
      flow.collect(collector)
    } catch (e: AbortFlowException) {
      // Only an AbortFlowException owned by this collector is swallowed; one owned by any other
      // collector is rethrown.
      if (e.owner !== collector) throw e
    }
    // A result still equal to the sentinel means the flow completed without a match.
    if (result.element === NULL) {
      throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    @Suppress("UNCHECKED_CAST")
    return result.element as T
  }

  /**
   * Updates the thread context before starting block in the caller's frame, and restores it in
   * finally, so the old state comes back whether block returns, throws or suspends. The lambda
   * yields block's value or COROUTINE_SUSPENDED.
   */
  @JvmStatic
  suspend fun <T, V> withThreadContext(
      context: CoroutineContext,
      value: V,
      countOrElement: Any?,
      block: suspend (V) -> T
  ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
    val oldState = updateThreadContext(context, countOrElement)
    try {
      block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
    } finally {
      restoreThreadContext(context, oldState)
    }
  }

  /**
   * Creates the coroutine for block on receiver and dispatches its first resume through the
   * interceptor in completion's context. If creation or dispatch throws, completion is resumed
   * with that failure and the exception is also rethrown to the caller.
   */
  @JvmStatic
  fun <R, T> startCoroutineSafely(
      block: suspend (R) -> T,
      receiver: R,
      completion: Continuation<T>,
      onCancellation: ((Throwable) -> Unit)? = null
  ) {
    try {
      block.createCoroutineUnintercepted(receiver, completion).intercepted()
          .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
      completion.resumeWith(Result.failure(e))
      throw e
    }
  }

  /**
   * Hashes the bytes of every file as one stream in list order, with no separators between files,
   * so files "ab","c" give the same digest as "a","bc", and an empty list hashes empty input. The
   * 32-byte digest encodes to 43 URL-safe characters with no padding or line breaks.
   */
  @JvmStatic
  @Throws(NoSuchAlgorithmException::class, IOException::class)
  fun hashFiles(list: List<File>): String {
    val md = MessageDigest.getInstance("SHA256")
    val buffer = ByteArray(8192) // Use a 8 KB buffer
    for (file in list) {
      val inputStream = FileInputStream(file)
      // use closes each stream even when read throws, so a failing file leaves no open handle.
      inputStream.use { stream ->
        var read: Int
        do {
          read = stream.read(buffer)
          if (read > 0) {
            md.update(buffer, 0, read)
          }
        } while (read != -1)
      }
    }
    return Base64.encodeToString(md.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
  }

  @JvmStatic
  fun <E> createChannel(
      capacity: Int = Channel.RENDEZVOUS,
      onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
      onUndeliveredElement: ((E) -> Unit)? = null
  ): Channel<E> =
      when (capacity) {
        // BUFFERED maps to the default capacity only with SUSPEND; with a dropping policy it
        // becomes a single slot.
        Channel.BUFFERED ->
            ArrayChannel<E>(
                if (onBufferOverflow == BufferOverflow.SUSPEND) Channel.CHANNEL_DEFAULT_CAPACITY else 1,
                onBufferOverflow,
                onUndeliveredElement)
        Channel.CONFLATED -> {
          require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
          ConflatedChannel<E>(onUndeliveredElement)
        }
        Channel.UNLIMITED -> LinkedListChannel<E>(onUndeliveredElement)
        // With a dropping policy, a rendezvous request becomes a one-slot ArrayChannel instead.
        Channel.RENDEZVOUS ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) RendezvousChannel<E>(onUndeliveredElement)
            else ArrayChannel<E>(1, onBufferOverflow, onUndeliveredElement)
        else ->
            if (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) ConflatedChannel<E>(onUndeliveredElement)
            else ArrayChannel<E>(capacity, onBufferOverflow, onUndeliveredElement)
      }

  /** Wraps [channel] in a flow that consumes the channel when collected. */
  @JvmStatic
  fun <T> asBroadcastFlow(channel: ReceiveChannel<T>): Flow<T> = ChannelAsFlow(channel, true)

  /**
   * Collects flow inside scope and discards every value; cancelling the returned Job cancels that
   * collection.
   */
  @JvmStatic
  fun launchCollect(flow: Flow<*>, scope: CoroutineScope): Job =
      scope.launch { flow.collect() }

  /**
   * Starts at 17 and folds 31 * hash + the value's hash over the arguments, wrapping on Int
   * overflow. Example: hashAll(1, null) = (17*31+1)*31+0 = 16368, and a call with no values gives
   * 17.
   */
  @JvmStatic
  fun hashAll(vararg values: Any?): Int = values.fold(17) { hash, value -> 31 * hash + hashCode(value) }

  /**
   * Long and Double fold their high 32 bits into the low ones, so 1L shl 32 becomes (2^32 xor
   * 1).toInt() = 1. Float and Double use raw bits, so NaNs with different bit patterns hash
   * differently.
   */
  private fun hashCode(value: Any?): Int =
      when (value) {
        null -> 0
        is Int -> value
        is Char -> value.code
        is Short -> value.toInt()
        is Byte -> value.toInt()
        is Boolean -> if (value) 1231 else 1237
        is Float -> value.toRawBits()
        is Long -> (value xor (value ushr 32)).toInt()
        is Double -> value.toRawBits().let { (it xor (it ushr 32)).toInt() }
        else -> value.hashCode()
      }

  override fun get(): Any? {
    // Reads the flag registry before the value is fetched.
    @Suppress("UNUSED_VARIABLE")
    val registry = FeatureFlags.registry
    // Fetches the value from FlagValues.supplier on every call; nothing is cached here.
    return FlagValues.supplier.get().flagValue()
  }
}
