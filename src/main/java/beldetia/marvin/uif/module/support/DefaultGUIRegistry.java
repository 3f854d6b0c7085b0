/*
 * Plain GUIRegistry holding an id and a display name, externalized as those two objects in that
 * order.
 */
package beldetia.marvin.uif.module.support;

import beldetia.marvin.uif.model.GUIRegistry;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/** A registry with an ID and a display name. */
public class DefaultGUIRegistry implements GUIRegistry, Externalizable {
    private String id;
    private String displayName;

    /**
     * Externalizable deserialization calls this public no-arg constructor, and readExternal then
     * fills the fields.
     */
    public DefaultGUIRegistry() {
    }

    public DefaultGUIRegistry(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    public String getID() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(id);
        out.writeObject(displayName);
    }

    /**
     * Reads in the same order writeExternal writes; either field may be null, since writeObject
     * accepts null.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        id = (String) in.readObject();
        displayName = (String) in.readObject();
    }
}
