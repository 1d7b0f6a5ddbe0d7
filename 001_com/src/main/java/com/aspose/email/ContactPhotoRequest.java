/*
 * Uploads a contact photo: the request body is the photo's raw bytes, held as given, and the
 * endpoint comes from photo.getId().getGoogleId(). The content type is a fixed decoded string, and
 * one extra header is set after the base handler has added its own.
 */
package com.aspose.email;

import com.aspose.email.internal.dns.HeaderCollection;

class ContactPhotoRequest extends ContactRequestHandler
{
	private byte[] data;
	
	ContactPhotoRequest(IBaseGmailClient client, ContactPhoto photo)
	{
		super(client);
		super.endpoint = photo.getId().getGoogleId();
		super.userAgent = ResourceDecoder.decodeString(new byte[] {});
		this.data = photo.getData();
	}
	
	@Override
	protected byte[] getRequestBody() { return this.data; }
	@Override
	public String getContentType() { return ResourceDecoder.decodeString(new byte[] {}); }
	
	@Override
	protected void addHeaders(HeaderCollection headers)
	{
		super.addHeaders(headers);
		headers.set(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[0]));
	}
}
