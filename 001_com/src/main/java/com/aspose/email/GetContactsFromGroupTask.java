/*
 * Lists the contacts of one group by reusing the contact-list response handling and adding the
 * group identifier to the query.
 */
package com.aspose.email;

import com.aspose.email.internal.http.QueryParameters;

class GetContactsFromGroupTask extends GetAllContactsTask {
	protected String groupId;

	public GetContactsFromGroupTask(IBaseGmailClient job, String str) {
		super(job);
		this.groupId = str;
	}

	@Override
	protected void addParameters(QueryParameters request) {
		request.add(
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		// The group identifier is added to the query as given.
		request.add(ResourceDecoder.decodeString(new byte[] {}), this.groupId);
	}

}
