/*
 * Retrieves all contact groups from a Google endpoint. The constructor sets the endpoint and user
 * agent, and addParameters adds one query parameter. readResponse parses every node of each item
 * subtree with ParamParser and passes the parser's root to GoogleContactGroupReader. Each group
 * that is read is added to the collection that getGroups returns.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.XmlTextReader;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.ResponseReader;
import com.aspose.email.internal.parsing.ResponseSubtreeReader;

class GetAllGroupsTask extends GoogleResponseHandler {
	protected ContactGroupCollection groups;

	GetAllGroupsTask(IBaseGmailClient client) {
		super(client);
		this.groups = new ContactGroupCollection();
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
		// Clearing first keeps groups from an earlier response out of the collection.
		this.groups.clear();
		reader.readStartElement(ResponseElements.root);
		reader.read();
		while (reader.isStartElement(ResponseElements.item)) {
			ResponseSubtreeReader entry = reader.readSubtree();
			try {
				while (entry.read()) {
					ParamParser parser = new ParamParser();
					// Occurrences of a string formatted from the encoded constant are replaced
					// before parsing, as in the contact listing.
					parser.parse(StringUtil.replaceAll(entry.readOuterXml(),
							StringUtil.format(
									ResourceDecoder.decodeString(new byte[] {}),
									new Object[] { EncodedConstants.encodedConstant }),
							ResourceDecoder.decodeString(new byte[0])));
					GoogleContactGroup group = null;
					GoogleContactGroupReader parser1 = new GoogleContactGroupReader();
					// readGroups returns the group through this one-element array, which starts
					// out holding null.
					GoogleContactGroup[] groupParam = new GoogleContactGroup[] { group };
					parser1.readGroups(parser.getRoot(), groupParam);
					group = groupParam[0];
					this.groups.addItem(group);
				}
			} finally {
				// The subtree reader is disposed even if reading a group throws.
				if (entry != null) {
					entry.dispose();
				}
			}
		}
	}

	/**
	 * The collection itself is returned, so any change the caller makes affects this task's
	 * groups.
	 */
	public ContactGroupCollection getGroups() {
		return this.groups;
	}
}
