// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under another name.
package runtime;

public final class ClassReference {
    public static kotlin.reflect.KClass forClass(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
