/*
 * Returns one value from a(), chosen by the kind fixed at construction. The values are a
 * TaskQueueHolder, o_2.a, a brand check, a y_2.M map of six K_2 entries to per-range MIME tables,
 * two audio MIME lists, two lists of P0_2 stream combinations, or a new L0_2 for any other kind.
 * Cases 3, 6 and 7 build new collections on every call.
 */
package app.config;

import A.i_2;

import B0.z_2;

import F.K_2;

import L.O0_2;
import L.P0_2;
import L.Q0_2;
import L.S0_2;
import L.T0_2;

import Z2.h_2;
import Z2.o_2;

import kotlin.collections.EmptyList;
import a3.y_2;

import android.os.Build;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import i0.d_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import q.C_2;

import v.L0_2;

import app.tasks.TaskQueueHolder;

public final class CodecProfileSupplier implements n3.a_2 {
   /**
    * Selects the branch taken by a(); values 0 to 7 have their own cases, and every other value
    * goes to the default.
    */
   public final int kind;

   public CodecProfileSupplier(int kind) {
      this.kind = kind;
   }

   @Override // n3.a_2
   public final Object a() {
      switch (this.kind) {
         case 0: {
            // Read for its class-initialization side effect
            kotlin.Lazy quirkValue = BackportedFixQuirk.a;
            return new TaskQueueHolder();
         }
         case 1:
            return o_2.a;
         case 2:
            // This is a case-sensitive exact match on the device brand, and the result comes back
            // as a boxed Boolean.
            return Build.BRAND.equals("google");
         case 3: {
            K_2 firstRange = K_2.d;
            // Each table maps an Integer key, 0 or 1, to an inner map. An i_2 built with that same
            // key and 5 fills the inner map from a MIME list and a list from i0.b_2; key 0 pairs
            // with i0.b_2.h and key 1 with i0.b_2.i.
            LinkedHashMap firstTable = new LinkedHashMap<>();
            Integer keyZero = 0;
            // The table was just created, so this lookup always misses and a new inner map is
            // stored under key 0; the same holds for every get-or-create below.
            Object firstZero = firstTable.get(keyZero);
            if (firstZero == null) {
               firstZero = new LinkedHashMap<>();
               firstTable.put(keyZero, firstZero);
            }
            new i_2(0, (Map) firstZero, 5)
                  .f(a3.l_2.k0(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", i0.b_2.a_3, i0.b_2.d,
                        i0.b_2.e, i0.b_2.f}), (List) i0.b_2.h.getValue());
            Integer keyOne = 1;
            Object firstOne = firstTable.get(keyOne);
            if (firstOne == null) {
               firstOne = new LinkedHashMap<>();
               firstTable.put(keyOne, firstOne);
            }
            new i_2(1, (Map) firstOne, 5)
                  .f(a3.l_2.k0(new String[]{"video/x-vnd.on2.vp8", i0.b_2.b}), (List) i0.b_2.i.getValue());
            // The first range gets the widest set: seven MIME types under key 0 and two under key
            // 1.
            h_2 firstEntry = new h_2(firstRange, new d_2(firstTable));

            K_2 secondRange = K_2.e;
            LinkedHashMap secondTable = new LinkedHashMap<>();
            Object secondZero = secondTable.get(keyZero);
            if (secondZero == null) {
               secondZero = new LinkedHashMap<>();
               secondTable.put(keyZero, secondZero);
            }
            new i_2(0, (Map) secondZero, 5)
                  .f(a3.l_2.k0(new String[]{i0.b_2.a_3, i0.b_2.e, i0.b_2.f}), (List) i0.b_2.h.getValue());
            // The second range has only key 0, with three of the i0.b_2 types.
            h_2 secondEntry = new h_2(secondRange, new d_2(secondTable));

            K_2 thirdRange = K_2.f;
            LinkedHashMap thirdTable = new LinkedHashMap<>();
            Object thirdZero = thirdTable.get(keyZero);
            if (thirdZero == null) {
               thirdZero = new LinkedHashMap<>();
               thirdTable.put(keyZero, thirdZero);
            }
            new i_2(0, (Map) thirdZero, 5)
                  .f(a3.l_2.k0(new String[]{i0.b_2.a_3, i0.b_2.e, i0.b_2.f}), (List) i0.b_2.h.getValue());
            Object thirdOne = thirdTable.get(keyOne);
            if (thirdOne == null) {
               thirdOne = new LinkedHashMap<>();
               thirdTable.put(keyOne, thirdOne);
            }
            // When i0.b_2.b is null, key 1 gets EmptyList.INSTANCE instead of a collection built from the
            // string.
            String optionalMime = i0.b_2.b;
            new i_2(1, (Map) thirdOne, 5)
                  .f(optionalMime != null ? a.a_2.S(optionalMime) : EmptyList.INSTANCE, (List) i0.b_2.i.getValue());
            // The third range repeats the second range's key 0 and adds key 1 from the optional
            // type alone.
            h_2 thirdEntry = new h_2(thirdRange, new d_2(thirdTable));

            K_2 fourthRange = K_2.g;
            LinkedHashMap fourthTable = new LinkedHashMap<>();
            Object fourthZero = fourthTable.get(keyZero);
            if (fourthZero == null) {
               fourthZero = new LinkedHashMap<>();
               fourthTable.put(keyZero, fourthZero);
            }
            // The fourth range has only key 0, with two types.
            new i_2(0, (Map) fourthZero, 5)
                  .f(a3.l_2.k0(new String[]{i0.b_2.a_3, i0.b_2.e}), (List) i0.b_2.h.getValue());

            h_2[] entries = new h_2[6];
            entries[0] = firstEntry;
            entries[1] = secondEntry;
            entries[2] = thirdEntry;
            entries[3] = new h_2(fourthRange, new d_2(fourthTable));
            K_2 fifthRange = K_2.i;
            // The last two entries take i0.b_2.a() rather than a table built here, and K_2.i is
            // placed before K_2.h.
            entries[4] = new h_2(fifthRange, i0.b_2.a());
            K_2 sixthRange = K_2.h;
            entries[5] = new h_2(sixthRange, i0.b_2.a());
            // The six pairs go to y_2.M in the array order shown.
            return y_2.M(entries);
         }
         case 4:
            // Kind 4 returns three fixed audio types; kind 5 returns one fixed string plus
            // i0.b_2.c.
            return a3.l_2.k0(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
         case 5:
            return a3.l_2.k0(new String[]{"audio/vorbis", i0.b_2.c});
         case 6: {
            // Read for its class-initialization side effect
            kotlin.Lazy lazyValue = C_2.a;
            // The list is built in a fixed order. Single PRIV streams at 16:9 1080p and 720p come
            // first. Next come the C_2.a results for seven 16:9 pairs, starting from 1080p and
            // 720p. Last come X_VGA and S1080P_4_3, each paired with MAXIMUM_4_3.
            ArrayList combinations = new ArrayList<>();
            P0_2 first = new P0_2();
            S0_2 priv = S0_2.PRIV;
            Q0_2 size1080p = Q0_2.S1080P_16_9;
            O0_2 defaultConfig = T0_2.e;
            first.a(z_2.l(priv, size1080p, defaultConfig));
            combinations.add(first);
            P0_2 second = new P0_2();
            Q0_2 size720p = Q0_2.S720P_16_9;
            second.a(z_2.l(priv, size720p, defaultConfig));
            combinations.add(second);
            Q0_2 maximumWide = Q0_2.MAXIMUM_16_9;
            combinations.addAll(C_2.a(size1080p, maximumWide));
            Q0_2 uhd = Q0_2.UHD;
            combinations.addAll(C_2.a(size1080p, uhd));
            combinations.addAll(C_2.a(size1080p, Q0_2.S1440P_16_9));
            combinations.addAll(C_2.a(size1080p, size1080p));
            combinations.addAll(C_2.a(size720p, maximumWide));
            combinations.addAll(C_2.a(size720p, uhd));
            combinations.addAll(C_2.a(size720p, size1080p));
            Q0_2 xVga = Q0_2.X_VGA;
            Q0_2 maximumStandard = Q0_2.MAXIMUM_4_3;
            combinations.addAll(C_2.a(xVga, maximumStandard));
            combinations.addAll(C_2.a(Q0_2.S1080P_4_3, maximumStandard));
            return combinations;
         }
         case 7: {
            // Every stream here uses T0_2.e. The first combination goes through q.h_2.t with two
            // PRIV 1080p arguments, then is handed with the list to q.h_2.h, whose return value
            // becomes second.
            ArrayList combinations = new ArrayList<>();
            P0_2 first = new P0_2();
            S0_2 priv = S0_2.PRIV;
            Q0_2 size1080p = Q0_2.S1080P_16_9;
            O0_2 defaultConfig = T0_2.e;
            q.h_2.t(first, z_2.l(priv, size1080p, defaultConfig), priv, size1080p, defaultConfig);
            P0_2 second = q.h_2.h(combinations, first);
            second.a(z_2.l(priv, size1080p, defaultConfig));
            // The second combination pairs PRIV 1080p with 1440p, and the third pairs it with UHD.
            second.a(z_2.l(priv, Q0_2.S1440P_16_9, defaultConfig));
            combinations.add(second);
            P0_2 third = new P0_2();
            third.a(z_2.l(priv, size1080p, defaultConfig));
            third.a(z_2.l(priv, Q0_2.UHD, defaultConfig));
            combinations.add(third);
            P0_2 fourth = new P0_2();
            fourth.a(z_2.l(priv, size1080p, defaultConfig));
            // The fourth combination holds a PRIV 1080p stream and is then passed to q.h_2.t with
            // a YUV 1080p stream and PRIV 1080p arguments.
            q.h_2.t(fourth, z_2.l(S0_2.YUV, size1080p, defaultConfig), priv, size1080p, defaultConfig);
            combinations.add(fourth);
            return combinations;
         }
         default:
            // Any kind outside 0 to 7, negatives included, gets a new L0_2.
            return new L0_2();
      }
   }
}
