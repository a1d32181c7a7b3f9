// Stand-in for androidx.activity.result.ActivityResultRegistry under its minified name, as ComponentActivity makes it: permissions go to Activity.requestPermissions, anything else to startActivityForResult.
package b;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import Q1.m_2;

public class j_2 {
    /** Request code to key. */
    public final Map<Integer, String> a = new HashMap<>();
    /** Key to request code. */
    public final Map<String, Integer> b = new HashMap<>();
    /** Keys launched and not yet answered. */
    public final List<String> d = new ArrayList<>();
    /** Key to its callback and contract. */
    public final Map<String, e.b_2> e = new HashMap<>();
    /** Answers, already parsed, that came while no callback was registered. */
    public final Map<String, Object> f = new HashMap<>();
    /** Raw answers waiting for a callback; this registry keeps none, since a key is always registered with its callback. */
    public final Bundle g = new Bundle();

    private final Activity activity;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    /** The launcher for key. An answer that came while no callback was registered is delivered now. */
    public c.i_2 register(String key, ActivityResultContract contract, F.C_2 callback) {
        if (!b.containsKey(key)) {
            // Request codes are random numbers from 65536 up, unused in this registry.
            Function1 codes = requestCodes();
            Integer code;
            do {
                code = (Integer) codes.invoke(key);
            } while (a.containsKey(code));
            a.put(code, key);
            b.put(key, code);
        }
        e.put(key, new e.b_2(callback, contract));
        if (f.containsKey(key)) {
            Object parsed = f.remove(key);
            callback.onActivityResult(parsed);
        }
        return new c.i_2(this, key, contract);
    }

    public void unregister(String key) {
        // A launched key keeps its request code, so that a late answer still finds it.
        if (!d.contains(key)) {
            Integer code = b.remove(key);
            if (code != null) {
                a.remove(code);
            }
        }
        e.remove(key);
        f.remove(key);
        g.remove(key);
    }

    public void launch(String key, ActivityResultContract contract, Object input) {
        Integer code = b.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        d.add(key);
        try {
            onLaunch(code, contract, input);
        } catch (RuntimeException ex) {
            d.remove(key);
            throw ex;
        }
    }

    private void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
        m_2 known = contract.getSynchronousResult(activity, input);
        if (known != null) {
            // Delivered on the main thread after this call returns, as a real answer would be.
            new Handler(Looper.getMainLooper()).post(dispatchLater(requestCode, known));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ActivityResultContracts.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Hands a raw answer to the callback of requestCode's key; false when the code is not this registry's. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        e.b_2 entry = e.get(key);
        Object parsed = entry == null ? null : entry.b.parseResult(resultCode, data);
        if (entry != null && entry.a != null && d.contains(key)) {
            d.remove(key);
            entry.a.onActivityResult(parsed);
        } else {
            g.remove(key);
            f.put(key, parsed);
        }
        return true;
    }

    // The app's merged lambdas do two parts of this work: MultiLambda kind 27 makes request codes,
    // and DispatchTask kind 5 delivers an answer known at launch.
    private static Function1 requestCodes() {
        return new app.camera.MultiLambda(27);
    }

    private Runnable dispatchLater(int requestCode, m_2 known) {
        return new app.camera.DispatchTask(this, requestCode, known);
    }
}
