/*
 * Fills automatic replies for both MailMessage and MapiMessage incoming messages. Subclasses
 * implement buildResponse and call a fillResponse overload, which dispatches on additionMode: mode
 * 0 writes only responseText, mode 1 also attaches the incoming message, and mode 2 first builds a
 * quote of the incoming message in a BodyBuilder. The quote builders push the subject, CC, To,
 * date and sender lines through the builder and leave it at level 2, so the fill methods then
 * process responseText on top of that state. For MAPI bodies, when
 * HeterogeneousManager.checkLicensed returns 0, the text is processed once more with a template
 * chosen by body type from the three build*Template methods, which read from byteSource.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.ObjectConverter;
import com.aspose.email.internal.core.Clock;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.globalization.Encodings;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.MemoryStream;

/**
 * Builder for a message response.
 */
public abstract class ResponseMessageBuilder {
    /**
     * Static text processed as the last step of both quote builders, after the sender line and
     * before the level is set back to 2.
     */
    private static final String template = StringDecoder.decode(new byte[]{});
    /**
     * Read by both fillResponse overloads; 0, 1 and 2 are handled, and any other value leaves the
     * response body untouched.
     */
    private int additionMode = 0;
    private MailAddress sender = null;
    private String responseText = null;
    /**
     * Declared as Object, but every template method casts it to LoadOptionsSettings, so assigning
     * any other type would throw ClassCastException there.
     */
    private Object byteSource = new LoadOptionsSettings();

    /**
     * Returns formatted text with the decoded content when readBytes returns 1; when a second read
     * returns 0 and checkLicensed returns 0, it formats three encoded names instead; otherwise it
     * returns null, which fillMapiBody passes straight to process.
     */
    String buildHtmlTemplate()
    {
        // One-element array used as an out-parameter that readBytes fills with the content bytes.
        byte[][] rawContent = {null};

        if (LoadOptionsSettings.readBytes((LoadOptionsSettings) byteSource, rawContent) == 1)
        {
            // Null or zero-length content becomes StringFormatter.EMPTY, so EncodedStrings.decode
            // only ever sees non-empty bytes.
            byte[] content = rawContent[0];
            return StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{content == null || content.length == 0 ? StringFormatter.EMPTY : EncodedStrings.decode(content)});
        }
        else
        {
            // the source is queried a second time before the licence check
            return LoadOptionsSettings.readBytes((LoadOptionsSettings) byteSource, rawContent) == 0
                    && HeterogeneousManager.checkLicensed() == 0 ? StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{
                    EncodedStrings.getEncodedNameD(),
                    EncodedStrings.getEncodedNameB(),
                    EncodedStrings.getEncodedNameC()}
            ) : null;
        }
    }
    /**
     * Same read, check and null-on-failure flow as buildHtmlTemplate, but also passes Clock.now();
     * the fallback argument order is D, now, C, B, against D, B, C in the HTML variant, so each
     * format string's placeholders must match its own order.
     */
    String buildPlainTemplate()
    {
        byte[][] rawContent = {null};
        if (LoadOptionsSettings.readBytes((LoadOptionsSettings) byteSource, rawContent) == 1)
        {
            byte[] content = rawContent[0];
            return StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{content == null || content.length == 0 ? StringFormatter.EMPTY : EncodedStrings.decode(content),
                    Clock.now()});
        }
        else
        {
            return LoadOptionsSettings.readBytes((LoadOptionsSettings) byteSource, rawContent) == 0
                    && HeterogeneousManager.checkLicensed() == 0 ? StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{
                    EncodedStrings.getEncodedNameD(),
                    Clock.now(),
                    EncodedStrings.getEncodedNameC(),
                    EncodedStrings.getEncodedNameB()}) : null;
        }
    }
    /**
     * Concatenates instead of formatting, so the decoded content is simply appended after the
     * prefix.
     */
    String buildRtfTemplate()
    {
        byte[][] rawContent = {null};
        if (LoadOptionsSettings.readBytes((LoadOptionsSettings) byteSource, rawContent) == 1)
        {
            byte[] content = rawContent[0];
            return StringFormatter.concat(new String[]{
                    StringDecoder.decode(new byte[]{}),
                    content == null || content.length == 0 ? StringFormatter.EMPTY : EncodedStrings.decode(content)});
        }
        else
        {
            // On the fallback path it concatenates an empty array rather than any names.
            return LoadOptionsSettings.readBytes((LoadOptionsSettings) byteSource, rawContent) == 0
                    && HeterogeneousManager.checkLicensed() == 0 ? StringFormatter.concat(new String[]{}) : null;
        }
    }
    /**
     * The mode of adding the original message to the automatic response.
     */
    public int getAdditionMode() {
        return additionMode;
    }

    /**
     * The mode of adding the original message to the automatic response.
     */
    public void setAdditionMode(int value) {
        additionMode = value;
    }

    /**
     * The address of the recipient of the incoming message.
     */
    public MailAddress getSender() {
        return sender;
    }

    /**
     * The address of the recipient of the incoming message.
     */
    public void setSender(MailAddress value) {
        sender = value;
    }

    /**
     * The text response.
     */
    public String getResponseText() {
        return responseText;
    }

    /**
     * The text response.
     */
    public void setResponseText(String value) {
        responseText = value;
    }

    /**
     * Build a ready automatic response based on the incoming message.
     * @param message Incoming message
     * @return Ready to send response.
     */
    public abstract MailMessage buildResponse(MailMessage message);
    
    /**
     * Build a ready automatic response based on the incoming message.
     * @param message Incoming message
     * @return Ready to send response.
     */
    public abstract MapiMessage buildResponse(MapiMessage message);

    /**
     * Fills the response message from the incoming message.
     * @param incomeMessage Incoming message
     * @param responseMessage The response message
     */
    void fillResponse(MailMessage incomeMessage, MailMessage responseMessage) {
        // Any mode other than 0, 1 or 2 falls to default and leaves responseMessage unchanged.
        switch (getAdditionMode()) {
            case 0:
                fillMailBody(incomeMessage, responseMessage, null);
                break;
            case 1:
                // Mode 1 passes a null builder, so the reply text is not quoted and no resources
                // or attachments are copied; the original travels only as the attachment added
                // here.
                attachOriginal(incomeMessage, responseMessage);
                fillMailBody(incomeMessage, responseMessage, null);
                break;
            case 2:
                // The quote is fully built before fillMailBody runs, so fillMailBody processes the
                // reply text with the builder at level 2.
                fillMailBody(incomeMessage, responseMessage, createMailQuote(incomeMessage));
                break;
            default:
                break;
        }
    }

    /**
     * Serialises the whole incoming message into memory and attaches it under the incoming
     * subject.
     */
    private void attachOriginal(MailMessage incomeMessage, MailMessage responseMessage) {
        MemoryStream memoryStream = new MemoryStream();
        incomeMessage.writeTo(memoryStream);

        responseMessage.getAttachments().addItem(
                new Attachment(memoryStream, incomeMessage.getSubject(), StringDecoder.decode(new byte[]{})));
    }

    /**
     * Whether the reply is HTML or plain is decided by the incoming message, not by the response.
     */
    private void fillMailBody(
            MailMessage incomeMessage,
            MailMessage responseMessage,
            BodyBuilder builder) {
        if (incomeMessage.isBodyHtml()) {
            responseMessage.setHtmlBody(builder != null ? builder.process(getResponseText()) : getResponseText());
            responseMessage.isBodyHtml(true);
            AlternateView alternateView = incomeMessage.getAlternateView();

            if (alternateView != null) {
                AlternateView responseAlternateView = responseMessage.getAlternateView();

                // Linked resources are copied into the response view only when both messages have
                // an alternate view and the incoming HTML body contains the resource's content id;
                // this runs in every mode, not only when quoting.
                if (responseAlternateView != null) {
                    for (LinkedResource resource : alternateView.getLinkedResources()) {
                        if (StringFormatter.contains(incomeMessage.getHtmlBody(), resource.getContentId())) {
                            responseAlternateView
                                    .getLinkedResources()
                                    .addItem(resource.copy());
                        }
                    }
                }
            }
        } else {
            responseMessage.setBody(builder != null ? builder.process(getResponseText()) : getResponseText());
        }

        // Only when quoting: linked resources and attachments whose content id appears in the
        // incoming HTML body are copied, so references inside the quoted body can resolve; the
        // check uses getHtmlBody even for plain-text messages.
        if (builder != null) {
            for (LinkedResource resource : incomeMessage.getLinkedResources()) {
                if (StringFormatter.contains(incomeMessage.getHtmlBody(), resource.getContentId())) {
                    responseMessage.getLinkedResources().addItem(resource.copy());
                }
            }

            for (Attachment attachment : incomeMessage.getAttachments()) {
                if (StringFormatter.contains(incomeMessage.getHtmlBody(), attachment.getContentId())) {
                    responseMessage.getAttachments().addItem(attachment.copy());
                }
            }
        }
    }

    private BodyBuilder createMailQuote(MailMessage incomeMessage) {
        // Factory kind 1 for HTML bodies, 0 for plain text.
        BodyBuilder builder = BodyBuilderFactory.create(incomeMessage.isBodyHtml() ? 1 : 0);

        builder.setText(incomeMessage.isBodyHtml() ? incomeMessage.getHtmlBody() : incomeMessage.getBody());
        builder.setEnabled(true);
        // Level 2 is used for the subject line and level 0 for the header lines that follow; each
        // step stores the result of process back as the builder's text.
        builder.setMode(0);
        builder.setLevel(2);

        builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getSubject()})));

        builder.setLevel(0);

        // The CC and To lines are added only when the collections are non-empty; CC comes before
        // To.
        if (incomeMessage.getCC().size() > 0) {
            builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getCC().toDisplayString()})));
        }

        if (incomeMessage.getTo().size() > 0) {
            builder.setText(builder.process(StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{incomeMessage.getTo().toDisplayString()})));
        }

        // The date line is always added here, whereas the MAPI quote skips an unset date.
        builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getDate().toString(Encodings.getEncoding(StringDecoder.decode(new byte[]{})))}
        )));

        // Uses the address alone when the display name is null or empty, otherwise the display
        // name with the encoded address.
        builder.setText(builder.process(StringFormatter.isNullOrEmpty(incomeMessage.getFrom().getDisplayName())
                ? StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getFrom().getAddress()})
                : StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getFrom().getDisplayName(),
                incomeMessage.getFrom().getEncodedAddress()})));

        builder.setText(builder.process(template));
        // Restored to 2 so that fillMailBody processes responseText at the same level as the
        // subject.
        builder.setLevel(2);

        return builder;
    }

    /**
     * Fills the response message from the incoming message and marks it as unsent.
     * @param incomeMessage Incoming message
     * @param responseMessage The response message
     */
    void fillResponse(MapiMessage incomeMessage, MapiMessage responseMessage) {
        switch (getAdditionMode()) {
            case 0:
                fillMapiBody(incomeMessage, responseMessage, null);
                break;
            case 1:
                attachOriginal(incomeMessage, responseMessage);
                fillMapiBody(incomeMessage, responseMessage, null);
                break;
            case 2:
                fillMapiBody(incomeMessage, responseMessage, createMapiQuote(incomeMessage));
                break;
            default:
                break;
        }

        // Runs after the switch, so the flags are set to 8 for every mode, including unrecognised
        // ones.
        responseMessage.setMessageFlags(8L);
    }

    private void attachOriginal(MapiMessage incomeMessage, MapiMessage responseMessage) {
        // Adds the incoming MapiMessage itself as an attachment named by its subject.
        responseMessage.getAttachments().add(incomeMessage.getSubject(), incomeMessage);
    }

    private void fillMapiBody(
            MapiMessage incomeMessage,
            MapiMessage responseMessage,
            BodyBuilder builder) {
        // Attachments are copied only when quoting (mode 2).
        if (builder != null) {
            for (MapiAttachment attachment : incomeMessage.getAttachments()) {
                // Looks up a string under one property tag, then under the tag one higher, then
                // falls back to the long file name or the file name; this value is stored back on
                // the copy.
                String longFileName =
                        attachment.getPropertyString(923926558L);

                if (longFileName == null) {
                    longFileName = attachment.getPropertyString(923926559L);
                }

                if (longFileName == null) {
                    longFileName = !StringFormatter.isNullOrEmpty(attachment.getLongFileName())
                            ? attachment.getLongFileName()
                            : attachment.getFileName();
                }

                // Attachments with no usable name or no binary data are skipped entirely.
                if (StringFormatter.isNullOrEmpty(longFileName)
                        || attachment.getBinaryData() == null) {
                    continue;
                }

                // The display file name uses separate null-only fallbacks: long file name, then
                // file name, then a formatted 1-based position, e.g. the third attachment gets 3.
                String fileName = attachment.getLongFileName();

                if (fileName == null) {
                    fileName = attachment.getFileName();
                }

                if (fileName == null) {
                    fileName = StringFormatter.format(
                            StringDecoder.decode(new byte[]{}),
                            new Object[]{ObjectConverter.convert(incomeMessage.getAttachments().indexOfItem(attachment) + 1)});
                }

                responseMessage.getAttachments().add(fileName, attachment.getBinaryData());

                // With a Unicode-capable store the name is written under 923926559, otherwise
                // under 923926558.
                int shift = responseMessage.isStoreUnicodeOk() ? 1 : 0;
                MapiProperty property = new MapiProperty(
                        923926558L + shift,
                        responseMessage.getEncoder().encodeString(longFileName));

                // The property is set on the last attachment, which relies on add having just
                // appended the copy at the end.
                responseMessage
                        .getAttachments()
                        .get_Item(responseMessage.getAttachments().size() - 1)
                        .setProperty(property);

                MapiProperty inlineProperty = attachment
                        .getProperties()
                        .get_Item(2147352587L);

                // The 2147352587 property is set to 1 on the copy only when the source attachment
                // has it and it reads true.
                if (inlineProperty != null && inlineProperty.getBoolean()) {
                    responseMessage.getAttachments()
                    .get_Item(responseMessage.getAttachments().size() - 1)
                    .setProperty(MapiProperty.fromLong(
                            2147352587L, 1L));
                }
            }
        }

        // The reply text is processed with the quote builder, if any, before the optional template
        // step below.
        String newText = builder != null ? builder.process(getResponseText()) : getResponseText();

        // When checkLicensed returns 0, a builder is created from the body type if none exists
        // (modes 0 and 1), reset to level 2 with the reply text, and then processes the template
        // for body type 1 (HTML), 2 (RTF) or any other (plain).
        if (HeterogeneousManager.checkLicensed() == 0) {
            if (builder == null) {
                builder = BodyBuilderFactory.create(incomeMessage.getBodyType());
            }

            builder.setEnabled(true);
            builder.setMode(0);
            builder.setLevel(2);
            builder.setText(newText);

            switch (incomeMessage.getBodyType()) {
                case 1:
                    newText = builder.process(buildHtmlTemplate());
                    break;
                case 2:
                    newText = builder.process(buildRtfTemplate());
                    break;
                default:
                    newText = builder.process(buildPlainTemplate());
                    break;
            }
        }

        // The body is stored with the incoming message's body type, so the template and quote
        // kinds chosen above must match it.
        responseMessage.setBodyContent(newText, incomeMessage.getBodyType());
    }

    /**
     * Loads the body that matches the body type (0 plain, 1 HTML, 2 RTF); for any other type the
     * builder gets no initial text.
     */
    private BodyBuilder createMapiQuote(MapiMessage incomeMessage) {
        BodyBuilder builder = BodyBuilderFactory.create(incomeMessage.getBodyType());

        switch (incomeMessage.getBodyType()) {
            case 0:
                builder.setText(incomeMessage.getBody());
                break;
            case 1:
                builder.setText(incomeMessage.getBodyHtml());
                break;
            case 2:
                builder.setText(incomeMessage.getBodyRtf());
                break;
            default:
                break;
        }

        builder.setEnabled(true);
        builder.setMode(0);
        builder.setLevel(2);

        builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getSubject()})));

        builder.setLevel(0);
        TextBuilder toText = new TextBuilder();
        TextBuilder ccText = new TextBuilder();

        // Recipient type 1 goes to the To list and type 2 to the CC list; other types are ignored,
        // and each address is followed by a separator.
        for (MapiRecipient recipient : incomeMessage.getRecipients()) {
            switch (recipient.getRecipientType()) {
                case 1:
                    toText.append(StringFormatter.concat(new String[]{
                            recipient.getEmailAddress(),
                            StringDecoder.decode(new byte[]{})}));
                    break;
                case 2:
                    ccText.append(StringFormatter.concat(new String[]{
                            recipient.getEmailAddress(),
                            StringDecoder.decode(new byte[]{})}));
                    break;
            }
        }

        // Removing exactly two characters assumes each separator appended above is two characters
        // long.
        if (ccText.length() > 0) {
            // drop the trailing separator
            ccText.remove(ccText.length() - 2, 2);

            builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{ccText.toString()})));
        }

        if (toText.length() > 0) {
            toText.remove(toText.length() - 2, 2);

            builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{toText.toString()})));
        }

        // Skips the date line when the date equals DateTime.MinValue, i.e. it was never set.
        if (DateTime.op_Inequality(incomeMessage.getDate(), DateTime.MinValue)) {
            builder.setText(builder.process(StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{incomeMessage.getDate().toString(Encodings.getEncoding(StringDecoder.decode(new byte[]{})))}
            )));
        }

        // Uses the sender address alone when the sender name is null or empty, otherwise the name
        // with the address.
        if (StringFormatter.isNullOrEmpty(incomeMessage.getSenderName())) {
            builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getSenderEmailAddress()})));
        } else {
            builder.setText(builder.process(StringFormatter.format(
                StringDecoder.decode(new byte[]{}),
                new Object[]{incomeMessage.getSenderName(),
                incomeMessage.getSenderEmailAddress()})));
        }

        builder.setText(builder.process(template));
        // Restored to 2 so that fillMapiBody processes the reply text at the same level as the
        // subject.
        builder.setLevel(2);

        return builder;
    }
}
