/*
 * Runs one of many small deferred actions chosen by an integer code, so a single Runnable type can
 * be posted for unrelated callers. The constructor pairs an untyped target with taskId, and run
 * casts target to the type that code expects, so a mismatched pair fails with a
 * ClassCastException. The largest branch drives one step of an automatic resend queue: it resolves
 * the message's channel, resends, classifies the outcome and then advances or requeues.
 */
package unnamed

import com.belmelio.grow.app.ui.home.HomeActivity
import com.sendbird.uikit.widgets.StatusFrameView
import java.util.concurrent.CountDownLatch

class DispatchRunnable6(
    val target: Any,
    val taskId: Int
) : Runnable {
    override fun run() {
        // Codes 1, 2 and 9 have no branch of their own, so they fall into else, as does any other
        // unlisted value, including negatives.
        when (taskId) {
            0 -> (target as ConnectionWatcher).setActive(false)

            3 -> {
                val worker = target as SyncWorker
                worker.lock.release()
            }

            4 -> {
                val task = target as Scheduler.Task
                // The cancelled flag makes this idempotent: running the same task again after the
                // first cancel skips the handle cancel and the removal from pending.
                if (!task.cancelled) {
                    task.handle?.cancel(task.taskId)
                    task.owner.pending.remove(task)
                    task.cancelled = true
                }
            }

            5 -> {
                target as NetworkStateCallback
                throw NullPointerException()
            }

            6 -> {
                val processor = target as ChunkProcessor
                processor.flush()
            }

            7 -> {
                val state = target as LoadedNotifier
                state.loaded = true
                state.notifyListeners()
            }

            8 -> {
                val controller = target as ActivityController
                controller.setForeground(false)
            }

            10 -> {
                val activity = target as HomeActivity
                activity.adapter?.notifyDataSetChanged()
            }

            11 -> {
                val channel = target as GroupChannel
                val cache: ChannelCache = channel.channelManager.channelCache
                // Records the channel's timestamp under its URL in the shared meta cache, then
                // registers a callback wrapping this channel on the same manager.
                cache.metaCache.putLong(channel.url, channel.timestamp)
                val manager: ChannelManager = channel.channelManager
                val pa = ChannelCallback(channel)
                manager.eventListeners.add(pa)
            }

            12 -> {
                val tracker = target as AppForegroundTracker
                val current = "${tracker.appState.get()}"
                val newState = AppState.BACKGROUND

                LogHelper.logFormatted("onActivityPausedInternal. current : $current, set : $newState")

                // compareAndSet only moves FOREGROUND to BACKGROUND; if the state was not
                // FOREGROUND, changed is false and nothing is broadcast. The state changes even
                // when auto background detection is off; only the broadcast is skipped.
                val changed = tracker.appState.compareAndSet(AppState.FOREGROUND, newState)
                if (!tracker.autoBackgroundDetection) {
                    LogHelper.logFormatted("getAutoBackgroundDetection() : ${tracker.autoBackgroundDetection}")
                } else if (changed) {
                    tracker.broadcaster.broadcast(ConnectionEvent.BACKGROUND)
                }
            }

            13 -> {
                val resendManager = target as ResendManager
                // peek leaves the message at the head of the queue; it is removed only once the
                // outcome below is known.
                val message: BaseMessage? = resendManager.queue.peek()
                if (message == null) return
                val running = resendManager.running
                // Stops without touching the queue when it is empty or the resender is not
                // running.
                if (!running.get()) return
                var channel: BaseChannel?
                try {
                    val channelManager: ChannelManager = SendbirdChat.INSTANCE.getInstance().cachingJobs
                    val channelType = message.channelType
                    val channelUrl = message.channelUrl
                    if (channelUrl.length == 0) {
                        val e: Exception = InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0)
                        LogHelper.logError(e.message)
                        throw e
                    }
                    channel = channelManager.channelCache.getChannel(channelUrl)
                    // A cached channel is used directly unless it is marked dirty; a dirty or
                    // missing entry triggers a fetch by the message's channel type.
                    if (channel != null && !channel.isDirty) {
                        LogHelper.logFormatted("fetching channel from cache: ${channel.url}")
                    } else {
                        val request: ApiRequest = when (channelType) {
                            ChannelType.OPEN -> GetOpenChannelRequest(channelUrl, true)
                            ChannelType.GROUP -> GetGroupChannelRequest(channelUrl, true)
                        }
                        LogHelper.logFormatted("fetching channel from api: $channelUrl")
                        when (val response = channelManager.requestQueue.send(request).get()) {
                            is Response3.Success<*> -> {
                                LogHelper.logFormatted("return from remote")
                                val json = response.value as JsonObject2
                                val lock = channelManager.channelLock
                                // Creating and upserting the channel happen under the manager's
                                // channel lock; any failure there is rethrown as ApiException,
                                // which the outer catch turns into a null channel.
                                lock.lock()
                                try {
                                    val created = channelManager.createOrUpdateChannel2(channelType, json, false)
                                    channel = channelManager.channelCache.upsertChannel(created, true) as BaseChannel
                                } catch (e: Exception) {
                                    throw ApiException(e, 0)
                                } finally {
                                    lock.unlock()
                                }
                            }

                            is Response3.Failure -> {
                                // Without a cached copy the remote failure is propagated
                                if (channel == null) throw response.error
                                // channel still holds the dirty cached copy here, and the resend
                                // goes ahead with it instead of failing.
                                LogHelper.logFormatted("remote failed. return dirty cache ${channel.url}")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Every failure while resolving the channel, including the empty URL check,
                    // ends as a null channel and therefore as Retry(true) below.
                    channel = null
                }
                val result: ResendManager.Result
                if (channel == null) {
                    result = ResendManager.Result.Retry(true)
                } else {
                    val holder = ErrorHolder<LogEntry<BaseMessage?, ApiException?>>()
                    val latch = CountDownLatch(1)
                    if (message is UserMessage) {
                        SendbirdChat.INSTANCE.getInstance().cachingJobs.config.resendFileMessage(
                            channel,
                            message,
                            UserMessageLatchHandler(holder, latch, 0)
                        )
                    } else if (message is FileMessage) {
                        SendbirdChat.INSTANCE.getInstance().cachingJobs.config.resendFileMessageWithCallback(
                            channel,
                            message,
                            FileMessageLatchHandler(holder, latch, 0)
                        )
                    }

                    // Blocks this thread until the resend handler counts the latch down;
                    // holder.value is read right after, so the handler must set it before counting
                    // down.
                    latch.await()
                    val entry = holder.value!!
                    val resultMessage = entry.value
                    val error = entry.error
                    LogHelper.logTagged(
                        LogCategory.AUTO_RESENDER,
                        "resend result status:" + resultMessage?.sendingStatus?.toString() + ", e:" + error
                    )
                    // Order matters: no result message means Failed, no error means Success, an
                    // error code in NON_RETRYABLE gives Retry(false) even if canRetry would be
                    // true, and otherwise canRetry picks Retryable or Failed.
                    result = if (resultMessage == null) {
                        ResendManager.Result.Failed(null, error!!)
                    } else if (error == null) {
                        ResendManager.Result.Success(resultMessage)
                    } else if (RetryableErrors.NON_RETRYABLE.contains(resultMessage.errorCode)) {
                        ResendManager.Result.Retry(false)
                    } else if (resultMessage.canRetry()) {
                        ResendManager.Result.Retryable(resultMessage, error)
                    } else {
                        ResendManager.Result.Failed(resultMessage, error)
                    }
                }

                LogHelper.logTagged(LogCategory.AUTO_RESENDER, "auto resend result : $result")
    
                // Retry drops the cached channel for the message's URL and removes that exact
                // message, so the next attempt refetches the channel. Success and Failed pop the
                // head. Retryable matches neither branch, so the queue is left as is and retry is
                // not called.
                if (result is ResendManager.Result.Retry) {
                    ChannelCache.removeChannel(
                        resendManager.channelCache.channelCache,
                        message.channelUrl, false, 2
                    )
                    resendManager.queue.remove(message)
                    resendManager.retry()
                } else if (result is ResendManager.Result.Success || result is ResendManager.Result.Failed) {
                    resendManager.queue.poll()
                    resendManager.retry()
                }
            }

            14 -> {
                val stateManager = target as ConnectionStateManager
                // Delegates to the current state object, so what a disconnect does depends on the
                // state held at this moment.
                stateManager.state.get().onNetworkDisconnected2(stateManager)
            }

            15 -> {
                val function = target as Function0<*>
                function.invoke()
            }

            else -> {
                val listener = target as StatusFrameHolder
                listener.fragment.setValue(StatusFrameView.Status.ERROR)
            }
        }
    }
}
