/*
 * Checks that content based dispatch is allowed only when the message context carries the dispatch
 * parameter with Boolean.TRUE or a string equal to "true" in any case, and refused for any other
 * value, a null value, a missing parameter or a null context.
 */
package org.apache.axis2.dispatchers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.Parameter;
import org.junit.Test;

public class ContentBasedDispatchPolicyTest {

    /**
     * Builds a fresh context holding just the dispatch parameter, so each assertion sees exactly
     * one value.
     */
    private static MessageContext withValue(Object value) {
        MessageContext context = new MessageContext();
        context.addParameter(new Parameter(ContentBasedDispatchPolicy.ALLOW_CONTENT_BASED_DISPATCH, value));
        return context;
    }

    @Test
    public void allowedOnlyWhenExplicitlyTrue() {
        assertTrue(ContentBasedDispatchPolicy.isAllowed(withValue("true")));
        assertTrue(ContentBasedDispatchPolicy.isAllowed(withValue("TRUE")));
        assertTrue(ContentBasedDispatchPolicy.isAllowed(withValue(Boolean.TRUE)));
    }

    @Test
    public void notAllowedOtherwise() {
        assertFalse(ContentBasedDispatchPolicy.isAllowed(withValue("false")));
        assertFalse(ContentBasedDispatchPolicy.isAllowed(withValue("yes")));
        assertFalse(ContentBasedDispatchPolicy.isAllowed(withValue(null)));
        assertFalse(ContentBasedDispatchPolicy.isAllowed(new MessageContext()));
        // A null context must yield false rather than an exception.
        assertFalse(ContentBasedDispatchPolicy.isAllowed(null));
    }
}
