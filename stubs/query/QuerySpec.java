// Stand-in for the database SDK.
package query;

import sync.Path;

public record QuerySpec(Path path, String orderBy, Integer limit) {
    public boolean loadsAllData() {
        // Firebase also requires no start or end bound.
        return limit == null;
    }

    public boolean isDefault() {
        return orderBy == null && limit == null;
    }
}
