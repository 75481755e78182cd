// Stand-in for the video player's bandwidth meter; it holds nothing.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
