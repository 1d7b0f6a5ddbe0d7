package com.aspose.email;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.aspose.email.system.io.MemoryStream;

/** Text of the RTF conversions: escaped text written by the RTF writer, character references read by the HTML tokenizer. */
public class RtfTextTest
{
	@Test(timeout = 5000)
	public void fieldInstructionBackslashIsEscapedTwice()
	{
		MemoryStream output = new MemoryStream();
		TextWriter writer = new TextWriter(output, false, false, null);
		writer.writeEscaped("a\\b", 0, 3);
		writer.flush();
		// The Java literal holds a, four backslashes, b: the one input backslash is escaped twice.
		assertEquals("a\\\\\\\\b", new String(output.toArray(), StandardCharsets.US_ASCII));
	}

	@Test(timeout = 5000)
	public void characterReferenceBeyondIntRangeBecomesReplacementCharacter()
	{
		StringTokenSource source = new StringTokenSource(new StringStream("&#xFFFFFFFF;"), false, false, 64, 8);
		assertEquals(2, source.nextToken());
		// FFFFFFFF does not fit in an int, so the reference becomes U+FFFD.
		assertEquals(0xfffd, source.getRecords().segments[0].value);
	}
}
