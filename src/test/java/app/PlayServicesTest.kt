/*
 * Robolectric tests that run TaskAdapter tags against clients backed by a PlayServices object,
 * reading each answer from the task source the call completes. They check blockstore storage,
 * credential and telemetry requests, and that a transaction failure reaches the caller unchanged.
 */
package app

import android.os.*
import androidx.credentials.CredentialManager
import app.util.*
import blockstore.BlockstoreServiceClient
import com.google.android.gms.PlayServices
import com.google.android.gms.common.internal.t_2
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.tasks.TaskCompletionSource
import credentials.CredentialsClient
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import requests.BlockstoreRequest
import telemetry.TelemetryClient

@RunWith(RobolectricTestRunner::class)
class PlayServicesTest {
    private val service = PlayServices()

    /**
     * task.result is read at once and throws if the task is not complete, so each tag must
     * complete the source before accept returns.
     */
    private fun call(kind: Int, request: Any, client: Any): Any? {
        val source = TaskCompletionSource<Any?>()
        TaskAdapter(request, kind).accept(client, source)
        return source.task.result
    }

    @Test
    fun blockstoreStoresTheBytes() {
        // Storing three bytes answers 3, and the bytes must land in the service under their key.
        assertEquals(3, call(5, BlockstoreRequest("key", byteArrayOf(1, 2, 3)), BlockstoreServiceClient(service)))
        assertArrayEquals(byteArrayOf(1, 2, 3), service.blocks["key"])
    }

    @Test
    fun credentialsAndTelemetryReachTheService() {
        assertEquals("password credential for https://app.example", call(0, GetCredentialRequest("password", "https://app.example"), CredentialsClient(service)))
        // Telemetry completes with null and the service must record the request.
        assertNull(call(7, t_2(2, "signIn"), TelemetryClient(service)))
        assertEquals(listOf(t_2(2, "signIn")), service.telemetry)
        assertTrue(ProviderFactory(0).create(RuntimeEnvironment.getApplication()) is CredentialManager)
    }

    @Test
    fun failedTransactionsPassOutUnchanged() {
        val down = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean = throw RemoteException("down")
        }
        // The RemoteException escapes accept itself: a failed task would surface as a different
        // exception from result.
        val failed = assertThrows(RemoteException::class.java) { call(5, BlockstoreRequest("k", ByteArray(0)), BlockstoreServiceClient(down)) }
        assertEquals("down", failed.message)
    }
}
