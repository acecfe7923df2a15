/*
 * Checks that ResourcePaths.instance turns ids from 18000000 upward into paths under /g/ma or
 * /g/mf, keeping the id as the last segment, and gives null for ids outside the tables it holds.
 */
package app.resource.paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ResourcePathsTest {

    @Test
    public void eachTableResolvesItsIdsAndTheRestIsNull() {
        ResourcePaths paths = ResourcePaths.instance;
        assertEquals("/g/ma/18000000", paths.resolvePath(18000000));
        assertEquals("/g/mf/18000349", paths.resolvePath(18000349));
        assertEquals("/g/ma/18000120", paths.resolvePath(18000120));
        assertEquals("/g/mf/18000480", paths.resolvePath(18000480));
        assertEquals("/g/ma/18000249", paths.resolvePath(18000249));
        // 17999999 lies one below the lowest id tested and 18000500 above the highest, and both
        // are expected to resolve to nothing.
        assertNull(paths.resolvePath(17999999));
        assertNull(paths.resolvePath(18000500));
    }
}
