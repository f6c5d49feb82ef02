// Stand-in for the bundled string helper.
package common;

public final class StringHelper {
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
