/*
 * Loads a module's GUI registry and action set from serialized resources and wraps them in a
 * SimpleModuleConfiguration. Both public methods go through loadResource, which chooses the
 * resource name, and then readResource, which opens the data through openStream. The stream is
 * decoded either through Externalizable.readExternal or through standard Java serialization,
 * depending on its version header. Failures reach callers as ConfigurationException.
 */
package beldetia.marvin.sketch.swing;

import beldetia.common.util.BasicEnvironment;
import beldetia.marvin.uif.builder.SimpleModuleConfiguration;
import beldetia.marvin.uif.builder.impl.action.ActionSet;
import beldetia.marvin.uif.model.GUIRegistry;
import beldetia.marvin.uif.module.ConfigurationException;
import beldetia.marvin.uif.module.ConfigurationProvider;
import beldetia.marvin.uif.module.ModuleConfiguration;
import beldetia.marvin.uif.module.support.DefaultGUIRegistry;
import beldetia.marvin.uif.util.Utils;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;

public class SimpleConfigurationProvider extends ConfigurationProvider {

    public ModuleConfiguration getConfiguration(
            Class resClass, String registryResource, String actionsetPath)
            throws ConfigurationException {
        // The registry is read before the action set, and if either load fails the exception
        // propagates and no configuration is built.
        return new SimpleModuleConfiguration(
                (GUIRegistry)loadResource(resClass, DefaultGUIRegistry.class, registryResource),
                (ActionSet)loadResource(resClass, ActionSet.class, actionsetPath));
    }

    public GUIRegistry getRegistry(Class resClass, String registryResource)
            throws ConfigurationException {
        return (GUIRegistry) loadResource(
                resClass, DefaultGUIRegistry.class, registryResource);
    }

    private static Object loadResource(
            Class resClass, Class restype, String res) throws ConfigurationException {
        // Non-GUIRegistry types whose name lacks the suffix try a serialized variant first: a
        // request for "actions" reads "actions.ser" if that loads, otherwise "actions".
        // GUIRegistry types always use the name as given.
        if (!GUIRegistry.class.isAssignableFrom(restype) && !res.endsWith(".ser")) {
            try {
                return readResource(resClass, restype, res + ".ser");
            } catch (ConfigurationException e) {
                // fall back to the resource name without the .ser suffix
            }
        }
        return readResource(resClass, restype, res);
    }

    private static Object readResource(
            Class resClass, Class restype, String res) throws ConfigurationException {
        InputStream is = null;
        ObjectInputStream ois = null;
        try {
            is = openStream(resClass, res);
            if (is == null) {
                throw new ConfigurationException("Missing resource: " + res);
            }
            Utils.VersionedInputStream vis = new Utils.VersionedInputStream(is);
            ois = new ObjectInputStream(vis);
            Object obj;
            // A version of -1 marks a plain serialized object read with readObject. Any other
            // version means restype is created with its no-arg constructor and fills itself from
            // the stream, so restype must then be Externalizable.
            if (vis.getVersion() != -1) {
                obj = restype.newInstance();
                ((Externalizable)obj).readExternal(ois);
            } else {
                obj = ois.readObject();
            }
            // A wrong type makes cast throw ClassCastException, which is reported below as an
            // invalid resource.
            return restype.cast(obj);
        } catch (InstantiationException e) {
            throw new ConfigurationException(e);
        } catch (IllegalAccessException e) {
            throw new ConfigurationException(e);
        } catch (MalformedURLException e) {
            throw new ConfigurationException(e);
        } catch (IOException e) {
            throw new ConfigurationException(e);
        } catch (ClassNotFoundException e) {
            throw new ConfigurationException("Invalid resource", e);
        } catch (ClassCastException e) {
            throw new ConfigurationException("Invalid resource", e);
        } finally {
            Utils.close(ois);
            Utils.close(is);
        }
    }

    /**
     * Looks up the resource relative to resClass first, then through Utils.getInputStream. Returns
     * null when neither finds it, which readResource reports as a missing resource.
     */
    private static InputStream openStream(Class resClass, String resource) {
        InputStream in =
                BasicEnvironment.getResourceAsStream(resClass, resource);
        if (in == null) {
            in = Utils.getInputStream(resource);
        }
        return in;
    }
}
