/*
 * JUnit tests of SimpleConfigurationProvider. load prepares a registry beside the test class and a
 * serialized action set in a temporary folder, while other tests write their own files. The tests
 * check the active registry, actions built over a library, shortcuts taken from accelerators, and
 * messages for missing and invalid resources.
 */
package beldetia.marvin.sketch.swing;

import beldetia.marvin.uif.action.ActionRegistry;
import beldetia.marvin.uif.builder.impl.action.ActionSet;
import beldetia.marvin.uif.module.ConfigurationException;
import beldetia.marvin.uif.module.Configurer;
import beldetia.marvin.uif.module.ModuleConfiguration;
import beldetia.marvin.uif.module.support.DefaultGUIRegistry;
import beldetia.marvin.uif.shortcut.ShortcutManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.DefaultEditorKit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.*;

public class SimpleConfigurationProviderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final SimpleConfigurationProvider provider = new SimpleConfigurationProvider();

    private static void write(File f, Object o) throws IOException {
        try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(f))) {
            oos.writeObject(o);
        }
    }

    private String path(String name) {
        return new File(tmp.getRoot(), name).getPath();
    }

    /** A versioned registry beside this class, and a plain action set "acts.ser" in tmp. */
    private ModuleConfiguration load() throws Exception {
        // The registry is resolved through the class, so it is written into the class's own output
        // folder rather than tmp, and deleteOnExit removes it when the JVM exits.
        File reg = new File(new File(getClass().getResource(".").toURI()), "registry");
        reg.deleteOnExit();
        try (FileOutputStream os = new FileOutputStream(reg)) {
            // The four bytes give version 1, and the registry's fields follow through
            // writeExternal rather than as a serialized object.
            os.write(new byte[] {0, 0, 0, 1});
            ObjectOutputStream oos = new ObjectOutputStream(os);
            new DefaultGUIRegistry("main", "Main").writeExternal(oos);
            oos.flush();
        }
        Action copy = new DefaultEditorKit.CopyAction();
        copy.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke("ctrl C"));
        ActionSet set = new ActionSet();
        set.addAction("copy", copy);
        set.addAction("paste", new DefaultEditorKit.PasteAction());
        write(tmp.newFile("acts.ser"), set);
        // The action set is named without the .ser ending that acts.ser was written under.
        return provider.getConfiguration(getClass(), "registry", path("acts"));
    }

    @Test
    public void loadsRegistryAndActionSet() throws Exception {
        ModuleConfiguration c = load();
        assertEquals("Main", c.getActiveRegistry().getDisplayName());
        assertTrue(c.createActions(null, new Configurer[0]).getAction("paste")
                instanceof DefaultEditorKit.PasteAction);
    }

    @Test
    public void answersForItsOneRegistry() throws Exception {
        ModuleConfiguration c = load();
        assertEquals("main", c.getActive());
        assertEquals("Main", c.getRegistryName("main"));
        assertArrayEquals(new String[] {"main"}, c.getRegistryIDs());
        // The defaults for the only registry are expected to be the very instance that is active.
        assertSame(c.getActiveRegistry(), c.getRegistryDefaults("main"));
        assertNull(c.getRegistry("other"));
    }

    @Test
    public void createsActionsOverLibrary() throws Exception {
        Action cut = new DefaultEditorKit.CutAction();
        // The library supplies only cut, and the configurer disables paste after the set's actions
        // are installed.
        ActionRegistry actions = load().createActions(id -> "cut".equals(id) ? cut : null,
                new Configurer[] {a -> a.getAction("paste").setEnabled(false)});
        assertEquals(DefaultEditorKit.copyAction, actions.getAction("copy").getValue(Action.NAME));
        assertSame(cut, actions.getAction("cut"));
        assertFalse(actions.getAction("paste").isEnabled());
        // An id found neither in the set nor in the library yields null.
        assertNull(actions.getAction("none"));
    }

    @Test
    public void sharesOneShortcutManager() throws Exception {
        ModuleConfiguration c = load();
        ShortcutManager sm = c.createShortcutManager();
        assertEquals(KeyStroke.getKeyStroke("ctrl C"), sm.getShortcut("copy"));
        // Paste has no accelerator, so it gets no shortcut.
        assertNull(sm.getShortcut("paste"));
        assertSame(sm, c.createShortcutManager());
        // Even a clone of the configuration hands back the same shortcut manager.
        assertSame(sm, ((ModuleConfiguration) c.clone()).createShortcutManager());
    }

    @Test
    public void readsRegistryByExactName() throws Exception {
        write(tmp.newFile("r.ser"), new DefaultGUIRegistry("r", null));
        assertEquals("r", provider.getRegistry(getClass(), path("r.ser")).getID());
        // Unlike the action set, the registry name gets no ending added: r.ser loads, but r is
        // reported missing with its full path.
        assertEquals("Missing resource: " + path("r"), assertThrows(ConfigurationException.class,
                () -> provider.getRegistry(getClass(), path("r"))).getMessage());
        write(tmp.newFile("plain"), new ActionSet());
        // A file named exactly as given, with no .ser ending, is also accepted as an action set;
        // the test passes if nothing is thrown.
        provider.getConfiguration(getClass(), path("r.ser"), path("plain"));
    }

    @Test
    public void reportsInvalidResource() throws Exception {
        write(tmp.newFile("text"), "text");
        // A serialized String is readable but is not a registry, so it is reported as invalid.
        assertEquals("Invalid resource", assertThrows(ConfigurationException.class,
                () -> provider.getRegistry(getClass(), path("text"))).getMessage());
    }
}
