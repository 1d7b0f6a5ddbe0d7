package com.aspose.email;

import com.aspose.email.internal.http.RequestBuilder;

class GetContactsFromGroupTask extends GetAllContactsTask {
	protected String groupId;

	public GetContactsFromGroupTask(IBaseGmailClient job, String str) {
		super(job);
		this.groupId = str;
	}

	@Override
	protected void addParameters(RequestBuilder request) {
		request.addParameter(
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		request.addParameter(ResourceDecoder.decodeString(new byte[] {}), this.groupId);
	}

}
