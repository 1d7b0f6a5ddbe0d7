package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.io.Stream;

/**
 * Converts plain text to RTF (MessageCodec.encodeTextDefault: the RTF body of a message whose body is plain text): the
 * text, read in the settings' encoding, is written as one RTF document in ASCII: backslash and braces escaped, line
 * breaks as par, tabs as tab control words, other characters outside ASCII as the RTF Unicode control word with a '?'
 * fallback.
 */
class OutputTokenizerFactory
{
	private Encoding settings = Encoding.getUnicode();

	void setSettings(Encoding value)
	{
		settings = value;
	}

	void transform(Stream input, Stream output)
	{
		String text = settings.getString(TokenizerFactory.readAll(input));
		byte[] rtf = Encoding.getAscii().getBytes(toRtf(text));
		output.write(rtf, 0, rtf.length);
	}

	static String toRtf(String text)
	{
		StringBuilder rtf = new StringBuilder(text.length() + 128);
		rtf.append("{\\rtf1\\ansi\\ansicpg1252\\deff0{\\fonttbl{\\f0\\fswiss\\fcharset0 Arial;}}\\uc1\\pard\\f0\\fs20 ");
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			switch (c)
			{
				case '\r':
					if (i + 1 < text.length() && text.charAt(i + 1) == '\n')
					{
						i++;
					}
					// fall through: one paragraph end
				case '\n':
					rtf.append("\\par\r\n");
					break;
				case '\t':
					rtf.append("\\tab ");
					break;
				case '\\':
				case '{':
				case '}':
					rtf.append('\\').append(c);
					break;
				default:
					if (c > 0x7F)
					{
						rtf.append("\\u").append((int) (short) c).append('?');
					}
					else if (c >= 0x20)
					{
						rtf.append(c);
					}
					break;
			}
		}
		rtf.append("}");
		return rtf.toString();
	}
}
