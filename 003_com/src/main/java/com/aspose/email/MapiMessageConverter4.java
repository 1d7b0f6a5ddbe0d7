/*
 * Converts a MAPI message into a MailMessage whose HTML body also carries a text table of selected
 * MAPI properties. The constructor fills a label-to-id map. populateMailMessage passes each entry
 * to appendProperty to build the table, runs the base conversion, and then splices the table into
 * the HTML body that the base produced. toMailMessage also serializes the message's contact item
 * and attaches it as an alternate view.
 */
package com.aspose.email;

import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.io.MemoryStream;

class MapiMessageConverter4 extends MapiMessageConverter
{
	/**
	 * Width that labels are padded to: the length of one decoded string plus 3, set once in the
	 * constructor.
	 */
	private int labelWidth;

	/**
	 * Maps each display label to the property id read for it. Ids above 65535 are used directly as
	 * property tags, and smaller ones are first turned into a tag through getNamedPropertyTag.
	 */
	private final Dictionary<String, Long> propertyIds;

	/**
	 * Per-label format strings. When a label has one, appendProperty formats the value with it
	 * instead of using the padded label layout.
	 */
	private StringDictionary formatStrings = new StringDictionary();

	public MapiMessageConverter4()
	{
		propertyIds = new Dictionary<String, Long>();
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 805371935L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 974192671L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 973471775L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 974585887L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 974651423L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 974520351L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 32795L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 32794L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 32796L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 973602847L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 973668383L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 974913567L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 975437855L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 32899L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 32896L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 32915L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 32912L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 977403968L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 977338432L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 977797151L);
		propertyIds.addItem(StringDecoder.decode(new byte[] {}), 977666079L);
		labelWidth = StringDecoder.decode(new byte[] {}).length() + 3;
	}

	@Override
	public MapiMessageConverter createInstance()
	{
		return new MapiMessageConverter4();
	}

	/**
	 * Appends one row for the property to builder, or nothing at all. Two specific labels are read
	 * as dates and rendered with toLongDateString, and every other label is read as a string.
	 */
	private void appendProperty(MapiMessage message, TextBuilder builder, long propertyId, String label)
	{
		String value = null;
		if (propertyId > 65535L)
		{
			if (!StringFormatter.areEqual(label, StringDecoder.decode(new byte[] {}))
					&& !StringFormatter.areEqual(label, StringDecoder.decode(new byte[] {})))
			{
				value = message.getPropertyString(propertyId);
			}
			else
			{
				DateTime time = message.getPropertyDateTime(propertyId);
				if (time != null)
				{
					value = time.toLongDateString();
				}
			}
		}
		else
		{
			// smaller ids are first mapped to a property tag
			value = message.getPropertyString(message.getNamedPropertyTag((int) propertyId));
		}
		// A null or empty value, including a missing date, adds no row.
		if (StringFormatter.isNullOrEmpty(value))
		{
			return;
		}
		String format = formatStrings.get_Item(label);
		if (!StringFormatter.isNullOrEmpty(format))
		{
			builder.append(StringFormatter.format(format, new Object[] {value}));
		}
		else
		{
			builder.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] {label});
			// pads the label so that the values line up
			for (int i = 0; i < labelWidth - label.length(); i++)
			{
				// Runs labelWidth - label.length() times. For example, it runs 5 times for a
				// 7-character label when labelWidth is 12, and not at all once the label reaches
				// labelWidth.
				builder.append(StringDecoder.decode(new byte[] {}));
			}
			builder.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] {value});
		}
	}

	@Override
	protected void populateMailMessage(MailMessage mailMessage, MapiMessage mapiMessage)
	{
		// Collects one row per non-empty property, in the order the dictionary yields its keys.
		TextBuilder table = new TextBuilder(200);
		for (String label : propertyIds.getKeys())
		{
			appendProperty(mapiMessage, table, propertyIds.get_Item(label).longValue(), label);
		}
		super.populateMailMessage(mailMessage, mapiMessage);
		TextBuilder result = new TextBuilder(1024);
		String htmlBody = mailMessage.getHtmlBody();
		// With no HTML body, the new HTML body is a decoded prefix, then the table, then the
		// plain-text body, then a decoded suffix.
		if (StringFormatter.isNullOrEmpty(htmlBody))
		{
			table.insert(0, StringDecoder.decode(new byte[] {}));
			table.append(mailMessage.getBody());
			table.append(StringDecoder.decode(new byte[] {}));
			mailMessage.setHtmlBody(table.toString());
		}
		else
		{
			// the table goes right after the first match of the closing marker
			int markerStart = StringFormatter.indexOfWithComparison(htmlBody, StringDecoder.decode(new byte[] {}), (short) 3);
			// A marker that is absent (-1) or found at index 0 falls to the else branch, which
			// puts the table in front of the whole HTML body.
			if (markerStart > 0)
			{
				// The second string is searched from markerStart. Everything up to and including
				// the character at markerEnd stays ahead of the table, and the rest follows it.
				int markerEnd = StringFormatter.indexOfFrom(htmlBody, StringDecoder.decode(new byte[] {}), markerStart);
				result.append(StringFormatter.substring(htmlBody, 0, markerEnd + 1));
				result.append(StringDecoder.decode(new byte[] {})).append(table.toString())
						.append(StringDecoder.decode(new byte[] {}));
				result.append(StringFormatter.substringFrom(htmlBody, markerEnd + 1));
				mailMessage.setHtmlBody(result.toString());
			}
			else
			{
				mailMessage.setHtmlBody(table.append(mailMessage.getHtmlBody()).toString());
			}
		}
	}

	@Override
	@Deprecated
	MailMessage toMailMessage(MapiMessage message)
	{
		// The contact view is added on top of the base conversion's result.
		MailMessage mailMessage = super.toMailMessage(message);
		MapiContact contact = (MapiContact) message.toMapiMessageItem();
		// Only a non-null contact item is serialized and attached.
		if (contact != null)
		{
			MemoryStream stream = new MemoryStream();
			try
			{
				contact.writeTo(stream, 0);
				stream.seek(0L, 0);
				// The serialized bytes are turned into text with the mail message's content
				// encoding, while the view itself is created with the default encoding.
				AlternateView view = AlternateView.fromString(mailMessage.getContentEncoding().getString(stream.toArray()),
						Encoding.getDefault(),
						StringDecoder.decode(new byte[] {}));
				mailMessage.getAlternateViews().addItem(view);
				stream.close();
			}
			finally
			{
				// dispose runs even when writing or creating the view throws, because close is
				// only reached on the normal path.
				if (stream != null)
				{
					stream.dispose();
				}
			}
		}
		return mailMessage;
	}
}
