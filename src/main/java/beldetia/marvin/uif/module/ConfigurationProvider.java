/*
 * Abstract loader that builds a ModuleConfiguration, or just a GUIRegistry, from resource names
 * passed with a class; both fail with ConfigurationException.
 */
package beldetia.marvin.uif.module;

import beldetia.marvin.uif.model.GUIRegistry;

/** Loads module configurations and registries from resources. */
public abstract class ConfigurationProvider {

    public abstract ModuleConfiguration getConfiguration(
            Class resClass, String registryResource, String actionsetPath)
            throws ConfigurationException;

    public abstract GUIRegistry getRegistry(Class resClass, String registryResource)
            throws ConfigurationException;
}
