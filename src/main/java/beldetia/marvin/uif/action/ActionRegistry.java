package beldetia.marvin.uif.action;

import javax.swing.Action;

/** Actions by id. */
public interface ActionRegistry {

    /** The action of that id, or null. */
    Action getAction(String id);
}
