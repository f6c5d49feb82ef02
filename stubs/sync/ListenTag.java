// Stand-in for the database SDK.
package sync;

public final class ListenTag {
}
