/*
 * Represents one MIME body part: headers inherited from CharsetHelper plus a content stream that
 * the part owns. The transfer encoding header is read and written as integer codes 0 to 4, and
 * wrapStream uses that code to pick an encoder at write time. setStream closes any previous stream
 * and adjusts the encoding header to suit the new content. write rewinds the stream, reads it
 * fully into memory, emits headers unless the caller already did, pushes the bytes through the
 * encoder onto the writer's body stream and logs them. dispose closes the stream.
 */
package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MailPart extends CharsetHelper implements IDisposable
{
    /**
     * Owned by this part: setStream and dispose close it, and ensureStream replaces a null value
     * with an empty in-memory stream.
     */
    protected Stream stream;

    // Lazily creates an empty in-memory stream when no content was set
    Stream ensureStream()
    {
        Stream s = stream;

        if (s == null)
        {
			MemoryStream ms = new MemoryStream(new byte[]{});
            s = ms;
            stream = s;
        }

        return s;
    }

    ContentDisposition getDisposition()
    {
		return TypeCasts.castTo(headers.get(CharsetTable.nameAt(4)),ContentDisposition.class);
    }

    void setDisposition(ContentDisposition value)
    {
        if (value == null)
        {
            getHeaders().remove(CharsetTable.nameAt(4));
        }
        else
        {
			headers.set(CharsetTable.nameAt(4), value);
		}
    }

    // Returns the code of the transfer encoding header, -1 when it is missing or not recognized
    int transferEncoding()
    {
        // Only four header values are recognized, mapping to codes 4, 1, 0 and 2 in that order of
        // testing, so this method never returns 3.
        if (!getHeaders().contains(CharsetTable.nameAt(7)))
        {
            return -1;
        }

        if (StringHelper.equalsWithMode(getHeaders().get_Item(CharsetTable.nameAt(7)),ByteArrayStrings.decodeString(new byte[]{}), (short)5))
        {
            return 4;
        }
        else
            if (StringHelper.equalsWithMode(getHeaders().get_Item(CharsetTable.nameAt(7)),ByteArrayStrings.decodeString(new byte[]{}), (short)5))
            {
                return 1;
            }
            else
                if (StringHelper.equalsWithMode(getHeaders().get_Item(CharsetTable.nameAt(7)),ByteArrayStrings.decodeString(new byte[]{}), (short)5))
                {
                    return 0;
                }
                else
                    if (StringHelper.equalsWithMode(getHeaders().get_Item(CharsetTable.nameAt(7)),ByteArrayStrings.decodeString(new byte[]{}), (short)5))
                    {
                        return 2;
                    }
                    else
                    {
                        return -1;
                    }
    }

    void setTransferEncoding(int value)
    {
        switch (value)
        {
            case 0:
                getHeaders().set_Item(CharsetTable.nameAt(7), ByteArrayStrings.decodeString(new byte[]{}));
                break;
            case 1:
                getHeaders().set_Item(CharsetTable.nameAt(7), ByteArrayStrings.decodeString(new byte[]{}));
                break;
            case 2:
                getHeaders().set_Item(CharsetTable.nameAt(7), ByteArrayStrings.decodeString(new byte[]{}));
                break;
            case 3:
                getHeaders().set_Item(CharsetTable.nameAt(7), ByteArrayStrings.decodeString(new byte[]{}));
                break;
            case 4:
				getHeaders().set_Item(CharsetTable.nameAt(7), ByteArrayStrings.decodeString(new byte[]{}));
				break;

            default:
                // Any code outside 0 to 4, including -1, is rejected with a NotSupportedException
                // that includes the value.
                throw new NotSupportedException(StringHelper.format(CipherStrings.decrypt(""), new Object[]{Integer.valueOf(value)}));
        }

    }

    @Override
    public void dispose()
    {
        // Clearing the field makes a second dispose a no-op, and a later ensureStream starts over
        // with an empty stream.
        if (stream != null)
        {
            stream.close();
            stream = null;
        }
    }

    // Wraps the target stream in the encoder matching the transfer encoding
    private Stream wrapStream(Stream stream)
    {
        Stream wrapped = stream;

        // Codes 0, 1 and 2 add ByteBufferWriter, QuotedPrintableStream or AsciiOnlyStream in front
        // of the target. Codes 3 and 4 and a missing header (-1) pass bytes through unchanged.
        switch (transferEncoding())
        {
            case 0:

                wrapped = new ByteBufferWriter(wrapped, true);
                break;
            case 1:
                wrapped = new QuotedPrintableStream(wrapped);
                break;
            case 2:
                wrapped = new AsciiOnlyStream(wrapped);
                break;
            default:
                break;
        }

        return wrapped;
    }

    void rewind()
    {
        if (stream != null)
        {
            // A null stream is silently skipped, but a stream that cannot seek throws, because
            // write relies on reading from position 0.
            if (!stream.canSeek())
            {
                throw new InvalidOperationException(CustomAttachmentStorage$FormatStrings.get(""));
            }

            stream.seek(0L, 0);
        }
    }

    void setStream(Stream value)
    {
        if (stream != null)
        {
            stream.close();
            stream = null;
        }

        stream = value;

        // A missing header (-1) defaults to code 1. Code 2 is kept only if isAscii accepts the new
        // content, otherwise it also becomes 1. Codes 0, 3 and 4 are left as they are.
        switch (transferEncoding())
        {
            case -1:

                setTransferEncoding(1);
                break;
            case 2:

                if (!AsciiOnlyStream.isAscii(value))
                {

                    setTransferEncoding(1);
                }
                break;
            default:
                break;
        }
    }

    void set(Stream content, String name, String mediaType)
    {
        if (!StringHelper.isNullOrEmpty(mediaType))
        {
            ContentType type = new ContentType(mediaType);
            setContentType(type);
        }

        if (!StringHelper.isNullOrEmpty(name))
        {
            // The file name goes onto the content disposition obtained through
            // getContentDisposition, not through getDisposition.
            getContentDisposition().setName(name);
        }

        setStream(content);
    }

    void set(Stream cmt, ContentType ct)
    {
        // A copy of ct is stored rather than ct itself, and the content type is set before
        // setStream so the encoding check runs on the final header set.
        setContentType(ct.copy());
        setStream(cmt);
    }

    MailPart copy()
    {
        MailPart copy = new MailPart();

        // Headers are re-added into a new collection, so the copy does not share the header
        // collection object with this part.
        if (headers != null)
        {
            copy.headers = new HeaderCollection();
            copy.headers.add(headers);
        }

        copy.stream = StreamCopier.copy(stream);
        return copy;
    }

    @Override
    void write(MimeWriter mimeWriter, boolean headersWritten)
    {
        // ensureStream never returns null, so this branch runs even for a part with no content and
        // then writes an empty body.
        if (ensureStream() != null)
        {
            rewind();
            // The whole content is read into one array sized from the stream length after
            // rewinding to position 0.
            byte[] buffer = new byte[(int)ensureStream().getLength()];
            int bytesRead = ensureStream().read(buffer, 0, (int)ensureStream().getLength());

            if (!headersWritten)
            {
                mimeWriter.writeHeaders(getHeaders());
            }

            // The writer's body stream is wrapped with the part's own encoder.
            // MultipartWriter.openBodyStream asks openStream for code 3, which adds no encoder, so
            // encoding is applied only here. Disposing the wrapper in finally closes the body
            // stream even if the write fails.
            Stream stream = wrapStream(mimeWriter.openBodyStream());
            try
            {
                stream.write(buffer, 0, bytesRead);
            }
            finally
            {
                if (stream != null)
                {
                    stream.dispose();
                }
            }		

            if (mimeWriter.getLogger() != null)
            {
                // The log receives the raw bytes decoded as UTF-8 before encoding, and it decodes
                // the whole buffer rather than only bytesRead bytes.
                String bstr = Encoding.getUtf8().getString(buffer);
                mimeWriter.getLogger().write(bstr);
            }
        }
    }

    MailPart()
    {
        super();
    }

    MailPart(HeaderCollection headers)
    {
        super(headers);
    }
}
