package app;

import static org.junit.Assert.*;

import android.os.*;
import androidx.credentials.CredentialManager;
import app.util.*;
import blockstore.BlockstoreServiceClient;
import com.google.android.gms.PlayServices;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import credentials.CredentialsClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import requests.BlockstoreRequest;
import telemetry.TelemetryClient;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    private final PlayServices service = new PlayServices();

    private Object call(int kind, Object request, Object client) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new TaskAdapter(request, kind).accept(client, source);
        return source.getTask().getResult();
    }

    @Test
    public void blockstoreStoresTheBytes() {
        assertEquals(3, call(5, new BlockstoreRequest("key", new byte[] {1, 2, 3}), new BlockstoreServiceClient(service)));
        assertArrayEquals(new byte[] {1, 2, 3}, service.blocks.get("key"));
    }

    @Test
    public void credentialsAndTelemetryReachTheService() {
        assertEquals("password credential for https://app.example", call(0, new GetCredentialRequest("password", "https://app.example"), new CredentialsClient(service)));
        assertNull(call(7, new t_2(2, "signIn"), new TelemetryClient(service)));
        assertEquals(new t_2(2, "signIn"), service.telemetry.get(0));
        assertTrue(new ProviderFactory(0).create(RuntimeEnvironment.getApplication()) instanceof CredentialManager);
    }

    @Test
    public void failedTransactionsPassOutUnchanged() {
        Binder down = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("down");
            }
        };
        assertEquals("down", assertThrows(RemoteException.class, () -> call(5, new BlockstoreRequest("k", new byte[0]), new BlockstoreServiceClient(down))).getMessage());
    }
}
