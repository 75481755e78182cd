// Stand-in for the video player's extractors factory; it holds nothing.
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}
