package app.panorama;

import F.j0_2;
import F.k0_2;
import F.q0_2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.camera.ui4.ViewModelCallbacks;
import kotlin.jvm.functions.Function1;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;

// Capture callback shared by HDR bursts (mode 0) and light-trail frames (mode 1).
public final class HdrFrameCallback extends r1.c_2 {
   /**
    * mode records which constructor built this instance: 0 for the burst constructor, 1 for the
    * light-trail one. Every cast of frames, callback and cameraOrListener in X and Y depends on
    * it.
    */
   public final int mode;
   /**
    * Typed as Object because mode 0 stores an ArrayList of encoded frame bytes and mode 1 stores a
    * FrameStack.
    */
   public final Object frames;
   public final Object callback;
   public final Executor executor;
   public final int frameCount;
   public final Object cameraOrListener;
   public final Handler handler;
   public final int sessionId;
   public final Function1 resultCallback;
   public final Context context;
   public final float[] weights;
   public final float strength;
   public final WatermarkRequest watermark;
   public final j0_2 capture;

   public HdrFrameCallback(j0_2 capture, Executor executor, LruCache frames, o3.r_2 callback, int frameCount, ViewModelCallbacks listener, Handler handler, int sessionId, ViewModelCallbacks resultCallback, Context context, float[] weights, float strength, WatermarkRequest watermark) {
      super();
      this.mode = 1;
      this.frames = frames;
      this.callback = callback;
      this.executor = executor;
      this.frameCount = frameCount;
      this.cameraOrListener = listener;
      this.handler = handler;
      this.sessionId = sessionId;
      this.resultCallback = resultCallback;
      this.context = context;
      this.weights = weights;
      this.strength = strength;
      this.watermark = watermark;
      this.capture = capture;
   }

   public HdrFrameCallback(ArrayList frames, int frameCount, ViewModelCallbacks callback, Handler handler, capture.BoundCamera camera, int sessionId, Context context, float[] weights, float strength, WatermarkRequest watermark, ViewModelCallbacks resultCallback, j0_2 capture, Executor executor) {
      super();
      this.mode = 0;
      this.frames = frames;
      this.frameCount = frameCount;
      this.callback = callback;
      this.handler = handler;
      this.cameraOrListener = camera;
      this.sessionId = sessionId;
      this.context = context;
      this.weights = weights;
      this.strength = strength;
      this.watermark = watermark;
      this.resultCallback = resultCallback;
      this.capture = capture;
      this.executor = executor;
   }

   @Override
   public final void X(q0_2 image) throws Exception {
      switch(this.mode) {
      case 0:
         ArrayList frameList = (ArrayList)this.frames;

         try {
            ByteBuffer buffer = image.g()[0].c();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            frameList.add(bytes);
         } finally {
            image.close();
         }

         int size = frameList.size();
         ViewModelCallbacks progress = (ViewModelCallbacks)this.callback;
         ViewModelCallbacks done = (ViewModelCallbacks)this.resultCallback;
         b0.b_2 camera = (b0.b_2)this.cameraOrListener;
         int total = this.frameCount;
         // Capture progress spans 0 to 40. With 2 of 5 frames collected, 2 * 40 / 5 = 16 is
         // reported. The merge stage reports from 40 upward.
         if(size < total) {
            progress.invoke(frameList.size() * 40 / total);
            Executor nextExecutor = this.executor;
            Handler nextHandler = this.handler;
            WatermarkRequest nextWatermark = this.watermark;
            j0_2 nextCapture = this.capture;
            int nextFrameCount = this.frameCount;
            int nextSessionId = this.sessionId;
            Context nextContext = this.context;
            float[] nextWeights = this.weights;
            float nextStrength = this.strength;
            // Request the next burst frame after a short delay.
            HdrStartTask startTask = new HdrStartTask(nextCapture, nextExecutor, frameList, nextFrameCount, progress, nextHandler, camera, nextSessionId, nextContext, nextWeights, nextStrength, nextWatermark, done, 1);
            // Each captured frame schedules the request for the next one 60 ms later. frameList is
            // passed on, so the same list fills up across the burst.
            nextHandler.postDelayed(startTask, 60L);
         } else {
            progress.invoke(40);
            L.C_2 control = camera.n();
            int restoreValue = this.sessionId;
            ((L.b_2)control).i(restoreValue);
            Context mergeContext = this.context;
            Executor mainExecutor = mergeContext.getMainExecutor();
            float[] mergeWeights = this.weights;
            float mergeStrength = this.strength;
            WatermarkRequest mergeWatermark = this.watermark;
            MergeTask mergeTask = new MergeTask(mergeContext, frameList, mergeWeights, mergeStrength, mergeWatermark, mainExecutor, progress, done, 0);
            // HdrMerger.executor has one thread, so queued merges run one after another. The main
            // executor is passed along for the merge task to use.
            HdrMerger.executor.execute(mergeTask);
         }
         return;
      default:
         // In mode 1 each frame is handed straight to a LightTrailMergeTask on
         // FrameProcessor.executor rather than being collected here.
         byte[] bytes;
         try {
            ByteBuffer buffer = image.g()[0].c();
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
         } finally {
            image.close();
         }

         Executor trailExecutor = FrameProcessor.executor;
         FrameStack frameStack = (FrameStack)this.frames;
         o3.r_2 trailCallback = (o3.r_2)this.callback;
         Executor taskExecutor = this.executor;
         ViewModelCallbacks listener = (ViewModelCallbacks)this.cameraOrListener;
         Handler taskHandler = this.handler;
         ViewModelCallbacks trailDone = (ViewModelCallbacks)this.resultCallback;
         WatermarkRequest trailWatermark = this.watermark;
         j0_2 trailCapture = this.capture;
         int trailFrameCount = this.frameCount;
         int trailSessionId = this.sessionId;
         Context trailContext = this.context;
         float[] trailWeights = this.weights;
         float trailStrength = this.strength;
         LightTrailMergeTask trailTask = new LightTrailMergeTask(frameStack, bytes, trailCallback, taskExecutor, trailFrameCount, listener, taskHandler, trailSessionId, trailDone, trailContext, trailWeights, trailStrength, trailWatermark, trailCapture);
         trailExecutor.execute(trailTask);
         return;
      }
   }

   @Override
   public final void Y(k0_2 error) {
      switch(this.mode) {
      case 0:
         Log.e("RCam", "frame HDR gagal", error);
         L.C_2 control = ((b0.b_2)this.cameraOrListener).n();
         int restoreValue = this.sessionId;
         ((L.b_2)control).i(restoreValue);
         ArrayList frameList = (ArrayList)this.frames;
         int size = frameList.size();
         ViewModelCallbacks done = (ViewModelCallbacks)this.resultCallback;
         // Merge whatever frames arrived if there are at least two.
         if(size >= 2) {
            ViewModelCallbacks progress = (ViewModelCallbacks)this.callback;
            Context mergeContext = this.context;
            Executor mainExecutor = mergeContext.getMainExecutor();
            float[] mergeWeights = this.weights;
            float mergeStrength = this.strength;
            WatermarkRequest mergeWatermark = this.watermark;
            MergeTask mergeTask = new MergeTask(mergeContext, frameList, mergeWeights, mergeStrength, mergeWatermark, mainExecutor, progress, done, 0);
            HdrMerger.executor.execute(mergeTask);
         } else {
            // With zero or one frame, done receives false and no merge is queued.
            done.invoke(Boolean.FALSE);
         }
         return;
      default:
         Log.e("RCam", "frame jejak gagal", error);
         o3.r_2 trailCallback = (o3.r_2)this.callback;
         ViewModelCallbacks listener = (ViewModelCallbacks)this.cameraOrListener;
         ViewModelCallbacks trailDone = (ViewModelCallbacks)this.resultCallback;
         FrameStack frameStack = (FrameStack)this.frames;
         Executor taskExecutor = this.executor;
         Context trailContext = this.context;
         float[] trailWeights = this.weights;
         float trailStrength = this.strength;
         WatermarkRequest trailWatermark = this.watermark;
         LightTrailGateTask gateTask = new LightTrailGateTask(trailCallback, listener, trailDone, trailContext, frameStack, trailWeights, trailStrength, trailWatermark, taskExecutor);
         // This runs on the executor passed in, not on FrameProcessor.executor as the per-frame
         // tasks do.
         taskExecutor.execute(gateTask);
         return;
      }
   }
}
