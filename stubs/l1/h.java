// Stand-in for the channels client.
package l1;

public record h(String a, String c, String d, String b) {
}
