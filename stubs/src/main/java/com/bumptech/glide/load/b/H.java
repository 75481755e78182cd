// Stand-in for the image loader's resource.
package com.bumptech.glide.load.b;

public interface H<T> {
    T get();
}
