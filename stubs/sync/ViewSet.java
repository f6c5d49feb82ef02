// Stand-in for the database's sync point: the views kept at one path.
package sync;

import java.util.ArrayList;
import java.util.List;

import query.QueryView;

public record ViewSet(List<QueryView> all) {
    public ArrayList<QueryView> views() {
        return new ArrayList<>(all);
    }

    // The view whose query loads all data at the path, if any.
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
