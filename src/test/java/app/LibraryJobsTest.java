package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.net.*;
import app.dispatch.*;
import app.util.*;
import com.google.gson.internal.*;
import components.ComponentKey;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsTest {
    private static List<?> transports(boolean internet, int... transports) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (internet) {
            shadowOf(capabilities).addCapability(12);
        }
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        return TaskAdapter.transportNames(capabilities);
    }

    @Test
    public void transportNamesNameTheConnection() {
        assertEquals(List.of("wifi", "ethernet", "vpn", "mobile", "bluetooth"), transports(true, 2, 0, 4, 3, 1, 5));
        assertEquals(List.of("none"), transports(false, 1, 3));
        assertEquals(List.of("satellite"), transports(true, 10));
        assertEquals(List.of("other"), transports(true, 8));
        assertEquals(List.of("none"), TaskAdapter.transportNames(null));
    }

    private static VersionSummary summary(Set<LibraryVersion> versions) {
        return (VersionSummary) new ProviderFactory(0).createRegistrar(
                key -> key.equals(ComponentKey.of(LibraryVersion.class)) ? versions : Set.of());
    }

    @Test
    public void versionSummaryJoinsTheContainersLibraryVersions() {
        Set<LibraryVersion> versions = new LinkedHashSet<>();
        versions.add(new LibraryVersion("fire-core", "3.1.0"));
        versions.add(new LibraryVersion("fire-auth", "5.0.2"));
        VersionSummary summary = summary(versions);
        versions.add(new LibraryVersion("fire-db", "1"));
        assertEquals("fire-core/3.1.0 fire-auth/5.0.2", summary.versions);
        assertSame(summary.registry, summary(Set.of()).registry);
        assertSame(TaskAdapter.instance, summary.registry);
    }

    @Test
    public void libraryVersionIsAValue() {
        LibraryVersion version = new LibraryVersion("a", "1");
        assertEquals(new LibraryVersion("a", "1"), version);
        assertEquals(new LibraryVersion("a", "1").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("1", "a").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("a", "2"), version);
        assertEquals("LibraryVersion{libraryName=a, version=1}", version.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null));
    }

    @Test
    public void collectionsAreMadeByKind() {
        Class<?>[] expected = {LinkedTreeMap.class, LinkedHashMap.class, TreeMap.class, ConcurrentHashMap.class,
                ConcurrentSkipListMap.class, ArrayList.class, LinkedHashSet.class, TreeSet.class, ArrayDeque.class};
        for (int kind = 19; kind <= 27; kind++) {
            assertEquals(expected[kind - 19], new ProviderFactory(kind).createCollection().getClass());
        }
    }

    public static class Throwing {
        public Throwing() {
            throw new IllegalStateException("no");
        }
    }

    public static class NoDefault {
        final int value;

        public NoDefault(int value) {
            this.value = value;
        }
    }

    @Test
    public void objectsAreConstructed() throws Exception {
        assertEquals(StringBuilder.class, new TaggedDelegate(StringBuilder.class.getConstructor(), 14).e().getClass());
        Constructor<?> throwing = Throwing.class.getConstructor();
        RuntimeException failed = assertThrows(RuntimeException.class, () -> new TaggedDelegate(throwing, 14).e());
        assertEquals("no", failed.getCause().getMessage());
        assertTrue(failed.getMessage(), failed.getMessage().contains("'app.LibraryJobsTest$Throwing()'"));
        assertEquals(0, ((NoDefault) new TaggedDelegate(NoDefault.class, 0).e()).value);
        failed = assertThrows(RuntimeException.class, () -> new TaggedDelegate(Class.class, 0).e());
        assertTrue(failed.getMessage(), failed.getMessage().startsWith("Unable to create instance of class java.lang.Class."));
    }
}
