/*
 * Uploads a contact photo: the url is the photo id's own identifier and the body is the photo's
 * raw bytes, sent as stored with no serialization. prepareRequest keeps the parent's setup and
 * then sets one extra header.
 */
package com.aspose.email;

import com.aspose.email.internal.net.WebRequest;

class ContactPhotoRequest extends ContactBaseRequest {
	private byte[] data;

	ContactPhotoRequest(IBaseGmailClient client, ContactPhoto contactPhoto) {
		super(client);
		url = contactPhoto.getId().getGoogleId();
		method = StringDecoder.decode(new byte[] {});
		data = contactPhoto.getData();
	}

	@Override
	protected byte[] getRequestBody() {
		return data;
	}

	@Override
	public String getRequestType() {
		return StringDecoder.decode(new byte[] {});
	}

	@Override
	protected void prepareRequest(WebRequest requestAction) {
		super.prepareRequest(requestAction);
		requestAction.setHeader(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[0]));
	}
}
