package beldetia.marvin.uif.model;

/** A named registry of a module's GUI. */
public interface GUIRegistry {

    /**
     * Registries are looked up by this ID; the display name may be null.
     */
    String getID();

    String getDisplayName();
}
