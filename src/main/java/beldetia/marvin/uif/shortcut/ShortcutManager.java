/*
 * Maps action ids to KeyStrokes, one per id; setting an id again replaces its shortcut, and
 * getShortcut returns null for an id never set.
 */
package beldetia.marvin.uif.shortcut;

import java.util.HashMap;
import java.util.Map;
import javax.swing.KeyStroke;

/** Shortcuts by action id. */
public class ShortcutManager {
    private final Map<String, KeyStroke> shortcuts = new HashMap<String, KeyStroke>();

    public void setShortcut(String id, KeyStroke shortcut) {
        shortcuts.put(id, shortcut);
    }

    public KeyStroke getShortcut(String id) {
        return shortcuts.get(id);
    }
}
