/*
 * Retrieves every contact from a Google contacts endpoint. The constructor sets the endpoint and
 * user agent, and addParameters adds one fixed query parameter. readResponse turns each node of
 * every item element in the XML response into a Contact through ParamParser and
 * MapiContactConverter. The contacts accumulate in a list that getContacts returns as an array.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.XmlTextReader;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.ResponseReader;
import com.aspose.email.internal.parsing.ResponseSubtreeReader;
import com.aspose.email.system.collections.generic.List;

class GetAllContactsTask extends GoogleResponseHandler {
	protected List<Contact> contacts;

	GetAllContactsTask(IBaseGmailClient job) {
		super(job);
		this.contacts = new List<Contact>();
		this.endpoint = ResourceDecoder.decodeString(new byte[] {});
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	protected void addParameters(QueryParameters request) {
		request.add(
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
	}

	@Override
	protected void readResponse(XmlTextReader reader, AccessControlTarget target) {
		// Clearing first keeps contacts from an earlier response out of this result.
		this.contacts.clear();
		reader.readStartElement(ResponseElements.root);
		reader.read();
		// Each item element is read as its own subtree, and every node that the subtree reader
		// stops on is converted into one contact.
		while (reader.isStartElement(ResponseElements.item)) {
			ResponseSubtreeReader entry = reader.readSubtree();
			try {
				while (entry.read()) {
					ParamParser parser = new ParamParser();
					// Occurrences of a string formatted from EncodedConstants.encodedConstant are
					// replaced in the XML before it is parsed.
					parser.parse(StringUtil.replaceAll(entry.readOuterXml(),
							StringUtil.format(
									ResourceDecoder.decodeString(new byte[] {}),
									new Object[] { EncodedConstants.encodedConstant }),
							ResourceDecoder.decodeString(new byte[0])));
					MapiContactConverter converter = new MapiContactConverter(parser);
					this.contacts.addItem(converter.toContact());
				}
			} finally {
				if (entry != null) {
					entry.dispose();
				}
			}
		}
	}

	public Contact[] getContacts() {
		Contact[] arr = new Contact[0];
		return this.contacts.toArray(arr);
	}

}
