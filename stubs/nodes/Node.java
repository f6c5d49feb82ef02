// Stand-in for the database SDK.
package nodes;

import java.util.HashMap;

public record Node(Object value, Object priority) {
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
