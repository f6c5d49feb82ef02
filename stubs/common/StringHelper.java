// Stand-in for the database SDK.
package common;

public final class StringHelper {
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
