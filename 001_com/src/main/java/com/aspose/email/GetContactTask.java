/*
 * Fetches a single contact. The constructor derives the endpoint from the given identifier, and
 * readResponse parses the response's item element into a Contact through ParamParser and
 * MapiContactConverter.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.XmlTextReader;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.parsing.ResponseReader;

class GetContactTask extends GoogleResponseHandler {
	private Contact contact;

	public GetContactTask(IBaseGmailClient job, String str) {
		super(job);
		// The identifier is lower-cased with invariant rules before two string replacements turn
		// it into the endpoint.
		this.endpoint = StringUtil.replaceAll(
				StringUtil
						.replaceAll(StringUtil.toLowerInvariant(str),
								ResourceDecoder.decodeString(new byte[] {}),
								ResourceDecoder.decodeString(new byte[] {})),
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	protected void readResponse(XmlTextReader reader, AccessControlTarget target) {
		// The response is read as a single item element, with no root wrapper to step through as
		// in the list tasks.
		reader.readStartElement(ResponseElements.item);
		com.aspose.email.internal.parsing.ParamParser parser = new com.aspose.email.internal.parsing.ParamParser();
		// Occurrences of the formatted encoded constant are replaced before the XML is parsed.
		parser.parse(StringUtil.replaceAll(reader.readOuterXml(),
				StringUtil.format(
						ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { EncodedConstants.encodedConstant }),
				ResourceDecoder.decodeString(new byte[0])));
		MapiContactConverter converter = new MapiContactConverter(parser);
		this.contact = converter.toContact();
	}

	public Contact getContact() {
		return this.contact;
	}
}
