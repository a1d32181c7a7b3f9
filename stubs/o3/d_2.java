// Stand-in for kotlin.jvm.internal.ClassReference under its minified name: a is the Java class, c Kotlin's name table.
package o3;

import java.util.HashMap;

public final class d_2 {
    private static final Class[] PRIMITIVES = {boolean.class, byte.class, char.class, short.class, int.class, long.class,
            float.class, double.class, void.class};

    /** Java class name to Kotlin qualified name; each lookup asks ClassReference itself. */
    public static final HashMap c = new HashMap() {
        @Override
        public Object get(Object javaName) {
            Class type = null;
            for (Class primitive : PRIMITIVES) {
                if (primitive.getName().equals(javaName)) {
                    type = primitive;
                }
            }
            try {
                if (type == null) {
                    type = Class.forName((String) javaName, false, d_2.class.getClassLoader());
                }
            } catch (ClassNotFoundException e) {
                return null;
            }
            return kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(type);
        }
    };

    public final Class a;

    public d_2(Class jClass) {
        this.a = jClass;
    }

    /** The Java class of a class reference, whether this stand-in or a real KClass. */
    public static Class javaClass(Object kClass) {
        return kClass instanceof d_2 ? ((d_2) kClass).a : kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) kClass);
    }
}
