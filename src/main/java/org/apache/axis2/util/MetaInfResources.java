package org.apache.axis2.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;

import org.apache.axis2.description.AxisService;

/**
 * Validates and resolves resources located below {@code META-INF/} in a
 * service archive.
 *
 * <p>Only {@code .xsd} and {@code .wsdl} extensions are accepted.  Path
 * traversal sequences ({@code ..}), absolute paths, drive-letter prefixes,
 * and missing files are rejected silently.</p>
 */
public class MetaInfResources {

    private MetaInfResources() {
        // Utility class — not instantiable
    }

    /**
     * Returns {@code true} when {@code resourceUri} looks like a servable
     * META-INF resource: ends with {@code .xsd} or {@code .wsdl} and contains
     * no path traversal sequences.
     *
     * @param resourceUri the requested resource path (without leading {@code /})
     * @return {@code true} if the path is safe and has an acceptable extension
     */
    public static boolean isServable(String resourceUri) {
        if (resourceUri == null || resourceUri.isEmpty()) {
            return false;
        }
        String lower = resourceUri.toLowerCase(Locale.ENGLISH);
        // Suffix length to strip for the base-name check, e.g. "a/b.wsdl" gives 5 and base "a/b";
        // 0 means neither suffix. Matching ignores case, and ENGLISH keeps it independent of the
        // default locale.
        int extLen = lower.endsWith(".xsd") ? 4 : (lower.endsWith(".wsdl") ? 5 : 0);
        if (extLen == 0) {
            return false;
        }
        // reject anything whose base name is empty (pure extension, e.g. ".xsd")
        String base = resourceUri.substring(0, resourceUri.length() - extLen);
        // A slash right before the suffix, e.g. "dir/.xsd", also leaves an empty file name.
        if (base.isEmpty() || base.endsWith("/")) {
            return false;
        }
        // reject path traversal, absolute paths, and Windows drive-letter paths
        return resourceUri.indexOf("..") < 0
                && resourceUri.indexOf(':') < 0
                && !resourceUri.startsWith("/");
    }

    /**
     * Looks up a resource in the META-INF/ tree of the service's class loader.
     *
     * @param svc         the Axis2 service whose class loader to search
     * @param resourceUri the path below {@code META-INF/}; must pass
     *                    {@link #isServable(String)}
     * @return an open {@link InputStream}, or {@code null} if the resource does
     * not exist, is rejected by {@link #isServable(String)}, or if an
     * I/O error occurs while reading
     */
    public static InputStream getResourceAsStream(AxisService svc, String resourceUri) {
        if (svc == null || !isServable(resourceUri)) {
            return null;
        }
        ClassLoader cl = svc.getClassLoader();
        // findResource is public only on URLClassLoader; other loaders give null.
        if (!(cl instanceof URLClassLoader)) {
            return null;
        }
        // This searches only this loader's own URLs, without asking the parent first, so parent
        // META-INF trees are not reached.
        URL url = ((URLClassLoader) cl).findResource("META-INF/" + resourceUri);
        if (url == null) {
            return null;
        }
        try {
            // The caller owns the returned stream and must close it.
            return url.openStream();
        } catch (IOException e) {
            // A read failure gives the same null as a missing resource.
            return null;
        }
    }
}
