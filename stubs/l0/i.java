// Stand-in for Firebase core.
package l0;

import java.util.*;

public final class i {
    public static final Map<String, i> apps = new HashMap<>();
    private final String name;
    private final String appId;

    public i(String name, String appId) {
        this.name = name;
        this.appId = appId;
        apps.put(name, this);
    }

    public String h() {
        return name + "+" + appId;
    }
}
