// Stand-in for the database's tree visitor.
package tree;

import sync.Path;

public interface TreeVisitor {
    Object handle(Path path, Object value, Object accumulator);
}
