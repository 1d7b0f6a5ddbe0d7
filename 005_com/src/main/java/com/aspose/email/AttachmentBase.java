/*
 * Holds an email attachment's content in a MailPart and exposes its stream, headers, content type,
 * content ID, charset and transfer encoding by delegating to that part. Constructors fill the part
 * from a file, a stream or an existing part; when the given media type matches one fixed value,
 * the source is first loaded as a MailMessage and rewritten into a memory stream. Internal setters
 * replace the content from a string, encoded with a resolved code page, or from raw bytes,
 * disposing the previous data stream first. writeTo and save copy the data stream out, and dispose
 * releases the part, after which stream access and writeTo throw ObjectDisposedException.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.CharsetInfo;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.ObjectEquality;
import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
* Represents base class of attachments of email message.
*/
abstract public class AttachmentBase implements IDisposable {
    /**
     * Set once by dispose(boolean); getStream, setStream and writeTo check it before touching
     * content.
     */
    boolean disposed = false;

    /**
     * The initializer gives every constructor a fresh part to fill; only the MailPart constructor
     * replaces it, and dispose sets it to null.
     */
    MailPart content = new MailPart();

    int attachmentIndex = -1; 

    AttachmentBase() {
    }

    AttachmentBase(MailPart content) {
        if (content == null)
        {
            // Rejecting null here keeps content non-null from construction until disposal.
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        this.content = content;
    }

    AttachmentBase(Stream rfc822, String fileName, String mediaType) {

        // Only a non-empty media type equal to the fixed value triggers re-serialization; any
        // other value, including null, passes the stream through unchanged.
        if (!StringExtensions.isNullOrEmpty(mediaType) && StringExtensions.equals(mediaType, HiddenStringDecoder.decode(new byte[]{}), (short) 5)) {
            MemoryStream newStream = new MemoryStream();
            com.aspose.email.MailMessage.load(rfc822).writeTo(newStream);
            content.setContent(newStream, fileName, mediaType);
        } else {
            content.setContent(rfc822, fileName, mediaType);
        }

    }

    protected AttachmentBase(String fileName) {
        // An empty media type never matches the fixed value, so this path always takes the plain
        // file-copy branch of loadFromFile.
        loadFromFile(fileName, StringExtensions.EMPTY);
    }

    protected AttachmentBase(String fileName, String mediaType) {
        loadFromFile(fileName, mediaType);
    }

    protected AttachmentBase(String fileName, com.aspose.email.ContentType contentType) {
        loadFromFileWithType(fileName, contentType);
    }

    AttachmentBase(Stream rfc822) {
        content.setContent(rfc822);
    }

    protected AttachmentBase(InputStream rfc822) {
        // Each public InputStream overload wraps the Java stream with Stream.fromJava and
        // delegates to the matching internal Stream constructor.
        this(Stream.fromJava(rfc822));
    }

    AttachmentBase(Stream rfc822, String mediaType) {
        content.setContent(rfc822, null, mediaType);
    }

    protected AttachmentBase(InputStream rfc822, String mediaType) {
        this(Stream.fromJava(rfc822), mediaType);
    }

    AttachmentBase(Stream rfc822, ContentType contentType) {
        content.setContent(rfc822, contentType);
    }

    protected AttachmentBase(InputStream rfc822, ContentType contentType) {
        this(Stream.fromJava(rfc822), contentType);
    }

    Stream getStream() {

        // Once disposed, content is null, so the check must come before the delegation below.
        if (this.disposed) {
            throw new ObjectDisposedException(ObjectEquality.getType(this).getFullName());
        }

        return content.getDataStream();
    }

    /**
    Represents the content of attachment as the <see cref="InputStream"/>.
    */
    public InputStream getContentStream() {
        return Stream.toJava(getStream(), true);
    }

    void setStream(Stream value) {

        if (this.disposed) {
            throw new ObjectDisposedException(ObjectEquality.getType(this).getFullName());
        }

        // The disposed check runs first, so a disposed attachment reports disposal even when value
        // is also null.
        if (value == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }

        content.setContent(value);

    }

    /**
    Represents the content of attachment as the <see cref="InputStream"/>.
    */
    public void setContentStream(InputStream value) {
        setStream(Stream.fromJava(value));
    }

    /**
    Represents the content ID of attachment.
    */
    public String getContentId() {
        // A missing ID is generated lazily, so reading the ID can change the headers.
        String cid = content.getContentId();

        if (StringExtensions.isNullOrEmpty(cid)) {
// If attachment has no content id - set it	
            cid = Guid.newGuid().toString();
            // The stored form goes through setContentId and gets its delimiters, while the bare
            // GUID is returned; later calls find the stored value and strip the brackets in the
            // else branch.
            setContentId(cid);
        } else {
// If attachment has Content-Id removes leading and trailing brackets - '<', '>'	
            return (cid.length() >= 2 && cid.charAt(0) == '<' && cid.charAt(cid.length() - 1) == '>')
                ? StringExtensions.substring(cid, 1, cid.length() - 2)
                : cid;
        }

        return cid;
    }

    public void setContentId(String value) {

        // Null or empty clears the ID rather than storing an empty value.
        if (StringExtensions.isNullOrEmpty(value)) {
            content.setContentId(null);
            return;
        }

        // A value containing any of the listed characters must already carry the fixed prefix and
        // suffix; it is then stored as given, otherwise ArgumentException is thrown.
        if (StringExtensions.indexOfAny(value, new char[]{}) != -1) {
            if (!StringExtensions.startsWith(value, HiddenStringDecoder.decode(new byte[]{})) || !StringExtensions.endsWith(value, HiddenStringDecoder.decode(new byte[]{}))) {
                throw new ArgumentException(op$yl.p(""), HiddenStringDecoder.decode(new byte[]{}));
            } else
                content.setContentId(value);
            return;
        }

        // Values without those characters are stored with the fixed prefix and suffix concatenated
        // around them.
        content.setContentId(StringExtensions.concat(new String[]{HiddenStringDecoder.decode(new byte[]{}), value, HiddenStringDecoder.decode(new byte[]{})}));

    }

    public HeaderCollection getHeaders() {
        return content.getHeaders();
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public void setContentType(ContentType value) {
        content.setContentType(value);
    }

    /**
    Gets or sets the value indicating the encoding scheme used for the attachment's content.
    */
    public int getTransferEncoding() {
        return content.getTransferEncoding();
    }

    public void setTransferEncoding(int value) {
        content.setTransferEncoding(value);
    }

    CharsetInfo getCharsetInfo() {
        CharsetInfo[] charsetInfo = {null};
        // tryParse reports its parsed value through the one-element array; null is returned when
        // parsing fails.
        boolean parsed = CharsetInfo.tryParse(content.getCharset(), 0, charsetInfo);
        return parsed ? charsetInfo[0] : null;
    }

    void setCharsetInfo(CharsetInfo value) {
        // Null clears the charset; an invalid CharsetInfo is written by its fallback name instead
        // of its own.
        content.setCharset(value == null ? null : value.isValid() ? value.getName() : value.getFallbackName());
    }

    MailPart getContentEntity() {
        return content;
    }

    private boolean flag;

    boolean getFlag() {
        return flag;
    }

    void setFlag(boolean value) {
        flag = value;
    }

    void writeTo(Stream stream) {

        if (stream == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (this.disposed) {
            throw new ObjectDisposedException(ObjectEquality.getType(this).getFullName());
        }

        // The part is cleared before copying; the data stream read below is still used after the
        // clear.
        content.clear();

        int bufferSize = 512;
        byte[] buffer = new byte[bufferSize];
        int bytesRead;

        byte[] bom = new byte[128];
        // The first 128 bytes are read to test for a BOM; if one is found, copying starts at
        // offset 128, otherwise the stream is rewound to 0.
        content.getDataStream().read(bom, 0, bom.length);
        content.getDataStream().seek(ContentHeaderUtil.hasBom(bom) ? 128L : 0L, 0);

// Copy data from the content stream   

        while ((bytesRead = content.getDataStream().read(buffer, 0, bufferSize)) > 0) {
            stream.write(buffer, 0, bytesRead);
        }

        // Rewinding leaves the data stream at its start, so later reads or another writeTo see the
        // whole content again.
        content.getDataStream().seek(0L, 0);

    }

    /**
    Saves attachment to stream.
    @param stream The output stream.
    */
    public void save(OutputStream stream) {

        // The save work is wrapped in a SaveTask and handed to TaskRunner rather than written
        // inline.
        com.aspose.email.internal.tasks.TaskRunner.execute(new SaveTask(this, stream));
    }

    /**
    Saves attachment to a file.
    @param fileName The name of the file.
    */
    public void save(String fileName) {

        if (StringExtensions.isNullOrEmpty(fileName)) {
            throw new ArgumentException(HiddenStringDecoder.decode(new byte[]{}));
        }

        // The finally block disposes the file stream even when writeTo throws, such as after
        // disposal.
        FileStream fs = new FileStream(fileName, 2);
        try {
            writeTo(fs);
        } finally {
            if (fs != null) {
                fs.dispose();
            }
        }

    }

    /**
    Dispose this object.
    */
    @Override
    public void dispose() {
        dispose(true);
    }

    private void loadFromFileWithType(String fileName, ContentType contentType) {
        if (fileName == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.equals(fileName, StringExtensions.EMPTY)) {
            throw new ArgumentException(StringExtensions.format(op$yl.p(""), new Object[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }

        // A null contentType or an empty media type skips the MailMessage path and uses the file
        // directly.
        if (contentType != null && !StringExtensions.isNullOrEmpty(contentType.getMediaType()) && StringExtensions.equals(contentType.getMediaType(), HiddenStringDecoder.decode(new byte[]{}), (short) 5)) {
            MemoryStream newStream = new MemoryStream();
            com.aspose.email.MailMessage.load(fileName).writeTo(newStream);
            content.setContent(newStream, contentType);
        } else {
            // Unlike loadFromFile, the file stream itself becomes the content and is not disposed
            // in this method.
            FileStream dataStream = new FileStream(fileName, 3, 1, 1);
            content.setContent(dataStream, contentType);
        }
    }

    private void loadFromFile(String fileName, String mediaType) {
        if (fileName == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (StringExtensions.equals(fileName, StringExtensions.EMPTY)) {
            throw new ArgumentException(StringExtensions.format(asf$kb.T(""), new Object[]{}), HiddenStringDecoder.decode(new byte[]{}));
        }

        if (!StringExtensions.isNullOrEmpty(mediaType) && StringExtensions.equals(mediaType, HiddenStringDecoder.decode(new byte[]{}), (short) 5)) {
            MemoryStream newStream = new MemoryStream();
            com.aspose.email.MailMessage.load(fileName).writeTo(newStream);
            content.setContent(newStream, null, mediaType);
        } else {
            // The file is copied fully into memory and then disposed, so the content does not
            // depend on the file afterwards.
            FileStream fs = new FileStream(fileName, 3, 1, 1);

            try {
                MemoryStream ms = new MemoryStream();
                StreamCopier.copy(fs, ms);
                content.setContent(ms, null, mediaType);
            } finally {
                if (fs != null) {
                    fs.dispose();
                }
            }
        }
    }

    void setContentFromFile(String str, ContentType contentType) {
        // Despite the method name, str is encoded as text content with an automatically chosen
        // encoding and transfer encoding; no file is read.
        setContentFromStringInternal(str, null, contentType, -1);
    }

    void setContentFromStringWithCharset(String str, CodePage encoding, String mediaType) {

        String newMediaType = mediaType;
        // A null or empty media type falls back to plain text before a new ContentType is built.
        if (StringExtensions.isNullOrEmpty(newMediaType)) {
            newMediaType = MediaTypeNames.Text.PLAIN;
        }

        setContentFromStringInternal(str, encoding, new ContentType(newMediaType), -1);
    }

    void setContentFromStringInternal(String str, CodePage encoding, ContentType contentType, int transferEncoding) {

        if (str == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        if (contentType == null) {
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        }

        // The old data stream is disposed before being replaced so it is not left open.
        if (content.getDataStream() != null) {
            content.getDataStream().dispose();
        }

        if (encoding == null) {
            encoding = getCharsetForContent(str, contentType);
        }

        // The caller's ContentType is changed in place: its charset is set to the chosen
        // encoding's display name.
        contentType.setCharSet(encoding.getDisplayName());

        byte[] data = encoding.getBytes(str);

        content.setContent(new MemoryStream(data), contentType);

        // A transferEncoding of -1 means choose automatically: 1 when CharsetHelper says the
        // encoding needs transfer encoding, otherwise 0.
        if (transferEncoding != -1) {
            content.setTransferEncoding(transferEncoding);
        } else {
            content.setTransferEncoding((CharsetHelper.needsTransferEncoding(encoding)
                ? 1
                : 0));
        }
    }

    /**
     * Bridges a Java Charset to a CodePage for the internal overload.
     */
    protected void setContentFromString(String str, Charset encoding, ContentType contentType, int transferEncoding) {
        setContentFromStringInternal(str, CodePage.fromCharset(encoding), contentType, transferEncoding);
    }

   

    /*
	  If the ContentType has a charset, the encoding is resolved from it (UTF-8 when it cannot be resolved),
	  otherwise, if argument str contains only ASCII characters, it is ascii,
	  otherwise the default charset is used.
	 */

    static CodePage getCharsetForContent(String str, ContentType contentType) {
        CodePage result = null;
        if (contentType != null && contentType.getCharSet() != null) {

            // CharsetResolver returns the code page through this one-element array; an unresolved
            // charset falls back to UTF-8 rather than failing.
            CodePage[] outEncoding = {result};
            boolean succeed = CharsetResolver.resolve(contentType.getCharSet(), outEncoding);
            result = outEncoding[0];
// Don't throw an exception

            if (!succeed)
                result = CodePage.getUtf8();
        } else {
            // For example, "hello" with a ContentType lacking a charset resolves to ASCII, while
            // text with a non-ASCII letter uses the code page named by CharsetHelper.DEFAULT_NAME.
            result = CharsetHelper.isAsciiText(str, false)
                ? CodePage.getAscii()
                : CodePage.getCodePageByName(CharsetHelper.DEFAULT_NAME);
        }

        return result;
    }

    protected static Charset getEncodingFromContent(String str, ContentType contentType) {
        // Same choice as getCharsetForContent, converted to a Java Charset for callers outside the
        // package.
        return CodePage.toCharset(com.aspose.email.AttachmentBase.getCharsetForContent(str, contentType));
    }

    void setContentFromBytes(byte[] data) {
        if (content.getDataStream() != null) {
            content.getDataStream().dispose();
        }

        // Raw bytes get the default MIME media type with a fixed name, disposition and file name,
        // since nothing else describes them.
        ContentType ct = new ContentType(MimeDefaults.MEDIA_TYPE);
        ct.setName(HiddenStringDecoder.decode(new byte[]{}));

// Set a default disposition and file name
        content.setContentDisposition(new ContentDisposition(HiddenStringDecoder.decode(new byte[]{})));
        content.getContentDisposition().setFileName(HiddenStringDecoder.decode(new byte[]{}));

        content.setContent(new MemoryStream(data), ct);
        // Transfer encoding is always set to 1 for byte content, whatever the data is.
        content.setTransferEncoding(1);
    }

    void clearContent() {
        content.clear();
    }

    /**
     * Each concrete attachment type builds its MAPI form from its index and the parent message's
     * code page and locale.
     */
    abstract MapiAttachment createMapiAttachment(int index, int parentMessageEncodingCodePage, int parentMessageLcid, boolean option);

    protected void dispose(boolean disposing) {

        // The disposed guard makes repeated calls harmless: only the first call disposes the part
        // and sets content to null.
        if (disposing && !this.disposed) {
            this.disposed = true;
            content.dispose();
            content = null;
        }
    }
}
