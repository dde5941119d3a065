package org.apache.axis2.context;

import java.util.HashMap;
import java.util.Map;

import org.apache.axis2.description.Parameter;

/**
 * The state of one message; here the parameters that apply to it.
 */
public class MessageContext {

    private final Map<String, Parameter> parameters = new HashMap<String, Parameter>();

    /**
     * Adds a parameter, replacing any earlier one of the same name.
     *
     * @param parameter the parameter to add
     */
    public void addParameter(Parameter parameter) {
        parameters.put(parameter.getName(), parameter);
    }

    /**
     * @param name the parameter's name
     * @return the parameter of that name, or {@code null} when there is none
     */
    public Parameter getParameter(String name) {
        return parameters.get(name);
    }
}
