/*
 * Turns a MailMessage into an HTML body for MHT output by rewriting its HTML body in place, using
 * a block of header lines built from named format templates. The public format calls go through
 * formatMessage. It clears attachments when saving them is off and scans the alternate views for a
 * calendar or contact part. When the matching option bit is set, it hands off to
 * formatAppointmentMessage or formatContact instead of the ordinary path. The ordinary path builds
 * headers in buildHeaders, then either wraps the text body in a page template or splices the
 * headers into the existing HTML through TextInserter and injectCssStyles. Every template getter
 * and setter works on one StringDictionary taken from MhtSaveOptions at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.core.Environment;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.core.TimeZoneHelper;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.util.ObjectConverter;
import com.aspose.email.internal.util.PropertyKeyIndex;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.DateTimeOffset;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.specialized.StringDictionary;

import java.util.TimeZone;

/**
 * Formats MailMessage in MHT format
 */
@Deprecated
public class MhtMessageFormatter implements IMessageFormatter
{
    /**
     * Fallback templates that the matching setters store when given a null or empty value; each is
     * decoded once when the class is loaded.
     */
    private static final String pageHeaderDefault = StringDecoder.decode(new byte[] {});
    private static final String fromDefault = StringDecoder.decode(new byte[] {});
    private static final String sentDefault = StringDecoder.decode(new byte[] {});
    private static final String toDefault = StringDecoder.decode(new byte[] {});
    private static final String ccDefault = StringDecoder.decode(new byte[] {});
    private static final String bccDefault = StringDecoder.decode(new byte[] {});
    private static final String subjectDefault = StringDecoder.decode(new byte[] {});
    private static final String attachmentDefault = StringDecoder.decode(new byte[] {});
    private static final String importanceDefault = StringDecoder.decode(new byte[] {});
    private static final String whenDefault = StringDecoder.decode(new byte[] {});
    private static final String startDefault = StringDecoder.decode(new byte[] {});
    private static final String endDefault = StringDecoder.decode(new byte[] {});
    private static final String showTimeAsDefault = StringDecoder.decode(new byte[] {});
    private static final String recurrenceDefault = StringDecoder.decode(new byte[] {});
    private static final String recurrencePatternDefault = StringDecoder.decode(new byte[] {});
    private static final String organizerDefault = StringDecoder.decode(new byte[] {});
    private static final String requiredAttendeesDefault = StringDecoder.decode(new byte[] {});
    private static final String pageFooterDefault = StringDecoder.decode(new byte[] {});

    /**
     * Holds every template that the header, contact and appointment code reads; it is the
     * reference handed over by the options, so writes through the setters or getFormatTemplates
     * change that same dictionary.
     */
    private StringDictionary formatTemplates;
    /**
     * When false, formatMessage clears the message's attachment collection before building
     * headers, so the Attachments line is then left out as well.
     */
    private boolean saveAttachments;

    /**
     * Passed as the first argument to the page templates and inserted by injectCssStyles; a null
     * or empty value makes injectCssStyles return its input unchanged.
     */
    private String cssStyles;
    /**
     * The true initializer is always replaced, since both constructors end in the one that copies
     * the options value; buildHeaders reads this to pick the time zone for the Sent line.
     */
    private boolean preserveOriginalDate = true;

    /**
     * Maps upper-cased labels to positions 0 to 7 in the order given: formatContact uses positions
     * 0 to 3 for address and phone type labels, and buildAppointmentDetails uses 4 to 7 for the
     * busy status; any position a switch does not handle adds nothing.
     */
    private static final PropertyKeyIndex labelMatcher = new PropertyKeyIndex(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));

    /** 
	 Initializes a new instance of the MhtMessageFormatter class using default values for options
	*/
    public MhtMessageFormatter()
    {
        // All state then comes from a fresh MhtSaveOptions, including its template dictionary and
        // attachment, CSS and date settings.
        this(new MhtSaveOptions());
    }

    /** 
	 Initializes a new instance of the MhtMessageFormatter class with specific values for options
	*/
    MhtMessageFormatter(MhtSaveOptions options)
    {
        // Keeps the options' dictionary itself rather than building a new one, so later template
        // setters modify it directly.
        this.formatTemplates = options.getFormatTemplates();
        this.saveAttachments = options.getSaveAttachments();
        this.cssStyles = options.getCssStyles();
        this.preserveOriginalDate = options.getPreserveOriginalDate();
    }

    /** 
	 Use this property to indicate whether to save message attachments
	*/
    public boolean getSaveAttachments()
    {
        return saveAttachments;
    }

    public void setSaveAttachments(boolean value)
    {
        saveAttachments = value;
    }

	/** 
	 Use this property to specify location format used in meeting messages
	*/
    public String getLocationFormat()
    {
        // May return null, because setLocationFormat stores null when given a null or empty value.
        return formatTemplates.get_Item(MthTemplateName.LOCATION);
    }

    public void setLocationFormat(String value)
    {
        // No fallback here: a null or empty value puts null under the location key.
        setTemplateOrDefault(MthTemplateName.LOCATION, value, null);
    }

	/** 
	 Use this property to specify start time format used to format start date-time information in meeting messages
	*/
    public String getStartFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.START);
    }

    public void setStartFormat(String value)
    {
        // A null or empty value restores startDefault instead of clearing the entry; the end,
        // show-time-as and recurrence setters below behave the same with their own defaults.
        setTemplateOrDefault(MthTemplateName.START, value, startDefault);
    }

	/** 
	 Use this property to specify end time format used to format end date-time information in meeting messages
	*/
    public String getEndFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.END);
    }

    public void setEndFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.END, value, endDefault);
    }

    /** 
	 Use this property to specify show time as format used in meeting messages
	*/
    public String getShowTimeAsFormat()
    {
        // Only used when the appointment's busy status maps to one of the four labelMatcher
        // positions 4 to 7.
        return formatTemplates.get_Item(MthTemplateName.SHOW_TIME_AS);
    }

    public void setShowTimeAsFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.SHOW_TIME_AS, value, showTimeAsDefault);
    }

	/** 
	 Use this property to specify recurrence format used in meeting messages
	*/
    public String getRecurrenceFormat()
    {
        // Filled with the recurrence rule's frequency, shown through
        // ObjectConverter.toDisplayValue.
        return formatTemplates.get_Item(MthTemplateName.RECURRENCE);
    }

    public void setRecurrenceFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.RECURRENCE, value, recurrenceDefault);
    }

	/** 
	 Use this property to specify recurrence pattern format used in meeting messages
	*/
    public String getRecurrencePatternFormat()
    {
        // Filled with the rule's friendly text, which may have a short start and end time range
        // appended.
        return formatTemplates.get_Item(MthTemplateName.RECURRENCE_PATTERN);
    }

    public void setRecurrencePatternFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.RECURRENCE_PATTERN, value, recurrencePatternDefault);
    }

	/** 
	 Use this property to specify organizer format used in meeting messages
	*/
    public String getOrganizerFormat()
    {
        // Filled with the organizer's escaped name and value text built in
        // buildAppointmentDetails.
        return formatTemplates.get_Item(MthTemplateName.ORGANIZER);
    }

    public void setOrganizerFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.ORGANIZER, value, organizerDefault);
    }

	/** 
	 Use this property to specify required attendees format used in meeting messages
	*/
    public String getRequiredAttendeesFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.REQUIRED_ATTENDEES);
    }

    public void setRequiredAttendeesFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.REQUIRED_ATTENDEES, value, requiredAttendeesDefault);
    }

	/** 
	 Use this property to specify when format
	*/
    @Deprecated
    public String getWhenFormat()
    {
        // Reads the template stored under the key decoded here.
        return formatTemplates.get_Item(StringDecoder.decode(new byte[] {}));
    }

    @Deprecated
    public void setWhenFormat(String value)
    {
        // Stores null when given a null or empty value, like the location and date-time setters.
        setTemplateOrDefault(StringDecoder.decode(new byte[] {}), value, null);
    }

    /** 
	 Use this property to define whether to show the Date field according to the original message
	*/
    public boolean getPreserveOriginalDate()
    {
        // True keeps the message's own stored offset for the Sent line; false converts the date to
        // the JVM default time zone.
        return preserveOriginalDate;
    }

    public void setPreserveOriginalDate(boolean value)
    {
        preserveOriginalDate = value;
    }

	/** 
	 Use this property to specify format used to format DateTime values
	*/
    public String getDateTimeFormat()
    {
        // When non-empty, buildHeaders formats the Sent date with this pattern through
        // DateTimeOffset.toString; when empty it falls back to the raw date header text or the
        // date's toString text.
        return formatTemplates.get_Item(MthTemplateName.DATE_TIME);
    }

    public void setDateTimeFormat(String value)
    {
        // Stores null for an empty value, which switches buildHeaders back to the unformatted
        // date.
        setTemplateOrDefault(MthTemplateName.DATE_TIME, value, null);
    }

	/** 
	 Use this property to specify page header format
	*/
    public String getPageHeaderFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.PAGE_HEADER);
    }

    public void setPageHeaderFormat(String value)
    {
        // Falls back to pageHeaderDefault; leaving the page header out entirely is done with
        // option bit 16 instead.
        setTemplateOrDefault(MthTemplateName.PAGE_HEADER, value, pageHeaderDefault);
    }

	/** 
	 Use this property to specify From header format
	*/
    public String getFromFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.FROM);
    }

    public void setFromFormat(String value)
    {
        // Also used when the sender and From differ, in which case it receives their combined
        // text.
        setTemplateOrDefault(MthTemplateName.FROM, value, fromDefault);
    }

	/** 
	 Use this property to specify Sent: header format
	*/
    public String getSentFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.SENT);
    }

    public void setSentFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.SENT, value, sentDefault);
    }

	/** 
	 Use this property to specify To: header format
	*/
    public String getToFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.TO);
    }

    public void setToFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.TO, value, toDefault);
    }

	/** 
	 Use this property to specify Cc format
	*/
    public String getCcFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.CC);
    }

    public void setCcFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.CC, value, ccDefault);
    }

	/** 
	 Use this property to specify subject format
	*/
    public String getSubjectFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.SUBJECT);
    }

    public void setSubjectFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.SUBJECT, value, subjectDefault);
    }

	/** 
	 Use this property to specify Attachments: header format
	*/
    public String getAttachmentFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.ATTACHMENTS);
    }

    public void setAttachmentFormat(String value)
    {
        // Filled with the escaped list of attachment names; no line appears when the collection is
        // empty.
        setTemplateOrDefault(MthTemplateName.ATTACHMENTS, value, attachmentDefault);
    }

	/** 
	 Use this property to specify Bcc: format
	*/
    public String getBccFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.BCC);
    }

    public void setBccFormat(String value)
    {
        setTemplateOrDefault(MthTemplateName.BCC, value, bccDefault);
    }

	/** 
	Use this property to provide CSS styles to be injected in the message
	*/
    public String getCssStyles()
    {
        return cssStyles;
    }

    public void setCssStyles(String value)
    {
        cssStyles = value;
    }

	/** 
	 Use this property to specify format for message importance
	*/
    public String getImportanceFormat()
    {
        return formatTemplates.get_Item(MthTemplateName.IMPORTANCE);
    }

    public void setImportanceFormat(String value)
    {
        // Filled with the escaped value of the first importance header found by buildHeaders.
        setTemplateOrDefault(MthTemplateName.IMPORTANCE, value, importanceDefault);
    }

	/** 
	 * Default format options used when formatting a message.
	 * @return Format Options
	*/
    public static int getDefaultMhtFormatOptions()
    {
        // Zero means no option bits are set: display names are shown instead of addresses, the
        // page header appears, calendar and contact parts are not rendered specially, and the
        // charset text is emitted.
        return 0;
    }

    @Override
    public StringDictionary getFormatTemplates()
    {
        // Returns the live dictionary, so edits made through it affect later format calls just as
        // the setters do.
        return formatTemplates;
    }

	/** 
	Formats the specified message.
	*/
    @Override
    public void format(MailMessage message)
    {
        // The returned message is discarded because it is the same object that formatMessage
        // changes in place.
        formatMessage(message, getDefaultMhtFormatOptions());
    }

	/** 
	Formats the specified message.
	*/
    public void format(MailMessage message, int options)
    {
        formatMessage(message, options);
    }

    /**
     * Prefers the display name and falls back to the address's toString text, then escapes the
     * chosen text; a null address gives an empty string. For example, an address with display name
     * Sales yields the escaped text Sales, whatever its address part is.
     */
    static String formatAddressWithName(MailAddress address)
    {
        if (address == null)
        {
            return StringFormatter.EMPTY;
        }
        String result = StringFormatter.EMPTY;
        if (!StringFormatter.isNullOrEmpty(address.getDisplayName()))
        {
            result = StringFormatter.concat(result, address.getDisplayName());
        }
        else
        {
            result = StringFormatter.concat(result, address.toString());
        }
        return HeaderEscaper.escape(result);
    }

    /**
     * Escapes the full toString text of the address, ignoring whether a display name is set; a
     * null address gives an empty string.
     */
    static String formatAddressEmail(MailAddress address)
    {
        if (address == null)
        {
            return StringFormatter.EMPTY;
        }
        return HeaderEscaper.escape(StringFormatter.concat(StringFormatter.EMPTY, address.toString()));
    }

    /**
     * Formats each address with the same per-item pattern and then removes the final character
     * once before escaping, so the result lacks the last character that the last item's pattern
     * produced; null or empty collections give an empty string.
     */
    static String formatAddresses(MailAddressCollection addresses)
    {
        if (addresses == null || addresses.size() == 0)
        {
            return StringFormatter.EMPTY;
        }
        TextBuilder sb = new TextBuilder(50);
        for (MailAddress address : addresses)
        {
            sb.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] { address });
        }
        // Keeps remove from running on an empty builder.
        if (sb.getLength() > 0)
        {
            sb.remove(sb.getLength() - 1, 1);
        }
        // Escaping runs once on the joined text, not once per address.
        return HeaderEscaper.escape(sb.toString());
    }

    /**
     * Joins like formatAddresses, but each item is the display name when it is non-empty and the
     * address's toString text otherwise.
     */
    static String formatAddressDisplayNames(MailAddressCollection addresses)
    {
        if (addresses == null || addresses.size() == 0)
        {
            return StringFormatter.EMPTY;
        }
        TextBuilder sb = new TextBuilder(50);
        for (MailAddress address : addresses)
        {
            sb.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] { !StringFormatter.isNullOrEmpty(address.getDisplayName()) ? address.getDisplayName() : address.toString() });
        }
        if (sb.getLength() > 0)
        {
            sb.remove(sb.getLength() - 1, 1);
        }
        return HeaderEscaper.escape(sb.toString());
    }

    /**
     * Decodes the option bit mask, picks one of three outputs (calendar page, contact page or
     * ordinary headers plus body) and writes it into the message's HTML body; it returns the same
     * message it received. For example, options 20 (4 plus 16) shows email addresses for every
     * field and leaves out the page header line.
     */
    MailMessage formatMessage(MailMessage message, int options)
    {
        // Bit 4 switches every address field to email addresses; bits 32, 64, 128 and 256 do the
        // same for To, From, Cc and Bcc alone.
        boolean displayEmailAddresses = (options & 4) == 4;
        boolean displayToEmailAddresses = (options & 32) == 32;
        boolean displayFromEmailAddress = (options & 64) == 64;
        boolean displayCcEmailAddresses = (options & 128) == 128;
        boolean displayBccEmailAddresses = (options & 256) == 256;
        boolean hidePageHeader = (options & 16) == 16;
        // These three flags are kept as 0 or 1 ints but are only ever compared with 0.
        int renderCalendarEvent = ((options & 512) == 512) ? 1 : 0;
        int renderVCardInfo = ((options & 2048) == 2048) ? 1 : 0;
        int skipCharset = ((options & 1024) == 1024) ? 1 : 0;
        // Bit 4096 makes an address whose isAddressOnly is true print as its address even when no
        // display bit is set.
        boolean honorAddressOnlyFlag = (options & 4096) == 4096;

        // Clearing happens before buildHeaders runs, so with saving off no Attachments line can
        // appear; the caller's message loses its attachments too.
        if (!this.saveAttachments)
        {
            message.getAttachments().clear();
        }
        CalendarFile calendar = null;
        ContactItemCollection contactFile = null;
        // Every alternate view is checked; if several match one kind, the last one wins because
        // each load overwrites the earlier result. Parts are loaded even when the related option
        // bit is off.
        for (AlternateView view : message.getAlternateViews())
        {
            if (StringDecoder.decode(new byte[] {}).equals(view.getContentType().getMediaType()))
            {
                // Rewinds the stream when an earlier read left it elsewhere, so the parser starts
                // at the beginning of the part.
                if (view.getDataStream().getPosition() != 0)
                {
                    view.getDataStream().seek(0, 0);
                }
                calendar = CalendarFile.load(view.getDataStream());
            }
            if (StringDecoder.decode(new byte[] {}).equals(view.getContentType().getMediaType()))
            {
                if (view.getDataStream().getPosition() != 0)
                {
                    view.getDataStream().seek(0, 0);
                }
                contactFile = VCardFile.read(view.getDataStream());
            }
        }
        // The calendar page takes precedence over the contact page, and both return before
        // buildHeaders runs, so neither includes the From, To or Sent lines.
        if (calendar != null && renderCalendarEvent != 0)
        {
            formatAppointmentMessage(calendar, message);
            return message;
        }
        // A contact part with zero entries falls through to the ordinary path.
        if (contactFile != null && contactFile.size() > 0 && renderVCardInfo != 0)
        {
            formatContact(contactFile, message);
            return message;
        }

        TextBuilder headerBuilder = buildHeaders(message, displayEmailAddresses, displayFromEmailAddress, hidePageHeader, displayToEmailAddresses, displayCcEmailAddresses, displayBccEmailAddresses, honorAddressOnlyFlag);

        // The decoded text is appended only when some header text exists, so a message with no
        // header lines keeps an empty block.
        if (headerBuilder.getLength() > 0)
        {
            headerBuilder.append(StringDecoder.decode(new byte[] {}));
        }
        // Chooses the body encoding: null when the message has none, the replacement encoding when
        // the message's encoding has the same web name as the replaceable one, and the message's
        // own encoding otherwise.
        Encoding bodyEncoder = message.getTextEncoding() == null ? null : StringFormatter.areEqual(message.getTextEncoding().getWebName(), Encoding.getReplaceableEncoding().getWebName()) ? Encoding.getReplacementEncoding() : message.getTextEncoding();

        String charset = StringFormatter.EMPTY;
        // The charset text stays empty when bit 1024 is set, when there is no encoding, or when
        // the lookup throws; a lookup failure never stops formatting.
        if (skipCharset == 0 && bodyEncoder != null)
        {
            try
            {
                charset = bodyEncoder.getCharset(bodyEncoder.getCodePage());
            }
            catch (Exception e)
            {
                // the charset is optional; leave it empty
            }
        }

        // Plain-text path: with no HTML body, the text body is converted to HTML after the
        // headers, and the whole is wrapped in a page template that receives the CSS styles, the
        // header-and-body text and the charset as arguments 0, 1 and 2.
        if (StringFormatter.isNullOrEmpty(message.htmlBody))
        {
            // A null text body still yields a page holding only the headers.
            if (message.textBody != null)
            {
                headerBuilder.append(bodyEncoder != null ? MimeCodec.toHtml(message.textBody, bodyEncoder) : MimeCodec.toHtml(message.textBody));
            }

            message.setHtmlBody(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStyles(), headerBuilder.toString(), charset }));
            return message;
        }

        // Searches the HTML for a decoded marker with mode 3; when it is found past index 0,
        // everything before it is split off as head and removed from the body. A match at index 0
        // or no match leaves head null and the body unchanged.
        int bodyStartIndex = StringFormatter.indexOf(message.getHtmlBody(), StringDecoder.decode(new byte[] {}), (short) 3);
        String head = null;
        if (bodyStartIndex > 0)
        {
            head = StringFormatter.substring(message.getHtmlBody(), 0, bodyStartIndex);
            message.setHtmlBody(StringFormatter.remove(message.getHtmlBody(), 0, bodyStartIndex));
        }

        // The inserter is given the body first, because the head and header block are inserted
        // into what it already holds.
        TextInserter inserter = new TextInserter();
        inserter.append(message.getHtmlBody());

        // Runs only when a head was split off above, feeding it back through the inserter.
        if (!StringFormatter.isNullOrEmpty(head))
        {
            inserter.append(inserter.insert(head));
        }

        // The header block is wrapped by a decoded template before insertion; CSS is injected
        // afterwards, and the charset text is inserted last at index 0 so that it comes before
        // everything else.
        String texResult = inserter.insert(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { headerBuilder.toString() }));
        texResult = injectCssStyles(texResult);
        texResult = StringFormatter.insert(texResult, 0, charset);
        message.setHtmlBody(texResult);

        return message;
    }

    /**
     * Replaces the HTML body with contact details taken from the vCard properties, one template
     * per field, in a fixed order: full name, name parts, job title, organisation parts,
     * addresses, phones, up to three emails, birthday, anniversary, spouse, profession and notes.
     * Missing properties simply add no line.
     */
    private void formatContact(ContactItemCollection item, MailMessage message)
    {
        TextBuilder headerBuilder = new TextBuilder(1024);

        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.FULL_NAME), new Object[] { escapeText(item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue()) });
        }

        // The structured name is split with VCardProperty.splitEscapedValues; part 0 goes to
        // LAST_NAME, part 1 to FIRST_NAME and part 2 to MIDDLE_NAME, and later parts are ignored.
        // For example, two parts produce only the last and first name lines.
        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            String[] values = VCardProperty.splitEscapedValues(item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue());

            if (values.length > 0)
            {
                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.LAST_NAME), new Object[] { escapeText(values[0]) });

                if (values.length > 1)
                {
                    headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.FIRST_NAME), new Object[] { escapeText(values[1]) });
                    if (values.length > 2)
                    {
                        headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.MIDDLE_NAME), new Object[] { escapeText(values[2]) });
                    }
                }
            }
        }

        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.JOB_TITLE), new Object[] { escapeText(item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue()) });
        }

        // Part 0 of the organisation value goes to COMPANY and part 1 to DEPARTMENT; later parts
        // are ignored.
        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            String[] values = VCardProperty.splitEscapedValues(item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue());

            if (values.length > 0)
            {
                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.COMPANY), new Object[] { escapeText(values[0]) });

                if (values.length > 1)
                {
                    headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.DEPARTMENT), new Object[] { escapeText(values[1]) });
                }
            }
        }

        // Each address property prints one line for each type label it carries. A value without
        // the decoded marker counts as a single label; otherwise the text after the first marker
        // is split on commas. Labels are upper-cased and matched at labelMatcher positions 0, 1
        // and 2, so an address carrying two matching labels appears twice.
        VCardProperty[] properties = item.getProperties(StringDecoder.decode(new byte[] {}));

        if (properties != null)
        {
            for (final VCardProperty address : properties)
            {
                if (address.getValues() != null)
                {
                    for (final String value : address.getValues())
                    {
                        if (!StringFormatter.isNullOrEmpty(value))
                        {
                            String[] params;
                            if (!StringFormatter.contains(value, StringDecoder.decode(new byte[] {}), (short) 5))
                            {
                                params = new String[] { value };
                            }
                            else
                            {
                                // Adding 1 starts the split just past the marker: with the marker
                                // at index 4, the text from index 5 on is split on commas.
                                params = StringFormatter.split(StringFormatter.substringFrom(value, StringFormatter.ordinalIndexOf(value, StringDecoder.decode(new byte[] {})) + 1), ',');
                            }
                            for (final String param : params)
                            {
                                String header = StringFormatter.toUpper(param);

                                switch (labelMatcher.getIndex(header))
                                {
                                    case 0:
                                        headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.OTHER_ADDRESS), new Object[] { escapeText(StringFormatter.trimChars(address.getDecodedValue(), new char[] {})) });
                                        break;
                                    case 1:
                                        headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.BUSINESS_ADDRESS), new Object[] { escapeText(StringFormatter.trimChars(address.getDecodedValue(), new char[] {})) });
                                        break;
                                    case 2:
                                        headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.HOME_ADDRESS), new Object[] { escapeText(StringFormatter.trimChars(address.getDecodedValue(), new char[] {})) });
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Phone properties gather type labels the same way, but a fax label stops the scan of that
        // property's values and prints the number once under BUSINESS_FAX. Otherwise each
        // collected label at position 1, 2 or 3 prints it under BUSINESS, HOME or MOBILE.
        properties = item.getProperties(StringDecoder.decode(new byte[] {}));

        if (properties != null)
        {
            for (final VCardProperty phone : properties)
            {
                // Reset for each phone property, so a fax label affects only the property where it
                // occurs.
                int isFax = 0;
                ArrayList phones = new ArrayList();
                for (final String value : phone.getValues())
                {
                    if (!StringFormatter.isNullOrEmpty(value))
                    {
                        if (StringFormatter.contains(value, StringDecoder.decode(new byte[] {}), (short) 5))
                        {
                            String[] items = StringFormatter.split(StringFormatter.substringFrom(value, StringFormatter.ordinalIndexOf(value, StringDecoder.decode(new byte[] {})) + 1), ',');

                            for (final String item1 : items)
                            {
                                if (StringFormatter.equalsWithOptions(item1, StringDecoder.decode(new byte[] {}), (short) 5))
                                {
                                    isFax = 1;
                                    // This break only leaves the label loop; the check below then
                                    // leaves the value loop as well.
                                    break;
                                }
                            }

                            if (isFax != 0)
                            {
                                break;
                            }
                            // Labels from a value are kept only when none of them was a fax label.
                            phones.addRange(Array.boxing(items));
                        }
                        else
                        {
                            if (StringFormatter.equalsWithOptions(value, StringDecoder.decode(new byte[] {}), (short) 5))
                            {
                                isFax = 1;
                                break;
                            }
                            phones.addItem(value);
                        }
                    }
                }
                if (isFax != 0)
                {
                    headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.BUSINESS_FAX), new Object[] { escapeText(phone.getDecodedValue()) });
                }
                else
                {
                    for (final String param : (Iterable<String>) phones)
                    {
                        String key = StringFormatter.toUpper(param);
                        switch (labelMatcher.getIndex(key))
                        {
                            case 1:
                                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.BUSINESS), new Object[] { escapeText(phone.getDecodedValue()) });
                                break;
                            case 2:
                                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.HOME), new Object[] { escapeText(phone.getDecodedValue()) });
                                break;
                            case 3:
                                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.MOBILE), new Object[] { escapeText(phone.getDecodedValue()) });
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        properties = item.getProperties(StringDecoder.decode(new byte[] {}));
        // Only the first three email properties are shown, under EMAIL, EMAIL_2 and EMAIL_3 in
        // property order.
        if (properties.length > 0)
        {
            headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.EMAIL), new Object[] { escapeText(properties[0].getDecodedValue()) });
            if (properties.length > 1)
            {
                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.EMAIL_2), new Object[] { escapeText(properties[1].getDecodedValue()) });

                if (properties.length > 2)
                {
                    headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.EMAIL_3), new Object[] { escapeText(properties[2].getDecodedValue()) });
                }
            }
        }
        DateTime dt = new DateTime();

        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            // tryParseDate returns its result through the one-element array; the value is copied
            // back into dt whether or not parsing worked, and only a successful parse adds the
            // BIRTHDAY line in long date form.
            DateTime[] dtRef = { dt };
            boolean formatted = item.getProperty(StringDecoder.decode(new byte[] {})).tryParseDate(dtRef);
            dtRef[0].CloneTo(dt);
            if (formatted)
            {
                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.BIRTHDAY), new Object[] { dt.toLongDateString() });
            }
        }

        dt = new DateTime();
        // The anniversary text comes from the first of four properties that is present, checked in
        // a fixed order.
        String dateString = StringFormatter.EMPTY;
        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            dateString = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }
        else if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            dateString = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }
        else if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            dateString = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }
        else if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            dateString = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }

        if (!StringFormatter.isNullOrEmpty(dateString))
        {
            DateTime[] dtRef = { dt };
            // A general parse is tried first and one exact pattern second; the array is reset to
            // dt before the retry. If both fail, no ANNIVERSARY line is written.
            boolean datePresent = DateTime.tryParse(dateString, dtRef);
            dtRef[0].CloneTo(dt);
            if (!datePresent)
            {
                // fall back to an exact date format
                dtRef[0] = dt;
                datePresent = DateTime.tryParseExact(dateString, StringDecoder.decode(new byte[] {}), null, 0, dtRef);
                dtRef[0].CloneTo(dt);
            }
            if (datePresent)
            {
                headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.ANNIVERSARY), new Object[] { dt.toLongDateString() });
            }
        }
        // The first present property of the four wins even if its value is empty; in that case no
        // spouse line is written, because the later properties are never checked.
        String value = null;
        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            value = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }
        else if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            value = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }
        else if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            value = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }
        else if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            value = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }

        if (!StringFormatter.isNullOrEmpty(value))
        {
            headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.SPOUSE_PARTNER), new Object[] { escapeText(value) });
        }

        // Same first-present rule as the spouse field, over two properties.
        String profession = null;
        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            profession = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }
        else if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            profession = item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue();
        }

        if (!StringFormatter.isNullOrEmpty(profession))
        {
            headerBuilder.appendFormat(this.formatTemplates.get_Item(MthTemplateName.PROFESSION), new Object[] { escapeText(profession) });
        }

        if (item.contains(StringDecoder.decode(new byte[] {})))
        {
            // unescape the note text
            String notes = StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(escapeText(item.getProperty(StringDecoder.decode(new byte[] {})).getDecodedValue()), StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY),
                    StringDecoder.decode(new byte[] {}), Environment.getNewLine()), StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})),
                    StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}),
                    StringDecoder.decode(new byte[] {}));
            // The notes are appended after a decoded prefix without going through a template,
            // unlike every other contact field.
            headerBuilder.append(StringDecoder.decode(new byte[] {}));
            headerBuilder.append(notes);
        }
        // Unlike the ordinary path, this page template receives only the CSS styles and the
        // contact lines, with no charset argument.
        message.setHtmlBody(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStyles(), headerBuilder.toString() }));
    }

    /**
     * Produces the header lines in a fixed order: page header and From, Sent, To, Cc, Bcc,
     * Subject, Attachments and Importance. Each line is a template filled with one escaped value,
     * and a line is skipped when its source is missing or empty. The exception is the page header,
     * which is still emitted with an empty value when there is neither a sender nor a From
     * address.
     */
    TextBuilder buildHeaders(MailMessage message, boolean displayEmailAddresses, boolean displayFromEmailAddress, boolean hidePageHeader, boolean displayToEmailAddresses, boolean displayCcEmailAddresses, boolean displayBccEmailAddresses, boolean honorAddressOnlyFlag)
    {
        TextBuilder headerBuilder = new TextBuilder(1024);

        MailAddress sender = message.getSender();

        MailAddress fromAddress = message.getFrom();

        String sentFrom = StringFormatter.EMPTY;
        // The sender takes precedence over From. When both exist and differ in both display name
        // and address under StringFormatter.compare with true, a decoded template combines them
        // into one value for the page header and From line; otherwise the sender alone is shown.
        if (sender != null && !StringFormatter.isNullOrEmpty(sender.toString()))
        {
            // The address form is used for bit 4 or bit 64, or for bit 4096 when the address
            // reports isAddressOnly, because && binds tighter than ||. For example, options 4096
            // with an address-only sender prints its toString text, while options 0 prints the
            // display name.
            sentFrom = displayEmailAddresses || displayFromEmailAddress || sender.isAddressOnly() && honorAddressOnlyFlag ? formatAddressEmail(sender) : formatAddressWithName(sender);
            // Both differences are required, so a From that matches the sender on only the name or
            // only the address is not shown separately.
            if (fromAddress != null && StringFormatter.compare(message.getFrom().getDisplayName(), message.getSender().getDisplayName(), true) != 0 && StringFormatter.compare(message.getFrom().getAddress(), message.getSender().getAddress(), true) != 0)
            {
                String fromFrom = displayEmailAddresses || displayFromEmailAddress || fromAddress.isAddressOnly() && honorAddressOnlyFlag ? formatAddressEmail(fromAddress) : formatAddressWithName(fromAddress);

                String senderMessage = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { sentFrom, fromFrom });

                if (!hidePageHeader)
                {
                    headerBuilder.append(StringFormatter.format(getPageHeaderFormat(), new Object[] { senderMessage }));
                }
                headerBuilder.append(StringFormatter.format(getFromFormat(), new Object[] { senderMessage }));
            }
            else
            {
                if (!hidePageHeader)
                {
                    headerBuilder.append(StringFormatter.format(getPageHeaderFormat(), new Object[] { sentFrom }));
                }

                headerBuilder.append(StringFormatter.format(getFromFormat(), new Object[] { sentFrom }));
            }
        }
        else if (fromAddress != null && !StringFormatter.isNullOrEmpty(fromAddress.toString()))
        {
            sentFrom = displayEmailAddresses || displayFromEmailAddress || fromAddress.isAddressOnly() && honorAddressOnlyFlag ? formatAddressEmail(fromAddress) : formatAddressWithName(fromAddress);
            if (!hidePageHeader)
            {
                headerBuilder.append(StringFormatter.format(getPageHeaderFormat(), new Object[] { sentFrom }));
            }
            headerBuilder.append(StringFormatter.format(getFromFormat(), new Object[] { sentFrom }));
        }
        else
        {
            if (!hidePageHeader)
            {
                headerBuilder.append(StringFormatter.format(getPageHeaderFormat(), new Object[] { StringFormatter.EMPTY }));
            }
        }
        // No Sent line is written unless the message date is after DateTime.MinValue.
        if (DateTime.op_GreaterThan(message.getDateTime(), DateTime.MinValue))
        {
            DateTimeOffset dto;
            String dateFull = StringFormatter.EMPTY;
            // In preserve mode, a date whose kind is not 0 is moved to universal time, shifted by
            // the message's stored offset and re-marked with kind 0. For example, a time that
            // toUniversalTime gives as 12:00, with a stored offset of two hours, becomes 14:00.
            if (getPreserveOriginalDate())
            {
                DateTime dt = message.getDateTime().Clone();
                if (message.getDateTime().getKind() != 0)
                {
                    message.getDateTime().toUniversalTime().addTicks(message.getTimeZoneOffset().getTicks()).CloneTo(dt);
                    DateTime.specifyKind(dt.Clone(), 0).CloneTo(dt);
                }
                // With no date-time template, the text of the header named by HeaderNames.get(9)
                // is shown escaped, and only when that header is absent does the adjusted date's
                // toString text stand in.
                if (StringFormatter.isNullOrEmpty(getDateTimeFormat()))
                {
                    String dateHeader = message.getHeaders().get_Item(HeaderNames.get(9));
                    if (dateHeader == null)
                    {
                        dateHeader = dt.toString();
                    }
                    dateFull = HeaderEscaper.escape(dateHeader);
                }
                // The offset value is always built, because the template branch below formats dto
                // rather than dateFull.
                dto = new DateTimeOffset(dt, message.getTimeZoneOffset());
            }
            else
            {
                // In local mode, a date of kind 1 is converted with toLocalTime, and the offset is
                // the JVM default time zone's offset at that moment.
                DateTime dt = message.getDateTime().getKind() == 1 ? message.getDateTime().toLocalTime().Clone() : message.getDateTime().Clone();
                if (StringFormatter.isNullOrEmpty(getDateTimeFormat()))
                {
                    dateFull = dt.toString();
                }

                dto = new DateTimeOffset(dt, TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), dt.Clone()).Clone());
            }

            // A non-empty date-time template always wins; dateFull is only filled in when that
            // template is empty.
            headerBuilder.append(!StringFormatter.isNullOrEmpty(getDateTimeFormat()) ? StringFormatter.format(getSentFormat(), new Object[] { dto.toString(getDateTimeFormat()) }) : StringFormatter.format(getSentFormat(), new Object[] { dateFull }));
        }

        if (message.getTo() != null && message.getTo().size() > 0)
        {
            // Bit 4 or the field's own bit (32, 128 or 256 for To, Cc or Bcc) switches from
            // display names to full addresses.
            String displayTo = displayEmailAddresses || displayToEmailAddresses ? formatAddresses(message.getTo()) : formatAddressDisplayNames(message.getTo());

            headerBuilder.append(StringFormatter.format(getToFormat(), new Object[] { displayTo }));
        }

        if (message.getCC() != null && message.getCC().size() > 0)
        {
            String displayCC = displayEmailAddresses || displayCcEmailAddresses ? formatAddresses(message.getCC()) : formatAddressDisplayNames(message.getCC());
            headerBuilder.append(StringFormatter.format(getCcFormat(), new Object[] { displayCC }));
        }

        if (message.getBcc() != null && message.getBcc().size() > 0)
        {
            String displayBcc = displayEmailAddresses || displayBccEmailAddresses ? formatAddresses(message.getBcc()) : formatAddressDisplayNames(message.getBcc());

            headerBuilder.append(StringFormatter.format(getBccFormat(), new Object[] { displayBcc }));
        }

        if (!StringFormatter.isNullOrEmpty(message.getSubject()))
        {
            // The subject is escaped first and trimmed afterwards.
            headerBuilder.append(StringFormatter.format(getSubjectFormat(), new Object[] { StringFormatter.trim(HeaderEscaper.escape(message.getSubject())) }));
        }

        if (message.getAttachments().size() > 0)
        {
            // The attachment names come as one list string from getNameList and are escaped
            // together.
            headerBuilder.append(StringFormatter.format(getAttachmentFormat(), new Object[] { HeaderEscaper.escape(message.getAttachments().getNameList()) }));
        }

        // Importance comes from the header named by HeaderNames.get(11), and from
        // HeaderNames.get(41) only when the first is absent.
        if (message.getHeaders().contains(HeaderNames.get(11)))
        {
            headerBuilder.appendFormat(this.getImportanceFormat(), new Object[] { escapeText(message.getHeaders().get_Item(HeaderNames.get(11))) });
        }
        else if (message.getHeaders().contains(HeaderNames.get(41)))
        {
            headerBuilder.appendFormat(this.getImportanceFormat(), new Object[] { escapeText(message.getHeaders().get_Item(HeaderNames.get(41))) });
        }

        return headerBuilder;
    }

    /**
     * Renders only the calendar's event component; with no event, the message keeps its existing
     * body. The appointment details come first, and the alternate description is used in
     * preference to the plain one.
     */
    private void formatAppointmentMessage(CalendarFile item, MailMessage message)
    {
        ExceptionRecord record = (ExceptionRecord) item.getComponent(ParameterizedHeader.EVENT);
        if (record != null)
        {
            TextBuilder builder = buildAppointmentDetails(record);

            Header header = record.getProperty(Header.ALT_DESCRIPTION);
            Header body = record.getProperty(Header.DESCRIPTION);

            if (header != null && !StringFormatter.isNullOrEmpty(header.getValue()))
            {
                // append changes builder itself, so the page-template call below still includes
                // this description; the body set here is then replaced by that call.
                message.setHtmlBody(builder.append(StringFormatter.replace(injectCssStyles(header.getValue()), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))).toString());
            }
            else if (body != null && !StringFormatter.isNullOrEmpty(body.getValue()))
            {
                // With a text encoding, decoded replacements are applied before HTML conversion,
                // using the same replaceable-encoding swap as formatMessage; without one, the raw
                // description is converted.
                builder.append(message.getTextEncoding() != null ? MimeCodec.toHtml(StringFormatter.replace(body.getValue(), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})), StringFormatter.areEqual(message.getTextEncoding().getWebName(), Encoding.getReplaceableEncoding().getWebName()) ? Encoding.getReplacementEncoding() : message.getTextEncoding()) : MimeCodec.toHtml(body.getValue()));
            }

            // Runs even when there is no description, producing a page with the details alone.
            message.setHtmlBody(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStyles(), builder.toString() }));
        }
    }

    /**
     * Appends the appointment lines in groups separated by decoded fragments: subject and
     * location; start, end and busy status; recurrence; and organizer and required attendees.
     */
    private TextBuilder buildAppointmentDetails(ExceptionRecord exceptionRecord)
    {
        TextBuilder builder = new TextBuilder(1024);

        if (exceptionRecord.getSummary() != null && !StringFormatter.isNullOrEmpty(exceptionRecord.getSummary().getValue()))
        {
            builder.appendFormat(getSubjectFormat(), new Object[] { escapeText(exceptionRecord.getSummary().getValue()) });
        }

        if (exceptionRecord.getLocation() != null && !StringFormatter.isNullOrEmpty(exceptionRecord.getLocation().getValue()))
        {
            builder.appendFormat(getLocationFormat(), new Object[] { escapeText(exceptionRecord.getLocation().getValue()) });
        }
        builder.append(StringDecoder.decode(new byte[] {}));

        // MinValue marks a time as not set; the recurrence step adds a time range only when both
        // start and end were set here.
        DateTime whenStart = DateTime.MinValue.Clone();
        DateTime whenEnd = DateTime.MinValue.Clone();

        TextElement startTime = exceptionRecord.getStart();
        // A UTC start is given kind 1 and converted with toLocalTime; any other start is used as
        // stored.
        if (startTime != null && DateTime.op_Inequality(startTime.getDate().toDateTime(), DateTime.MinValue))
        {
            (startTime.isUtc() ? DateTime.specifyKind(startTime.getDate().toDateTime().Clone(), 1).toLocalTime() : startTime.getDate().toDateTime()).CloneTo(whenStart);
            builder.appendFormat(getStartFormat(), new Object[] {});
        }

        EndTextElement endTime = (EndTextElement) exceptionRecord.getProperty(Header.END_TIME);

        if (endTime != null && DateTime.op_Inequality(endTime.getDate().toDateTime(), DateTime.MinValue))
        {
            (endTime.isUtc() ? DateTime.specifyKind(endTime.getDate().toDateTime().Clone(), 1).toLocalTime() : endTime.getDate().toDateTime()).CloneTo(whenEnd);
            builder.appendFormat(getEndFormat(), new Object[] {});
        }

        Header header = exceptionRecord.getProperty(Header.BUSY_STATUS);

        if (header != null && !StringFormatter.isNullOrEmpty(header.getValue()))
        {
            String value = StringFormatter.EMPTY;
            // The busy status is upper-cased and mapped through labelMatcher positions 4 to 7 to a
            // fixed display text; any other status produces no line.
            switch (labelMatcher.getIndex(StringFormatter.toUpper(header.getValue())))
            {
                case 4:
                    value = StringDecoder.decode(new byte[] {});
                    break;
                case 5:
                    value = StringDecoder.decode(new byte[] {});
                    break;
                case 6:
                    value = StringDecoder.decode(new byte[] {});
                    break;
                case 7:
                    value = StringDecoder.decode(new byte[] {});
                    break;
                default:
                    break;
            }
            if (!StringFormatter.isNullOrEmpty(value))
            {
                builder.appendFormat(getShowTimeAsFormat(), new Object[] { value });
            }
        }
        builder.append(StringDecoder.decode(new byte[] {}));

        // tryCast yields null when the found property is not a RecurrenceProperty, which skips the
        // whole recurrence group.
        RecurrenceProperty recurProperty = ObjectConverter.tryCast(exceptionRecord.findProperty(StringDecoder.decode(new byte[] {})), RecurrenceProperty.class);
        if (recurProperty != null)
        {
            // The recurrence text is wrapped by a decoded template before parsing; a null parse
            // result skips both recurrence lines.
            RecurrenceRule recurRule = RecurrenceRule.parse(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { recurProperty.getRecurrence() }));
            if (recurRule != null)
            {
                builder.appendFormat(getRecurrenceFormat(), new Object[] { ObjectConverter.toDisplayValue(Integer.valueOf(recurRule.getFrequency())) });
                String friendlyText = recurRule.getFriendlyText();

                // With both times known, trailing characters are trimmed from the friendly text
                // and a range of the two short time strings is appended, for example the rule text
                // followed by the 9:00 start and the 10:00 end.
                if (DateTime.op_Inequality(whenStart, DateTime.MinValue) && DateTime.op_Inequality(whenEnd, DateTime.MinValue))
                {
                    String timeElement = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { whenStart.toShortTimeString(), whenEnd.toShortTimeString() });
                    friendlyText = StringFormatter.concatAll(new String[] { StringFormatter.trimEndChars(friendlyText, new char[] {}), timeElement });
                }

                builder.appendFormat(getRecurrencePatternFormat(), new Object[] { friendlyText });
            }
        }

        builder.append(StringDecoder.decode(new byte[] {}));

        // The organizer text is the escaped name parameter when it is present, followed by the
        // escaped property value with a decoded fragment removed and wrapped by a template. The
        // line is written whenever an organizer exists.
        String organizerValue = null;
        if (exceptionRecord.getOrganizer() != null)
        {
            HeaderParameter cnParam = exceptionRecord.getOrganizer().getParameter(StringDecoder.decode(new byte[] {}));
            if (cnParam != null && !StringFormatter.isNullOrEmpty(cnParam.getValue()))
            {
                organizerValue = escapeText(cnParam.getValue());
            }
            String value = StringFormatter.replace(exceptionRecord.getOrganizer().getValue(), StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY);

            if (!StringFormatter.isNullOrEmpty(value))
            {
                organizerValue = StringFormatter.concat(organizerValue, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { escapeText(value) }));
            }
            builder.appendFormat(getOrganizerFormat(), new Object[] { organizerValue });
        }

        // Each attendee gets the same name-plus-value text as the organizer. Attendees whose text
        // equals the organizer's, or whose decoded parameter holds a specific decoded value, are
        // skipped. The rest are joined and their trailing characters trimmed before the
        // REQUIRED_ATTENDEES line.
        Iterable attendees = exceptionRecord.getProperties(StringDecoder.decode(new byte[] {}));
        if (attendees != null)
        {
            String requiredAttendees = null;
            for (final TextAttachmentNode attendee : (Iterable<TextAttachmentNode>) attendees)
            {
                String attendeeValue = null;
                HeaderParameter nameParam = attendee.getParameter(StringDecoder.decode(new byte[] {}));
                if (nameParam != null && !StringFormatter.isNullOrEmpty(nameParam.getValue()))
                {
                    attendeeValue = escapeText(nameParam.getValue());
                }
                String value = StringFormatter.replace(attendee.getValue(), StringDecoder.decode(new byte[] {}), StringFormatter.EMPTY);

                if (!StringFormatter.isNullOrEmpty(value))
                {
                    attendeeValue = StringFormatter.concat(attendeeValue, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { escapeText(value) }));
                }

                // the organizer is not listed among the attendees
                if (StringFormatter.equalsOrdinal(attendeeValue, organizerValue))
                {
                    continue;
                }

                // Skips attendees by the value of this parameter; an attendee without the
                // parameter is kept.
                HeaderParameter parameter = attendee.getParameter(StringDecoder.decode(new byte[] {}));
                if (parameter != null && StringDecoder.decode(new byte[] {}).equals(parameter.getValue()))
                {
                    continue;
                }

                requiredAttendees = StringFormatter.concat(requiredAttendees, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { attendeeValue }));
            }

            if (!StringFormatter.isNullOrEmpty(requiredAttendees))
            {
                builder.appendFormat(getRequiredAttendeesFormat(), new Object[] { StringFormatter.trimEndChars(requiredAttendees, new char[] {}) });
            }
        }
        builder.append(StringDecoder.decode(new byte[] {}));

        return builder;
    }

    /**
     * Places the CSS styles in one of three ways: at the first head marker when it is found past
     * index 0; otherwise inside a template six characters past a body marker found past index 0;
     * otherwise by wrapping the whole message in a template taking the styles and the message.
     * Empty styles leave the message unchanged.
     */
    String injectCssStyles(String message)
    {
        if (StringFormatter.isNullOrEmpty(getCssStyles()))
        {
            return message;
        }
        int headTagEnd = StringFormatter.indexOf(message, StringDecoder.decode(new byte[] {}), (short) 3);
        if (headTagEnd > 0)
        {
            return StringFormatter.insert(message, headTagEnd, getCssStyles());
        }
        else
        {
            int bodyStart = StringFormatter.indexOf(message, StringDecoder.decode(new byte[] {}), (short) 3);
            if (bodyStart > 0)
            {
                // The offset 6 puts the styled text six characters past the start of the match; a
                // match at 100 inserts at 106.
                return StringFormatter.insert(message, bodyStart + 6, StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStyles() }));
            }

            // Used when neither marker is found past index 0, including for text that starts with
            // a marker.
            return StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { getCssStyles(), message });
        }
    }

    /**
     * Passes null and empty values through untouched, so HeaderEscaper.escape only ever sees
     * non-empty text.
     */
    private static String escapeText(String value)
    {
        return StringFormatter.isNullOrEmpty(value) ? value : HeaderEscaper.escape(value);
    }

    /**
     * Stores format when it is non-empty and defaultFormat otherwise; a null default therefore
     * passes null to set_Item under the key instead of keeping the old template.
     */
    private void setTemplateOrDefault(String name, String format, String defaultFormat)
    {
        if (!StringFormatter.isNullOrEmpty(format))
        {
            formatTemplates.set_Item(name, format);
        }
        else
        {
            formatTemplates.set_Item(name, defaultFormat);
        }
    }
}
