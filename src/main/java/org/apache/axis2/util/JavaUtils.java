package org.apache.axis2.util;

/**
 * Conversions of loosely typed values, such as parameter values.
 */
public class JavaUtils {

    private JavaUtils() {
        // Utility class — not instantiable
    }

    /**
     * Returns {@code true} only for {@link Boolean#TRUE} and for a String equal to
     * {@code "true"} ignoring case; anything else, {@code null} included, is {@code false}.
     *
     * @param value the value to test
     * @return whether the value is explicitly true
     */
    public static boolean isTrueExplicitly(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String && "true".equalsIgnoreCase((String) value);
    }
}
