/*
 * Adapts one object, chosen by a kind code, to callbacks for a sync tree walk, Play services
 * remote calls, task completion and context lookup. The untyped payload carries the state each
 * role needs, so its type must match the method used: a TaskCompletionSource for resolve and
 * reject, a Context, an EventScheduler for subscribe, a request for accept, or a HashMap,
 * SyncManager or ArrayList for handle. The static instance holds the shared registry form that
 * ProviderFactory creates lazily.
 */
package app.util;

import sync.EventScheduler;
import sync.ListenHandler;
import sync.ListenProvider;
import sync.ListenTag;
import sync.ListenTask;
import sync.Path;
import sync.SyncManager;
import sync.ViewSet;

import tree.TreeVisitor;

import query.QuerySpec;
import query.QueryView;

import nodes.Node;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Parcel;

import providers.ContextSupplier;

import common.ResultListener;

import blockstore.BlockstoreCallback;
import blockstore.BlockstoreServiceClient;
import blockstore.BlockstoreServiceProxy;

import requests.BlockstoreRequest;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

import credentials.CredentialCallback;
import credentials.CredentialServiceProxy;
import credentials.CredentialsClient;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.f;
import com.google.android.gms.common.internal.t_2;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.internal.auth_blockstore.zza;
import com.google.android.gms.internal.auth_blockstore.zzc;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class TaskAdapter implements ResultListener, TreeVisitor, ListenProvider, RemoteCall, ContextSupplier {
    /**
     * Set under the class lock in ProviderFactory.create; volatile lets threads that read it
     * without the lock see a fully built adapter.
     */
    public static volatile TaskAdapter instance;
    /**
     * Stays null when the kind-only constructor is used, so any method that reads it needs one of
     * the other constructors.
     */
    public Object payload;
    // Selects which of the implemented behaviours this instance provides.
    public final int kind;

    public TaskAdapter(int kind) {
        this.kind = kind;
    }

    public TaskAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Registry form: holds a set of entries.
    public TaskAdapter() {
        this.kind = 0;
        this.payload = new HashSet();
    }

    // Names the transports of a connection.
    public static ArrayList transportNames(NetworkCapabilities capabilities) {
        // Returns at least one label, in the fixed order wifi, ethernet, vpn, mobile, bluetooth,
        // satellite. For example, internet capability plus Wi-Fi and VPN transports gives [wifi,
        // vpn].
        ArrayList arrayList = new ArrayList();
        // A null object, or one without internet capability, short-circuits to [none] before any
        // transport is read.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            arrayList.add("none");
            return arrayList;
        }
        // Wi-Fi Aware is reported as "wifi" too.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            arrayList.add("wifi");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            arrayList.add("ethernet");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            arrayList.add("vpn");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            arrayList.add("mobile");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            arrayList.add("bluetooth");
        }
        // TRANSPORT_SATELLITE exists only from API 35, so older devices skip this check rather
        // than query an unknown constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
            arrayList.add("satellite");
        }
        if (arrayList.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            arrayList.add("other");
        }
        if (arrayList.isEmpty()) {
            arrayList.add("none");
        }
        return arrayList;
    }

    @Override
    public Object getContext() {
        return (Context) this.payload;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object apiClient, Object taskSource) {
        try {
            // Each branch casts the client and the payload to its own types, so kind must match
            // the RemoteCall it was registered for; a wrong pairing throws ClassCastException.
            switch (this.kind) {
                case 5: {
                    f client = (BlockstoreServiceClient) apiClient;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
                    BlockstoreRequest request = (BlockstoreRequest) this.payload;
                    BlockstoreCallback callback = new BlockstoreCallback(2, taskCompletionSource);
                    zza service = (BlockstoreServiceProxy) client.getService();
                    Parcel parcel = service.obtainAndWriteInterfaceToken();
                    // Here the request is written before the callback, the reverse of the default
                    // branch; each order must match the order in which the remote service reads
                    // the parcel.
                    zzc.zzb(parcel, request);
                    zzc.zzc(parcel, callback);
                    service.transactAndReadExceptionReturnVoid(2, parcel);
                    return;
                }
                default: {
                    f client = (CredentialsClient) apiClient;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
                    GetCredentialRequest getCredentialRequest = (GetCredentialRequest) this.payload;
                    CredentialCallback callback = new CredentialCallback(taskCompletionSource);
                    com.google.android.gms.internal.identity_credentials.zza service = (CredentialServiceProxy) client.getService();
                    Parcel parcel = service.obtainAndWriteInterfaceToken();
                    com.google.android.gms.internal.identity_credentials.zzc.zzc(parcel, callback);
                    com.google.android.gms.internal.identity_credentials.zzc.zzb(parcel, getCredentialRequest);
                    service.transactAndReadExceptionReturnVoid(1, parcel);
                    return;
                }
                case 7: {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskSource;
                    zaa service = (TelemetryServiceProxy) ((TelemetryClient) apiClient).getService();
                    Parcel parcel = service.zaa();
                    zac.zab(parcel, (t_2) this.payload);
                    service.zad(1, parcel);
                    // Unlike the other branches, this one completes the task with null right after
                    // the send instead of handing the task to a callback.
                    taskCompletionSource.setResult(null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // sync.ListenProvider
    public void onEvent(QuerySpec event) {
    }

    /**
     * payload must be a TaskCompletionSource; a second resolve or reject on the same source
     * throws, because a task can complete only once.
     */
    @Override
    public void resolve(String value) {
        ((TaskCompletionSource) this.payload).setResult(value);
    }

    @Override
    public void reject(String message) {
        ((TaskCompletionSource) this.payload).setException(new Exception(message));
    }

    @Override // tree.TreeVisitor
    public Object handle(Path path, Object visited, Object accumulator) {
        // Every branch returns null, so nothing is built up through the accumulator; results go
        // into the payload instead.
        switch (this.kind) {
            case 2:
                Node node = (Node) visited;
                // The node's value is stored under the path's string form, so a later visit with
                // the same string replaces the earlier entry.
                String key = path.asString();
                Object value = node.getValue(true);
                ((HashMap) this.payload).put(key, value);
                return null;
            case 4:
                ViewSet viewSet = (ViewSet) visited;
                boolean empty = path.isEmpty();
                SyncManager syncManager = (SyncManager) this.payload;
                // At the root, or where no complete view exists, every view's query is released
                // and announced; otherwise only the complete view's query is.
                if (empty || !viewSet.hasCompleteView()) {
                    for (QueryView view : (ArrayList<QueryView>) viewSet.views()) {
                        QuerySpec query = view.query;
                        ListenProvider listenProvider = syncManager.listenProvider;
                        // The listen query is taken before release, and the provider hears of it
                        // only after the sync manager has let the query go.
                        QuerySpec listenQuery = SyncManager.toListenQuery(query);
                        syncManager.release(query);
                        listenProvider.onEvent(listenQuery);
                    }
                } else {
                    QuerySpec query = viewSet.completeView().query;
                    ListenProvider listenProvider = syncManager.listenProvider;
                    QuerySpec listenQuery = SyncManager.toListenQuery(query);
                    syncManager.release(query);
                    listenProvider.onEvent(listenQuery);
                }
                return null;
            // Default kinds collect each visited object into the ArrayList payload, in visit
            // order.
            default:
                ((ArrayList) this.payload).add(visited);
                return null;
        }
    }

    @Override // sync.ListenProvider
    public void subscribe(QuerySpec event, ListenTag tag, ListenHandler handler, ListenHandler onComplete) {
        // The work is deferred: the task wraps this provider, the query and the completion
        // handler, and runs when the scheduler executes it.
        ListenTask task = new ListenTask(this, event, onComplete);
        EventScheduler scheduler = (EventScheduler) this.payload;
        scheduler.schedule(task);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes without wrapping; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
