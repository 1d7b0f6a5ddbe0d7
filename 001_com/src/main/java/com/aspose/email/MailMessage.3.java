package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.cms.SignatureSource;
import com.aspose.email.internal.cms.VerificationContext;
import com.aspose.email.FiveValueEnum2;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.tasks.ActionRunner;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

/// <summary>
/// Represents an email message.
/// </summary>
public class MailMessage extends MailEntity implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage>
{
    private final static String sharedText = ResourceDecoder.decodeString(new byte[]{});
    private final static String signatureHeaderText = ResourceDecoder.decodeString(new byte[]{});
    
    private final static String reservedText=ResourceDecoder.decodeString(new byte[] { });

    private Object loadState = new SyncRoot();
    
    /// <summary>
    /// Contains an <see cref="com.aspose.email.AlternateViewCollection"/> collection. 
    /// </summary>
    AlternateViewCollection alternateViews = new AlternateViewCollection();

    /// <summary>
    /// Contains all attachments of the message.
    /// </summary>
    AttachmentCollection attachments = new AttachmentCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();
    String textBody = null;
    String htmlBody = null;
    Encoding bodyEncoding = null;


    boolean bodyIsHtml = false;
    MessageProperties contentStore;
    int charsetId = 0;
    Encoding preferredCharset = null;
    private AlternateView mainView ;
    private MapiMessageConverter4 multipartBody;
    List<String> boundaries =  new List<String>();
    Stream sourceStream;
    boolean hasChanged = false;
    private final Dictionary<PropertyDescriptor, Object> propertyValues = new Dictionary<PropertyDescriptor, Object>();

    /// <summary>
    /// Validates the given message and detects any problems with it. 
    /// </summary>
    /// <param name="fileName">Name of the file containing the message.</param>
    /// <returns>Possible messages validation errors.</returns>
    public static EmlValidationErrorCollection validateMessage(String fileName)
    {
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

        EmlContentValidator validator = new EmlContentValidator(stream);
        return validator.validate();
    }

    /// <summary>
    /// Validates stream with message content.
    /// </summary>
    /// <param name="stream">The stream with message content.</param>
    /// <returns>Possible messages validation errors.</returns>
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
        if (stream == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        reset();
        MimeMessage mime = parseEml(stream, null);
        contentStore = new MessageProperties();
        setupFromHeaders(mime);
        applyMimeData();
    }

    /// <summary>
    /// Populates <see cref="com.aspose.email.MailMessage"/> instance from the content data.
    /// </summary>
    /// <param name="stream">The message content stream.</param>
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

        MailMessage mm = new MailMessage();
        mm.setHeaderCollection(contentStore);

        if (textBody != null)
        {
            mm.textBody = StringUtil.copy(textBody);
        }
        if (htmlBody != null)
        {
            mm.htmlBody = StringUtil.copy(htmlBody);
        }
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
        mm.setTextEncoding(getTextEncoding());
        mm.loadState = loadState;

        if (alternateViews.size() > 0)
        {
            for (int i = 0; i < alternateViews.size(); i++)
                mm.alternateViews.addItem(alternateViews.get_Item(i).deepCopy());
        }
        if (linkedResources.size() > 0)
        {
            for (int i = 0; i < linkedResources.size(); i++)
                mm.linkedResources.addItem(linkedResources.get_Item(i).deepCopy());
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
        if (options == null)
            options = SaveOptions.getDefaultEml();

        applyMimeData();

        prepareBodyEncoding(options);
        if (options.getMailMessageSaveType() == MailMessageSaveType.getEmlFormat() ||
                options.getMailMessageSaveType() == MailMessageSaveType.getEmlxFormat())
        {
            EmlSaveOptions emlSaveOptions = (EmlSaveOptions)TypeCasts.cast(options,EmlSaveOptions.class);
            boolean actualState = hasChanged; 
            hasChanged |= emlSaveOptions.getPreserveOriginalBoundaries();
            MimeHeaderWriter writer = new MimeHeaderWriter(stream);
            if (emlSaveOptions.getMailMessageSaveType().equals(MailMessageSaveType.getEmlxFormat()))
            {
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
            MhtSaveOptions mhtsaveOptions = (MhtSaveOptions)TypeCasts.cast(options,MhtSaveOptions.class);
            boolean actualState = hasChanged;
            hasChanged = mhtsaveOptions.getPreserveOriginalBoundaries();
            prepareMhtMessage(mhtsaveOptions).saveEml(stream);
            hasChanged = actualState;
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getOutlookMessageFormat())
        {
            MapiConversionOptions m = MapiConversionOptions.getASCIIFormat();
            m.setPreserveOriginalDates(((MsgSaveOptions)TypeCasts.cast(options,MsgSaveOptions.class)).getPreserveOriginalDates());
            m.setPreserveSignature(((MsgSaveOptions)TypeCasts.cast(options,MsgSaveOptions.class)).getPreserveSignature());
            if (((MsgSaveOptions)TypeCasts.cast(options,MsgSaveOptions.class)).getSaveAsTemplate())
                MapiMessage.fromMailMessage(this, m).writeTemplateStream(stream);
	        else
    	        MapiMessage.fromMailMessage(this, m).writeMsgStream(stream);        
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getOutlookMessageFormatUnicode())
        {
            MapiConversionOptions m = MapiConversionOptions.getUnicodeFormat();
            m.setPreserveOriginalDates(((MsgSaveOptions)TypeCasts.cast(options,MsgSaveOptions.class)).getPreserveOriginalDates());
            m.setPreserveSignature(((MsgSaveOptions)TypeCasts.cast(options,MsgSaveOptions.class)).getPreserveSignature());
            if (((MsgSaveOptions)TypeCasts.cast(options,MsgSaveOptions.class)).getSaveAsTemplate())
                MapiMessage.fromMailMessage(this, m).writeTemplateStream(stream);
	        else
    	        MapiMessage.fromMailMessage(this, m).writeMsgStream(stream);
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getHtmlFormat())
            saveHtml(stream, (HtmlSaveOptions)TypeCasts.cast(options,HtmlSaveOptions.class));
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
            checkEncoding = ((EmlSaveOptions)TypeCasts.cast(options,EmlSaveOptions.class)).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getMHtmlFormat())
        {
            checkEncoding = ((MhtSaveOptions)TypeCasts.cast(options,MhtSaveOptions.class)).getCheckBodyContentEncoding();
        }
        else if (options.getMailMessageSaveType() == MailMessageSaveType.getHtmlFormat())
        {
            checkEncoding = ((HtmlSaveOptions)TypeCasts.cast(options,HtmlSaveOptions.class)).getCheckBodyContentEncoding();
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
            setTextEncoding(TextEncodingSettings.instance.getEncoding());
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

	/// <summary>
	/// Saves the message to <see cref="OutputStream"/>.
	/// </summary>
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
        read.formatValue(CharsetTable.nameAt(4), reportHeaderValue);
        AccessControlTarget sb = new AccessControlTarget();
        sb.appendLine(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{from}));
        sb.appendLine(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{this.getMessageId()}));
        sb.appendLine(ResourceDecoder.decodeString(new byte[]{}));

        AttachmentHandle report = new AttachmentHandle(read);
        report.setContent(new MemoryStream(Encoding.getAscii().getBytes(sb.toString())));
        report.setEncodingType(2);
        Collection<AttachmentHandle> hmm = new Collection<AttachmentHandle>();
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
                SignatureVerifier.verify((byte[])stream.toArray(), (VerificationContext) null);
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
        return attachSignatureData(new FiveValueEnum2(signature, sourceEmail));
    }

    MailMessage attachSignatureData(FiveValueEnum2 signature)
    {        
        return attachSignatureCore(new SignatureSource(signature));
    }
    
    MailMessage attachSignatureCore(SignatureSource cert)
    {
        byte[] encrypted = SignatureVerifier.transform(this.toBytes(new Object[]{null}), cert, false);           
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
}
