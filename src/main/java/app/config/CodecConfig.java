/*
 * Its static block, run once when the class loads, passes y_2.p() and a K_2 wrapping H0_2(1) to
 * C0_2.c.a.j.
 */
package app.config;

import F.H0_2;

import L.C0_2;
import L.E0_2;
import L.K_2;

import a3.y_2;

import P.b_2;

public abstract class CodecConfig {
   public static volatile E0_2 sharedConfig;

   static {
      C0_2 registry = C0_2.c;
      b_2 executor = y_2.p();
      H0_2 factory = new H0_2(1);
      K_2 entry = new K_2(1, factory);
      registry.a.j(executor, entry);
   }
}
