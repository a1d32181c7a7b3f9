// Stand-in for kotlin.jvm.functions.Function0 under another name; n3.a_2 extends it.
package functions;

public interface NoArgAction extends kotlin.jvm.functions.Function0 {
}
