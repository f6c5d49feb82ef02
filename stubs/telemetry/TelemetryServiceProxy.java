// Stand-in for Play services.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class TelemetryServiceProxy extends zaa {
    /**
     * Play services' descriptor is package-qualified.
     */
    public static final String DESCRIPTOR = "IClientTelemetryService";

    public TelemetryServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
