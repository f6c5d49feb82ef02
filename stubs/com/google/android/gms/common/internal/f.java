// Stand-in for Play services.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class f {
    private final IBinder binder;

    protected f(IBinder binder) {
        this.binder = binder;
    }

    protected abstract Object createServiceInterface(IBinder binder);

    public Object getService() {
        return createServiceInterface(binder);
    }
}
