/*
 * Module configuration backed by one GUI registry and one action set, both fixed at construction.
 * Registry lookups answer only for that registry's id. Actions are installed into a new
 * ActionManager on every createActions call, while shortcuts are installed once into a lazily
 * created ShortcutManager. Loading, saving, importing, removing, resetting and switching leave the
 * configuration unchanged; adding a registry or exporting throws UnsupportedOperationException.
 */
package beldetia.marvin.uif.builder;

import beldetia.marvin.uif.action.ActionRegistry;
import beldetia.marvin.uif.action.manager.ActionManager;
import beldetia.marvin.uif.builder.impl.action.ActionSet;
import beldetia.marvin.uif.model.GUIRegistry;
import beldetia.marvin.uif.module.Configurer;
import beldetia.marvin.uif.module.ModuleConfiguration;
import beldetia.marvin.uif.shortcut.ShortcutManager;

import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.OutputStream;

public class SimpleModuleConfiguration implements ModuleConfiguration {
    private GUIRegistry registry;
    private ActionSet actions;
    /**
     * Created by the first createShortcutManager call and reused afterwards.
     */
    private ShortcutManager shortcutManager;

    public SimpleModuleConfiguration(GUIRegistry registry, ActionSet actions) {
        this.actions = actions;
        this.registry = registry;
    }

    public void loadConfiguration(InputStream is) {
    }

    public void saveConfiguration(OutputStream os) {
    }

    public void addRegistry(GUIRegistry registry, boolean depends) {
        throw new UnsupportedOperationException();
    }

    /**
     * Each call builds a separate ActionManager constructed with libActions and installs the
     * actions into it again, so managers from different calls are not shared.
     */
    public ActionRegistry createActions(ActionRegistry libActions, Configurer[] configurers) {
        ActionManager manager = new ActionManager(libActions);
        actions.installActions(manager, configurers);
        return manager;
    }

    public void exportConfiguration(OutputStream os, String id, boolean includeActions) {
        throw new UnsupportedOperationException();
    }


    public String getActive() {
        return registry.getID();
    }

    public GUIRegistry getActiveRegistry() {
        return registry;
    }

    /**
     * The reference check lets a null id match a registry whose id is also null; other ids are
     * compared with equals. Any non-matching id yields null, which also makes getRegistryDefaults
     * and getRegistryName return null.
     */
    public GUIRegistry getRegistry(String id) {
        if (id == registry.getID()
                || id != null && id.equals(registry.getID())) {
            return registry;
        }
        return null;
    }

    public GUIRegistry getRegistryDefaults(String id) {
        return getRegistry(id);
    }

    public String[] getRegistryIDs() {
        return new String[] { registry.getID() };
    }

    public String getRegistryName(String id) {
        GUIRegistry registry = getRegistry(id);
        return registry != null ? registry.getDisplayName() : null;
    }

    public ShortcutManager createShortcutManager() {
        // Shortcuts are installed only on the first call; later calls return the same manager
        // without installing again.
        if (shortcutManager == null) {
            shortcutManager = new ShortcutManager();
            actions.installShortcuts(shortcutManager);
        }
        return shortcutManager;
    }

    public void loadShortcutConfiguration(ShortcutManager sm, InputStream is) {
    }

    public void saveShortcutConfiguration(ShortcutManager sm, OutputStream os) {
    }

    public void addPropertyChangeListener(PropertyChangeListener l) {
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
    }

    public String importConfiguration(InputStream is, boolean defaults) {
        return null;
    }

    public void removeRegistry(String id) {
    }

    public void resetRegistry(String id) {
    }

    /**
     * getActive keeps returning the single registry's id whatever id is passed here.
     */
    public void setActive(String id) {
    }

    /**
     * Shallow copy: the clone shares the registry, the action set and any shortcut manager already
     * created. It returns null if the runtime refuses to clone.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
