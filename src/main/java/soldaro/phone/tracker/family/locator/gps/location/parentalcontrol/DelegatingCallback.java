/*
 * One class with two untyped fields, owner and argument, serving four callback interfaces; each
 * method casts the fields to the types its caller supplies. apply runs inside a database function:
 * it loads stored events for a request up to the store's maximum, fills any room with events of
 * the other priorities, and attaches each event's metadata rows. attachCompleter hands owner,
 * argument and the completer to a coroutine adapter. execute commits events to an event store.
 * then records the outcome of a Remote Config fetch task.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class DelegatingCallback implements CallbackToFutureAdapter.Resolver, TransactionGuard.CriticalSection, SqliteEventStore.DatabaseFunction, Continuation {
    public final Object argument;

    public final Object owner;

    @Override
    public final Object apply(Object sql) {
        // In apply, argument is the request and owner is the event store.
        RetryHandler req = (RetryHandler)argument;
        SqliteEventStore send = (SqliteEventStore)owner;
        SQLiteDatabase db = (SQLiteDatabase)sql;
        EventStoreLimits limits = send.limits;
        // First loads events for the request's own priority, up to the maximum.
        List<StoredEvent> events = send.loadEvents(db, req, limits.getMaxEvents());
        EventPriority[] arr = EventPriority.values();
        // Visits the other priorities in enum order and stops once the maximum is reached; for
        // example, with a maximum of 100 and 60 loaded, the next priority is asked for at most 40.
        for (EventPriority cur : arr) {
            if (cur != req.getPriority()) {
                int now = limits.getMaxEvents();
                if (events.size() >= now) {
                    break;
                }

                int more = now - events.size();

                // Builds a copy of the request with the same target and payload but this priority.
                RetryRequest.Builder rel = RetryHandler.builder();
                rel.setTarget(req.getTarget());
                rel.setPriority(cur);
                rel.payload = req.getPayload();

                RetryHandler related = rel.build();

                events.addAll(send.loadEvents(db, related, more));
            }
        }

        HashMap<Long, Set<SqliteEventStore.Metadata>> mt = new HashMap<>();

        // Builds a filter such as "event_id IN (4,7,9)" from the loaded event ids, comma-separated
        // with no trailing comma.
        StringBuilder sb = new StringBuilder();
        sb.append("event_id");
        sb.append(" IN ");
        sb.append("(");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((StoredEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        Cursor cursor = db.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // Results go into mt, which the loop below reads as a set of metadata entries per event
        // id.
        SqliteEventStore.readCursor(cursor, new SwitchFunction(mt, 3));

        ListIterator<StoredEvent> iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent cond = iterator.next();

            // Events with no metadata row stay in the list unchanged.
            if (!mt.containsKey(cond.getId())) {
                continue;
            }

            EventData.Builder eventBuilder = cond.getEvent().toBuilder();
            for (SqliteEventStore.Metadata md : mt.get(cond.getId())) {
                eventBuilder.addMetadata(md.name, md.value);
            }

            // Replaces the event in place with a rebuilt one that carries the metadata, keeping
            // the same id and retry handler.
            iterator.set(new SimpleStoredEvent(cond.getId(), cond.getRetryHandler(), eventBuilder.build()));
        }

        return events;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((Deferred) owner, argument, completer);
    }

    @Override
    public final Object execute() {
        NetworkLoader loader = (NetworkLoader)owner;
        // The argument must be iterable; nothing is returned because the caller needs no result.
        loader.eventStore.commit((Iterable) argument);
        return null;
    }

    public DelegatingCallback(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b loader = (com.google.firebase.remoteconfig.internal.b) owner;
        Date arg = (Date) argument;

        int[] success = com.google.firebase.remoteconfig.internal.b.k;

        // On success, stores fetch status -1 and the argument Date as the last fetch time, holding
        // the lock on cache.b so that the two values are written together.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c cache = loader.h;
            synchronized (cache.b) {
                cache.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", arg.getTime()).apply();
            }
        } else {
            Object err = task.getException();
            if (err != null) {
                // A RemoteConfigFetchException leads to g and any other exception leads to f; a
                // failed task with no exception changes nothing.
                if (err instanceof RemoteConfigFetchException) {
                    loader.h.g();
                } else {
                    loader.h.f();
                }
            }
        }
        // Returns the task unchanged, so the next step in the chain gets the same result.
        return task;
    }
}
