package org.apache.axis2.dispatchers;

import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.Parameter;
import org.apache.axis2.util.JavaUtils;

/**
 * Utility class that reads the content based dispatch policy from the message context parameters.
 * Content based dispatching is only allowed when the parameter is explicitly set to true; otherwise it
 * is skipped by returning 'false'.
 */
public final class ContentBasedDispatchPolicy {
    /**
     * Name of the message context parameter to look up. Content based dispatch is allowed only
     * when this parameter is explicitly true.
     */
    public static final String ALLOW_CONTENT_BASED_DISPATCH = "allowContentBasedServiceDispatch";

    private ContentBasedDispatchPolicy() {
    }

    /**
     * Static method that returns true only if the parameter for the
     * dispatch policy is present with the value true.
     */
    public static boolean isAllowed(MessageContext msgContext) {
        // Do not read the Parameter if the messageContext is null
        if (msgContext == null) {
            return false;
        }

        Parameter parameter = msgContext.getParameter(ALLOW_CONTENT_BASED_DISPATCH);
        // Default value would be negative (false)
        if (parameter == null || parameter.getValue() == null) {
            return false;
        }

        // This is reached only with a non-null value, so a parameter declared without a value also
        // counts as not allowed.
        return JavaUtils.isTrueExplicitly(parameter.getValue());
    }
}
