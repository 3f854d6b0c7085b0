/*
 * Holds a module's actions in insertion order. It either copies them into an ActionManager and
 * then runs configurers over it, or pushes their KeyStroke accelerators into a ShortcutManager.
 * Serialization writes the whole map as one object.
 */
package beldetia.marvin.uif.builder.impl.action;

import beldetia.marvin.uif.action.manager.ActionManager;
import beldetia.marvin.uif.module.Configurer;
import beldetia.marvin.uif.shortcut.ShortcutManager;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.Action;
import javax.swing.KeyStroke;

/** A module's actions by id, in the order added. */
public class ActionSet implements Externalizable {
    private Map<String, Action> actions = new LinkedHashMap<String, Action>();

    public void addAction(String id, Action action) {
        actions.put(id, action);
    }

    /**
     * Configurers run only after every action is added, so each can look up any of the set's ids;
     * an empty array runs none.
     */
    public void installActions(ActionManager manager, Configurer[] configurers) {
        for (Map.Entry<String, Action> e : actions.entrySet()) {
            manager.addAction(e.getKey(), e.getValue());
        }
        for (Configurer c : configurers) {
            c.configure(manager);
        }
    }

    public void installShortcuts(ShortcutManager sm) {
        for (Map.Entry<String, Action> e : actions.entrySet()) {
            Object key = e.getValue().getValue(Action.ACCELERATOR_KEY);
            // Actions with no accelerator, or one that is not a KeyStroke, get no shortcut.
            if (key instanceof KeyStroke) {
                sm.setShortcut(e.getKey(), (KeyStroke) key);
            }
        }
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(actions);
    }

    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The implicit public no-arg constructor lets deserialization create the set before this
        // line replaces its map.
        actions = (Map<String, Action>) in.readObject();
    }
}
