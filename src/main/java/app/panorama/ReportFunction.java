/*
 * Adapts a callback into a Kotlin one-argument function that forwards each numeric value to a
 * DispatchTask run on the given executor. The super call records Kotlin function-reference
 * metadata that names the report method of merge or mergeHdr. The mode chosen at construction only
 * decides the final int passed to DispatchTask.
 */
package app.panorama;

import app.camera.DispatchTask;
import app.camera.ui4.ViewModelCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.Executor;

public final class ReportFunction extends FunctionReferenceImpl implements Function1 {
   public final int mode;
   public final Executor executor;
   public final Function1 callback;

   /**
    * The byte parameter only selects this overload and is never read. Mode is fixed at 2.
    */
   public ReportFunction(Executor executor, ViewModelCallbacks callback, byte overloadMarker) {
      super(1, o3.h_2.class, "report", "merge$report(Ljava/util/concurrent/Executor;Lkotlin/jvm/functions/Function1;I)V", 0);
      this.mode = 2;
      this.executor = executor;
      this.callback = callback;
   }

   public ReportFunction(Executor executor, ViewModelCallbacks callback, int mode) {
      super(1, o3.h_2.class, "report", "mergeHdr$report(Ljava/util/concurrent/Executor;Lkotlin/jvm/functions/Function1;I)V", 0);
      this.mode = mode;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0:
         // The argument must be a Number, otherwise the cast throws before anything is queued.
         // Modes 0 and 1 pass 3 to DispatchTask, and every other mode passes 4.
         this.executor.execute(new DispatchTask((ViewModelCallbacks)this.callback, ((Number)value).intValue(), 3));
         return Unit.INSTANCE;
      case 1:
         this.executor.execute(new DispatchTask((ViewModelCallbacks)this.callback, ((Number)value).intValue(), 3));
         return Unit.INSTANCE;
      default:
         this.executor.execute(new DispatchTask((ViewModelCallbacks)this.callback, ((Number)value).intValue(), 4));
         return Unit.INSTANCE;
      }
   }
}
