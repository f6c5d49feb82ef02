// Stand-in for Play services.
package telemetry;

import android.os.IBinder;

import com.google.android.gms.common.internal.f;

public final class TelemetryClient extends f {
    public TelemetryClient(IBinder binder) {
        super(binder);
    }

    protected Object createServiceInterface(IBinder binder) {
        return new TelemetryServiceProxy(binder);
    }
}
