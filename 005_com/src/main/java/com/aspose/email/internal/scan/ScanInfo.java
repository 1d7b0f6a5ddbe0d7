package com.aspose.email.internal.scan;

/** The header of the scan being decoded (SOS segment). A decoder's state starts with none: the pixels of a frame are
 * decoded whole, by the runtime's Image I/O (decoder.JpegDecoder.decode), so no scan is read one by one. */
public class ScanInfo
{
}
