/*
 * Captures the registered library versions as one space-separated string and keeps it alongside
 * the shared registry adapter.
 */
package app.util;

import java.util.Iterator;
import java.util.Set;

public final class VersionSummary {
    public final String versions;

    public final TaskAdapter registry;

    public VersionSummary(Set set, TaskAdapter registry) {
        this.versions = join(set);
        this.registry = registry;
    }

    // Joins the entries as "name/version", separated by spaces.
    public static String join(Set set) {
        // Output follows the set's iteration order. For example, {(a,1),(b,2)} gives "a/1 b/2",
        // and an empty set gives an empty string.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) iterator.next();
            builder.append(libraryVersion.libraryName);
            builder.append('/');
            builder.append(libraryVersion.version);
            // Checking hasNext before appending keeps a trailing space off the last entry.
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }
}
