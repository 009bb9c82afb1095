/*
 * Serves as several callback types in one class: each callback method casts primary and secondary
 * to what it needs, and apply and invoke choose their case by kind. intercept either passes a
 * result through or swaps in a service-binding task, and execute marks a batch of events as
 * processed. apply either binds a statement's arguments or loads one context's events and attaches
 * their metadata, while invoke forwards a listener event of the kind chosen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase

/**
 * The callbacks of RequestCallbackAdapter that are lambdas of served libraries' own internals
 * (firebase-messaging's fallback to binding the messaging service on error 402, datatransport's
 * marking of uploaded events and its event/metadata join, Room's ref-counted statement binding,
 * ExoPlayer's analytics listener events): the served libraries hold these bodies, so this class
 * stands twice and stays out of the build.
 */
class RequestCallbackAdapterLibraryCases(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Int
) : MapFunction, TransactionGuard.Section, EventStore.QueryFunction, TaskChain.Continuation, ListenerEvent {

    /**
     * Passes n back unchanged unless isSupported() holds and n's result, cast to Int, equals 402;
     * only then does it return the bind task with ResultFallback chained on the direct executor. A
     * null or non-Int result fails the cast.
     */
    override fun intercept(n: ListenableResult<*>): Any {
        val context = this.primary as Context?
        val intent: Intent? = this.secondary as Intent?
        return if (SwipeEventModel.isSupported() && (n.getResult() as Int) == 402) {
            ServiceBinder.bind(context, intent)
                .continueWith(ExecutorProvider.directExecutor, ResultFallback.instance)
        } else {
            n
        }
    }

    /**
     * Hands the whole iterable to the scheduler's event store in one call and always returns null.
     */
    override fun execute(): Any? {
        val scheduler = this.primary as UploadScheduler
        val events = this.secondary as Iterable<*>
        scheduler.eventStore.markProcessed(events)
        return null
    }

    override fun apply(o: Any?): Any? {
        when (this.kind) {
            0 -> {
                val factory = this.primary as RefCountingOpenHelper.RefCountingStatement
                val callback = this.secondary as MapFunction
                val bind = (o as SqlDatabase).compileStatement(factory.sql)
                // SQLite parameters are numbered from 1, so i3 runs one ahead of i: the first pass
                // reads bindArgs[0] and binds it at 1, then i becomes 1.
                var i = 0
                var i2 = 0
                while (i < factory.bindArgs.size) {
                    val i3 = ++i2
                    val obj = factory.bindArgs[i]
                    // Only null, Long, Double, String and ByteArray are bound; an argument of any
                    // other type is passed over and the loop still moves on.
                    if (obj == null) {
                        bind.bindNull(i3)
                    } else if (obj is Long) {
                        bind.bindLong(i3, obj)
                    } else if (obj is Double) {
                        bind.bindDouble(i3, obj)
                    } else if (obj is String) {
                        bind.bindString(i3, obj)
                    } else if (obj is ByteArray) {
                        bind.bindBlob(i3, obj)
                    }
                    i = i3
                }
                // The callback receives the statement once every argument is bound.
                return callback.apply(bind)
            }
            else -> {
                val store = this.primary as EventStore
                val eventContext = this.secondary as EventContext?
                val database = o as SQLiteDatabase
                val list = ArrayList<Any?>()
                // With no context id the events query is skipped and list stays empty.
                val contextId = store.getContextId(database, eventContext)
                if (contextId != null) {
                    // The row count is capped at the config's load batch size; EventRowReader
                    // fills list from the cursor.
                    EventStore.tryWithCursor(
                        database.query(
                            "events",
                            arrayOf(
                                "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                "payload", "code", "inline"
                            ),
                            "context_id = ?", arrayOf(contextId.toString()), null, null,
                            null, store.config.loadBatchSize().toString()
                        ),
                        EventRowReader(store, list, eventContext, 2)
                    )
                }
                val map = HashMap<Any?, Any?>()
                // Builds the id filter from the loaded events in order, e.g. ids 3 and 7 give
                // "event_id IN (3,7)", with no comma after the last.
                val builder = StringBuilder("event_id IN (")
                var i1 = 0
                while (i1 < list.size) {
                    builder.append((list[i1] as StoredEvent).getId())
                    if (i1 < list.size - 1) {
                        builder.append(',')
                    }
                    i1++
                }
                val query = builder.append(')')
                // MetadataReader fills map from the metadata rows, keyed by event id.
                EventStore.tryWithCursor(
                    database.query(
                        "event_metadata", arrayOf("event_id", "name", "value"),
                        query.toString(), null, null, null, null
                    ),
                    MetadataReader(map, 4)
                )
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    val event = iterator.next() as StoredEvent
                    // Events with no metadata entry stay in the list as loaded.
                    if (!map.containsKey(event.getId())) {
                        continue
                    }
                    val eventBuilder = event.getEvent().toBuilder()
                    for (metadata in map[event.getId()] as Set<EventStore.Metadata>) {
                        eventBuilder.addMetadata(metadata.key, metadata.value)
                    }
                    val id = event.getId()
                    val context = event.getContext()
                    val record = eventBuilder.build()
                    // Replacing through the iterator keeps each event's place in the list and its
                    // id and context, swapping in only the record rebuilt with the metadata.
                    iterator.set(StoredEventValue(id, context, record))
                }
                return list
            }
        }
    }

    override fun invoke(o: Any?) {
        // Kinds 3, 4 and 5 go to the event, state and info callbacks; every other kind, including
        // 0, is sent to onPlayerError with secondary cast to Exception.
        when (this.kind) {
            3 -> {
                val eventTime = this.primary as PlayerListener.EventTime?
                val data = this.secondary as PlayerEventData?
                (o as PlayerListener).onPlayerEvent(eventTime, data)
            }
            4 -> {
                val eventTime = this.primary as PlayerListener.EventTime?
                val state = this.secondary as PlayerStateData?
                (o as PlayerListener).onPlayerState(eventTime, state)
            }
            5 -> {
                val eventTime = this.primary as PlayerListener.EventTime?
                val info = this.secondary as com.google.android.exoplayer2.VDIRJYWUIF?
                (o as PlayerListener).onPlayerInfo(eventTime, info)
            }
            else -> {
                val eventTime = this.primary as PlayerListener.EventTime?
                val e = this.secondary as Exception?
                (o as PlayerListener).onPlayerError(eventTime, e)
            }
        }
    }
}
