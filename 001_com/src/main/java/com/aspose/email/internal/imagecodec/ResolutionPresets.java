package com.aspose.email.internal.imagecodec;

import com.aspose.email.system.collections.generic.Dictionary;

final class ResolutionPresets extends Dictionary<String, ImagingCodec.ImageMetrics> {
    ResolutionPresets() {
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), new ImagingCodec.ImageMetrics(96, 96, .254f));
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), new ImagingCodec.ImageMetrics(72, 72, 1f));
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), new ImagingCodec.ImageMetrics(96, 96, 1f));
        addItem(ImagingCodec.Strings.StringDecryptor.decryptString(""), new ImagingCodec.ImageMetrics(96, 96, 1f));
    }
}
