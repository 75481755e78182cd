// Stand-in for the image loader's byte buffer utilities.
package b.c.a.h;

import java.nio.ByteBuffer;

public class a_2 {
    /** Copies the buffer's remaining bytes, leaving its position as it was. */
    public static byte[] a(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }
}
