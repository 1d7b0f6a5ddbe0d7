/*
 * Three reader tests: readOuterXml of an entry keeps the namespaces declared on its feed so the
 * text parses alone; SocksConnectRequest writes the address type byte matching a literal IPv4 or
 * IPv6 address; Channel returns bytes given back through writeChunk before any bytes of its
 * stream.
 */
package com.aspose.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.XmlTextReader;
import com.aspose.email.system.io.MemoryStream;

/** An entry's markup read out of a feed whose namespaces are declared on the feed element, parsed again on its own. */
public class ResponseReaderTest
{
	@Test(timeout = 10000)
	public void outerXmlOfEntryParsesAlone()
	{
		String feed = "<feed xmlns=\"urn:a\" xmlns:g=\"urn:g\"><entry><id>1</id><g:email address=\"x@y\"/></entry></feed>";
		XmlTextReader reader = new XmlTextReader(new MemoryStream(feed.getBytes(StandardCharsets.UTF_8)));
		// Consumes the feed start tag so the reader sits on the entry.
		reader.readStartElement("feed");
		assertTrue(reader.isStartElement("entry"));
		ParamParser entry = new ParamParser();
		// Parsed without the feed, the entry keeps its default and g namespaces only if
		// readOuterXml carries the declarations it inherited.
		entry.parse(reader.readOuterXml());
		org.w3c.dom.Element root = (org.w3c.dom.Element) entry.getRoot().getNode();
		assertEquals("urn:a", root.getNamespaceURI());
		assertEquals(1, root.getElementsByTagNameNS("urn:g", "email").getLength());
	}

	@Test(timeout = 10000)
	public void socksConnectRequestDeclaresAddressTypeOfLiteralAddress()
	{
		MemoryStream ipv4 = new MemoryStream();
		new SocksConnectRequest(null, ipv4, 25, "127.0.0.1").execute();
		// Byte 3 of a SOCKS5 connect request is the address type: 1 for an IPv4 literal.
		assertEquals(1, ipv4.toArray()[3]);
		MemoryStream ipv6 = new MemoryStream();
		new SocksConnectRequest(null, ipv6, 25, "::1").execute();
		// And 4 for an IPv6 literal.
		assertEquals(4, ipv6.toArray()[3]);
	}

	@Test(timeout = 10000)
	public void bytesGivenBackToTheChannelAreReadFirst()
	{
		// Deferred with a null endpoint: no connection is opened, and every read below is served
		// from given-back bytes, so no stream is ever needed.
		Channel channel = new Channel(null, new com.aspose.email.system.TimeSpan(), true);
		// Offset 1 and count 3 give back {1, 2, 3}; the read then takes {1, 2} and leaves {3}.
		channel.writeChunk(new byte[] { 9, 1, 2, 3 }, 1, 3);
		byte[] buffer = new byte[2];
		assertEquals(2, channel.read(buffer, 0, 2));
		// buffer[1], the byte 2, goes back in front of the remaining byte: {2, 3}.
		channel.writeChunk(buffer, 1, 1);

		// isReady is true from the given-back bytes alone.
		assertTrue(channel.isReady());
		assertEquals(2, channel.read(buffer, 0, 2));
		assertArrayEquals(new byte[] { 2, 3 }, buffer);
	}
}
