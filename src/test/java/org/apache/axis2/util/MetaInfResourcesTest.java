/*
 * Checks which META-INF paths count as servable, and that reads go through the service's own class
 * loader only. Each read test builds folders under a JUnit temporary folder and writes files whose
 * text is their own name. It then wraps the folders in URLClassLoaders, so a parent loader can
 * hold a file that the service's loader must not hand out.
 */
package org.apache.axis2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.apache.axis2.description.AxisService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MetaInfResourcesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void isServableAcceptsXsdAndWsdl() {
        assertTrue(MetaInfResources.isServable("a.xsd"));
        assertTrue(MetaInfResources.isServable("types/b.WSDL"));
    }

    @Test
    public void isServableRefusesUnsafeOrUnnamedPaths() {
        // Refused: null or empty paths, names that are only an extension, other extensions,
        // parent-directory steps, absolute paths and drive-prefixed paths.
        String[] refused = {null, "", ".xsd", "dir/.wsdl", "a.txt", "../a.xsd", "/a.xsd", "c:a.xsd"};
        for (String path : refused) {
            assertFalse(path, MetaInfResources.isServable(path));
        }
    }

    @Test
    public void getResourceAsStreamReadsOnlyTheServiceLoadersOwnServableFiles() throws Exception {
        // The parent holds p.wsdl, which ordinary parent-first delegation in a URLClassLoader
        // would find; the lookup below must still return null for it.
        URLClassLoader parent = loader(archive("p.wsdl"), null);
        AxisService service = new AxisService();
        service.setClassLoader(loader(archive("x.wsdl", "notes.txt"), parent));

        try (InputStream in = MetaInfResources.getResourceAsStream(service, "x.wsdl")) {
            assertEquals("x.wsdl", new Scanner(in, "UTF-8").nextLine());
        }
        assertNull(MetaInfResources.getResourceAsStream(service, "missing.xsd"));
        // notes.txt exists in the archive but is not servable, so it is refused as well.
        assertNull(MetaInfResources.getResourceAsStream(service, "notes.txt"));
        assertNull(MetaInfResources.getResourceAsStream(service, "p.wsdl"));
        assertNull(MetaInfResources.getResourceAsStream(null, "x.wsdl"));

        // A loader with no URLs of its own, which can only delegate to the parent, must still
        // yield nothing for the parent's file.
        service.setClassLoader(new ClassLoader(parent) { });
        assertNull(MetaInfResources.getResourceAsStream(service, "p.wsdl"));
    }

    /** Makes a folder whose META-INF/ holds each named file, its name as its text. */
    private File archive(String... names) throws Exception {
        File dir = tmp.newFolder();
        File metaInf = new File(dir, "META-INF");
        metaInf.mkdir();
        for (String name : names) {
            Files.write(new File(metaInf, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        return dir;
    }

    private static URLClassLoader loader(File dir, ClassLoader parent) throws Exception {
        return new URLClassLoader(new URL[] {dir.toURI().toURL()}, parent);
    }
}
