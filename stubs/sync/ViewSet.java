// Stand-in for the database SDK.
package sync;

import java.util.*;

import query.QueryView;

public record ViewSet(List<QueryView> all) {
    public ArrayList<QueryView> views() {
        return new ArrayList<>(all);
    }

    public QueryView completeView() {
        for (QueryView view : all) {
            if (view.query.loadsAllData()) {
                return view;
            }
        }
        return null;
    }

    public boolean hasCompleteView() {
        return completeView() != null;
    }
}
