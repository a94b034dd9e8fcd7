package __s.__f.d.t.w;

/**
 * Hidden strings. Each accessor returns its own name as an opaque marker.
 */
public class __g
{
    public static String b() {
        return "__g.b";
    }

    public static String c() {
        return "__g.c";
    }

    public static String d() {
        return "__g.d";
    }

    public static String e() {
        return "__g.e";
    }

    public static String f() {
        return "__g.f";
    }

    public static String g() {
        return "__g.g";
    }
}
