/*
 * Holds a value in an AtomicReference and delivers changes to observers, each wrapped in an N0_2
 * bound to its executor. Registrations live in a HashMap from observer to wrapper and in a
 * CopyOnWriteArraySet of wrappers, both guarded by lock. Notification runs outside the lock over
 * snapshot iterators, with version counting changes and releaseTaskRunning marking an active
 * notify loop. Gate, cancel and TriggerLambda use the same fields differently: version as a holder
 * count, value as a coroutine scope, activeObservers as a job and observers as a task runner.
 */
package app.camera;

import L.N0_2;
import L.w0_2;
import L.x0_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import y3.n0_2;
import y3.v0_2;


public final class LiveValue implements x0_2 {
    public Object activeObservers;
    public Object lock;
    public Object observers;
    public boolean releaseTaskRunning;
    public Object value;
    public int version;

    public LiveValue() {
    }

    public LiveValue(Object value) {
        this.lock = new Object();
        this.version = 0;
        this.releaseTaskRunning = false;
        this.observers = new HashMap();
        this.activeObservers = new CopyOnWriteArraySet();
        this.value = new AtomicReference(value);
    }

    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Positions are offset by version: with version 2, old position 0 reads slot 2 of
        // observers and new position 1 reads slot 3 of lock. Items count as the same when equal or
        // of the same class.
        b1.m_2 oldItem = (b1.m_2) ((R0.d_2) this.observers).T[this.version + oldItemPosition];
        b1.m_2 newItem = (b1.m_2) ((R0.d_2) this.lock).T[this.version + newItemPosition];
        return Intrinsics.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }

    @Override
    public void a(w0_2 observer) {
        synchronized (this.lock) {
            removeObserver(observer);
        }
    }

    @Override
    public void j(Executor executor, w0_2 observer) {
        N0_2 wrapped;
        // Any earlier registration of the same observer is removed first, so each observer has at
        // most one wrapper; a(0) on the new wrapper runs only after the lock is released.
        synchronized (this.lock) {
            removeObserver(observer);
            wrapped = new N0_2((AtomicReference) this.value, executor, observer);
            ((HashMap) this.observers).put(observer, wrapped);
            ((CopyOnWriteArraySet) this.activeObservers).add(wrapped);
        }
        wrapped.a(0);
    }

    /**
     * Callers must hold lock. Clearing V marks the wrapper, which a notify loop holding an earlier
     * iterator snapshot can still reach.
     */
    public void removeObserver(w0_2 observer) {
        N0_2 removed = (N0_2) ((HashMap) this.observers).remove(observer);
        if (removed != null) {
            removed.V.set(false);
            ((CopyOnWriteArraySet) this.activeObservers).remove(removed);
        }
    }

    @Override
    public P2.a_2 h() {
        // A stored L.m_2 becomes a Q.i_2 built from its throwable; any other value, null included,
        // goes through Q.g_2.d.
        Object value = ((AtomicReference) this.value).get();
        if (value instanceof L.m_2) {
            Throwable error = ((L.m_2) value).a;
            return new Q.i_2(1, error);
        }
        return Q.g_2.d(value);
    }

    public void setValue(Object newValue) {
        int newVersion;
        Iterator iterator;
        synchronized (this.lock) {
            // getAndSet stores the new value first; an equal value (by Objects.equals, so null
            // equals null) ends the call here with version unchanged.
            if (Objects.equals(((AtomicReference) this.value).getAndSet(newValue), newValue)) {
                return;
            }
            this.version++;
            newVersion = this.version;
            // If another thread is already looping, it will see the higher version and run another
            // pass, so this call returns at once.
            if (this.releaseTaskRunning) {
                return;
            }
            this.releaseTaskRunning = true;
            iterator = ((CopyOnWriteArraySet) this.activeObservers).iterator();
        }
        // Keep notifying until no newer value arrived while observers were being notified.
        while (true) {
            if (iterator.hasNext()) {
                ((N0_2) iterator.next()).a(newVersion);
            } else {
                synchronized (this.lock) {
                    // Example: a loop delivers version 1 while another thread sets a value and
                    // bumps version to 2; at the end of the pass the loop sees 2, takes a fresh
                    // iterator and delivers 2, stopping only after a pass with no newer version.
                    if (this.version == newVersion) {
                        this.releaseTaskRunning = false;
                        return;
                    }
                    iterator = ((CopyOnWriteArraySet) this.activeObservers).iterator();
                    newVersion = this.version;
                }
            }
        }
    }

    /**
     * Setting releaseTaskRunning makes a second call return early. The job held in activeObservers
     * is cancelled through c(null) and cleared under the lock, then TriggerLambda is launched in
     * the scope held in value after the lock is released.
     */
    public void cancel() {
        synchronized (this.lock) {
            if (this.releaseTaskRunning) {
                return;
            }
            this.releaseTaskRunning = true;
            n0_2 job = (v0_2) this.activeObservers;
            if (job != null) {
                job.c(null);
            }
            this.activeObservers = null;
        }
        y3.B_2.u((CoroutineScope) this.value, null, null, new TriggerLambda(this, null), 3);
    }
}
