package com.bumptech.glide.load.d.f;

import static org.junit.Assert.assertArrayEquals;

import com.bumptech.glide.load.d.e.c_2;
import com.bumptech.glide.load.j;

import org.junit.Test;

import java.nio.ByteBuffer;

public class GifBytesTranscoderTest {

    @Test
    public void turnsAGifDrawablesDataIntoTheSameBytes() {
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0};
        c_2 drawable = new c_2(ByteBuffer.wrap(gif));

        assertArrayEquals(gif, new d().a(() -> drawable, new j()).get());
    }
}
