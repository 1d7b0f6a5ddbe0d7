/*
 * Turns the HTTP response of a request into parsed results or an exception. processResponse
 * switches on the status code: 200 and 201 go through an XML reader to readResponse, which does
 * nothing here, so subclasses put their parsing there. Any other status builds error text with
 * extractErrorText and throws it with the code. extractErrorText tries to read structured error
 * entries from the body and falls back to the body as UTF-8 text.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.dns.HttpRequest;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.internal.parsing.NamespaceManager;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.XmlTextReader;
import com.aspose.email.system.io.MemoryStream;

class GoogleResponseHandler extends GmailCommandBase
{
	public GoogleResponseHandler(IBaseGmailClient client)
	{
		super(client);
	}

	/**
	 * Returns one fixed content type for every request of this handler.
	 */
	@Override
	public String getContentType()
	{
		return StringDecoder.decodeString(new byte[] {});
	}

	/**
	 Processes the HTTP response of a Gmail request.
	*/
	@Override
	protected void processResponse(String contextId, byte[] data, AccessControlTarget diagnostics)
	{
		switch (this.status.getStatusCode())
		{
			case 200:
			case 201:
				MemoryStream input = new MemoryStream(data);
				XmlTextReader xml = new XmlTextReader(input);

				// The reader is disposed in the finally block, so it is released even when
				// readResponse throws.
				try
				{
					this.readResponse(xml, diagnostics);
				}
				finally
				{
					if (xml != null)
					{
						xml.dispose();
					}
				}

				break;
			default:
				// The body is read for error text before the throw, so the exception carries both
				// the status code and the text.
				String error = this.extractErrorText(data);
				throw new GoogleClientException(this.status.getStatusCode(), error);
		}
	}

	protected String extractErrorText(byte[] content)
	{
		// A null or empty body gives an empty string without any parsing.
		if ((content == null) || (content.length == 0))
			return StringUtil.EMPTY;

		try
		{
			ParamParser parser = new ParamParser();

			parser.load(new MemoryStream(content));

			// Schema
			NamespaceManager schema = new NamespaceManager(parser.getNameTable());
			// The namespace is registered so that the prefixed names in the queries below resolve.
			schema.addNamespace(StringDecoder.decodeString(new byte[] {}), ProtocolConstants2.FIRST);

			// Process entries
			Iterable e = parser.selectNodes(StringDecoder.decodeString(new byte[] {}), schema);

			AccessControlTarget text = new AccessControlTarget();

			// Each selected node adds one formatted entry to the text; no matching nodes give an
			// empty string.
			for (ExDateValue message : (Iterable<ExDateValue>) e)
			{
				ExDateValue draft = message.selectSingleNode(StringDecoder.decodeString(new byte[] {}), schema);
				ExDateValue line = message.selectSingleNode(StringDecoder.decodeString(new byte[] {}), schema);
				ExDateValue code = message.selectSingleNode(StringDecoder.decodeString(new byte[] {}), schema);

				// A missing child node gives an empty string instead of a null.
				String status = (draft != null) ? draft.getInnerText() : StringUtil.EMPTY;
				String messageText = (line != null) ? line.getInnerText() : StringUtil.EMPTY;
				String resource = (code != null) ? code.getInnerText() : StringUtil.EMPTY;

				text.appendFormat(StringDecoder.decodeString(new byte[] {}), new Object[] {messageText, resource});
			}

			return text.toString();
		}
		catch (RuntimeException ignored)
		{
		}

		// Reached only when parsing threw, so any unparsable body still comes back whole as UTF-8
		// text.
		return Encoding.getUtf8().getString(content);
	}

	/** 
	 Parses the command-specific response document.
	*/
	protected void readResponse(XmlTextReader response, AccessControlTarget diagnostics)
	{

	}

	/**
	 Adds headers to request.
	 	Request.
	*/
	@Override
	protected void addHeaders(HttpRequest request)
	{
		// Adds one fixed header to every request.
		request.addHeader(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
	}
}
