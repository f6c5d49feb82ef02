// Stand-in for the database SDK.
package query;

public final class QueryView {
    public final QuerySpec query;

    public QueryView(QuerySpec query) {
        this.query = query;
    }
}
