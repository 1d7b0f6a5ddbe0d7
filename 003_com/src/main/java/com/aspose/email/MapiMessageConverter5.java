/*
 * Converts a MAPI message into a mail message. Header parsing runs first, and then a few MAPI
 * properties overwrite the parsed values. The header block comes from one of two raw body
 * properties, tried in a fixed order, and is parsed into the target. Subject, message id, a date
 * property and the sender are then applied only when present, so they take precedence over the
 * parsed headers.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

/// <summary>
/// Converting MapiMessage to MailMessage
/// </summary>
class MapiMessageConverter5 extends MapiMessageConverter
{
	
	/// <summary>
	/// Default constructor
	/// </summary>
	public MapiMessageConverter5()
	{
		super();
	}
    /// Create a new converter instance.
	@Override
    public MapiMessageConverter createConverter()
    {
        // Returns a fresh instance of this subclass, so converters created from it keep the same
        // header handling.
        return new MapiMessageConverter5();
    }
	
	/// <summary>
	/// Copy headers to MailMessage
	/// </summary>
	/// <param name="target">MailMessage</param>
	/// <param name="mapMsg">Source MapiMessage</param>
	@Override
	protected void copyHeaders(MailMessage target, MapiMessage mapMsg)
	{
		// A null body means neither body property exists or held data, and header parsing is
		// skipped.
		byte[] body = extractBody(mapMsg);
		if (body != null)
		{
			MemoryStream bodyStream = new MemoryStream(body);
            try
            {
			    // The stream is disposed in the finally block even if header parsing throws.
			    target.loadHeaders(bodyStream);
            }
            finally
            {
                if (bodyStream != null)
                    bodyStream.dispose();
            }
		}
		if (mapMsg.getSubject() != null)
			target.setSubject(mapMsg.getSubject());
		if (mapMsg.getInternetMessageId() != null)
			target.setMessageId(mapMsg.getInternetMessageId());
		DateTime deliveredTime = DateTime.MinValue.Clone();
		DateTime[] tempVar = new DateTime[] { deliveredTime };
		// The one-element array works as an out parameter, and its value is copied back into
		// deliveredTime; the date is applied only when the property was found.
		boolean tempVar2 = mapMsg.tryGetPropertyDateTime(3735616L, tempVar);
		tempVar[0].CloneTo(deliveredTime);
		if (tempVar2)
			target.setDateInternal(deliveredTime.Clone());
    
		// The sender address is preferred; when only the sender name exists, that name is used as
		// both the address and the display name.
		if (mapMsg.getSenderEmailAddress() != null)
			target.setFrom(MailAddress.create(mapMsg.getSenderEmailAddress(), mapMsg.getSenderName(), true));
		else if (mapMsg.getSenderName() != null)
			target.setFrom(MailAddress.create(mapMsg.getSenderName(), mapMsg.getSenderName(), true));
	}

	private byte[] extractBody(MapiMessage mapMsg)
	{
		// The first property's bytes are returned as stored; otherwise the second property's bytes
		// are converted from Unicode to the default encoding. Null is returned when neither
		// property yields data.
		if (mapMsg.getProperties() != null && mapMsg.getProperties().contains(0x007D001EL))
			return mapMsg.tryGetPropertyData(0x007D001EL);
		else if (mapMsg.getProperties() != null && mapMsg.getProperties().contains(0x007D001FL))
		{
			byte[] body = mapMsg.tryGetPropertyData(0x007D001FL);
			if (body != null)
				return Encoding.convert(Encoding.getUnicode(), Encoding.getDefault(), body);
		}
		return null;
	}
}
