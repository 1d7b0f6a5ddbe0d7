/*
 * Builds a dictionary from decoded string keys to ImageCodec.ScaleFactors values when it is
 * constructed; three of the four entries share the first two arguments 96, 96.
 */
package com.aspose.email.internal.formats;

import com.aspose.email.system.collections.generic.Dictionary;

final class ResolutionMap extends Dictionary<String, ImageCodec.ScaleFactors> {
    ResolutionMap() {
        // As in FormatRegistry, each key is decoded with this constructor as the caller, and the
        // decoder mixes that caller into its key stream.
        addItem(StringDecoder.decode(""), new ImageCodec.ScaleFactors(96, 96, 0.254f));
        addItem(StringDecoder.decode(""), new ImageCodec.ScaleFactors(72, 72, 1.0f));
        addItem(StringDecoder.decode(""), new ImageCodec.ScaleFactors(96, 96, 1.0f));
        addItem(StringDecoder.decode(""), new ImageCodec.ScaleFactors(96, 96, 1.0f));
    }
}
