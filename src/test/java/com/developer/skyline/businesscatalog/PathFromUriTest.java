/*
 * Checks Setting.getPathFromUri on three kinds of URI: a file URI, an http URI, and a
 * downloads-provider document URI whose id starts with raw:.
 */
package com.developer.skyline.businesscatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.DocumentsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathFromUriTest {

    @Test
    public void aFileUriGivesItsPathAndAnotherSchemeGivesNull() throws Exception {
        // The space is escaped in the URI and comes back unescaped in the path.
        assertEquals("/sdcard/a b.pdf", Setting.getPathFromUri(RuntimeEnvironment.getApplication(), Uri.fromFile(new java.io.File("/sdcard/a b.pdf"))));
        assertNull(Setting.getPathFromUri(RuntimeEnvironment.getApplication(), Uri.parse("http://localhost/a.pdf")));
    }

    @Test
    public void aDownloadsDocumentWithARawIdGivesItsPath() throws Exception {
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // Registering a provider with this authority lets Android treat the URI built below as a
        // document URI.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        Uri raw = DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "raw:/sdcard/Download/a.pdf");

        // The raw: prefix is dropped, and the rest of the document id is the expected path.
        assertEquals("/sdcard/Download/a.pdf", Setting.getPathFromUri(RuntimeEnvironment.getApplication(), raw));
    }
}
