/*
 * Checks the app's signing certificate against one expected SHA-256 digest and can erase the app's
 * local data. certSha256 hashes the first APK content signer into hex, and genuine compares that
 * hex case-insensitively. wipe deletes the contents of the cache and files directories, clears the
 * "rcam" and "rcam_plan" preference files, and deletes every database. Each helper turns
 * exceptions into a null or discarded result rather than throwing.
 */
package com.elvavex.rcam.data;

import scene.ImageUtils;

import result.Failure;

import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import io.FileUtils;

import util.MathUtils;

/**
 * A stateless singleton reached through INSTANCE; the private constructor prevents other
 * instances.
 */
public final class Tamper {
    public static final int $stable = 0;
    public static final Tamper INSTANCE = new Tamper();

    private Tamper() {
    }

    /**
     * Returns null when signingInfo is absent, there are no signers, or any step throws. A caught
     * Throwable is wrapped as a Failure and then mapped to null on return.
     */
    public final String certSha256(Context context) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
            SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 134217728).signingInfo;
            Signature[] apkContentsSigners = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
            // Only index 0 is hashed, so an APK with several signers is judged by its first signer
            // alone.
            Signature signature = apkContentsSigners == null || apkContentsSigners.length == 0 ? null : apkContentsSigners[0];
            if (signature != null) {
                byte[] bytes = signature.toByteArray();
                Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                result = ImageUtils.sha256Hex(bytes);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = MathUtils.createFailure(th);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    public final boolean genuine(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String certSha256 = certSha256(context);
        // A null digest counts as not genuine. The comparison ignores case, so upper- and
        // lower-case hex both match.
        return certSha256 != null && certSha256.equalsIgnoreCase("26F30764DB8199F8FF39696EDDE273B9E819FA8A021CCEF59923E70C2081B05C");
    }

    /**
     * Each of the five stages has its own try, so a failure in one still lets the later stages
     * run. Errors are wrapped and then discarded.
     */
    public final void wipe(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Deletes the children of the cache directory but not the directory itself. listFiles
            // returns null when the directory cannot be listed, which skips this stage.
            File[] listFiles = context.getCacheDir().listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    Intrinsics.checkNotNull(file);
                    FileUtils.deleteRecursively(file);
                }
            }
        } catch (Throwable th) {
            MathUtils.createFailure(th);
        }
        try {
            File[] listFiles2 = context.getFilesDir().listFiles();
            if (listFiles2 != null) {
                for (File file2 : listFiles2) {
                    Intrinsics.checkNotNull(file2);
                    FileUtils.deleteRecursively(file2);
                }
            }
        } catch (Throwable th2) {
            MathUtils.createFailure(th2);
        }
        try {
            // commit() writes synchronously rather than queueing like apply(), so the cleared file
            // is on disk when the call returns.
            context.getSharedPreferences("rcam", 0).edit().clear().commit();
        } catch (Throwable th3) {
            MathUtils.createFailure(th3);
        }
        try {
            context.getSharedPreferences("rcam_plan", 0).edit().clear().commit();
        } catch (Throwable th4) {
            MathUtils.createFailure(th4);
        }
        try {
            String[] databases = context.databaseList();
            Intrinsics.checkNotNullExpressionValue(databases, "databaseList(...)");
            // Deletes every name returned by databaseList, one at a time.
            for (String str : databases) {
                context.deleteDatabase(str);
            }
        } catch (Throwable th5) {
            MathUtils.createFailure(th5);
        }
    }
}
