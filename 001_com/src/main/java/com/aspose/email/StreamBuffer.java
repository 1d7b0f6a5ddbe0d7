/*
 * PipeStream over the given stream and copier, always passing 0 as the third argument.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class StreamBuffer extends PipeStream {

	public StreamBuffer(Stream stream, StreamCopier copier) {
		super(stream, copier, 0);
		
	}

}
