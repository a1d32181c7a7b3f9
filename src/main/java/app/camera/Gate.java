/*
 * Wraps either a mutex (kind 0) or a LiveValue (kind 1) together with a flag created as false.
 * tryRelease releases the owner only when flag.a() returns true. A mutex is unlocked through
 * H3.e_2.a. A LiveValue has its version count lowered under its lock, and when the count reaches
 * zero with no release task running, a ReleaseLambda is launched in the value's coroutine scope.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class Gate {
    public final int kind;
    public final x3.a_2 flag;
    public final Object owner;

    public Gate(H3.a_2 mutex) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        this.owner = mutex;
        this.flag = v0.u0_2.e(false);
    }

    public Gate(LiveValue owner) {
        this.kind = 1;
        this.owner = owner;
        this.flag = v0.u0_2.e(false);
    }

    /**
     * Reports flag.b() without changing the flag.
     */
    public final boolean isHeld() {
        return this.flag.b();
    }

    public final boolean tryRelease() {
        switch (this.kind) {
            case 0:
                if (!this.flag.a()) {
                    return false;
                }
                H3.e_2.a((H3.a_2) this.owner);
                return true;
            default:
                if (!this.flag.a()) {
                    return false;
                }
                LiveValue lv = (LiveValue) this.owner;
                synchronized (lv.lock) {
                    // Example: version 1 drops to 0 and the launched job is stored in
                    // activeObservers; version 3 drops to 2 and nothing is launched.
                    int newVersion = lv.version - 1;
                    lv.version = newVersion;
                    // The last holder schedules the release unless a release is already running.
                    if (newVersion == 0 && !lv.releaseTaskRunning) {
                        ReleaseLambda release = new ReleaseLambda(lv, null);
                        lv.activeObservers = y3.B_2.u((CoroutineScope) lv.value, null, null, release, 3);
                    }
                }
                return true;
        }
    }
}
