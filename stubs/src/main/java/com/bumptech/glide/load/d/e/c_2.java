// Stand-in for the image loader's GIF drawable: it holds the GIF's data.
package com.bumptech.glide.load.d.e;

import java.nio.ByteBuffer;

public class c_2 {

    private final ByteBuffer data;

    public c_2(ByteBuffer data) {
        this.data = data;
    }

    public ByteBuffer b() {
        return data;
    }
}
