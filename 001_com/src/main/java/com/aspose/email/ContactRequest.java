/*
 * Sends one contact as a vCard and turns the response into a Contact. The endpoint is formatted
 * with the encoded id, and ContactVCardWriter builds the body. parseResponse reads the whole
 * response as text and rewrites the marker text. It then parses the result with ParamParser,
 * converts the parameters through MapiContactConverter, and stores the contact in result.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.http.QueryParameters;
import com.aspose.email.internal.parsing.ContactFeedReader;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.encoding.AccessControlTarget;

class ContactRequest extends ContactRequestHandler
{
	private Contact result;
	protected Contact contact;
	
	ContactRequest(IBaseGmailClient client, Contact contact, String id)
	{
		super(client);
		this.contact = null;
		super.endpoint = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { (IdFormatter.encodeId(id)) });
		super.userAgent = ResourceDecoder.decodeString(new byte[] {});
		this.contact = contact;
	}
	
	/**
	 * This empty override does not call the base version, so this request adds no query parameters
	 * of its own.
	 */
	@Override
	protected void addQueryParameters(QueryParameters items)
	{
	}
	
	@Override
	public String getContentType()
	{
		return ResourceDecoder.decodeString(new byte[] {});
	}
	
	@Override
	protected byte[] getRequestBody()
	{
		ContactVCardWriter contactWriter = new ContactVCardWriter(this.contact);
		return contactWriter.serialize();
	}
	
	@Override
	protected void parseResponse(ContactFeedReader reader, AccessControlTarget listener)
	{
		reader.setFormat(EncodedConstants.encodedConstantD);
		ParamParser pp = new ParamParser();
		String str = reader.readToEnd();
		// Every occurrence of the text built around ContactTextConstants.MARKER is replaced before
		// ParamParser sees the string.
		str = StringUtil.replaceAll(str, StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { ContactTextConstants.MARKER }), ResourceDecoder.decodeString(new byte[0]));
		pp.parse(str);
		MapiContactConverter conveter = new MapiContactConverter(pp);
		this.result = conveter.toContact();
	}
	
	public Contact getResult() { return this.result; }
}
