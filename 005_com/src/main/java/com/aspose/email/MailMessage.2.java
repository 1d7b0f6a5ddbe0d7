/*
 * Loads and exposes an e-mail message. The static load overloads send files and streams into
 * parseMessage. parseMessage first checks the load options and fills them in by testing whether
 * the stream holds an MSG container, then picks a reader by message format: EML, MSG, MHTML, EMLX,
 * HTML or TNEF. Each reader builds a MailMessage, either directly from a parsed MimeMessage or by
 * converting a MapiMessage through the converter MessageFactory picks for its message class.
 * Instance members read and edit headers such as the draft marker, and lazily recreate the
 * attachment, linked-resource and alternate-view collections, throwing once disposed is set.
 */
package com.aspose.email;

import com.aspose.email.internal.fileio.DirectoryUtils;
import com.aspose.email.internal.io.FileUtils;
import com.aspose.email.internal.fileio.PathUtils;
import com.aspose.email.internal.lang.TypeCast;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.util.BooleanParser;
import com.aspose.email.internal.util.Convert;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.system.ObjectType;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.encoding.CodePage;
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
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

import java.io.InputStream;

/**
 * Represents an e-mail message.
 */
public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable<MailMessage> {
    private static final String CONSTANT_STRING = StringDecoder.decode(new byte[]{});
    private static final String DRAFT_HEADER = StringDecoder.decode(new byte[]{});
    private static final byte[] CONSTANT_BYTES = {};
    /**
     * These collections are created up front, but each getter also recreates its collection if the
     * field has been set to null, so callers never receive null.
     */
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    AttachmentCollection attachments = new AttachmentCollection();
    LinkedResourceCollection linkedResources = new LinkedResourceCollection();
    boolean updated = false;
    /**
     * Checked by getAttachments, getLinkedResources and getAlternateViews, which throw
     * ObjectDisposedException while it is true.
     */
    boolean disposed = false;
    int messageState = 0;
    boolean streamOwned = false;

    /**
     * Gets a value indicating whether the message is encrypted.
     */
    public boolean isEncrypted() {
        // Looks up the header that KnownHeaders names for index 8. TypeCast.as gives null when
        // that header is missing or is not a ContentType, and the null check below then skips the
        // header test.
        ContentType type = TypeCast.as(envelope.getHeaders().get(KnownHeaders.getName(8)), ContentType.class);
        // Because && binds tighter than ||, the result is true in two cases. The first is when the
        // media type equals one of three decoded names, and its parameters contain the decoded key
        // with the decoded value. The second is when hasEncryptedParts reports encrypted parts,
        // whatever the header says.
        if (type != null && (StringHelper.equals(type.getMediaType(),
                StringDecoder.decode(new byte[]{}), (short) 5) || StringHelper.equals(type.getMediaType(),
                StringDecoder.decode(new byte[]{}), (short) 5) || StringHelper.equals(type.getMediaType(),
                StringDecoder.decode(new byte[]{}),
                (short) 5)) && type.getParameters()
                .containsKey(StringDecoder.decode(new byte[]{}))
                && StringHelper.equals(type.getParameters()
                .get_Item(StringDecoder.decode(new byte[]{})),
                StringDecoder.decode(new byte[]{}), (short) 5)
                || hasEncryptedParts()) {
            return true;
        }
        return false;
    }

    /**
     * Always false, so the message is reported as editable.
     */
    public boolean isReadOnly() {
        return false;
    }

    /**
     * Gets a value indicating whether the message is marked as a draft.
     */
    public boolean isDraft() {
        // Stays false when no header key matches the draft header name.
        boolean draft = false;
        String[] allKeys = getHeaders().getAllKeys();
        int length = allKeys.length;
        int index = 0;
        while (index < length) {
            String key = allKeys[index];
            String keyText = key;
            // A null key is compared as decoded text, so the lowercase and trim calls never see
            // null.
            if (keyText == null) {
                keyText = StringDecoder.decode(new byte[0]);
            }
            // Keys are trimmed and lowercased invariantly before comparing. Header name case and
            // surrounding whitespace therefore do not matter. Only the first matching key is read,
            // because the loop breaks after it.
            if (!StringHelper.equalsNullSafe(StringHelper.toLowerInvariant(StringHelper.trim(StringHelper.toLowerInvariant(keyText))),
                    StringHelper.toLowerInvariant(DRAFT_HEADER))) {
                index++;
                continue;
            }
            String value = TypeCast.as(getHeaders().getValue(key), String.class);
            if (value == null) {
                value = StringDecoder.decode(new byte[0]);
            }
            String text = value;
            int[] number = {0};
            // A numeric value goes through Convert.toBoolean, so any nonzero integer means draft.
            // For example "2" gives true and "0" gives false. Any other text is handed to
            // BooleanParser.
            boolean isNumber = IntegerParser.tryParse(text, number);
            int parsedNumber = number[0];
            if (isNumber) {
                draft = Convert.toBoolean(Integer.valueOf(parsedNumber));
            } else {
                // The one-element array is seeded with the current result and receives whatever
                // BooleanParser writes into it.
                boolean[] parsed = {draft};
                BooleanParser.tryParse(text, parsed);
                draft = parsed[0];
            }
            break;
        }
        return draft;
    }

    /**
     * Marks or unmarks the message as a draft.
     */
    public void isDraft(boolean value) {
        // Uses the same trimmed, case-insensitive match as the getter and removes only the first
        // matching header. The header is re-added under DRAFT_HEADER only when value is true, so
        // passing false just removes the marker. Repeated true calls leave a single header.
        String draftKey = null;
        for (String key : getHeaders().getAllKeys()) {
            String keyText = key;
            if (keyText == null) {
                keyText = StringDecoder.decode(new byte[0]);
            }
            if (StringHelper.equalsNullSafe(StringHelper.toLowerInvariant(StringHelper.trim(StringHelper.toLowerInvariant(keyText))),
                    StringHelper.toLowerInvariant(DRAFT_HEADER))) {
                draftKey = key;
                break;
            }
        }
        if (draftKey != null) {
            getHeaders().remove(draftKey);
        }
        if (value) {
            getHeaders().add(DRAFT_HEADER, value ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Gets a collection of email attachments.
     */
    @Override
    public AttachmentCollection getAttachments() {
        // Throws once disposed. Otherwise it recreates the collection if it is null, so the
        // returned collection is never null.
        if (disposed) {
            throw new ObjectDisposedException(ObjectType.of(this).getFullName());
        }
        if (this.attachments == null) {
            this.attachments = new AttachmentCollection();
        }
        return attachments;
    }

    /**
     * Get a collection of linked resources
     */
    public LinkedResourceCollection getLinkedResources() {
        if (disposed) {
            throw new ObjectDisposedException(ObjectType.of(this).getFullName());
        }
        if (this.linkedResources == null) {
            this.linkedResources = new LinkedResourceCollection();
        }
        return linkedResources;
    }

    /**
     * Get a collection of the alternative views for the content BODY of the email
     * message.
     */
    public AlternateViewCollection getAlternateViews() {
        if (disposed) {
            throw new ObjectDisposedException(ObjectType.of(this).getFullName());
        }
        if (this.alternateViews == null) {
            this.alternateViews = new AlternateViewCollection();
        }
        return alternateViews;
    }
    /**
     * Gets the body type of the MailMessage.
     */
    @Override
    public int getBodyType() { return isBodyHtml() ? 1 : 0; }
    /**
     * Gets if source MailMessage containing TNEF data.
     */
    public boolean getOriginalIsTnef() {
        // A TNEF origin is judged only by whether a TnefDocument was stored through setTnefSource.
        return this.contentHolder != null;
    }

    /**
     * Gets a collection of "cc" addresses.
     */
    @Override
    public IGenericCollection getCc() {
        // Returns the same collection as getCC.
        return getCC();
    }

    /**
     * Sets the from address.
     */
    @Override
    public void setFrom(IMailAddress value) {
        // Any IMailAddress that is not a MailAddress, including null, fails instanceof and is
        // rejected. The cast that follows therefore never gives null.
        if (!(value instanceof MailAddress)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }
        setFrom(TypeCast.as(value, MailAddress.class));
    }

    /**
     * Holds the MIME-level context whose headers isEncrypted inspects. getMimeEntity returns it as
     * is.
     */
    MessageContext envelope;

    /**
     * Gets the mime entity.
     */
    MessageContext getMimeEntity() {
        return envelope;
    }
    
    TnefDocument getTnefSource() {
        return contentHolder;
    }
    
    void setTnefSource(TnefDocument value) {
        contentHolder = value;
    }
    
    /**
     * Null unless a TNEF source was set. getOriginalIsTnef depends on this.
     */
    private TnefDocument contentHolder;

    /**
     * Filled only when a signed message is loaded from a seekable EML or EMLX stream. It then
     * holds a copy of the whole stream from position 0.
     */
    Stream originalStream;

    /**
     * Loads a new instance of MailMessage from the specified file.
     * 
     * @return new instance of MailMessage.
     * @param fileName The file to be load.
     */
    public static MailMessage load(String fileName) {
        // Null or empty names are rejected before any file is opened.
        if (StringHelper.isNullOrEmpty(fileName)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
        FileStream fs = FileUtils.openRead(fileName);
        // The file stream is disposed in finally, whether parsing returns a message or throws.
        try {
            return loadFromStream(fs);
        } finally {
            if (fs != null)
                fs.dispose();
        }
    }
    
    static MailMessage loadFromStream(Stream stream) {
        return parseMessage(stream, null);
    }
    /**
     * Loads a new instance of MailMessage from the specified input stream.
     * 
     * @return new instance of MailMessage.
     * @param stream The input stream to be load.
     */
    public static MailMessage load(InputStream stream) {
        return loadFromStream(Stream.fromJava(stream));
    }

    /**
     * Loads a new instance of MailMessage from the specified file by specified LoadOptions.
     * 
     * @return new instance of MailMessage.
     * @param fileName The file to be load.
     */
    public static MailMessage load(String fileName, LoadOptions loadOptions) {
        FileStream fs = FileUtils.openRead(fileName);
        try {
            return parseMessage(fs, loadOptions);
        } finally {
            if (fs != null)
                fs.dispose();
        }
    }

    static MailMessage loadFromStreamWithOptions(Stream stream, LoadOptions loadOptions) {
        return parseMessage(stream, loadOptions);
    }
    /**
     * Loads a new instance of MailMessage from the specified input stream by specified options.
     * 
     * @return new instance of MailMessage.
     * @param stream The input stream to be load.
     */
    public static MailMessage load(InputStream stream, LoadOptions loadOptions) {
        return loadFromStreamWithOptions(Stream.fromJava(stream), loadOptions);
    }

    private static MailMessage parseMessage(Stream stream, LoadOptions loadOptions) {
        // The one-element array lets validateLoadOptions replace null options with a default
        // suited to the stream.
        LoadOptions[] options = {loadOptions};
        validateLoadOptions(stream, options);
        LoadOptions resolvedOptions = options[0];
        MailMessage mailMessage = null;
        // Picks a loader by the position of the format's name in formatNames: 0 EML, 1 MSG, 2
        // MHTML, 3 EMLX, 4 HTML, 5 TNEF. For example, default MsgLoadOptions lead to index 1 and
        // loadMsg. A name not in the list gives -1 and the default branch throws. TypeCast.as
        // gives null when the options object is not the matching subclass.
        switch (formatNames.indexOf(resolvedOptions.getMessageFormat().toString())) {
            case 0:
                mailMessage = loadEml(stream, TypeCast.as(resolvedOptions, EmlLoadOptions.class));
                break;
            case 1:
                mailMessage = loadMsg(stream, TypeCast.as(resolvedOptions, MsgLoadOptions.class));
                break;
            case 2:
                mailMessage = loadMhtml(stream, TypeCast.as(resolvedOptions, MhtmlLoadOptions.class));
                break;
            case 3:
                mailMessage = loadEmlx(stream);
                break;
            case 4:
                mailMessage = loadHtml(stream, TypeCast.as(resolvedOptions, HtmlLoadOptions.class));
                break;
            case 5:
                mailMessage = loadTnef(stream);
                break;
            default:
                throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // Copies the options' signature-removal setting onto the loaded message.
        if (resolvedOptions != null) {
            mailMessage.setRemoveSignature(resolvedOptions.shouldRemoveSignature());
        }
        return mailMessage;
    }
    
    private static void validateLoadOptions(Stream stream, LoadOptions[] loadOptions) {
        // A null stream or one that cannot be read is rejected before any sniffing.
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // update loadOptions according to loaded stream (msg or eml)
        boolean isMsg = MapiMessage.isMsgStream(stream);
        if (loadOptions[0] == null && isMsg) {
            loadOptions[0] = new MsgLoadOptions();
        } else if (loadOptions[0] == null && !isMsg) {
            loadOptions[0] = new EmlLoadOptions();
        }
        // check loadOptions, detect incorrect settings
        if (loadOptions[0].getMessageFormat() != MessageFormat.getEml() && loadOptions[0].getMessageFormat() != MessageFormat.getMht() && loadOptions[0].getMessageFormat() != MessageFormat.getEmlx() && loadOptions[0].getMessageFormat() != MessageFormat.getMsg() && loadOptions[0].getMessageFormat() != MessageFormat.getHtml() && loadOptions[0].getMessageFormat() != MessageFormat.getTnef()) {
            throw new FormatNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
        // The chosen format must agree with the stream: MSG data only with the Msg format, and
        // non-MSG data never with it. For example, EmlLoadOptions on an MSG file raise
        // InvalidOperationException.
        if ((isMsg && loadOptions[0].getMessageFormat() != MessageFormat.getMsg()) || (!isMsg && loadOptions[0].getMessageFormat() == MessageFormat.getMsg())) {
            throw new InvalidOperationException(StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{loadOptions[0].getMessageFormat().toString()}));
        }
    }
    
    private static MailMessage loadTnef(Stream stream) {
        // The TNEF stream becomes a MapiMessage, which is converted by the converter registered
        // for its message class.
        TnefDocument tnefDocument = new TnefDocument(stream);
        MapiMessage mapiMessage = tnefDocument.toMapiMessage();
        MailMessage message = MessageFactory.getInstance().getConverter(mapiMessage.getMessageClass()).convert(mapiMessage);
        return message;
    }
    
    private static MailMessage loadMhtml(Stream stream, MhtmlLoadOptions options) {
        // MHTML is read as EML, with only the preferred encoding and the TNEF-preservation flag
        // copied over.
        EmlLoadOptions loadOptions = new EmlLoadOptions();
        loadOptions.setPreferredEncoding(options.getPreferredEncoding());
        loadOptions.setPreserveTnefAttachments(options.getPreserveTnefAttachments());
        MailMessage result = loadEml(stream, loadOptions);
        // processInlineResources receives an array so it can swap in a different message, which is
        // why resultArr[0] is returned.
        MailMessage[] resultArr = new MailMessage[] { result };
        processInlineResources(resultArr);
        return resultArr[0];
    }
    
    private static MailMessage loadEml(Stream stream, EmlLoadOptions options) {
        EmlReader r = new EmlReader(stream);
        r.setPreferredEncoding(options.getPreferredEncoding());
        MimeMessage msg = r.readMessage();
        MailMessage message = new MailMessage(msg, options.getPreserveTnefAttachments(), false);
        // For signed messages the stream is rewound to absolute position 0, not to where reading
        // began, and copied in full into memory.
        if (stream.canSeek()) {
            if (message.isSigned()) {
                message.originalStream = new MemoryStream();
                stream.setPosition(0);
                StreamCopier.copy(stream, message.originalStream);
            }
        }
        // A preferred encoding given in the options is also set on the finished message, not only
        // on the reader.
        if (options.getPreferredEncoding() != null) {
            message.setPreferredEncoding(options.getPreferredEncoding());
        }
        return message;
    }
    
    private static MailMessage loadEmlx(Stream stream) {
        int lineLength = -1;
        List<Byte> lineBytes = new List<Byte>();
        int buffer;
        // Reads the first line byte by byte until LF (0x0a) or end of stream. The LF itself is
        // consumed and not stored.
        while ((buffer = stream.readByte()) != -1 && ((byte)buffer) != 0x0a) {
            lineBytes.addItem((byte)buffer);
        }
        int[] lengthResult = {0};
        // The boxed Byte list is copied into a primitive array so the ASCII code page can decode
        // it.
        Byte[] boxedArray = lineBytes.toArray(new Byte[0]);
        byte[] unboxedArray = new byte[boxedArray.length];
        Array.copy(Array.boxing(boxedArray), 0, Array.boxing(unboxedArray), 0, boxedArray.length);
        IntegerParser.tryParse(CodePage.getAscii().getString(unboxedArray), lengthResult);
        // A line that does not parse, or parses to 0, leaves 0 in the result and is rejected.
        if (lengthResult[0] == 0) {
            throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
        }
        // The rest of the stream goes into memory. The measured trailing bytes are then cut off
        // with setLength, so EmlReader sees only the message part.
        MemoryStream msgStream = StreamCopier.toMemoryStream(stream);
        // trailing data length
        int trailingLength = getTrailingLength(msgStream);
        msgStream.setLength(msgStream.getLength() - trailingLength);
        EmlReader r = new EmlReader(msgStream);
        MimeMessage msg = r.readMessage();
        MailMessage message = new MailMessage(msg, true);
        
        if(stream.canSeek()) {
            if(message.isSigned()) {
                message.originalStream = new MemoryStream();
                stream.setPosition(0);
                StreamCopier.copy(stream, message.originalStream);
            }
        }
        return message;
    }
    
    /**
     * Measures how many bytes to trim from the end of the buffer. It reverses every byte and reads
     * lines from the back, counting each line's length plus 1 for its break. For example, if two
     * reversed lines of 5 and 3 characters are read before the stopping line is reached, the
     * running total is 6 + 4 = 10.
     */
    private static int getTrailingLength(MemoryStream msgStream)
    {
        {
            int length = 0;
            boolean empty = false;
            byte[] bytes = msgStream.toArray();
            Array.reverse(Array.boxing(bytes));
            StreamReader reader = new StreamReader(new MemoryStream(bytes), CodePage.getDefault());
            try
            {
                String line;
                while ((line = reader.readLine()) != null)
                {
                    length += line.length() + 1; // 1 is the length of the line break
                    // Once a line has matched the first decoded marker, the same line or any later
                    // line matching the second marker ends the scan with the length counted so
                    // far.
                    if (StringHelper.equalsNullSafe(line, StringDecoder.decode(new byte[]{})))
                    {
                        empty = true;
                    }
                    if (empty && StringHelper.equalsNullSafe(line, StringDecoder.decode(new byte[]{})))
                    {
                        return length;
                    }
                    // A line that starts and ends with the decoded markers returns 0, so nothing
                    // is trimmed. If the loop runs out of lines, the whole counted length is
                    // returned.
                    if (StringHelper.startsWith(line, StringDecoder.decode(new byte[]{})) && StringHelper.endsWith(line, StringDecoder.decode(new byte[]{})))
                    {
                        return 0;
                    }
                }
                return length;
            }
            finally
            {
                // The reader over the reversed copy is disposed on every return path.
                if (reader != null)
                {
                    reader.dispose();
                }
            }
        }
    }
    
    private static MailMessage loadMsg(Stream stream, MsgLoadOptions options) {
        MapiMessageReader msgReader = null;
        MapiMessage mapiMessage = null;
        try {
            // The reader is disposed in finally even if reading throws. The MapiMessage itself is
            // used after that.
            msgReader = new MapiMessageReader(stream);
            mapiMessage = msgReader.readMessage();

            // 20127 is the US-ASCII code page
            if (mapiMessage.codePage == 20127) {
                // The code-page fix runs first, so an explicit preferred encoding below overrides
                // the code page it sets.
                applyCodePages(mapiMessage);
            }
            if (options.getPreferredEncoding() != null) {
                mapiMessage.codePage = options.getPreferredEncoding().getCodePage();
            }
        } finally {
            if (msgReader != null) {
                msgReader.dispose();
            }
        }

        MailMessage message = null;
        // The converter is chosen by message class. The preserving variant is used only when the
        // options ask to keep TNEF attachments.
        if (options.getPreserveTnefAttachments())
            message = MessageFactory.getInstance().getConverter(mapiMessage.getMessageClass()).convertPreservingTnef(mapiMessage);
        else
            message = MessageFactory.getInstance().getConverter(mapiMessage.getMessageClass()).convert(mapiMessage);
        // The MapiMessage is disposed once conversion has produced the MailMessage.
        mapiMessage.dispose();
        return message;
    }
    
    private static MailMessage loadHtml(Stream stream, HtmlLoadOptions options) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // The whole stream is read as text, and the message is built from an empty MailMessage.
        String htmlBody = new StreamReader(stream).readToEnd();
        MailMessage message = new MailMessage();
        
        String[] files = null;
        // Resources are scanned only when the path is non-empty and names a directory. Otherwise
        // the body is used as read.
        if (!StringHelper.isNullOrEmpty((options.getPathToResources())) && DirectoryUtils.isDirectory2(options.getPathToResources())) {
            files = DirectoryUtils.listAll(options.getPathToResources());
        }

        if (files != null) {
            for (String s : files) {
                String current = PathUtils.getFileName(s);
                // Files whose extension matches any of three decoded values are skipped entirely.
                if (!StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(current)) && !StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(current)) && !StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(current))) {
                    // Any other file, unless it has the fourth decoded extension or the decoded
                    // file name, becomes a linked resource. It gets a content disposition carrying
                    // its file name and a content id made of the decoded prefix and a fresh GUID.
                    if (!StringDecoder.decode(new byte[]{}).equals(PathUtils.getExtension(current)) && !StringDecoder.decode(new byte[]{}).equals(current)) {
                        LinkedResource lk = new LinkedResource(s);
                        ContentDisposition cntD = new ContentDisposition(StringDecoder.decode(new byte[]{}));
                        cntD.setFileName(current);
                        lk.getMimePart().headers.set(StringDecoder.decode(new byte[]{}), cntD);
                        lk.setContentId(StringHelper.concat(new String[]{StringDecoder.decode(new byte[]{}), Guid.newGuid().toString(StringDecoder.decode(new byte[]{}))}));
                        boolean[] hasRefs = {false};
                        htmlBody = replaceFirstTag(htmlBody, current, lk.getContentId(), hasRefs);
                        // The resource is attached only when replaceFirstTag reports that the body
                        // referred to the file. Unreferenced files are dropped.
                        if(hasRefs[0])
                        {
                            message.getLinkedResources().addItem(lk);
                        }
                    } else {
                        // In this branch, fileName holds the file's whole text. A regex built from
                        // the markup-stripped name is replaced by that text throughout the body.
                        String fileName = FileUtils.readAllText(s);
                        String id = stripMarkup(current);
                        htmlBody = Regex.replace(htmlBody, StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{id}), StringHelper.format(StringDecoder.decode(new byte[]{}), new Object[]{fileName}), 66);
                    }
                }
            }
        }
        // embedInlineResources may rewrite the body and add to the message before the result
        // becomes the HTML body.
        message.setHtmlBody(embedInlineResources(htmlBody, message));
        message.isBodyHtml(true);
        if (options.shouldAddPlainTextView()) {
            // The plain-text body is derived from the HTML body's text only when the options
            // request a plain-text view.
            message.setBody(message.getHtmlBodyText());
        }
        // Runs after the HTML body, HTML flag and optional plain body are all set.
        message.finalizeBody();
        return message;
    }
}
