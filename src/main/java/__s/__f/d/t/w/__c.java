package __s.__f.d.t.w;

/**
 * Hidden strings. Each accessor returns its own name as an opaque marker.
 */
public class __c
{
    public static String d() {
        return "__c.d";
    }

    public static String e() {
        return "__c.e";
    }
}
