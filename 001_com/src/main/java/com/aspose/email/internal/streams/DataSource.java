package com.aspose.email.internal.streams;

/** Where a decoder reads its data from: hands out the chunked input (handed to the decoder by its caller). */
public interface DataSource
{
	ChunkedInput getStream();
}
