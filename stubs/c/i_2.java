// Stand-in for androidx.activity.result.ActivityResultLauncher under its minified name.
package c;

import androidx.activity.result.contract.ActivityResultContract;

import b.j_2;

public final class i_2 {
    private final j_2 registry;
    private final String key;
    private final ActivityResultContract contract;

    public i_2(j_2 registry, String key, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /** launch: asks for what the contract describes; the answer goes to the registered callback. */
    public void s0(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
