package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Converts an RTF body to plain text (MessageCodec.encodeStream / decodeUtf8Text: the plain body of a message from its RTF
 * body): the text of the document (RtfHtmlConverter reads it), or, for a document that encapsulates HTML, the text of that
 * HTML (HeaderEncoder.toText). Hex-escaped bytes are decoded with the encoding set (else with the document's code page);
 * the text is written in getEncoding() (UTF-8 unless set).
 */
class TextConverter
{
	private Encoding encoding;

	void setEncoding(Encoding value)
	{
		encoding = value;
	}

	Encoding getEncoding()
	{
		return encoding != null ? encoding : Encoding.getUtf8();
	}

	void transform(Stream input, Stream output)
	{
		boolean[] encapsulated = new boolean[1];
		String text = new RtfHtmlConverter(encoding).extract(TokenizerFactory.readAll(input), encapsulated);
		if (encapsulated[0])
		{
			text = HeaderEncoder.toText(text);
		}
		byte[] bytes = getEncoding().getBytes(text);
		output.write(bytes, 0, bytes.length);
	}
}
