package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource package is built with the code's fixed ids. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void pinnedStringIdsResolve() {
        assertEquals("line_slope", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(0x7f090084));
    }
}
