/*
 * Resolves actions by id from its own map first, and falls back to the library registry it was
 * built with.
 */
package beldetia.marvin.uif.action.manager;

import beldetia.marvin.uif.action.ActionRegistry;

import java.util.HashMap;
import java.util.Map;
import javax.swing.Action;

/** A module's own actions over a library's actions. */
public class ActionManager implements ActionRegistry {
    private final Map<String, Action> actions = new HashMap<String, Action>();
    private final ActionRegistry libActions;

    public ActionManager(ActionRegistry libActions) {
        this.libActions = libActions;
    }

    public void addAction(String id, Action action) {
        actions.put(id, action);
    }

    public Action getAction(String id) {
        Action action = actions.get(id);
        // A local action hides a library action of the same id; with a null library, a miss
        // returns null.
        return action != null || libActions == null ? action : libActions.getAction(id);
    }
}
