// Stand-in for the image loader's options; empty.
package com.bumptech.glide.load;

public class j {
}
