/*
 * Runs check() twice on a fresh database. The first run must give 44 views; the second must write
 * nothing to System.err and leave the same set of views.
 */
package px.peasx.db.schema.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import org.junit.jupiter.api.Test;

class PEASxViewsTest extends ViewsDb {

    @Test
    void checkCreatesEveryViewOnceAndAgainChangesNothing() throws Exception {
        new PEASxViews().check();
        Set<String> created = views();
        assertEquals(44, created.size(), created.toString());

        PrintStream err = System.err;
        ByteArrayOutputStream reported = new ByteArrayOutputStream();
        // Output is captured so that any error report from the second run fails the test. The
        // finally block restores the real stream.
        System.setErr(new PrintStream(reported, true));
        try {
            new PEASxViews().check();
        } finally {
            System.setErr(err);
        }
        assertEquals("", reported.toString());
        assertEquals(created, views());
    }
}
