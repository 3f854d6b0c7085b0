package beldetia.marvin.uif.util;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.net.URL;
import java.nio.ByteBuffer;

/** Stream helpers. */
public class Utils {

    /**
     * Null is ignored and a failed close is swallowed.
     */
    public static void close(Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
            // nothing to do
        }
    }

    /** The file at that path, else the name as a URL; null when neither opens. */
    public static InputStream getInputStream(String name) {
        try {
            File f = new File(name);
            // A missing path that is no valid URL throws MalformedURLException, an IOException, so
            // it also gives null.
            return f.isFile() ? new FileInputStream(f) : new URL(name).openStream();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A stream that begins with a 4-byte version, or with the serialization magic: then its
     * version is -1 and the stream is read from its start.
     */
    public static class VersionedInputStream extends PushbackInputStream {
        private int version = -1;

        public VersionedInputStream(InputStream in) throws IOException {
            // Pushback room of 4 lets the whole int be put back.
            super(in, 4);
            int v = new DataInputStream(in).readInt();
            // Serialized data starts AC ED 00 05, so v is 0xACED0005 and v >>> 16 is 0xACED;
            // header 00 00 00 01 gives version 1. Fewer than 4 bytes throws EOFException.
            if (v >>> 16 == 0xACED) {
                unread(ByteBuffer.allocate(4).putInt(v).array());
            } else {
                version = v;
            }
        }

        public int getVersion() {
            return version;
        }
    }
}
