package com.aspose.email.internal.streams;

import com.aspose.email.internal.imaging3.ReadResult;

/** An input read chunk by chunk (what ZlibDecoder reads the compressed bytes from): each call gives the next chunk. */
public interface ChunkedInput
{
    ReadResult readChunk();
}
