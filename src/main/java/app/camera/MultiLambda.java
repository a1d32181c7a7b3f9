/*
 * Implements many small one-argument functions in one class, chosen by the kind fixed at
 * construction and dispatched by a switch in invoke. They cover string formatting of arrays and
 * map entries, trimming and non-empty filters, ManualState transforms, two Canvas drawing
 * routines, log-only completion handlers, a random number source, a null test and a dispatcher
 * lookup on a coroutine context element. No state is kept besides kind, and e forwards to invoke.
 */
package app.camera;

import F.T0_2;

import android.util.Log;

import com.elvavex.rcam.vm.CameraViewModel;

import i1.K_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.camera.ui4.ComponentsKt;

import y.I_2;
import y.m0_2;

public class MultiLambda implements Function1 {
    /**
     * Selects the branch in invoke; values above 28, and negative ones, reach the default
     * dispatcher lookup.
     */
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Object[]) {
                    // Arrays are joined with each element written by w.a_2.a, which is given a
                    // fresh kind-0 instance as the element formatter; a non-array falls back to
                    // String.valueOf, giving "null" for null.
                    MultiLambda elementFormat = new MultiLambda(0);
                    Intrinsics.checkNotNullParameter((Object[]) obj, "<this>");
                    StringBuilder sb = new StringBuilder();
                    sb.append("[");
                    Object[] array = (Object[]) obj;
                    int length = array.length;
                    int index = 0;
                    int count = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        }
                        Object item = array[index];
                        count++;
                        // The separator goes before every element except the first, so three items
                        // give "[x, y, z]" and an empty array gives "[]".
                        if (count > 1) {
                            sb.append(", ");
                        }
                        w.a_2.a(sb, item, elementFormat);
                        index++;
                    }
                    sb.append("]");
                    return sb.toString();
                }
                return String.valueOf(obj);
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 2:
                T0_2 setting = (T0_2) obj;
                Intrinsics.checkNotNullParameter(setting, "it");
                return setting.i;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // The value goes through w3.k_2.m twice, with ';' and then '=', before being
                // joined to the key as key=value.
                return ((String) entry.getKey()) + "=" + w3.k_2.m(w3.k_2.m((String) entry.getValue(), ';'), '=');
            case 4:
                // Cases 4 and 5, like cases 7 and 8, trim a string and then accept only non-empty
                // results, so "  " trims to "" and is rejected.
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter(raw, "it");
                return kotlin.text.StringsKt.trim(raw).toString();
            case 5:
                String trimmed = (String) obj;
                Intrinsics.checkNotNullParameter(trimmed, "it");
                return Boolean.valueOf(trimmed.length() > 0);
            case 6:
                Map.Entry pair = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // String concatenation joins any entry as key=value, so a null key or value shows
                // as "null".
                return pair.getKey() + "=" + pair.getValue();
            case 7:
                String rawPart = (String) obj;
                Intrinsics.checkNotNullParameter(rawPart, "it");
                return kotlin.text.StringsKt.trim(rawPart).toString();
            case 8:
                String trimmedPart = (String) obj;
                Intrinsics.checkNotNullParameter(trimmedPart, "it");
                return Boolean.valueOf(trimmedPart.length() > 0);
            // Only unboxes the Boolean, so a null argument throws NullPointerException; the result
            // is always Unit.
            case 9:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 10:
                app.panorama.ManualState exposureState = (app.panorama.ManualState) obj;
                Intrinsics.checkNotNullParameter(exposureState, "it");
                // Case 10 passes true as the first copy argument; case 11 passes false there and
                // ExposureMode.AUTO further on.
                return app.panorama.ManualState.copy(exposureState, true, 0, 0L, false, 0.0f, null, null, null, 0, 0.0f, 0.0f, false, false, 8190);
            case 11:
                app.panorama.ManualState wbState = (app.panorama.ManualState) obj;
                Intrinsics.checkNotNullParameter(wbState, "it");
                return app.panorama.ManualState.copy(wbState, false, 0, 0L, false, 0.0f, model.ExposureMode.AUTO, null, null, 0, 0.0f, 0.0f, false, false, 8095);
            case 12:
                k1.d_2 drawScope = (k1.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float stroke = drawScope.K(1.5f);
                long grey = ComponentsKt.colorGrey;
                long frameColor = i1.s_2.b(0.5f, grey);
                // The frame is inset by the stroke on every side: a 100 by 80 canvas with a stroke
                // of 3 gets a frame at (3, 3) sized 94 by 74, with corner radius K(3).
                long frameOrigin = r1.c_2.f(stroke, stroke);
                long frameSize = O.r_2.h(h1.f_2.d(drawScope.d()) - (2 * stroke), h1.f_2.b(drawScope.d()) - (2 * stroke));
                float corner = drawScope.K(3);
                k1.d_2.S(drawScope, frameColor, frameOrigin, frameSize, a.a_2.b(corner, corner), new k1.h_2(stroke, 0.0f, 0, 0, 30), 224);
                // A dot is drawn at 62% across and 35% down, then an open path runs from (15%,
                // 80%) through (42%, 50%) to (85%, 80%), all in half-alpha grey.
                k1.d_2.O(drawScope, i1.s_2.b(0.5f, grey), drawScope.K(2), r1.c_2.f(h1.f_2.d(drawScope.d()) * 0.62f, h1.f_2.b(drawScope.d()) * 0.35f), null, 120);
                i1.h_2 path = K_2.h();
                path.a.moveTo(h1.f_2.d(drawScope.d()) * 0.15f, h1.f_2.b(drawScope.d()) * 0.8f);
                path.d(h1.f_2.d(drawScope.d()) * 0.42f, h1.f_2.b(drawScope.d()) * 0.5f);
                path.d(h1.f_2.d(drawScope.d()) * 0.85f, h1.f_2.b(drawScope.d()) * 0.8f);
                k1.d_2.g0(drawScope, path, i1.s_2.b(0.5f, grey), new k1.h_2(stroke, 0.0f, 0, 0, 30), 52);
                return Unit.INSTANCE;
            case 13:
                k1.d_2 slotScope = (k1.d_2) obj;
                Intrinsics.checkNotNullParameter(slotScope, "$this$Canvas");
                // The box is 34% of the width, 0.8 times as tall as it is wide, centered
                // horizontally and starting 30% down: on a 200-wide canvas it is 68 by 54.4 at x =
                // 66.
                float boxWidth = h1.f_2.d(slotScope.d()) * 0.34f;
                float boxHeight = 0.8f * boxWidth;
                float boxLeft = (h1.f_2.d(slotScope.d()) - boxWidth) / 2.0f;
                float boxTop = h1.f_2.b(slotScope.d()) * 0.3f;
                long boxColor = i1.s_2.b(0.55f, i1.s_2.c);
                long boxOrigin = r1.c_2.f(boxLeft, boxTop);
                long boxSize = O.r_2.h(boxWidth, boxHeight);
                float boxCorner = slotScope.K(10);
                k1.d_2.S(slotScope, boxColor, boxOrigin, boxSize, a.a_2.b(boxCorner, boxCorner), new k1.h_2(slotScope.K(1.2f), 0.0f, 0, 0, 30), 224);
                // Places a 9 by 7 grid of dots at tenths of the box width and eighths of its
                // height, leaving one step of margin on each edge; in the example the first dot
                // sits at x = 66 + 6.8 = 72.8.
                for (int col = 0; col < 9; col++) {
                    for (int row = 0; row < 7; row++) {
                        k1.d_2.O(slotScope, i1.s_2.b(0.35f, i1.s_2.c), slotScope.K(0.9f), r1.c_2.f((((col + 1) * boxWidth) / 10.0f) + boxLeft, (((row + 1) * boxHeight) / 8.0f) + boxTop), null, 120);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                Void ignored = (Void) obj;
                // Ignores its argument and always returns b0.g_2.b.
                return b0.g_2.b;
            case 15:
                // Cases 15 to 22 each pass the state to the matching CameraViewModel transform and
                // return its result.
                return CameraViewModel.toggleAeLockTransform((app.panorama.ManualState) obj);
            case 16:
                return CameraViewModel.toggleAwbLockTransform((app.panorama.ManualState) obj);
            case 17:
                return CameraViewModel.releaseFocusTransform((app.panorama.ManualState) obj);
            case 18:
                return CameraViewModel.priorityOffTransform((app.panorama.ManualState) obj);
            case 19:
                return CameraViewModel.cameraReleasedTransform((app.panorama.ManualState) obj);
            case 20:
                return CameraViewModel.lensChangedTransform((app.panorama.ManualState) obj);
            case 21:
                return CameraViewModel.videoModeTransform((app.panorama.ManualState) obj);
            case 22:
                return CameraViewModel.priorityOnTransform((app.panorama.ManualState) obj);
            case 23:
                Intrinsics.checkNotNullParameter((I_2) obj, "<unused var>");
                // Always returns true once the argument passes the null check.
                return true;
            case 24:
                Throwable throwable = (Throwable) obj;
                // The throwable is ignored; the message is logged only when F.e_2.Q allows debug
                // level 3 for this tag.
                if (F.e_2.Q("CXCP", 3)) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            case 25:
                Throwable throwable2 = (Throwable) obj;
                if (F.e_2.Q("CXCP", 3)) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            case 26:
                m0_2 snapshot = (m0_2) obj;
                Intrinsics.checkNotNullParameter(snapshot, "it");
                return Unit.INSTANCE;
            case 27:
                Intrinsics.checkNotNullParameter(obj, "it");
                r3.d_2.T.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to Integer.MAX_VALUE.
                return Integer.valueOf(r3.d_2.U.a().nextInt(2147418112) + 65536);
            case 28:
                // Returns true only for a null argument.
                return Boolean.valueOf(obj == null);
            default:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the element only if it is a CoroutineDispatcher, otherwise null.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
        }
    }

    /**
     * Forwards the argument to invoke unchanged.
     */
    public final Object e(Object obj) { return invoke(obj); }
}
