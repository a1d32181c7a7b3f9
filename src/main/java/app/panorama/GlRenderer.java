/*
 * Draws the camera's external-OES texture onto any number of output Surfaces with OpenGL ES 2,
 * applying the translate, rotation and scale held in a StabilizeTransform. The EGL handles,
 * program, textureId and surfaceTexture are public fields that must be filled before anything is
 * drawn. createProgram compiles the shaders and caches their attribute and uniform locations, and
 * attachPreview gives the camera a Surface backed by the SurfaceTexture. On each frame the
 * listener calls updateFps and then drawFrame once for every RenderTarget in surfaces. Once the
 * measured rate stays low, drawFrame blends the transform over time instead of applying it raw.
 */
package app.panorama;

import androidx.annotation.NonNull;

import camera.PreviewRequest;

import app.camera.ui3.StateUpdater;

import numbers.FloatBlend;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * renderer GPU: SurfaceTexture kamera digambar ke tiap target dengan transform stabilisasi.
 * fps aktual dihitung tiap detik.
 */
public final class GlRenderer {

    /** transform stabilisasi, dibaca render thread tiap frame. */
    @NonNull
    public final StabilizeTransform transform;

    @NonNull
    public final Executor executor;

    public final StateUpdater errorLogger;
    /**
     * These start as EGL_NO_DISPLAY and EGL_NO_CONTEXT until assigned. Every eglMakeCurrent call
     * and every surface creation here uses them.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    /**
     * While this is null, ensureEglSurface returns false, which makes drawing a no-op.
     */
    public EGLConfig eglConfig;
    /**
     * Program handle returned by createProgram. The location fields below index its attributes and
     * uniforms and are read on every draw.
     */
    public int program;
    public int aPositionLocation;
    public int aTexCoordLocation;
    public int uMvpLocation;
    public int uTexMatrixLocation;
    public int uTextureLocation;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public int textureId;
    public boolean released;
    /**
     * The frame listener fills this from getTransformMatrix after each latch, and drawFrame sends
     * it as uTexMatrix. The fill must therefore happen before the draws for that frame.
     */
    public final float[] texMatrix = new float[16];
    /**
     * Keyed by output Surface. The frame listener draws to every value on each frame.
     */
    public final LinkedHashMap<Surface, RenderTarget> surfaces = new LinkedHashMap<>();
    /** Set by the session once EGL and the program are up; a failed setup leaves it false so the next session retries. */
    public boolean initialized;
    /** errorLogger under the name the session setup reports through. */
    public final StateUpdater errorHandler;

    /**
     * Counts frames since lastFpsTimeNs. A lastFpsTimeNs of 0 means no one-second window has
     * started yet.
     */
    public int frameCount;
    public long lastFpsTimeNs;
    /**
     * Number of consecutive one-second windows that fell below 80% of targetFps.
     */
    public int lowFpsWindows;
    /**
     * Smoothed transform carried from one drawFrame call to the next, with translations in target
     * pixels. One set is shared by all targets and is updated on every call.
     */
    public float smoothedTranslateX;
    public float smoothedTranslateY;
    public float smoothedRotation;
    public float smoothedScale = 1f;
    public final FloatBuffer vertexBuffer;

    /** fps aktual, diupdate tiap detik. */
    public volatile int fps;

    /** true kalau fps dua kali berturut-turut di bawah 80% target; saat itu transform di-smoothing. */
    public volatile boolean stable;

    /** target fps yang diminta - dipakai untuk evaluasi. */
    public volatile int targetFps = 30;

    /**
     * @param transform sumber transform stabilisasi (baca dari render thread).
     * @param executor executor untuk callback surface preview.
     * @param errorLogger penerima error dari render thread.
     */
    public GlRenderer(@NonNull StabilizeTransform transform,
            @NonNull Executor executor,
            StateUpdater errorLogger) {
        this.transform = transform;
        this.executor = executor;
        this.errorLogger = errorLogger;
        this.errorHandler = errorLogger;
        // 16 floats at 4 bytes each make a 64-byte direct buffer in native byte order. The
        // position is reset to 0 so the attribute pointers start at the first vertex.
        FloatBuffer buf = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buf.put(QUAD_VERTICES);
        buf.position(0);
        vertexBuffer = buf;
    }

    /** quad layar penuh untuk triangle strip: tiap titik x, y, u, v. */
    public static final float[] QUAD_VERTICES = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f,
    };

    /** compile shader. */
    public static int compileShader(@NonNull String source, int type) {
        // Throws IllegalStateException on either failure. On a compile failure the shader is
        // deleted first and its info log goes into the message.
        int id = GLES20.glCreateShader(type);
        if (id == 0) {
            throw new IllegalStateException("shader gagal dibuat");
        }
        GLES20.glShaderSource(id, source);
        GLES20.glCompileShader(id);
        int[] status = new int[1];
        GLES20.glGetShaderiv(id, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetShaderInfoLog(id);
            GLES20.glDeleteShader(id);
            throw new IllegalStateException("shader gagal dikompilasi: " + log);
        }
        return id;
    }

    /** buat program GL untuk vertex + fragment. */
    public final int createProgram() {
        int vs = compileShader("\n            attribute vec4 aPosition;\n            attribute vec2 aTexCoord;\n            uniform mat4 uMvp;\n            uniform mat4 uTexMatrix;\n            varying vec2 vTexCoord;\n            void main() {\n                gl_Position = uMvp * aPosition;\n                vTexCoord = (uTexMatrix * vec4(aTexCoord, 0.0, 1.0)).xy;\n            }\n        ", GLES20.GL_VERTEX_SHADER);
        int fs = compileShader("\n            #extension GL_OES_EGL_image_external : require\n            precision mediump float;\n            uniform samplerExternalOES uTexture;\n            varying vec2 vTexCoord;\n            void main() {\n                gl_FragColor = texture2D(uTexture, vTexCoord);\n            }\n        ", GLES20.GL_FRAGMENT_SHADER);
        int p = GLES20.glCreateProgram();
        if (p == 0) {
            throw new IllegalStateException("program GL gagal dibuat");
        }
        GLES20.glAttachShader(p, vs);
        GLES20.glAttachShader(p, fs);
        GLES20.glLinkProgram(p);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(p, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            throw new IllegalStateException("program GL gagal ditautkan");
        }
        // Shaders attached to the linked program remain usable by it. Deleting them here only
        // frees them once the program itself is deleted.
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        // drawFrame reads these cached locations, so createProgram must run, and its result must
        // be stored in program, before the first draw.
        aPositionLocation = GLES20.glGetAttribLocation(p, "aPosition");
        aTexCoordLocation = GLES20.glGetAttribLocation(p, "aTexCoord");
        uMvpLocation = GLES20.glGetUniformLocation(p, "uMvp");
        uTexMatrixLocation = GLES20.glGetUniformLocation(p, "uTexMatrix");
        uTextureLocation = GLES20.glGetUniformLocation(p, "uTexture");
        return p;
    }

    public final void updateFps() {
        long now = System.nanoTime();
        // The first call only starts the window, so that frame is not counted.
        if (lastFpsTimeNs == 0L) {
            lastFpsTimeNs = now;
            frameCount = 0;
            return;
        }
        frameCount++;
        long dt = now - lastFpsTimeNs;
        if (dt >= 1000000000L) {
            // Rate over the window, rounded down: 29 frames in 1.05 s gives 27.
            fps = (int) (frameCount * 1000000000L / dt);
            // Clamped to 1 so a zero or negative targetFps still yields a threshold. Example: a
            // target of 30 puts the bar at 24, so 23 fps increments lowFpsWindows and 24 or more
            // resets it to 0.
            int target = Math.max(targetFps, 1);
            if (fps < target * 0.8f) {
                lowFpsWindows++;
            } else {
                lowFpsWindows = 0;
            }
            // Two low windows in a row turn smoothing on. A single window at or above the bar
            // turns it off again.
            stable = lowFpsWindows >= 2;
            frameCount = 0;
            lastFpsTimeNs = now;
        }
    }

    /** gambar satu frame ke EGL surface target. */
    public final void drawFrame(@NonNull RenderTarget target, long timestampNs) {
        // Each call makes its own target current, so after the texture is latched the targets can
        // be drawn in any order.
        if (!ensureEglSurface(target)) {
            return;
        }
        if (!EGL14.eglMakeCurrent(eglDisplay, target.eglSurface, target.eglSurface, eglContext)) {
            return;
        }
        GLES20.glViewport(0, 0, target.width, target.height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniform1i(uTextureLocation, 0);

        // translateX and translateY are fractions of the target size and are converted to pixels
        // here: 0.02 on a 1920-wide target gives 38.4 px.
        float tx = transform.translateX * target.width;
        float ty = transform.translateY * target.height;
        float rot = transform.rotation;
        float scale = transform.scale;
        if (stable) {
            // Each component is blended with its last smoothed value by FloatBlend.blend using
            // factor 0.45. Without smoothing, the new values overwrite the state, so a later
            // switch to smoothing starts from the current transform.
            final float a = 0.45f;
            smoothedTranslateX = FloatBlend.blend(tx, smoothedTranslateX, a, smoothedTranslateX);
            smoothedTranslateY = FloatBlend.blend(ty, smoothedTranslateY, a, smoothedTranslateY);
            smoothedRotation = FloatBlend.blend(rot, smoothedRotation, a, smoothedRotation);
            smoothedScale = FloatBlend.blend(scale, smoothedScale, a, smoothedScale);
        } else {
            smoothedTranslateX = tx;
            smoothedTranslateY = ty;
            smoothedRotation = rot;
            smoothedScale = scale;
        }
        tx = smoothedTranslateX;
        ty = smoothedTranslateY;
        rot = smoothedRotation;
        scale = smoothedScale;
        int w = target.width;
        int h = target.height;
        // Guards the divisions below against a zero-sized target.
        float fw = w < 1 ? 1 : w;
        float fh = h < 1 ? 1 : h;
        // The clamp applies after smoothing, so the stored smoothed scale may stay below 1 while
        // the drawn scale does not.
        if (scale < 1f) {
            scale = 1f;
        }
        float cos = (float) Math.cos(rot);
        float sin = (float) Math.sin(rot);
        float cosScaled = cos * scale;
        // The matrix is column-major, as glUniformMatrix4fv expects with transpose false: a
        // rotation multiplied by scale, with fw/fh and fh/fw correcting the rotation for a
        // non-square target. The last column moves the image by -2*tx/fw in x and +2*ty/fh in y in
        // clip space; with tx of 38.4 on 1920 px, x moves by -0.04.
        float[] mvp = new float[]{cosScaled, fw / fh * (-scale * sin), 0f, 0f, fh / fw * (scale * sin),
                cosScaled, 0f, 0f, 0f, 0f, 1f, 0f, -tx * 2f / fw, -ty * -2f / fh, 0f, 1f};
        GLES20.glUniformMatrix4fv(uMvpLocation, 1, false, mvp, 0);
        GLES20.glUniformMatrix4fv(uTexMatrixLocation, 1, false, texMatrix, 0);

        // Both attributes read the same interleaved buffer with a 16-byte stride. The buffer
        // position sets where each starts: float 0 for x,y and float 2 for u,v.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(aPositionLocation, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aPositionLocation);
        vertexBuffer.position(2);
        GLES20.glVertexAttribPointer(aTexCoordLocation, 2, GLES20.GL_FLOAT, false, 16, vertexBuffer);
        GLES20.glEnableVertexAttribArray(aTexCoordLocation);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Stamps the buffer with the camera timestamp before the swap, so whatever consumes the
        // surface receives the capture time instead of the draw time.
        EGLExt.eglPresentationTimeANDROID(eglDisplay, target.eglSurface, timestampNs);
        EGL14.eglSwapBuffers(eglDisplay, target.eglSurface);
    }

    /** buat EGL surface dari surface tujuan. */
    public final boolean ensureEglSurface(@NonNull RenderTarget target) {
        // An EGL surface is created once per target and then kept, so later calls return true at
        // once.
        if (!Objects.equals(target.eglSurface, EGL14.EGL_NO_SURFACE)) {
            return true;
        }
        if (eglConfig == null) {
            return false;
        }
        int[] attrs = {EGL14.EGL_NONE};
        // Called with an empty attribute list. A null or EGL_NO_SURFACE result means creation
        // failed; the target stays unset, so the next frame tries again.
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, target.surface, attrs, 0);
        if (eglSurface == null || eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
            return false;
        }
        target.eglSurface = eglSurface;
        return true;
    }

    /** sambung preview kamera ke renderer. */
    public final void attachPreview(PreviewRequest request) {
        // Throws while no SurfaceTexture exists.
        SurfaceTexture st = surfaceTexture;
        if (st == null) {
            throw new IllegalStateException("renderer belum siap");
        }
        Size size = request.size;
        // The buffer size is set before the Surface is created, so the camera delivers frames at
        // the requested size. The new Surface is also stored in surface.
        st.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface s = new Surface(st);
        surface = s;
        request.attach(s, executor, new SurfaceReleaser(this, 1));
    }

}
