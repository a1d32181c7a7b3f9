/*
 * Runs one of two user actions chosen by kind: kind 0 puts the device ID from the view model on
 * the clipboard and shows a toast, and any other kind writes the exported settings text to a file
 * in the cache directory and offers it to other apps through a send chooser. Each call of a() does
 * its work at once and then returns Z2.o_2.a.
 */
package app.camera.ui4;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elvavex.rcam.vm.CameraViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

public final class ClipboardExportAction implements n3.a_2 {
    public final int kind;
    public final Context appContext;
    public final CameraViewModel viewModel;

    public ClipboardExportAction(Context appContext, CameraViewModel viewModel, int kind) {
        this.kind = kind;
        this.appContext = appContext;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context context = this.appContext;
                ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                // When no ClipboardManager service is returned, nothing is copied, but the toast
                // below is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("ID RCam", this.viewModel.deviceId()));
                }
                Toast.makeText(context, "ID perangkat disalin", Toast.LENGTH_SHORT).show();
                return Z2.o_2.a;
            default:
                Context context2 = this.appContext;
                String exportSettings = this.viewModel.exportSettings();
                try {
                    // The same cache file name is used on every export, and a FileOutputStream
                    // opened without append truncates the file, so each export replaces the
                    // previous one.
                    File file = new File(context2.getCacheDir(), "rcam-settings.txt");
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    // A null settings string makes this check throw. The outer catch then takes
                    // the error, so nothing is shared.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exportSettings, "text");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charset, "charset");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        k3.j_2.u0(fileOutputStream, exportSettings, charset);
                    } catch (Throwable e) {
                        // On a write failure, the stream and the error go to r1.c_2.p before the
                        // rethrow, which lands in the outer catch. The close below runs only after
                        // a successful write.
                        r1.c_2.p(fileOutputStream, e);
                        throw e;
                    }
                    fileOutputStream.close();
                    // The authority is the package name followed by ".files"; for example, package
                    // a.b gives a.b.files.
                    Uri uri = FileProvider.d(context2, file, context2.getPackageName() + ".files");
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Setelan RCam");
                    // The read grant lets the receiving app open the content URI it gets in
                    // EXTRA_STREAM.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // A new task is required when appContext is not an Activity.
                    context2.startActivity(Intent.createChooser(intent, "Ekspor setelan").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable e) {
                    // Failures from writing the file, building the URI or starting the chooser all
                    // end here, and the method still returns normally.
                    r1.c_2.z(e);
                }
                return Z2.o_2.a;
        }
    }
}
