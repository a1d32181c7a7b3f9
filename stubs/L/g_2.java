// Stand-in for CameraX's Config.Option: a named configuration key, optionally carrying a token such as a CaptureRequest.Key.
package L;

public final class g_2 {
    public final String id;
    public final Class<?> valueClass;
    public final Object token;

    public g_2(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    public static g_2 create(String id, Class<?> valueClass) {
        return new g_2(id, valueClass, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + id + "}";
    }
}
