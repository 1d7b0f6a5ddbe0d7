/*
 * Gmail command that checks a response body for a Google error before using it.
 * GoogleResponseParser reads the bytes as UTF-8, and any exception it reports is rethrown;
 * otherwise a fresh reader is handed to parseReader.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.StreamReader;

class GmailRequestHandler extends GmailCommandBase {
	public GmailRequestHandler(IBaseGmailClient client) {
		super(client);
	}

	@Override
	public String getContentType() {
		return HiddenStringDecoder.decode(new byte[]{});
	}

	@Override
	protected void processResponse(String soapNamespace, byte[] bytes, AccessControlTarget encoding) {
		MemoryStream inputStream = new MemoryStream(bytes);
		StreamReader reader = new StreamReader(inputStream, Encoding.getUtf8());
		GoogleClientException[] clientException = new GoogleClientException[] { null };
		new GoogleResponseParser().readException(reader, clientException);
		if (clientException[0] != null) {
			// Rethrown as a new exception that carries the parsed one as its cause.
			throw new GoogleClientException(clientException[0].getMessage(), clientException[0]);
		}

		// The first reader may have advanced through the stream, so parsing starts over on new
		// streams built from the same bytes.
		inputStream = new MemoryStream(bytes);
		reader = new StreamReader(inputStream, Encoding.getUtf8());

		parseReader(reader, encoding);
	}

	/**
	 * Does nothing here, so an error-free response is read and discarded.
	 */
	protected void parseReader(StreamReader reader, AccessControlTarget encoding) {
	}
}
