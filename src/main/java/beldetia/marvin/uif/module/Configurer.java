package beldetia.marvin.uif.module;

import beldetia.marvin.uif.action.ActionRegistry;

/** A module's hook that sets up its actions once they are installed. */
public interface Configurer {

    /**
     * Called once the module's actions are installed, so they can be changed.
     */
    void configure(ActionRegistry actions);
}
