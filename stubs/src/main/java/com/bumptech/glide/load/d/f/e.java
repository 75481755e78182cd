// Stand-in for the image loader's transcoder.
package com.bumptech.glide.load.d.f;

import com.bumptech.glide.load.b.H;
import com.bumptech.glide.load.j;

public interface e<Z, R> {
    H<R> a(H<Z> toTranscode, j options);
}
