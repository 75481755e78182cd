package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.b.H;
import com.bumptech.glide.load.j;

import java.nio.ByteBuffer;

/**
 * An {@link e} that converts a resource to a {@code byte[]} by copying its byte buffer.
 */
public class d implements e<com.bumptech.glide.load.d.e.c_2, byte[]> {

  @Override
  public H<byte[]> a(H<com.bumptech.glide.load.d.e.c_2> toTranscode, j options) {
    // Only the byte buffer of the decoded data is used; the options argument is ignored.
    com.bumptech.glide.load.d.e.c_2 gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.b();
	return new com.bumptech.glide.load.d.b.b_2(b.c.a.h.a_2.a(byteBuffer));
  }
}
