// Stand-in for kotlin.jvm.functions.Function3 under another name; n3.f_2 extends it.
package functions;

public interface ModifierFunction extends kotlin.jvm.functions.Function3 {
}
