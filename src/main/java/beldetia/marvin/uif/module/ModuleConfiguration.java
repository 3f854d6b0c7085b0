/*
 * Contract for one module's configuration: a set of GUI registries, one of them active, along with
 * their defaults. It also covers factories for the module's action registry and shortcut manager,
 * stream-based load, save, import and export, and property change listeners. Implementations are
 * Cloneable.
 */
package beldetia.marvin.uif.module;

import beldetia.marvin.uif.action.ActionRegistry;
import beldetia.marvin.uif.model.GUIRegistry;
import beldetia.marvin.uif.shortcut.ShortcutManager;

import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.OutputStream;

/** A module's registries, actions and shortcuts. */
public interface ModuleConfiguration extends Cloneable {

    void loadConfiguration(InputStream is);

    void saveConfiguration(OutputStream os);

    void addRegistry(GUIRegistry registry, boolean depends);

    ActionRegistry createActions(ActionRegistry libActions, Configurer[] configurers);

    void exportConfiguration(OutputStream os, String id, boolean includeActions);

    String getActive();

    GUIRegistry getActiveRegistry();

    GUIRegistry getRegistry(String id);

    GUIRegistry getRegistryDefaults(String id);

    String[] getRegistryIDs();

    String getRegistryName(String id);

    ShortcutManager createShortcutManager();

    void loadShortcutConfiguration(ShortcutManager sm, InputStream is);

    void saveShortcutConfiguration(ShortcutManager sm, OutputStream os);

    void addPropertyChangeListener(PropertyChangeListener l);

    void removePropertyChangeListener(PropertyChangeListener l);

    String importConfiguration(InputStream is, boolean defaults);

    void removeRegistry(String id);

    void resetRegistry(String id);

    void setActive(String id);

    /**
     * Redeclared public so callers can clone through the interface, since Object.clone is
     * protected.
     */
    Object clone();
}
