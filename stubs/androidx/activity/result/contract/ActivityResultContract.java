// Stand-in for androidx.activity.result.contract.ActivityResultContract: what a launcher asks for, and how its answer reads.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import Q1.m_2;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** The answer when it is known at once, so that nothing needs to be started; null otherwise. */
    public m_2 getSynchronousResult(Context context, Object input) {
        return null;
    }
}
