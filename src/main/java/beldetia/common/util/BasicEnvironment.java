package beldetia.common.util;

import java.io.InputStream;

/** Access to the environment the code runs in. */
public class BasicEnvironment {

    /**
     * Names without a leading "/" resolve against the class's package; null when nothing is found.
     */
    public static InputStream getResourceAsStream(Class c, String name) {
        return c.getResourceAsStream(name);
    }
}
