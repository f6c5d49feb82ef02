/*
 * Robolectric tests of the app's utility types. They cover how TaskAdapter names a network's
 * transports, how ProviderFactory builds a version summary from a ComponentRuntime and creates
 * empty collections by tag, LibraryVersion's equality, hashing and text form, and TaggedDelegate's
 * reflective construction and its errors.
 */
package app

import android.net.NetworkCapabilities
import app.dispatch.TaggedDelegate
import app.util.*
import com.google.gson.internal.LinkedTreeMap
import com.google.firebase.components.*
import java.util.*
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class LibraryCallbacksTest {
    // Starts from a blank shadow instance. The internet flag adds capability 12, and each vararg
    // value is added as a transport type.
    private fun transports(internet: Boolean, vararg transports: Int): List<*> {
        val capabilities: NetworkCapabilities = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(capabilities).addCapability(12)
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        return TaskAdapter.transportNames(capabilities)
    }

    @Test
    fun transportNamesNameTheConnection() {
        assertEquals(listOf("wifi", "ethernet", "vpn", "mobile", "bluetooth"), transports(true, 2, 0, 4, 3, 1, 5))
        // Without the internet capability the answer is none, even though two transports are
        // present.
        assertEquals(listOf("none"), transports(false, 1, 3))
        assertEquals(listOf("satellite"), transports(true, 10))
        assertEquals(listOf("other"), transports(true, 8))
        // A null capabilities object also gives none rather than throwing.
        assertEquals(listOf("none"), TaskAdapter.transportNames(null))
    }

    // Each version is added to the LibraryVersion set of a fresh runtime, and tag 0's factory
    // builds the summary from it; with no versions the set is empty.
    private fun summary(vararg versions: LibraryVersion) = ProviderFactory(0).create(ComponentRuntime({ it.run() }, listOf(),
        *versions.map { Component.intoSet(it, LibraryVersion::class.java) }.toTypedArray())) as VersionSummary

    @Test
    fun versionSummaryJoinsTheContainersLibraryVersions() {
        val summary = summary(LibraryVersion("fire-core", "3.1.0"))
        assertEquals("fire-core/3.1.0", summary.versions)
        // Summaries built from two different runtimes must share one registry object.
        assertSame(summary.registry, summary().registry)
        // join writes name/version pairs separated by a space, in the set's iteration order.
        assertEquals("a/1 b/2", VersionSummary.join(linkedSetOf(LibraryVersion("a", "1"), LibraryVersion("b", "2"))))
    }

    @Test
    fun libraryVersionIsAValue() {
        val version = LibraryVersion("a", "1")
        assertEquals(LibraryVersion("a", "1"), version)
        assertEquals(LibraryVersion("a", "1").hashCode(), version.hashCode())
        // Swapping the two fields must change the hash for this pair, so the fields are not
        // combined symmetrically.
        assertNotEquals(LibraryVersion("1", "a").hashCode(), version.hashCode())
        assertNotEquals(LibraryVersion("a", "2"), version)
        assertEquals("LibraryVersion{libraryName=a, version=1}", version.toString())
        // A null version is rejected at construction with NullPointerException.
        assertThrows(NullPointerException::class.java) { LibraryVersion("a", null) }
    }

    @Test
    fun collectionsAreMadeByKind() {
        val expected = listOf(LinkedTreeMap::class, LinkedHashMap::class, TreeMap::class, ConcurrentHashMap::class,
            ConcurrentSkipListMap::class, ArrayList::class, LinkedHashSet::class, TreeSet::class, ArrayDeque::class)
        // Tags 19 to 27 map in order to the nine expected types: tag 19 gives Gson's LinkedTreeMap
        // and tag 27 gives ArrayDeque.
        expected.forEachIndexed { i, type -> assertEquals(type.java, ProviderFactory(19 + i).construct().javaClass) }
    }

    class Throwing { init { throw IllegalStateException("no") } }

    class NoDefault(val value: Int)

    @Test
    fun objectsAreConstructed() {
        assertEquals(StringBuilder::class.java, TaggedDelegate(StringBuilder::class.java.getConstructor(), 14).construct()!!.javaClass)
        /**
         * A constructor that throws is wrapped in a RuntimeException. Its cause is the original
         * exception, and its message quotes the constructor in single quotes.
         */
        var failed = assertThrows(RuntimeException::class.java) { TaggedDelegate(Throwing::class.java.getConstructor(), 14).construct() }
        assertEquals("no", failed.cause!!.message)
        assertTrue(failed.message, failed.message!!.contains("'app.LibraryCallbacksTest\$Throwing()'"))
        /**
         * Tag 0 builds a class that has no no-argument constructor, leaving its Int field at the
         * zero default.
         */
        assertEquals(0, (TaggedDelegate(NoDefault::class.java, 0).construct() as NoDefault).value)
        /**
         * Class itself cannot be instantiated this way, so tag 0 fails with a RuntimeException
         * naming it.
         */
        failed = assertThrows(RuntimeException::class.java) { TaggedDelegate(Class::class.java, 0).construct() }
        assertTrue(failed.message, failed.message!!.startsWith("Unable to create instance of class java.lang.Class."))
    }
}
