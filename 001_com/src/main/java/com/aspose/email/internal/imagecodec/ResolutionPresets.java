/*
 * Holds a lookup from strings to ImageMetrics presets made of two ints and a float. The first
 * preset pairs 96, 96 with .254f, and the other three use 1f; the last two have identical values.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.system.collections.generic.Dictionary;

final class ResolutionPresets extends Dictionary<String, ImageMetrics> {
    ResolutionPresets() {
        addItem(StringDecryptor.decryptString(""), new ImageMetrics(96, 96, .254f));
        addItem(StringDecryptor.decryptString(""), new ImageMetrics(72, 72, 1f));
        addItem(StringDecryptor.decryptString(""), new ImageMetrics(96, 96, 1f));
        addItem(StringDecryptor.decryptString(""), new ImageMetrics(96, 96, 1f));
    }
}
