// Stand-in for the database's leaf node: a value with an optional priority.
package nodes;

import java.util.HashMap;

public record Node(Object value, Object priority) {
    // The export format carries the priority beside the value.
    public Object getValue(boolean useExportFormat) {
        if (!useExportFormat || priority == null) {
            return value;
        }
        HashMap<String, Object> exported = new HashMap<>();
        exported.put(".value", value);
        exported.put(".priority", priority);
        return exported;
    }
}
