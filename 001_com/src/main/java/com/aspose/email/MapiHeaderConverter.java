/*
 * Converts a MapiMessage to a MailMessage and moves header data into both the headers and the HTML
 * body. copyHeaderProperties writes the subject, two dates, a size, two string properties and the
 * type-1 recipients as headers. copyBody formats the same values with templates from
 * isSupportedAddressType, lets the base class copy the body, then inserts the section after a
 * marker in the HTML or puts it before the whole body.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.specialized.StringDictionary;

/** @hide Converter that overrides the behavior of header conversion. */
class MapiHeaderConverter extends MapiMessageConverter {
    /**
     * Lookup table read by isSupportedAddressType and by the date-format checks in copyBody; it
     * starts empty.
     */
    private final StringDictionary headers;

    public MapiHeaderConverter() {
        headers = new StringDictionary();
    }

    @Override
    MapiMessageConverter createConverter() {
        return new MapiHeaderConverter();
    }


    /**
     * Headers are added through add_ under decoded names; each date is added only when
     * copyDateTimeProperty returns true.
     */
    @Override
    protected void copyHeaderProperties(MailMessage eml, MapiMessage msg) {
        if (msg.getSubject() != null) {
            eml.setSubject(msg.getSubject());
        }

        DateTime dt = new DateTime();
        {
            final DateTime[] tempRef_dt = new DateTime[]{
                    dt
            };
            boolean tempVar = msg.copyDateTimeProperty(2148794432L, tempRef_dt);
            // CloneTo copies the holder back into dt whether or not the copy succeeded, since
            // copyDateTimeProperty reports its value through the holder.
            tempRef_dt[0].CloneTo(dt);
            if (tempVar) {
                eml.getHeaders().add_(ResourceDecoder.decodeString(new byte[]{}), dt.toString());
            }
        }
        DateTime dt2 = new DateTime();
        {
            final DateTime[] tempRef_dt2 = new DateTime[]{
                    dt2
            };
            boolean tempVar2 = msg.copyDateTimeProperty(2148728896L, tempRef_dt2);
            tempRef_dt2[0].CloneTo(dt2);
            if (tempVar2) {
                eml.getHeaders().add_(ResourceDecoder.decodeString(new byte[]{}), dt2.toString());
            }
        }

        {
            final long[] tempRef_msgSize = new long[]{
                    0L
            };
            // The size goes through Int64Parser.toString when tryGetPropertyLong finds it;
            // otherwise a decoded fallback string is used, so this header is added either way.
            eml.getHeaders().add_(ResourceDecoder.decodeString(new byte[]{}), msg.tryGetPropertyLong(2149056515L, tempRef_msgSize)
                    ? com.aspose.email.internal.arrays.Int64Parser.toString(tempRef_msgSize[0])
                    : ResourceDecoder.decodeString(new byte[]{}));
            long msgSize = tempRef_msgSize[0];
        }

        {
            String messageId = msg.getPropertyString(2148859935L);
            messageId = messageId != null ? messageId : ResourceDecoder.decodeString(new byte[0]);
            eml.getHeaders().add_(ResourceDecoder.decodeString(new byte[]{}), messageId);
        }

        {
            String inReplyToId = msg.getPropertyString(2148339743L);
            inReplyToId = inReplyToId != null ? inReplyToId : ResourceDecoder.decodeString(new byte[0]);
            eml.getHeaders().add_(ResourceDecoder.decodeString(new byte[]{}), inReplyToId);
        }
        // Recipients
        if (msg.getRecipients() != null && msg.getRecipients().size() > 0) {
            // All three lists are cleared first, so any addresses already in eml's To, CC or Bcc
            // are dropped; only recipient type 1 is then collected.
            eml.getTo().clear();
            eml.getCC().clear();
            eml.getBcc().clear();
            for (MapiRecipient recipient : msg.getRecipients()) {
                switch (recipient.getRecipientType()) {
                    case 1:
                        eml.getTo().addMailAddress(MailAddress.tryParse(recipient.getEmailAddress(), recipient.getDisplayName(), true));
                        break;
                    default:
                        break;
                }
            }
            // The collected To addresses are stored as one header string and To is cleared. With
            // two type-1 recipients, the header holds both and eml ends with empty To, CC and Bcc.
            eml.getHeaders().add_(ResourceDecoder.decodeString(new byte[]{}), eml.getTo().toString());
            eml.getTo().clear();
        }
    }


    /**
     * Returns the headers entry for name when it is neither null nor empty, otherwise
     * StringUtil.concatAll over an empty array; callers use the result as a StringUtil.format
     * template.
     */
    private String isSupportedAddressType(String name) {
        String val = headers.get_Item(name);
        return !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(val) ? val : com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{});
    }


    /**
     * Builds a header section from msg, copies the body through the base class, then merges the
     * section into eml's HTML body.
     */
    @Override
    protected void copyBody(MailMessage eml, MapiMessage msg) {
        AccessControlTarget headerSection = new AccessControlTarget(200);
        DateTime dt = new DateTime();

        {
            final DateTime[] tempRef_dt4 = new DateTime[]{
                    dt
            };
            boolean tempVar = msg.copyDateTimeProperty(2148794432L, tempRef_dt4);
            tempRef_dt4[0].CloneTo(dt);
            if (tempVar) {
                // If headers has an entry under the decoded key, the date is turned into text with
                // that entry as its format; otherwise the boxed DateTime goes to the template as
                // is.
                headerSection.append(headers.get_Item(ResourceDecoder.decodeString(new byte[]{})) != null
                        ? com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})),
                        new Object[]{
                                dt.toString(headers.get_Item(ResourceDecoder.decodeString(new byte[]{})))
                        })
                        : com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})),
                        new Object[]{
                                com.aspose.email.internal.helpers.TypeCasts.box(dt)
                        }));
            }
        }

        {
            // dt is reused, so the holder starts from the first date if that was copied; the line
            // is appended only if this second copy succeeds.
            final DateTime[] tempRef_dt2 = new DateTime[]{
                    dt
            };
            boolean tempVar2 = msg.copyDateTimeProperty(2148728896L, tempRef_dt2);
            tempRef_dt2[0].CloneTo(dt);
            if (tempVar2) {
                headerSection.append(headers.get_Item(ResourceDecoder.decodeString(new byte[]{})) != null
                        ? com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})),
                        new Object[]{dt.toString(headers.get_Item(ResourceDecoder.decodeString(new byte[]{})))})
                        : com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})),
                        new Object[]{com.aspose.email.internal.helpers.TypeCasts.box(dt)}));
            }
        }

        {
            final long[] tempRef_msgSize2 = new long[]{
                    0L
            };
            headerSection.append(msg.tryGetPropertyLong(2149056515L, tempRef_msgSize2)
                    ? com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})), new Object[]{
                    com.aspose.email.internal.helpers.TypeCasts.box(Long.valueOf(tempRef_msgSize2[0]))
            })
                    : com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})), new Object[]{
                    ResourceDecoder.decodeString(new byte[]{})
            }));
            long msgSize = tempRef_msgSize2[0];
        }

        {
            String messageId = msg.getPropertyString(2148859935L);
            messageId = messageId != null ? messageId : ResourceDecoder.decodeString(new byte[0]);
            headerSection.append(com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})), new Object[]{
                    messageId
            }));
        }

        {
            String inReplyToId = msg.getPropertyString(2148339743L);
            inReplyToId = inReplyToId != null ? inReplyToId : ResourceDecoder.decodeString(new byte[0]);
            headerSection.append(com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})), new Object[]{
                    inReplyToId
            }));
        }

        // Recipients
        MailAddressCollection addressCollection = new MailAddressCollection();
        // Type-1 recipients are gathered into a fresh collection, which leaves eml's own address
        // lists as they are.
        if (msg.getRecipients() != null && msg.getRecipients().size() > 0)
            for (MapiRecipient recipient : msg.getRecipients()) {
                switch (recipient.getRecipientType()) {
                    case 1:
                        addressCollection.addMailAddress(MailAddress.tryParse(recipient.getEmailAddress(), recipient.getDisplayName(), true));
                        break;
                    default:
                        break;
                }
            }
        // The address line is appended even when there are no recipients, built from an empty
        // collection.
        headerSection.append(com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})), new Object[]{
                formatAddresses(addressCollection)
        }));

        // Subject
        headerSection.append(msg.getSubject() != null
                ? com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})), new Object[]{
                IdFormatter.encode(msg.getSubject())
        })
                : com.aspose.email.internal.arrays.StringUtil.format(isSupportedAddressType(ResourceDecoder.decodeString(new byte[]{})), new Object[]{
                com.aspose.email.internal.arrays.StringUtil.EMPTY
        }));

        // The HTML body is read after super.copyBody, so the section is merged into whatever that
        // call left in eml.
        super.copyBody(eml, msg);

        String messageBody = eml.getHtmlBody();
        // Searches the body for a decoded marker with comparison flag 5; a match at index 0 counts
        // as no match and takes the prepend branch.
        int matchPos = com.aspose.email.internal.arrays.StringUtil.indexOf(messageBody, ResourceDecoder.decodeString(new byte[]{}), (short) 5);
        if (matchPos > 0) {
            AccessControlTarget newB = new AccessControlTarget(1024);
            // From the marker, finds the next decoded string and places the section right after
            // its first character. A marker at 10 and a hit at 15 keep characters 0 to 15 before
            // the section.
            int insertPos = com.aspose.email.internal.arrays.StringUtil.indexOfFromFlags(messageBody, ResourceDecoder.decodeString(new byte[]{}), matchPos, (short) 2);
            // If that search returns -1, insertPos + 1 is 0, so the prefix is empty and the whole
            // body follows the section.
            newB.append(com.aspose.email.internal.arrays.StringUtil.substringLength(messageBody, 0, (insertPos + 1)));
            newB.append(ResourceDecoder.decodeString(new byte[]{}))
                    .append((Object) headerSection)
                    .append(ResourceDecoder.decodeString(new byte[]{}));
            newB.append(com.aspose.email.internal.arrays.StringUtil.substring(messageBody, (insertPos + 1)));
            eml.setHtmlBody(newB.toString());
        } else {
            // Without a usable marker, the body is appended to the section, which puts the section
            // first.
            eml.setHtmlBody(headerSection.append(eml.getHtmlBody()).toString());
        }
    }


}
