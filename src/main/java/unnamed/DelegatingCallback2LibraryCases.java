package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The callbacks of DelegatingCallback2 that are lambdas of served libraries' own internals
 * (datatransport's SQLiteEventStore and Uploader: whether a context has pending events, loading
 * them; ExoPlayer's event dispatchers: handing an event to each listener). The served libraries
 * hold these bodies, so this class stands twice and stays out of the build.
 */
public final class DelegatingCallback2LibraryCases implements ObjectWrapperCallbacks.ResultSupplier, DatabaseOps.Function, PlayerListenerSet.Event {
	public final int kind;
	public final Object owner;
	public final Object payload;

	public DelegatingCallback2LibraryCases(Object obj, Object obj2, int i) {
		this.kind = i;
		this.owner = obj;
		this.payload = obj2;
	}

	@Override
	public final Object apply(Object obj) {
		DatabaseOps databaseOps = (DatabaseOps) this.owner;
		EventContext eventContext = (EventContext) this.payload;
		SQLiteDatabase database = (SQLiteDatabase) obj;
		Long contextId = databaseOps.findContextId(database, eventContext);
		return contextId == null ? Boolean.FALSE
				: (Boolean) DatabaseOps.withCursor(databaseOps.getDatabase()
				.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
				CursorProbe.INSTANCE);
	}

	@Override
	public final Object execute() {
		EventLoader eventLoader = (EventLoader) this.owner;
		EventContext eventContext = (EventContext) this.payload;
		// Returns whatever the event store holds as pending for this context.
		return eventLoader.eventStore.loadPending(eventContext);
	}

	@Override
	public final void invoke(Object obj) {
		// Kind 2 dispatches a DispatchTarget, and any other kind a TrackInfo. Both go through the
		// same dispatch callback.
		switch (this.kind) {
			case 2: {
				ItemDispatcher.DispatchCallback dispatchCallback = (ItemDispatcher.DispatchCallback) this.owner;
				DispatchTarget dispatchTarget = (DispatchTarget) this.payload;
				((ItemDispatcher) obj).dispatchTarget(dispatchCallback, dispatchTarget);
				return;
			}
			default: {
				ItemDispatcher.DispatchCallback dispatchCallback = (ItemDispatcher.DispatchCallback) this.owner;
				TrackInfo trackInfo = (TrackInfo) this.payload;
				((ItemDispatcher) obj).dispatchTrackInfo(dispatchCallback, trackInfo);
				return;
			}
		}
	}
}
