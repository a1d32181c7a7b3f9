/*
 * No-argument callback that hands a fixed input to the launcher's s0 method, chosen by kind: kind
 * 0 passes the camera permission name, and any other kind passes an array of two MIME types.
 */
package app.camera.ui3;

import android.Manifest;

import Z2.o_2;

import c.i_2;

public final class PermissionRequester implements n3.a_2 {
    public final i_2 launcher;
    public final int kind;

    public PermissionRequester(i_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.launcher.s0(Manifest.permission.CAMERA);
                return o_2.a;
            default:
                this.launcher.s0(new String[]{"text/plain", "*/*"});
                return o_2.a;
        }
    }
}
