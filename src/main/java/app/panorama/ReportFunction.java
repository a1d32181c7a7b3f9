package app.panorama;

import app.camera.DispatchTask;
import app.camera.ui4.ViewModelCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.Executor;

/**
 * Forwards an integer progress value to a ViewModelCallbacks by posting a DispatchTask on the
 * stored executor. The callback therefore runs on that executor, not on the caller's thread.
 */
public final class ReportFunction extends FunctionReferenceImpl implements Function1 {
   public final int mode;
   public final Executor params;
   public final Function1 callback;

   /**
    * overloadMarker is never read, and this constructor always sets mode 2.
    */
   public ReportFunction(Executor executor, ViewModelCallbacks callback, byte overloadMarker) {
      super(1, o3.h_2.class, "report", "merge$report(Ljava/util/concurrent/Executor;Lkotlin/jvm/functions/Function1;I)V", 0);
      this.mode = 2;
      this.params = executor;
      this.callback = callback;
   }

   public ReportFunction(Executor executor, ViewModelCallbacks callback, int mode) {
      super(1, o3.h_2.class, "report", "mergeHdr$report(Ljava/util/concurrent/Executor;Lkotlin/jvm/functions/Function1;I)V", 0);
      this.mode = mode;
      this.params = executor;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      // value must be a Number or the cast throws. Modes 0 and 1 both pass 3 to DispatchTask; mode
      // 2 and any other value pass 4.
      switch(this.mode) {
      case 0:
         int progress = ((Number)value).intValue();
         Executor executor = this.params;
         ViewModelCallbacks target = (ViewModelCallbacks)this.callback;
         DispatchTask task = new DispatchTask(target, progress, 3);
         executor.execute(task);
         return Unit.INSTANCE;
      case 1:
         int hdrProgress = ((Number)value).intValue();
         Executor hdrExecutor = this.params;
         ViewModelCallbacks hdrTarget = (ViewModelCallbacks)this.callback;
         DispatchTask hdrTask = new DispatchTask(hdrTarget, hdrProgress, 3);
         hdrExecutor.execute(hdrTask);
         return Unit.INSTANCE;
      default:
         int mergeProgress = ((Number)value).intValue();
         ViewModelCallbacks mergeTarget = (ViewModelCallbacks)this.callback;
         Executor mergeExecutor = this.params;
         DispatchTask mergeTask = new DispatchTask(mergeTarget, mergeProgress, 4);
         mergeExecutor.execute(mergeTask);
         return Unit.INSTANCE;
      }
   }
}
