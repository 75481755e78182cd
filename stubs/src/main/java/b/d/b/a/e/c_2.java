// Stand-in for the video player's extractors factory; it holds nothing.
package b.d.b.a.e;

public class c_2 {
}
