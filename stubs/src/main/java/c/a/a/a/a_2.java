// Stand-in for the key decoder behind KeyHolder. The key is hidden by design: this decodes nothing
// and answers an empty key.
package c.a.a.a;

public class a_2 {
    public static char[] a(char[] partOne, char[] partTwo) {
        return new char[0];
    }
}
