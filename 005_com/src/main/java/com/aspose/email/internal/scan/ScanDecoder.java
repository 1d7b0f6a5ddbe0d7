package com.aspose.email.internal.scan;

/** Decodes the entropy-coded data of one scan of a JPEG frame. A decoder's state starts with none: the pixels of a
 * frame are decoded whole, by the runtime's Image I/O (decoder.JpegDecoder.decode), so no scan decoder is made. */
public interface ScanDecoder
{
}
