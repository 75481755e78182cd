package com.developer.skyline.businesscatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathFromUriTest {

    @Test
    public void aFileUriGivesItsPathAndAnotherSchemeGivesNull() throws Exception {
        assertEquals("/sdcard/a b.pdf", Setting.getPathFromUri(RuntimeEnvironment.getApplication(), Uri.fromFile(new java.io.File("/sdcard/a b.pdf"))));
        assertNull(Setting.getPathFromUri(RuntimeEnvironment.getApplication(), Uri.parse("http://localhost/a.pdf")));
    }
}
