// Stand-in for androidx.compose.runtime's top-level functions: Updater.set, updateChangedFlags, state factories and effects.
package runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class ComposeRuntime {
    /** Updater.set: hands the value to the node that is being emitted. */
    public static void set(Composer composer, Object value, Function2 setter) {
        composer.apply(value, setter);
    }

    /** updateChangedFlags: turns the caller's "same" bits into "unknown" bits before a restart passes them on. */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36db6db6) | low | (high >> 1) | ((low << 1) & high);
    }

    public static SnapshotState mutableStateOf(Object value, SnapshotPolicy policy) {
        return new SnapshotState<>(value, policy);
    }

    public static SnapshotState.OfInt mutableIntStateOf(int value) {
        return new SnapshotState.OfInt(value);
    }

    public static SnapshotState.OfFloat mutableFloatStateOf(float value) {
        return new SnapshotState.OfFloat(value);
    }

    /** derivedStateOf: a state whose value is calculated again at each read. */
    public static Derived derivedStateOf(Function0 calculation) {
        return new Derived(calculation);
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        effect(composer, new Object[] {key}, new Launched(block));
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        effect(composer, new Object[] {key1, key2}, new Launched(block));
    }

    /** DisposableEffect(key) { effect }: effect returns a P0.F_2 whose a() runs when the effect leaves. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        effect(composer, new Object[] {key}, new Disposable(effect));
    }

    /** Keeps the effect at this position while its keys stay equal; a new one replaces it when they change. */
    private static void effect(Composer composer, Object[] keys, Composer.Remembered created) {
        composer.startReplaceableGroup(-1371986847);
        boolean changed = false;
        for (Object key : keys) changed |= composer.changed(key);
        Object kept = composer.rememberedValue();
        if (changed || kept == Composer.EMPTY) composer.updateRememberedValue(created);
        composer.endReplaceableGroup(false);
    }

    public static final class Derived implements P0.D_2 {
        private final Function0 calculation;

        Derived(Function0 calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }
    }

    /** LaunchedEffect's coroutine: started on the main dispatcher when remembered, cancelled when forgotten. */
    private static final class Launched implements Composer.Remembered {
        private final Function2 block;
        private Job job;

        Launched(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) job.cancel(null);
        }
    }

    /** DisposableEffect: runs the effect when remembered and its result's a() when forgotten. */
    private static final class Disposable implements Composer.Remembered {
        private final Function1 effect;
        private P0.F_2 result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (P0.F_2) effect.invoke(new EffectScope());
        }

        @Override
        public void onForgotten() {
            if (result != null) result.a();
        }
    }
}
