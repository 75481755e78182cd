/*
 * Checks that GifDrawableBytesTranscoder hands back exactly the bytes a GifDrawable was built
 * from. A decoder is given a short byte array, a 1x1 GifDrawable is built around that decoder, and
 * the transcoded array is compared with the original.
 */
package com.bumptech.glide.load.resource.transcode;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class GifDrawableBytesTranscoderTest {

    @Test
    public void turnsAGifDrawablesDataIntoTheSameBytes() {
        // This same array is the expected value in the final assertion.
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0};
        GifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        decoder.setData(new GifHeader(), ByteBuffer.wrap(gif));
        // A width and height of 1 and a 1x1 ARGB_8888 first frame keep the drawable minimal. The
        // unit transformation leaves frames unchanged.
        GifDrawable drawable = new GifDrawable(RuntimeEnvironment.getApplication(), decoder,
                UnitTransformation.<Bitmap>get(), 1, 1, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

        assertArrayEquals(gif, new GifDrawableBytesTranscoder().transcode(new SimpleResource<>(drawable), new Options()).get());
    }
}
