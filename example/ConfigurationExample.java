/*
 * Runs a configuration round trip end to end. main serializes a registry and a two-action set into
 * the folder named by the first argument, loads them back through SimpleConfigurationProvider, and
 * prints the active registry. It then prints each of copy and paste with its name, enabled state
 * and shortcut. The write helper is used for both files, so each file holds exactly one plain
 * serialized object.
 */
import beldetia.marvin.sketch.swing.SimpleConfigurationProvider;
import beldetia.marvin.uif.builder.impl.action.ActionSet;
import beldetia.marvin.uif.module.Configurer;
import beldetia.marvin.uif.module.support.DefaultGUIRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;

/** Writes a registry and an action set into the folder given, then loads and shows them. */
public class ConfigurationExample {

    public static void main(String[] args) throws Exception {
        new File(args[0]).mkdirs();
        String dir = args[0] + "/";
        Action copy = new DefaultEditorKit.CopyAction();
        copy.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl C"));
        ActionSet set = new ActionSet();
        set.addAction("copy", copy);
        set.addAction("paste", new DefaultEditorKit.PasteAction());
        write(dir + "registry", new DefaultGUIRegistry("main", "Main window"));
        write(dir + "actions.ser", set);
        // The action set path is given without the .ser ending it was written under, while the
        // registry path names its file exactly.
        var c = new SimpleConfigurationProvider().getConfiguration(
                ConfigurationExample.class, dir + "registry", dir + "actions");
        // No library registry is passed, and the configurer disables paste after the set's actions
        // are installed.
        var actions = c.createActions(
                null, new Configurer[] {a -> a.getAction("paste").setEnabled(false)});
        var sm = c.createShortcutManager();
        System.out.println(c.getActive() + ": " + c.getActiveRegistry().getDisplayName());
        for (String id : new String[] {"copy", "paste"}) {
            Action a = actions.getAction(id);
            System.out.println(id + ": " + a.getValue(Action.NAME) + ", enabled " + a.isEnabled()
                    + ", shortcut " + Objects.toString(sm.getShortcut(id), "none"));
        }
    }

    private static void write(String file, Object o) throws Exception {
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
            oos.writeObject(o);
        }
    }
}
