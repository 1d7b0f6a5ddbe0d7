/*
 * Base class for building response messages from either a MailMessage or a MapiMessage. Subclasses
 * implement buildResponse and call addAdditions, which uses the addition mode to copy the
 * configured response text into the new body. Depending on the mode, it can also attach the
 * original or format the text through a quoted header built by createQuotedText. That header is a
 * TextDecorator fed one formatted line at a time: subject, cc, to, date, from, and finally the
 * shared subjectPrefix. For MapiMessage bodies, copyBody also formats in a template from
 * buildHtmlTemplate, buildRtfTemplate or buildPlainTemplate when the license state is 0.
 */
package com.aspose.email;

import com.aspose.email.internal.boxing.ValueBoxing;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

/**
 * Abstract base class which defines the interface for constructing a response
 * message.  Currently allows the setting of a sender, and the type of
 * the inserted text.  The inserted text is the response text.
 */
public abstract class ResponseMessageBuilder
{
    /**
     * Formatted as the last line of the quoted header in both createQuotedText overloads.
     */
    private final static String subjectPrefix = ResourceDecoder.decodeString(new byte[]{});

    /**
     * Read by addAdditions: 0 copies the response text only, 1 also attaches the original, and 2
     * formats the text through a quoted header. Any other value adds no body, and the MapiMessage
     * overload still sets the message flags.
     */
    private int additionMode = 0;

    /**
     * The mode which defines how we will add a body to
     * the response message.
     */
    public int getAdditionMode()
    {
        return additionMode;
    }

    public void setAdditionMode(int value)
    {
        additionMode = value;
    }

    /**
     * Optional; when it is null, ReplyMessageBuilder leaves the reply's sender unset.
     */
    private MailAddress sender = null;
    /**
     * May stay null; copyBody passes it on unchanged or through the quote decorator's format.
     */
    private String responseText = null;
    /**
     * Declared as Object, but each of the three template builders casts it to ChecksummedEntry.
     */
    private Object contentReader = new ChecksummedEntry();



    /**
     * If this is set, it is used as the sender of the response message.
     */
    public MailAddress getSender()
    {
        return sender;
    }

    public void setSender(MailAddress value)
    {
        sender = value;
    }

    /**
     * The text used as the message body for the response message.
     */
    public String getResponseText()
    {
        return responseText;

    }

    public void setResponseText(String value)
    {
        responseText = value;
    }

    /**
     * Constructs a response message for the input message.
     *
     * @param originalMsg The message to build the reply for.
     * @return The constructed response message.
     */
    public abstract MailMessage buildResponse(MailMessage originalMsg);

    /**
     * Constructs a response message for the input message.
     *
     * @param originalMsg The message to build the reply for.
     * @return The constructed response message. returns MapiMessage
     */
    public abstract MapiMessage buildResponse(MapiMessage originalMsg);

    /**
     * Returns the HTML template used by the MapiMessage copyBody, or null. bData is a one-slot out
     * parameter filled by extractBytes; a result of 1 means bytes were loaded, and their decoded
     * text fills the format string (empty when the bytes are null or zero-length). Otherwise the
     * bytes from the first call are passed into a second call, and a fallback is built from
     * EncodedText's values only when that call returns 0 and the license state is 0.
     */
    String buildHtmlTemplate()
    {

        byte[][] bData  = new byte[1][];
        boolean loaded = (ChecksummedEntry.extractBytes((ChecksummedEntry) contentReader, bData) == 1);

        byte[] orig = bData[0];

        if (loaded)
        {
            return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{(orig != null && orig.length != 0) ? EncodedText.decode(orig) : StringUtil.EMPTY});
        }
        else
        {
            bData[0] = orig;
            boolean appendResult = (ChecksummedEntry.extractBytes((ChecksummedEntry) contentReader, bData) == 0);
            orig = bData[0];

            if (appendResult && LicenseLoader.getLicenseState() == 0)
            {
                return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{EncodedText.getKey(), EncodedText.getData4(), EncodedText.getData5()});
            }
        }

        // Reached when neither branch produced a template; copyBody then formats this null.
        return null;
    }
    /**
     * Uses the same two-step extraction as buildHtmlTemplate, but both format calls also pass
     * DoubleInfChecker.getVersion(), and the fallback passes getData5 before getData4, the reverse
     * of the HTML order.
     */
    String buildPlainTemplate()
    {

        byte[][] bData  = new byte[1][];
        boolean loaded = (ChecksummedEntry.extractBytes((ChecksummedEntry) contentReader, bData) == 1);

        byte[] orig = bData[0];

        if (loaded)
        {
            return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{(orig != null && orig.length != 0) ? EncodedText.decode(orig) : StringUtil.EMPTY, DoubleInfChecker.getVersion()});
        }
        else
        {
            bData[0] = orig;
            boolean appendResult = (ChecksummedEntry.extractBytes((ChecksummedEntry) contentReader, bData) == 0);
            orig = bData[0];

            if (appendResult && LicenseLoader.getLicenseState() == 0)
            {
                return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{EncodedText.getKey(), DoubleInfChecker.getVersion(), EncodedText.getData5(), EncodedText.getData4()});
            }
        }

        return null;
    }

    /**
     * Uses the same two-step extraction; the loaded branch concatenates a fixed prefix with the
     * decoded bytes instead of formatting them.
     */
    String buildRtfTemplate()
    {
        byte[][] bData  = new byte[1][];
        boolean loaded = (ChecksummedEntry.extractBytes((ChecksummedEntry) contentReader, bData) == 1);
        byte[] orig = bData[0];
        if(loaded)
        {
            return StringUtil.concatAll(new String[]{ResourceDecoder.decodeString(new byte[]{}), (orig != null && orig.length != 0) ? EncodedText.decode(orig) : StringUtil.EMPTY});
        }
        else
        {
            bData[0] = orig;
            boolean appendResult = (ChecksummedEntry.extractBytes((ChecksummedEntry) contentReader, bData) == 0);
            orig = bData[0];

            if (appendResult && LicenseLoader.getLicenseState() == 0)
            {
                return StringUtil.concatAll(new String[]{});
            }
        }
        return null;
    }

    /**
     * Adds the body of the original message to the response according to
     * the addition mode, attaching the original message if required.
     *
     * @param originalMsg The original message.
     * @param resultMsg The destination response message.
     */
    void addAdditions(MailMessage originalMsg, MailMessage resultMsg)
    {
        // Subclasses call this after setting recipients; in mode 1 the attachment is added before
        // the body is copied.
        switch (getAdditionMode())
        {
        case 0:
            copyBody(originalMsg, resultMsg, null);
            break;
        case 1:
            attachOriginal(originalMsg, resultMsg);
            copyBody(originalMsg, resultMsg, null);
            break;
        case 2:
            // The quoted header is built from the original first, and copyBody then formats the
            // response text through it.
            copyBody(originalMsg, resultMsg, this.createQuotedText(originalMsg));
            break;
        default:
            break;
        }
    }

    private void attachOriginal(MailMessage originalMsg, MailMessage resultMsg)
    {
        //attach the original message
        MemoryStream eml = new MemoryStream();
        // The whole original is serialized to EML in memory and added as one attachment named
        // after the original subject.
        originalMsg.saveEml(eml);

        String type = ResourceDecoder.decodeString(new byte[]{});
        resultMsg.getAttachments().addItem(new Attachment(eml, originalMsg.getSubject(), type));
    }

    private void copyBody(MailMessage originalMsg, MailMessage resultMsg, TextDecorator quoteDecorator)
    {
        // Only HTML originals get an HTML body and have view resources carried over; plain
        // originals get the response text as the plain body.
        if (originalMsg.isBodyHtml())
        {
            //set the html body
            resultMsg.setHtmlBody(quoteDecorator != null ? quoteDecorator.format(getResponseText()) : getResponseText());
            resultMsg.isBodyHtml(true);

            //check for inline images that exist in the html file

            //first check the view
            AlternateView inline = originalMsg.findHtmlView();

            // Linked resources are copied only when both messages have an HTML view, and only
            // those whose content id occurs in the original HTML body, so unreferenced resources
            // are dropped.
            if (inline != null)
                {
                    AlternateView iview = resultMsg.findHtmlView();
                    if (iview != null)
                        {
                            for (LinkedResource res : inline.getLinkedResources())
                            {
                                if (StringUtil.contains(originalMsg.getHtmlBody(), res.getContentId()))
                                    iview.getLinkedResources().addItem(res.copy());
                            }
                        }
                    }
                }
            else
            {
                //set the body content
                resultMsg.setBody(quoteDecorator != null ? quoteDecorator.format(getResponseText()) : getResponseText());
            }
            // This block sits after the if/else, so when quoting it runs for plain originals as
            // well, matching content ids against the original HTML body. It copies the
            // message-level linked resources and attachments, not those of the view.
            if (quoteDecorator != null)
            {

                //copy the linked resources referenced by the html body
                for (LinkedResource inline : originalMsg.getLinkedResources())
                {
                    if (StringUtil.contains(originalMsg.getHtmlBody(), inline.getContentId()))
                        resultMsg.getLinkedResources().addItem(inline.copy());
                }
                //check for inline attachments
                for (Attachment inline : originalMsg.getAttachments())
                {
                    if (StringUtil.contains(originalMsg.getHtmlBody(), inline.getContentId()))
                        resultMsg.getAttachments().addItem(inline.copyAttachment());
                }
            }

    }
    private TextDecorator createQuotedText(MailMessage message)
    {
        // The decorator kind follows the body, 1 for HTML and 0 otherwise, and its starting text
        // is the matching body.
        TextDecorator quotedText = TokenWriterFactory.create(message.isBodyHtml() ? 1 : 0);
        quotedText.setText(message.isBodyHtml() ? message.getHtmlBody() : message.getBody());

        String formatString = "";
        // Each header line is passed through format and the result is stored back with setText, so
        // lines build up in call order. Mode 2 applies to the subject line and mode 0 to the lines
        // after it; mode 2 is restored on return for copyBody's format of the response text.
        quotedText.setEnabled(true);
        quotedText.setPosition(0);
        quotedText.setMode(2);

        //subject
        formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getSubject()});
        quotedText.setText(quotedText.format(formatString));
        quotedText.setMode(0);


        //cc
        if (message.getCC().size() > 0)
        {
            // A cc or to line is added only when that collection is non-empty, using its display
            // string.
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getCC().toDisplayString()});
            quotedText.setText(quotedText.format(formatString));
        }

        //to
        if (message.getTo().size() > 0)
        {
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getTo().toDisplayString()});
            quotedText.setText(quotedText.format(formatString));
        }


        //date
        formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getDateTime().toString(CultureInfo.getByName(ResourceDecoder.decodeString(new byte[]{})))});
        quotedText.setText(quotedText.format(formatString));

        //from
        if (StringUtil.isNullOrEmpty(message.getFrom().getDisplayName()))
        {
            // Without a display name only the bare address is shown; otherwise the display name
            // and the angle-bracketed address are shown.
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getFrom().getAddress()});
        }
        else
        {
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getFrom().getDisplayName(), message.getFrom().getAngleAddress()});
        }
        quotedText.setText(quotedText.format(formatString));

        // The shared prefix is formatted last, after the from line.
        quotedText.setText(quotedText.format(subjectPrefix));
        quotedText.setMode(2);
        return quotedText;
    }


    /**
     * MapiMessage counterpart of addAdditions; unlike the MailMessage version, it sets the message
     * flags to 8 after every mode, including unknown ones.
     */
    void addAdditions(MapiMessage originalMsg, MapiMessage resultMsg)
    {
        switch (getAdditionMode())
        {
        case 0:
            copyBody(originalMsg, resultMsg, null);
            break;
        case 1:
            attachOriginal(originalMsg, resultMsg);
            copyBody(originalMsg, resultMsg, null);
            break;
        case 2:
            copyBody(originalMsg, resultMsg, this.createQuotedText(originalMsg));
            break;
        }

        resultMsg.setMessageFlags(8L);
    }

    private void attachOriginal(MapiMessage originalMsg, MapiMessage resultMsg)
    {
        // The original is embedded as an attachment under its own subject rather than serialized
        // to EML.
        resultMsg.getAttachments().add(originalMsg.getSubject(), originalMsg);
    }

    private void copyBody(MapiMessage originalMsg, MapiMessage resultMsg, TextDecorator quoteDecorator)
    {
        // Attachments are carried over only when quoting (mode 2). The stored name comes from tag
        // 0x3712001E, then 0x3712001F, then the long file name or the file name.
        if (quoteDecorator != null)
        {
            for (MapiAttachment attach : originalMsg.getAttachments())
            {
                String fname = attach.getPropertyString(0x3712001EL);
                if (fname == null)
                {
                    fname = attach.getPropertyString(0x3712001FL);
                }
                if (fname == null)
                {
                    fname = !StringUtil.isNullOrEmpty(attach.getLongFileName()) ? attach.getLongFileName() : attach.getFileName();
                }

                // Attachments with no name found, or with no binary data, are skipped.
                if (!StringUtil.isNullOrEmpty(fname) && attach.getBinaryData() != null)
                {
                    // The attachment's name falls back from long file name to file name to a
                    // format of its 1-based position; for the third attachment with neither name,
                    // the index passed is 3.
                    String name2 = attach.getLongFileName();
                    if (name2 == null)
                    {
                        name2 = attach.getFileName();
                    }
                    if (name2 == null)
                    {
                        name2 = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{Integer.valueOf(originalMsg.getAttachments().indexOfItem(attach) + 1)});
                    }

                    // add appends, so the new attachment is the last item, which the next lines
                    // reach with size() - 1.
                    resultMsg.getAttachments().add(name2, attach.getBinaryData());

                    // The tag becomes 0x3712001F for a Unicode store and 0x3712001E otherwise, and
                    // the value is encoded with the result's string encoding.
                    MapiProperty fn = new MapiProperty(0x3712001EL + (resultMsg.isStoreUnicodeOk() ? 1 : 0), resultMsg.getStringEncoding().getBytes(fname));
                    resultMsg.getAttachments().get_Item(resultMsg.getAttachments().size() - 1).setProperty(fn);

                    // When tag 0x7FFE000B is present and true on the source, it is set to 1 on the
                    // copy.
                    MapiProperty mp = attach.getProperties().get_Item(0x7FFE000BL);
                    if (mp != null && mp.getBoolean())
                    {
                        resultMsg.getAttachments().get_Item(resultMsg.getAttachments().size() - 1).setProperty(MapiProperty.fromLong(0x7FFE000BL,  1L));
                    }
                }
            }
        }


        // With quoting, the response text goes through the decorator; otherwise it is used
        // unchanged.
        String responseText = (quoteDecorator != null) ? quoteDecorator.format(getResponseText()) : getResponseText();


        // When the license state is 0, a decorator is created if needed from the original body
        // type. It is loaded with the response text, and the template matching the body type is
        // formatted into it.
        if (LicenseLoader.getLicenseState() == 0)
        {
            if (quoteDecorator == null)
            {
                quoteDecorator = TokenWriterFactory.create(originalMsg.getBodyType());
            }

            quoteDecorator.setEnabled(true);
            quoteDecorator.setPosition(0);
            quoteDecorator.setMode(2);
            quoteDecorator.setText(responseText);

            switch (originalMsg.getBodyType())
            {
            case 1:
                //html
                responseText = quoteDecorator.format(buildHtmlTemplate());
                break;
            case 2:
                //rtf
                responseText = quoteDecorator.format(buildRtfTemplate());
                break;
            default:
                //text
                responseText = quoteDecorator.format(buildPlainTemplate());
                break;
            }
        }

        // The body is written with the original's body type, so an RTF original yields an RTF
        // reply.
        resultMsg.setBodyContent(responseText, originalMsg.getBodyType());
    }

    private TextDecorator createQuotedText(MapiMessage message)
    {
        // The starting text is the body matching the type (0 plain, 1 HTML, 2 RTF); other types
        // leave it unset.
        TextDecorator quotedText = TokenWriterFactory.create(message.getBodyType());

        switch (message.getBodyType())
        {
        case 0:
            quotedText.setText(message.getBody());
            break;
        case 1:
            quotedText.setText(message.getBodyHtml());
            break;
        case 2:
            quotedText.setText(message.getBodyRtf());
            break;
        default:
            break;
        }

        String formatString = "";
        quotedText.setEnabled(true);
        quotedText.setPosition(0);
        quotedText.setMode(2);

        //subject
        formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getSubject()});
        quotedText.setText(quotedText.format(formatString));
        quotedText.setMode(0);

        AccessControlTarget toAddresses = new AccessControlTarget();
        AccessControlTarget ccAddresses = new AccessControlTarget();

        // Recipient type 1 goes to the to-list and type 2 to the cc-list, each address followed by
        // a separator; other types are left out.
        for (MapiRecipient recip : message.getRecipients())
        {
            switch (recip.getRecipientType())
            {
            case 1:
                toAddresses.append(StringUtil.concatAll(new String[]{recip.getEmailAddress(), ResourceDecoder.decodeString(new byte[]{})}));
                break;
            case 2:
                ccAddresses.append(StringUtil.concatAll(new String[]{recip.getEmailAddress(), ResourceDecoder.decodeString(new byte[]{})}));
                break;
            }
        }

        //cc
        if (ccAddresses.length() > 0)
        {
            // Drops the last two characters, trimming what follows the final address.
            ccAddresses.remove(ccAddresses.length() - 2, 2);
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{ccAddresses.toString()});
            quotedText.setText(quotedText.format(formatString));
        }

        //to
        if (toAddresses.length() > 0)
        {
            toAddresses.remove(toAddresses.length() - 2, 2);
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{toAddresses.toString()});
            quotedText.setText(quotedText.format(formatString));
        }

        //date
        if (DateTime.op_Inequality(message.getMessageFlags(), DateTime.MinValue))
        {
            // The date line is added only when getMessageFlags() differs from DateTime.MinValue,
            // and it uses that value's text in the named culture.
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getMessageFlags().toString(CultureInfo.getByName(ResourceDecoder.decodeString(new byte[]{})))});
            quotedText.setText(quotedText.format(formatString));
        }

        //from
        if (StringUtil.isNullOrEmpty(message.getSenderName()))
        {
            // Without a sender name only the sender address is shown; otherwise both name and
            // address are shown.
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getSenderEmailAddress()});
        }
        else
        {
            formatString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{message.getSenderName(), message.getSenderEmailAddress()});
        }
        quotedText.setText(quotedText.format(formatString));

        quotedText.setText(quotedText.format(subjectPrefix));
        // Mode 2 is restored before the decorator is returned, as in the MailMessage overload.
        quotedText.setMode(2);
        return quotedText;
    }

}
