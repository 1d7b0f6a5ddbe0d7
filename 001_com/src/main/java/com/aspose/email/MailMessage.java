/*
 * Holds an e-mail message. Headers and address fields live in a MessageProperties store
 * (contentStore), body text in textBody and htmlBody, and parts in collections of alternate views,
 * attachments and linked resources. Loading walks a parsed MIME tree from processTopLevel through
 * helpers that sort each part into a body string, a view, an attachment or a linked resource, and
 * that record each multipart boundary. Saving goes through saveTo; the EML path calls buildBody to
 * rebuild the MIME tree into contentStore, reusing recorded boundaries when hasChanged is set.
 * applyMimeData adds text chosen by loadState after loads and at the start of saveTo.
 */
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
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.internal.regex.AddressMatch;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.binary.Directories;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.binary.PathUtil;
import java.io.InputStream;
import java.util.Arrays;
import com.aspose.email.internal.cms.SignatureSource;
import com.aspose.email.FiveValueEnum2;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.tasks.ActionRunner;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.FileNotFoundException;
import java.io.OutputStream;
import com.aspose.email.internal.cms.ContentInfo;
import com.aspose.email.internal.crypto4.EncryptionKey;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.CryptographicException;
import com.aspose.email.system.security.RSACryptoServiceProvider;
import java.util.Iterator;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.regex.MatchCollection;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.regex.RegexPattern;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.io.StreamWriter;

/**
 Represents an e-mail message.
 */
public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage>
{

    /**
     * headerTextOne to headerTextThree are the root media types decryptWithKey recognises, and the
     * first two also match encrypted parts in its fallback search. headerTextFour is the media
     * type applySignatureHeaders writes onto a decrypted result that is itself signed. All of them
     * are decoded once, when the class loads.
     */
    private static final String headerTextOne = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextTwo = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextThree = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextFour = StringDecoder.decodeString(new byte[]{});
    private static final String headerTextFive = StringDecoder.decodeString(new byte[]{});
    /**
     * Name of the first header the no-argument constructor adds, before the Guid-based header
     * under CharsetTable.nameAt(15).
     */
    private static final String initialHeaderName = StringDecoder.decodeString(new byte[]{});

    /**
     * applyMimeData casts this to ChecksummedEntry. Whatever setLoadState stores must therefore be
     * a ChecksummedEntry, or every later applyMimeData call, and saveTo with it, fails with a
     * ClassCastException. deepClone hands the same object to the copy.
     */
    private Object loadState = new ChecksummedEntry();

    private static final byte[] emptyBytes = new byte [] {};

    /// <summary>
    /// Contains an <see cref="com.aspose.email.AlternateViewCollection"/> collection. 
    /// </summary>
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    /// <summary>
    /// Contains all attachments of the message.
    /// </summary>
    AttachmentCollection attachments = new AttachmentCollection();
    /**
     * Linked resources held by the message itself rather than by a view. buildBody places them
     * after the body inside a related container, and loading fills this collection with parts that
     * no view takes, among them parts the html body references.
     */
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();

    /**
     * Null means the body was never set or was cleared by onCleared or onResourceRemoved.
     * getHtmlBody turns a null html body into an empty string, and getBody falls back to
     * getHtmlBodyText for a null plain body.
     */
    String textBody = null;
    String htmlBody = null;

    /**
     * Encoding used when views are built from the body strings in setBody, setHtmlBody and
     * buildBody. It stays null for ASCII bodies set through setBody, and setTextEncoding
     * overwrites it.
     */
    Encoding bodyEncoding;
    //Indicates whether the message text is in plain text
    //or in Html format.
    boolean bodyIsHtml = false;
    /**
     * Set by dispose(true). From then on getAttachments, getLinkedResources and getAlternateViews
     * throw ObjectDisposedException and clearCache returns at once; reset() turns it back to
     * false.
     */
    boolean disposed = false;

    /**
     * Holds the headers and address fields; getHeaders and the address getters read through it.
     * setupFromHeaders and loadHeaders replace it whole, and reset() sets it to null, so header
     * access between a reset and the next assignment fails.
     */
    MessageProperties contentStore;
    private String[] customHeaders;
    /**
     * Guarded by setDeliveryNotificationOptions: only values 0 to 7 and 0x08000000 can be stored.
     */
    int deliveryNotificationOptions = 0;

    /**Defines the preferred charset for text operations.*/
    Encoding preferredCharset;

    private AlternateView mainView;

    /**
     * When true, addPart and processNestedStream keep parts of the MapiMessageConverter4 media
     * type as attachments instead of converting them. It also lets buildBody use a lone matching
     * attachment as the whole body. loadEml sets it from the preserve-TNEF-attachments load option
     * through the private constructor.
     */
    boolean initialized;

    //mapi message
    private MapiMessageConverter4 multipartBody;
    /**
     * Boundaries met while loading, each kept once, in the order addBoundary saw them. When
     * hasChanged is true, buildBody queues them into the boundary pool of MultipartEntity, so
     * rebuilt multiparts can take these values. deepClone copies the list.
     */
    List<String> boundaries = new List<String>();

    /**
     * Raw bytes of the loaded input. loadEml and loadTnef copy them only when the stream can seek
     * and the message reports isSigned. When PreserveSignedContent is set, writeEml writes these
     * bytes back unchanged, so the signed content is kept byte for byte.
     */
    Stream sourceStream;

    /**
     * buildBody reads this to choose between reusing the recorded boundaries (true) and resetting
     * the pool (false). saveTo overrides it for one save from the PreserveOriginalBoundaries
     * option and then puts the earlier value back.
     */
    boolean hasChanged = false;

    /**Custom property collection.*/
    private final com.aspose.email.system.collections.generic.Dictionary<PropertyDescriptor, Object> propertyValues = new Dictionary<PropertyDescriptor, Object> ();

    /**
     * Passed to MapiMessageConverter4.populateAttachments when applyMapiAttachment applies a
     * converted TNEF part. The private constructor sets it from the
     * preserve-embedded-message-format load option before parsing starts.
     */
    private boolean keepAttachmentsFlag = false;

    /**
     * Kept only in this field rather than in contentStore; deepClone does not copy it.
     */
    private MailAddress reversePath;

    /**
     * Lookup table built from decoded names. Its getCase, indexOf and lookup methods turn a media
     * type or header name into a number, and the switch statements across the class branch on
     * those numbers. Each case label therefore means something only together with the method that
     * produced the number.
     */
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
        // The no-argument constructor runs first, so contentStore, the default headers and the
        // event relays exist before any argument is checked. An invalid argument therefore throws
        // after that setup has run.
        this();
        if (from == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (to == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        // Null arguments raise ArgumentNullException above; empty strings reach here and raise
        // ArgumentException instead. No other checks are made here: MailAddress and the To
        // collection parse the text.
        if (from.length() == 0)
        {
            throw new ArgumentException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{StringDecoder.decodeString(new byte[]{})}), StringDecoder.decodeString(new byte[]{}));
        }

        if (to.length() == 0)
        {
            throw new ArgumentException(StringUtil.format(ESearchOptions$MapiMessageParseException.decrypt(""), new Object[]{StringDecoder.decodeString(new byte[]{})}), StringDecoder.decodeString(new byte[]{}));
        }

        contentStore.setFrom(new MailAddress(from));
        // The recipient goes in as a string, so the collection's add parses it; the MailAddress
        // overload uses addMailAddress instead.
        contentStore.getTo().add(to);

        // The no-argument constructor already put a value under CharsetTable.nameAt(15), formatted
        // from a Guid alone. When the sender has a host, a value formatted from a new Guid and
        // that host is added under the same name. A sender without a host keeps only the first
        // value.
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
        // getHeaders reads through contentStore, so the store is created before any header is
        // added.
        contentStore = new MessageProperties(this);

        // Every message built through this constructor gets two headers: one under
        // initialHeaderName and one under CharsetTable.nameAt(15). The second is formatted from a
        // fresh Guid, so each message carries its own value.
        getHeaders().add(
                initialHeaderName,
                StringDecoder.decodeString(new byte[]{}));
        getHeaders().add(
                CharsetTable.nameAt(15),
                StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{Guid.newGuid().format(
                                StringDecoder.decodeString(new byte[]{}))}));

        // initDefaults attaches the event relays to the view and linked-resource collections. The
        // load constructors reach it as well, through loadFromMessage.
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
        // this(from, to) does the validation. setSubject then stores the subject in contentStore,
        // and setBody builds a plain-text view from the body.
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
        // Unlike the string overload there is no empty check here: the MailAddress objects are
        // taken as they are, and the recipient is added with addMailAddress instead of being
        // parsed.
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

    /**
     * Load constructor. It does not chain to this(), so the default headers of the public
     * constructors are not added; setupFromHeaders builds contentStore from the parsed headers
     * instead.
     */
    private MailMessage(MimeMessage msg, boolean applyMime)
    {
        loadFromMessage(msg, applyMime);
    }

    private MailMessage(MimeMessage msg, boolean initialized, boolean applyMime,
                boolean keepAttachments)
    {
        // Both flags are read while parts are parsed, in addPart, processNestedStream and
        // applyMapiAttachment, so they are set before loadFromMessage starts.
        this.keepAttachmentsFlag = keepAttachments;
        setInitialized(initialized);
        loadFromMessage(msg, applyMime);
    }

    private void loadFromMessage(MimeMessage msg, boolean applyMime)
    {
        // The relays are attached before any part is parsed; setupFromHeaders then fills
        // contentStore and the collections.
        this.initDefaults();

        setupFromHeaders(msg);

        // loadEml passes false here, and parseMessage later calls setLoadState, which runs
        // applyMimeData. loadTnef and createReadReceipt pass true and get it at this point.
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
    public Encoding getTextEncoding()
    {
        // Falls back to UTF-8 when no encoding has been chosen. getPreferredEncodingCore returns
        // the raw field, which can be null.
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
    public void setTextEncoding(Encoding value)
    {
        // The encoding goes to the To, Cc and Bcc collections and is copied to bodyEncoding. From,
        // Sender, Reply-To and the reverse path are not updated here; each takes preferredCharset
        // only when its own setter runs.
        this.preferredCharset = value;

        contentStore.getTo().setEncoding(value);
        contentStore.getCc().setEncoding(value);
        contentStore.getBcc().setEncoding(value);

        this.bodyEncoding = value;
    }

    @Override
    public void setPreferredTextEncoding(Charset value)
    {
        // Converts the Java Charset to the library Encoding and goes through setTextEncoding, so
        // the recipients and bodyEncoding change too.
        setTextEncoding(com.aspose.email.internal.encoding.Encoding.getEncoding(
                value));
    }

    /**
     * Unlike getTextEncoding this returns null when nothing was chosen; the matching setter goes
     * through setTextEncoding.
     */
    @Override
    Encoding getPreferredEncodingCore()
    {
        return preferredCharset;
    }

    @Override
    void setPreferredEncodingCore(Encoding value)
    {
        setTextEncoding(value);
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
        // Null is rejected here, while the other address setters accept it. Before the address is
        // stored it takes preferredCharset, which may still be null.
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
        // Null clears the value in contentStore; only a non-null address gets preferredCharset
        // applied. The other address setters below follow the same rule.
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
        return contentStore.getReplyTo();
    }

    /**
        Sets the mail address used when using 'Reply' action with this message.*/
    public void setReplyToList(MailAddressCollection value)
    {
        if (value != null)
        {
            value.setEncoding(this.preferredCharset);
        }
        contentStore.setReplyTo(value);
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
        // The value is widened to an unsigned 32-bit number before the range test, so negative
        // values are rejected too. Examples: 5 is stored. 8 is above 7 and is not 0x08000000, so
        // it throws. -1 becomes 4294967295 and throws. 0x08000000 (134217728) is the one value
        // above 7 that passes.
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
        // A subject that was never set comes back as an empty string rather than null.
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
        // The offset is kept as a TimeSpan in contentStore. This getter converts it to
        // milliseconds as a double, and setTimeZoneOffset converts back with
        // TimeSpan.fromMilliseconds. An offset of two hours reads as 7200000.0.
        return TimeSpan.toMilliseconds(getTimeZoneSpan());
    }

    /**
        Sets the time zone offset of the message.
    
        @param value A TimeSpan Value.*/
    void setTimeZoneSpan(TimeSpan value)
    {
        // The result of Clone() is stored, not the caller's TimeSpan instance.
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
        // A date of kind 1 is converted with toLocalTime before it becomes a java.util.Date; any
        // other kind is returned as stored. isLocalDate makes the same split and is true for every
        // kind except 1.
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
        // A missing value comes back as an empty string; getXMailer below follows the same rule.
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
        // The subject encoding is stored in contentStore through its getContent/setContent pair.
        // It can be null, and several body methods test for that before using it.
        return contentStore.getContent();
    }

    public Charset getSubjectEncoding()
    {
        return Encoding.toCharset(getSubjectCharset());
    }

    /**
        Sets the encoding used for the message subject.*/
    void setSubjectCharset(Encoding value)
    {
        contentStore.setContent(value);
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
        // The headers live in contentStore, so this returns the same collection that the address
        // and date accessors use. It fails after reset() until contentStore is rebuilt.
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
        // The string is stored first. The view that removeDefaultView matches is then dropped, and
        // a new HTML view replaces any existing one at the end.
        htmlBody = value;
        removeDefaultView();

        if (htmlBody != null)
        {
            // Encodings change only for html text that EncodingHelper.isAsciiHeaderText rejects,
            // and only when bodyEncoding is unset or ASCII. If the text encoding is ASCII too, the
            // message moves to the subject encoding when that is set and not ASCII, otherwise to
            // the TextEncodingSettings default; bodyEncoding then follows the text encoding.
            // Example: with bodyEncoding null and no preferred charset, getTextEncoding gives
            // UTF-8, so setTextEncoding is skipped and bodyEncoding becomes UTF-8.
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
                                    TextEncodingSettings.INSTANCE.getEncoding());
                        }
                    }
                    bodyEncoding = getTextEncoding();
                }
            }
        }

        // The view is built with bodyEncoding as it stands after the checks above.
        // addOrReplaceView moves the linked resources of the old HTML view onto the new one, so
        // resources survive a change of body.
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

        // An empty plain body is returned as it is; only null falls back to the text derived from
        // the html body.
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
        // Only a null bodyEncoding is filled in, and only for text that isAsciiHeaderText rejects.
        // Unlike setHtmlBody this never changes the message text encoding, and an existing
        // bodyEncoding is kept even for non-ASCII text.
        if ((bodyEncoding == null) && (this.textBody != null) &&
                !EncodingHelper.isAsciiHeaderText(this.textBody, true))
        {
            bodyEncoding = getTextEncoding();
        }

        AlternateView av = AlternateView.createFromString(
                this.textBody, bodyEncoding, MediaTypeNames$Text.PLAIN);

        // Replaces the plain view at its index when one exists, keeping its linked resources;
        // otherwise a new view is appended.
        addOrReplaceView(MediaTypeNames$Text.PLAIN, av);
    }

    /**
        Gets the text of the html body.*/
    public String getHtmlBodyText()
    {
        // Null or empty html, and html of 50,000,000 characters or more, give an empty string.
        // Other html goes through MessageCodec.encodeText with the text encoding.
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
        // Only the field changes. Views already built keep their encoding; the new value applies
        // to views built later by setBody, setHtmlBody and buildBody.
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
        // buildBody reads this flag when it builds the body from the strings: with the flag set,
        // the html body wins over a plain body that is also present.
        bodyIsHtml = value;
    }

    public boolean isSigned()
    {
        // True when the top-level content type has one of three media types and a named parameter
        // with a given value, compared with equalsOptions mode 5. The content type is the first
        // value under CharsetTable.nameAt(8). It is also true when hasFlaggedBodyPart finds a
        // marked view or attachment, so a message without that header can still count as signed.
        ContentType ct = TypeCasts.cast(contentStore.getHeaders().getFirstValue(CharsetTable.nameAt(8)), ContentType.class);
        if ((ct != null && (StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5))
               && ct.getParameters().containsKey(StringDecoder.decodeString(new byte[]{}))
               && StringUtil.equalsOptions(ct.getParameters().get_Item(StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), (short) 5))
               || hasFlaggedBodyPart())
        {
            return true;
        }

        return false;
    }

    public boolean isEncrypted()
    {
        // Same shape as isSigned: the header test first, then hasFlaggedParameter over the views
        // and attachments.
        ContentType ct = TypeCasts.cast(contentStore.getHeaders().getFirstValue(CharsetTable.nameAt(8)), ContentType.class);
        if ((ct != null && (StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)
                || StringUtil.equalsOptions(ct.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5))
               && ct.getParameters().containsKey(StringDecoder.decodeString(new byte[]{}))
               && StringUtil.equalsOptions(ct.getParameters().get_Item(StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), (short) 5))
               || hasFlaggedParameter())
        {
            return true;
        }

        return false;
    }



	/**
	 * plainPart and htmlPart are one-element arrays used as out parameters. The first suitable
	 * part of each kind is stored in them and the caller reads the choice back; later parts of the
	 * same kind become attachments.
	 */
	private void processChildParts(MultipartBody multipart, BodyPart[] plainPart, BodyPart[] htmlPart) {
        for (BodyPart currentPart : multipart.getChildren()) {
            String contentType = currentPart.getContentType().getMediaType();
            // The case numbers come from headerTemplate.getCase for the child's media type; case
            // 14 recurses into processAlternativeParts with the same out arrays.
            switch (headerTemplate.getCase(contentType)) {
                case 14:
                    processAlternativeParts((MultipartBody) currentPart, plainPart, htmlPart);
                    break;
                case 19:
                    // A part fills the slot only when the slot is still empty and its disposition
                    // is missing or of a type other than the one compared here. A second part of
                    // the same kind, or one with that disposition, becomes an attachment.
                    if (htmlPart[0] == null && (currentPart.getContentDisposition() == null || !StringUtil.equalsOptions(currentPart.getContentDisposition().getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
                        htmlPart[0] = currentPart;
                    } else {
                        addAttachment(currentPart);
                    }
                    break;
                case 18:
                    if (plainPart[0] == null && (currentPart.getContentDisposition() == null || !StringUtil.equalsOptions(currentPart.getContentDisposition().getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
                        plainPart[0] = currentPart;
                    } else {
                        addAttachment(currentPart);
                    }
                    break;
                default:
                    // For parts of other types, no disposition plus a media type with the tested
                    // prefix gives an attachment, and a disposition of the tested type also gives
                    // an attachment. Anything else is kept as a linked resource of the message.
                    if (!(currentPart.getContentDisposition() != null || !StringHelper.startsWith(contentType, StringDecoder.decodeString(new byte[]{})))) {
                        addAttachment(currentPart);
                        break;
                    } else if (!(currentPart.getContentDisposition() == null || !StringUtil.equalsOptions(currentPart.getContentDisposition().getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
                        addAttachment(currentPart);
                        break;
                    } else {
                        // addLinkedResource copies only the content id, the content type and the
                        // transfer encoding into the new resource.
                        addLinkedResource(currentPart, getLinkedResources());
                        break;
                    }
            }
        }
    }

	//Prepares a copy of the message for saving in MHT format.
	private MailMessage prepareMhtMessage(MhtSaveOptions options) {
        // The mask bits choose the later steps: bit 1 runs the MHT formatter, a clear bit 2 drops
        // non-inline attachments, and bit 8 sets transfer encoding 3 on every part. With mask 9 (1
        // + 8) the formatter runs, non-inline attachments are removed and the encodings are
        // changed.
        int mask = options.getMhtFormatOptions();
        // Every change below is made on the deep copy, so the body strings, headers and
        // collections of this message are not touched by an MHT save.
        MailMessage message = deepClone();
        if (options.getSkipInlineImages()) {
            String pattern = StringDecoder.decodeString(new byte[]{});
            // Each match's first group is removed from the html with TextBuilder.replace, and the
            // result goes through setHtmlBody so that the HTML view is rebuilt.
            MatchCollection matches = new RegexPattern(pattern).findAll(message.getHtmlBody());
            if (matches.getCount() > 0) {
                TextBuilder buff2 = new TextBuilder(message.getHtmlBody());
                Iterator matchIterator = matches.iterator();
                while (matchIterator.hasNext()) {
                    buff2.replace(((RegexMatch) matchIterator.next()).getGroups().getGroup(1).getValue(),
                            StringHelper.EMPTY);
                }
                message.setHtmlBody(buff2.toString());
            }
        }
        // A decoded text is first removed from a non-empty html body. The three branches below
        // then adjust the charset declared in the html, depending on which decoded markers the
        // body contains.
        if (!StringHelper.isNullOrEmpty(message.htmlBody)) {
            message.htmlBody = StringHelper.replace(message.htmlBody,
                    StringDecoder.decodeString(new byte[]{}),
                    StringHelper.EMPTY);
            // When the first marker is absent but the second is found past position 0, the html is
            // rebuilt as the formatted charset text followed by the html from that position on.
            // Anything before that position is dropped, and a marker at position 0 leaves the body
            // unchanged.
            if (StringHelper.indexOf(message.htmlBody, StringDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) == -1) {
                int idx = StringHelper.indexOf(message.htmlBody, StringDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize());
                if (idx > 0) {
                    TextBuilder buff3 = new TextBuilder(1024);
                    buff3.appendFormat(StringDecoder.decodeString(new byte[]{}), new Object[] { message.preferredCharset.getWebName() });
                    buff3.append(StringHelper.substring(message.htmlBody, idx, message.htmlBody.length() - idx));
                    message.setHtmlBody(buff3.toString());
                }
            } else if (StringHelper.indexOf(message.htmlBody,
                    StringDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) != -1 && message.getBodyCharset() != null) {
                if (message.preferredCharset != null
                        && StringDecoder.decodeString(new byte[]{}).equals(message.preferredCharset.getDisplayName())) {
                    setCharsetInHeader(message, message.getBodyCharset());
                }
            } else if (StringHelper.indexOf(message.htmlBody,
                    StringDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) != -1 && message.preferredCharset != null) {
                setCharsetInHeader(message, message.preferredCharset);
            }
        } else if (message.textBody != null) {
            // With no html but a plain body, the plain text becomes html through decodeLegacyText,
            // with UTF-8 used in place of the platform default encoding.
            message.setHtmlBody(message.getTextEncoding() != null
                    ? MessageCodec.decodeLegacyText(message.textBody,
                    message.getTextEncoding().equals(Encoding.getDefault()) ? Encoding.getUtf8()
                    : message.getTextEncoding()) : MessageCodec.decodeTextDefault(message.textBody));
        } else {
            // With neither body, the html becomes a formatted template carrying the web name of
            // the preferred encoding.
            message.setHtmlBody(StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] { message.preferredCharset.getWebName() }));
        }
        if ((mask & 1) == 1) {
            MhtMessageFormatter mhtFormat = options.getFormatter();
            if (mhtFormat == null) {
                mhtFormat = new MhtMessageFormatter(options);
            }
            mhtFormat.format(message, mask);
        }
        if ((mask & 2) != 2) {
            // The loop walks backwards so that removeAt does not shift the indexes still to be
            // visited. An attachment is kept only when its disposition reports inline.
            for (int i = message.getAttachments().size() - 1; i >= 0; i--) {
                if (!message.getAttachments().get_Item(i).getContentDisposition().getInline()) {
                    message.getAttachments().removeAt(i);
                }
            }
        }
        if ((mask & 8) == 8) {
            for (AlternateView view : message.getAlternateViews()) {
                // Transfer encoding 3 is applied to each view, to the linked resources of each
                // view, to the attachments and to the message-level linked resources.
                view.setTransferEncoding(3);
                Iterator linkedResources = view.getLinkedResources().iterator();
                while (linkedResources.hasNext()) {
                    ((LinkedResource) linkedResources.next()).setTransferEncoding(3);
                }
            }
            Iterator attachments = message.getAttachments().iterator();
            while (attachments.hasNext()) {
                ((Attachment) attachments.next()).setTransferEncoding(3);
            }
            Iterator linkedResources2 = message.getLinkedResources().iterator();
            while (linkedResources2.hasNext()) {
                ((LinkedResource) linkedResources2.next()).setTransferEncoding(3);
            }
        }
        // One header value is read before the clear and written back afterwards, so it is the only
        // header of the copy to survive. CharsetTable.nameAt(16) is then set to a fixed decoded
        // value.
        String keptHeader = message.getHeaders().get_Item(StringDecoder.decodeString(new byte[]{}));
        message.getHeaders().clear();
        if (!StringHelper.isNullOrEmpty(keptHeader)) {
            message.getHeaders().set_Item(StringDecoder.decodeString(new byte[]{}), keptHeader);
        }
        message.getHeaders().set_Item(CharsetTable.nameAt(16), StringDecoder.decodeString(new byte[]{}));
        return message;
    }

	//Replaces the charset value found in the html body of the message with the name of the given encoding.
	private void setCharsetInHeader(MailMessage message, Encoding encoding) {
        int start = StringHelper.indexOf(message.htmlBody, StringDecoder.decodeString(new byte[]{}),
                EncodingHelper2.getDefaultEncodingSize());
        // Nothing changes when the start marker is absent. Otherwise the old value is the text
        // between the end of the start marker and the next end marker, and it is replaced by the
        // encoding's web name followed by a double-quote character. Example: a start marker of
        // length 8 at position 40 and an end marker at 55 give an old value of 7 characters
        // starting at 48.
        if (start != -1) {
            int end = StringHelper.indexOf(message.htmlBody, StringDecoder.decodeString(new byte[]{}), start);
            String oldValue = StringHelper.substring(message.htmlBody,
                    start + StringDecoder.decodeString(new byte[]{}).length(),
                    end - (start + StringDecoder.decodeString(new byte[]{}).length()));
            message.htmlBody = StringHelper.replace(message.htmlBody, oldValue,
                    StringHelper.concat(new Object[] { encoding.getWebName(), Character.valueOf('"') }));
        }
    }

	//Reads the charset named in the text; returns null when none is found or the name is not supported.
	static Encoding parseCharset(String text) {
        // Null or empty text gives null without any search.
        if (StringHelper.isNullOrEmpty(text)) {
            return null;
        }
        Encoding encoding = null;
        int start = StringHelper.indexOf(text, StringDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize());
        if (start != -1) {
            // The name is cut out the same way as in setCharsetInHeader, a decoded text is
            // stripped from it, and Encoding.getEncoding resolves it. A name that getEncoding
            // rejects with a RuntimeException leaves the result null.
            int end = StringHelper.indexOf(text, StringDecoder.decodeString(new byte[]{}), start);
            String charsetName = StringHelper.substring(text,
                    start + StringDecoder.decodeString(new byte[]{}).length(),
                    end - (start + StringDecoder.decodeString(new byte[]{}).length()));
            try {
                encoding = Encoding.getEncoding(StringHelper.replace(charsetName, StringDecoder.decodeString(new byte[]{}),
                        StringHelper.EMPTY));
            } catch (RuntimeException ignored) {}
        }
        return encoding;
    }

	//Writes the message as HTML into the stream.
	private void saveAsHtml(Stream stream, HtmlSaveOptions options) {
        // Works on a local copy of the html, so saving as HTML does not change htmlBody.
        String htmlBody = getHtmlBody();
        // Bit 1 turns the header block on, and bits 2, 4, 8, 16, 32 and 64 each switch one
        // formatter flag. Example: options of 65 (1 + 64) build the header block with only
        // resolveHeaders set.
        if ((options.getHtmlFormatOptions() & 1) == 1) {
            boolean compressOutput = (options.getHtmlFormatOptions() & 2) == 2;
            boolean includeInlineImages = (options.getHtmlFormatOptions() & 4) == 4;
            boolean embedImages = (options.getHtmlFormatOptions() & 8) == 8;
            boolean execStyle = (options.getHtmlFormatOptions() & 16) == 16;
            boolean resolveStyle = (options.getHtmlFormatOptions() & 32) == 32;
            boolean resolveHeaders = (options.getHtmlFormatOptions() & 64) == 64;
            MhtMessageFormatter formatter = new MhtMessageFormatter();
            AccessControlTarget buffer = formatter.buildHeaders(this, compressOutput, embedImages, true, includeInlineImages, execStyle, resolveStyle, resolveHeaders);
            // A non-empty header block gets a decoded separator appended before the body is joined
            // to it.
            if (buffer.length() > 0) {
                buffer.append(StringDecoder.decodeString(new byte[]{}));
            }
            // Without html, the plain text, when present, is decoded into the header block, and
            // the page is built from a template holding the formatter's CSS styles and that block.
            // With html, the styles are inserted into it and HtmlDocument.toHtml places the header
            // block.
            if (StringHelper.isNullOrEmpty(htmlBody)) {
                if (textBody != null) {
                    buffer.append(MessageCodec.decodeLegacyText(textBody, getTextEncoding()));
                }
                htmlBody = StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] { formatter.getCssStyles(), buffer });
            } else {
                HtmlDocument formatter3 = new HtmlDocument();
                formatter3.setHtml(formatter.insertCssStyles(htmlBody));
                htmlBody = formatter3.toHtml(buffer.toString());
            }
        }
        // References to rewrite are gathered in this order: the message-level linked resources,
        // the attachments, then the HTML view's own linked resources.
        List<AttachmentBase> references = new List<AttachmentBase>();
        Iterator linkedResources = getLinkedResources().iterator();
        while (linkedResources.hasNext()) {
            references.addItem((LinkedResource) linkedResources.next());
        }
        Iterator attachments = getAttachments().iterator();
        while (attachments.hasNext()) {
            references.addItem((Attachment) attachments.next());
        }
        AlternateView view = findHtmlView();
        if (view != null) {
            Iterator viewResources = view.getLinkedResources().iterator();
            while (viewResources.hasNext()) {
                references.addItem((LinkedResource) viewResources.next());
            }
        }
        // EmbedResources takes precedence and replaces each reference with inline base64 data.
        // Otherwise a SaveResourceHandler, when one is set, is asked for a replacement reference
        // per resource. With neither, references are left as they are.
        if (options.getEmbedResources()) {
            for (AttachmentBase resource : references) {
                htmlBody = embedResourceData(htmlBody, resource);
            }
        } else if (options.getSaveResourceHandler() != null) {
            for (AttachmentBase resource2 : references) {
                // The handler writes its answer into this one-element array, which is read back
                // right after the call.
                String[] reference = new String[] { null };
                ((SaveResourceHandler) options.getSaveResourceHandler()).invoke(resource2, reference);
                htmlBody = replaceResourceReference(htmlBody, resource2, reference[0]);
            }
        }
        // Lets a plain body reach the output when the header block option was off and there is no
        // html.
        if (StringHelper.isNullOrEmpty(htmlBody) && !StringHelper.isNullOrEmpty(textBody)) {
            htmlBody = MessageCodec.decodeLegacyText(textBody, getTextEncoding());
        }
        // The output is written in the subject encoding when one is set, else in the text
        // encoding. The writer is only flushed here, so the caller's stream stays in the caller's
        // hands.
        Encoding charset = getSubjectCharset();
        if (charset == null) {
            charset = getTextEncoding();
        }
        StreamWriter writer = new StreamWriter(stream, charset);
        writer.write(htmlBody);
        writer.flush();
    }

	private static String embedResourceData(String html, AttachmentBase resource) {
        // A resource without a media type is given a decoded default. Its content is cast to
        // MemoryStream, so a resource held in another stream type fails here. The formatted
        // content-id reference in the html is replaced by the formatted source prefix followed by
        // the base64 data.
        String mediaType = (resource.getContentType() == null || StringHelper.isNullOrEmpty(resource.getContentType().getMediaType())) ? StringDecoder.decodeString(new byte[]{}) : resource.getContentType().getMediaType();
        String src = StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] { mediaType });
        String data = ValueConverter.encodeBase64(((MemoryStream) resource.getStore().getContent()).toArray());
        return StringHelper.replace(html, StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] { resource.getContentId() }), StringHelper.concat(new String[] { src, data }));
    }

	/**
     * Replaces the resource reference with the new one in the specified html code.
     * 
     * @param html The html code where to perform replace.
     * @param resource The resource whose reference is replaced.
     * 
     * @param refToReplace The reference to replace.
     * @return The changed html code.
     */
    private static String replaceResourceReference(String html, AttachmentBase resource, String refToReplace) {
        return StringHelper.replace(html, StringHelper.format(StringDecoder.decodeString(new byte[]{}), new Object[] { resource.getContentId() }), refToReplace);
    }

	//Determines if the view with HTML content-type exists in AlternateViews.
	//@return If the view with HTML content-type exists, method returns is corresponding AlternateView object,
	//    otherwise it returns a null reference.
	AlternateView findHtmlView() {
        for (AlternateView view : getAlternateViews()) {
            // Media types are compared with equalsOptions mode 5, and the first match is returned
            // even when several HTML views exist.
            if (view.getContentType() != null && !StringHelper.isNullOrEmpty(view.getContentType().getMediaType()) && StringUtil.equalsOptions(view.getContentType().getMediaType(), MediaTypeNames$Text.HTML, (short) 5)) {
                return view;
            }
        }
        return null;
    }

	private boolean hasFlaggedBodyPart() {
        for (AttachmentBase ab : getAttachmentBases()) {
            // Scans the views and attachments but not the linked resources. A part counts when its
            // media type contains a decoded text, or when a named parameter of its content type
            // has a given value; parts without a content type are skipped.
            if (ab.getContentType() != null && (StringUtil.contains(ab.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{})) || ab.getContentType().getParameters().containsKey(StringDecoder.decodeString(new byte[]{})) && StringHelper.equalsWithMode(ab.getContentType().getParameters().get_Item(StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
                return true;
            }
        }
        return false;
    }

	private boolean hasFlaggedParameter() {
        for (AttachmentBase ab : getAttachmentBases()) {
            // Only the parameter test of hasFlaggedBodyPart, over the same views and attachments.
            if (ab.getContentType() != null && ab.getContentType().getParameters().containsKey(StringDecoder.decodeString(new byte[]{})) && StringHelper.equalsWithMode(ab.getContentType().getParameters().get_Item(StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), (short) 5)) {
                return true;
            }
        }
        return false;
    }

	private List<AttachmentBase> getAttachmentBases() {
        // Builds a new list on each call, views first and attachments after, so changes to the
        // collections while the list is walked do not disturb the walk.
        List<AttachmentBase> values = new List<AttachmentBase>();
        for (AttachmentBase al : getAlternateViews()) {
            values.addItem(al);
        }
        for (AttachmentBase at : getAttachments()) {
            values.addItem(at);
        }
        return values;
    }

	private static String replaceParameterValue(String header, String parameterName, String value, boolean[] replaced) {
        replaced[0] = true;
        if (StringHelper.isNullOrEmpty(header) || StringHelper.isNullOrEmpty(parameterName) || StringHelper.isNullOrEmpty(value)) {
            return header;
        }
        int index = StringHelper.indexOf(header, parameterName);
        if (index == -1) {
            replaced[0] = false;
            return header;
        }
        String subStr = StringHelper.substring(header, 0, index);
        int quot1Index = StringHelper.lastIndexOf(subStr, StringDecoder.decodeString(new byte[]{}), (short) 5);
        int quot2Index = StringHelper.lastIndexOf(subStr, StringDecoder.decodeString(new byte[]{}), (short) 5);
        int offset = 0;
        String quotString = StringHelper.EMPTY;
        if (quot1Index > quot2Index) {
            int start = quot1Index;
            String valueFormat = StringDecoder.decodeString(new byte[]{});
            return StringHelper.replace(header,
                    StringHelper.substring(header, start, index + parameterName.length() - start),
                    StringHelper.format(valueFormat, new Object[] { value }));
        }
        replaced[0] = false;
        return header;
    }

	//@param text The text string for processing.
	//@return Changed input string.
	private static String normalizeHtmlText(String text) {
        String result = StringHelper.replace(text, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        result = StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        return StringHelper.replace(result, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
    }

	//Removes every match of the built pattern from the text.
	private String formatText(String formatString, String textString) {
        String pattern = StringHelper.concat(new String[]{});
        return new RegexPattern(pattern, 66).replaceAll(textString, StringHelper.EMPTY);
    }

	/**
	 * Sets up what every message starts with: the relays of the body-view and linked-resource collection events.
	 */
	private void initDefaults() {
		registerEventHandlers();
	}

	/**
	 * Drops what the message holds besides its collections before it is disposed: the collection event relays
	 * and the body view built for saving.
	 */
	private void clearCache() {
		// Returns at once after dispose, which is why dispose() has to call it before
		// dispose(true).
		if (disposed) {
			return;
		}
		// Only the relays and the cached body view are released here; dispose(true) disposes the
		// collections themselves.
		unregisterEventHandlers();
		if (bodyView != null) {
			bodyView.dispose();
			bodyView = null;
		}
	}

	//Initialize event handlers and listeners.
	private void registerEventHandlers() {
        // Each relay is given this message. Three of them listen to the alternate-view events for
        // a changed item, a removed item and a cleared collection; the fourth listens for content
        // ids removed from the linked resources.
        getAlternateViews().itemChangedEvent.add(new MailMessageAlertRelay(this));
        getAlternateViews().removedEvent.add(new MailMessageArgsRelay(this));
        getAlternateViews().clearedEvent.add(new MailMessageEventForwarder(this));
        getLinkedResources().contentIdsRemoved.add(new MailMessageChangeRelay(this));
    }

	//Removes event handlers and listeners.
	private void unregisterEventHandlers() {
        getAlternateViews().itemChangedEvent.remove(new MailMessageEventRelay(this));
        getAlternateViews().removedEvent.remove(new MailMessageFailureRelay(this));
        getAlternateViews().clearedEvent.remove(new MailMessageNoticeForwarder(this));
        getLinkedResources().contentIdsRemoved.remove(new MailMessageNotifyRelay(this));
    }

	void onResourceRemoved(Object sender, RemovedEventArgs e) {
        // Items without a media type are ignored. getCase 18 clears the plain body and 19 clears
        // the html body, so after such a view is removed getBody and getHtmlBody no longer return
        // its text.
        AttachmentBase view = (AttachmentBase) e.getItem();
        if (view == null || view.getContentType() == null || StringHelper.isNullOrEmpty(view.getContentType().getMediaType())) {
            return;
        }
        String contentType = view.getContentType().getMediaType();
        switch (headerTemplate.getCase(contentType)) {
            case 18:
                textBody = null;
                break;
            case 19:
                htmlBody = null;
                break;
        }
    }

	void onCleared(Object sender, EventArgs e) {
        // Both body strings are dropped together with the views.
        textBody = null;
        htmlBody = null;
    }

	void onItemChanged(Object sender, LinkedResourceEventArgs e) {
        // Each item in the event is run through formatText against the html, and setHtmlBody then
        // rebuilds the HTML view from the result.
        String html = getHtmlBody();
        for (String formatString : e.getItems()) {
            html = formatText(formatString, html);
        }
        setHtmlBody(html);
    }


	private Object syncRoot = new ChecksummedEntry();

	/**
	 * View that buildBody builds from the body strings when no alternate view exists. It is
	 * disposed and rebuilt on each buildBody call and released by clearCache.
	 */
	private AlternateView bodyView;

	// Builds the MIME body tree of the message from its views, linked resources and attachments.
	private List<String> buildBody() {
		// This local list shadows the boundaries field. It collects the boundaries of the
		// multiparts built in this call and is handed back to toBytes, while the field keeps the
		// boundaries recorded at load time.
		List<String> boundaries = new List<String>();
		// With no attachments, a top-level header read as a ContentDisposition whose type equals a
		// decoded value is removed, along with one more decoded header, before the tree is
		// rebuilt.
		if (getAttachments().size() == 0 && getHeaders().contains(StringDecoder.decodeString(new byte[]{}))) {
			ContentDisposition cd = new ContentDisposition(getHeaders().get_Item(StringDecoder.decodeString(new byte[]{})));
			if (StringDecoder.decodeString(new byte[]{}).equals(cd.getDispositionType())) {
				getHeaders().remove(StringDecoder.decodeString(new byte[]{}));
				getHeaders().remove(StringDecoder.decodeString(new byte[]{}));
			}
		}

		// When hasChanged is set, the recorded boundaries are queued into the pool of
		// MultipartEntity in load order, so the multiparts created below can take them; otherwise
		// the pool is reset.
		if (this.hasChanged) {
			com.aspose.email.internal.collections.ItemQueue<String> boundaryPool = new com.aspose.email.internal.collections.ItemQueue<String>();
			for (String savedBoundary : this.boundaries) {
				boundaryPool.enqueue(savedBoundary);
			}
			MultipartEntity.setBoundaryPool(boundaryPool);
		} else {
			MultipartEntity.resetBoundaries();
		}

		// A body view left from an earlier build is disposed before a new one is made.
		if (bodyView != null) {
			bodyView.dispose();
			bodyView = null;
		}

		// The root content type read here steers several branches below; it is null when the
		// header is absent.
		ContentType mainContentType = (ContentType) contentStore.getHeaders().getFirstValue(StringDecoder.decodeString(new byte[]{}));

		// A loaded (initialized) message whose root type matches a decoded media type, and which
		// has exactly one attachment with a decoded name, is written with that attachment's store
		// as its whole body. The boundary list comes back empty in that case.
		if (isInitialized() && mainContentType != null && StringDecoder.decodeString(new byte[]{}).equals(mainContentType.getMediaType())
				&& (getAttachments().size() == 1
						&& StringDecoder.decodeString(new byte[]{}).equals(getAttachments().get_Item(0).getName()))) {
			contentStore.setBody(getAttachments().get_Item(0).getStore());
			return boundaries;
		}

		// With no views and no attachments the body is built from the strings. A modified TNEF
		// object wins when the message is not initialized, then the plain body unless isBodyHtml
		// is set, then the html body. Example: plain "Hi" and html "<b>Hi</b>" give a plain body
		// when isBodyHtml is false and an html body when it is true.
		if (getAlternateViews().size() == 0 && getAttachments().size() == 0) {
			if (!isInitialized() && getTnefData() != null && getTnefData().modified) {
				AlternateView av = new AlternateView();
				MemoryStream ms = new MemoryStream();
				getTnefData().writeTo(ms);
				av.setContentFromBytes(ms.toArray());
				bodyView = av;
			} else if (textBody != null && !isBodyHtml()) {
				bodyView = AlternateView.createFromString(this.textBody, this.bodyEncoding, MediaTypeNames$Text.PLAIN);
			}
			else if (htmlBody != null) {
				bodyView = AlternateView.createFromString(this.htmlBody, this.bodyEncoding, MediaTypeNames$Text.HTML);

			}

			// Message-level linked resources need a container. Without a body view they go alone
			// into a kind-0 multipart. With one, a kind-3 multipart holds the body view first, a
			// parameter naming its media type and its content location, then the resources. With
			// no resources, the body view's store becomes the body, and when no body view was made
			// the body in contentStore is left as it was.
			if (linkedResources.size() > 0) {
				if (bodyView == null) {
					MultipartEntity topParent = new MultipartEntity(0);
					addPartHeaders(topParent, boundaries);
					for (LinkedResource res : this.linkedResources) {
						if (res != null) {
							res.resetContent();
							topParent.getChildren().addItem(res.getStore());
						}
					}
					contentStore.setBody(topParent);
				} else {
					MultipartEntity topParent = new MultipartEntity(3);
					addPartHeaders(topParent, boundaries);
					topParent.getContentType().getParameters().set_Item(StringDecoder.decodeString(new byte[]{}),
							bodyView.getContentType().getMediaType());
					topParent.setContentLocation(bodyView.getStore().getContentLocation());
					topParent.getChildren().addItem(bodyView.getStore());
					for (LinkedResource res : this.linkedResources) {
						res.resetContent();
						topParent.getChildren().addItem(res.getStore());
					}
					contentStore.setBody(topParent);
				}

			} else {
				// can be null.
				if (bodyView != null)
					contentStore.setBody(bodyView.getStore());
			}
		}
		else if (getAlternateViews().size() == 0 && getAttachments().size() > 0) {
			// Attachments without views. When the root type contains either of two decoded names
			// and the top-level disposition header contains a decoded text, the first attachment
			// with one of two decoded media types becomes the whole body and the method returns.
			String disposition = contentStore.getHeaders().get_Item(StringDecoder.decodeString(new byte[]{}));

			if (mainContentType != null && disposition != null
					&& (StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 4) != -1
							|| StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 4) != -1)
					&& StringUtil.indexOf(disposition, StringDecoder.decodeString(new byte[]{}), (short) 4) != -1) {

				for (Attachment att : getAttachments()) {
					if (att != null
							&& (StringDecoder.decodeString(new byte[]{}).equals(att.getContentType().getMediaType()) || (StringDecoder.decodeString(new byte[]{})
									.equals(att.getContentType().getMediaType()))
									)) {
						contentStore.setBody(att.getStore());
						return boundaries;
					}
				}
			}

			// Otherwise a kind-0 multipart is built. A body view goes first (plain, html, or an
			// empty view, so the first child is a body part in all three cases), wrapped with the
			// message-level resources in a kind-3 multipart when there are any. Each attachment
			// follows.
			MultipartEntity mixedParent = new MultipartEntity(0);
			addPartHeaders(mixedParent, boundaries);

			if (textBody != null && !isBodyHtml()) {
				bodyView = AlternateView.createFromString(this.textBody, this.bodyEncoding, MediaTypeNames$Text.PLAIN);
			} else if (htmlBody != null) {
				bodyView = AlternateView.createFromString(this.htmlBody, this.bodyEncoding, MediaTypeNames$Text.HTML);
			} else {
				// Set the body to an empty part
				bodyView = AlternateView.createAlternateViewFromString(StringUtil.EMPTY);
			}

			if (linkedResources.size() > 0) {
				MultipartEntity relatedEntity = new MultipartEntity(3);
				relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decodeString(new byte[]{}), bodyView.getContentType().getMediaType());
				relatedEntity.setContentLocation(bodyView.getStore().getContentLocation());
				relatedEntity.getChildren().addItem(bodyView.getStore());
				addPartHeaders(relatedEntity, boundaries);
				// We have the general view now. lets add the linked resources.
				for (LinkedResource res : this.linkedResources) {
					res.resetContent();
					relatedEntity.getChildren().addItem(res.getStore());
				}
				mixedParent.getChildren().addItem(relatedEntity);
			} else {
				mixedParent.getChildren().addItem(bodyView.getStore());
			}

			// Lets add the attachments.
			for (Attachment att : getAttachments()) {
				if (att != null) {
					att.resetContent();
					// Attachments of one decoded media type are switched to encoding type 3 before
					// they are added.
					if (StringDecoder.decodeString(new byte[]{}).equals(att.getStore().getContentType().getMediaType()))
						att.getStore().setEncodingType(3);
					mixedParent.getChildren().addItem(att.getStore());
				}
			}
			contentStore.setBody(mixedParent);
		}
		// A single alternate view without linked resources or attachments is used as the body.
		else if (((mainContentType == null || StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 4) != 0) && (getAlternateViews().size() == 1
				&& getAlternateViews().get_Item(0).getLinkedResources().size() == 0 && getAttachments().size() == 0 && getLinkedResources().size() == 0 && ( hasAlternateView(MediaTypeNames$Text.PLAIN) || hasAlternateView(MediaTypeNames$Text.HTML)
				|| StringUtil.startsWith(getAlternateViews().get_Item(0).getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{})))))
			) {
			contentStore.setBody(getAlternateViews().get_Item(0).getStore());
		}

		else {
			MultipartEntity parent = null;
			// General case: a kind-1 multipart holds the views, and a view with linked resources
			// is wrapped with them in a kind-3 multipart.
			parent = new MultipartEntity(1);
			addPartHeaders(parent, boundaries);

			for (AlternateView view : getAlternateViews()) {
				if (view != null) {
					view.resetContent();
					if (view.getLinkedResources().size() > 0) {
						MultipartEntity relatedEntity = new MultipartEntity(3);
						addPartHeaders(relatedEntity, boundaries);
						// The outer multipart and the new related one trade boundaries: the outer
						// one takes the boundary the related one was created with, and the related
						// one takes the outer's.
						String tempBoundary = parent.getContentType().getBoundary();
						parent.getContentType().setBoundary(relatedEntity.getContentType().getBoundary());
						relatedEntity.getContentType().setBoundary(tempBoundary);
						relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decodeString(new byte[]{}),
								view.getContentType().getMediaType());
						relatedEntity.setContentLocation(view.getStore().getContentLocation());
						relatedEntity.getChildren().addItem(view.getStore());
						for (LinkedResource res : view.getLinkedResources()) {
							res.resetContent();
							relatedEntity.getChildren().addItem(res.getStore());
						}
						parent.getChildren().addItem(relatedEntity);
					} else {
						parent.getChildren().addItem(view.getStore());
					}
				}
			}

			// Message-level resources wrap the views in a kind-3 multipart. A lone child is lifted
			// out of the kind-1 container, while several children keep that container as one
			// child. The related multipart names the media type and content location of what it
			// wraps, and parent then points to it.
			if (linkedResources.size() > 0) {
				MultipartEntity relatedEntity = new MultipartEntity(3);
				addPartHeaders(relatedEntity, boundaries);
				if (parent.getChildren().size() == 1) {
					relatedEntity.getChildren().addItem(parent.getChildren().get_Item(0));
					relatedEntity.setContentLocation(parent.getChildren().get_Item(0).getContentLocation());

					relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decodeString(new byte[]{}),
							parent.getChildren().get_Item(0).getContentType().getMediaType());
				} else {
					relatedEntity.getChildren().addItem(parent);
					relatedEntity.setContentLocation(parent.getContentLocation());
					relatedEntity.getContentType().getParameters().set_Item(StringDecoder.decodeString(new byte[]{}), parent.getContentType().getMediaType());
				}
				parent = relatedEntity;

				// We have the general view now. lets add the linked resources.
				for (LinkedResource res : this.linkedResources) {
					res.resetContent();
					parent.getChildren().addItem(res.getStore());
				}
			}

			// A mixed container is needed when there are attachments or when the root type
			// contains a decoded text.
			if (getAttachments().size() > 0
					|| (mainContentType != null && StringUtil.indexOf(mainContentType.getMediaType(),
							StringDecoder.decodeString(new byte[]{}), (short) 4) != -1)
					) {
				AttachmentHandle lastAttachment = null;

				// Lets create the mixed container and the top parent.
				MultipartEntity parentEntity = null;
				MultipartEntity topParent = null;

				// When the root type contains two decoded names, a kind-4 multipart is retyped to
				// a decoded content type, and its boundary is saved and set again on the new
				// content type. Otherwise a kind-0 multipart is used and its boundary recorded.
				if (mainContentType != null
						&& StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 4) != -1
						&& StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 4) != -1) {

					parentEntity = new MultipartEntity(4);

					// we change the type but keep the same boundary.
					String tempBoundary = parentEntity.getContentType().getBoundary();
					parentEntity.setContentType(new ContentType(
							StringDecoder.decodeString(new byte[]{})));
					parentEntity.getContentType().setBoundary(tempBoundary);

				} else {
					parentEntity = new MultipartEntity(0, false);
					addPartHeaders(parentEntity, boundaries);
				}

				// When the root type contains a decoded text, an outer kind-0 multipart takes that
				// root content type. With exactly one attachment, the outer multipart gets the
				// body (unwrapped when it is a single child) and, only if the attachment has one
				// of two decoded media types, that attachment; the method then returns.
				if (mainContentType != null
						&& StringUtil.indexOf(mainContentType.getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 4) != -1) {
					topParent = new MultipartEntity(0, false);
					topParent.setContentWithType(null, mainContentType);

					if (getAttachments().size() == 1){
						topParent.getChildren().addItem(parent.getChildren().size() == 1 ? parent.getChildren().get_Item(0) : parent);
						if (StringUtil.equals(getAttachments().get_Item(0).getContentType().getMediaType(),
								StringDecoder.decodeString(new byte[]{})) || StringUtil.equals(
										getAttachments().get_Item(0).getContentType().getMediaType(),
										StringDecoder.decodeString(new byte[]{}))
										) {
							getAttachments().get_Item(0).resetContent();
							topParent.getChildren().addItem(getAttachments().get_Item(0).getStore());
						}
						contentStore.setBody(topParent);
						return boundaries;
					}

				}

				// The body goes first, unwrapped when its container has one child. Attachments of
				// two decoded media types are held back, and the last one seen stays in
				// lastAttachment; the others are reset and added in order.
				parentEntity.getChildren().addItem(parent.getChildren().size() == 1 ? parent.getChildren().get_Item(0)
						: parent);

				for (Attachment att : getAttachments()) {
					if (att != null) {
						if (StringUtil.equals(att.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}))
								|| StringUtil.equals(att.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}))) {
							lastAttachment = att.getStore();
						}
						else {
							att.resetContent();
							if (StringDecoder.decodeString(new byte[]{}).equals(att.getStore().getContentType().getMediaType()))
								att.getStore().setEncodingType(3);

							parentEntity.getChildren().addItem(att.getStore());
						}
					}
				}

				// With both an outer multipart and a held-back attachment, the body becomes the
				// outer multipart holding the mixed container and then that attachment. Otherwise
				// a held-back attachment, if any, is appended to the mixed container, which
				// becomes the body.
				if (topParent != null && lastAttachment != null) {
					topParent.getChildren().addItem(parentEntity);
					topParent.getChildren().addItem(lastAttachment);
					contentStore.setBody(topParent);
				} else {
					if (lastAttachment != null)
						parentEntity.getChildren().addItem(lastAttachment);
					contentStore.setBody(parentEntity);
				}

			} else {
				// No attachments. A container with one child and no plain text stays a multipart
				// when isBodyHtml is set and textBody is not the empty string, or when there is
				// html; otherwise the lone child is the body. Example: textBody null with
				// isBodyHtml true keeps the container, because null is not equal to the empty
				// string.
				if (parent.getChildren().size() == 1 && (StringUtil.isNullOrEmpty(textBody) )){

					if (bodyIsHtml
							&& !StringUtil.equals(textBody, StringUtil.EMPTY)
							 )
						contentStore.setBody(parent);
					else if (!StringUtil.isNullOrEmpty(htmlBody))
						contentStore.setBody(parent);
					else
						contentStore.setBody(parent.getChildren().get_Item(0));
				} else
					contentStore.setBody(parent);
			}
		}

		return boundaries;
	}

	/**
	 * Records the boundary of a multipart entity the body is built with, so that a rebuild of the body reuses it.
	 */
	private static void addPartHeaders(MultipartEntity entity, List<String> boundaries) {
		// Entities without a content type or a boundary are skipped, and so are duplicates, so the
		// list holds each boundary once in creation order.
		String boundary = entity.getContentType() == null ? null : entity.getContentType().getBoundary();
		if (!StringUtil.isNullOrEmpty(boundary) && !boundaries.containsItem(boundary)) {
			boundaries.addItem(boundary);
		}
	}

	byte[] toBytes(Object[] ms) {
		// buildBody runs first so the bytes reflect the current collections, and its boundary list
		// goes back through ms[0]. The body entity is written into memory through writeHeader with
		// false, and the stream is disposed even on failure.
		ms[0] = buildBody();
		MemoryStream stream = new MemoryStream();
		try {
			MimeHeaderWriter mp = new MimeHeaderWriter(stream);
			contentStore.getBody().writeHeader(mp, false);
			mp.flushBuffer();
			return stream.toArray();
		} finally {
			if (stream != null)
				stream.dispose();
		}
	}

	private void addOrReplaceView(String mediaType, AlternateView view) {
		// The first view whose media type matches without regard to case is replaced at the same
		// index, after its linked resources are copied onto the new view, so the order of the
		// views is kept. Example: with views [plain, html], a new html view replaces index 1 and
		// the plain view stays first. With no match the view is appended.
		for (int i = 0; i < alternateViews.size(); i++) {
			if (StringUtil.compareIgnoreCase(alternateViews.get_Item(i)
					.getContentType().getMediaType(), mediaType, true) == 0) {
				if (alternateViews.get_Item(i).getLinkedResources() != null)
					for (LinkedResource resource : alternateViews.get_Item(i).getLinkedResources())
						view.getLinkedResources().addItem(resource);
				alternateViews.set_Item(i, view);
				return;
			}
		}
		alternateViews.addItem(view);
	}

	private boolean hasAlternateView(String mediaType) {
		// Matches media types without regard to case; buildBody uses it to test for a plain or an
		// html view.
		for (int i = 0; i < alternateViews.size(); i++) {
			if (StringUtil.compareIgnoreCase(alternateViews.get_Item(i)
					.getContentType().getMediaType(), mediaType, true) == 0) {
				return true;
			}
		}
		return false;
	}

	void processPart(MultipartBody parent, BodyPart[] lastPart, BodyPart[] contentParts) {
		// Dispatches on headerTemplate.getCase of the container's media type: 14 goes to
		// processAlternativeParts, 16 to processChildParts, and anything else to
		// processRelatedParts. Along the way lastPart collects the plain part and contentParts the
		// html part.
		switch (headerTemplate.getCase(parent.getContentType().getMediaType())) {
		case 14:
			processAlternativeParts(parent, lastPart, contentParts);
			break;
		case 16:
			processChildParts(parent, lastPart, contentParts);
			break;
		default:
			processRelatedParts(parent, lastPart, contentParts);
			break;
		}
	}

	private void processRelatedParts(MultipartBody parent, BodyPart[] lastPart, BodyPart[] contentParts) {
		// An empty container contributes nothing.
		if (parent.getChildren().size() < 1)
			return;

		// Only the first child can become a body part or a nested container to recurse into, and
		// its role follows from its media type.
		switch (headerTemplate.getCase(parent.getChildren().get_Item(0).getContentType().getMediaType())) {
		case 14:
			processAlternativeParts((MultipartBody) parent.getChildren().get_Item(0), lastPart, contentParts);
			break;
		case 16:
			processChildParts((MultipartBody) parent.getChildren().get_Item(0), lastPart, contentParts);
			break;
		case 19:
			// The first child fills the html slot when the slot is empty and its disposition is
			// not of the compared type; otherwise it becomes an attachment.
			if (contentParts[0] == null
					&& (parent.getChildren().get_Item(0).getContentDisposition() == null || !StringUtil
							.equalsOptions(parent.getChildren().get_Item(0).getContentDisposition().getDispositionType(),
									StringDecoder.decodeString(new byte[]{}), (short) 5))) {
				contentParts[0] = parent.getChildren().get_Item(0);
			} else {
				addAttachment(parent.getChildren().get_Item(0));
			}
			break;
		default:
			// A first child with the tested prefix fills the plain slot on the same terms; a first
			// child of any other type is an attachment.
			if (StringUtil.startsWith((parent.getChildren().get_Item(0))
					.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5)) {
				// Lets take the first as the content - the rest are
				// attachments
				if (lastPart[0] == null
						&& (parent.getChildren().get_Item(0).getContentDisposition() == null || !StringUtil
								.equalsOptions(parent.getChildren().get_Item(0).getContentDisposition()
										.getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
					lastPart[0] = parent.getChildren().get_Item(0);
				} else {
					addAttachment(parent.getChildren().get_Item(0));
				}
			} else {
				// The first in the list is attachment.
				addAttachment(parent.getChildren().get_Item(0));
			}
			break;
		}

		// Every later child is an attachment. A nested multipart is flattened one level: each of
		// its direct children becomes an attachment, with no further recursion.
		for (int index = 1; index < parent.getChildren().size(); index++) {
			if (parent.getChildren().get_Item(index) instanceof MultipartBody) {
				for (BodyPart body : ((MultipartBody) parent.getChildren().get_Item(index)).getChildren()) {
					addAttachment(body);
				}
			}

			else
				addAttachment(parent.getChildren().get_Item(index));
		}
	}

	private void processAlternativeParts(MultipartBody parent, BodyPart[] lastPart, BodyPart[] contentParts) {
		// Each child of the alternative container is classified by its own media type, so any
		// child, not only the first, can become a body part.
		for (BodyPart entity : parent.getChildren()) {
			switch (headerTemplate.getCase(entity.getContentType().getMediaType())) {
			// Case 15 recurses into processRelatedParts with the same out arrays.
			case 15:
				processRelatedParts((MultipartBody) entity, lastPart, contentParts);
				break;
			case 16:
				// A nested container becomes a view carrying the container's type, content id and
				// transfer encoding. processViewParts fills the body slots and the view's linked
				// resources before the view is added.
				AlternateView av = new AlternateView();
				av.setContentType(entity.getContentType());
				av.setContentId(entity.getContentId());
				av.setTransferEncoding(entity.getEncodingType());
				processViewParts((MultipartBody) entity, av, lastPart,
						contentParts);
				getAlternateViews().addItem(av);
				break;
			// The plain slot takes the first part whose disposition allows it; later plain parts
			// become attachments.
			case 18:
				if (lastPart[0] == null
						&& (entity.getContentDisposition() == null || !StringUtil.equalsOptions(entity.getContentDisposition().getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
					lastPart[0] = entity;
				} else
					addAttachment(entity);
				break;
			case 19:
				if (contentParts[0] == null
						&& (entity.getContentDisposition() == null || !StringUtil.equalsOptions(entity.getContentDisposition().getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
					contentParts[0] = entity;
				} else {
					addAttachment(entity);
				}
				break;
			default:
				// Any other child becomes a view holding only the child's type, content id and
				// transfer encoding.
				AlternateView v = new AlternateView();
				v.setContentType(entity.getContentType());
				v.setContentId(entity.getContentId());
				v.setTransferEncoding(entity.getEncodingType());
				getAlternateViews().addItem(v);
				break;
			}
		}
	}

	private void processViewParts(MultipartBody parent, AlternateView av,
                                  BodyPart[] lastPart, BodyPart[] contentPart) {
		for (BodyPart entity : parent.getChildren()) {
			// Inside a view container the body slots take the first plain part and the first html
			// part without the disposition check used elsewhere. Every other child becomes a
			// linked resource of the view.
			switch (headerTemplate.getCase(entity.getContentType().getMediaType())) {

			case 18:
				if (lastPart[0] == null) {
					lastPart[0] = entity;
				} else
					addAttachment(entity);
				break;
			case 19:
				if (contentPart[0] == null)
					contentPart[0] = entity;
				else
					addAttachment(entity);
				break;

			default:
				// Linked Resource
				addLinkedResource(entity, av.getLinkedResources());
				break;
			}
		}
	}

	private void addLinkedResource(BodyPart entity, LinkedResourceCollection linkedResources) {
		// Only the content id, the content type and the transfer encoding are copied into the new
		// resource.
		LinkedResource la = new LinkedResource();
		la.setContentId(entity.getContentId());
		la.setContentType(entity.getContentType());
		la.setTransferEncoding(entity.getEncodingType());
		linkedResources.addItem(la);
	}

	/**
	 * This method adds an Attachment to message.
	 * 
	 * @param entity
	 *            The entity.
	 */
	private void addAttachment(BodyPart entity) {
		// The part's own name is used only when the attachment is still unnamed after its content
		// type and disposition are set.
		Attachment attachment = new Attachment();
		attachment.setContentType(entity.getContentType());
		attachment.getStore().setContentDisposition(entity.getContentDisposition());
		attachment.setTransferEncoding(entity.getEncodingType());
		if (StringUtil.isNullOrEmpty(attachment.getName()))
			attachment.setName(entity.getName());
		getAttachments().addItem(attachment);
	}


	/**
    * Generates a file name for the specified attachment from its content type.
    * 
    * @param handle Attachment handle
    * 
    * @return Generated file name, or null if the media type is missing or not recognized
    */
    private String generateAttachmentName(AttachmentHandle handle)
    {
        // A null handle is rejected before anything is read.
        if (handle == null)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        
        ContentType ctype = handle.getContentType();
        
        // The base name is formatted from the attachment count plus one, so with two attachments
        // already present the number is 3.
        String atName = StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{TypeCasts.box(Integer.valueOf(attachments.size() + 1))});
        
        if (ctype.getMediaType() != null)
        {
            String mediaType = StringUtil.toLower(ctype.getMediaType());
            // The lowercased media type is looked up with headerTemplate.indexOf. Most known
            // indexes append a decoded suffix to the base name, index 23 replaces the name
            // entirely, and an unknown type gives null.
            switch (headerTemplate.indexOf(mediaType))
            {
                case 18:
                    atName = StringUtil.concatAll(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 22:
                    atName = StringUtil.concat(atName, EncodedStrings.decode(new byte[]{}));
                    break;
                case 23:
                    atName = EncodedStrings.decode(new byte[]{});
                    break;
                case 27:
                    atName = StringUtil.concatAll(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 28:
                    atName = StringUtil.concatAll(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 29:
                    atName = StringUtil.concatAll(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                case 30:
                    atName = StringUtil.concatAll(new String[]{atName, EncodedStrings.decode(new byte[]{})});
                    break;
                default:
                    atName = null;
                    break;
            }
            return atName;
        }
        
        // No media type means no generated name.
        return null;
    }

	/**
    * Processes attachments parsed from MIME body part while loading message.
    * 
    * @param handle Attachment handle
    * @param recurse Whether the attachment is built from the part's content and a copy of its content type instead of from the part itself.
    */
    private void addPart(AttachmentHandle handle, boolean recurse)
    {
        if (handle == null)
        {
            return;
        }
        
        // The part's boundary is recorded before the attachment is made.
        addBoundary(handle);
        
        // construct attachment with custom Content Type header if needed
        Attachment at = null;
        // With recurse the attachment gets the part's content, a duplicate of its content type and
        // a copy of its disposition; without recurse it is built from the handle itself.
        if (recurse)
        {
            at = new Attachment(handle.getContent(), handle.getContentType().duplicate());
            // copy Content-Disposition header from handle if it is set
            if (handle.getContentDisposition() != null)
            {
                at.content.setContentDisposition(handle.getContentDisposition().copy());
            }
        }
        else
        {
            at = new Attachment(handle);
        }
        
        if (recurse)
        {
            // The header under CharsetTable.nameAt(7) is copied to the new attachment's store, and
            // a name still absent is taken from the disposition's file name.
            String multipartID = handle.getHeaders().get_Item(CharsetTable.nameAt(7));
            if (StringUtil.isNullOrEmpty(at.getName()))
            {
                ContentDisposition cdisp = handle.getContentDisposition();
                if (cdisp != null && !StringUtil.isNullOrEmpty(cdisp.getFileName()))
                {
                    at.setName(cdisp.getFileName());
                }
            }

            if (!StringUtil.isNullOrEmpty(multipartID))
            {
                at.getStore().getHeaders().set_Item(CharsetTable.nameAt(7), multipartID);
            }
        }
        
        // process Content Disposition header to save original attachment file name
        if (StringUtil.isNullOrEmpty(at.getName()) && !isInlineBodyPart(handle))
        {
            // Reached when the attachment is still unnamed and the part is not inline with a
            // content id. For one decoded media type the part's content is parsed as a message of
            // its own, and the text under CharsetTable.nameAt(30) becomes the raw name.
            if (handle.getContentType() != null && EncodedStrings.decode(new byte[]{}).equals(handle.getContentType().getMediaType()))
            {
                if (handle.getContent() != null && handle.getContent().getLength() > 0L)
                {
                    // The content is rewound before and after its headers are read, so the
                    // attachment later reads it from the start.
                    handle.rewind();
                    
                    EncodedText2 encText = null;
                    try
                    {
                        HeaderCollection partHeaders = new MimeParser(handle.getContent()).readHeaders();
                        handle.rewind();
                        
                        encText = TypeCasts.as(partHeaders.getFirstValue(CharsetTable.nameAt(30)), EncodedText2.class);
                    }
                    catch (RuntimeException ex)
                    {
                        // unreadable headers leave the name unset
                    }
                    
                    if (encText != null && !StringUtil.isNullOrEmpty(encText.getText()))
                    {
                        at.setRawName(encText.getText());
                    }
                }
            }
            else
            {
                // Other parts take the decoded file name from the disposition and fall back to a
                // generated name, which is null for media types generateAttachmentName does not
                // know.
                String attachmentName = getFileNameFromDisposition(handle.getContentDisposition());
                if (attachmentName == null)
                {
                    attachmentName = generateAttachmentName(handle);
                }
                at.setName(attachmentName);
            }
        }
        
        // On a message that is not initialized, a part of the MapiMessageConverter4 media type is
        // converted, applied to this message and kept as the TNEF data instead of being listed as
        // an attachment.
        if (MapiMessageConverter4.hasMediaType(handle) && !isInitialized())
        {
            MapiMessageConverter4 mac = new MapiMessageConverter4(at);
            applyMapiAttachment(mac);
            this.multipartBody = mac;
        }
        else
        {
            getAttachments().addItem(at);
        }
        
    }

	private boolean isInlineBodyPart(AttachmentHandle handle)
    {
        ContentDisposition contentDisposition = handle.getContentDisposition();
        // A part counts as inline here only when its disposition type equals
        // DispositionTypeNames.INLINE, compared with case, and it has a content id; such parts get
        // no generated name.
        boolean isInline = contentDisposition != null && StringUtil.equals(DispositionTypeNames.INLINE, contentDisposition.getDispositionType());
        return isInline && !StringUtil.isNullOrEmpty(handle.getContentId());
    }

	/**
    * Gets the filename with the help of the Content-Disposition-Header. 
    * @param disposition The Content-Disposition header of the attachment.
    * @return The decoded file name, or null if the header has no such parameter.
    */
    private String getFileNameFromDisposition(ContentDisposition disposition)
    {
        String fileName = null;
        
        // Only a disposition carrying the decoded parameter yields a name; otherwise null is
        // returned and addPart generates one.
        if (disposition != null && disposition.getParameters().containsKey(EncodedStrings.decode(new byte[]{})))
        {
            //get the filename from the content-disposition header.
            String encodedFileName = disposition.getParameters().get_Item(EncodedStrings.decode(new byte[]{}));

            // The value is split on apostrophes: the first piece names the encoding and the last
            // piece is the file name. Example: utf-8''na%20me.txt splits into utf-8, an empty
            // piece and na%20me.txt. A plain report.pdf gives one piece, so the encoding lookup
            // receives report.pdf; when that throws, the text encoding is used, and report.pdf
            // goes to IdFormatter.decode.
            String[] contentdisp = StringUtil.split(encodedFileName, '\'');
            Encoding encoding = null;

            try
            {
                // the first part names the encoding
                encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(contentdisp[0]);
            }
            catch (RuntimeException ex)
            {
                // if cannot get encoding set default one
                encoding = getTextEncoding();
            }
            // the last part is the file name, decoded with that encoding
            fileName = IdFormatter.decode(contentdisp[contentdisp.length - 1], encoding);
        }

        return fileName;
    }

	/**
    * Applies data from <see cref="MapiMessageConverter4"/>
    * 
    * @param message mapi message
    * @throws ArgumentNullException if  <see cref="MapiMessageConverter4"/> is <c>null</c>
    */
    private void applyMapiAttachment(MapiMessageConverter4 message)
    {
        // A null converter is rejected.
        if (message == null)
        {
            throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
        }
        
        // When the converter's message class equals a decoded value, the converted message
        // replaces the content of this one: it is saved as EML into memory and read back through
        // importFrom.
        if (EncodedStrings.decode(new byte[]{}).equals(message.getMessageClass()))
        {
            MapiMessage mapiMessage = message.toMapiMessage();
            MailMessage convertedMessage = TransferProviderRegistry.getInstance().getProvider(mapiMessage.getMessageClass()).convertToMailMessage(mapiMessage);
            // The header collection is taken before importFrom, which resets the message and
            // builds a new contentStore, so the headers held before can be put back afterwards.
            HeaderCollection headers = getHeaders();
            
            MemoryStream ms = new MemoryStream();
            try
            {
                convertedMessage.saveEml(ms);
                importFrom(ms);
            }
            finally
            {
                ms.dispose();
            }
            // restore original headers
            contentStore.setHeaders(headers);
            // The attachments produced by the re-read are dropped and filled again from the
            // converter.
            getAttachments().clear();
            message.populateAttachments(getAttachments(), false);
        }
        else
        {
            // Otherwise the attachments come from the converter (with keepAttachmentsFlag), an RTF
            // body, when present, becomes a view of a decoded type, and the html body is read with
            // the code page the converter reports.
            byte[] body = message.getRtfBody();
            AlternateView view = null;

            message.populateAttachments(getAttachments(), keepAttachmentsFlag);

            if (body != null)
            {
                view = new AlternateView(new MemoryStream(body), EncodedStrings.decode(new byte[]{}));
                getAlternateViews().addItem(view);
            }

            // import html alternate view
            int[] cpid = new int[]{0};
            byte[] html = message.getHtmlBody(cpid);
            Encoding enc = Encoding.getUtf8();
            
            // Code page 0 means none was reported, so UTF-8 is kept; a code page that
            // Encoding.getEncoding rejects also falls back to UTF-8.
            if (cpid[0] != 0)
            {
                try
                {
                    enc = com.aspose.email.internal.encoding.Encoding.getEncoding(cpid[0]);
                }
                catch (RuntimeException ex)
                {
                    enc = Encoding.getUtf8();
                }
            }
            
            // With RTF but no html, html bytes are produced by MessageCodec.decodeStream over the
            // RTF bytes in that encoding.
            if (html == null && body != null)
            {
                html = enc.getBytes(MessageCodec.decodeStream(new MemoryStream(body), enc));
            }

            if (html != null)
            {
                // The html view's content type is formatted from the encoding's header name.
                // htmlBody takes the decoded text only while it is empty.
                ContentType type = new ContentType(StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{enc.getHeaderName()}));
                view = new AlternateView(new MemoryStream(html), type);
                getAlternateViews().addItem(view);

                if (StringUtil.isNullOrEmpty(htmlBody))
                {
                    htmlBody = enc.getString(html);
                }

                // if there is some linked resource(attachment) and htmlBody is not empty
                if (!StringUtil.isNullOrEmpty(htmlBody) && getAttachments().size() > 0)
                {
                    // The attachments are copied to an array first because matching ones are
                    // removed from the collection inside the loop.
                    Attachment[] copy = new Attachment[getAttachments().size()];
                    getAttachments().copyToTArray(copy, 0);

                    LinkedResource res = null;

                    for (Attachment attachment : copy)
                    {
                        // An attachment whose formatted content-id reference appears in the html
                        // becomes a linked resource of the html view, with its id, type and
                        // position, and leaves the attachment list.
                        if (StringUtil.contains(htmlBody, StringUtil.format(EncodedStrings.decode(new byte[]{}), new Object[]{attachment.getContentId()})))
                        {
                            res = new LinkedResource(new MemoryStream(((MemoryStream) attachment.getStore().getContent()).toArray()));

                            res.setContentId(attachment.getContentId());
                            res.setContentType(attachment.getContentType());
                            res.position = attachment.position;
                            view.getLinkedResources().addItem(res);
                            
                            getAttachments().removeItem(attachment);
                        }

                        // When the html contains a decoded marker and the attachment name starts
                        // with a decoded prefix, the first marker is replaced by a reference to
                        // the attachment's content id. The attachment moves to the html view as a
                        // resource only when MapiPropertyWriter.detectFormatKind recognises its
                        // bytes, that is, returns something other than -1.
                        if (StringUtil.contains(htmlBody, EncodedStrings.decode(new byte[]{})) && StringUtil.startsWith(attachment.getName(), EncodedStrings.decode(new byte[]{})))
                        {
                            htmlBody = MapiPropertyWriter.replaceFirstOccurrence(htmlBody, EncodedStrings.decode(new byte[]{}), StringUtil.concatAll(new String[]{EncodedStrings.decode(new byte[]{}), attachment.getContentId()}));
                            byte[] data = ((MemoryStream)attachment.getStore().getContent()).toArray();

                            if (MapiPropertyWriter.detectFormatKind(data) != -1) // if a known format was detected
                            {
                                res = new LinkedResource(new MemoryStream(data));

                                res.setContentId(attachment.getContentId());
                                res.setContentType(attachment.getContentType());
                                res.position = attachment.position;
                                
                                view.setTextContent(htmlBody, type);
                                view.getLinkedResources().addItem(res);
                                getAttachments().removeItem(attachment);
                            }
                        } 
                    }
                }
            }
        }
    }

	private String replaceContentIdReferences(String htmlBody, LinkedResource resource, String oldId)
    {
        // A resource without a content link is left alone. For an absolute link with a decoded
        // prefix, each occurrence of oldId becomes the decoded prefix plus the resource's content
        // id. For a relative link the resource first takes oldId as its content id, and the
        // references are rewritten to it.
        if (resource.getContentLinkValue() != null)
        {
            if (resource.getContentLinkValue().isAbsolute())
            {
                if (StringUtil.startsWith(resource.getContentLinkValue().toString(), EncodedStrings.decode(new byte[]{})) && !StringUtil.isNullOrEmpty(htmlBody))
                {
                    htmlBody = StringUtil.replaceAll(htmlBody, oldId, StringUtil.concatAll(new String[]{EncodedStrings.decode(new byte[]{}), resource.getContentId()}));
                }
            }
            else
            {
                if (!StringUtil.isNullOrEmpty(htmlBody))
                {
                    resource.setContentId(oldId);
                    htmlBody = StringUtil.replaceAll(htmlBody, oldId, StringUtil.concatAll(new String[]{EncodedStrings.decode(new byte[]{}), resource.getContentId()}));
                }
            }
        }
        
        return htmlBody;
    }

	private void collectBoundaries(AttachmentHandle part, List<String> boundaries)
    {
        if (part == null ||
                part.getContentType() == null ||
                part.getContentType().getBoundary() == null ||
                boundaries.containsItem(part.getContentType().getBoundary()))
        {
            return;
        }
        
        // put the boundary first in the list
        boundaries.insertItem(0, part.getContentType().getBoundary());
    }


	private static final String storedText = StringDecoder.decodeString(new byte[]{});

	private static final String storedName = StringDecoder.decodeString(new byte[]{});

	private void processTopLevel(MultipartEntity entity) {
        // A null entity is rejected, and the entity's boundary is recorded before anything else.
        if (entity == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        addBoundary((EncodingHelper) entity);

        ContentType contentType = entity.getContentType();
        // A missing content type is replaced by a decoded default and stored on the entity, so
        // later code reading the entity sees it too.
        if (contentType == null) {
            contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
            entity.setContentType(contentType);
        }

        String contentTypeMediaType = StringUtil.toLower(contentType.getMediaType());

        // Dispatches on headerTemplate.indexOf of the lowercased media type; each case hands the
        // entity to the helper for that kind of part.
        switch (headerTemplate.indexOf(contentTypeMediaType)) {
            case 7: {
                addPart(entity, true);
                break;
            }
            case 14: {
                loadParts((EncodingHelper) entity);
                break;
            }
            case 15:
            case 20: {
                // An empty container of these types whose disposition type equals a decoded value
                // is kept as an attachment; otherwise its children are processed.
                if (entity.getChildren() != null && entity.getChildren().size() == 0 && entity.getContentDisposition() != null && StringDecoder.decodeString(new byte[]{}).equals(entity.getContentDisposition().getDispositionType())) {
                    addPart(entity, true);
                } else {
                    processMultipartChildren((EncodingHelper) entity, true);
                }

                break;
            }
            case 16: {
                collectLinkedResources((EncodingHelper) entity);
                break;
            }
            case 18: {
                handlePlainTextPart(entity, true, null);
                break;
            }
            case 19: {
                handleHtmlPart(entity, true, null);
                break;
            }
            case 21: {
                processNestedStream((AttachmentHandle) entity);
                break;
            }
            case 22: {
                // An entity of this type with children is processed as a container. Without
                // children it becomes one view holding the entity's content and type, with its
                // transfer encoding copied unless it is -1.
                if (entity.getChildren().size() > 0) {
                    processMultipartChildren((EncodingHelper) entity, true);
                } else {
                    AlternateView singleView = new AlternateView(entity.getContent(), contentType);
                    if (entity.getEncodingType() != -1) {
                        singleView.setTransferEncoding(entity.getEncodingType());
                    }

                    this.getAlternateViews().addItem(singleView);
                }

                break;
            }
            default: {
                // Unknown types: one decoded prefix treats the entity as a container, a second
                // prefix treats it as plain text, and anything else is kept as an attachment.
                if (StringUtil.startsWith(contentTypeMediaType, StringDecoder.decodeString(new byte[]{}))) {
                    processMultipartChildren((EncodingHelper) entity, true);
                } else if (StringUtil.startsWith(contentTypeMediaType, StringDecoder.decodeString(new byte[]{}))) {
                    handlePlainTextPart(entity, true, null);
                } else {
                    addPart(entity, true);
                }

                break;
            }
        }

        // When no plain body was found, extractBodyFromViews looks for one in the views collected
        // so far.
        if (textBody == null) {
            extractBodyFromViews();
        }
    }

	private void extractBodyFromViews() {
        for (AlternateView sourceView : this.getAlternateViews()) {
            // Only views of one decoded media type are examined. When CalendarDocument parses the
            // view, the sender value of its mail context becomes the plain body; otherwise the
            // view's store is passed to readBodyText.
            if (sourceView.getContentType() != null && StringDecoder.decodeString(new byte[]{}).equals(sourceView.getContentType().getMediaType())) {
                sourceView.resetContent();
                CalendarDocument doc = CalendarDocument.parse(sourceView.getStore().getContent());
                if (doc != null) {
                    MailContext calEvent = (MailContext) doc.getAttribute(CalendarComponent.mailContextType);

                    if (calEvent != null && calEvent.getSender() != null && !StringUtil.isNullOrEmpty(calEvent.getSender().getValue())) {
                        textBody = calEvent.getSender().getValue();
                    }
                } else {
                    readBodyText(sourceView.getStore(), false, null);
                }
            }
        }
    }

	private void handleHtmlPart(AttachmentHandle entity, boolean isTopLevelSingle, AlternateView view) {
        if (entity == null) {
            return;
        }

        // The first html part whose text is non-empty becomes the html body and sets bodyIsHtml.
        // When readBodyText returns null, htmlBody stays null, so a later html part can still take
        // the place; once htmlBody is set, further html parts become attachments.
        if (htmlBody == null) {
            htmlBody = readBodyText(entity, isTopLevelSingle, view);
            if (!StringUtil.isNullOrEmpty(htmlBody)) {
                bodyIsHtml = true;
            }
        } else {
            addPart(entity, isTopLevelSingle);
        }
    }

	private void handlePlainTextPart(AttachmentHandle entity, boolean isTopLevelSingle, AlternateView view) {
        if (entity == null) {
            return;
        }

        // The first plain part becomes the plain body. Content with calendar markers is read, so
        // readBodyText still adds its view, but it is not kept, which leaves textBody null for a
        // later part. Once textBody is set, further plain parts become attachments.
        if (textBody == null) {
            // Calendar content is read but not kept as the text body
            if (CalendarDocument.hasMarkers(entity.getContent())) {
                readBodyText(entity, isTopLevelSingle, view);
            } else {
                textBody = readBodyText(entity, isTopLevelSingle, view);
            }
        } else {
            addPart(entity, isTopLevelSingle);
        }
    }

	private void processNestedStream(AttachmentHandle entity) {
        if (entity == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        // The content is rewound so both paths below read it from the start.
        entity.rewind();

        // Check for other MapiMessage attachments and process them separately.
        boolean isMapiMsgAttachment = MapiMessageConverter4.hasMediaType(entity);
        // Parts of other media types, and any part when the message is initialized, are kept as
        // attachments.
        if (!isMapiMsgAttachment || isInitialized()) {
            addPart(entity, true);
        } else {
            BinaryReader br = new BinaryReader(entity.getContent());
            try {
                // The whole content is copied into a byte array and converted; the converter is
                // marked modified and kept as the TNEF data, which buildBody and collectResources
                // test later.
                byte[] bytes = new byte[(int) br.getBaseStream().getLength()];
                br.read(bytes, 0, bytes.length);

                MapiMessageConverter4 conv = new MapiMessageConverter4(new MemoryStream(bytes));
                applyMapiAttachment(conv);
                conv.modified = true;
                multipartBody = conv;
            } finally {
                if (br != null)
                    br.dispose();
            }
        }
    }

	private void addBoundary(EncodingHelper entity) {
        // Empty boundaries and boundaries already recorded are skipped, so each one is kept once,
        // in the order the parts were met.
        if (entity.getContentType() != null && !StringUtil.isNullOrEmpty(entity.getContentType().getBoundary())) {
            if (!boundaries.containsItem(entity.getContentType().getBoundary())) {
                boundaries.addItem(entity.getContentType().getBoundary());
            }
        }
    }

	private void collectAttachments(EncodingHelper entity) {
        // Non-multipart entities and empty containers add nothing.
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) TypeCasts.asType(entity, MultipartEntity.class));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        for (int i = 0; i < children.size(); i++) {
            ContentType contentType = ((EncodingHelper) children.get_Item(i)).getContentType();
            if (contentType == null) {
                // A child without a content type is given a decoded default before it is
                // classified.
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                ((EncodingHelper) children.get_Item(i)).setContentType(contentType);
            }

            String lowerCaseMediaType = StringUtil.toLower(contentType.getMediaType());
            // Plain children go to handlePlainTextPart and indexes 23 and 24 become attachments;
            // children of any other type are not kept.
            switch (headerTemplate.indexOf(lowerCaseMediaType)) {
                case 18: {
                    handlePlainTextPart(TypeCasts.asType(children.get_Item(i), AttachmentHandle.class), false, null);
                    break;
                }
                case 23: {
                    getAttachments().addItem(new Attachment((AttachmentHandle) children.get_Item(i)));
                    break;
                }
                case 24: {
                    getAttachments().addItem(new Attachment((AttachmentHandle) children.get_Item(i)));
                    break;
                }
                default:
                    break;
            }
        }
    }

	private void processMultipartChildren(EncodingHelper entity, boolean isTopLevelSingle) {
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) (TypeCasts.asType(entity, MultipartEntity.class)));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        // Body parts handling
        ContentType bodyContentType;
        // A special case of exactly two children, where the first has no content type and the
        // second has a decoded media type: the first is given a decoded default type and encoding
        // type 3, then read as plain text.
        if (children.size() == 2 && ((EncodingHelper) children.get_Item(0)).getContentType() == null
                && ((EncodingHelper) children.get_Item(1)).getContentType() != null
                && StringDecoder.decodeString(new byte[]{}).equals(((EncodingHelper) children.get_Item(1)).getContentType().getMediaType())) {
            ((EncodingHelper) children.get_Item(0)).setContentType(new ContentType(StringDecoder.decodeString(new byte[]{})));

            AttachmentHandle handle = TypeCasts.asType(children.get_Item(0), AttachmentHandle.class);
            if (handle != null) {
                handle.setEncodingType(3);
            }

            handlePlainTextPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
        } else {
            // Otherwise the first child decides the body. Containers recurse or go to their
            // helpers, and plain and html parts go to their handlers. Anything else is read as
            // plain text when its type has a decoded prefix, or kept as an attachment.
            bodyContentType = ((EncodingHelper) children.get_Item(0)).getContentType();

            if (bodyContentType == null) {
                bodyContentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                ((EncodingHelper) children.get_Item(0)).setContentType(bodyContentType);
            }

            String lowerCaseMediaType = StringUtil.toLower(bodyContentType.getMediaType());
            switch (headerTemplate.indexOf(lowerCaseMediaType)) {
                case 8:
                case 15: {
                    // Nested containers are processed with isTopLevelSingle false.
                    processMultipartChildren((EncodingHelper) children.get_Item(0), false);
                    break;
                }
                case 14: {
                    loadParts((EncodingHelper) children.get_Item(0));
                    break;
                }
                case 16: {
                    collectLinkedResources((EncodingHelper) children.get_Item(0));
                    break;
                }
                case 18: {
                    handlePlainTextPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
                    break;
                }
                case 19: {
                    handleHtmlPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
                    break;
                }
                case 25: {
                    collectAttachments((EncodingHelper) children.get_Item(0));
                    break;
                }
                case 26: {
                    Collection alternateViewParts = ((MultipartEntity) children.get_Item(0)).getChildren();
                    if (alternateViewParts == null || alternateViewParts.size() < 1) {
                        break;
                    }

                    Iterator iterator = alternateViewParts.iterator();
                    while (iterator.hasNext()) {
                        AttachmentHandle handle = (AttachmentHandle) iterator.next();

                        // Children of one decoded media type are skipped; the rest are kept as
                        // attachments.
                        if (StringDecoder.decodeString(new byte[]{}).equals(handle.getContentType().getMediaType())) {
                            continue;
                        }

                        addPart(handle, false);
                    }

                    break;
                }
                default: {
                    if (StringUtil.startsWith(lowerCaseMediaType, StringDecoder.decodeString(new byte[]{}))) {
                        handlePlainTextPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), false, null);
                    } else {
                        addPart(TypeCasts.asType(children.get_Item(0), AttachmentHandle.class), isTopLevelSingle);
                    }
                    break;
                }
            }
        }

        // Children after the first are classified by their own media types.
        for (int i = 1; i < children.size(); i++) {
            ContentType contentType = ((EncodingHelper) children.get_Item(i)).getContentType();
            if (contentType == null) {
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                ((EncodingHelper) children.get_Item(i)).setContentType(contentType);
            }

            String lowerCaseAttachmentMediaType = StringUtil.toLower(contentType.getMediaType());
            switch (headerTemplate.indexOf(lowerCaseAttachmentMediaType)) {
                case 14:
                case 15:
                case 16:
                case 20:
                case 26: {
                    // A container child is flattened: each of its own children is kept through
                    // addPart.
                    Collection partCollection = ((MultipartEntity) children.get_Item(i)).getChildren();

                    if (partCollection == null || partCollection.size() < 1) {
                        break;
                    }

                    Iterator iterator = partCollection.iterator();

                    while (iterator.hasNext()) {
                        AttachmentHandle handle = (AttachmentHandle) iterator.next();

                        // A grandchild of a decoded media type, inside a container whose header
                        // has a decoded value, is given a decoded disposition before it is kept.
                        if ((((EncodingHelper) children.get_Item(i)).getHeaders().contains(StringDecoder.decodeString(new byte[]{})) && StringDecoder.decodeString(new byte[]{}).equals(((EncodingHelper) children.get_Item(i)).getHeaders().get(StringDecoder.decodeString(new byte[]{}))) && StringDecoder.decodeString(new byte[]{}).equals(handle.getContentType().getMediaType()))) {
                            handle.setContentDisposition(new ContentDisposition(StringDecoder.decodeString(new byte[]{})));
                        }

                        addPart(handle, false);
                    }
                    break;
                }
                case 18: {
                    // A plain child marked by a header value, or whose content type carries a
                    // name, is an attachment. Other plain children go to handlePlainTextPart,
                    // which keeps them as attachments too once a plain body exists.
                    if ((((EncodingHelper) children.get_Item(i)).getHeaders().contains(StringDecoder.decodeString(new byte[]{})) && StringDecoder.decodeString(new byte[]{}).equals(((EncodingHelper) children.get_Item(i)).getHeaders().get_Item(StringDecoder.decodeString(new byte[]{})))) || !StringUtil.isNullOrEmpty(((EncodingHelper) children.get_Item(i)).getContentType().getName())) {
                        getAttachments().addItem(new Attachment(TypeCasts.asType(children.get_Item(i), AttachmentHandle.class)));
                    } else {
                        handlePlainTextPart(TypeCasts.asType(children.get_Item(i), AttachmentHandle.class), false, null);
                    }

                    break;
                }
                default: {
                    AttachmentHandle handle = TypeCasts.asType(children.get_Item(i), AttachmentHandle.class);
                    if (handle != null) {
                        // The outcome depends on isReferenced alone: a part the html body does not
                        // reference is kept through addPart, and a referenced one becomes a
                        // message-level linked resource. Because the test reads htmlBody, the html
                        // has to be read from an earlier child before the parts it refers to are
                        // classified.
                        boolean isReferenced = isReferencedInBody(handle);
                        if ((!isReferenced) && (handle.getContentId() == null || handle.getContentDisposition() == null || !handle.getContentDisposition().getInline() || !isReferenced)) {
                            addPart(TypeCasts.asType(children.get_Item(i), AttachmentHandle.class), false);
                        } else {
                            this.getLinkedResources().addItem(new LinkedResource(handle));
                        }
                    }
                    break;
                }
            }
        }

    }

	private void processRelatedParts(EncodingHelper entity, AlternateView view) {
        // Called with a fresh view that the text parts fill, so the view is not null.
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) TypeCasts.asType(entity, MultipartEntity.class));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        // Body parts handling
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            AttachmentHandle handle = (AttachmentHandle) iterator.next();

            ContentType contentType = handle.getContentType();

            if (contentType == null) {
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                handle.setContentType(contentType);
            }

            String lowerAttachmentMediaType = StringUtil.toLower(contentType.getMediaType());
            // Nested alternatives go to loadParts, plain and html parts fill the view, and other
            // parts become linked resources.
            switch (headerTemplate.indexOf(lowerAttachmentMediaType)) {
                case 14:
                    loadParts((EncodingHelper) handle);
                    break;

                case 18:
                    handlePlainTextPart(handle, false, view);
                    break;

                case 19:
                    handleHtmlPart(handle, false, view);
                    break;

                default:
                    // A resource goes to the view once the view has content, otherwise to the
                    // message, so resources listed before the text part in the container end up at
                    // message level.
                    if (view.getStream() != null && view.getStream().getLength() > 0L) {
                        view.getLinkedResources().addItem(new LinkedResource(handle));
                    } else {
                        this.getLinkedResources().addItem(new LinkedResource(handle));
                    }
                    break;
            }
        }
    }

	private void removeDefaultView() {
        AlternateView matchingView = null;

        for (AlternateView view : getAlternateViews()) {
            // Only the first view whose media type equals a decoded value (mode 5) is removed;
            // setBody and setHtmlBody call this before building their own view.
            if (view != null && StringUtil.compareOptions(view.getContentType().getMediaType(), StringDecoder.decodeString(new byte[]{}), (short) 5) == 0) {
                matchingView = view;
                break;
            }
        }

        if (matchingView != null) {
            getAlternateViews().removeItem(matchingView);
        }
    }

	private void collectLinkedResources(EncodingHelper entity) {
        if (entity == null || TypeCasts.asType(entity, MultipartEntity.class) == null) {
            return;
        }
        addBoundary((EncodingHelper) TypeCasts.asType(entity, MultipartEntity.class));

        Collection children = ((MultipartEntity) entity).getChildren();
        if (children == null || children.size() < 1) {
            return;
        }

        // Body parts handling
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            AttachmentHandle handle = (AttachmentHandle) iterator.next();

            ContentType contentType = handle.getContentType();
            if (contentType == null) {
                contentType = new ContentType(StringDecoder.decodeString(new byte[]{}));
                handle.setContentType(contentType);
            }
            // The part's disposition is read straight from its headers and may be null.
            ContentDisposition oldContentDisposition = TypeCasts.asType(handle.getHeaders().getFirstValue(StringDecoder.decodeString(new byte[]{})), ContentDisposition.class);
            String lowerAttachmentMediaType = StringUtil.toLower(contentType.getMediaType());
            // Containers recurse, and html parts go to handleHtmlPart. Plain parts go to
            // handlePlainTextPart unless their disposition names a decoded file name, in which
            // case they become attachments.
            switch (headerTemplate.indexOf(lowerAttachmentMediaType)) {
                case 14: {
                    loadParts((EncodingHelper) handle);
                    break;
                }
                case 16: {
                    collectLinkedResources((EncodingHelper) handle);
                    break;
                }
                case 18: {
                    if ((oldContentDisposition != null) && (oldContentDisposition.getFileName() != null) && StringUtil.equals(oldContentDisposition.getFileName(), StringDecoder.decodeString(new byte[]{}))) {
                        addPart(handle, false);
                    } else {
                        handlePlainTextPart(handle, false, null);
                    }

                    break;
                }
                case 19: {
                    handleHtmlPart(handle, false, null);
                    break;
                }
                default: {
                    // A part referenced from the html body is a linked resource. An unreferenced
                    // part becomes an attachment when it has no disposition and one of two decoded
                    // type prefixes, has a decoded media type, has a file name ending in a decoded
                    // suffix, or has a disposition of a decoded type. Any other unreferenced part
                    // is still kept as a linked resource.
                    boolean isReferenced = isReferencedInBody(handle);
                    if (isReferenced) {
                        this.getLinkedResources().addItem(new LinkedResource(handle));
                    } else {
                        if ((oldContentDisposition == null && StringUtil.startsWith(lowerAttachmentMediaType, StringDecoder.decodeString(new byte[]{})))
                                || (oldContentDisposition == null && StringUtil.startsWith(lowerAttachmentMediaType, StringDecoder.decodeString(new byte[]{})))
                                || (StringUtil.equals(lowerAttachmentMediaType, StringDecoder.decodeString(new byte[]{})))
                                || ((oldContentDisposition != null) && !StringUtil.isNullOrEmpty(oldContentDisposition.getFileName()) && StringUtil.endsWith(oldContentDisposition.getFileName(), StringDecoder.decodeString(new byte[]{}), (short) 5))
                                || ((oldContentDisposition != null) && StringUtil.equalsOptions(oldContentDisposition.getDispositionType(), StringDecoder.decodeString(new byte[]{}), (short) 5))) {
                            addPart(handle, false);
                        } else {
                            this.getLinkedResources().addItem(new LinkedResource(handle));
                        }
                    }

                    break;
                }
            }
        }
    }

	private boolean isReferencedInBody(AttachmentHandle handle) {
        // Without html nothing can be referenced.
        if (StringUtil.isNullOrEmpty(htmlBody)) {
            return false;
        }

        // A part without a content id is matched by content location. Each distinct match of a
        // decoded pattern in the html loses its first five and last six characters and is trimmed
        // at the start, and the part counts as referenced when its location contains the result.
        // Example: a 20-character match keeps characters 5 to 18, 14 in all.
        if (StringUtil.isNullOrEmpty(handle.getContentId())) {
            if (StringUtil.isNullOrEmpty(handle.getContentLocation())) {
                return false;
            }

            Iterator iterator = distinctItems(AddressSplitter.matches(htmlBody, StringDecoder.decodeString(new byte[]{}), 0)).iterator();

            while (iterator.hasNext()) {
                AddressMatch match = (AddressMatch) iterator.next();
                if (!StringUtil.isNullOrEmpty(match.getValue())) {
                    String tempStrValue = StringUtil.trimStartChars(StringUtil.substringLength(match.getValue(), 5, match.getValue().length() - 6), new char[]{});

                    if (StringUtil.indexOfOrdinal(handle.getContentLocation(), tempStrValue) != -1) {
                        return true;
                    }
                }
            }

            return false;
        }

        // With a content id, the id is trimmed at both ends and its formatted reference is
        // searched for in the html.
        return StringUtil.contains(htmlBody, StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{StringUtil.trimEndChars(StringUtil.trimStartChars(handle.getContentId(), new char[]{}), new char[]{})}));
    }


	private static final String decodedText = StringDecoder.decodeString(new byte[]{});

	protected void dispose(boolean disposing) {
        // Only the first call with disposing true does any work. disposed is set first, which is
        // why the code below uses the fields rather than the getters, which would now throw.
        if (disposing && !disposed) {
            disposed = true;
            // The collections and mainView are disposed, then the body strings and encodings are
            // dropped; DisposeHelper.release() runs last.
            if (alternateViews != null) {
                alternateViews.dispose();
            }
            if (attachments != null) {
                attachments.dispose();
            }
            if (mainView != null) {
                mainView.dispose();
            }
            if (linkedResources != null) {
                linkedResources.dispose();
            }
            textBody = null;
            htmlBody = null;
            preferredCharset = null;
            bodyEncoding = null;
            com.aspose.email.internal.arrays.DisposeHelper.release();
        }
    }

	// Drops matches for which an equal one is already collected.
	private static List<com.aspose.email.internal.regex.AddressMatch> distinctItems(com.aspose.email.internal.regex.AddressMatchCollection addresses) {
        // Keeps the first of each group of matches that SameKeyPredicate treats as equal, in their
        // original order; each new match is checked against everything kept so far.
        List distinct = new List<>();
        for (com.aspose.email.internal.regex.AddressMatch match : addresses) {
            if (!distinct.exists(new SameKeyPredicate(match))) {
                distinct.addItem(match);
            }
        }
        return distinct;
    }

	private static void resolveInlineResources(MailMessage[] messages) {
        // The one-element array carries the message; only messages[0] is read and updated.
        String htmlBody = messages[0].getHtmlBody();
        Iterable matches = distinctItems(com.aspose.email.internal.regex.AddressSplitter.split(htmlBody,
                StringDecoder.decodeString(new byte[]{}), 0));
        for (LinkedResource resource : messages[0].linkedResources) {
            if (resource.getContentLinkValue() != null) {
                // For absolute links with a decoded prefix, the first match whose trimmed text
                // occurs in the link path is remembered as the location; if none matches, the
                // location stays empty.
                if (resource.getContentLinkValue().isAbsolute()) {
                    if (com.aspose.email.internal.arrays.StringUtil.startsWith(resource.getContentLinkValue().toString(),
                            StringDecoder.decodeString(new byte[]{}))) {
                        String locationText = com.aspose.email.internal.arrays.StringUtil.EMPTY;
                        for (com.aspose.email.internal.regex.AddressMatch match : (Iterable<com.aspose.email.internal.regex.AddressMatch>) matches) {
                            if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(match.getText())) {
                                continue;
                            }
                            locationText = com.aspose.email.internal.arrays.StringUtil.trimStartChars(
                                    com.aspose.email.internal.arrays.StringUtil.substringLength(match.getText(), 5,
                                    match.getText().length() - 6), new char[]{});
                            if (com.aspose.email.internal.arrays.StringUtil.indexOfOrdinal(resource.getContentLinkValue().getPath(), locationText) != -1) {
                                break;
                            }
                            locationText = com.aspose.email.internal.arrays.StringUtil.EMPTY;
                        }
                        // The new content id is the last path segment, a decoded separator, the
                        // first 8 characters of the uppercased id with a decoded text removed,
                        // another separator, and 8 characters from index 9. Example: an id reduced
                        // to 0123456789ABCDEFGH gives 01234567 and 9ABCDEFG, skipping character 8.
                        // An id shorter than 17 characters after the removal cannot be cut this
                        // way.
                        String contentId = com.aspose.email.internal.arrays.StringUtil.replaceAll(
                                com.aspose.email.internal.arrays.StringUtil.toUpper(resource.getContentId()),
                                StringDecoder.decodeString(new byte[]{}),
                                com.aspose.email.internal.arrays.StringUtil.EMPTY);
                        resource.setContentId(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{
                                resource.getContentLinkValue().getSegments()[Array.boxing(resource.getContentLinkValue()
                                .getSegments()).getLength() - 1], StringDecoder.decodeString(new byte[]{}),
                                com.aspose.email.internal.arrays.StringUtil.substringLength(contentId, 0, 8),
                                StringDecoder.decodeString(new byte[]{}),
                                com.aspose.email.internal.arrays.StringUtil.substringLength(contentId, 9, 8)}));
                        // References are rewritten only when a location matched, and the content
                        // link is cleared in both cases. Absolute links without the prefix are
                        // left unchanged.
                        if (!com.aspose.email.internal.arrays.StringUtil.equals(locationText, com.aspose.email.internal.arrays.StringUtil.EMPTY)) {
                            htmlBody = messages[0].replaceContentIdReferences(htmlBody, resource, locationText);
                        }
                        resource.setContentLinkValue((com.aspose.email.internal.arrays.UriComponents) null);
                    }
                    continue;
                }
                // For relative links whose store disposition file name equals the link path, every
                // match whose trimmed text appears in the path has its references rewritten.
                if (resource.getStore() != null && resource.getStore().getContentDisposition() != null
                        && com.aspose.email.internal.arrays.StringUtil.equals(resource.getStore().getContentDisposition().getFileName(),
                        resource.getContentLinkValue().getPath())) {
                    for (com.aspose.email.internal.regex.AddressMatch match : (Iterable<com.aspose.email.internal.regex.AddressMatch>) matches) {
                        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(match.getText())) {
                            String name = com.aspose.email.internal.arrays.StringUtil.trimStartChars(
                                    com.aspose.email.internal.arrays.StringUtil.substringLength(match.getText(), 5,
                                    match.getText().length() - 6), new char[]{});
                            if (com.aspose.email.internal.arrays.StringUtil.indexOfFlags(resource.getContentLinkValue().getPath(), name, (short) 5) != -1) {
                                htmlBody = messages[0].replaceContentIdReferences(htmlBody, resource, name);
                            }
                        }
                    }
                }
            }
        }
        // Finally, base64-embedded resources in the html are turned into linked resources, and
        // setHtmlBody rebuilds the view.
        messages[0].setHtmlBody(extractEmbeddedResources(htmlBody, messages[0]));
    }

	private static void copyHeaders(AttachmentHandle part, HeaderCollection collection) {
        // Both arguments are required.
        if (part == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (collection == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        for (String key : part.getHeaders().getAllKeys()) {
            // Header keys that lookup maps to 13 are not copied. For the others, keys flagged in
            // CharsetTable get each value through addNewKey and the rest through appendValue.
            switch (headerTemplate.lookup(com.aspose.email.internal.arrays.StringUtil.toLower(key))) {
                case 13:
                    break;
                default:
                    for (Object value : part.getHeaders().getValueList(key)) {
                        if (CharsetTable.isEntryFlagged(key)) {
                            collection.addNewKey(key, value);
                            continue;
                        }
                        collection.appendValue(key, value);
                    }
                    break;
            }
        }
    }

	private void collectResources() {
        // Runs only when there is TNEF data. The attachments, the message-level resources and the
        // resources of each view are gathered into one list and handed to the TNEF object along
        // with the views, and the three collections are then cleared.
        if (getTnefData() != null) {
            List collected = new List<>();
            Iterator attachmentIterator = attachments.iterator();
            while (attachmentIterator.hasNext()) {
                collected.addItem((Attachment) attachmentIterator.next());
            }
            Iterator resourceIterator = linkedResources.iterator();
            while (resourceIterator.hasNext()) {
                collected.addItem((LinkedResource) resourceIterator.next());
            }
            Iterator viewIterator = alternateViews.iterator();
            while (viewIterator.hasNext()) {
                Iterator linkIterator = ((AlternateView) viewIterator.next()).getLinkedResources().iterator();
                while (linkIterator.hasNext()) {
                    collected.addItem((LinkedResource) linkIterator.next());
                }
            }
            getTnefData().setAttachments(collected);
            getTnefData().setAlternateViews(alternateViews);
            attachments.clear();
            alternateViews.clear();
            linkedResources.clear();
            // An unmodified TNEF object is written back out and becomes the only attachment, with
            // its own attachment name and the MapiMessageConverter4 media type.
            if (!getTnefData().modified) {
                MemoryStream stream = new MemoryStream();
                getTnefData().writeTo(stream);
                attachments.addItem(new Attachment(stream, getTnefData().attachmentName, MapiMessageConverter4.MEDIA_TYPE));
            }
        }
    }

	void reset() {
        // Fresh collections replace the old ones and the body state is cleared. contentStore
        // becomes null, so the caller has to build a new one before headers are used, as
        // importFrom does. preferredCharset, boundaries, sourceStream and the TNEF data are kept.
        alternateViews = new AlternateViewCollection();
        attachments = new AttachmentCollection();
        linkedResources = new LinkedResourceCollection();
        mainView = null;
        textBody = null;
        htmlBody = null;
        bodyEncoding = null;
        bodyIsHtml = false;
        disposed = false;
        contentStore = null;
        charsetId = 0;
    }

	// Adds the extra text selected by the load state to the subject, the HTML body and the plain text views.
	private void applyMimeData() {
        String newSubject = null;
        String newHtml = null;
        String newText = null;
        byte[][] holder = {null};
        // extractBytes fills the holder and returns a kind. Kind 1 uses the held bytes as text,
        // kind 0 uses EncodedText values when LicenseLoader reports state 0, and any other kind
        // adds nothing.
        int kind = ChecksummedEntry.extractBytes((ChecksummedEntry) loadState, holder);
        byte[] bytes = holder[0];
        String body = getBody();
        if (kind == 1) {
            String decoded = EncodedText.decode(bytes);
            if (decoded == null) {
                decoded = com.aspose.email.internal.arrays.StringUtil.EMPTY;
            }
            String value = decoded;
            newSubject = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}), new Object[]{value});
            newHtml = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{value});
            // The plain addition is prepared only when the body does not already contain the
            // value, so a later call after an earlier insertion adds nothing.
            if (body != null && !com.aspose.email.internal.arrays.StringUtil.contains(body, value)) {
                newText = com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{com.aspose.email.internal.arrays.StringUtil.replaceAll(value,
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{})),
                        com.aspose.email.internal.arrays.DoubleInfChecker.getVersion()});
            }
        } else if (kind == 0 && LicenseLoader.getLicenseState() == 0) {
            newSubject = EncodedText.getData6();
            String label = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{EncodedText.getData4(), EncodedText.getData5()});
            newHtml = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{EncodedText.getKey(), label});
            // The same guard, using EncodedText.getKey().
            if (body != null && !com.aspose.email.internal.arrays.StringUtil.contains(body, EncodedText.getKey())) {
                String value = com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{EncodedText.getData4(), EncodedText.getData5()});
                newText = com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}),
                        new Object[]{com.aspose.email.internal.arrays.StringUtil.replaceAll(EncodedText.getKey(),
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{})),
                        com.aspose.email.internal.arrays.DoubleInfChecker.getVersion(), value});
            }
        }
        // The subject gets the addition only when it does not already end with it, which keeps
        // repeated calls from stacking it. saveTo, setLoadState, importFrom and loadHtml all call
        // this method.
        if (newSubject != null && !com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(getSubject(), newSubject)) {
            setSubject(com.aspose.email.internal.arrays.StringUtil.concatAll(new String[]{getSubject(), newSubject}));
        }
        // The html changes only when bodyIsHtml is set and html exists. With the first decoded
        // marker found past position 0, the addition goes after the next decoded marker, or six
        // characters after the first marker when none follows. With no marker the addition is
        // prepended. A body whose marker sits at position 0, or that already holds the addition,
        // is left alone.
        if (newHtml != null && bodyIsHtml && htmlBody != null) {
            int firstIndex = com.aspose.email.internal.arrays.StringUtil.indexOfFlags(htmlBody,
                    StringDecoder.decodeString(new byte[]{}), (short) 5);
            if (firstIndex > 0 && !com.aspose.email.internal.arrays.StringUtil.contains(htmlBody, newHtml)) {
                int secondIndex = com.aspose.email.internal.arrays.StringUtil.indexOfFromFlags(htmlBody,
                        StringDecoder.decodeString(new byte[]{}), firstIndex, (short) 5);
                setHtmlBody(secondIndex > 0
                        ? com.aspose.email.internal.arrays.StringUtil.insert2(htmlBody, secondIndex + 1, newHtml)
                        : com.aspose.email.internal.arrays.StringUtil.insert2(htmlBody, firstIndex + 6, newHtml));
            } else if (firstIndex == -1 && !com.aspose.email.internal.arrays.StringUtil.contains(htmlBody, newHtml)) {
                setHtmlBody(com.aspose.email.internal.arrays.StringUtil.insert2(htmlBody, 0, newHtml));
            } else if (htmlBody.length() == 0) {
                setHtmlBody(com.aspose.email.internal.arrays.StringUtil.format(
                        StringDecoder.decodeString(new byte[]{}), new Object[]{newHtml}));
            }
        }
        // The plain body is rebuilt from the addition, a version value and the old body, and each
        // plain view of a decoded media type receives it. A charset name that cannot be resolved
        // is reset to the default encoding name first.
        if (newText != null) {
            textBody = com.aspose.email.internal.arrays.StringUtil.format(
                    StringDecoder.decodeString(new byte[]{}),
                    new Object[]{newText, com.aspose.email.internal.arrays.DoubleInfChecker.getVersion(), body});
            for (AlternateView view : getAlternateViews()) {
                if (view.getContentType() != null && com.aspose.email.internal.arrays.StringUtil.equalsOptions(
                        view.getContentType().getMediaType(),
                        StringDecoder.decodeString(new byte[]{}), (short) 5)) {
                    com.aspose.email.internal.encoding.Encoding[] resolved = {null};
                    int unresolved = view.getContentType().getCharSet() != null
                            && !CharsetInfo.tryGetEncodingByName(view.getContentType().getCharSet(), resolved) ? 1 : 0;
                    com.aspose.email.internal.encoding.Encoding charset = resolved[0];
                    if (unresolved != 0) {
                        view.getContentType().setCharSet(EncodingHelper.DEFAULT_ENCODING_NAME);
                    }
                    view.setTextContent(textBody, view.getContentType());
                }
            }
        }
    }

	private void setupFromHeaders(MimeMessage source) {
        // The headers of the parsed message become contentStore; without a source an empty header
        // collection is used.
        contentStore = new MessageProperties(source != null ? source.getHeaders() : new HeaderCollection());
        if (source != null) {
            processTopLevel((MultipartEntity) source);
        }
        // readBodyText sets preferredCharset while parts are read, so this chain applies only when
        // no body text set it. The order is the subject encoding, then the parsed message's
        // preferred encoding, then MimeParser.defaultCharset.
        if (preferredCharset == null) {
            if (getSubjectCharset() != null) {
                preferredCharset = getSubjectCharset();
            } else if (source != null) {
                preferredCharset = source.getPreferredEncodingCore();
            } else {
                preferredCharset = MimeParser.defaultCharset;
            }
        }
        // When the message has no subject encoding of its own, the subject header value under
        // CharsetTable.nameAt(30) has its encoding reset to the chosen preferred encoding.
        if (getSubjectCharset() == null && preferredCharset != null) {
            EncodedText2 headerValue = com.aspose.email.internal.lang.TypeCasts.cast(
                    contentStore.getHeaders().getFirstValue(CharsetTable.nameAt(30)), EncodedText2.class);
            if (headerValue != null) {
                headerValue.resetEncoding(preferredCharset);
            }
        }
    }

	private void loadParts(EncodingHelper helper) {
        // Only multipart entities are walked, and the boundary is recorded first.
        if (helper != null && com.aspose.email.internal.lang.TypeCasts.cast(helper, MultipartEntity.class) != null) {
            addBoundary((EncodingHelper) com.aspose.email.internal.lang.TypeCasts.cast(helper, MultipartEntity.class));
            Collection children = ((MultipartEntity) helper).getChildren();
            if (children != null && children.size() >= 1) {
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    AttachmentHandle part = (AttachmentHandle) (EncodingHelper) iterator.next();
                    ContentType type = part.getContentType();
                    if (type == null) {
                        ContentType created = new ContentType(StringDecoder.decodeString(new byte[]{}));
                        part.setContentType(created);
                        type = created;
                    }
                    ContentType contentType = type;
                    String mediaType = com.aspose.email.internal.arrays.StringUtil.toLower(contentType.getMediaType());
                    // Children are classified with headerTemplate.lookup, a different method from
                    // the indexOf used by processTopLevel, so the same number need not stand for
                    // the same type.
                    switch (headerTemplate.lookup(mediaType)) {
                        case 14:
                            processTopLevel(com.aspose.email.internal.lang.TypeCasts.cast(part, MultipartEntity.class));
                            continue;
                        case 15:
                            processMultipartChildren((EncodingHelper) part, true);
                            continue;
                        case 16:
                        case 17:
                            {
                                // A related container becomes a new view filled by
                                // processRelatedParts, and the view is added only when it received
                                // content.
                                AlternateView view = new AlternateView();
                                processRelatedParts(part, view);
                                if (view.getStream() != null && view.getStream().getLength() > 0L) {
                                    getAlternateViews().addItem(view);
                                }
                                continue;
                            }
                        case 18:
                            handleHtmlPart(part, false, null);
                            continue;
                        case 19:
                            handlePlainTextPart(part, false, null);
                            continue;
                        default:
                            // Other children become attachments when a header carries a decoded
                            // value, or when the type has a decoded prefix and the content type
                            // has a name; otherwise they become views.
                            if (part.getHeaders().contains(StringDecoder.decodeString(new byte[]{}))
                                    && StringDecoder.decodeString(new byte[]{})
                                    .equals(part.getHeaders().get_Item(StringDecoder.decodeString(new byte[]{})))
                                    || com.aspose.email.internal.arrays.StringUtil.startsWith(mediaType,
                                    StringDecoder.decodeString(new byte[]{}))
                                    && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(contentType.getName())) {
                                getAttachments().addItem(new Attachment(part));
                                continue;
                            }
                            getAlternateViews().addItem(new AlternateView(part));
                            continue;
                    }
                }
                return;
            }
            return;
        }
    }

	private String readBodyText(AttachmentHandle part, boolean trimBody, AlternateView view) {
        String result = null;
        // Without a target view, a part whose disposition type equals a decoded value is kept as
        // an attachment and no text is returned.
        if (view == null) {
            ContentDisposition disposition = part.getContentDisposition();
            if (disposition != null && com.aspose.email.internal.arrays.StringUtil.equalsOptions(disposition.getDispositionType(),
                    StringDecoder.decodeString(new byte[]{}), (short) 5)) {
                addPart(part, trimBody);
                return result;
            }
        }
        // Empty content returns null without changing anything.
        if (part.getContent() != null && part.getContent().getLength() != 0L) {
            ContentType type = part.getContentType();
            com.aspose.email.internal.encoding.Encoding[] resolved = {null};
            // The charset comes from the content type's charset parameter when CharsetInfo can
            // resolve it; otherwise further sources are tried.
            int unresolved = type != null && CharsetInfo.tryGetEncodingByName(type.getCharSet(), resolved) ? 0 : 1;
            com.aspose.email.internal.encoding.Encoding charset = resolved[0];
            if (unresolved != 0) {
                // For one decoded media type the content is read as UTF-8 and searched for a
                // declared charset. A charset found there is also used to decode the raw subject
                // bytes again when the message has a subject but no subject encoding. This path
                // casts the content to MemoryStream.
                if (type != null
                        && StringDecoder.decodeString(new byte[]{}).equals(type.getMediaType())) {
                    com.aspose.email.internal.encoding.Encoding candidate = parseCharset(
                            com.aspose.email.internal.encoding.Encoding.getUtf8().getString(((MemoryStream) part.getContent()).toArray()));
                    if (candidate != null) {
                        charset = candidate;
                        if (getSubjectCharset() == null && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getSubject())) {
                            EncodedText2 headerValue = com.aspose.email.internal.lang.TypeCasts.cast(
                                    contentStore.getHeaders().getFirstValue(CharsetTable.nameAt(30)), EncodedText2.class);
                            if (headerValue != null && headerValue.getData() != null && headerValue.getData().length > 0) {
                                setSubject(charset.getString(headerValue.getData()));
                            }
                        }
                    }
                }
                // Next, the charset of the encoded word in a decoded header is tried.
                if (charset == null && getHeaders() != null
                        && getHeaders().contains(StringDecoder.decodeString(new byte[]{}))) {
                    charset = EncodingHelper.getEncodingOfWord(getHeaders().get_Item(StringDecoder.decodeString(new byte[]{})));
                }
                if (charset == null) {
                    // No charset known yet: derive a code page from the raw content bytes.
                    try {
                        part.rewind();
                        StringAppender appender = new StringAppender();
                        int readByte;
                        while ((readByte = part.getContent().readByte()) != -1) {
                            appender.append((char) readByte);
                        }
                        int codePage = appender.length();
                        appender.clear();
                        charset = com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);
                    } catch (RuntimeException ex) {
                        charset = MimeParser.defaultCharset;
                    }
                }
            }
            // Code page 50220 content with 8-bit bytes is read with code page 932.
            if (charset.getCodePage() == 50220 && hasNonAsciiBytes(part.getContent())) {
                charset = com.aspose.email.internal.encoding.Encoding.getEncoding(932);
            }
            // The content is rewound, so reading starts from the first byte whatever the checks
            // above consumed.
            part.rewind();
            StreamReader reader = new StreamReader(part.getContent(), charset);
            String text;
            try {
                // A decoded text is replaced throughout the text. With trimBody, a text ending in
                // a decoded suffix loses its last two characters; otherwise one trailing \n is
                // removed. Example: "Hello\n" becomes "Hello".
                text = com.aspose.email.internal.arrays.StringUtil.replaceAll(reader.readToEnd(),
                        StringDecoder.decodeString(new byte[]{}),
                        StringDecoder.decodeString(new byte[]{}));
                if (trimBody && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(text)) {
                    if (com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(text,
                            StringDecoder.decodeString(new byte[]{}))) {
                        text = com.aspose.email.internal.arrays.StringUtil.substringLength(text, 0, text.length() - 2);
                    } else if (text.charAt(text.length() - 1) == '\n') {
                        text = com.aspose.email.internal.arrays.StringUtil.substringLength(text, 0, text.length() - 1);
                    }
                }
            } finally {
                if (reader != null) {
                    reader.dispose();
                }
            }
            // Non-empty text is returned and stored in a view: a new view with the part's headers
            // copied when none was given, otherwise the given view. preferredCharset takes the
            // charset used even when the text came out empty.
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(text)) {
                result = text;
                if (view == null) {
                    AlternateView created = AlternateView.createAlternateViewFromString(result, type);
                    copyHeaders(part, created.getStore().headers);
                    getAlternateViews().addItem(created);
                } else {
                    view.setTextContent(result, type);
                    copyHeaders(part, view.getStore().headers);
                }
            }
            preferredCharset = charset;
            return result;
        }
        return result;
    }

	private boolean hasNonAsciiBytes(Stream stream) {
        // Reads from the current position until a byte with the high bit set, or until the end.
        // For example 0xE3 & 0x80 is 0x80, which returns true, while 0x41 gives 0. Both exits
        // leave the position at 0, so the stream has to be seekable.
        int readByte;
        while ((readByte = stream.readByte()) != -1) {
            if ((readByte & 0x80) > 0) {
                stream.setPosition(0L);
                return true;
            }
        }
        stream.setPosition(0L);
        return false;
    }


	private static final String encryptedMediaType = ResourceDecoder.decodeString(new byte[]{});

	private static final String removedHeaderName = ResourceDecoder.decodeString(new byte[]{});

	private static void applySignatureHeaders(MailMessage message, String mediaType) {
        // The content type is built from the given media type and appended when the header exists,
        // otherwise added as a new key. The disposition is handled the same way, then
        // removedHeaderName is dropped.
        ContentType signatureType = new ContentType(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{mediaType}));

        if (message.getHeaders().contains(ResourceDecoder.decodeString(new byte[]{}))) {
            message.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), signatureType);
        } else {
            message.getHeaders().addNewKey(ResourceDecoder.decodeString(new byte[]{}), signatureType);
        }

        ContentDisposition signatureDisposition = new ContentDisposition(ResourceDecoder.decodeString(new byte[]{}));
        signatureDisposition.setFileName(ResourceDecoder.decodeString(new byte[]{}));

        if (message.getHeaders().contains(ResourceDecoder.decodeString(new byte[]{}))) {
            message.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), signatureDisposition);
        } else {
            message.getHeaders().addNewKey(ResourceDecoder.decodeString(new byte[]{}), signatureDisposition);
        }

        message.getHeaders().remove(removedHeaderName);
    }

	public static boolean checkSignature(String fileName) {
        // Empty names and absent files raise different exceptions, and the stream is disposed even
        // when the check throws.
        if (StringUtil.isNullOrEmpty(fileName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        if (!FileHelper.fileExists(fileName)) {
            throw new FileNotFoundException(ResourceDecoder.decodeString(new byte[]{}), fileName);
        }

        FileStream stream = FileHelper.openRead(fileName);
        try {
            return checkSignatureStream(stream);
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

	static boolean checkSignatureStream(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // Only the top-level headers are read at first; their content type decides how the rest is
        // checked.
        MimeParser parser = new MimeParser(stream);
        ContentType contentType = TypeCasts.cast(parser.readHeaders().getFirstValue(CharsetTable.nameAt(8)), ContentType.class);

        if (contentType == null || StringUtil.isNullOrEmpty(contentType.getMediaType())) {
            throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
        }

        switch (headerTemplate.indexOf(StringUtil.toLower(contentType.getMediaType()))) {
            // For the first group of types the stream is rewound, because the parser has consumed
            // the headers, and the whole message is loaded and asked hasSignature. A
            // CryptographicException gives false.
            case 6:
            case 7: {
                stream.seek(0L, 0);
                MailMessage message = loadStream(stream);
                try {
                    return message.hasSignature();
                } catch (CryptographicException ex) {
                    return false;
                }
            }
            case 8: {
                // For the signed multipart case the stream has to hold more than the headers, and
                // a protocol parameter is required.
                if (parser.getReader().isEndOfStream()) {
                    throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
                }

                String protocol = contentType.getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{}));
                if (StringUtil.isNullOrEmpty(protocol)) {
                    throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
                }

        switch (headerTemplate.indexOf(StringUtil.toLower(protocol))) {
                    case 9:
                    case 10: {
                        // The boundary becomes the separator. The first part read is discarded,
                        // the second gives the signature bytes, and the entity parsed next gives
                        // the content. ByteCodec.encodeWithSource is then run on the content with
                        // the signature bytes; it completing without CryptographicException gives
                        // true.
                        byte[] separator = Encoding.getAscii().getBytes(contentType.getBoundary());
                        parser.getReader().readPart(separator);
                        byte[] signatureBytes = ((MemoryStream) parser.getReader().readPart(separator)).toArray();
                        AttachmentHandle entity = (AttachmentHandle) parser.parseEntity(separator, null);
                        byte[] content = ((MemoryStream) entity.getContent()).toArray();
                        try {
                            ByteCodec.encodeWithSource(content, new ContentInfo(signatureBytes));
                            return true;
                        } catch (CryptographicException ex) {
                            return false;
                        }
                    }
                    default:
                        // Other protocols raise NotSupportedException, while root media types
                        // outside these cases simply give false.
                        throw new NotSupportedException(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{protocol}));
                }
            }
            default:
                return false;
        }
    }

	public static boolean checkSignature(InputStream stream) {
        return checkSignatureStream(Stream.fromJava(stream));
    }

	public void checkSignature() {
        // The message is saved with PreserveSignedContent, so a loaded signed message writes its
        // kept source bytes; the stream is then rewound and checked. An invalid signature throws
        // instead of returning false.
        MemoryStream stream = new MemoryStream();
        try {
            EmlSaveOptions options = SaveOptions.getDefaultEml();
            options.setPreserveSignedContent(true);
            saveTo(stream, options);
            stream.setPosition(0L);
            if (!checkSignatureStream(stream)) {
                throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
            }
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

	public MailMessage removeSignature() {
        boolean found = false;
        MemoryStream payloadStream = new MemoryStream();

        try {
            // The root type is parsed from a decoded header, or is an empty ContentType when the
            // header is absent.
            ContentType rootType = getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})) != null
                    ? new ContentType(getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})))
                    : new ContentType();

            // For one root type the signed payload is an attachment of one of two media types with
            // a decoded name. The message is saved as EML, read back, and given an empty content
            // type header, and the attachment at the same index is removed from that copy. This
            // relies on the reloaded message listing its attachments in the same order.
            if (StringUtil.equalsOptions(rootType.getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                for (int i = 0; i < getAttachments().size(); i++) {
                    Attachment attachment = getAttachments().get_Item(i);
                    if (StringUtil.equalsOptions(attachment.getContentType().getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)
                            || StringUtil.equalsOptions(attachment.getContentType().getMediaType(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                        if (StringUtil.equalsOptions(attachment.getName(), ResourceDecoder.decodeString(new byte[]{}), (short) 5)) {
                            saveEml(payloadStream);
                            MailMessage result = loadStream((Stream) payloadStream);
                            result.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), new ContentType());
                            result.getAttachments().removeAt(i);
                            return result;
                        }
                    }
                }
            }

            // Otherwise the first view, and then the first attachment, with a matching media type
            // and parameter value is written to the payload stream; when neither exists,
            // InvalidOperationException is raised.
            for (AlternateView alternateView : getAlternateViews()) {
                if (ResourceDecoder.decodeString(new byte[]{}).equals(alternateView.getContentType().getMediaType())
                        || ResourceDecoder.decodeString(new byte[]{}).equals(alternateView.getContentType().getMediaType())) {
                    if (ResourceDecoder.decodeString(new byte[]{}).equals(alternateView.getContentType().getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                        alternateView.writeTo(payloadStream);
                        found = true;
                        break;
                    }
                }
            }

            for (Attachment attachment : getAttachments()) {
                if (ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getContentType().getMediaType())
                        || ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getContentType().getMediaType())) {
                    if (ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getContentType().getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                        attachment.writeTo(payloadStream);
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
            }

            // The payload goes through ByteCodec.encodeWithSource, and the output is parsed as
            // MIME into a new message that copies these headers and gets an empty content type
            // header.
            byte[] encryptedBytes = ByteCodec.encodeWithSource(payloadStream.toArray(), (ContentInfo) null);
            MailMessage result = new MailMessage();
            result.setHeaderCollection(contentStore);
            result.getHeaders().appendValue(ResourceDecoder.decodeString(new byte[]{}), new ContentType());

            MimeParser parser = new MimeParser(new MemoryStream(encryptedBytes));
            try {
                result.processTopLevel((MultipartEntity) parser.getMessage());
            } finally {
                if (parser != null) {
                    parser.dispose();
                }
            }

            return result;
        } finally {
            if (payloadStream != null) {
                payloadStream.dispose();
            }
        }
    }

	public MailMessage decrypt() {
        return decryptWithKey((EncryptionKey) null);
    }

	public MailMessage decrypt(byte[] key, String password) {
        return decryptWithKey(new EncryptionKey(key, password));
    }

	MailMessage decryptWithKey(EncryptionKey key) {
        byte[] content = null;
        MemoryStream output = new MemoryStream();
        try {
            // The root type is parsed the same way as in removeSignature.
            ContentType rootType = getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})) != null
                    ? new ContentType(getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})))
                    : new ContentType();

            // For the three recognised root types, the attachment with a decoded name is written
            // out, and the root's decoded parameter picks the route. headerTemplate.indexOf 11
            // uses ByteCodec.encodeWithSource without a ContentInfo, 12 uses ByteCodec.encode with
            // the key, and any other value leaves content null.
            if (headerTextOne.equals(rootType.getMediaType())
                    || headerTextTwo.equals(rootType.getMediaType())
                    || headerTextThree.equals(rootType.getMediaType())) {
                for (Attachment attachment : getAttachments()) {
                    if (ResourceDecoder.decodeString(new byte[]{}).equals(attachment.getName())) {
                        attachment.writeTo(output);
                        switch (headerTemplate.indexOf(rootType.getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                            case 11:
                                content = ByteCodec.encodeWithSource(output.toArray(), (ContentInfo) null);
                                break;
                            case 12:
                                content = ByteCodec.encode(output.toArray(), key);
                                break;
                        }
                        break;
                    }
                }
            }

            // When the root check gave no content, the first view or attachment of type
            // headerTextOne or headerTextTwo is tried the same way.
            if (content == null) {
                for (AttachmentBase attachment : getAttachmentBases()) {
                    if (headerTextOne.equals(attachment.getContentType().getMediaType())
                            || headerTextTwo.equals(attachment.getContentType().getMediaType())) {
                        attachment.writeTo(output);
                        switch (headerTemplate.indexOf(attachment.getContentType().getParameters().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                            case 11:
                                content = ByteCodec.encodeWithSource(output.toArray(), (ContentInfo) null);
                                break;
                            case 12:
                                content = ByteCodec.encode(output.toArray(), key);
                                break;
                        }
                        break;
                    }
                }
            }

            // When no route produced content, InvalidOperationException is raised.
            if (content == null) {
                throw new InvalidOperationException(ResourceDecoder.decodeString(new byte[]{}));
            }

            // The result copies this message's headers, drops one decoded header, and is filled by
            // processTopLevel from the decrypted content. A result that is itself signed gets the
            // signature headers for headerTextFour.
            MailMessage result = new MailMessage();
            result.setHeaderCollection(contentStore);
            result.getHeaders().remove(ResourceDecoder.decodeString(new byte[]{}));

            MimeParser parser = new MimeParser(new MemoryStream(content));
            try {
                result.processTopLevel((MultipartEntity) parser.getMessage());
            } finally {
                if (parser != null) {
                    parser.dispose();
                }
            }

            if (result.isSigned()) {
                applySignatureHeaders(result, headerTextFour);
            }

            return result;
        } finally {
            if (output != null) {
                output.dispose();
            }
        }
    }

	public MailMessage encrypt(byte[] key, String password) {
        return encryptWithKey(new EncryptionKey(key, password));
    }

	MailMessage encryptWithKey(EncryptionKey key) {
        // A null key is rejected before the body is built.
        if (key == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        Object[] holder = {null};
        // toBytes rebuilds and serialises the body. The bytes from ByteCodec.decode with the key
        // become the content of the single attachment of a read-only copy, which carries this
        // message's headers and the signature headers for encryptedMediaType.
        byte[] plainBytes = toBytes(holder);
        List attachments = (List) holder[0];
        byte[] encryptedContent = ByteCodec.decode(plainBytes, key);

        ReadOnlyMailMessage result = new ReadOnlyMailMessage();
        result.setHeaderCollection(contentStore);
        applySignatureHeaders(result, encryptedMediaType);
        result.attachments = new AttachmentCollection();
        Attachment attachment = new Attachment(
                new MemoryStream(encryptedContent),
                ResourceDecoder.decodeString(new byte[]{}),
                ResourceDecoder.decodeString(new byte[]{}));
        result.attachments.addItem(attachment);
        return result;
    }

	public MailMessage dKIMSign(RSACryptoServiceProvider rsaProvider, DKIMSignatureInfo signatureInfo) {
        // DkimSigner does the signing, and the message it returns is passed on.
        DkimSigner signer = new DkimSigner(rsaProvider, signatureInfo);
        return signer.signMessage(this);
    }

	public BounceResult checkBounced() {
        // BounceDetector analyses this message and builds the result.
        return new BounceDetector().analyze(this);
    }

	@Override
    public IGenericEnumerator<MailMessage> iterator() {
        // The enumerator is built over this message.
        return new MailMessageEnumerator(this);
    }

	void setHeaderCollection(MessageProperties messageProperties) {
        // Copies the other store's contents into this message's own contentStore, which therefore
        // has to exist.
        contentStore.copyFrom(messageProperties);
    }

	void loadHeaders(Stream stream) {
        // Parses the stream only for its headers: contentStore is replaced, while the body strings
        // and collections stay as they were.
        MimeParser parser = new MimeParser(stream);
        MimeMessage message = parser.getMessage();
        contentStore = new MessageProperties(message != null ? message.getHeaders() : new HeaderCollection());
    }

	String toEmlString() {
        MemoryStream stream = new MemoryStream();

        try {
            // Only the transport headers are written, and the bytes are read back as UTF-8.
            MimeHeaderWriter writer = new MimeHeaderWriter(stream);
            writer.writeHeaders(contentStore.getTransportHeaders());
            writer.flushBuffer();
            writer.run();
            return Encoding.getUtf8().getString(stream.toArray());
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

	void clearState() {
    }

	void writeTo(ResponseWriterBase writer) {
        // buildBody runs first so the body written reflects the current collections; the writer is
        // given the text encoding before contentStore writes itself.
        buildBody();
        writer.setResponseData(getTextEncoding());
        contentStore.writeTo(writer);
    }

	String getFlagsString() {
        // Zero gives an empty string. 134217728 (0x08000000) gives the base text plus one decoded
        // text and nothing else. Otherwise bits 1, 2 and 4 each add a decoded text, with a
        // separator between texts. Example: 5 (1 + 4) gives the base, the first text, a separator
        // and the third text; 8 gives the base text alone.
        if (charsetId != 0) {
            AccessControlTarget flags = new AccessControlTarget(ResourceDecoder.decodeString(new byte[]{}));
            boolean hasFlag = false;

        if (charsetId == 134217728) {
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
                return flags.toString();
            }

            if ((charsetId & 1) > 0) {
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
                hasFlag = true;
            }

            if ((charsetId & 2) > 0) {
                if (hasFlag) {
                    flags.append(ResourceDecoder.decodeString(new byte[]{}));
                }
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
                hasFlag = true;
            }

            if ((charsetId & 4) > 0) {
                if (hasFlag) {
                    flags.append(ResourceDecoder.decodeString(new byte[]{}));
                }
                flags.append(ResourceDecoder.decodeString(new byte[]{}));
            }

            return flags.toString();
        }

        return StringUtil.EMPTY;
    }

	void setLoadState(Object state) {
        // The state is replaced and applied at once; it has to be a ChecksummedEntry for the cast
        // in applyMimeData.
        loadState = state;
        applyMimeData();
    }


	private final static String sharedText = ResourceDecoder.decodeString(new byte[]{});

	private final static String signatureHeaderText = ResourceDecoder.decodeString(new byte[]{});

	private final static String reservedText=ResourceDecoder.decodeString(new byte[] { });

	/// <summary>
	/// Validates the given message and detects any problems with it. 
	/// </summary>
	/// <param name="fileName">Name of the file containing the message.</param>
	/// <returns>Possible messages validation errors.</returns>
	public static EmlValidationErrorCollection validateMessage(String fileName)
    {
        // Same checks as checkSignature(String): empty names and absent files raise different
        // exceptions, and the stream is disposed after validation even when validation throws.
        if (StringUtil.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }
        if (!FileHelper.fileExists(fileName))
        {
            throw new FileNotFoundException(ResourceDecoder.decodeString(new byte[]{}), fileName);
        }

        FileStream stream = FileHelper.openFileStream(fileName);
        try
        {
            return validateStream(stream);
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }
    }

	/// <summary>
	/// Validates stream with message content.
	/// </summary>
	/// <param name="stream">The stream with message content.</param>
	/// <returns>Possible messages validation errors.</returns>
	static EmlValidationErrorCollection validateStream(Stream stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // EmlContentValidator reads the stream and returns the errors it finds.
        EmlContentValidator validator = new EmlContentValidator(stream);
        return validator.validate();
    }

	public static EmlValidationErrorCollection validateMessage(InputStream stream)
    {
        return validateStream(Stream.fromJava(stream));
    }

	/// <summary>
	/// Populates <see cref="com.aspose.email.MailMessage"/> instance from the content data.
	/// </summary>
	/// <param name="stream">The message content stream.</param>
	void importFrom(Stream stream)
    {
        // A null stream is rejected before the message is reset.
        if (stream == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // reset clears the collections and leaves contentStore null. setupFromHeaders then builds
        // the store from the parsed headers, and applyMimeData adds its text.
        reset();
        MimeMessage mime = parseEml(stream, null);
        contentStore = new MessageProperties();
        setupFromHeaders(mime);
        applyMimeData();
    }

	public void importMessage(InputStream stream)
    {
        importFrom(Stream.fromJava(stream));
    }

	/// <summary>
	/// Creates a deep copy of the MailMessage instanse
	/// </summary>
	/// <returns>Returns a deep copy of the MailMessage instanse</returns>
	public MailMessage deepClone()
    {

        // The copy starts from the no-argument constructor, so it has that constructor's default
        // headers before this message's store is copied in.
        MailMessage mm = new MailMessage();
        mm.setHeaderCollection(contentStore);

        // The body strings are assigned directly, bypassing setBody and setHtmlBody, so the copy's
        // views come only from the view copies below.
        if (textBody != null)
        {
            mm.textBody = StringUtil.copy(textBody);
        }
        if (htmlBody != null)
        {
            mm.htmlBody = StringUtil.copy(htmlBody);
        }
        // The source bytes are copied from position 0, which also moves this message's
        // sourceStream position.
        if (sourceStream != null)
        {
            sourceStream.setPosition(0);
            mm.sourceStream = new MemoryStream();
            StreamHelper.copyStream(sourceStream, mm.sourceStream);
        }

        mm.bodyIsHtml = bodyIsHtml;
        mm.bodyEncoding = bodyEncoding;
        mm.charsetId = charsetId;
        mm.setInitialized(isInitialized());
        // The copy is given the text encoding explicitly, so a message still on the UTF-8 fallback
        // yields a copy with UTF-8 set.
        mm.setTextEncoding(getTextEncoding());
        mm.loadState = loadState;

        // Views are deep-copied, linked resources are copied with copy() and attachments with
        // copyAttachment. The TNEF data is shared with the copy rather than copied, and the loaded
        // boundaries are added to the copy's list.
        if (alternateViews.size() > 0)
        {
            for (int i = 0; i < alternateViews.size(); i++)
                mm.alternateViews.addItem(alternateViews.get_Item(i).deepCopy());
        }
        if (linkedResources.size() > 0)
        {
            for (int i = 0; i < linkedResources.size(); i++)
                mm.linkedResources.addItem(linkedResources.get_Item(i).copy());
        }
        if (attachments.size() > 0)
        {
            for (int i = 0; i < attachments.size(); i++)
                mm.attachments.addItem(attachments.get_Item(i).copyAttachment());
        }
        if (multipartBody != null)
        {
            mm.multipartBody = multipartBody;
        }
        mm.boundaries.addRange(boundaries);
        return mm;
    }

	/// <summary>
	/// Performs TNEF data analizing if possible.
	/// </summary>
	public void recomposeTnefContent()
    {
        // Only a message that is not initialized and has TNEF data is affected; collectResources
        // then moves its parts into the TNEF object.
        if (!isInitialized() && getTnefData() != null)
            collectResources();
    }

    /// <summary>
    /// Saves the message in <i>EML</i> format to given file. 
    /// </summary>
    /// <param name="fileName">File to save to</param>
	@Override
    public void save(String fileName)
    {
        // An empty name is rejected. The file is opened with FileStream mode 2 and disposed after
        // writing, even on failure.
        if (StringUtil.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        FileStream stream = new FileStream(fileName, 2);
        try
        {
            saveEml(stream);
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }
    }

	/// <summary>
	/// Saves the message to given file in the format given by the options. 
	/// </summary>
	/// <param name="fileName">File to save to</param>
	/// <param name="options">Save options</param>
	public void save(String fileName, SaveOptions options)
    {
        // Same as save(String), except that the options choose the format.
        if (StringUtil.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        FileStream stream = new FileStream(fileName, 2);
        try
        {
            saveTo(stream, options);
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }
    }

	/// <summary>
	/// Saves the message to <see cref="Stream"/>.
	/// </summary>
	/// <param name="stream"><see cref="Stream"/> to save to</param>
	/// <param name="options">Save options</param>
	void saveTo(Stream stream, SaveOptions options)
    {
        if (stream == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        // Null options mean the default EML options.
        if (options == null)
            options = SaveOptions.getDefaultEml();

        // applyMimeData runs before any format is chosen, and prepareBodyEncoding may then change
        // the body encoding.
        applyMimeData();

        prepareBodyEncoding(options);
        if (options.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat() ||
                options.getMailMessageSaveType() == MailMessageSaveType.getEmlxFormat())
        {
            // The options have to be EmlSaveOptions for this cast. PreserveOriginalBoundaries is
            // ORed into hasChanged for this save, and the earlier value is put back at the end.
            EmlSaveOptions emlSaveOptions = TypeCasts.cast(options,EmlSaveOptions.class);
            boolean actualState = hasChanged; 
            hasChanged |= emlSaveOptions.getPreserveOriginalBoundaries();
            MimeHeaderWriter writer = new MimeHeaderWriter(stream);
            if (emlSaveOptions.getMailMessageSaveType().equals(MailMessageSaveType.getEmlxFormat()))
            {
                // EMLX: a newline is written through the writer, ten bytes are skipped, and the
                // EML is written. The length of what follows the reserved bytes is then written
                // back as the first nine bytes of its formatted text plus a newline, and the
                // stream moves to its end. Example: a start at 0 and an end at 5010 give a length
                // of 5000.
                long position = stream.getPosition();
                // room for the length line, filled in once the message is written
                final int headerlen = 10;
                writer.writeBody(new byte[] { 0xa });
                stream.setPosition(stream.getPosition() + headerlen);
                writeEml(stream, emlSaveOptions, writer);
                String lenString = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{Long.valueOf(stream.getPosition() - position - headerlen)});
                stream.setPosition(position);
                stream.write(Encoding.getAscii().getBytes(lenString), 0, headerlen - 1);
                stream.writeByte((byte)0xa);
                stream.seek(0, 2);
            }
            else
            {
                writeEml(stream, emlSaveOptions, writer);
            }

            hasChanged = actualState;
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getMHtmlFormat())
        {
            MhtSaveOptions mhtsaveOptions = TypeCasts.cast(options,MhtSaveOptions.class);
            // MHT replaces hasChanged with the option instead of ORing it in, saves a prepared
            // copy, and restores the earlier value.
            boolean actualState = hasChanged;
            hasChanged = mhtsaveOptions.getPreserveOriginalBoundaries();
            prepareMhtMessage(mhtsaveOptions).saveEml(stream);
            hasChanged = actualState;
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getOutlookMessageFormat())
        {
            MapiConversionOptions m = MapiConversionOptions.getASCIIFormat();
            m.setPreserveOriginalDates(TypeCasts.cast(options,MsgSaveOptions.class).getPreserveOriginalDates());
            m.setPreserveSignature(TypeCasts.cast(options,MsgSaveOptions.class).getPreserveSignature());
            if (TypeCasts.cast(options,MsgSaveOptions.class).getSaveAsTemplate())
                MapiMessage.fromMailMessage(this, m).writeTemplateStream(stream);
	        else
    	        MapiMessage.fromMailMessage(this, m).writeMsgStream(stream);        
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getOutlookMessageFormatUnicode())
        {
            MapiConversionOptions m = MapiConversionOptions.getUnicodeFormat();
            m.setPreserveOriginalDates(TypeCasts.cast(options,MsgSaveOptions.class).getPreserveOriginalDates());
            m.setPreserveSignature(TypeCasts.cast(options,MsgSaveOptions.class).getPreserveSignature());
            if (TypeCasts.cast(options,MsgSaveOptions.class).getSaveAsTemplate())
                MapiMessage.fromMailMessage(this, m).writeTemplateStream(stream);
	        else
    	        MapiMessage.fromMailMessage(this, m).writeMsgStream(stream);
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getHtmlFormat())
            saveAsHtml(stream, TypeCasts.cast(options,HtmlSaveOptions.class));
        else
            throw new MailException(ResourceDecoder.decodeString(new byte[]{}));
    }

	/// <summary>
	/// Saves the message to <see cref="OutputStream"/>.
	/// </summary>
	/// <param name="stream"><see cref="OutputStream"/> to save to</param>
	/// <param name="options">Save options</param>
	public void save(OutputStream stream, SaveOptions options)
    {
        ActionRunner.run( new MailMessageSaveTask(this, stream, options));
    }

	/// <summary>
	/// Writes the to eml.
	/// </summary>
	/// <param name="stream">The stream.</param>
	/// <param name="emlSaveOptions">The eml save options.</param>
	/// <param name="writer">The writer.</param>
	private void writeEml(Stream stream, EmlSaveOptions emlSaveOptions, MimeHeaderWriter writer)
    {
        if (emlSaveOptions.getPreserveSignedContent() && this.sourceStream != null)
        {
            MailMessage mm = loadStream(this.sourceStream);
            for (String header : this.getHeaders().getKeys())
                if (!mm.getHeaders().contains(header) || StringUtil.isNullOrEmpty(mm.getHeaders().get_Item(header)))
                    writer.writeHeader(header, this.getHeaders().get_Item(header));
            writer.flushBuffer();
            this.writeSignedContent(stream);
            return;
        } 
        else if ((emlSaveOptions.getFileCompatibilityMode() & 2) == 2)
        {
            if (!isInitialized() && getTnefData() != null)
            {
                MailMessage original = deepClone();
                original.multipartBody = getTnefData();
                original.collectResources();
                original.writeTo(writer);
                writer.finish(true);
                return;
            }
        }
        writeTo(writer);
        writer.finish(true);
    }

	private void prepareBodyEncoding(SaveOptions options)
    {
        if (htmlBody == null)
            return;

        boolean checkEncoding = false;
        if (options.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat() ||
                options.getMailMessageSaveType() == MailMessageSaveType.getEmlxFormat())
        {
            checkEncoding = TypeCasts.cast(options,EmlSaveOptions.class).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getMHtmlFormat())
        {
            checkEncoding = TypeCasts.cast(options,MhtSaveOptions.class).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getHtmlFormat())
        {
            checkEncoding = TypeCasts.cast(options,HtmlSaveOptions.class).getCheckBodyContentEncoding();
        }
        if (!checkEncoding)
            return;

        if (isEncodedWith(this.htmlBody, this.bodyEncoding))
            return;

        if (!sameEncoding(this.bodyEncoding, getSubjectCharset()) && isEncodedWith(this.htmlBody, getSubjectCharset()))
        {
            setTextEncoding(getSubjectCharset());
        }
        else
        {
            setTextEncoding(TextEncodingSettings.INSTANCE.getEncoding());
        }

        bodyEncoding = getTextEncoding();
    }

	private boolean sameEncoding(Encoding de1, Encoding de2)
    {
        if (de1 == null && de2 == null)
            return true;

        if (de1 == null || de2 == null)
            return false;

        if (StringUtil.equals(de1.getDisplayName(), de2.getDisplayName()))
            return true;

        return false;
    }

	private boolean isEncodedWith(String text, Encoding enc)
    {
        if (enc == null)
            return false;
        final int PART_SIZE = 100;
        int len = text.length();
        for (int i = 0; i < len; i += PART_SIZE)
        {
            int partLen = PART_SIZE;
            if (i + partLen > len)
                partLen = len - i;
            String origPart = StringUtil.substringLength(text,  i, partLen);
            if (!StringUtil.equals(origPart,enc.getString(enc.getBytes(origPart))))
                return false;
        }
        return true;
    }

	private void writeSignedContent(Stream stream)
    {
        this.sourceStream.setPosition(0);
        StreamHelper.copyStream(this.sourceStream, stream);
    }

	/// <summary>
	/// Saves the message in <i>EML</i> format stream.
	/// </summary>
	/// <param name="stream">The stream to save the message to.</param>
	void saveEml(Stream stream)
    {
        saveTo(stream, SaveOptions.getDefaultEml());
    }

	@Override
	public void save(OutputStream stream)
	{
		ActionRunner.run(new MailMessageStreamTask(this, stream));
	}

	/// <summary>
	/// Gets the read notification address. 
	/// </summary>
	public MailAddressCollection getReadReceiptTo()
    {
        return contentStore.getReceiptAddresses();
    }

	/// <summary>
	/// Sets the read notification address. 
	/// </summary>
	public void setReadReceiptTo(MailAddressCollection value)
    {
        contentStore.setReceiptAddresses(value);
    }

	Object getSyncRoot()
    {
        return loadState;
    }

	/// <summary>
	/// Creates a read reciept mail message
	/// </summary>
	/// <param name="from">sender address</param>
	/// <param name="readReceiptMessage">Text of the receipt; a default text is used when it is empty.</param>
	/// <returns>new instance of a <see cref="MailMessage"/></returns>
	public MailMessage createReadReceipt(String from, String readReceiptMessage)
    {

        if (StringUtil.isNullOrEmpty(from))
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

        String mediaFMR = ResourceDecoder.decodeString(new byte[]{});
        String subjectText = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{this.getSubject()});

        HeaderCollection headers = new HeaderCollection();
        headers.appendValue(CharsetTable.nameAt(8), new ContentType(mediaFMR));

        String mediaFMRFOur = ResourceDecoder.decodeString(new byte[]{});
        HeaderCollection headersFMR = new HeaderCollection();
        headersFMR.appendValue(CharsetTable.nameAt(8), new ContentType(mediaFMRFOur));

        String bodyText = StringUtil.isNullOrEmpty(readReceiptMessage) ? 
                StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{from}) : 
                    readReceiptMessage;

        AttachmentHandle fmr = new AttachmentHandle(headersFMR);
        fmr.setContent(new MemoryStream(Encoding.getAscii().getBytes(bodyText)));
        fmr.setEncodingType(2);

        String mediaFMROur = ResourceDecoder.decodeString(new byte[]{});
        String reportHeaderValue = ResourceDecoder.decodeString(new byte[]{});
        HeaderCollection read = new HeaderCollection();
        read.appendValue(CharsetTable.nameAt(8), new ContentType(mediaFMROur));
        read.add(CharsetTable.nameAt(4), reportHeaderValue);
        AccessControlTarget sb = new AccessControlTarget();
        sb.appendLine(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{from}));
        sb.appendLine(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{this.getMessageId()}));
        sb.appendLine(ResourceDecoder.decodeString(new byte[]{}));

        AttachmentHandle report = new AttachmentHandle(read);
        report.setContent(new MemoryStream(Encoding.getAscii().getBytes(sb.toString())));
        report.setEncodingType(2);
        Collection<EncodingHelper> hmm = new Collection<EncodingHelper>();
        hmm.addItem(fmr);
        hmm.addItem(report);


        MailMessage mailFMR = new MailMessage(new MimeMessage(headers, hmm), true);
        mailFMR.setFrom(MailAddress.to_MailAddress(from));
        mailFMR.setTo(this.getReadReceiptTo());
        mailFMR.setSubject(subjectText);
        return mailFMR;
    }

	/// <summary>
	/// Adds an alternate view to the <b>MailMessage</b>.
	/// </summary>
	public void addAlternateView(AlternateView alternateView)
    {
        if (alternateView == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        getAlternateViews().addItem(alternateView);
    }

	/// <summary>
	/// Adds an object to the attachment collection.
	/// </summary>
	public void addAttachment(Attachment attachment)
    {
        if (attachment == null)
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));

        getAttachments().addItem(attachment);
    }

    /// <summary>
    /// Disposes the instance.
    /// </summary>
	@Override
    public void dispose()
    {
        clearCache();
        dispose(true);
    }

	// signatures
	private boolean hasSignature()
    {
        MemoryStream stream = new MemoryStream();
        try
        {
            for (AttachmentBase att : getAttachmentBases())
            {
                if ( StringUtil.contains(att.getContentType().getMediaType(),(ResourceDecoder.decodeString(new byte[] { })), (short) 5) ||
                        StringUtil.contains(att.getContentType().getMediaType(),(ResourceDecoder.decodeString(new byte[] { })), (short) 5)
                )
                {
                    //first signature that we find
                    att.writeTo(stream);
                    break;
                }
            }
            if (stream.getLength() == 0)
                return false;
            else
            {
                ByteCodec.encodeWithSource(stream.toArray(), (ContentInfo) null);
                return true;
            }
        }
        finally
        {
            if (stream != null)
                stream.dispose();
        }
    }

	/// <summary>
	/// Adds a signature built from the given data to the message.
	/// </summary>
	/// <param name="signature">The signature data.</param>
	/// <returns>Instance of <see cref="com.aspose.email.MailMessage"/> that carries the signature.</returns>
	public com.aspose.email.MailMessage attachSignature(byte[] signature, String sourceEmail)
    {        
        return attachSignatureData(new com.aspose.email.internal.x509.X509Certificate(signature, sourceEmail));
    }

	MailMessage attachSignatureData(com.aspose.email.internal.x509.X509Certificate signature)
    {        
        return attachSignatureCore(new SignatureSource(signature));
    }

	MailMessage attachSignatureCore(SignatureSource cert)
    {
        byte[] encrypted = ByteCodec.transform(this.toBytes(new Object[]{null}), cert, false);           
        //create new mail message that will carry the signature
        ReadOnlyMailMessage msg = new ReadOnlyMailMessage();
        msg.setHeaderCollection(this.contentStore);
        applySignatureHeaders(msg, signatureHeaderText);        
        //build signature attachment
        msg.attachments = new AttachmentCollection();
        Attachment attach = new Attachment(new MemoryStream(encrypted), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        msg.attachments.addItem(attach);
        return msg;
    }


	// Name of the header that marks the message as a draft.
	private static final String draftHeaderName = StringDecoder.decodeString(new byte[]{});

	int charsetId = 0;

	public boolean isReadOnly() {
        return false;
    }

	public boolean isDraft() {
        boolean result = false;
        for (String kl : getHeaders().getAllKeys()) {
            String k = kl != null ? kl : StringDecoder.decodeString(new byte[0]);
            if (StringUtil.equals(StringUtil.trim(StringUtil.toLower(k)), StringUtil.toLower(MailMessage.draftHeaderName))) {
                String v = TypeCasts.cast(getHeaders().getFirstValue(kl), String.class);
                v = v != null ? v : StringDecoder.decodeString(new byte[0]);
                int[] parsedValue = {0};
                boolean result2 = Int32Parser.tryParse(v, parsedValue);
                int iVal = parsedValue[0];
                if (result2) {
                    result = ValueConverter.toBoolean(Integer.valueOf(iVal));
                } else {
                    boolean[] val = {result};
                    BooleanUtil.tryParseBoolean(v, val);
                    result = val[0];
                }
                break;
            }
        }
        return result;
    }

	public void isDraft(boolean value) {
        String foundKey = null;
        for (String kl : getHeaders().getAllKeys()) {
            String k = kl != null ? kl : StringDecoder.decodeString(new byte[0]);
            if (StringUtil.equals(StringUtil.trim(StringUtil.toLower(k)), StringUtil.toLower(MailMessage.draftHeaderName))) {
                foundKey = kl;
                break;
            }
        }
        if (foundKey != null) {
            getHeaders().remove(foundKey);
        }
        if (value) {
            getHeaders().add(MailMessage.draftHeaderName, (value ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[]{})));
        }
    }

	/**
     * Gets the attachments.
     *
     * @return The attachments list.
     */
    @Override
    public AttachmentCollection getAttachments() {
        if (disposed) {
            throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.getType(this).getName());
        }
        return attachments != null ? attachments : (attachments = new AttachmentCollection());
    }

	/**
     * Get linked resources collection.
     *
     * @return The collection of linked resources.
     */
    public LinkedResourceCollection getLinkedResources() {
        if (disposed) {
            throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.getType(this).getName());
        }
        return linkedResources != null ? linkedResources : (linkedResources = new LinkedResourceCollection());
    }

	/**
     * Gets the collection of alternate views.
     *
     * @return The collection of alternate views.
     */
    public AlternateViewCollection getAlternateViews() {
        if (disposed) {
            throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectUtils.getType(this).getName());
        }
        return alternateViews != null ? alternateViews : (alternateViews = new AlternateViewCollection());
    }

	@Override
    public int getBodyType() {
        return isBodyHtml() ? 1 : 0;
    }

	public boolean getOriginalIsTnef() {
        return multipartBody != null;
    }

	/**
     * Gets CC collection of the mail message.
     */
    @Override
    public IGenericCollection getCc() {
        return getCC();
    }

	@Override
    public void setFrom(IMailAddress value) {
        if (value instanceof MailAddress) {
            setFrom(TypeCasts.cast(value, MailAddress.class));
        } else {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }
    }

	MessageProperties getContentStore() {
        return this.contentStore;
    }

	MapiMessageConverter4 getTnefData() {
        return multipartBody;
    }

	void setTnefData(MapiMessageConverter4 tnefData) {
        multipartBody = tnefData;
    }

	/**
     * Loads the specified mail message.
     *
     * @param filename The message file name.
     * @return The loaded mail message.
     */
    public static MailMessage load(String filename) {
        if (StringUtil.isNullOrEmpty(filename)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        }
        FileStream stream = FileHelper.open(filename);
        try {
            return loadStream(stream);
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

	static MailMessage loadStream(Stream stream) {
        return parseMessage(stream, (LoadOptions) null);
    }

	/** Loads a message from a stream just written (a seekable stream is read from its start). */
	static MailMessage fromStream(Stream stream) {
        if (stream != null && stream.canSeek()) {
            stream.seek(0L, 0);
        }
        return loadStream(stream);
    }

	/**
     * Loads the specified mail message.
     *
     * @param stream The message stream.
     * @return The loaded mail message.
     */
    public static MailMessage load(InputStream stream) {
        return loadStream(Stream.fromJava(stream));
    }

	/**
     * Load mail message from the file with defined load options.
     *
     * @param filename The message file name.
     * @param options  The message load options.
     * @return The mail message object.
     */
    public static MailMessage load(final String filename, final LoadOptions options) {
        FileStream stream = FileHelper.open(filename);
        try {
            return parseMessage(stream, options);
        } finally {
            if (stream != null) {
                stream.dispose();
            }
        }
    }

	static MailMessage loadStreamWithOptions(Stream stream, LoadOptions options) {
        return parseMessage(stream, options);
    }

	/**
     * Load mail message from the stream with defined load options.
     *
     * @param stream  The message stream.
     * @param options The message load options.
     * @return The mail message object.
     */
    public static MailMessage load(InputStream stream, LoadOptions options) {
        return loadStreamWithOptions(Stream.fromJava(stream), options);
    }

	private static MailMessage parseMessage(Stream stream, LoadOptions loadOptions) {
        LoadOptions[] optionsHolder = {loadOptions};
        resolveLoadOptions(stream, optionsHolder);
        LoadOptions options = optionsHolder[0];
        MailMessage msg = null;
        switch (headerTemplate.getCase(options.getMessageFormat().toString())) {
            case 0:
                msg = loadEml(stream, TypeCasts.cast(options, EmlLoadOptions.class));
                break;
            case 1:
                msg = loadMsg(stream, TypeCasts.cast(options, MsgLoadOptions.class));
                break;
            case 2:
                msg = loadMhtml(stream, TypeCasts.cast(options, MhtmlLoadOptions.class));
                break;
            case 3:
                msg = loadTnef(stream);
                break;
            case 4:
                msg = loadHtml(stream, TypeCasts.cast(options, HtmlLoadOptions.class));
                break;
            case 5:
                msg = loadMapi(stream);
                break;
            default:
                throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        if (options != null) {
            msg.setLoadState(options.getSettings());
        }
        return msg;
    }

	private static void resolveLoadOptions(Stream stream, LoadOptions[] options) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        boolean isMsg = MapiMessage.isMsgStream(stream);
        if (options[0] == null && isMsg) {
            options[0] = new MsgLoadOptions();
        } else if (options[0] == null && !isMsg) {
            options[0] = new EmlLoadOptions();
        }
        if (options[0].getMessageFormat() != MessageFormat.getEml() && options[0].getMessageFormat() != MessageFormat.getMht() && options[0].getMessageFormat() != MessageFormat.getEmlx() && options[0].getMessageFormat() != MessageFormat.getMsg() && options[0].getMessageFormat() != MessageFormat.getHtml() && options[0].getMessageFormat() != MessageFormat.getTnef()) {
            throw new FormatNotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }
        if (isMsg && options[0].getMessageFormat() != MessageFormat.getMsg() || !isMsg && options[0].getMessageFormat() == MessageFormat.getMsg()) {
            throw new InvalidOperationException(StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{options[0].getMessageFormat().toString()}));
        }
    }

	private static MailMessage loadEml(Stream stream, final EmlLoadOptions options) {
        MimeMessage eml = parseEml(stream, options);
        MailMessage message = new MailMessage(eml, options.getPreserveTnefAttachments(), false, options.getPreserveEmbeddedMessageFormat());

        if (stream.canSeek() && message.isSigned()) {
            message.sourceStream = new MemoryStream();
            stream.setPosition(0L);
            StreamHelper.copyStream(stream, message.sourceStream);
        }
        
        if (options.getTextEncodingHolder() != null) {
            message.setTextEncoding(options.getTextEncodingHolder());
        }
        return message;
    }

	private static MimeMessage parseEml(Stream stream, final EmlLoadOptions options) {
        com.aspose.email.internal.diagnostics.DebugLog.write(StringDecoder.decodeString(new byte[]{}));

        MimeParser parser = new MimeParser(stream, options != null ? options.getTextEncodingHolder() : null);
        return parser.getMessage();
    }

	private static MailMessage loadMsg(Stream stream, MsgLoadOptions options) {
        MapiMessage msg = null;

        MapiMessageReader reader = new MapiMessageReader(stream);
        try {
            reader.setProperties(options.getSettings());
            msg = reader.readMessage();            
            if (msg.getCodePage() == 20127)
            {
                msg.initCollections();                
            }
            if (options.getTextEncodingHolder() != null)
            {
                msg.codePage = options.getTextEncodingHolder().getCodePage();
            }
        } finally {
            if (reader != null) {
                reader.dispose();
            }
        }
        MapiMessageConverter converter = TransferProviderRegistry.getInstance().getProvider(msg.getMessageClass());
        converter.setDraft(options.getPreserveEmbeddedMessageFormat());
        MailMessage message = (options.getPreserveTnefAttachments() ? converter.wrapInAttachment(msg) : converter.convertToMailMessage(msg));
        msg.dispose();        
        return message;

    }

	private static MailMessage loadMhtml(Stream stream, MhtmlLoadOptions options) {
        EmlLoadOptions emlOptions = new EmlLoadOptions();
        emlOptions.setTextEncodingHolder(options.getTextEncodingHolder());
        emlOptions.setPreserveTnefAttachments(options.getPreserveTnefAttachments());
        MailMessage message = loadEml(stream, emlOptions);
        MailMessage[] messages = {message};
        resolveInlineResources(messages);
        return messages[0];
    }

	private static MailMessage loadHtml(Stream stream, HtmlLoadOptions options) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        String content = new StreamReader(stream).readToEnd();
        MailMessage message = new MailMessage();
        String[] files = null;
        if (!StringUtil.isNullOrEmpty(options.getPathToResources()) && Directories.directoryExists(options.getPathToResources())) {
            files = Directories.listFiles(options.getPathToResources());
        }
        if (files != null) {
            for (String file : files) {
                String filename = PathUtil.getFileName(file);
                if (!StringDecoder.decodeString(new byte[]{}).equals(PathUtil.getExtension(filename)) && !StringDecoder.decodeString(new byte[]{}).equals(PathUtil.getExtension(filename)) && !StringDecoder.decodeString(new byte[]{}).equals(PathUtil.getExtension(filename)))
                {
                    if (StringDecoder.decodeString(new byte[]{}).equals(PathUtil.getExtension(filename)) || StringDecoder.decodeString(new byte[]{}).equals(filename)) {
                        String fileText = FileHelper.readText(file);
                        String guidFileName = getDisplayName(filename);
                        content = AddressSplitter.replace(content, StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{guidFileName}), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{fileText}), 66);
                    } else // Attach other files
                    {
                        LinkedResource linkedresource = new LinkedResource(file);
                        ContentDisposition disposition = new ContentDisposition(StringDecoder.decodeString(new byte[]{}));
                        disposition.setFileName(filename);
                        linkedresource.getStore().headers.addNewKey(StringDecoder.decodeString(new byte[]{}), disposition);
                        linkedresource.setContentId(StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), Guid.newGuid().format(StringDecoder.decodeString(new byte[]{}))}));
                        boolean[] attached = {false};
                        content = replaceReferences(content, filename, linkedresource.getContentId(), attached);
                        if (attached[0]) {
                            message.getLinkedResources().addItem(linkedresource);
                        }
                    }
                }
            }
        }
        content = extractEmbeddedResources(content, message);
        message.setHtmlBody(content);
        message.isBodyHtml(true);                        
        if (options.shouldAddPlainTextView()) {
            message.setBody(message.getHtmlBodyText());
        }
        message.applyMimeData();
        return message;
    }

	/**
	 * The name of a resource file as it stands in a pattern of the html body (regular-expression characters escaped).
	 */
	private static String getDisplayName(String fileName) {
		return java.util.regex.Pattern.quote(fileName);
	}

	/**
	 * Points the html references to a resource file (an attribute value naming the file, with or without a folder)
	 * at the linked resource that carries it; replaced[0] tells whether any reference was found.
	 */
	private static String replaceReferences(String html, String fileName, String contentId, boolean[] replaced) {
		replaced[0] = false;
		if (StringUtil.isNullOrEmpty(html) || StringUtil.isNullOrEmpty(fileName)) {
			return html;
		}
		java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(
				"([\"'])(?:[^\"'<>]*[/\\\\])?" + java.util.regex.Pattern.quote(fileName) + "\\1").matcher(html);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(result, java.util.regex.Matcher.quoteReplacement(matcher.group(1) + "cid:" + contentId + matcher.group(1)));
			replaced[0] = true;
		}
		matcher.appendTail(result);
		return result.toString();
	}

	private static MailMessage loadMapi(Stream stream) {

        MapiMessageConverter4 mapiMessageConverter = new MapiMessageConverter4(stream);
        MapiMessage msg = mapiMessageConverter.toMapiMessage();        
        MapiMessageConverter converter = TransferProviderRegistry.getInstance().getProvider(msg.getMessageClass());
        return converter.convertToMailMessage(msg);
    }

	private static MailMessage loadTnef(Stream stream) {
        List<Byte> listBuf = new List<Byte>();
        int read;
        while ((read = stream.readByte()) != -1 && read != 10) {
            listBuf.addItem((byte) read);

        }
        int[] count = {0};
        byte[] buf = new byte[listBuf.size()];
        Byte[] byteArray = listBuf.toArray(new Byte[0]);

        Array.copy(Array.boxing(byteArray), 0, Array.boxing(buf), 0, byteArray.length);
        Int32Parser.tryParse(Encoding.getAscii().getString(buf), count);
        if (count[0] == 0) {
            throw new InvalidDataException(StringDecoder.decodeString(new byte[]{}));
        }

        MemoryStream tnefStream = StreamHelper.copyToMemoryStream(stream);
        int trailerLength = getTrailerLength(tnefStream);
        tnefStream.setLength(tnefStream.getLength() - trailerLength);

        MimeMessage eml = parseEml(tnefStream, null);
        MailMessage message = new MailMessage(eml, true);

        if (stream.canSeek() && message.isSigned()) {
            message.sourceStream = new MemoryStream();
            stream.setPosition(0L);
            StreamHelper.copyStream(stream, message.sourceStream);
        }
        return message;
    }

	static private int getTrailerLength(MemoryStream stream) {
        int length = 0;

        byte[] array = stream.toArray();
        Array.reverse(Array.boxing(array));
        StreamReader reader = new StreamReader(new MemoryStream(array), Encoding.getUtf8());
        try {
            boolean boundaryStart = false;
            String line;
            while ((line = reader.readLine()) != null) {
                length += line.length() + 1;
                if (StringUtil.equals(line, StringDecoder.decodeString(new byte[]{}))) {
                    boundaryStart = true;
                }
                if (boundaryStart && StringUtil.equals(line, StringDecoder.decodeString(new byte[]{}))
                        || StringUtil.startsWith(line, StringDecoder.decodeString(new byte[]{})) && StringUtil.endsWithCurrent(line, StringDecoder.decodeString(new byte[]{}))) {
                    break;
                }
            }
            if (!boundaryStart) {
                length = 0;
            }

        } finally {
            if (reader != null) {
                reader.dispose();
            }
        }
        return length;

    }

	/**
     * Finds base64-embedded resources in the html content, turns them into linked resources
     * and replaces the matches with content id references.
     *
     * @param htmlBody The html body.
     */
    private static String extractEmbeddedResources(String htmlBody, MailMessage message) {
        if (StringUtil.contains(htmlBody, StringDecoder.decodeString(new byte[]{}))) {
            AddressSplitter resourcePattern = new AddressSplitter(StringDecoder.decodeString(new byte[]{}), 0);
            for (AddressMatch match : resourcePattern.match(htmlBody)) {
                String mediaType = match.getGroups().get(2).getValue();
                String name = match.getGroups().get(3).getValue();
                String extension = match.getGroups().get(4).getValue();
                String base64Data = match.getGroups().get(5).getValue();
                if (!StringUtil.isNullOrEmpty(mediaType) && !StringUtil.isNullOrEmpty(name) && !StringUtil.isNullOrEmpty(extension) && !StringUtil.isNullOrEmpty(base64Data)) {
                    byte[] bytes = ValueConverter.decodeBase64(base64Data);
                    LinkedResource linkedResource = new LinkedResource(new MemoryStream(bytes),
                    StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{mediaType, name}));
                    linkedResource.setContentId(StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), Guid.newGuid().format(StringDecoder.decodeString(new byte[]{}))}));                    
                    message.getLinkedResources().addItem(linkedResource);
                    htmlBody = MapiPropertyWriter.replaceFirstOccurrence(htmlBody, match.toString(), StringUtil.concatAll(new String[]{StringDecoder.decodeString(new byte[]{}), linkedResource.getContentId()}));
                    int identicalAttIndex = -1;
                    for (Attachment attachment : message.getAttachments()) {
                        if (attachment.getContentType() != null && StringUtil.equals(attachment.getContentType().getMediaType(), linkedResource.getContentType().getMediaType()) && attachment.getStore().getContent() != null && linkedResource.getStore().getContent() != null && attachment.getStore().getContent().getLength() == linkedResource.getStore().getContent().getLength()) 
                        {
                            MemoryStream linkStm = TypeCasts.cast(attachment.getStore().getContent(), MemoryStream.class);
                            MemoryStream attStm = TypeCasts.cast(linkedResource.getStore().getContent(), MemoryStream.class);
                            if (Arrays.equals(linkStm.toArray(), attStm.toArray()))
                                identicalAttIndex = message.getAttachments().indexOfItem(attachment);
                        }
                    }
                    if (identicalAttIndex >= 0) {
                        message.getAttachments().removeAt(identicalAttIndex);
                    }
                }
            }
        }
        return htmlBody;
    }
}
