package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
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
 Represents an e-mail message.
 */
public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage>
{

    private static final String headerTextOne = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextTwo = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextThree = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextFour = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextFive = StringDecoder.decodeString(new byte[]{});
    private static final String initialHeaderName = StringDecoder.decodeString(new byte[]{});

    private Object loadState = new ChecksummedEntry();

    private static final byte[] emptyBytes = new byte [] {};

    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();

    String textBody = null;
    String htmlBody = null;

    Encoding bodyEncoding;
    boolean bodyIsHtml = false;
    boolean disposed = false;

    MessageProperties contentStore;
    private String[] customHeaders;
    int deliveryNotificationOptions = 0;

    /**Defines the preferred charset for text operations.*/
    Encoding preferredCharset;

    private AlternateView mainView;

    boolean initialized;

    private MapiMessageConverter4 multipartBody;
    List<String> boundaries = new List<String>();

    Stream sourceStream;

    boolean hasChanged = false;

    /**Custom property collection.*/
    private final com.aspose.email.system.collections.generic.Dictionary<PropertyDescriptor, Object> propertyValues = new Dictionary<PropertyDescriptor, Object> ();

    private boolean keepAttachmentsFlag = false;

    private MailAddress reversePath;

    private static final HeaderKeyTable headerTemplate = new HeaderKeyTable(
            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}),
            StringDecoder.decodeString(new byte[]{}));

    /**
        Initializes a new instance of the MailMessage class.
    
        @param from A String that contains the address of the sender of the e-mail
            message.
        @param to A String that contains the address of the recipient of the e-mail
            message.*/
    public MailMessage(String from, String to)
    {
        this();
        if (from == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (to == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (from.length() == 0)
        {
            throw new ArgumentException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{StringDecoder.decodeString(new byte[]{})}), StringDecoder.decodeString(new byte[]{}));
        }

        if (to.length() == 0)
        {
            throw new ArgumentException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{StringDecoder.decodeString(new byte[]{})}), StringDecoder.decodeString(new byte[]{}));
        }

        contentStore.setFrom(new MailAddress(from));
        contentStore.getTo().add(to);

        if (!StringUtil.isNullOrEmpty(contentStore.getFrom().getHost()))
        {
            getHeaders()
                    .add(CharsetTable.nameAt(15), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{Guid.newGuid().format(StringDecoder.decodeString(new byte[]{})), contentStore.getFrom().getHost()}));
        }
    }

    /**
        Initializes a new instance of the MailMessage class.*/
    public MailMessage()
    {
        contentStore = new MessageProperties(this);

        getHeaders().add(
                initialHeaderName,
                StringDecoder.decodeString(new byte[]{}));
        getHeaders().add(
                CharsetTable.nameAt(15),
                StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{Guid.newGuid().format(
                                StringDecoder.decodeString(new byte[]{}))}));

        initDefaults();
    }

    /**
        Initializes a new instance of the MailMessage class.
    
        @param from A String that contains the address of the sender of the e-mail
            message.
        @param to A String that contains the address of the recipient of the e-mail
            message.
        @param subject A String that contains the subject text.
        @param body A String that contains the message body.*/
    public MailMessage(String from, String to, String subject, String body)
    {
        this(from, to);
        setSubject(subject);
        setBody(body);
    }

    /**
        Initializes a new instance of the MailMessage class.
    
        @param from A MailAddress that contains the address of the sender of the
            e-mail message.
        @param to A MailAddress that contains the address of the recipient of the
            e-mail message.*/
    public MailMessage(MailAddress from, MailAddress to)
    {
        this();
        if (from == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (to == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        contentStore.setFrom(from);
        contentStore.getTo().addMailAddress(to);

        if (!StringUtil.isNullOrEmpty(contentStore.getFrom().getHost()))
        {
            getHeaders()
                    .add(CharsetTable.nameAt(15), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{Guid.newGuid().format(StringDecoder.decodeString(new byte[]{})), contentStore.getFrom().getHost()}));
        }
    }

    private MailMessage(MimeMessage msg, boolean applyMime)
    {
        loadFromMessage(msg, applyMime);
    }

    private MailMessage(MimeMessage msg, boolean initialized, boolean applyMime,
                boolean keepAttachments)
    {
        this.keepAttachmentsFlag = keepAttachments;
        setInitialized(initialized);
        loadFromMessage(msg, applyMime);
    }

    private void loadFromMessage(MimeMessage msg, boolean applyMime)
    {
        this.initDefaults();

        setupFromHeaders(msg);

        if (applyMime)
        {
            this.applyMimeData();
        }
    }

    /**
        Gets the custom property collection.
    
        @return The Dictionary with custom property values.*/
    Dictionary<PropertyDescriptor, Object> getPropertyValues ()
    {
        return propertyValues;
    }

    /**
        Defines if MailMessage has been extracted from stream.*/
    boolean isInitialized()
    {
        return initialized;
    }

    void setInitialized(boolean value)
    {
        initialized = value;
    }

    /**
        Gets the preferred text encoding to be used for message body, headers, attachments.
    
        @return An Encoding Value.*/
    @Override
    Encoding getTextEncoding()
    {
        Encoding result = preferredCharset;

        if (result == null)
        {
            result = Encoding.getUtf8();
        }

        return result;
    }

    @Override
    public Charset getPreferredTextEncoding()
    {
        return Encoding.toCharset(getTextEncoding());
    }

    /**
        Sets the preferred text encoding to be used for message body, headers, attachments.
    
        @param value An Encoding Value.*/
    @Override
    void setTextEncoding(Encoding value)
    {
        this.preferredCharset = value;

        contentStore.getTo().setEncoding(value);
        contentStore.getCc().setEncoding(value);
        contentStore.getBcc().setEncoding(value);

        this.bodyEncoding = value;
    }

    @Override
    public void setPreferredTextEncoding(Charset value)
    {
        setTextEncoding(com.aspose.email.internal.encoding.Encoding.getEncoding(
                value));
    }

    /**
        Gets the list of custom headers.
    
        @return An Array Value.*/
    String[] getCustomHeaders()
    {
        return customHeaders;
    }

    /**
        Sets the list of custom headers.
    
        @param value An Array Value.*/
    void setCustomHeaders(String[] value)
    {
        customHeaders = value;
    }

    /**
        Gets sender mail address.*/
    @Override
    public MailAddress getFrom()
    {
        return contentStore.getFrom();
    }

    /**
        Sets sender mail address.*/
    public void setFrom(MailAddress from)
    {
        if (from == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        from.setEncoding(this.preferredCharset);
        contentStore.setFrom(from);
    }

    /**
        Gets sender mail address.*/
    public MailAddress getSender()
    {
        return contentStore.getSender();
    }

    /**
        Sets sender mail address.*/
    public void setSender(MailAddress value)
    {
        if (value != null)
        {
            value.setEncoding(this.preferredCharset);
        }
        contentStore.setSender(value);
    }

    /**
        Gets reverse path (mail address used by SMTP transport to deliver NDRs and MDNs to).*/
    public MailAddress getReversePath()
    {
        return this.reversePath;
    }

    /**
        Sets reverse path (mail address used by SMTP transport to deliver NDRs and MDNs to).*/
    public void setReversePath(MailAddress value)
    {
        if (value != null)
        {
            value.setEncoding(this.preferredCharset);
        }
        this.reversePath = value;
    }

    /**
        Gets the mail address used when using 'Reply' action with this message.*/
    public MailAddressCollection getReplyToList()
    {
        return contentStore.getReplyToList();
    }

    /**
        Sets the mail address used when using 'Reply' action with this message.*/
    public void setReplyToList(MailAddressCollection value)
    {
        if (value != null)
        {
            value.setEncoding(this.preferredCharset);
        }
        contentStore.setReplyToList(value);
    }

    /**
        Gets message recipients.*/
    @Override
    public MailAddressCollection getTo()
    {
        return contentStore.getTo();
    }

    /**
        Sets message recipients.*/
    public void setTo(MailAddressCollection value)
    {
        if (value != null)
        {
            value.setEncoding(this.preferredCharset);
        }
        contentStore.setTo(value);
    }

    /**
        Gets blind carbon copy recipients.*/
    @Override
    public MailAddressCollection getBcc()
    {
        return contentStore.getBcc();
    }

    /**
        Sets blind carbon copy recipients.*/
    public void setBcc(MailAddressCollection value)
    {
        if (value != null)
        {
            value.setEncoding(this.preferredCharset);
        }
        contentStore.setBcc(value);
    }

    /**
        Sets the delivery flag of the message.*/
    void setDeliveryFlag(boolean value)
    {
        contentStore.setFlagged(value);
    }

    /**
        Gets carbon copy recipients.*/
    public MailAddressCollection getCC()
    {
        return contentStore.getCc();
    }

    /**
        Sets carbon copy recipients.*/
    public void setCC(MailAddressCollection value)
    {
        if (value != null)
        {
            value.setEncoding(this.preferredCharset);
        }
        contentStore.setCc(value);
    }

    /**
        Gets message priority.*/
    public MailPriority getPriority()
    {
        return contentStore.getPriority();
    }

    /**
        Sets message priority.*/
    public void setPriority(MailPriority value)
    {
        contentStore.setPriority(value);
    }

    /**
        Gets sensitivity level for message sent.*/
    public MailSensitivity getSensitivity()
    {
        return contentStore.getSensitivity();
    }

    /**
        Sets sensitivity level for message sent.*/
    public void setSensitivity(MailSensitivity value)
    {
        contentStore.setSensitivity(value);
    }

    /**
        Gets the notification options for current message.
    
        @return An integer Value.*/
    public int getDeliveryNotificationOptions()
    {
        return deliveryNotificationOptions;
    }

    /**
        Sets the notification options for current message.
    
        <p>Accepted values are 0 to 7 and 0x08000000.</p>
    
        @param value An integer Value.*/
    public void setDeliveryNotificationOptions(int value)
    {
        if ((7L < (value & 0xFFFFFFFFL)) && value != 0x08000000)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }
        deliveryNotificationOptions = value;
    }

    /**
        Gets message subject.*/
    @Override
    public String getSubject()
    {
        String subject = contentStore.getSubject();
        if (subject == null)
        {
            subject = StringUtil.EMPTY;
        }
        return subject;
    }

    /**
        Sets message subject.*/
    @Override
    public void setSubject(String value)
    {
        contentStore.setSubject(value);
    }

    /**
        Gets the time zone offset of the message.
    
        @return A TimeSpan Value.*/
    TimeSpan getTimeZoneSpan()
    {
        return contentStore.getTimeOffset();
    }

    public double getTimeZoneOffset()
    {
        return TimeSpan.toMilliseconds(getTimeZoneSpan());
    }

    /**
        Sets the time zone offset of the message.
    
        @param value A TimeSpan Value.*/
    void setTimeZoneSpan(TimeSpan value)
    {
        contentStore.setTimeOffset(value.Clone());
    }

    public void setTimeZoneOffset(double value)
    {
        setTimeZoneSpan(TimeSpan.fromMilliseconds(value));
    }

    /**
        Gets the date of the message.
    
        @return A DateTime Value.*/
    DateTime getDateTime()
    {
        return contentStore.getDate();
    }

    @Override
    public Date getDate()
    {
        return DateTime.toJava(getDateTime());
    }

    /**
        Gets the date of the message, converted to local time when it is kept as
        universal time.
    
        @return A Date.*/
    public Date getLocalDate()
    {
        DateTime dt = getDateTime();
        if (dt.getKind() == 1)
        {
            return DateTime.toJava(dt.toLocalTime());
        }
        else
        {
            return DateTime.toJava(dt);
        }
    }

    /**
        Determines whether the local date or universal date is used.*/
    public boolean isLocalDate()
    {
        return getDateTime().getKind() != 1;
    }

    void setDateTime(DateTime value)
    {
        contentStore.setDate(value.Clone());
    }

    public void setDate(Date value)
    {
        setDateTime(DateTime.fromJava(value));
    }

    public String getMessageId()
    {
        String messageId = contentStore.getMessageId();
        if (messageId == null)
        {
            messageId = StringUtil.EMPTY;
        }
        return messageId;
    }

    public void setMessageId(String value)
    {
        contentStore.setMessageId(value);
    }

    public String getXMailer()
    {
        String messageId = contentStore.getXMailer();
        if (messageId == null)
        {
            messageId = StringUtil.EMPTY;
        }
        return messageId;
    }

    public void setXMailer(String value)
    {
        contentStore.setXMailer(value);
    }

    /**
        Gets the encoding used for the message subject.*/
    Encoding getSubjectCharset()
    {
        return contentStore.getSubjectEncoding();
    }

    public Charset getSubjectEncoding()
    {
        return Encoding.toCharset(getSubjectCharset());
    }

    /**
        Sets the encoding used for the message subject.*/
    void setSubjectCharset(Encoding value)
    {
        contentStore.setSubjectEncoding(value);
    }

    public void setSubjectEncoding(Charset value)
    {
        setSubjectCharset(com.aspose.email.internal.encoding.Encoding.getEncoding(
                value));
    }

    /**
        Gets a Headers collection, including all the unprocessed headers for the
        current message or MIME part.
    
        @return A HeaderCollection Value.*/
    public HeaderCollection getHeaders()
    {
        return contentStore.getHeaders();
    }

    /**
        Gets html body of the message.
    
        @return A String Value.*/
    @Override
    public String getHtmlBody()
    {
        String value;

        value = htmlBody;

        if (value == null)
        {
            value = StringUtil.EMPTY;
        }

        return value;
    }

    /**
        Sets html body of the message.
    
        @param value A String Value.*/
    @Override
    public void setHtmlBody(String value)
    {
        htmlBody = value;
        removeDefaultView();

        if (htmlBody != null)
        {
            if (!EncodingHelper.isAsciiHeaderText(htmlBody, true))
            {
                if ((bodyEncoding == null) || (StringUtil.equals(bodyEncoding.getDisplayName(),
                        Encoding.getAscii().getDisplayName())))
                {
                    if (
                            StringUtil.equals(
                                    getTextEncoding().getDisplayName(), Encoding.getAscii().getDisplayName()))
                    {
                        if (getSubjectCharset() != null &&
                                !StringUtil.equals(
                                        getSubjectCharset().getDisplayName(), Encoding.getAscii().getDisplayName()))
                        {
                            setTextEncoding(getSubjectCharset());
                        }
                        else
                        {
                            setTextEncoding(
                                    TextEncodingSettings.instance.getDefault());
                        }
                    }
                    bodyEncoding = getTextEncoding();
                }
            }
        }

        AlternateView av = AlternateView.createFromString(
                htmlBody, bodyEncoding, MediaTypeNames$Text.HTML);

        addOrReplaceView(MediaTypeNames$Text.HTML, av);
    }

    /**
        Gets plain text body of the message.
    
        @return A String Value.*/
    @Override
    public String getBody()
    {
        String value;

        value = this.textBody;

        if (value == null)
        {
            value = getHtmlBodyText();
        }

        return value;
    }

    /**
        Sets text body of the message.
    
        @param value A String Value.*/
    @Override
    public void setBody(String value)
    {
        this.textBody = value;
        removeDefaultView();
        if ((bodyEncoding == null) && (this.textBody != null) &&
                !EncodingHelper.isAsciiHeaderText(this.textBody, true))
        {
            bodyEncoding = getTextEncoding();
        }

        AlternateView av = AlternateView.createFromString(
                this.textBody, bodyEncoding, MediaTypeNames$Text.PLAIN);

        addOrReplaceView(MediaTypeNames$Text.PLAIN, av);
    }

    /**
        Gets the text of the html body.*/
    public String getHtmlBodyText()
    {
        return ((StringUtil.isNullOrEmpty(htmlBody)) || (htmlBody.length() >= 50000000)) ?
                StringUtil.EMPTY :
                MessageCodec.encodeText(
                        htmlBody, getTextEncoding());
    }

    /**
        Gets the encoding used for the message body.*/
    Encoding getBodyCharset()
    {
        return bodyEncoding;
    }

    public Charset getBodyEncoding()
    {
        return Encoding.toCharset(getBodyCharset());
    }

    /**
        Sets the encoding used for the message body.*/
    void setBodyCharset(Encoding value)
    {
        bodyEncoding = value;
    }

    public void setBodyEncoding(Charset value)
    {
        setBodyCharset(com.aspose.email.internal.encoding.Encoding.getEncoding(
                value));
    }

    public boolean isBodyHtml()
    {
        return bodyIsHtml;
    }

    public void isBodyHtml(boolean value)
    {
        bodyIsHtml = value;
    }

    public boolean isSigned()
    {
        ContentType ct = TypeCasts.cast(contentStore.getHeaders().getFirstValue(CharsetTable.nameAt(8)), ContentType.class);
        if ((ct != null && (StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5))
               && ct.getParameters().containsKey(StringDecoder.decodeString(new byte[]{}))
               && StringUtil.equalsOptions(ct.getParameters().get_Item(StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), (short) 5))
               || hasSignedParts())
        {
            return true;
        }

        return false;
    }

    public boolean isEncrypted()
    {
        ContentType ct = TypeCasts.cast(contentStore.getHeaders().getFirstValue(CharsetTable.nameAt(8)), ContentType.class);
        if ((ct != null && (StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5))
               && ct.getParameters().containsKey(StringDecoder.decodeString(new byte[]{}))
               && StringUtil.equalsOptions(ct.getParameters().get_Item(StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), (short) 5))
               || hasEncryptedParts())
        {
            return true;
        }

        return false;
    }

}
