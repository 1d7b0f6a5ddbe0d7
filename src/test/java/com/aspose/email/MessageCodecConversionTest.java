package com.aspose.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The HTML form of a plain-text message body (MapiMessage.getBodyHtml for a plain body, MhtMessageFormatter) through MessageCodec.
 * (The RTF/HTML conversions that decode bytes reach Encoding's decoder, whose replacement text is hidden: they cannot run without
 * the hidden strings, so they are not tested here.)
 */
public class MessageCodecConversionTest
{
	@Test(timeout = 5000)
	public void plainTextBecomesEscapedHtml()
	{
		String html = MessageCodec.decodeTextDefault("a < b & c\r\nnext  line");
		// "<" and "&" are escaped, and CRLF becomes "<br>".
		assertTrue(html, html.contains("a &lt; b &amp; c<br>"));
		// Of the two spaces, the first stays a space and the second becomes "&nbsp;".
		assertTrue(html, html.contains("next &nbsp;line"));
	}

	@Test(timeout = 5000)
	public void bodyTextFollowsHeadWithoutEndTag()
	{
		// The head is never closed, yet the body text is still found and the title "t" is left
		// out.
		assertEquals("Hello", HeaderEncoder.toText("<html><head><title>t</title><body>Hello</body></html>"));
	}
}
