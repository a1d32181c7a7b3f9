// Stand-in for kotlin.jvm.functions.Function3 under another name: the icon content that functions.ModifierFunction
// parameters take.
package functions;

public interface Function3 extends ModifierFunction {
}
