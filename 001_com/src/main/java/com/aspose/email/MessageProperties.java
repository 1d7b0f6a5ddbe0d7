/*
 * Keeps a mail message's header-level properties in a HeaderCollection and maps typed getters and
 * setters onto entries keyed by CharsetTable.nameAt indexes. Address getters merge every
 * collection stored under their key into the first one. If none exists, they hand out a lazily
 * created local collection, which getHeaders writes into the headers once it is non-empty.
 * getTransportHeaders and getHeadersForSave each return a copy with unset entries removed. The
 * save copy also stamps a missing date and merges the body headers; writeTo writes that copy and
 * then the body.
 */
package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

class MessageProperties {
    /**
     * Supplies the encoding for non-ASCII subjects. It is TextEncodingSettings.INSTANCE with the
     * no-argument constructor and null with the header constructor, in which case setSubject falls
     * back to MimeParser.defaultCharset.
     */
    private MailEntity options;
    private EncodingHelper body;
    private HeaderCollection headers = new HeaderCollection();
    private boolean flagged;
    /**
     * The local address collections are returned while the headers hold none for that key. A
     * setter or setHeaders sets them to null, and getHeaders copies them into the headers when
     * they are non-empty.
     */
    private MailAddressCollection replyTo = null;
    private MailAddressCollection bcc = null;
    private MailAddressCollection to = null;
    private MailAddressCollection cc = null;

    MessageProperties(HeaderCollection headers2) {
        // The given collection is kept by reference, so later changes through this object also
        // appear in the caller's collection.
        headers = headers2;
    }

    MessageProperties(MailEntity builder) {
        options = builder;
    }

    MessageProperties() {
        options = TextEncodingSettings.INSTANCE;
    }

    /**
     * Takes the first value present under keys 17, 33 and 11, checked in that order. A string
     * found in priorityLookup maps indexes 0-1 to High, 2 to Normal and 3-4 to Low. For example,
     * the third lookup entry gives index 2 and so Normal.
     */
    public MailPriority getPriority() {
        Object value = null;
        if (headers.contains(CharsetTable.nameAt(17))) value = headers.getFirstValue(CharsetTable.nameAt(17));

        if (value == null && headers.contains(CharsetTable.nameAt(33))) value = headers.getFirstValue(CharsetTable.nameAt(33));

        if (value == null && headers.contains(CharsetTable.nameAt(11)))
            value = headers.getFirstValue(CharsetTable.nameAt(11));

        // An empty string skips the matching and reaches the final return, which gives Normal. A
        // non-string value is returned as the stored MailPriority.
        if (value instanceof String && !StringUtil.equals((String) value, StringUtil.EMPTY)) {
            switch (priorityLookup.indexOf((String) value)) {

                case 0:
                case 1:
                    return MailPriority.High;
                case 2:
                    return MailPriority.Normal;
                case 3:
                case 4:
                    return MailPriority.Low;
                default:

                    // Strings not in the table are matched by prefix using the same three tiers.
                    // Any string that still matches nothing becomes Normal.
                    if (StringUtil.startsWith(value.toString(), StringDecoder.decodeString(new byte[]{})) ||
                            StringUtil.startsWith(value.toString(), StringDecoder.decodeString(new byte[]{})))
                        return MailPriority.High;
                    else if (StringUtil.startsWith(value.toString(), StringDecoder.decodeString(new byte[]{})))
                        return MailPriority.Normal;
                    else if (StringUtil.startsWith(value.toString(), StringDecoder.decodeString(new byte[]{})) ||
                            StringUtil.startsWith(value.toString(), StringDecoder.decodeString(new byte[]{}))) {
                        return MailPriority.Low;
                    }

                    // Default to normal if none match
                    return MailPriority.Normal;
            }
        }

        // A value that is not a string should already be a priority; default to normal when there is none
        return value == null || value instanceof String && StringUtil.equals((String) value, StringUtil.EMPTY) ?
                MailPriority.Normal : (MailPriority) value;
    }


    public void setPriority(MailPriority value) {
        // The same value is written under all three keys read by getPriority, so whichever key is
        // found first gives the same priority.
        headers.addNewKey(CharsetTable.nameAt(17), value);
        headers.addNewKey(CharsetTable.nameAt(33), value);
        headers.addNewKey(CharsetTable.nameAt(11), value);
    }

    public MailSensitivity getSensitivity() {
        Object value = null;

        if (headers.contains(CharsetTable.nameAt(29)))
            value = headers.getFirstValue(CharsetTable.nameAt(29));

        // Only a stored MailSensitivity object counts; any other value, or a missing entry, gives
        // None.
        return (value instanceof MailSensitivity) ? (MailSensitivity) value : MailSensitivity.None;
    }


    public void setSensitivity(MailSensitivity value) {
        headers.addNewKey(CharsetTable.nameAt(29), value);
    }

    MailAddress getFrom() {
        // Returns null if the entry is missing or holds something other than a MailAddress.
        return TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(10)), MailAddress.class);
    }


    void setFrom(MailAddress value) {
        if (value == null) throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        this.headers.addNewKey(CharsetTable.nameAt(10), value);
    }


    MailAddressCollection getReceiptAddresses() {
        MailAddressCollection addressCollection =
                TypeCasts.as(this.getHeaders().getFirstValue(StringDecoder.decodeString(new byte[]{})), MailAddressCollection.class);

        // When no collection is stored, a new empty one is returned but not added to the headers,
        // so anything added to it is not kept.
        if (addressCollection == null)
            addressCollection = new MailAddressCollection();

        return addressCollection;
    }


    void setReceiptAddresses(MailAddressCollection value) {
        // Null removes the entry. Otherwise the collection is appended instead of replacing
        // earlier values.
        if (value == null)
            this.headers.remove(CharsetTable.nameAt(35));
        else
            this.getHeaders().appendValue(StringDecoder.decodeString(new byte[]{}), value);
    }


    MailAddress getSender() {
        return TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(28)), MailAddress.class);
    }


    void setSender(MailAddress value) {
        headers.addNewKey(CharsetTable.nameAt(28), value);
    }


    MailAddressCollection getBcc() {
        // If the key holds several collections, they are merged into the first one. If it holds
        // none, the same local bcc collection is returned on every call until getHeaders stores
        // it.
        MailAddressCollection coll = collectAddresses(headers.getValueList(CharsetTable.nameAt(19)));

        // setup the base collection for the first time
        if (coll == null) {
            if (bcc == null) bcc = new MailAddressCollection();
            return bcc;
        }

        return coll;
    }

    void setBcc(MailAddressCollection value) {
        // Null is ignored and the current recipients stay. A non-null collection replaces the
        // stored value, and the local collection is dropped so getHeaders cannot write it back.
        if (value != null) {
            headers.addNewKey(CharsetTable.nameAt(19), value);
            bcc = null;
        }
    }


    MailAddressCollection getReplyTo() {
        MailAddressCollection coll = collectAddresses(headers.getValueList(CharsetTable.nameAt(31)));
        // setup the base collection for the first time
        if (coll == null) {
            // The replyTo, to and cc getters work the same way as getBcc, each with its own key
            // and local collection.
            if (replyTo == null) replyTo = new MailAddressCollection();
            return replyTo;
        }

        return coll;
    }

    void setReplyTo(MailAddressCollection addresses) {
        if (addresses != null) {
            headers.addNewKey(CharsetTable.nameAt(31), addresses);
            replyTo = null;
        }
    }

    void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }


    MailAddressCollection getTo() {
        MailAddressCollection col = collectAddresses(headers.getValueList(CharsetTable.nameAt(0)));

        // setup the base collection for the first time
        if (col == null) {
            if (to == null) to = new MailAddressCollection();
            return to;
        }

        return col;
    }

    void setTo(MailAddressCollection addresses) {
        if (addresses != null) {
            headers.addNewKey(CharsetTable.nameAt(0), addresses);
            to = null;
        }
    }


    MailAddressCollection getCc() {
        MailAddressCollection coll = collectAddresses(headers.getValueList(CharsetTable.nameAt(1)));

        // setup the base collection for the first time
        if (coll == null) {
            if (cc == null) cc = new MailAddressCollection();
            return cc;
        }

        return coll;
    }

    void setCc(MailAddressCollection addresses) {
        if (addresses != null) {
            headers.addNewKey(CharsetTable.nameAt(1), addresses);
            cc = null;
        }
    }


    String getSubject() {
        EncodedText2 encodedText =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(30)), EncodedText2.class);
        // Null when the subject key holds no EncodedText2.
        if (encodedText == null)
            return null;

        return encodedText.getText();
    }

    /**
     * Modify the subject while preserving the header's original formatting/encoding
     */
    void setSubject(String value) {
        // Null removes the subject entirely, and with it any encoding set through setContent.
        if (value == null) {
            headers.remove(CharsetTable.nameAt(30));
            return;
        }

        EncodedText2 existing =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(30)), EncodedText2.class);
        // The new EncodedText2 is registered before its text is set, so the header already holds
        // the object that setText fills in.
        if (existing == null) {
            existing = new EncodedText2();
            headers.addNewKey(CharsetTable.nameAt(30), existing);
        }

        // ensure header preserves whatever encoding we're going to use
        if (existing.getEncoding() == null && !EncodingHelper.isAsciiHeaderText(value, false))
            try {
                // use the configured encoding, else the default charset
                existing.setEncoding(options != null && options.getEncoding() != null ?
                        options.getEncoding() : MimeParser.defaultCharset);
            } catch (RuntimeException ex) {
                // An encoding is chosen only when none is set and the text is not plain ASCII, so
                // an encoding set earlier through setContent is kept. If setting the chosen
                // encoding throws, FallbackEncoding is used.
                existing.setEncoding(new com.aspose.email.internal.encoding.FallbackEncoding());
            }

        existing.setText(value);
    }


    String getMessageId() {
        return headers.get_Item(HeaderType.getMessageID().toString());
    }

    void setMessageId(String value) {
        headers.set_Item(HeaderType.getMessageID().toString(), value);
    }

    String getXMailer() {
        return headers.get_Item(HeaderType.getXMailer().toString());
    }

    void setXMailer(String value) {
        headers.set_Item(HeaderType.getXMailer().toString(), value);
    }

    String getOrganization() {
        return headers.get_Item(CharsetTable.nameAt(15));
    }

    void setOrganization(String value) {
        // Values with line breaks are rejected so they cannot span several header lines. Null
        // passes the check and goes to set_Item.
        if (value != null && MailAddressParser2.containsLineBreak(value)) {
            throw new ArgumentException();
        } else {
            headers.set_Item(CharsetTable.nameAt(15), value);
        }
    }


    String getComments() {
        return headers.get_Item(CharsetTable.nameAt(32));
    }

    void setComments(String value) {
        if (value != null && MailAddressParser2.containsLineBreak(value)) {
            throw new ArgumentException();
        } else {
            headers.set_Item(CharsetTable.nameAt(32), value);
        }
    }


    /**
     * The time offset and the date share one TimeValue under key 9. If none is stored, the offset
     * is TimeSpan.Zero.
     */
    TimeSpan getTimeOffset() {
        TimeValue tv =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(9)), TimeValue.class);
        return tv == null ? TimeSpan.Zero.Clone() : tv.getSpan();
    }

    void setTimeOffset(TimeSpan value) {
        TimeValue tv =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(9)), TimeValue.class);
        // The TimeValue is created on first use, so setDate and setTimeOffset both update that one
        // object.
        if (tv == null) {
            tv = new TimeValue();
            headers.addNewKey(CharsetTable.nameAt(9), tv);
        }

        tv.setSpan(value.Clone());
    }


    DateTime getDate() {

        TimeValue tv =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(9)), TimeValue.class);
        // MinValue means no date is set; getHeadersForSave uses this to decide whether to stamp
        // the current time.
        return tv == null ? DateTime.MinValue.Clone() : tv.getDate();

    }

    void setDate(DateTime value) {
        TimeValue tv =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(9)), TimeValue.class);
        if (tv == null) {
            tv = new TimeValue();
            headers.addNewKey(CharsetTable.nameAt(9), tv);
        }

        tv.setDate(value.Clone());
    }


    com.aspose.email.internal.encoding.Encoding getContent() {
        // Reads the encoding of the EncodedText2 under the subject key, so the subject text and
        // this encoding are one header object.
        EncodedText2 et =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(30)), EncodedText2.class);
        if (et == null)
            return null;

        return et.getEncoding();
    }

    void setContent(com.aspose.email.internal.encoding.Encoding value) {
        EncodedText2 et =
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(30)), EncodedText2.class);
        // Creates the subject object if missing, so an encoding set before setSubject is kept when
        // the text arrives.
        if (et == null) {
            et = new EncodedText2();
            headers.addNewKey(CharsetTable.nameAt(30), et);
        }

        et.setEncoding(value);
    }


    HeaderCollection getHeaders() {
        if (headers == null) {
            headers = new HeaderCollection();
        }
        // Each call writes any non-empty local collection into the headers, and the local fields
        // stay set. For example, getTo on empty headers returns the local to; after an address is
        // added, the next getHeaders stores it under key 0, and getTo then finds it through
        // collectAddresses.
        if (replyTo != null && replyTo.size() > 0) {
            headers.addNewKey(CharsetTable.nameAt(31), replyTo);
        }
        if (cc != null && cc.size() > 0) {
            headers.addNewKey(CharsetTable.nameAt(1), cc);
        }
        if (to != null && to.size() > 0) {
            headers.addNewKey(CharsetTable.nameAt(0), to);
        }
        if (bcc != null && bcc.size() > 0) {
            headers.addNewKey(CharsetTable.nameAt(19), bcc);
        }
        return headers;
    }


    void setHeaders(HeaderCollection value) {
        if (value == null) throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        // Dropping the local collections stops recipients that were never written into the old
        // headers from being copied into the new ones.
        headers = value;
        // Because our header storage might have changed, we need to invalidate
        //  what we might have
        this.replyTo = null;
        this.cc = null;
        this.to = null;
        this.bcc = null;
    }


    EncodingHelper getBody() {
        return body;
    }


    void setBody(EncodingHelper value) {
        if (value == null) throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));

        body = value;
    }

    void copyFrom(MessageProperties message) {
        // getTransportHeaders returns a new collection, so the two objects do not share header
        // storage afterwards.
        setHeaders(message.getTransportHeaders());
    }


    void writeTo(ResponseWriterBase writer) {
        // The headers always come first. With a body, its header is written in long notation
        // unless its media type starts with a fixed prefix, compared without case; without a body,
        // an empty stream is opened and closed at once.
        writer.writeHeaders(getHeadersForSave());

        if (getBody() != null) {
            boolean useLongNotation =
                    !StringUtil.startsWith(
                            getBody().getContentType().getMediaType(),
                            StringDecoder.decodeString(new byte[]{}), true, CultureInfo.getInvariant());

            getBody().writeHeader(writer, useLongNotation);
        } else {
            writer.openStream().close();
        }
    }

    HeaderCollection getTransportHeaders() {
        // Builds a copy after getHeaders has flushed the local recipients, and sets key 16 to a
        // fixed string. The priority keys are removed only when the resolved priority's value is
        // -1; an empty subject is removed as well.
        HeaderCollection headers2 = new HeaderCollection(getHeaders());

        headers2.set_Item(CharsetTable.nameAt(16), StringDecoder.decodeString(new byte[]{}));

        // Remove entries that have no set value
        if (getPriority().getValue() == -1) {
            headers2.remove(CharsetTable.nameAt(33));
            headers2.remove(CharsetTable.nameAt(17));
            headers2.remove(CharsetTable.nameAt(11));
        }

        if (StringUtil.isNullOrEmpty(getSubject()))
            headers2.remove(CharsetTable.nameAt(30));

        return headers2;
    }


    HeaderCollection getHeadersForSave() {
        // The date is stamped on this object's own headers, not just on the copy, so later calls
        // keep the same date.
        if (DateTime.op_Equality(getDate(), DateTime.MinValue))
            setDate(DateTime.getNow().Clone());

        HeaderCollection headers2 = new HeaderCollection(getHeaders());

        // With a body, keys 8 and 7 are removed. Unless the media type starts with the fixed
        // prefix, the copy drops every key the body headers also use except one named key, and the
        // body loses a key the copy already has. The body headers are then added.
        if (body != null) {
            headers2.remove(CharsetTable.nameAt(8));
            headers2.remove(CharsetTable.nameAt(7));

            if (!StringUtil.startsWith(getBody().getContentType().getMediaType(),
                    StringDecoder.decodeString(new byte[]{}), true, CultureInfo.getInvariant())) {

                for (String key : getBody().getHeaders().getKeys()) {
                    if (!StringDecoder.decodeString(new byte[]{}).equals(key)) headers2.remove(key);
                }

                if (headers2.contains(StringDecoder.decodeString(new byte[]{})))
                    getBody().getHeaders().remove(StringDecoder.decodeString(new byte[]{}));

                headers2.add(getBody().getHeaders());
            }
        }

        headers2.set_Item(CharsetTable.nameAt(16), StringDecoder.decodeString(new byte[]{}));

        // Remove entries that have no set value
        if (getSensitivity() == MailSensitivity.None) headers2.remove(CharsetTable.nameAt(29));

        if (StringUtil.isNullOrEmpty(getSubject())) headers2.remove(CharsetTable.nameAt(30));

        if (StringUtil.isNullOrEmpty(getOrganization())) headers2.remove(CharsetTable.nameAt(15));

        if (StringUtil.isNullOrEmpty(getComments())) headers2.remove(CharsetTable.nameAt(32));

        // From is dropped when it is missing or when both its address and its display name are
        // empty.
        if (getFrom() == null ||
                StringUtil.isNullOrEmpty(getFrom().getAddress()) &&
                        StringUtil.isNullOrEmpty(getFrom().getDisplayName()))
            headers2.remove(CharsetTable.nameAt(10));

        if (getReceiptAddresses() == null)
            headers2.remove(CharsetTable.nameAt(35));

        // Read from the stored headers, not the copy. Only a String value keeps the entry; any
        // other type or a missing value removes it.
        String replyToDate = 
                TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(36)), String.class);
        if (replyToDate == null)
            headers2.remove(CharsetTable.nameAt(36));

        return headers2;
    }

    /**
     * Returns null when there are no values or the first value is not an address collection, so
     * the caller falls back to its local collection. Otherwise later collections are moved into
     * the first one and cleared. For example, [A with 1 address, B with 2] leaves A with 3 and B
     * empty, so a repeated call adds nothing twice.
     */
    private MailAddressCollection collectAddresses(ArrayList values) {
        if (values == null || values.size() < 1) {
            // We return null so the initializing collection can supply a new collection.
            return null;
        }

        MailAddressCollection baseCollection =
                TypeCasts.as(
                        values.get_Item(0), MailAddressCollection.class);
        if (baseCollection == null) return null;

        for (int i = 1; i < values.size(); i++) {
            MailAddressCollection addressCollection =
                    TypeCasts.as(values.get_Item(i), MailAddressCollection.class);
            if (addressCollection != null) {
                baseCollection.addRange(addressCollection);
                addressCollection.clear();
            }
        }

        return baseCollection;
    }

    /**
     * The five entries match switch indexes 0 to 4 in getPriority: two High, one Normal, two Low.
     */
    private static final HeaderKeyTable priorityLookup =
            new HeaderKeyTable(
                    StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
}
