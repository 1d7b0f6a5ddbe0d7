/*
 * Downloads a contact photo: the endpoint comes from the given string after one replacement, and
 * processResponse wraps the raw response bytes in a ContactPhoto.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;

class GetPhotoTask extends GoogleResponseHandler {
	protected ContactPhoto photo;

	GetPhotoTask(IBaseGmailClient client, String str) {
		super(client);
		this.photo = null;
		this.endpoint = StringUtil.replaceAll(str,
				ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		this.userAgent = ResourceDecoder.decodeString(new byte[] {});
	}

	@Override
	protected void processResponse(String str, byte[] data, AccessControlTarget target) {
		// The photo stays null until this method runs.
		this.photo = new ContactPhoto(data, -1);
	}

	public ContactPhoto getPhoto() {
		return this.photo;
	}
}
