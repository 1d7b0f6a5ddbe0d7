/*
 * Holds one attachment's data in an AttachmentSource that the constructors fill and that the
 * accessors, writers and dispose all work through. The constructors load content from a stream, a
 * file path or text. For one matched content type, the input is first parsed as a MailMessage and
 * saved into a MemoryStream. Content-Id, headers, content type, transfer encoding and charset are
 * read and written directly on the source. writeTo and save copy the stream out, skipping an empty
 * 128-byte leading block. dispose releases the source, after which the stream accessors and
 * writeTo throw ObjectDisposedException.
 */
package com.aspose.email;

import com.aspose.email.internal.core.CharsetInfo;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.ObjectExtensions;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.tasks.TaskRunner;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

public abstract class AttachmentBase implements com.aspose.email.system.IDisposable
{
    /**
     * Set only by dispose(true). getStream, setStream and writeTo check it before touching
     * content.
     */
    boolean disposed = false;
    /**
     * Created at field initialisation so that constructors which only call setContent or setStream
     * have a source to fill. The AttachmentSource constructor replaces it, and dispose sets it to
     * null.
     */
    AttachmentSource content = new AttachmentSource();
    int partIndex = -1;
    private boolean loaded;

    AttachmentBase()
    {
    }

    AttachmentBase(AttachmentSource source)
    {
        // Rejecting null here keeps content non-null until dispose.
        if (source == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }
        content = source;
    }

    AttachmentBase(Stream stream, String fileName, String contentType)
    {
        // When contentType matches the compared value, the stream is parsed as a MailMessage and
        // saved into a fresh MemoryStream, so the stored content is the re-serialized message
        // rather than the caller's stream. Otherwise the caller's stream is stored as given.
        if (!StringFormatter.isNullOrEmpty(contentType)
                && StringFormatter.equalsByComparison(contentType, StringExtensions.decode(new byte[]{}),
                (short) 5))
        {
            MemoryStream memoryStream = new MemoryStream();
            MailMessage.loadFromStream(stream).saveTo(memoryStream);
            content.setContent(memoryStream, fileName, contentType);
        }
        else
        {
            content.setContent(stream, fileName, contentType);
        }
    }

    protected AttachmentBase(String filePath)
    {
        loadFromPath(filePath, StringFormatter.EMPTY);
    }

    protected AttachmentBase(String filePath, String contentType)
    {
        loadFromPath(filePath, contentType);
    }

    protected AttachmentBase(String filePath, ContentType contentType)
    {
        // Unlike the String overloads, this path may keep the opened file itself as the content
        // stream instead of copying it into memory (see setContentFromFile).
        setContentFromFile(filePath, contentType);
    }

    AttachmentBase(Stream stream)
    {
        content.setStream(stream);
    }

    protected AttachmentBase(java.io.InputStream inputStream)
    {
        // Wraps the Java stream with Stream.fromJava and reuses the Stream constructor.
        this(Stream.fromJava(inputStream));
    }

    AttachmentBase(Stream stream, String fileName)
    {
        content.setContent(stream, null, fileName);
    }

    protected AttachmentBase(java.io.InputStream inputStream, String fileName)
    {
        this(Stream.fromJava(inputStream), fileName);
    }

    AttachmentBase(Stream stream, ContentType contentType)
    {
        content.setContentWithType(stream, contentType);
    }

    protected AttachmentBase(java.io.InputStream inputStream, ContentType contentType)
    {
        this(Stream.fromJava(inputStream), contentType);
    }

    Stream getStream()
    {
        // Every public stream access goes through this check, so reads after dispose fail with the
        // runtime type's name instead of touching the nulled content.
        if (this.disposed)
        {
            throw new ObjectDisposedException(ObjectExtensions.getType(this).getName());
        }
        else
        {
            return this.content.getStream();
        }
    }

    /** Gets a content stream for writing and reading.
     The actual attachment content is returned.
     
     @return Returns a content stream. */
    public java.io.InputStream getContentStream()
    {
        // getStream supplies the disposed check; the resulting Stream is adapted to a
        // java.io.InputStream.
        return Stream.toJava(getStream(), true);
    }

    void setStream(Stream value)
    {
        if (this.disposed)
        {
            throw new ObjectDisposedException(ObjectExtensions.getType(this).getName());
        }
        // The disposed check runs first, so a disposed attachment reports ObjectDisposedException
        // even for a null value.
        if (value == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}),
                    StringExtensions.decode(new byte[]{}));
        }
        this.content.setStream(value);
    }

    /** Sets a content stream for writing and reading.
     
     @param value The content stream to set. */
    public void setContentStream(java.io.InputStream value)
    {
        setStream(Stream.fromJava(value));
    }

    /** Returns the id of the object as specified in the 'Content-Id' header.
     The 'Content-Id' is provided by mail clients as a unique identifier of the MIME part.
     The identifier can then be used in the HTML body references. Example '<img src="cid:attachment1.png">'. 
     
     @return Returns the id. */
    public String getContentId()
    {
        String contentId = content.getContentId();
        if (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(contentId))
        {
            // A new id is generated and stored on first request.
            String guidContentId = com.aspose.email.internal.core.MapiGuid.newGuid().toString();
            // Stored through setContentId, so later calls find a non-empty id and return it
            // instead of generating another GUID.
            setContentId(guidContentId);
            return guidContentId;
        }
        // Removes the following starting and trailing symbols if any: '<' and '>'
        else if ((contentId.length() >= 2) && (contentId.charAt(0) == '<')
                && (contentId.charAt(contentId.length() - 1) == '>'))
        {
            // The length check of at least 2 keeps a single "<" from being treated as both the
            // opening and the closing bracket.
            return StringFormatter.substring(contentId, 1, contentId.length() - 2);
        }
        else
        {
            return contentId;
        }
    }
    /** Sets the id of the object as specified in the 'Content-Id' header.
     The 'Content-Id' is provided by mail clients as an unique identifier of the MIME part.
     The identifier can then be used in the HTML body referencies. Example '<img src="cid:attachment1.png">'. 
     
     @param value The id to set. */
    public void setContentId(String value)
    {
        // Null or empty clears the stored id, so the next getContentId generates a new GUID.
        if (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(value))
        {
            content.setContentId((String) null);
        }
        else
        {
            // A value containing any of the searched characters is accepted only if it already
            // starts and ends with the expected delimiters, and is then stored unchanged. Any
            // other such value throws ArgumentException.
            if (StringFormatter.indexOfAny(value, new char[] {}) != -1)
            {
                // Determine whether the enclosing angle brackets are present.
                if ((com.aspose.email.internal.core.StringFormatter.startsWith(value, StringExtensions.decode(new byte[]{})))
                        && (com.aspose.email.internal.core.StringFormatter.endsWith(value, StringExtensions.decode(new byte[]{}))))
                {
                    content.setContentId(value);
                    return;
                }
                throw new ArgumentException(ResourceStringLookup.lookup(""),
                        StringExtensions.decode(new byte[]{}));
            }

            // Values without those characters are stored wrapped between the prefix and suffix
            // strings.
            content.setContentId(com.aspose.email.internal.core.StringFormatter.concatAll(new String[] { StringExtensions.decode(new byte[]{}), value,
                    StringExtensions.decode(new byte[]{}) }));
        }
    }

    /** Gets a collection of headers specific to this object.
     A user could add/remove/modify headers.
     */
    public HeaderCollection getHeaders()
    {
        return content.getHeaders();
    }

    /** Gets the content type header value. */
    public ContentType getContentType()
    {
        return content.getContentType();
    }

    public void setContentType(ContentType value)
    {
        content.setContentType(value);
    }

    /** Returns the content transfer encoding for this MIME attachment. */
    public int getTransferEncoding()
    {
        // Within this class the stored value is 1 for binary content and for charsets that require
        // binary encoding, and 0 otherwise, unless a caller sets it explicitly.
        return content.getTransferEncoding();
    }

    public void setTransferEncoding(int transferEncoding)
    {
        content.setTransferEncoding(transferEncoding);
    }

    /**
     Returns null if the value could not be parsed.
    */
    com.aspose.email.internal.core.CharsetInfo getContentCharset()
    {
        // tryParse fills the one-element array as an out-parameter. parsed[0] is returned only on
        // success, so a value that does not parse yields null rather than a partial result.
        CharsetInfo[] parsed = new CharsetInfo[1];
        boolean success = CharsetInfo.tryParse(content.getCharsetValue(), 0, parsed);
        CharsetInfo charset = parsed[0];
        if (!success)
        {
            return null;
        }
        return charset;
    }

    void setContentCharset(com.aspose.email.internal.core.CharsetInfo value)
    {
        // Stores the canonical name when the charset is known, and otherwise the original string
        // it was parsed from, so an unknown charset keeps its spelling. Null clears the stored
        // value.
        content.setCharsetValue(value == null
                ? null
                : value.isKnown() ? value.getName() : value.getOriginalString());
    }

    AttachmentSource getContent()
    {
        return this.content;
    }

    boolean isLoaded()
    {
        return loaded;
    }

    void setLoaded(boolean value)
    {
        loaded = value;
    }

    /**
     Writes the raw content of the attachment to the given stream.

     @param outputStream The target stream.

    */
    void writeTo(Stream outputStream)
    {
        if (outputStream == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }
        if (disposed)
        {
            throw new ObjectDisposedException(ObjectExtensions.getType(this).getName());
        }

        content.reset();

        byte[] buffer = new byte[512];
        int bytesRead = 0;
        int initialPosition = 0;
        byte[] header = new byte[128];

        // Reads up to the first 128 bytes as a probe. MimeCodec.isEmptyBlock decides whether that
        // block is written out.
        content.getStream().read(header, 0, 128);
        boolean isnul = MimeCodec.isEmptyBlock(header);

        // Do not write reserved area, if it is empty
        if (isnul)
        {
            // Example: for a 1000-byte stream whose first 128 bytes are empty, the copy starts at
            // offset 128 and writes 872 bytes. Otherwise all 1000 bytes are written from offset 0.
            initialPosition = 128;
        }
        content.getStream().seek(initialPosition, 0);

        // Copies in 512-byte chunks until read returns 0 or less.
        while ((bytesRead = content.getStream().read(buffer, 0, buffer.length)) > 0)
        {
            outputStream.write(buffer, 0, bytesRead);
        }
        // Rewinds to 0 so that later readers, or another writeTo, see the whole content.
        content.getStream().seek(0, 0);
    }

    public void save(java.io.OutputStream outputStream)
    {
        // Writing is delegated to an AttachmentStreamWriter executed through TaskRunner.
        TaskRunner.run(new AttachmentStreamWriter(this, outputStream));
    }

    public void save(final String string)
    {
        if (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(string))
        {
            throw new ArgumentException(StringExtensions.decode(new byte[]{}));
        }

        // The FileStream is disposed in finally, so the file is closed even when writeTo throws.
        FileStream stream = new FileStream(string, 2);
        try
        {
            writeTo(stream);
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }
        }
    }

    @Override
    public void dispose()
    {
        // Only the disposing path does any work in dispose(boolean).
        this.dispose(true);
    }

    private void setContentFromFile(String filePath, ContentType contentType)
    {
        // A null path gives ArgumentNullException, while an empty path gives ArgumentException.
        if (filePath == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }

        if (com.aspose.email.internal.core.StringFormatter.equals(filePath, StringFormatter.EMPTY))
        {
            throw new ArgumentException(StringFormatter.format(StringDecryptor.decrypt(""),
                    new Object[] {}), StringExtensions.decode(new byte[]{}));
        }

        // Message files are loaded through MailMessage.load.
        if ((contentType != null) && !com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(contentType.getMediaType())
                && com.aspose.email.internal.core.StringFormatter.equalsByComparison(contentType.getMediaType(), StringExtensions.decode(new byte[]{}),
                        (short) 5))
        {
            // Re-saving into memory makes the stored content the serialized MailMessage, not the
            // file bytes as read.
            MemoryStream contentStream = new MemoryStream();
            MailMessage.load(filePath).saveTo(contentStream);
            content.setContentWithType(contentStream, contentType);
        }
        else
        {
            // This FileStream is not closed here; it is handed to the source as the content stream
            // and stays open.
            FileStream fs = new FileStream(filePath, 3, 1, 1);
            content.setContentWithType(fs, contentType);
        }
    }

    private void loadFromPath(String filePath, String contentType)
    {
        if (filePath == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.core.StringFormatter.equals(filePath, StringFormatter.EMPTY))
        {
            throw new ArgumentException(StringFormatter.format(ResourceStringLookup.lookup(""),
                    new Object[] {}), StringExtensions.decode(new byte[]{}));
        }
        // The same content-type match as in the stream constructor decides whether the file is
        // parsed as a MailMessage.
        boolean loadAsFile = (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(contentType)
                && StringFormatter.equalsByComparison(contentType, StringExtensions.decode(new byte[]{}),
                (short) 5));

        if (loadAsFile)
        {
            MemoryStream contentStream = new MemoryStream();
            MailMessage.load(filePath).saveTo(contentStream);
            content.setContent(contentStream, null, contentType);
        }
        else
        {
            // Copies the whole file into a MemoryStream and closes the file in finally, so no open
            // file handle is stored, unlike setContentFromFile.
            FileStream fs = new FileStream(filePath, 3, 1, 1);
            try
            {
                MemoryStream contentStream = new MemoryStream();
                Cloner.copyStream(fs, contentStream);
                content.setContent(contentStream, null, contentType);
            }
            finally
            {
                if (fs != null)
                {
                    fs.dispose();
                }
            }
        }
    }

    /**
     Creates a text attachment, detecting the charset.

     @param content Text content.
     @param contentType Content type.

    */
    void setStringContent(String content, ContentType contentType)
    {
        // A null charset triggers resolveCharset, and -1 asks setContentFromText to choose the
        // transfer encoding.
        setContentFromText(content, null, contentType, -1);
    }

    void setEncodedContent(String content, com.aspose.email.internal.text.Encoding encoding, String mediaType)
    {
        if (com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(mediaType))
        {
            // A null or empty media type falls back to plain text.
            mediaType = MediaTypeNames$Text.PLAIN;
        }

        setContentFromText(content, encoding, new ContentType(mediaType), -1);
    }

    void setContentFromText(String content, com.aspose.email.internal.text.Encoding charset, ContentType contentType,
            int transferEncoding)
    {
        if (content == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }
        if (contentType == null)
        {
            throw new ArgumentNullException(StringExtensions.decode(new byte[]{}));
        }
        // The previous stream is disposed before being replaced by the new MemoryStream built
        // below.
        if (this.content.getStream() != null)
        {
            this.content.getStream().dispose();
        }

        // Resolve charset.
        if (charset == null)
        {
            charset = resolveCharset(content, contentType);
        }
        // The resolved charset name is written back into the caller's ContentType object so the
        // header names the encoding used for the bytes.
        contentType.setCharSet(charset.getCharsetName());

        // Convert text to bytes.
        byte[] data = charset.getBytes(content);

        // Assign a stream.
        this.content.setContentWithType(new MemoryStream(data), contentType);

        // Compute transfer encoding automatically (if the encoding is not provided).
        if (transferEncoding != -1)
        {
            // -1 is the sentinel for automatic selection: explicit values are stored as given.
            // Otherwise 1 is stored when CharsetChecker.requiresBinaryEncoding(charset) is true,
            // and 0 when it is false.
            this.content.setTransferEncoding(transferEncoding);
        }
        else
        {
            this.content.setTransferEncoding(CharsetChecker.requiresBinaryEncoding(charset)
                    ? 1
                    : 0);
        }
    }

    protected void setContentFromString(String content, java.nio.charset.Charset charset, ContentType contentType,
            int transferEncoding)
    {
        // Adapts a java.nio Charset to the internal Encoding, then applies the same rules as
        // setContentFromText.
        setContentFromText(content, com.aspose.email.internal.text.Encoding.fromCharset(charset), contentType, transferEncoding);
    }

    static com.aspose.email.internal.text.Encoding resolveCharset(String body, ContentType contentType)
    {
        com.aspose.email.internal.text.Encoding charset;

        // Get charset from content type.
        if ((contentType != null) && (contentType.getCharSet() != null))
        {
            com.aspose.email.internal.text.Encoding[] found = new com.aspose.email.internal.text.Encoding[1];
            // An unrecognized charset name in the content type falls back to Encoding.getDefault()
            // instead of failing.
            boolean success = CodePageInfo.tryGetEncoding(contentType.getCharSet(), found);
            charset = found[0];
            if (!success)
            {
                charset = com.aspose.email.internal.text.Encoding.getDefault();
            }
        }
        // Otherwise detect the charset from the text.
        else
        {
            // Example: "abc" passes isAscii and gets ASCII, while text containing "é" gets the
            // CharsetChecker.FALLBACK_CODE_PAGE encoding.
            charset = CharsetChecker.isAscii(body, false)
                    ? com.aspose.email.internal.text.Encoding.getAscii()
                    : com.aspose.email.internal.text.Encoding.getEncoding(CharsetChecker.FALLBACK_CODE_PAGE);
        }
        return charset;
    }

    protected static java.nio.charset.Charset getEncodingFromContent(String body, ContentType contentType)
    {
        // Uses the same rules as resolveCharset, converted back to a java.nio Charset.
        com.aspose.email.internal.text.Encoding charset = resolveCharset(body, contentType);

        return com.aspose.email.internal.text.Encoding.toCharset(charset);
    }

    /**
     Create a binary attachment.

     @param content Binary content.

    */
    void setBinaryContent(byte[] content)
    {
        // The old stream is disposed first because the source receives a new MemoryStream below.
        if (this.content.getStream() != null)
        {
            this.content.getStream().dispose();
        }

        // Binary content gets the binary media type, fixed name and disposition strings, and
        // transfer encoding 1, the same value used for text whose charset requires binary
        // encoding.
        ContentType contentType = new ContentType(AttachmentCollection2.BINARY_MEDIA_TYPE);
        contentType.setName(StringExtensions.decode(new byte[]{}));
        this.content.setContentDisposition(new ContentDisposition(StringExtensions.decode(new byte[]{})));
        this.content.getContentDisposition().setFileName(StringExtensions.decode(new byte[]{}));

        this.content.setContentWithType(new MemoryStream(content), contentType);
        this.content.setTransferEncoding(1);
    }

    /**
     Resets content of the attachment.

    */
    void resetContent()
    {
        content.reset();
    }

    abstract MapiAttachment createMapiAttachment(int msgIndex, int attachIndex, int depth, boolean clearDirty);

    protected void dispose(boolean disposing)
    {
        // The flag makes repeated calls do nothing, so content is disposed only once before being
        // set to null.
        if (disposing)
        {
            if (!this.disposed)
            {
                this.disposed = true;
                this.content.dispose();
                this.content = null;
            }
        }
    }
}
