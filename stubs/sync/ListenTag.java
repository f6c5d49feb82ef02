// Stand-in for the database's listen tag.
package sync;

public final class ListenTag {
}
