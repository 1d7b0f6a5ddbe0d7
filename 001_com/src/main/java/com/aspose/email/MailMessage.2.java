package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.internal.regex.AddressMatch;
import com.aspose.email.internal.regex.AddressSplitter;
import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.binary.Directories;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.binary.PathUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.conversion.TypeCasts;

import java.io.InputStream;
import java.util.Arrays;

/**
 * Represents a mail message.
 */
public class MailMessage extends MailMessageBase implements IMessage, IPreferredTextEncodingProvider, IDisposable,
        IGenericEnumerable<MailMessage> {
   
    // Name of the header that marks the message as a draft.
    private static final String draftHeaderName = StringDecoder.decodeString(new byte[]{});

    AlternateViewCollection alternateViews = new AlternateViewCollection();

    AttachmentCollection attachments = new AttachmentCollection();

    LinkedResourceCollection linkedResources = new LinkedResourceCollection();

    String htmlBody = null;

    boolean bodyIsHtml = false;

    boolean disposed = false;

    MessageProperties contentStore;

    int charsetId = 0;

    private MapiMessageConverter4 multipartBody;

    Stream sourceStream;

    boolean hasChanged = false;

    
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
        switch (childEvents.getFormatIndex(options.getMessageFormat().toString())) {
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
        EncodingHelper2.traceMessage(StringDecoder.decodeString(new byte[]{}));

        MimeParser parser = new MimeParser(stream, options != null ? options.getTextEncodingHolder() : null);
        return parser.getMessage();
    }

    private static MailMessage loadMsg(Stream stream, MsgLoadOptions options) {
        MapiMessage msg = null;

        MapiMessageReader reader = new MapiMessageReader(stream);
        try {
            reader.setProperties(options.getSettings());
            msg = reader.readMessage();            
            if (msg.summaryText == 20127)
            {
                msg.initCollections();                
            }
            if (options.getTextEncodingHolder() != null)
            {
                msg.summaryText = options.getTextEncodingHolder().getCodePage();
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
                        if (attachment.getContentType() != null && StringUtil.equals(attachment.getContentType().getMediaType(), linkedResource.getContentType().getMediaType()) && attachment.getStore().getStream() != null && linkedResource.getStore().getStream() != null && attachment.getStore().getStream().getLength() == linkedResource.getStore().getStream().getLength()) 
                        {
                            MemoryStream linkStm = TypeCasts.cast(attachment.getStore().getStream(), MemoryStream.class);
                            MemoryStream attStm = TypeCasts.cast(linkedResource.getStore().getStream(), MemoryStream.class);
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
