// Stand-in for CameraX video's Recorder: while recording it keeps the sensor frames at the quality's size and the asked frame rate, reads the microphone's level, and on stop writes them as an MP4 to the MediaStore output, sending Start, Status and Finalize events.
package app.camera2;

import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.util.Size;

import b0.CameraSensor;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public class H_2 {
    public static final c0.p_2 q0 = new c0.p_2(c0.e0_2.f, c0.a_2.a, -1);
    public static final A1.c1_2 r0 = new A1.c1_2("video encoder");
    public static final A1.c1_2 t0 = new A1.c1_2("audio source");
    public static final A1.c1_2 u0 = new A1.c1_2("muxer");
    // The sensor's frame interval, and the microphone's sample rate (mono, 16 bit).
    private static final int FRAME_MILLIS = 100;
    private static final int SAMPLE_RATE = 44100;

    // i guards q (the last recording id), l (the state), o (the active recording) and p (the pending one).
    public final Object i = new Object();
    public long q;
    public G_2 l = G_2.IDLING;
    public c0.h_2 o;
    public c0.h_2 p;
    // d runs the recorder's work in order; g is handed to each new recording.
    public final Executor d = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "CameraX-recorder");
        thread.setDaemon(true);
        return thread;
    });
    public final Object g = d;
    // E holds the media spec (video quality and bitrate).
    public final AtomicReference<c0.p_2> E;
    // The rest mirrors the real Recorder's video-source and encoder bookkeeping, which the library fragments touch.
    public int l0;
    public Object C;
    public F_2 g0;
    public boolean b0;
    public c0.h_2 r;
    public Future a0;
    public j0.B_2 G;
    public boolean Z;
    private final List<byte[]> frames = new ArrayList<>();
    private Size frameSize;
    private int frameRate = 30;
    private int ticks;
    private AudioRecord microphone;
    private double micLevel;

    public H_2(c0.p_2 mediaSpec, A1.c1_2 videoEncoderFactory, A1.c1_2 audioEncoderFactory, A1.c1_2 audioSourceFactory, A1.c1_2 muxerFactory) {
        this.E = new AtomicReference<>(mediaSpec);
    }

    public static Object o(Object observable) {
        return ((AtomicReference) observable).get();
    }

    public void F(G_2 state) {
        synchronized (i) {
            l = state;
        }
    }

    // A pending recording that cannot start ends at once with this error.
    public void l(c0.h_2 recording, int error) {
        recording.send(new X_2(recording.outputOptions, stats(recording, 0), null, error, null));
    }

    public void servicePending() {
        c0.h_2 started = null;
        synchronized (i) {
            if (l == G_2.ERROR) {
                l = G_2.PENDING_RECORDING;
            }
            if ((l == G_2.PENDING_RECORDING || l == G_2.PENDING_PAUSED) && p != null && o == null) {
                o = p;
                p = null;
                l = G_2.RECORDING;
                frames.clear();
                ticks = 0;
                micLevel = 0;
                started = o;
                if (started.withAudio) {
                    microphone = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                            SAMPLE_RATE * 2 * FRAME_MILLIS / 1000);
                    microphone.startRecording();
                }
            }
        }
        if (started != null) {
            started.send(new c0.c0_2.Start(started.outputOptions, stats(started, 0)));
        }
    }

    // One sensor frame for the active recording at fps frames a second, kept as a JPEG of the quality's size, with the
    // microphone's level since the last one; every fifth sensor frame sends a Status event.
    public void onFrame(b0.b_2 camera, int fps) {
        c0.h_2 recording;
        AudioRecord mic;
        synchronized (i) {
            recording = l == G_2.RECORDING ? o : null;
            mic = microphone;
        }
        if (recording == null) {
            return;
        }
        Size size = E.get().a.qualitySelector.size();
        Bitmap frame = camera.render(size.getWidth(), size.getHeight());
        byte[] jpeg = CameraSensor.jpeg(frame, 85);
        double level = mic != null ? peak(mic) : 0;
        int count;
        int tick;
        synchronized (i) {
            if (o != recording) {
                return;
            }
            frameSize = size;
            frameRate = fps;
            micLevel = level;
            tick = ++ticks;
            // The sensor's image stands for each frame due by this sensor frame's time.
            while (frames.size() < tick * fps * FRAME_MILLIS / 1000) {
                frames.add(jpeg);
            }
            count = frames.size();
        }
        if (tick % 5 == 0) {
            recording.send(new c0.b0_2(recording.outputOptions, stats(recording, count)));
        }
    }

    // The loudest sample that the microphone gives for one sensor frame's time, as a share of full scale.
    private static double peak(AudioRecord mic) {
        short[] samples = new short[SAMPLE_RATE * FRAME_MILLIS / 1000];
        int read = mic.read(samples, 0, samples.length);
        int loudest = 0;
        for (int k = 0; k < read; k++) {
            loudest = Math.max(loudest, Math.abs(samples[k]));
        }
        return Math.min(1.0, loudest / 32767.0);
    }

    private c0.i_2 stats(c0.h_2 recording, int frameCount) {
        long bytes = 0;
        int fps;
        double level;
        synchronized (i) {
            for (byte[] frame : frames) {
                bytes += frame.length;
            }
            fps = frameRate;
            level = micLevel;
        }
        return new c0.i_2(frameCount * 1_000_000_000L / fps, bytes, new c0.b_2(recording.withAudio ? 0 : 1, level));
    }

    // Stops the recording with this id; the MP4 is written and the Finalize event sent on the recorder's thread.
    public void stop(long id, int error) {
        c0.h_2 recording;
        List<byte[]> recorded;
        Size size;
        int fps;
        synchronized (i) {
            if (p != null && p.id == id) {
                recording = p;
                p = null;
                l = G_2.IDLING;
                d.execute(() -> l(recording, 8));
                return;
            }
            if (o == null || o.id != id) {
                return;
            }
            recording = o;
            o = null;
            l = G_2.STOPPING;
            recorded = new ArrayList<>(frames);
            frames.clear();
            size = frameSize;
            fps = frameRate;
            if (microphone != null) {
                microphone.release();
                microphone = null;
            }
        }
        d.execute(() -> finish(recording, recorded, size, fps, error));
    }

    private void finish(c0.h_2 recording, List<byte[]> recorded, Size size, int fps, int error) {
        Uri saved = null;
        int code = error;
        Throwable cause = null;
        if (recorded.isEmpty()) {
            code = 8;
        } else {
            c0.d_2 output = recording.outputOptions.options;
            try {
                byte[] mp4 = c0.Mp4Muxer.write(recorded, size.getWidth(), size.getHeight(), fps);
                saved = output.contentResolver.insert(output.collectionUri, output.contentValues);
                if (saved == null) {
                    throw new IOException("Cannot insert the video into " + output.collectionUri);
                }
                try (OutputStream out = output.contentResolver.openOutputStream(saved)) {
                    if (out == null) {
                        throw new IOException("Cannot open " + saved);
                    }
                    out.write(mp4);
                }
            } catch (IOException | RuntimeException e) {
                code = 1;
                cause = e;
            }
        }
        synchronized (i) {
            if (l == G_2.STOPPING) {
                l = G_2.IDLING;
            }
        }
        recording.send(new X_2(recording.outputOptions, new c0.i_2(recorded.size() * 1_000_000_000L / fps, 0, new c0.b_2(recording.withAudio ? 0 : 1, 0.0)), saved, code, cause));
    }

    // The video source went away (the VideoCapture was unbound): the recording ends with ERROR_SOURCE_INACTIVE, keeping what it has.
    public void sourceInactive() {
        c0.h_2 active;
        synchronized (i) {
            active = o;
        }
        if (active != null) {
            stop(active.id, 4);
        }
    }

    // Fragment members: leave the resetting state (x), stop with an error (v), drop an encoder's queued input (u), resend the audio state (M).
    public void x(boolean restart) {
        synchronized (i) {
            if (l == G_2.RESETTING || l == G_2.CONFIGURING) {
                l = G_2.IDLING;
            }
        }
    }

    public void v(c0.h_2 recording, int error, Throwable cause) {
        stop(recording.id, error);
    }

    public static void u(j0.B_2 encoder) {
        encoder.k.clear();
    }

    public void M(boolean sendStatus) {
        c0.h_2 active;
        synchronized (i) {
            active = l == G_2.RECORDING ? o : null;
        }
        if (sendStatus && active != null) {
            active.send(new c0.b0_2(active.outputOptions, stats(active, frames.size())));
        }
    }
}
