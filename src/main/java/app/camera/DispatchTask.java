/*
 * Packs a target object, an int value and a kind code into one Runnable, so run can hand the value
 * to whatever the kind selects. The possible targets are a task run at a given thread priority, an
 * IntConsumer or callback, a request registry, a recorder state change, a stream buffer size
 * update or an encoder input queue. The two-argument constructor always yields kind 0 and the
 * request constructor always yields kind 5, while the general constructor takes any kind. run
 * casts target to the type its kind expects, so a mismatched pair fails with ClassCastException.
 */
package app.camera;

import F.u0_2;

import P0.a0_2;

import app.camera2.H_2;

import java.util.concurrent.Future;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.ValueCallback;

/**
 * What target must be depends on kind, and run dispatches on it.
 */
public final class DispatchTask implements Runnable {
    public final int value;
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public DispatchTask(int priority, Runnable task) {
        this.kind = 0;
        this.value = priority;
        this.target = task;
    }

    public DispatchTask(b.j_2 request, int requestCode, Q1.m_2 result) {
        this.kind = 5;
        this.target = request;
        this.value = requestCode;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Process.setThreadPriority changes the priority of the thread executing run, and
                // nothing here restores it after the task returns.
                android.os.Process.setThreadPriority(this.value);
                ((Runnable) this.target).run();
                return;
            case 1:
                ((IntConsumer) this.target).accept(this.value);
                return;
            case 2: {
                // The listener is reached through u0_2.b and then A.a_2.a; a null listener makes
                // this case do nothing.
                K.o_2 listener = (K.o_2) ((A.a_2) ((u0_2) this.target).b).a;
                if (listener != null) {
                    listener.a(this.value);
                }
                return;
            }
            case 3: {
                ((ValueCallback) this.target).invoke(this.value);
                return;
            }
            case 4: {
                ((ValueCallback) this.target).invoke(this.value);
                return;
            }
            case 5: {
                b.j_2 registry = (b.j_2) this.target;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Boolean delivered = Boolean.TRUE;
                // registry.a maps the request code to a key; an unknown code returns without
                // touching any of the registry's maps.
                String key = (String) registry.a.get(this.value);
                if (key != null) {
                    e.b_2 entry = (e.b_2) registry.e.get(key);
                    // With no entry, or an entry without a callback, the result is parked: the key
                    // is removed from g and TRUE is stored under it in f.
                    if ((entry != null ? entry.a : null) == null) {
                        registry.g.remove(key);
                        registry.f.put(key, delivered);
                    } else {
                        F.C_2 callback = entry.a;
                        // d.remove both checks and clears the key, so the callback fires only
                        // while the key is still in d, and a later dispatch for the same key skips
                        // it.
                        if (registry.d.remove(key)) {
                            ((Function1) ((a0_2) callback.U).getValue()).invoke(delivered);
                        }
                    }
                }
                return;
            }
            case 6: {
                H_2 recorder = (H_2) this.target;
                int previousState = recorder.l0;
                int state = this.value;
                // The new state is stored before the comparison, so l0 holds the latest state even
                // when it repeats the previous one.
                recorder.l0 = state;
                if (previousState != state) {
                    F.e_2.D("Recorder", "Video source has transitioned to state: ".concat(A.h_2.q(state)));
                    if (state == 3) {
                        // For state 3 with C null, a pending g0 is marked done once (d guards the
                        // repeat), its future is cancelled without interrupting, g0 is cleared,
                        // and then x(false) runs. With C set, b0 is raised instead and any active
                        // recording is passed to v with code 4.
                        if (recorder.C == null) {
                            app.camera2.F_2 pending = recorder.g0;
                            if (pending != null) {
                                if (!pending.d) {
                                    pending.d = true;
                                    Future future = pending.f;
                                    if (future != null) {
                                        future.cancel(false);
                                        pending.f = null;
                                    }
                                }
                                recorder.g0 = null;
                            }
                            recorder.x(false);
                        } else {
                            recorder.b0 = true;
                            c0.h_2 recording = recorder.r;
                            if (recording != null) {
                                recorder.v(recording, 4, null);
                            }
                        }
                    } else if (state == 2) {
                        // H_2.u runs on the encoder only if this call actually cancelled a0; a
                        // finished or already cancelled future leaves the encoder alone.
                        Future future = recorder.a0;
                        if (future != null && future.cancel(false)) {
                            j0.B_2 encoder = recorder.G;
                            if (encoder != null) {
                                H_2.u(encoder);
                            }
                        }
                    }
                } else {
                    F.e_2.D("Recorder", "Video source transitions to the same state: ".concat(A.h_2.q(state)));
                }
                return;
            }
            case 7: {
                f0.m_2 stream = (f0.m_2) this.target;
                int previousSize = stream.l;
                int requestedSize = this.value;
                // An unchanged request skips both the update and the log. A different request that
                // rounds to the old size still logs: with l at 1020 and h at 4, a request of 1023
                // logs a change from 1020 to 1020.
                if (previousSize != requestedSize) {
                    int frameSize = stream.h;
                    // Rounds down to a whole number of frames: with h = 4, a request of 1023
                    // becomes 1020 and 1024 stays 1024.
                    stream.l = requestedSize / frameSize * frameSize;
                    F.e_2.D("BufferedAudioStream",
                            A.h_2.h(previousSize, "Update buffer size from ", " to ").append(stream.l).toString());
                }
                return;
            }
            case 8: {
                j0.z_2 callback = (j0.z_2) this.target;
                boolean reset = callback.j;
                j0.B_2 encoder = callback.l;
                // After a reset the input value is only reported through q0 and is not queued.
                if (reset) {
                    F.e_2.q0(encoder.a, "Receives input frame after codec is reset.");
                } else {
                    // F.x_2.b turns the encoder state into a case number. For 1 to 6 the value is
                    // queued on k and c() is called, for 0, 7 and 8 it is ignored, and any other
                    // number throws.
                    switch (F.x_2.b(encoder.F_3)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            encoder.k.offer(this.value);
                            encoder.c();
                            break;
                        default:
                            throw new IllegalStateException("Unknown state: ".concat(A.h_2.s(encoder.F_3)));
                    }
                }
                return;
            }
            // Every kind above 8, and any negative kind, treats target as L.q_2.
            default:
                ((L.q_2) this.target).a(this.value);
                return;
        }
    }
}
