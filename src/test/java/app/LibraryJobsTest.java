package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

import app.util.LibraryVersion;
import app.util.ProviderFactory;
import app.util.VersionSummary;
import components.ComponentKey;

public class LibraryJobsTest {
    @Test
    public void versionSummaryJoinsTheContainersLibraryVersions() {
        Set<LibraryVersion> versions = new LinkedHashSet<>();
        versions.add(new LibraryVersion("fire-core", "3.1.0"));
        versions.add(new LibraryVersion("fire-auth", "5.0.2"));
        VersionSummary summary = (VersionSummary) new ProviderFactory(0).createRegistrar(
                key -> key.equals(ComponentKey.of(LibraryVersion.class)) ? versions : Set.of());
        assertEquals("fire-core/3.1.0 fire-auth/5.0.2", summary.versions);
    }
}
