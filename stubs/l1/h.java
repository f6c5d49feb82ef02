// Stand-in for the channels client's event: a() channel, c() event, d() user, b() data.
package l1;

public record h(String a, String c, String d, String b) {
}
