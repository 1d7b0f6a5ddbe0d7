package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.io.MemoryStream;

class MapiContactConverter extends MapiMessageConverter 
{
	private final int padWidth;
	private final Dictionary<String, Long> tagMap;
	private final StringDictionary labels = new StringDictionary();

	public MapiContactConverter()
	{
		this.tagMap = new Dictionary<String, Long>();

		// Each field key maps to the property tag whose value goes into the body
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 805371935L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974192671L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 973471775L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974585887L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974651423L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974520351L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x801bL);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x801aL);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x801cL);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 973602847L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 973668383L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 974913567L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 975437855L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8083L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8080L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8093L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 0x8090L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977403968L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977338432L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977797151L);
		this.tagMap.addItem(StringDecoder.decodeString(new byte[]{}), 977666079L);
		this.padWidth = StringDecoder.decodeString(new byte[]{}).length() + 3;
	}

	@Override
	MapiMessageConverter createConverter()
	{
		return new MapiContactConverter();
	}

	private void appendProperty(MapiMessage mapiMessage, com.aspose.email.internal.encoding.TextBuilder body, long id, String name)
	{
		String content = null;
		if (id > 65535)
		{
			if (com.aspose.email.internal.arrays.StringUtil.equals(name, StringDecoder.decodeString(new byte[]{}))
				|| com.aspose.email.internal.arrays.StringUtil.equals(name, StringDecoder.decodeString(new byte[]{})))
			{
				DateTime dateTime = mapiMessage.getDateProperty(id);
				if (dateTime != null)
					content = dateTime.toLongDateString();
			}
			else
				content = mapiMessage.getPropertyString(id);
		}
		else
			content =  mapiMessage.getPropertyString(mapiMessage.toPropertyId((int) id));
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(content))
			return;
		String format = this.labels.get_Item(name);
		if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(format))
		{
			body.append(com.aspose.email.internal.arrays.StringUtil.format(format, new Object[]{content}));
			return;
		}

		body.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{name});
		for (int i = 0; i < padWidth - name.length(); i++)
		{
			body.append(StringDecoder.decodeString(new byte[]{}));
		}
		body.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[]{content});
	}

	@Override
	protected void copyBody(MailMessage oMail, MapiMessage mapiMessage)
	{
		com.aspose.email.internal.encoding.TextBuilder body = new com.aspose.email.internal.encoding.TextBuilder(200);
		for (String key : this.tagMap.getKeys())
			appendProperty(mapiMessage, body, this.tagMap.get_Item(key), key);
		super.copyBody(oMail, mapiMessage);

		com.aspose.email.internal.encoding.TextBuilder newBody = new com.aspose.email.internal.encoding.TextBuilder(1024);
		String strHtmlBody = oMail.getHtmlBody();
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(strHtmlBody))
		{
			body.insert(0,StringDecoder.decodeString(new byte[]{}));
			body.append(oMail.getBody());
			body.append(StringDecoder.decodeString(new byte[]{}));
			oMail.setHtmlBody(body.toString());
		}
		else
		{
			int start = com.aspose.email.internal.arrays.StringUtil.indexOf(strHtmlBody,StringDecoder.decodeString(new byte[]{}),TextComparison.getMode());
			if (start > 0)
			{
				int end = com.aspose.email.internal.arrays.StringUtil.indexOfAfter(strHtmlBody,StringDecoder.decodeString(new byte[]{}), start);
				newBody.append(com.aspose.email.internal.arrays.StringUtil.substring(strHtmlBody, 0, end + 1));
				newBody.append(StringDecoder.decodeString(new byte[]{}))
					.append(body.toString())
					.append(StringDecoder.decodeString(new byte[]{}));

				newBody.append(com.aspose.email.internal.arrays.StringUtil.substring(strHtmlBody, end + 1));
				oMail.setHtmlBody(newBody.toString());
			}
			else
				oMail.setHtmlBody(body.append(oMail.getHtmlBody()).toString());
		}
	}

	@Override
	MailMessage convertToMailMessage(MapiMessage mapiMessage)
	{
		MailMessage oMail = super.convertToMailMessage(mapiMessage);
		MapiContact mc = (MapiContact)mapiMessage.toMapiMessageItem();
		if (mc != null)
		{
			MemoryStream vCardStream = new MemoryStream();
			try
			{
				mc.writeTo(vCardStream, 0);
				vCardStream.seek(0L, 0);
				AlternateView view = AlternateView.createFromString(oMail.getEncoding().getString(vCardStream.toArray()), com.aspose.email.internal.encoding.Encoding.getUtf8(), StringDecoder.decodeString(new byte[]{}));
				oMail.getAlternateViews().addItem(view);
				vCardStream.close();
			}
			finally
			{
				if (vCardStream != null)
				{
					vCardStream.dispose();
				}
			}
		}
		return oMail;
	}
}
