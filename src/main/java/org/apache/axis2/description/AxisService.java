package org.apache.axis2.description;

/**
 * Describes one deployed service; here it holds the class loader of the service's archive.
 */
public class AxisService {

    private ClassLoader classLoader;

    /**
     * @return the class loader of the service's archive, or {@code null} if none was set
     */
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    /**
     * @param classLoader the class loader of the service's archive
     */
    public void setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
