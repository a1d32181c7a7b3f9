/*
 * Turns each captured camera image into a byte array and decides what happens next, with the
 * branch picked by mode. In mode 0 the bytes join a shared frame list. The list and every setting
 * travel into an HdrStartTask that asks for the next frame. Once frameCount frames exist, the list
 * goes to a MergeTask on HdrMerger's executor. In mode 1 each frame goes straight to a
 * LightTrailMergeTask. Capture failures either merge what the burst already holds or hand over to
 * a LightTrailGateTask.
 */
package app.panorama;

import F.j0_2;
import F.k0_2;
import F.q0_2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.camera.ui4.ViewModelCallbacks;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;

// Capture callback shared by HDR bursts (mode 0) and light-trail frames (mode 1).
public final class HdrFrameCallback extends r1.c_2 {
   /**
    * mode records which constructor built this instance: 0 for the burst constructor, 1 for the
    * light-trail one. Every cast of frames, progressOrCounter and cameraOrListener in X and Y
    * depends on it.
    */
   public final int mode;
   /**
    * Mode 0 holds the ArrayList of byte arrays that grows across the whole burst. Mode 1 holds the
    * frame store that is handed on to the light-trail tasks.
    */
   public final Object frames;
   /**
    * Mode 0 holds the progress callback that receives capture progress from 0 to 40. Mode 1 holds
    * the o3.r_2 counter, which is forwarded unchanged.
    */
   public final Object progressOrCounter;
   public final Executor executor;
   /**
    * In mode 0 this is the number of frames that ends the burst. It is also the divisor for
    * capture progress.
    */
   public final int frameCount;
   public final Object cameraOrListener;
   public final Handler handler;
   /**
    * In mode 0 this value is passed to i on camera.n() once the burst ends or fails. In mode 1 it
    * is forwarded as the duration index.
    */
   public final int evIndexOrDuration;
   public final ViewModelCallbacks resultCallback;
   public final Context context;
   public final float[] colorMatrix;
   public final float sharpen;
   public final WatermarkRequest watermark;
   public final j0_2 capture;

   /**
    * Light-trail constructor, which fixes mode at 1. Its parameter order differs from the burst
    * constructor, so check positions when adding arguments.
    */
   public HdrFrameCallback(j0_2 capture, Executor executor, LruCache frames, o3.r_2 counter, int frameCount, ViewModelCallbacks listener, Handler handler, int durationIndex, ViewModelCallbacks resultCallback, Context context, float[] colorMatrix, float sharpen, WatermarkRequest watermark) {
      super();
      this.mode = 1;
      this.frames = frames;
      this.progressOrCounter = counter;
      this.executor = executor;
      this.frameCount = frameCount;
      this.cameraOrListener = listener;
      this.handler = handler;
      this.evIndexOrDuration = durationIndex;
      this.resultCallback = resultCallback;
      this.context = context;
      this.colorMatrix = colorMatrix;
      this.sharpen = sharpen;
      this.watermark = watermark;
      this.capture = capture;
   }

   /**
    * Burst constructor, which fixes mode at 0. HdrStartTask builds the next callback with the same
    * frame list, so every callback in a burst appends to one list.
    */
   public HdrFrameCallback(ArrayList frames, int frameCount, ViewModelCallbacks progress, Handler handler, capture.BoundCamera camera, int evIndex, Context context, float[] colorMatrix, float sharpen, WatermarkRequest watermark, ViewModelCallbacks resultCallback, j0_2 capture, Executor executor) {
      super();
      this.mode = 0;
      this.frames = frames;
      this.frameCount = frameCount;
      this.progressOrCounter = progress;
      this.handler = handler;
      this.cameraOrListener = camera;
      this.evIndexOrDuration = evIndex;
      this.context = context;
      this.colorMatrix = colorMatrix;
      this.sharpen = sharpen;
      this.watermark = watermark;
      this.resultCallback = resultCallback;
      this.capture = capture;
      this.executor = executor;
   }

   /**
    * Runs once per delivered image. The image is closed in a finally block before any other work,
    * so it is released even when copying its bytes throws.
    */
   @Override
   public final void X(q0_2 image) throws Exception {
      switch(this.mode) {
      case 0:
         ArrayList frameList = (ArrayList)this.frames;

         try {
            // Sizes the array to the remaining bytes of the first plane, so the whole unread
            // buffer is copied out before the image is closed.
            ByteBuffer buffer = image.g()[0].c();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            frameList.add(bytes);
         } finally {
            image.close();
         }

         ViewModelCallbacks progress = (ViewModelCallbacks)this.progressOrCounter;
         ViewModelCallbacks done = this.resultCallback;
         b0.b_2 camera = (b0.b_2)this.cameraOrListener;
         if(frameList.size() < this.frameCount) {
            // Multiplying before dividing keeps small counts from truncating to zero. For example,
            // 2 of 5 frames gives 2*40/5 = 16.
            progress.invoke(frameList.size() * 40 / this.frameCount);
            // Request the next burst frame after a short delay.
            HdrStartTask startTask = new HdrStartTask(this.capture, this.executor, frameList, this.frameCount, progress, this.handler, camera, this.evIndexOrDuration, this.context, this.colorMatrix, this.sharpen, this.watermark, done, 1);
            // The frame list is passed by reference, so the callback created for the next frame
            // keeps adding to it.
            this.handler.postDelayed(startTask, 60L);
         } else {
            // Capture progress stops at 40, and HdrMerger reports merge progress starting from 40.
            progress.invoke(40);
            ((L.b_2)camera.n()).i(this.evIndexOrDuration);
            MergeTask mergeTask = new MergeTask(this.context, frameList, this.colorMatrix, this.sharpen, this.watermark, this.context.getMainExecutor(), progress, done, 0);
            // HdrMerger's executor has a single thread, so queued merges run one at a time and off
            // the capture callback. Results reach the UI through the context's main executor.
            HdrMerger.executor.execute(mergeTask);
         }
         return;
      default:
         byte[] bytes;
         try {
            ByteBuffer buffer = image.g()[0].c();
            bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
         } finally {
            image.close();
         }

         // Light-trail frames are not collected here. Each frame's bytes go with every stored
         // setting to a merge task on FrameProcessor's executor.
         FrameProcessor.executor.execute(new LightTrailMergeTask((FrameStack)this.frames, bytes, (o3.r_2)this.progressOrCounter, this.executor, this.frameCount, (ViewModelCallbacks)this.cameraOrListener, this.handler, this.evIndexOrDuration, this.resultCallback, this.context, this.colorMatrix, this.sharpen, this.watermark, this.capture));
         return;
      }
   }

   /**
    * Failure path. Mode 0 makes the same i call as a finished burst, so this step is taken whether
    * the burst completes or fails.
    */
   @Override
   public final void Y(k0_2 error) {
      switch(this.mode) {
      case 0:
         Log.e("RCam", "frame HDR gagal", error);
         ((L.b_2)((b0.b_2)this.cameraOrListener).n()).i(this.evIndexOrDuration);
         ArrayList frameList = (ArrayList)this.frames;
         ViewModelCallbacks done = this.resultCallback;
         // Merge whatever frames arrived if there are at least two.
         if(frameList.size() >= 2) {
            MergeTask mergeTask = new MergeTask(this.context, frameList, this.colorMatrix, this.sharpen, this.watermark, this.context.getMainExecutor(), (ViewModelCallbacks)this.progressOrCounter, done, 0);
            HdrMerger.executor.execute(mergeTask);
         } else {
            // With zero or one frame there is nothing to merge, so the result callback receives
            // false.
            done.invoke(Boolean.FALSE);
         }
         return;
      default:
         Log.e("RCam", "frame jejak gagal", error);
         LightTrailGateTask gateTask = new LightTrailGateTask((o3.r_2)this.progressOrCounter, (ViewModelCallbacks)this.cameraOrListener, this.resultCallback, this.context, (FrameStack)this.frames, this.colorMatrix, this.sharpen, this.watermark, this.executor);
         // Unlike successful frames, the gate task runs on this instance's executor, not on
         // FrameProcessor's.
         this.executor.execute(gateTask);
         return;
      }
   }
}
