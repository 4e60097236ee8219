/*
 * Expects SharedException.get to return a new instance on each call, with an empty stack trace.
 */
package exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class SharedExceptionTest {

    @Test
    public void testRunsGetAFreshInstanceWithoutAStackTrace() {
        SharedException first = SharedException.get();
        assertNotSame(first, SharedException.get());
        assertEquals(0, first.getStackTrace().length);
    }
}
