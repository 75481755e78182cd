// Stand-in for the video player's bandwidth meter; it holds nothing.
package b.d.b.a.k;

public class l {
}
