/*
 * Models an email message whose addressing, subject, date, priority, sensitivity and headers live
 * in a MessageContext envelope, while body text, HTML body, encodings and the alternate view,
 * attachment and linked resource collections are held on the message itself. The public
 * constructors build the envelope through the no-argument constructor, seed the header collection
 * and register listeners. The private constructors instead load state from a MimeMessage. Setting
 * the plain or HTML body builds an AlternateView for that text and replaces the existing view of
 * the same media type. The message-wide text encoding is pushed into the To, CC and Bcc
 * collections and into bodyEncoding, while single addresses get the encoding stamped on them only
 * when they are set.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.lang.StringSwitchMap;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;
import java.nio.charset.Charset;
import java.util.Date;

/**
 * <p>MailMessage represents an email message.</p>
 */
public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage> {

    /**
     * Runs the no-argument constructor first, so the envelope and seeded headers exist before
     * validation. Null checks come before the emptiness checks, so length() is never called on
     * null; null throws ArgumentNullException and an empty string throws ArgumentException. From
     * is parsed into a MailAddress, while To is added to the collection as raw text.
     */
    public MailMessage(String from, String to) {
        this();
        if (from == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (to == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (from.length() == 0) {
            throw new ArgumentException(StringHelper.format(ComparisonMessageCatalog.getMessage(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (to.length() == 0) {
            throw new ArgumentException(StringHelper.format(ComparisonMessageCatalog.getMessage(""), new Object[]{ByteArrayStrings.decodeString(new byte[]{})}), ByteArrayStrings.decodeString(new byte[]{}));
        }
        this.envelope.setFrom(new MailAddress(from));
        this.envelope.getTo().add(to);
        // Adds one more header under the name at PropertyNameTable entry 15, formatted from a
        // fresh GUID and the sender host, after the one the no-argument constructor already wrote
        // under that name. It is skipped when the parsed From address has a null or empty host.
        if (!StringHelper.isNullOrEmpty(this.envelope.getFrom().getHost())) {
            getHeaders().add(PropertyNameTable.getName(15), StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{Guid.newGuid().format(ByteArrayStrings.decodeString(new byte[]{})), this.envelope.getFrom().getHost()}));
        }
    }

    /**
     * The envelope must be assigned before getHeaders is called, because getHeaders dereferences
     * this.envelope and would throw NullPointerException on a null field.
     */
    public MailMessage() {
        this.envelope = new MessageContext(this);
        getHeaders().add(initialHeaderName, ByteArrayStrings.decodeString(new byte[]{}));
        // The header at PropertyNameTable entry 15 is filled from a newly generated GUID, so each
        // constructed message gets a distinct value here.
        getHeaders().add(PropertyNameTable.getName(15), StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{Guid.newGuid().format(ByteArrayStrings.decodeString(new byte[]{}))}));
        this.registerListeners();
    }

    /**
     * Subject and body are applied only after the address validation in the two-string constructor
     * has passed; setBody also builds the plain-text alternate view.
     */
    public MailMessage(String from, String to, String subject, String body) {
        this(from, to);
        this.setSubject(subject);
        this.setBody(body);
    }

    /**
     * Same flow as the string overload, but with no emptiness check, and the To address is added
     * as the given MailAddress object rather than as text.
     */
    public MailMessage(MailAddress from, MailAddress to) {
        this();
        if (from == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (to == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        this.envelope.setFrom(from);
        this.envelope.getTo().addMailAddress(to);
        if (!StringHelper.isNullOrEmpty(this.envelope.getFrom().getHost())) {
            getHeaders().add(PropertyNameTable.getName(15), StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{Guid.newGuid().format(ByteArrayStrings.decodeString(new byte[]{})), this.envelope.getFrom().getHost()}));
        }
    }

    /**
     * Does not chain to the no-argument constructor, so the envelope field is not assigned and the
     * seeded headers are not added here; field initializers still run first, so the collections
     * below already exist.
     */
    private MailMessage(MimeMessage msg, boolean isFromMessageFactory) {
        initFromMimeData(msg, isFromMessageFactory);
    }

    private MailMessage(MimeMessage msg, boolean isLoaded, boolean isFromMessageFactory) {
        // isLoaded is set before initFromMimeData runs, so the flag already holds while headers
        // are loaded and the body is finalized.
        this.setLoaded(isLoaded);
        initFromMimeData(msg, isFromMessageFactory);
    }

    private void initFromMimeData(MimeMessage msg, boolean isFromMessageFactory) {
        // Listeners are registered before loadFromHeaders runs. finalizeBody is called only when
        // isFromMessageFactory is true.
        registerListeners();
        this.loadFromHeaders(msg);
        if (isFromMessageFactory) {
            this.finalizeBody();
        }

    }

    Dictionary<PropertyDescriptor, Object> getPropertyValues() {
        return propertyValues;
    }

    boolean isLoaded() {
        return isLoaded;
    }

    void setLoaded(boolean value) {
        isLoaded = value;
    }

    @Override
    CodePage getTextEncodingOrDefault() {
        // Falls back to UTF-8 when no text encoding was set, so this never returns null. For
        // example, a new message with textEncoding unset reports UTF-8 from
        // getPreferredTextEncoding.
        CodePage tenc = this.textEncoding;
        if (tenc == null) {
            tenc = CodePage.getUtf8();
        }
        return tenc;
    }

    /**
     * Gets or sets the preferred text encoding.
     */
    @Override
    public Charset getPreferredTextEncoding() {
        return CodePage.toCharset(getTextEncodingOrDefault());
    }

    @Override
    void setTextEncoding(CodePage value) {
        // Updates To, CC and Bcc, and overwrites bodyEncoding with the same value. From, Sender,
        // Reply-To and the reverse path keep whatever encoding they were given when they were set.
        this.textEncoding = value;
        this.envelope.getTo().setEncoding(value);
        this.envelope.getCC().setEncoding(value);
        this.envelope.getBcc().setEncoding(value);
        bodyEncoding = value;
    }

    @Override
    public void setPreferredTextEncoding(Charset value) {
        setTextEncoding(CodePage.fromCharset(value));
    }

    String[] getReplyAddressArray() {
        // Returns the stored customHeaders array reference itself, not a copy.
        return customHeaders;
    }

    void setReplyAddressArray(String[] value) {
        this.customHeaders = value;
    }

    /**
     * Gets or sets the "From:" address information
     */
    @Override
    public MailAddress getFrom() {
        return this.envelope.getFrom();
    }

    public void setFrom(MailAddress value) {
        // Null throws. The current textEncoding is stamped onto the address before it is stored,
        // and this may be null when no encoding was set.
        if (value == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        value.setEncoding(this.textEncoding);
        this.envelope.setFrom(value);
    }

    /**
     * Gets or sets the "Sender:" message header addresses.
     */
    public MailAddress getSender() {
        return this.envelope.getSender();
    }

    public void setSender(MailAddress value) {
        // Unlike setFrom, null is accepted and passed to the envelope without the encoding step.
        if (value != null)
            value.setEncoding(this.textEncoding);
        this.envelope.setSender(value);
    }

    /**
     * Gets or sets the Reverse Path (optional Return-Path).
     */
    public MailAddress getReversePath() {
        return this.reversePath;
    }

    public void setReversePath(MailAddress value) {
        if (value != null)
            value.setEncoding(this.textEncoding);
        // The reverse path is kept on the message, not in the envelope.
        this.reversePath = value;
    }

    /**
     * Gets or sets the "Reply-To:" addresses.
     */
    public MailAddressCollection getReplyToList() {
        return this.envelope.getReplyToList();
    }

    public void setReplyToList(MailAddressCollection value) {
        if (value != null)
            value.setEncoding(this.textEncoding);
        this.envelope.setReplyToList(value);
    }

    /**
     * Gets or sets the "To:" address information
     */
    @Override
    public MailAddressCollection getTo() {
        return this.envelope.getTo();
    }

    public void setTo(MailAddressCollection value) {
        if (value != null)
            value.setEncoding(this.textEncoding);
        this.envelope.setTo(value);
    }

    /**
     * Gets or sets the "Bcc:" address information
     */
    @Override
    public MailAddressCollection getBcc() {
        return this.envelope.getBcc();
    }

    public void setBcc(MailAddressCollection value) {
        if (value != null)
            value.setEncoding(this.textEncoding);
        this.envelope.setBcc(value);
    }

    void setEnvelopeFlag(boolean value) {
        this.envelope.setFlag(value);
    }

    public MailAddressCollection getCC() {
        return this.envelope.getCC();
    }

    public void setCC(MailAddressCollection value) {
        if (value != null)
            value.setEncoding(this.textEncoding);

        this.envelope.setCC(value);
    }

    /**
     * Gets or sets the message priority
     */
    public MailPriority getPriority() {
        return this.envelope.getPriority();
    }

    public void setPriority(MailPriority value) {
        this.envelope.setPriority(value);
    }

    /**
     * Gets or sets the message sensitivity.
     */
    public MailSensitivity getSensitivity() {
        return this.envelope.getSensitivity();
    }

    public void setSensitivity(MailSensitivity value) {
        this.envelope.setSensitivity(value);
    }

    /**
     * Gets or sets the message delivery notifications options.
     */
    public int getDeliveryNotificationOptions() {
        return this.deliveryNotificationOptions;
    }

    public void setDeliveryNotificationOptions(int value) {
        // The mask reads value as unsigned, so only 0 through 7 and the single value 0x8000000 are
        // accepted. For example, 5 is stored, 9 throws, and -1 becomes 4294967295, which is
        // greater than 7 and not the allowed exception, so it throws.
        if (7 < (value & 0xFFFFFFFFL)) {
            if (value != 0x8000000) {
                throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
            }

        }
        this.deliveryNotificationOptions = value;
    }

    /**
     * Gets or sets the message "Subject:" information
     */
    @Override
    public String getSubject() {
        String subj = envelope.getSubject();
        // A null envelope subject is reported as the empty string, so callers never see null.
        return subj == null ? StringHelper.EMPTY : subj;
    }

    @Override
    public void setSubject(String value) {
        this.envelope.setSubject(value);
    }

    /**
     * Gets the message's time zone
     */
    TimeSpan getEnvelopeTimeZone() {
        return this.envelope.getTimeZoneOffset();
    }

    /**
     * Gets or sets the message's time zone
     */
    public double getTimeZoneOffset() {
        // Converts the envelope TimeSpan to milliseconds; an offset of two hours yields 7200000.0.
        // setTimeZoneOffset performs the reverse conversion.
        return TimeSpan.toMilliseconds(getEnvelopeTimeZone());
    }

    /**
     * Sets the message's time zone
     */
    void setEnvelopeTimeZone(TimeSpan value) {
        this.envelope.setTimeZoneOffset(value.Clone());
    }

    /**
     * Gets or sets the message's time zone
     */
    public void setTimeZoneOffset(double value) {
        setEnvelopeTimeZone(TimeSpan.fromMilliseconds(value));
    }

    /**
     * Gets the date the item was sent.
     */
    DateTime getEnvelopeDate() {
        return this.envelope.getDate();
    }

    /**
     * Gets the date the item was sent.
     */
    @Override
    public Date getDate() {
        return DateTime.toJava(getEnvelopeDate());
    }

    /**
     * Gets the local date the item was sent.
     */
    public Date getLocalDate() {
        // Only a kind-1 date is converted to local time; any other kind is returned unchanged.
        DateTime rt = this.getEnvelopeDate();
        // kind 1 is UTC
        if (rt.getKind() == 1L) {
            return DateTime.toJava(rt.toLocalTime());
        }
        else
            return DateTime.toJava(rt);
    }

    /**
     * Gets a value indicating whether local date and time are used
     */
    public boolean isLocalDate() {
        // Returns true for every kind except 1, so an unspecified kind also counts as local.
        return this.getEnvelopeDate().getKind() != 1L;
    }

    /**
     * Sets the date the item was sent.
     */
    void setEnvelopeDate(DateTime value) {
        this.envelope.setDate(value.Clone());
    }

    /**
     * Sets the date the item was sent.
     */
    public void setDate(Date value) {
        setEnvelopeDate(DateTime.fromJava(value));
    }

    /**
     * Gets or sets the message id.
     */
    public String getMessageId() {
        String messageId = envelope.getMessageId();
        return messageId == null ? StringHelper.EMPTY : messageId;
    }

    public void setMessageId(String value) {
        this.envelope.setMessageId(value);
    }

    /**
     * Gets or sets the message X-Mailer.
     */
    public String getXMailer() {
        String xMailer = envelope.getXMailer();
        return xMailer == null ? StringHelper.EMPTY : xMailer;
    }

    public void setXMailer(String value) {
        this.envelope.setXMailer(value);
    }

    CodePage getSubjectEncodingValue() {
        return this.envelope.getSubjectEncoding();
    }

    /**
     * Gets or sets the encoding for the message subject
     */
    public Charset getSubjectEncoding() {
        return CodePage.toCharset(getSubjectEncodingValue());
    }

    void setSubjectEncodingValue(CodePage value) {
        this.envelope.setSubjectEncoding(value);
    }

    public void setSubjectEncoding(Charset value) {
        setSubjectEncodingValue(CodePage.fromCharset(value));
    }

    public HeaderCollection getHeaders() {
        return this.envelope.getHeaders();
    }

    @Override
    public String getHtmlBody() {
        String body = htmlBody;
        return (body == null) ? StringHelper.EMPTY : body;
    }

    @Override
    public void setHtmlBody(String value) {
        // The encoding is replaced only when the HTML contains non-ASCII text and bodyEncoding is
        // null or ASCII. An ASCII text encoding is first replaced with the subject encoding if
        // that one is non-ASCII, and otherwise with DefaultEncoding. Because setTextEncoding also
        // resets bodyEncoding, the final assignment then copies the text encoding into
        // bodyEncoding. Example: with no encodings set, non-ASCII HTML leaves textEncoding null
        // and sets bodyEncoding to the UTF-8 default.
        htmlBody = value;
        // removeMatchingAlternateView runs before the new view is built, and the HTML view is then
        // inserted or replaced by media type.
        removeMatchingAlternateView();
        if (htmlBody != null && !CharsetHelper.isAscii(htmlBody, true)
                && (bodyEncoding == null || StringHelper.equalsNullSafe(bodyEncoding.getHeaderName(), CodePage.getAscii().getHeaderName()))) {
            CodePage tenc = getTextEncodingOrDefault();
            if (StringHelper.equalsNullSafe(tenc.getHeaderName(), CodePage.getAscii().getHeaderName())) {
                if (this.getSubjectEncodingValue() != null && !StringHelper.equalsNullSafe(this.getSubjectEncodingValue().getHeaderName(), CodePage.getAscii().getHeaderName()))
                    setTextEncoding(this.getSubjectEncodingValue());
                else
                    setTextEncoding(DefaultEncoding.INSTANCE.getCodePage());
            }
            bodyEncoding = getTextEncodingOrDefault();
        }
        AlternateView htmlView = AlternateView.createFromText(htmlBody, bodyEncoding, MediaTypeNames$Text.HTML);
        addOrReplaceAlternateView(MediaTypeNames$Text.HTML, htmlView);
    }

    @Override
    public String getBody() {
        // Only a null bodyText falls back to text converted from the HTML body; an empty string
        // set through setBody is returned as is.
        String body = (this.bodyText == null) ? this.getHtmlBodyText() : this.bodyText;
        return body;
    }

    @Override
    public void setBody(String value) {
        this.bodyText = value;
        removeMatchingAlternateView();
        // Unlike setHtmlBody, an existing ASCII bodyEncoding is kept even when the text is
        // non-ASCII; only a null encoding is filled from getTextEncodingOrDefault.
        if (bodyEncoding == null && this.bodyText != null && !CharsetHelper.isAscii(this.bodyText, true)) {
            bodyEncoding = getTextEncodingOrDefault();
        }
        AlternateView textView = AlternateView.createFromText(this.bodyText, bodyEncoding, MediaTypeNames$Text.PLAIN);
        addOrReplaceAlternateView(MediaTypeNames$Text.PLAIN, textView);
    }

    public String getHtmlBodyText() {
        // A null or empty HTML body, or one of 50,000,000 characters or more, yields the empty
        // string without running the HTML-to-text conversion.
        if (StringHelper.isNullOrEmpty(htmlBody) || htmlBody.length() >= 50000000)
            return StringHelper.EMPTY;
        return ContentHeaderUtil.htmlToText(htmlBody, getTextEncodingOrDefault());
    }

    CodePage getBodyEncodingValue() {
        return this.bodyEncoding;
    }

    /**
     * Gets or sets the encoding for the message body.
     *
     * @return Returns encoding for the message body.
     */
    public Charset getBodyEncoding() {
        return CodePage.toCharset(getBodyEncodingValue());
    }

    void setBodyEncodingValue(CodePage value) {
        this.bodyEncoding = value;
    }

    /**
     * Sets the encoding for the message body.
     */
    public void setBodyEncoding(Charset value) {
        setBodyEncodingValue(CodePage.fromCharset(value));
    }

    /**
     * Gets or sets the setting specifying whether the message body includes html.
     */
    public boolean isBodyHtml() {
        // Returns a plain flag that setHtmlBody does not update; only the isBodyHtml(boolean)
        // setter changes it.
        return hasHtmlBody;
    }

    public void isBodyHtml(boolean value) {
        hasHtmlBody = value;
    }

    public boolean isSigned() {
        // Reads the first header under PropertyNameTable entry 8 and uses it only if it is a
        // ContentType instance. Since && binds tighter than ||, the result is true when the media
        // type matches one of the three strings and the parameter check holds, or when hasHtmlPart
        // returns true on its own. All comparisons use mode 5.
        ContentType contentType = ArrayHelper.asType(envelope.getHeaders().getFirstValue(PropertyNameTable.getName(8)), ContentType.class);
        if (contentType != null
                && (StringHelper.equalsWithMode(contentType.getMediaType(), ByteArrayStrings.decodeString(new byte[]{}), (short) 5)
                || StringHelper.equalsWithMode(contentType.getMediaType(), ByteArrayStrings.decodeString(new byte[]{}), (short) 5)
                || StringHelper.equalsWithMode(contentType.getMediaType(), ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
                && contentType.getParameters().containsKey(ByteArrayStrings.decodeString(new byte[]{}))
                && StringHelper.equalsWithMode(contentType.getParameters().get_Item(ByteArrayStrings.decodeString(new byte[]{})), ByteArrayStrings.decodeString(new byte[]{}), (short) 5)
                || this.hasHtmlPart()) {
            return true;
        }
        return false;
    }

    private static final String defaultTextA = ByteArrayStrings.decodeString(new byte[]{});
    private static final String presetText = ByteArrayStrings.decodeString(new byte[]{});
    private static final String fixedText = ByteArrayStrings.decodeString(new byte[]{});
    private static final String storedText = ByteArrayStrings.decodeString(new byte[]{});
    private static final String constantText = ByteArrayStrings.decodeString(new byte[]{});
    /**
     * Name of the header that the no-argument constructor adds first.
     */
    private static final String initialHeaderName = ByteArrayStrings.decodeString(new byte[]{});
    private Object contentSource = new ContentSource();
    private final static byte[] emptyBytes = new byte[]{};
    /**
     * Field initializers run before every constructor body, including the private ones, so these
     * collections are never null when body setters or MIME loading use them.
     */
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();
    String bodyText = null;
    String htmlBody = null;
    //for body
    CodePage bodyEncoding;
    boolean hasHtmlBody = false;
    boolean disposed = false;
    //envelope
    MessageContext envelope;
    /**
     * Backing array for getReplyAddressArray and setReplyAddressArray; it is stored and returned
     * by reference.
     */
    private String[] customHeaders;
    /**
     * Defaults to 0; the range check in setDeliveryNotificationOptions guards only the public
     * setter, and code in the package can assign this field directly.
     */
    int deliveryNotificationOptions = 0;
    CodePage textEncoding;
    private AlternateView pendingView;
    boolean isLoaded;
    private TnefDocument contentHolder;
    List<String> boundaries = new List<String>();
    Stream originalStream;
    boolean formatted = false;

    /**
     * Final, so the map instance is fixed per message, and getPropertyValues hands out this same
     * instance for callers to modify.
     */
    private final com.aspose.email.system.collections.generic.Dictionary<PropertyDescriptor, Object> propertyValues = new
            com.aspose.email.system.collections.generic.Dictionary<PropertyDescriptor, Object>();
    private MailAddress reversePath;

    /**
     * A single static StringSwitchMap built once when the class loads and shared by all instances.
     */
    private static final StringSwitchMap headerNames = new StringSwitchMap(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}),
            ByteArrayStrings.decodeString(new byte[]{}));
}
