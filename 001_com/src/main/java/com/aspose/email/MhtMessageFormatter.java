/*
 * Renders a mail message as an HTML body for MHT output. It builds a block of header lines
 * (sender, sent date, recipients, subject, attachment names, importance) from per-field format
 * templates and places that block ahead of the message's own content. The templates are held in
 * one StringDictionary keyed by template name: getters fall back to a default pattern when a key
 * is absent, and setters store either the given pattern or that default. Each applyFormat call
 * chooses one rendering (calendar event, vCard contacts, plain text or existing HTML) and
 * overwrites the message's HTML body in place, adding CSS styles and an optional encoding
 * preamble.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DateTimeUtil;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.runtime.HeaderKeyTable;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.DateTimeOffset;
import com.aspose.email.system.collections.specialized.StringDictionary;

import java.util.Iterator;
import java.util.TimeZone;

@Deprecated
public class MhtMessageFormatter implements IMessageFormatter {
	/**
	 * Built once in the static block from four keys; buildCalendarHeaders switches on the index
	 * its lookup returns (0 to 3) to choose the free/busy text.
	 */
	private static final HeaderKeyTable showTimeAsMapper;
	/**
	 * Template patterns keyed by MhtTemplateName values. Getters read this dictionary, setters
	 * write it through setTemplate, and the dictionary is also handed to MhtContactWriter for
	 * vCard rendering.
	 */
	private StringDictionary formatTemplates;
	private boolean saveAttachments;
	private String cssStyles;
	private boolean preserveOriginalDate = true;
	/**
	 * Passed unchanged to MhtContactWriter to choose which contact fields it renders.
	 */
	private int renderedContactFields;
	/**
	 * Default pattern for a field line, formatted with the template name as argument 0 whenever
	 * that name has no stored entry.
	 */
	private String fieldTemplate;
	/**
	 * Default page-header pattern, returned as it is (not formatted with the name) when no
	 * PAGE_HEADER entry exists.
	 */
	private String pageHeaderTemplate;

	public MhtMessageFormatter() {
		this(new MhtSaveOptions());
	}

	/**
	 * Takes templates, attachment handling, CSS, date handling and contact-field selection from
	 * the options, while the two fallback patterns always come from the static MhtSaveOptions
	 * values.
	 */
	MhtMessageFormatter(MhtSaveOptions options) {
		this.formatTemplates = options.getFormatTemplates();
		this.saveAttachments = options.getSaveAttachments();
		this.cssStyles = options.getCssStyles();
		this.preserveOriginalDate = options.getPreserveOriginalDate();
		this.renderedContactFields = options.getRenderedContactFields();
		this.fieldTemplate = MhtSaveOptions.formatTemplate;
		this.pageHeaderTemplate = MhtSaveOptions.defaultTemplateValue;
	}

	public boolean getSaveAttachments() {
		return this.saveAttachments;
	}

	public void setSaveAttachments(boolean saveAttachments) {
		this.saveAttachments = saveAttachments;
	}

	/**
	 * The missing-key fallback is computed on every call and is not stored, so the dictionary
	 * stays unchanged until a setter runs. The other field getters below follow the same pattern
	 * with their own template name.
	 */
	public String getLocationFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.LOCATION);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.LOCATION });
		}

		return format;
	}

	/**
	 * A null or empty format does not remove the entry; setTemplate stores the default pattern
	 * instead. The other field setters below work the same way.
	 */
	public void setLocationFormat(String format) {
		this.setTemplate(MhtTemplateName.LOCATION, format, this.fieldTemplate);
	}

	public String getStartFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.START);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.START });
		}

		return format;
	}

	public void setStartFormat(String format) {
		this.setTemplate(MhtTemplateName.START, format, this.fieldTemplate);
	}

	public String getEndFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.END);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.END });
		}

		return format;
	}

	public void setEndFormat(String format) {
		this.setTemplate(MhtTemplateName.END, format, this.fieldTemplate);
	}

	public String getShowTimeAsFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.SHOW_TIME_AS);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.SHOW_TIME_AS });
		}

		return format;
	}

	public void setShowTimeAsFormat(String format) {
		this.setTemplate(MhtTemplateName.SHOW_TIME_AS, format, this.fieldTemplate);
	}

	public String getRecurrenceFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.RECURRENCE);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.RECURRENCE });
		}

		return format;
	}

	public void setRecurrenceFormat(String format) {
		this.setTemplate(MhtTemplateName.RECURRENCE, format, this.fieldTemplate);
	}

	public String getRecurrencePatternFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.RECURRENCE_PATTERN);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.RECURRENCE_PATTERN });
		}

		return format;
	}

	public void setRecurrencePatternFormat(String format) {
		this.setTemplate(MhtTemplateName.RECURRENCE_PATTERN, format, this.fieldTemplate);
	}

	public String getOrganizerFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.ORGANIZER);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.ORGANIZER });
		}

		return format;
	}

	public void setOrganizerFormat(String format) {
		this.setTemplate(MhtTemplateName.ORGANIZER, format, this.fieldTemplate);
	}

	public String getRequiredAttendeesFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.REQUIRED_ATTENDEES);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.REQUIRED_ATTENDEES });
		}

		return format;
	}

	public void setRequiredAttendeesFormat(String format) {
		this.setTemplate(MhtTemplateName.REQUIRED_ATTENDEES, format, this.fieldTemplate);
	}

	/**
	 * Unlike the other field getters, this returns the raw dictionary entry with no fallback, so
	 * it yields null when the key is absent.
	 */
	@Deprecated
	public String getWhenFormat() {
		return this.formatTemplates.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	@Deprecated
	public void setWhenFormat(String format) {
		this.setTemplate(ResourceDecoder.decodeString(new byte[] {}), format, this.fieldTemplate);
	}

	public boolean getPreserveOriginalDate() {
		return this.preserveOriginalDate;
	}

	public void setPreserveOriginalDate(boolean preserveOriginalDate) {
		this.preserveOriginalDate = preserveOriginalDate;
	}

	/**
	 * There is no fallback here. A null or empty value makes buildHeaders write the sent date as
	 * plain text instead of formatting a DateTimeOffset.
	 */
	public String getDateTimeFormat() {
		return this.formatTemplates.get_Item(MhtTemplateName.DATE_TIME);
	}

	public void setDateTimeFormat(String format) {
		this.setTemplate(MhtTemplateName.DATE_TIME, format, null);
	}

	/**
	 * The result is formatted with a single argument: the sender text, the combined sender/from
	 * text, or an empty string.
	 */
	public String getPageHeaderFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.PAGE_HEADER);
		if (format == null) {
			format = this.pageHeaderTemplate;
		}

		return format;
	}

	public void setPageHeaderFormat(String format) {
		this.setTemplate(MhtTemplateName.PAGE_HEADER, format, this.pageHeaderTemplate);
	}

	public String getFromFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.FROM);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.FROM });
		}

		return format;
	}

	public void setFromFormat(String format) {
		this.setTemplate(MhtTemplateName.FROM, format, this.fieldTemplate);
	}

	public String getSentFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.SENT);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.SENT });
		}

		return format;
	}

	public void setSentFormat(String format) {
		this.setTemplate(MhtTemplateName.SENT, format, this.fieldTemplate);
	}

	public String getToFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.TO);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.TO });
		}

		return format;
	}

	public void setToFormat(String format) {
		this.setTemplate(MhtTemplateName.TO, format, this.fieldTemplate);
	}

	public String getCcFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.CC);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.CC });
		}

		return format;
	}

	public void setCcFormat(String format) {
		this.setTemplate(MhtTemplateName.CC, format, this.fieldTemplate);
	}

	public String getSubjectFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.SUBJECT);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.SUBJECT });
		}

		return format;
	}

	public void setSubjectFormat(String format) {
		this.setTemplate(MhtTemplateName.SUBJECT, format, this.fieldTemplate);
	}

	public String getAttachmentFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.ATTACHMENTS);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.ATTACHMENTS });
		}

		return format;
	}

	public void setAttachmentFormat(String format) {
		this.setTemplate(MhtTemplateName.ATTACHMENTS, format, this.fieldTemplate);
	}

	public String getBccFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.BCC);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.BCC });
		}

		return format;
	}

	public void setBccFormat(String format) {
		this.setTemplate(MhtTemplateName.BCC, format, this.fieldTemplate);
	}

	public String getCssStyles() {
		return this.cssStyles;
	}

	public void setCssStyles(String cssStyles) {
		this.cssStyles = cssStyles;
	}

	public String getImportanceFormat() {
		String format = this.formatTemplates.get_Item(MhtTemplateName.IMPORTANCE);
		if (format == null) {
			format = StringUtil.format(this.fieldTemplate, new Object[] { MhtTemplateName.IMPORTANCE });
		}

		return format;
	}

	public void setImportanceFormat(String format) {
		this.setTemplate(MhtTemplateName.IMPORTANCE, format, this.fieldTemplate);
	}

	/**
	 * With 0, every option bit in applyFormat is clear: display names are used instead of full
	 * addresses, the page header is shown, calendar and vCard views are not rendered, and the
	 * encoding preamble is written.
	 */
	public static int getDefaultMhtFormatOptions() {
		return 0;
	}

	@Override
	public StringDictionary getFormatTemplates() {
		return this.formatTemplates;
	}

	@Override
	public void format(MailMessage message) {
		this.applyFormat(message, getDefaultMhtFormatOptions());
	}

	public void format(MailMessage message, int options) {
		this.applyFormat(message, options);
	}

	/**
	 * Prefers a non-empty display name and otherwise uses the address's string form. The result is
	 * always passed through IdFormatter.encode, and a null address gives an empty string.
	 */
	static String getDisplayText(MailAddress address) {
		if (address == null) {
			return StringUtil.EMPTY;
		} else {
			String text = StringUtil.EMPTY;
			if (!StringUtil.isNullOrEmpty(address.getDisplayName())) {
				text = StringUtil.concat(text, address.getDisplayName());
			} else {
				text = StringUtil.concat(text, address.toString());
			}

			return IdFormatter.encode(text);
		}
	}

	/**
	 * When formatted is true the address is produced by formatAddress with an empty argument,
	 * otherwise by toString. Concatenating with the empty string leaves the text unchanged before
	 * it is encoded.
	 */
	static String getAddressText(MailAddress address, boolean formatted) {
		if (address == null) {
			return StringUtil.EMPTY;
		} else {
			String text = formatted ? address.formatAddress(StringUtil.EMPTY) : address.toString();
			text = StringUtil.concat(StringUtil.EMPTY, text);
			return IdFormatter.encode(text);
		}
	}

	/**
	 * Writes each address through one decoded format pattern, trims the end, and then encodes the
	 * joined text once. A null or empty collection gives an empty string.
	 */
	static String getAddressesText(MailAddressCollection addresses) {
		if (addresses != null && addresses.size() != 0) {
			AccessControlTarget builder = new AccessControlTarget(50);
			Iterator iterator = addresses.iterator();

			while (iterator.hasNext()) {
				MailAddress address = (MailAddress) iterator.next();
				builder.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] { address });
			}

			// drop the trailing separator
			if (builder.length() > 0) {
				// Only the last character is cut off, so the result is right only if each
				// formatted item ends with a one-character separator.
				builder.remove(builder.length() - 1, 1);
			}

			return IdFormatter.encode(builder.toString());
		} else {
			return StringUtil.EMPTY;
		}
	}

	/**
	 * Same join-and-trim scheme as getAddressesText, except each entry is the display name when it
	 * is non-empty and the full address string otherwise.
	 */
	static String getDisplayNamesText(MailAddressCollection addresses) {
		if (addresses != null && addresses.size() != 0) {
			AccessControlTarget builder = new AccessControlTarget(50);
			Iterator iterator = addresses.iterator();

			while (iterator.hasNext()) {
				MailAddress address = (MailAddress) iterator.next();
				String text;
				if (!StringUtil.isNullOrEmpty(address.getDisplayName())) {
					text = address.getDisplayName();
				} else {
					text = address.toString();
				}

				builder.appendFormat(ResourceDecoder.decodeString(new byte[] {}), new Object[] { text });
			}

			// drop the trailing separator
			if (builder.length() > 0) {
				builder.remove(builder.length() - 1, 1);
			}

			return IdFormatter.encode(builder.toString());
		} else {
			return StringUtil.EMPTY;
		}
	}

	/**
	 * Decodes the option bits, then runs the while(true) block exactly once, since every path ends
	 * in break. The block picks the first rendering that applies, in this order: calendar event,
	 * vCard contacts, plain-text body, HTML body. The message is modified in place and also
	 * returned.
	 */
	MailMessage applyFormat(MailMessage message, int options) {
		// option bits
		boolean writeCompleteAddresses = (options & 4) == 4;
		boolean writeCompleteToAddresses = (options & 32) == 32;
		boolean writeCompleteSender = (options & 64) == 64;
		boolean writeCompleteCcAddresses = (options & 128) == 128;
		boolean writeCompleteBccAddresses = (options & 256) == 256;
		boolean hidePageHeader = (options & 16) == 16;
		boolean renderCalendarEvent = (options & 512) == 512;
		boolean renderVCard = (options & 2048) == 2048;
		boolean skipEncodingPreamble = (options & 1024) == 1024;
		boolean useFormattedAddress = (options & 4096) == 4096;
		// This clearing happens before buildHeaders runs, so the attachment-names line is also
		// left out when attachments are not saved.
		if (!this.saveAttachments) {
			message.getAttachments().clear();
		}

		CalendarDocument calendar = null;
		ItemCollection contacts = null;
		Iterator views = message.getAlternateViews().iterator();

		while (true) {
			// Every alternate view is scanned; if several views match a media type, the last one
			// parsed wins.
			while (views.hasNext()) {
				AlternateView view = (AlternateView) views.next();
				if (ResourceDecoder.decodeString(new byte[] {}).equals(view.getContentType().getMediaType())) {
					// The stream is rewound first because an earlier read may have left it past
					// the start, and parsing from there would lose data.
					if (view.getStream().getPosition() != 0L) {
						view.getStream().seek(0L, 0);
					}

					calendar = CalendarDocument.parse(view.getStream());
				}

				if (ResourceDecoder.decodeString(new byte[] {}).equals(view.getContentType().getMediaType())) {
					if (view.getStream().getPosition() != 0L) {
						view.getStream().seek(0L, 0);
					}

					contacts = VCardIO.loadStream(view.getStream());
				}
			}

			// Calendar rendering requires both a parsed calendar and option bit 512. When it runs,
			// the normal header block is never built.
			if (calendar != null && renderCalendarEvent) {
				this.formatCalendarEvent(calendar, message);
				break;
			}

			// Used only when no calendar was rendered, at least one contact was loaded, and option
			// bit 2048 is set.
			if (contacts != null && contacts.size() > 0 && renderVCard) {
				MhtContactWriter writer = new MhtContactWriter(this.formatTemplates, this.fieldTemplate, this.renderedContactFields);
				String contactsHtml = writer.export(contacts);
				message.setHtmlBody(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { this.getCssStyles(), contactsHtml }));
				break;
			}

			// Option bit 4 forces full addresses for sender, To, Cc and Bcc together. Bits 32, 64,
			// 128 and 256 force them for a single field each.
			AccessControlTarget headers = this.buildHeaders(message, writeCompleteAddresses, writeCompleteSender, hidePageHeader, writeCompleteToAddresses, writeCompleteCcAddresses, writeCompleteBccAddresses, useFormattedAddress);
			if (headers.length() > 0) {
				headers.append(ResourceDecoder.decodeString(new byte[] {}));
			}

			Encoding encoding;
			// An ASCII body charset is replaced with UTF-8. A null charset is kept as null, which
			// later selects default text decoding and skips the preamble.
			if (message.getBodyCharset() == null) {
				encoding = null;
			} else if (StringUtil.equals(message.getBodyCharset().getDisplayName(), Encoding.getAscii().getDisplayName())) {
				encoding = Encoding.getUtf8();
			} else {
				encoding = message.getBodyCharset();
			}

			// The preamble is the chosen encoding's preamble bytes turned into a string. Option
			// bit 1024 or a null encoding leaves it empty.
			String preamble = StringUtil.EMPTY;
			if (!skipEncodingPreamble) {
				try {
					if (encoding != null) {
						preamble = encoding.getString(encoding.getPreamble());
					}
				} catch (Exception ignored) {
					// the body is written without a preamble
				}
			}

			// With no HTML body, the decoded text body is appended after the headers, and the
			// result is wrapped in a page pattern with the CSS (argument 0), the content (argument
			// 1) and the preamble (argument 2).
			if (StringUtil.isNullOrEmpty(message.htmlBody)) {
				if (message.textBody != null) {
					String text = encoding != null ? MessageCodec.decodeLegacyText(message.textBody, encoding) : MessageCodec.decodeTextDefault(message.textBody);
					headers.append(text);
				}

				message.setHtmlBody(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { this.getCssStyles(), headers.toString(), preamble }));
				break;
			}

			// Position of a decoded marker in the HTML body. Only a position greater than 0 splits
			// off a prefix, so a marker at the very start, or no marker at all, leaves the body
			// whole.
			int prefixLength = StringUtil.indexOf(message.getHtmlBody(), ResourceDecoder.decodeString(new byte[] {}), EncodingHelper2.getDefaultEncodingSize());
			String prefix = null;
			if (prefixLength > 0) {
				prefix = StringUtil.substringLength(message.getHtmlBody(), 0, prefixLength);
				// The text before the marker is removed from the body, so HtmlDocument parses only
				// the part from the marker onward.
				message.setHtmlBody(StringUtil.removeRange(message.getHtmlBody(), 0, prefixLength));
			}

			HtmlDocument document = new HtmlDocument();
			document.setHtml(message.getHtmlBody());
			// When a prefix was split off, the parsed document's HTML is regenerated with that
			// prefix through toHtml before the headers are added.
			if (!StringUtil.isNullOrEmpty(prefix)) {
				document.setHtml(document.toHtml(prefix));
			}

			// The header block is formatted into a decoded pattern and handed to toHtml, which
			// produces the final markup containing it.
			String html = document.toHtml(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { headers.toString() }));
			html = this.insertCssStyles(html);
			// The preamble goes at index 0, ahead of everything, including the text that
			// insertCssStyles added.
			message.setHtmlBody(StringUtil.insert2(html, 0, preamble));
			break;
		}

		return message;
	}

	/**
	 * Appends lines in a fixed order: page header and From, Sent, To, Cc, Bcc, Subject,
	 * Attachments, Importance. Each line is written only when its data is present.
	 */
	AccessControlTarget buildHeaders(MailMessage message, boolean writeCompleteAddresses, boolean writeCompleteSender, boolean hidePageHeader, boolean writeCompleteTo, boolean writeCompleteCc, boolean writeCompleteBcc, boolean useFormattedAddress) {
		AccessControlTarget result = new AccessControlTarget(1024);
		MailAddress sender = message.getSender();
		MailAddress from = message.getFrom();
		if (sender != null && !StringUtil.isNullOrEmpty(sender.toString())) {
			String senderText;
			// && binds tighter than ||, so the full address is used when either force flag is set,
			// or when the sender is enabled and formatted addresses were requested.
			if (writeCompleteAddresses || writeCompleteSender || sender.isEnabled() && useFormattedAddress) {
				senderText = getAddressText(sender, useFormattedAddress);
			} else {
				senderText = getDisplayText(sender);
			}

			String combined;
			// The combined sender/from text is used only when From differs from Sender in both
			// display name and address, each compared ignoring case. For example, the same address
			// with a different display name shows the sender alone.
			if (from != null && (StringUtil.compareIgnoreCase(message.getFrom().getDisplayName(), message.getSender().getDisplayName(), true) != 0) && (StringUtil.compareIgnoreCase(message.getFrom().getAddress(), message.getSender().getAddress(), true) != 0)) {
				String fromText;
				if (writeCompleteAddresses || writeCompleteSender || from.isEnabled() && useFormattedAddress) {
					fromText = getAddressText(from, useFormattedAddress);
				} else {
					fromText = getDisplayText(from);
				}

				combined = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { senderText, fromText });
				if (!hidePageHeader) {
					result.append(StringUtil.format(this.getPageHeaderFormat(), new Object[] { combined }));
				}

				result.append(StringUtil.format(this.getFromFormat(), new Object[] { combined }));
			} else {
				if (!hidePageHeader) {
					result.append(StringUtil.format(this.getPageHeaderFormat(), new Object[] { senderText }));
				}

				result.append(StringUtil.format(this.getFromFormat(), new Object[] { senderText }));
			}
		} else if (from != null && !StringUtil.isNullOrEmpty(from.toString())) {
			String fromText;
			if (writeCompleteAddresses || writeCompleteSender || from.isEnabled() && useFormattedAddress) {
				fromText = getAddressText(from, useFormattedAddress);
			} else {
				fromText = getDisplayText(from);
			}

			if (!hidePageHeader) {
				result.append(StringUtil.format(this.getPageHeaderFormat(), new Object[] { fromText }));
			}

			result.append(StringUtil.format(this.getFromFormat(), new Object[] { fromText }));
		} else if (!hidePageHeader) {
			result.append(StringUtil.format(this.getPageHeaderFormat(), new Object[] { StringUtil.EMPTY }));
		}

		// The Sent line is skipped when the message date is DateTime.MinValue.
		if (DateTime.op_GreaterThan(message.getDateTime(), DateTime.MinValue)) {
			DateTime sentDate;
			String sentText = StringUtil.EMPTY;
			DateTimeOffset sentOffset;
			if (this.getPreserveOriginalDate()) {
				sentDate = message.getDateTime().Clone();
				// A kind other than 0 is converted to universal time and shifted by the message's
				// time-zone span, then marked kind 0 so later formatting does not shift it again.
				// For example, 10:00 UTC with a +02:00 span becomes 12:00.
				if (message.getDateTime().getKind() != 0L) {
					message.getDateTime().toUniversalTime().addTicks(message.getTimeZoneSpan().getTicks()).CloneTo(sentDate);
					DateTime.specifyKind(sentDate.Clone(), 0L).CloneTo(sentDate);
				}

				// Without a date format, the raw header value stored under CharsetTable.nameAt(9)
				// is preferred, and the preserved date's string form is used only when that header
				// is missing.
				if (StringUtil.isNullOrEmpty(this.getDateTimeFormat())) {
					String headerValue = message.getHeaders().get_Item(CharsetTable.nameAt(9));
					if (headerValue == null) {
						headerValue = sentDate.toString();
					}

					sentText = IdFormatter.encode(headerValue);
				}

				sentOffset = new DateTimeOffset(sentDate, message.getTimeZoneSpan());
			} else {
				// Kind 1 is converted to the JVM's local time. The offset then comes from the JVM
				// default time zone at that date, not from the message's span.
				if (message.getDateTime().getKind() == 1L) {
					sentDate = message.getDateTime().toLocalTime().Clone();
				} else {
					sentDate = message.getDateTime().Clone();
				}

				if (StringUtil.isNullOrEmpty(this.getDateTimeFormat())) {
					sentText = sentDate.toString();
				}

				sentOffset = new DateTimeOffset(sentDate, DateTimeUtil.toLocalOffset(TimeZone.getDefault(), sentDate.Clone()).Clone());
			}

			// A non-empty date format is applied to the DateTimeOffset, so sentText goes unused in
			// that case.
			if (!StringUtil.isNullOrEmpty(this.getDateTimeFormat())) {
				result.append(StringUtil.format(this.getSentFormat(), new Object[] { sentOffset.toString(this.getDateTimeFormat()) }));
			} else {
				result.append(StringUtil.format(this.getSentFormat(), new Object[] { sentText }));
			}
		}

		// Each recipient list produces a line only when it is non-null and non-empty. Full
		// addresses are used when bit 4 or that list's own bit is set, and display names
		// otherwise.
		if (message.getTo() != null && message.getTo().size() > 0) {
			if (writeCompleteAddresses || writeCompleteTo) {
				result.append(StringUtil.format(this.getToFormat(), new Object[] { getAddressesText(message.getTo()) }));
			} else {
				result.append(StringUtil.format(this.getToFormat(), new Object[] { getDisplayNamesText(message.getTo()) }));
			}
		}

		if (message.getCC() != null && message.getCC().size() > 0) {
			if (writeCompleteAddresses || writeCompleteCc) {
				result.append(StringUtil.format(this.getCcFormat(), new Object[] { getAddressesText(message.getCC()) }));
			} else {
				result.append(StringUtil.format(this.getCcFormat(), new Object[] { getDisplayNamesText(message.getCC()) }));
			}
		}

		if (message.getBcc() != null && message.getBcc().size() > 0) {
			if (writeCompleteAddresses || writeCompleteBcc) {
				result.append(StringUtil.format(this.getBccFormat(), new Object[] { getAddressesText(message.getBcc()) }));
			} else {
				result.append(StringUtil.format(this.getBccFormat(), new Object[] { getDisplayNamesText(message.getBcc()) }));
			}
		}

		// The subject is encoded first and then normalized.
		if (!StringUtil.isNullOrEmpty(message.getSubject())) {
			result.append(StringUtil.format(this.getSubjectFormat(), new Object[] { StringUtil.normalize(IdFormatter.encode(message.getSubject())) }));
		}

		// The names come from the attachment collection as a single string, encoded once.
		if (message.getAttachments().size() > 0) {
			result.append(StringUtil.format(this.getAttachmentFormat(), new Object[] { IdFormatter.encode(message.getAttachments().getNames()) }));
		}

		// The header under CharsetTable.nameAt(11) is preferred; the one under nameAt(41) is read
		// only if the first is absent.
		if (message.getHeaders().contains(CharsetTable.nameAt(11))) {
			result.appendFormat(this.getImportanceFormat(), new Object[] { IdFormatter.encode(message.getHeaders().get_Item(CharsetTable.nameAt(11))) });
		} else if (message.getHeaders().contains(CharsetTable.nameAt(41))) {
			result.appendFormat(this.getImportanceFormat(), new Object[] { IdFormatter.encode(message.getHeaders().get_Item(CharsetTable.nameAt(41))) });
		}

		return result;
	}

	/**
	 * Renders only the first event attribute of the calendar; when there is none, the message is
	 * left unchanged. An HTML description takes precedence over a plain description, and the final
	 * body always wraps the CSS and the header block together in one decoded pattern.
	 */
	private void formatCalendarEvent(CalendarDocument calendar, MailMessage message) {
		MailContext event = (MailContext) calendar.getAttribute(CalendarComponent.EVENT);
		if (event != null) {
			AccessControlTarget header = this.buildCalendarHeaders(event);
			HeaderField htmlDescription = event.getProperty(HeaderField.HTML_DESCRIPTION);
			HeaderField description = event.getProperty(HeaderField.ENCODED_TEXT_PROPERTY2);
			if (htmlDescription != null && !StringUtil.isNullOrEmpty(htmlDescription.getValue())) {
				String html = this.insertCssStyles(htmlDescription.getValue());
				html = StringUtil.replaceAll(html, ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
				header.append(html);
				message.setHtmlBody(header.toString());
			} else if (description != null && !StringUtil.isNullOrEmpty(description.getValue())) {
				// Same charset choice as in applyFormat: ASCII becomes UTF-8, and null selects
				// default decoding.
				Encoding encoding;
				if (message.getBodyCharset() == null) {
					encoding = null;
				} else if (StringUtil.equals(message.getBodyCharset().getDisplayName(), Encoding.getAscii().getDisplayName())) {
					encoding = Encoding.getUtf8();
				} else {
					encoding = message.getBodyCharset();
				}

				String text;
				if (encoding == null) {
					text = MessageCodec.decodeTextDefault(description.getValue());
				} else {
					text = MessageCodec.decodeLegacyText(StringUtil.replaceAll(description.getValue(), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {})), encoding);
				}

				header.append(text);
			}

			message.setHtmlBody(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { this.getCssStyles(), header.toString() }));
		}

	}

	/**
	 * Writes the subject and location, then start, end and free/busy, then recurrence, then
	 * organizer and attendees, with a decoded separator written between the groups. Each line is
	 * appended only when its property exists and has a non-empty value.
	 */
	private AccessControlTarget buildCalendarHeaders(MailContext event) {
		AccessControlTarget result = new AccessControlTarget(1024);
		if (event.getSender() != null && !StringUtil.isNullOrEmpty(event.getSender().getValue())) {
			result.appendFormat(this.getSubjectFormat(), new Object[] { IdFormatter.encode(event.getSender().getValue()) });
		}

		if (event.getContent() != null && !StringUtil.isNullOrEmpty(event.getContent().getValue())) {
			result.appendFormat(this.getLocationFormat(), new Object[] { IdFormatter.encode(event.getContent().getValue()) });
		}

		result.append(ResourceDecoder.decodeString(new byte[] {}));
		// MinValue marks a time that was not set. The recurrence text gets a time range only when
		// both start and end were replaced with real values.
		DateTime startTime = DateTime.MinValue.Clone();
		DateTime endTime = DateTime.MinValue.Clone();
		DateTimeProperty start = event.getRecipient();
		if (start != null && DateTime.op_Inequality(start.getValue6().getDate(), DateTime.MinValue)) {
			DateTime localStart;
			// A UTC value is first marked kind 1 so that toLocalTime converts it. Any other value
			// is used as it is.
			if (start.isUtc()) {
				localStart = DateTime.specifyKind(start.getValue6().getDate().Clone(), 1L).toLocalTime();
			} else {
				localStart = start.getValue6().getDate();
			}

			localStart.CloneTo(startTime);
			result.appendFormat(this.getStartFormat(), new Object[0]);
		}

		AttachmentList end = (AttachmentList) event.getProperty(HeaderField.ATTACHMENT_LIST);
		if (end != null && DateTime.op_Inequality(end.getValue6().getDate(), DateTime.MinValue)) {
			DateTime localEnd;
			if (end.isUtc()) {
				localEnd = DateTime.specifyKind(end.getValue6().getDate().Clone(), 1L).toLocalTime();
			} else {
				localEnd = end.getValue6().getDate();
			}

			localEnd.CloneTo(endTime);
			result.appendFormat(this.getEndFormat(), new Object[0]);
		}

		HeaderField showTimeAs = event.getProperty(HeaderField.SHOW_TIME_AS);
		if (showTimeAs != null && !StringUtil.isNullOrEmpty(showTimeAs.getValue())) {
			String showTimeAsText = StringUtil.EMPTY;
			// The value is lowercased before the lookup. Any index outside 0 to 3 leaves the text
			// empty, and then no free/busy line is written.
			switch (showTimeAsMapper.lookup(StringUtil.toLowerInvariant(showTimeAs.getValue()))) {
				case 0:
					showTimeAsText = ResourceDecoder.decodeString(new byte[] {});
					break;
				case 1:
					showTimeAsText = ResourceDecoder.decodeString(new byte[] {});
					break;
				case 2:
					showTimeAsText = ResourceDecoder.decodeString(new byte[] {});
					break;
				case 3:
					showTimeAsText = ResourceDecoder.decodeString(new byte[] {});
					break;
			}

			if (!StringUtil.isNullOrEmpty(showTimeAsText)) {
				result.appendFormat(this.getShowTimeAsFormat(), new Object[] { showTimeAsText });
			}
		}

		result.append(ResourceDecoder.decodeString(new byte[] {}));
		RecurrenceRule recurrence = TypeCasts.tryCast(event.getProperty(ResourceDecoder.decodeString(new byte[] {})), RecurrenceRule.class);
		if (recurrence != null) {
			// The stored pattern is formatted into a decoded string and parsed again. A null
			// result from that parse writes neither recurrence line.
			RecurrenceRule rule = RecurrenceRule.parse(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { recurrence.getPattern() }));
			if (rule != null) {
				result.appendFormat(this.getRecurrenceFormat(), new Object[] { TypeCasts.box(Integer.valueOf(rule.getFrequency())) });
				String friendlyText = rule.getFriendlyText();
				// For example, with a start of 09:00 and an end of 10:00, the short-time range is
				// appended to the trimmed friendly text.
				if (DateTime.op_Inequality(startTime, DateTime.MinValue) && DateTime.op_Inequality(endTime, DateTime.MinValue)) {
					String timeRange = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { startTime.toShortTimeString(), endTime.toShortTimeString() });
					friendlyText = StringUtil.concatAll(new String[] { StringUtil.trimChars(friendlyText, new char[] {}), timeRange });
				}

				result.appendFormat(this.getRecurrencePatternFormat(), new Object[] { friendlyText });
			}
		}

		result.append(ResourceDecoder.decodeString(new byte[] {}));
		String organizerText = null;
		// The organizer line is written whenever the headers object exists, even if both parts
		// came out empty. organizerText is also used below to recognize the organizer among the
		// attendees.
		if (event.getHeaders() != null) {
			BaseText parameter = event.getHeaders().findAttribute(ResourceDecoder.decodeString(new byte[] {}));
			if (parameter != null && !StringUtil.isNullOrEmpty(parameter.getValue())) {
				organizerText = IdFormatter.encode(parameter.getValue());
			}

			String valueText = StringUtil.replaceAll(event.getHeaders().getValue(), ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
			if (!StringUtil.isNullOrEmpty(valueText)) {
				organizerText = StringUtil.concat(organizerText, StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { IdFormatter.encode(valueText) }));
			}

			result.appendFormat(this.getOrganizerFormat(), new Object[] { organizerText });
		}

		// Collects the attendee texts in one string and writes a single trimmed attendees line
		// after the last one, or nothing if the string stays empty.
		Iterable attendees = event.getPropertiesByName(ResourceDecoder.decodeString(new byte[] {}));
		if (attendees != null) {
			String attendeesText = null;
			Iterator iterator = attendees.iterator();

			attendeeLoop:
			while (true) {
				while (true) {
					if (!iterator.hasNext()) {
						if (!StringUtil.isNullOrEmpty(attendeesText)) {
							result.appendFormat(this.getRequiredAttendeesFormat(), new Object[] { StringUtil.trimChars(attendeesText, new char[] {}) });
						}
						break attendeeLoop;
					}

					TextAttachmentItem attendee = (TextAttachmentItem) iterator.next();
					String attendeeText = null;
					BaseText parameter = attendee.findAttribute(ResourceDecoder.decodeString(new byte[] {}));
					if (parameter != null && !StringUtil.isNullOrEmpty(parameter.getValue())) {
						attendeeText = IdFormatter.encode(parameter.getValue());
					}

					String valueText = StringUtil.replaceAll(attendee.getText(), ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
					if (!StringUtil.isNullOrEmpty(valueText)) {
						attendeeText = StringUtil.concat(attendeeText, StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { IdFormatter.encode(valueText) }));
					}

					// the organizer is not listed among the attendees
					if (!StringUtil.equals(attendeeText, organizerText)) {
						// Attendees whose decoded parameter equals one decoded value are also left
						// out. Attendees without that parameter are kept.
						parameter = attendee.findAttribute(ResourceDecoder.decodeString(new byte[] {}));
						if (parameter == null || !ResourceDecoder.decodeString(new byte[] {}).equals(parameter.getValue())) {
							attendeesText = StringUtil.concat(attendeesText, StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { attendeeText }));
						}
					}
				}
			}
		}

		result.append(ResourceDecoder.decodeString(new byte[] {}));
		return result;
	}

	/**
	 * Tries three placements in turn: at the first marker's position, right after a second marker
	 * wrapped in a decoded pattern, or by wrapping the whole HTML. Null or empty styles return the
	 * input untouched.
	 */
	String insertCssStyles(String html) {
		if (StringUtil.isNullOrEmpty(this.getCssStyles())) {
			return html;
		} else {
			int index = StringUtil.indexOf(html, ResourceDecoder.decodeString(new byte[] {}), EncodingHelper2.getDefaultEncodingSize());
			// The test is index > 0, so a marker at position 0 counts as not found and the next
			// placement is tried.
			if (index > 0) {
				return StringUtil.insert2(html, index, this.getCssStyles());
			} else {
				index = StringUtil.indexOf(html, ResourceDecoder.decodeString(new byte[] {}), EncodingHelper2.getDefaultEncodingSize());
				if (index > 0) {
					// insert right after the matched tag
					index += 6;
					String styles = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { this.getCssStyles() });
					return StringUtil.insert2(html, index, styles);
				} else {
					return StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { this.getCssStyles(), html });
				}
			}
		}
	}

	/**
	 * All template setters go through here, so an empty format always restores the default instead
	 * of clearing the entry. The DATE_TIME setter passes null as its default.
	 */
	private void setTemplate(String name, String format, String defaultTemplate) {
		if (!StringUtil.isNullOrEmpty(format)) {
			this.formatTemplates.set_Item(name, format);
		} else {
			this.formatTemplates.set_Item(name, StringUtil.format(defaultTemplate, new Object[] { name }));
		}

	}

	static {
		// The order of these four keys sets the indices 0 to 3 matched in buildCalendarHeaders'
		// switch, so reordering them changes which free/busy text is shown.
		showTimeAsMapper = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
	}
}
