/*
 * Checked exception for a configuration or registry that cannot be loaded, carrying a message, a
 * cause or both.
 */
package beldetia.marvin.uif.module;

/** A configuration that could not be loaded. */
public class ConfigurationException extends Exception {

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(Throwable cause) {
        super(cause);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
