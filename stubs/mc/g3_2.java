// Stand-in for a shrunk library name: z() gives an empty list.
package mc;

import java.util.Collections;
import java.util.List;

public final class g3_2 {
    private g3_2() {}

    public static <T> List<T> z() { return Collections.emptyList(); }
}
