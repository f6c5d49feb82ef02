// Stand-in for the database SDK.
package tree;

import sync.Path;

public interface TreeVisitor {
    Object handle(Path path, Object value, Object accumulator);
}
