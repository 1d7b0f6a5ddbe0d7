/*
 * Converts a MapiMessage into a MailMessage and, through its copyBody override, splices a block of
 * formatted header lines into the HTML body. When the message yields a MapiCalendar, toMailMessage
 * writes it to a memory stream, reloads it as an Appointment and adds that appointment's alternate
 * view. Each header line is built from a format looked up through isTextContent and filled with an
 * escaped value or a default value.
 */
package com.aspose.email;

import com.aspose.email.internal.ac.Encoding;
import com.aspose.email.internal.ac.TextBuilder;
import com.aspose.email.internal.b.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringDictionary;
import com.aspose.email.system.io.MemoryStream;

class MapiMessageConverter3 extends MapiMessageConverter
{

    /**
     * Holds format strings by key. The constructor creates it empty, and every format lookup in
     * copyBody reads from it.
     */
    private StringDictionary headerFormats;

    @Override
    public MapiMessageConverter createConverter()
    {
        return new MapiMessageConverter3();
    }

    @Override
    MailMessage toMailMessage(MapiMessage message)
    {
        MailMessage m = new MailMessage();
        copyHeaders(m, message);
        copyPlainBody(m, message);
        // This calls the base copyBody directly, so the header block built by this class's
        // override is not added on this path.
        super.copyBody(m, message);
        copyAttachments(m, message);
        // The cast expects either null or a MapiCalendar; any other item type would make it throw.
        MapiCalendar calendar = (MapiCalendar) message.toMapiMessageItem();
        if (calendar != null)
        {
            MemoryStream stream = new MemoryStream();
            try
            {
                // Unicode is used when the message stores Unicode text; otherwise the encoding of
                // the message's code page is used.
                calendar.writeToStreamEncoded(stream, 0, message.isStoreUnicodeOk() ? Encoding.getUnicode() : Encoding.getEncoding(message.getCodePage()));
                // Seeks back to offset 0 so that loadFromStream reads the calendar just written
                // instead of starting at the end.
                stream.seek(0L, 0);
                AppointmentLoadOptions loadOptions = new AppointmentLoadOptions();
                loadOptions.setIgnoreSmtpAddressCheck(true);
                Appointment appointment = Appointment.loadFromStream(stream, loadOptions);
                AlternateView appointmentAltView = appointment.requestApointment();
                m.getAlternateViews().addItem(appointmentAltView);
            }
            finally
            {
                if (stream != null)
                {
                    // The memory stream is disposed even if writing, loading or adding the view
                    // throws.
                    stream.dispose();
                }
            }
        }
        return m;
    }

    // Returns the configured format for the given key, or the default one when none is set.
    private String isTextContent(String headerName)
    {
        String s = headerFormats.get_Item(headerName);
        // A key mapped to a zero-length string is treated like a missing key.
        if (s != null && s.length() > 0)
        {
            return s;
        }
        else
        {
            return StringFormatter.concat(new String[] {});
        }
    }

    @Override
    protected void copyBody(MailMessage m, MapiMessage message)
    {
        TextBuilder headersPanel = new TextBuilder(200);
        if (message.getSenderName() != null)
        {
            // Values are escaped with HeaderEscaper before formatting, and a null sender name
            // still produces a line, filled with StringFormatter.EMPTY.
            headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                HeaderEscaper.escape(message.getSenderName())
            }));
        }
        else
        {
            headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                StringFormatter.EMPTY
            }));
        }
        if (message.getSubject() != null)
        {
            headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                HeaderEscaper.escape(message.getSubject().toString())
            }));
        }
        else
        {
            headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                StringFormatter.EMPTY
            }));
        }
        DateTime date = new DateTime();
        DateTime dr[] = {
            date
        };
        // tryGetDateTimeProperty returns its value through dr[0], which is copied back into date,
        // and this line is written only when the property was found.
        boolean hasDate = message.tryGetDateTimeProperty(2149384256L, dr);
        dr[0].CloneTo(date);
        if (hasDate)
        {
            // When headerFormats has a date format entry, it is passed to date.toString; otherwise
            // the default toString form is used.
            if (headerFormats.get_Item(StringDecoder.decode(new byte[] {})) != null)
            {
                headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                    date.toString(headerFormats.get_Item(StringDecoder.decode(new byte[] {})))
                }));
            }
            else
            {
                headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                    date.toString()
                }));
            }
        }
        // The first lookup may have replaced dr[0], so it is pointed back at date before the
        // second lookup.
        dr[0] = date;
        boolean hasDeliveryDate = message.tryGetDateTimeProperty(2148991040L, dr);
        dr[0].CloneTo(date);
        if (hasDeliveryDate)
        {
            if (headerFormats.get_Item(StringDecoder.decode(new byte[] {})) != null)
            {
                headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                    date.toString(headerFormats.get_Item(StringDecoder.decode(new byte[] {})))
                }));
            }
            else
            {
                headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
                    date.toString()
                }));
            }
        }
        String value = message.getPropertyString(2148466718L);
        // A missing string property is replaced by a decoded default, so this line is always
        // appended.
        if (value == null)
        {
            value = StringDecoder.decode(new byte[0]);
        }
        headersPanel.append(StringFormatter.format(isTextContent(StringDecoder.decode(new byte[] {})), new Object[] {
            value
        }));
        MailAddressCollection to = new MailAddressCollection();
        // Only recipients whose type code is 1 are added to the address collection, and all others
        // are skipped.
        if (message.getRecipients() != null && message.getRecipients().size() > 0)
        {
            MapiRecipientCollection recipients = message.getRecipients();
            for (Object recipient : recipients)
            {
                MapiRecipient r = (MapiRecipient) recipient;
                switch (r.getRecipientType())
                {
                    case 1:
                        to.addMailAddress(MailAddress.create(r.getEmailAddress(), r.getDisplayName(), true));
                        break;
                }
            }

        }
        // The base copyBody has to run first so that m already has the HTML body the header block
        // is spliced into.
        super.copyBody(m, message);
        String htmlBody = m.getHtmlBody();
        // Insert the header block into the HTML body when the marker is found, otherwise prepend it.
        int bodyPos = StringFormatter.indexOfWithComparison(htmlBody, StringDecoder.decode(new byte[] {}), (short) 3);
        // Only a position above 0 takes the splice branch, so a marker at index 0 also leads to
        // prepending. For example, with the marker at 6 and the second search hit at 12,
        // characters 0 to 12 are kept, then the wrapped header block, then the rest from index 13.
        if (bodyPos > 0)
        {
            TextBuilder htmlPanel = new TextBuilder(1024);
            int bodyPos2 = StringFormatter.indexOfFrom(htmlBody, StringDecoder.decode(new byte[] {}), bodyPos);
            htmlPanel.append(StringFormatter.substring(htmlBody, 0, bodyPos2 + 1));
            htmlPanel.append(StringDecoder.decode(new byte[] {})).append(headersPanel.toString()).append(StringDecoder.decode(new byte[] {}));
            htmlPanel.append(StringFormatter.substringFrom(htmlBody, bodyPos2 + 1));
            m.setHtmlBody(htmlPanel.toString());
        }
        else
        {
            m.setHtmlBody(headersPanel.append(m.getHtmlBody()).toString());
        }
    }

    public MapiMessageConverter3()
    {
        headerFormats = new StringDictionary();
    }
}
