package com.dradedex.pro;

import android.graphics.ImageDecoder;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Robolectric's ImageDecoder shadow lacks Android 15's nCreate(FileDescriptor, long, boolean, Source), which decoding a
 * file or content Uri goes through (the app's payment proof): this one reads the descriptor as the shadow reads streams.
 */
@Implements(ImageDecoder.class)
public class ShadowImageDecoderFd extends ShadowImageDecoder {

    @Implementation(minSdk = Build.VERSION_CODES.VANILLA_ICE_CREAM)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
    }
}
