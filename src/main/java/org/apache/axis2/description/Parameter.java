package org.apache.axis2.description;

/**
 * A named value; the value is {@code null} for a parameter declared without one.
 */
public class Parameter {

    private final String name;
    private final Object value;

    /**
     * @param name  the parameter's name
     * @param value the parameter's value, may be {@code null}
     */
    public Parameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    /**
     * @return the parameter's name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the parameter's value, or {@code null}
     */
    public Object getValue() {
        return value;
    }
}
