/*
 * Builds a key by passing two fixed character arrays to c.a.a.a.a_2.a and keeps the returned array
 * in cachedKey.
 */
package com.developer.skyline.businesscatalog;

public class KeyHolder {

    private char[] cachedKey;

    private char[] getKeyPartOne() {
        return new char[]{'K', 'E', 'Y', '_', 'P', 'A', 'R', 'T', '_', 'O', 'N', 'E'};
    }

    private char[] getKeyPartTwo() {
        return  new char[]{'K', 'E', 'Y', '_', 'P', 'A', 'R', 'T', '_', 'T', 'W', 'O'};
    }

    char[] getDecodedKey() {
        // Recomputed on every call; the field is overwritten each time.
        cachedKey = c.a.a.a.a_2.a(getKeyPartOne(), getKeyPartTwo());

        return cachedKey;
    }
}
