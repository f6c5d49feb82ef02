// Stand-in for Play services.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class TelemetryServiceProxy extends zaa {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    public TelemetryServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
