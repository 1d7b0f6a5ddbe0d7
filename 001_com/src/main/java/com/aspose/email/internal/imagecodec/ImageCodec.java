/*
 * Wraps one Image I/O reader or writer, chosen by file content or by format type, and moves Frame
 * objects through it. The factories prefer the built-in readers and writers for BMP, PNG, JPEG,
 * GIF, TIFF and icon files. Otherwise they fall back to Image I/O providers found by MIME type:
 * the type and keyword factories raise NotSupportedException when nothing fits, while
 * fromInputStream returns null. Lazily built static maps of FormatInfo for readable and writable
 * formats back those MIME lookups and the format keyword each codec records. A codec needs its
 * reader or writer before setInput or setOutputStream, and needs input set before frames are read
 * or written.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.arrays.FormatType;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.bmp.BmpImageReader;
import com.aspose.email.internal.bmp.BmpImageWriter;
import com.aspose.email.internal.crypto3.FormatInfo;
import com.aspose.email.internal.crypto3.Frame;
import com.aspose.email.internal.crypto3.FrameList;
import com.aspose.email.internal.crypto3.Keyword;
import com.aspose.email.internal.crypto3.Tag;
import com.aspose.email.internal.gif.GifImageReader;
import com.aspose.email.internal.gif.GifImageWriter;
import com.aspose.email.internal.icon.IconImageReader;
import com.aspose.email.internal.icon.IconImageWriter;
import com.aspose.email.internal.imageio.RasterImageReader;
import com.aspose.email.internal.imageio.RasterImageWriter;
import com.aspose.email.internal.png.PngImageReader;
import com.aspose.email.internal.png.PngImageWriter;
import com.aspose.email.internal.ref.Ref;
import com.aspose.email.internal.signature.SignatureBytes;
import com.aspose.email.internal.tiff.TiffImageReader;
import com.aspose.email.internal.tiff.TiffImageWriter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageInputStream;

/**
 * Reader, Writer and codec.
 * 
 * <p> Instances of <code>ImageCodec</code> are used to read and write images. The details of decoding and encoding are specific to
 * each file format, but the source or destination of the data is not.
 * 
 * <p> There are two basic types of <code>ImageCodec</code> instance: readers and writers.
 * 
 * <p> To read image file use <code>fromInputStream</code> method, which detects file format and create reader for it.
 * 
 * <p> To create writer by given format type use <code>createWriter</code> method.
 * 
 * <p> After reading or writing the contents of a file or stream, the client code must call the <code>dispose()</code> on the instance.
 */
public class ImageCodec implements IDisposable
{
    // A direct container for image IO reader.
    private ImageReader reader = null;
    // A direct reference to image IO writer.
    private ImageWriter writer = null;
    /**
     * Set by setInput and given to the reader as input and to the writer as output. readFrame
     * casts it to ImageInputStream when it has to read resolution from the file, so a reading
     * codec needs an ImageInputStream here.
     */
    private Object input = null;
    /**
     * Keyword of the format, first derived from the provider's MIME types in setReader or
     * setWriter (null when no reader format matches), then overwritten by createReader and
     * createDirectWriter; dispose leaves it unchanged.
     */
    private Keyword format = null;
    // Index of image frame for reading.
    private int frameIndex = 0;
    // For writers only. Switches writer to sequence mode.
    private boolean sequenceMode = false;

    /**
     * Returns calling reader instance.
     */
    public ImageReader getReader()
    {
        return reader;
    }

    /**
     * Sets calling reader instance.
     */
    void setReader(ImageReader value)
    {
        // A null value only clears the reader and keeps the recorded format; dispose relies on
        // this.
        this.reader = value;
        if (value == null)
            return;

        // Calling findFormatByMime builds the reader format map on first use; its result replaces
        // format even when it is null.
        if (value.getOriginatingProvider() != null)
            this.format = findFormatByMime(value.getOriginatingProvider()
                    .getMIMETypes());
    }

    /**
     * Returns calling writer instance.
     * 
     * @return Returns calling writer instance.
     */
    public ImageWriter getWriter()
    {
        return writer;
    }

    /**
     * Sets calling writer instance.
     * 
     * @param value
     *            <code>ImageWriter</code> instance.
     */
    void setWriter(ImageWriter value)
    {
        // Writers are matched against the reader format map as well, because findFormatByMime
        // searches only getReaderFormats.
        this.writer = value;
        if (value == null)
            return;

        if (value.getOriginatingProvider() != null)
            this.format = findFormatByMime(value.getOriginatingProvider()
                    .getMIMETypes());
    }

    /**
     * Returns the object used as input of the reader and as output of the writer.
     */
    Object getInput()
    {
        return input;
    }

    /**
     * Sets the object used as input of the reader and as output of the writer.
     * 
     * @param value
     *            <code>Object</code> instance.
     */
    public void setInput(Object value)
    {
        // The value is stored even when null, but null is never forwarded; a reader or writer
        // attached after this call does not receive the value, so attach it first.
        input = value;
        if (value == null)
            return;

        if (getReader() != null)
            getReader().setInput(value);
        if (getWriter() != null)
            getWriter().setOutput(value);
    }

    /**
     * Sets the input of the reader or the output of the writer (the same as <code>setInput</code>).
     */
    public void setInput2(Object value)
    {
        setInput(value);
    }

    // The image output stream this codec made over a Stream; closed (and so flushed) on dispose.
    private javax.imageio.stream.ImageOutputStream ownOutput = null;

    /**
     * Sets a stream as the output of the writer: the raster (JPEG) writer takes the stream itself, the others an image
     * output stream over it.
     */
    public void setOutputStream(com.aspose.email.system.io.Stream stream)
    {
        // The JPEG writer made by createWriterImpl is a RasterImageWriter and takes the Stream
        // object itself as output.
        if (getWriter() instanceof RasterImageWriter)
        {
            setInput(stream);
            return;
        }
        // Other writers get an in-memory cached output stream over the Stream's OutputStream, kept
        // in ownOutput so that dispose closes it.
        ownOutput = new javax.imageio.stream.MemoryCacheImageOutputStream(stream.toOutputStream());
        setInput(ownOutput);
    }

    /**
     * Returns a writer for the format a codec information stands for.
     */
    public static ImageCodec fromFormatInfo(FormatType type)
    {
        // Delegates to createWriter, so an unsupported type raises NotSupportedException rather
        // than returning null.
        return createWriter(type);
    }

    /**
     * Creates a reader for an image stream.
     * 
     * @param imageInput
     *            <code>ImageInputStream</code> instance.
     * @return Returns ImageCodec instance for calling format.
     */
    public static ImageCodec fromInputStream(ImageInputStream imageInput)
    {
        // Signature detection picks a built-in reader first; only when it gives null are the
        // registered Image I/O readers tried, and the result is null when none of them accepts the
        // stream.
        ImageCodec codec = detectFormat(imageInput);
        if (codec == null)
        {
            codec = fromReaderIterator(ImageIO.getImageReaders(imageInput));
        }
        return codec;
    }

    /**
     * Detect calling image format by its content.
     * 
     * @param imageInput
     *            <code>ImageInputStream</code> instance.
     * @return Returns ImageCodec for calling format, null for unknown format.
     */
    private static ImageCodec detectFormat(ImageInputStream imageInput)
    {
        // Peeks at the first eight bytes between mark and reset so the chosen reader starts at the
        // same position; a stream shorter than eight bytes fails readFully with an EOFException
        // and yields null.
        FormatType format = null;
        try
        {
            byte[] header = new byte[8];
            imageInput.mark();
            imageInput.readFully(header);
            imageInput.reset();

            if (header[0] == 'B' && header[1] == 'M')
            {
                // 'BM' marks a BMP file.
                format = bmpType.copy();
            }
            else if (header[0] == (byte) 0x89 && header[1] == 'P' && header[2] == 'N'
                    && header[3] == 'G' && header[4] == 0x0d && header[5] == 0x0a && header[6] == 0x1a && header[7] == 0x0a)
            {
                // The whole eight-byte PNG signature must match.
                format = pngType.copy();
            }
            else if (header[0] == (byte) 0xff && header[1] == (byte) 0xd8)
            {
                // JPEG data starts with the SOI marker FF D8.
                format = jpegType.copy();
            }
            else if (header[0] == 'G' && header[1] == 'I' && header[2] == 'F'
                    && header[3] == '8' && (header[4] == '7' || header[4] == '9')
                    && header[5] == 'a')
            {
                // Accepts both the GIF87a and the GIF89a header.
                format = gifType.copy();
            }
            else if ((header[0] == 'I' && header[1] == 'I' && header[2] == 0x2a && header[3] == 0x00)
                    || (header[0] == 'M' && header[1] == 'M'
                            && header[2] == 0x00 && header[3] == 0x2a))
            {
                // TIFF byte-order mark II followed by 42 little-endian, or MM followed by 42
                // big-endian.
                format = tiffType.copy();
            }
            else if (header[0] == 0x00 && header[1] == 0x00
                    && (header[2] == 0x01 || header[2] == 0x02)
                    && header[3] == 0x00 && header[4] > 0x00)
            {
                // Icon directory header: zero reserved word, type 1 or 2, and a low count byte
                // that is positive as a signed byte, so counts whose low byte is 0 or at least
                // 0x80 (such as 256 or 200) are rejected here.
                format = iconType.copy();
            }
            else
            {
                return null;
            }
        }
        catch (IOException e)
        {
            return null;
        }
        // Every type detected above has a built-in reader in createReaderImpl, so this step yields
        // a codec.
        return createReader(format);
    }

    /**
     * Returns reader for specified format.
     * 
     * @param key
     *            <code>Keyword</code> instance.
     * @return Returns ImageCodec instance for calling format.
     */
    public static ImageCodec fromFormatInfo(Keyword key)
    {
        // getTypeForFormat returns the shared static type, so it is copied first; a null or
        // unknown keyword gives the empty type, which has no built-in reader.
        FormatType type = getTypeForFormat(key).copy();
        ImageCodec result = createReader(type);
        if (result == null)
        {
            // Types without a built-in reader, such as pcxType and tgaType, are looked up in Image
            // I/O by MIME type.
            result = createReaderByMime(type);
        }
        return result;
    }

    /**
     * Builds a codec around a built-in reader and records the keyword for the type, replacing
     * whatever setReader derived from MIME types; null when no built-in reader exists.
     */
    private static ImageCodec createReader(FormatType type)
    {
        ImageReader reader;
        if ((reader = createReaderImpl(type)) != null)
        {

            ImageCodec codec = new ImageCodec();
            codec.setReader(reader);
            codec.format = getFormatByType(type);
            return codec;
        }
        return null;

    }

    /**
     * Any failure while finding the MIME type or a provider is swallowed, including
     * NotSupportedException from getReaderInfo for a type missing from the reader map. The caller
     * then sees one NotSupportedException naming the keyword, or the type when it has no keyword.
     */
    private static ImageCodec createReaderByMime(FormatType type)
    {
        ImageCodec codec = null;
        try
        {
            Iterator iterator = ImageIO
                    .getImageReadersByMIMEType(getReaderInfo(type.copy())
                            .getMimeType());
            codec = fromReaderIterator(iterator);
        }
        catch (Exception e)
        {
        }
        if (codec == null)
        {
            Keyword key = getFormatByType(type.copy());
            String typeName = key != null ? key.toString() : type.toString();
            throw new NotSupportedException(StringUtil.format(
                    StringDecryptor.decryptString(""), new Object[] { typeName }));

        }
        return codec;
    }

    /**
     * Only the first provider the iterator yields is used; an empty iterator gives null.
     */
    private static ImageCodec fromReaderIterator(Iterator iterator)
    {
        if (!iterator.hasNext())
        {
            return null;
        }
        ImageCodec codec = new ImageCodec();
        codec.setReader((ImageReader) iterator.next());
        return codec;
    }

    /**
     * Returns a writer for specified format.
     * 
     * @param type
     *            <code>FormatType</code> instance.
     * @return Returns a writer for specified format.
     */
    public static ImageCodec createWriter(FormatType type)
    {
        // Built-in writers win; Image I/O writers are searched by MIME type only for other types.
        ImageCodec codec = createDirectWriter(type);
        if (codec == null)
        {
            try
            {
                // getWriterInfo substitutes the PNG entry when the type is missing from the writer
                // map, so such a type is looked up by PNG's MIME type instead of failing here.
                Iterator iterator = ImageIO
                        .getImageWritersByMIMEType(getWriterInfo(type.copy())
                                .getMimeType());
                codec = fromWriterIterator(iterator);
            }
            catch (Exception e)
            {

            }
            // Reached when no provider matched or the lookup threw, for example because
            // getWriterInfo returned null.
            if (codec == null)
            {
                Keyword key = getFormatByType(type.copy());
                String typeName = key != null ? key.toString() : type
                        .toString();
                throw new NotSupportedException(StringUtil.format(
                        StringDecryptor.decryptString(""), new Object[] { typeName }));
            }
        }
        return codec;
    }

    /**
     * Like createReader, the keyword from the type replaces the MIME-based guess made in
     * setWriter.
     */
    private static ImageCodec createDirectWriter(FormatType type)
    {
        ImageWriter writer;
        if ((writer = createWriterImpl(type)) != null)
        {
            ImageCodec codec = new ImageCodec();
            codec.setWriter(writer);
            codec.format = getFormatByType(type);
            return codec;
        }
        return null;
    }

    /**
     * Wraps only the first writer the iterator yields; an empty iterator gives null.
     */
    private static ImageCodec fromWriterIterator(Iterator iterator)
    {
        if (!iterator.hasNext())
        {
            return null;
        }
        ImageCodec codec = new ImageCodec();
        codec.setWriter((ImageWriter) iterator.next());
        return codec;
    }

    /**
     * Cache for getReaderFormats; null until the first call builds it, then the same map object is
     * returned each time.
     */
    private static HashMap readerMap = null;

    /**
     * Returns a HashMap with entries as supported reader formats.
     * 
     * @return Returns a HashMap with entries as supported reader formats.
     */
    public static HashMap getReaderFormats()
    {
        // Built-in formats go in first, and Image I/O entries are added only for types not yet
        // present, so the built-in FormatInfo wins when both describe a type.
        if (readerMap == null)
        {
            HashMap map = new HashMap(10);
            Iterator basicIterator = mimeTypes.iterator();
            while (basicIterator.hasNext())
            {
                KeyValuePair entry = (KeyValuePair) basicIterator.next();
                FormatType type = (FormatType) entry.getValue();
                FormatInfo info = buildFormatInfo(
                        type, (String) entry.getKey(), true);
                if (info != null && info.getExtensions() != null)
                {
                    map.put(type.copy(), info);
                }
            }
            // ReaderRegistry supplies FormatInfo records built from Image I/O reader providers,
            // keyed by type.
            ReaderRegistry ioRegistry = new ReaderRegistry();
            HashMap ioMap = ioRegistry.buildFormatMap();
            Iterator ioIterator = ioMap.keySet().iterator();
            while (ioIterator.hasNext())
            {
                FormatType type = (FormatType) ioIterator.next();
                if (!map.containsKey(type.clone()))
                {
                    Object info = ioMap.get(type);
                    map.put(type.clone(), info);
                }
            }
            // The cache field is set only after the map is complete.
            readerMap = map;
        }
        return readerMap;
    }

    /**
     * Cache for getWriterFormats, filled the same way as readerMap.
     */
    private static HashMap writerMap = null;

    /**
     * Returns a HashMap with entries as supported writer formats.
     * 
     * @return Returns a HashMap with entries as supported writer formats.
     */
    public static HashMap getWriterFormats()
    {
        // Same merge as getReaderFormats, using built-in writers and WriterRegistry entries.
        if (writerMap == null)
        {
            HashMap map = new HashMap(10);
            Iterator basicIterator = mimeTypes.iterator();
            while (basicIterator.hasNext())
            {
                KeyValuePair entry = (KeyValuePair) basicIterator.next();
                FormatType type = (FormatType) entry.getValue();
                FormatInfo info = buildFormatInfo(
                        type, (String) entry.getKey(), false);
                if (info != null && info.getExtensions() != null)
                {
                    map.put(type.copy(), info);
                }
            }
            WriterRegistry ioRegistry = new WriterRegistry();
            HashMap ioMap = ioRegistry.buildFormatMap();
            Iterator ioIterator = ioMap.keySet().iterator();
            while (ioIterator.hasNext())
            {
                FormatType type = (FormatType) ioIterator.next();
                if (!map.containsKey(type.clone()))
                {
                    Object info = ioMap.get(type);
                    map.put(type.copy(), info);
                }
            }
            writerMap = map;
        }
        return writerMap;
    }

    /**
     * Builds FormatInfo for one format from the static descriptor table, or returns null when the
     * type has no built-in reader (reader true) or writer (reader false). That null return also
     * covers pcxType and tgaType, which have no descriptor.
     */
    private static FormatInfo buildFormatInfo(
            FormatType type, String mimeType, boolean reader)
    {
        FormatInfo info = new FormatInfo();
        info.setType(type.copy());
        info.setFormatId(getFormatByType(type.copy()).getValue().copy());
        info.setName(mimeType);
        ImageReader testReader = null;
        ImageWriter testWriter = null;
        if (reader)
        {
            testReader = createReaderImpl(type.copy());
        }
        else
        {
            testWriter = createWriterImpl(type.copy());
        }
        if (testReader == null && testWriter == null)
            return null;

        FormatDescriptor descriptor = formatInfos
                .get(type.copy());

        // names[0] is the description for readers and names[1] the one for writers.
        info.setDescription(reader ? descriptor.names[0]
                : descriptor.names[1]);
        String[] fileSuffixes = descriptor.suffixes;
        // Suffixes are joined as in CodecCatalog: each is prefixed with the same decoded
        // separator, and the first one starts the value.
        for (String suffix : fileSuffixes)
        {
            if (info.getExtensions() != null)
            {
                info.setExtensions(info.getExtensions()
                        + StringDecryptor.decryptString("") + suffix);
            }
            else
            {
                info.setExtensions(StringDecryptor.decryptString("") + suffix);
            }
        }
        // Base capability flags, plus 2 for a reader or 1 for a writer; only one test instance is
        // made, so exactly one applies, giving 65542 for a reader and 65541 for a writer.
        info.setCapabilities(65540);
        if (testReader != null)
        {
            info.setCapabilities(info.getCapabilities()
                    | 2);
        }
        else
        {
            info.setCapabilities(info.getCapabilities()
                    | 1);
        }
        Ref<byte[][]> prefixes = new Ref<byte[][]>(null);
        Ref<byte[][]> suffixes = new Ref<byte[][]>(null);
        // The signature arrays are shared references to the static tables below.
        fillSignatureArrays(ImageCodec.getFormatByType(type), prefixes,
                suffixes);

        info.setPrefixes(prefixes.value);
        info.setSuffixes(suffixes.value);
        info.setFormatNames(StringUtil.format(
                StringDecryptor.decryptString(""), descriptor.formatNames));

        // Every descriptor in formatInfos carries version 1.
        info.setVersion(descriptor.version);
        return info;
    }

    /**
     * Returns writer info for selected format.
     * 
     * @param type
     *            <code>FormatType</code> instance.
     */
    public static FormatInfo getWriterInfo(FormatType type)
    {
        // Types missing from the writer map fall back to the PNG entry; the result is null only
        // when PNG is missing as well.
        FormatInfo info = (FormatInfo) getWriterFormats().get(type.copy());
        if (info == null)
        {
            info = (FormatInfo) getWriterFormats().get(pngType.copy());
        }
        return info;
    }

    /**
     * Returns reader info for selected format.
     * 
     * @param type
     *            <code>FormatType</code> instance.
     */
    static FormatInfo getReaderInfo(FormatType type)
    {
        // Unlike getWriterInfo, a missing reader entry raises NotSupportedException instead of
        // falling back.
        FormatInfo info = (FormatInfo) getReaderFormats().get(type.copy());
        if (info == null)
        {
            Keyword key = getFormatByType(type.copy());
            String typeName = key != null ? key.toString() : type.toString();
            throw new NotSupportedException(StringUtil.format(
                    StringDecryptor.decryptString(""), new Object[] { typeName }));
        }
        return info;
    }

    private static Keyword findFormatByMime(String[] mimeTypes)
    {
        // Iterates a HashMap, so when several entries match, the keyword returned depends on map
        // order. An entry matches when its MIME string contains one of the provider's MIME types
        // as a substring.
        Iterator iterator = getReaderFormats().values().iterator();
        while (iterator.hasNext())
        {
            FormatInfo info = (FormatInfo) iterator.next();
            for (String mime : mimeTypes)
            {
                if (info.getMimeType().contains(mime))
                {
                    return getFormatByType(info.getType());
                }
            }
        }
        return null;
    }

    /**
     * Types of the eight known formats, each built from a decoded string; value equality of
     * FormatType drives every type lookup in this class.
     */
    static FormatType bmpType = new FormatType(
            StringDecryptor.decryptString(""));
    static FormatType jpegType = new FormatType(
            StringDecryptor.decryptString(""));
    static FormatType gifType = new FormatType(
            StringDecryptor.decryptString(""));
    static FormatType pcxType = new FormatType(
            StringDecryptor.decryptString(""));
    static FormatType tgaType = new FormatType(
            StringDecryptor.decryptString(""));
    static FormatType tiffType = new FormatType(
            StringDecryptor.decryptString(""));
    static FormatType pngType = new FormatType(
            StringDecryptor.decryptString(""));
    static FormatType iconType = new FormatType(
            StringDecryptor.decryptString(""));
    private static final FormatType[] allTypes = new FormatType[] {
            bmpType, jpegType, gifType, pcxType, tgaType, tiffType, pngType,
            iconType };
    /**
     * Name-to-type dictionary that is iterated when the reader and writer maps are built, here and
     * in CodecCatalog; its keys become the FormatInfo names.
     */
    static final Dictionary<String, FormatType> mimeTypes = new FormatHandlerMap();

    /**
     * Default resolution presets keyed by the format keyword's string, read by
     * getDefaultResolution.
     */
    private static final Dictionary<String, ImageMetrics> metricsByFormat = new ResolutionPresets();
    /**
     * Signature prefix and suffix tables per format, handed out by reference in
     * fillSignatureArrays, so every caller shares them and must not change them; the GIF and PNG
     * suffix tables are empty.
     */
    static byte[][] bmpSuffixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] jpegSuffixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] gifSuffixes = new byte[][] {};
    static byte[][] iconSuffixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] pngSuffixes = new byte[][] {};
    static byte[][] pngPrefixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] tiffSuffixes = new byte[][] {
            SignatureBytes.create(new int[] {}, null),
            SignatureBytes.create(new int[] {}, null) };
    static byte[][] tiffPrefixes = new byte[][] {
            SignatureBytes.create(new int[] {}, null),
            SignatureBytes.create(new int[] {}, null) };
    static byte[][] gifPrefixes = new byte[][] {
            SignatureBytes.create(new int[] {}, null),
            SignatureBytes.create(new int[] {}, null) };
    static byte[][] iconPrefixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] bmpPrefixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] jpegPrefixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] tgaPrefixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] tgaSuffixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] pcxPrefixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    static byte[][] pcxSuffixes = new byte[][] { SignatureBytes.create(
            new int[] {}, null) };
    /**
     * Descriptors for the six formats that have built-in codecs; pcxType and tgaType have none.
     */
    private static HashMap<FormatType, FormatDescriptor> formatInfos = new HashMap<FormatType, FormatDescriptor>(
            6);
    /**
     * Static initializers run in textual order, so the type fields above are already set when used
     * as keys; moving them below this block would insert null keys.
     */
    static
    {
        formatInfos.put(bmpType, new FormatDescriptor(new String[] {
                StringDecryptor.decryptString(""),
                StringDecryptor.decryptString("") }, 1,
                new String[] { StringDecryptor.decryptString("") },
                new String[] { StringDecryptor.decryptString(""),
                        StringDecryptor.decryptString("") },
                new String[] { StringDecryptor.decryptString("") }));
        formatInfos.put(pngType, new FormatDescriptor(new String[] {
                StringDecryptor.decryptString(""),
                StringDecryptor.decryptString("") }, 1,
                new String[] { StringDecryptor.decryptString("") },
                new String[] { StringDecryptor.decryptString(""),
                        StringDecryptor.decryptString("") },
                new String[] { StringDecryptor.decryptString(""),
                        StringDecryptor.decryptString("") }));
        formatInfos
                .put(jpegType,
                        new FormatDescriptor(
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                1,
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") }));
        formatInfos.put(gifType, new FormatDescriptor(new String[] {
                StringDecryptor.decryptString(""),
                StringDecryptor.decryptString("") },
                1, new String[] { StringDecryptor.decryptString("") },
                new String[] { StringDecryptor.decryptString(""),
                        StringDecryptor.decryptString("") },
                new String[] { StringDecryptor.decryptString("") }));
        formatInfos
                .put(tiffType,
                        new FormatDescriptor(
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                1,
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                new String[] { StringDecryptor
                                        .decryptString("") }));
        formatInfos
                .put(iconType,
                        new FormatDescriptor(
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                1,
                                new String[] { StringDecryptor
                                        .decryptString("") },
                                new String[] {
                                        StringDecryptor
                                                .decryptString(""),
                                        StringDecryptor
                                                .decryptString("") },
                                new String[] { StringDecryptor
                                        .decryptString("") }));
    }

    /**
     * Instances come from the static factories or from subclasses.
     */
    protected ImageCodec()
    {
    }

    /**
     * Returns the format keyword for a format type, null for unknown type.
     */
    public static Keyword getFormatByType(FormatType type)
    {
        // Compares against copies of the type constants and returns null for the empty type or any
        // other type; a null argument throws NullPointerException.
        if (type.equals(bmpType.copy()))
            return Keyword.firstKeywordInstance();
        if (type.equals(jpegType.copy()))
            return Keyword.fifthKeywordInstance();
        if (type.equals(gifType.copy()))
            return Keyword.thirdKeywordInstance();
        if (type.equals(pcxType.copy()))
            return Keyword.secondKeywordInstance();
        if (type.equals(tgaType.copy()))
            return Keyword.eighthKeywordInstance();
        if (type.equals(tiffType.copy()))
            return Keyword.seventhKeywordInstance();
        if (type.equals(pngType.copy()))
            return Keyword.sixthKeywordInstance();
        if (type.equals(iconType.copy()))
            return Keyword.fourthKeywordInstance();
        return null;
    }

    /**
     * Returns the format type for a format keyword, the empty type for unknown keyword.
     */
    public static FormatType getTypeForFormat(Keyword key)
    {
        // Inverse of getFormatByType, but it returns the shared static instances, so callers copy
        // the result, as fromFormatInfo does.
        if (key == null)
            return FormatType.empty;
        if (key.getValue().equals(Keyword.firstKeywordInstance().getValue().copy()))
            return bmpType;
        if (key.getValue().equals(Keyword.fifthKeywordInstance().getValue().copy()))
            return jpegType;
        if (key.getValue().equals(Keyword.thirdKeywordInstance().getValue().copy()))
            return gifType;
        if (key.getValue().equals(Keyword.secondKeywordInstance().getValue().copy()))
            return pcxType;
        if (key.getValue().equals(Keyword.eighthKeywordInstance().getValue().copy()))
            return tgaType;
        if (key.getValue().equals(Keyword.seventhKeywordInstance().getValue().copy()))
            return tiffType;
        if (key.getValue().equals(Keyword.sixthKeywordInstance().getValue().copy()))
            return pngType;
        if (key.getValue().equals(Keyword.fourthKeywordInstance().getValue().copy()))
            return iconType;
        return FormatType.empty;
    }

    public static void fillSignatureArrays(
            Keyword key, Ref<byte[][]> prefix, Ref<byte[][]> suffix)
    {
        // A null key leaves both references untouched, so callers that start them at null keep
        // null.
        if (key == null)
            return;
        if (key.getValue().equals(Keyword.firstKeywordInstance().getValue().copy()))
        {
            prefix.value = bmpPrefixes;
            suffix.value = bmpSuffixes;
        }
        else if (key.getValue().equals(Keyword.fifthKeywordInstance().getValue().copy()))
        {
            prefix.value = jpegPrefixes;
            suffix.value = jpegSuffixes;
        }
        else if (key.getValue().equals(Keyword.thirdKeywordInstance().getValue().copy()))
        {
            prefix.value = gifPrefixes;
            suffix.value = gifSuffixes;
        }
        else if (key.getValue().equals(Keyword.secondKeywordInstance().getValue().copy()))
        {
            prefix.value = pcxPrefixes;
            suffix.value = pcxSuffixes;
        }
        else if (key.getValue().equals(Keyword.eighthKeywordInstance().getValue().copy()))
        {
            prefix.value = tgaPrefixes;
            suffix.value = tgaSuffixes;
        }
        else if (key.getValue().equals(Keyword.seventhKeywordInstance().getValue().copy()))
        {
            prefix.value = tiffPrefixes;
            suffix.value = tiffSuffixes;
        }
        else if (key.getValue().equals(Keyword.sixthKeywordInstance().getValue().copy()))
        {
            prefix.value = pngPrefixes;
            suffix.value = pngSuffixes;
        }
        else if (key.getValue().equals(Keyword.fourthKeywordInstance().getValue().copy()))
        {
            prefix.value = iconPrefixes;
            suffix.value = iconSuffixes;
        }
        else
        {
            // Keywords that match none of the eight formats get fresh empty arrays.
            prefix.value = new byte[][] {};
            suffix.value = new byte[][] {};
        }
    }

    /**
     * Returns color mode for image format.
     * 
     */
    private Tag getColorMode()
    {
        // GIF gets the placeholder tag and icon the blank tag; every other format, and a codec
        // with no recorded format, gets the empty tag.
        if (getFormat() == null)
        {
            return Tag.empty();
        }
        else if (getFormat().getValue()
                .equals(Keyword.firstKeywordInstance().getValue().copy()))
        {
            return Tag.empty();
        }
        else if (getFormat().getValue()
                .equals(Keyword.fifthKeywordInstance().getValue().copy()))
        {
            return Tag.empty();
        }
        else if (getFormat().getValue()
                .equals(Keyword.thirdKeywordInstance().getValue().copy()))
        {
            return Tag.placeholder();
        }
        else if (getFormat().getValue()
                .equals(Keyword.secondKeywordInstance().getValue().copy()))
        {
            return Tag.empty();
        }
        else if (getFormat().getValue()
                .equals(Keyword.eighthKeywordInstance().getValue().copy()))
        {
            return Tag.empty();
        }
        else if (getFormat().getValue()
                .equals(Keyword.seventhKeywordInstance().getValue().copy()))
        {
            return Tag.empty();
        }
        else if (getFormat().getValue()
                .equals(
                        Keyword.sixthKeywordInstance().getValue().copy()))
        {
            return Tag.empty();
        }
        else if (getFormat()
                .getValue()
                .equals(Keyword.fourthKeywordInstance().getValue().copy()))
        {
            return Tag.blank();
        }
        return Tag.empty();
    }

    /**
     * Reads one frame from image input stream.
     * 
     */
    public Frame readFrame()
    {
        // Reads the frame at frameIndex; returns null when that index is past the last image.
        Image image = readRawImage(frameIndex);
        if (image == null)
            return null;

        Image[] thumbnails = null;
        // reading metadata
        IIOMetadata metadata = null;
        // RuntimeExceptions from reading metadata are swallowed, so the frame is still returned,
        // with null metadata.
        try
        {
            metadata = getFrameMetadata(frameIndex);
        }
        catch (RuntimeException e)
        {
        }

        float[] resolution;
        Object propertiesList = null;
        // Image I/O readers return BufferedImage, so the cast holds; an absent property yields
        // Image.UndefinedProperty, and a present one must be a Float for the cast below.
        Object resX = ((BufferedImage) image)
                .getProperty(StringDecryptor.decryptString(""));
        if (!resX.equals(Image.UndefinedProperty))
        {
            // resolution taken from image properties.
            float resXFloat = (Float) resX;
            // The vertical value is cast to Float as well and must be present whenever the
            // horizontal one is.
            float resYFloat = (Float) ((BufferedImage) image)
                    .getProperty(StringDecryptor.decryptString(""));
            resolution = new float[] { resXFloat, resYFloat };
        }
        else
        {
            // getting resolution directly from image file.
            resolution = ResolutionReader
                    .readResolution((ImageInputStream) getInput());
            // When the file gives no resolution, the per-format presets apply.
            if (resolution.length == 0)
                resolution = getDefaultResolution();
        }
        // Thumbnails are always null for frames read here.
        Frame frame = new Frame(image, thumbnails, getFormat(),
                resolution[0], resolution[1], getColorMode());
        frame.setMetadata(metadata);
        // images deeper than 32 bits get an extra frame property.
        Object bpp = ((BufferedImage) image)
                .getProperty(StringDecryptor
                        .decryptString(""));
        if (!bpp.equals(Image.UndefinedProperty))
        {
            int value = (Integer) bpp;
            // For example, 48 bits per pixel stores 2498570 and 64 stores 3424269; depths up to 32
            // add no property.
            if (value > 32)
            {
                frame.setProperty(StringDecryptor
                        .decryptString(""), Integer
                        .valueOf(value == 48 ? 2498570 : 3424269));
            }
        }
        return frame;
    }

    /**
     * Looks up the preset by the format keyword's string and returns width and height each
     * multiplied by scale; for example, width 72 and scale 1.5 give 108. An unknown format gives 0
     * for both.
     */
    private float[] getDefaultResolution()
    {
        ImageMetrics value[] = new ImageMetrics[] { null };
        metricsByFormat.tryGetValue(getFormat().toString(), value);

        ImageMetrics metrics = value[0];
        if (value[0] == null)
        {
            return new float[] { 0, 0 };
        }
        float[] result = new float[2];
        result[0] = metrics.width * metrics.scale;
        result[1] = metrics.height * metrics.scale;
        return result;
    }

    /**
     * Reads following frame from image input stream.
     * 
     */
    public Frame readNextFrame()
    {
        // The index advances before reading, so the first call after readFrame reads frame 1; past
        // the end it keeps advancing and returns null.
        frameIndex++;
        return readFrame();
    }

    private Image readRawImage(int index)
    {
        // Input must be set before reading.
        if (getInput() == null)
            throw new RuntimeException(StringDecryptor
                    .decryptString(""));
        if (!hasFrame(index))
        {
            return null;
        }

        try
        {
            return getReader().read(index);
        }
        catch (IOException e)
        {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    private boolean hasFrame(int index)
    {
        try
        {
            // getNumImages(true) lets the reader search the stream to count its images, which can
            // mean reading it to the end.
            return index < getReader().getNumImages(true);
        }
        catch (IOException e)
        {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    public void writeFrames(FrameList sequence)
    {
        // A null or empty list writes nothing.
        if (sequence == null || sequence.size() == 0)
            return;

        // In sequence mode only the first frame is written, and the sequence stays open for
        // appendFrame. A writer that cannot write sequences leaves sequence mode and writes that
        // frame as a single image; appendFrame then throws.
        if (sequenceMode)
        {
            if (getWriter().canWriteSequence())
            {
                try
                {
                    getWriter().prepareWriteSequence(null);
                    IIOImage image = toIioImage(sequence.get(0));
                    getWriter().writeToSequence(image, null);
                }
                catch (IOException e)
                {
                    throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
                }
            }
            else
            {
                setSequenceMode(false);
                writeFrame(sequence.get(0));
            }
        }
        else
        {
            // Outside sequence mode the whole list is written as one sequence and the sequence is
            // ended.
            writeSequence(sequence);
        }
    }

    /**
     * Opens a sequence without writing a frame, so that appendFrame calls can follow.
     */
    public void beginSequence()
    {
        try
        {
            getWriter().prepareWriteSequence(null);
        }
        catch (IOException e)
        {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /**
     * Needs sequence mode and a sequence opened by beginSequence or writeFrames; outside sequence
     * mode it throws InvalidOperationException.
     */
    public void appendFrame(Frame frame)
    {
        if (frame == null)
            throw new ArgumentNullException(StringDecryptor.decryptString(""));
        if (sequenceMode)
        {
            try
            {
                IIOImage image = toIioImage(frame);
                getWriter().writeToSequence(image, null);
            }
            catch (IOException e)
            {
                throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
            }
        }
        else
        {
            throw new InvalidOperationException(
                    StringDecryptor.decryptString(""));
        }
    }

    private void writeSequence(FrameList sequence)
    {
        try
        {
            // Writers without sequence support get only the first frame, and the rest of the list
            // is not written.
            if (getWriter().canWriteSequence())
            {
                getWriter().prepareWriteSequence(null);
                for (int i = 0; i < sequence.size(); i++)
                {
                    IIOImage image = toIioImage(sequence.get(i));
                    getWriter().writeToSequence(image, null);
                }
                getWriter().endWriteSequence();
            }
            else
            {
                writeFrame(sequence.get(0));
            }
        }
        catch (IOException e)
        {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /**
     * Writes frame to output.
     * 
     */
    public void writeFrame(Frame frame)
    {
        try
        {
            // Writes a single image with the writer's default parameters.
            writeImage(toIioImage(frame), null);
        }
        catch (IOException e)
        {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    private void writeImage(IIOImage image, ImageWriteParam write)
            throws IOException
    {
        // Output must be set before writing.
        if (getInput() == null)
            throw new RuntimeException(StringDecryptor
                    .decryptString(""));
        if (write == null)
            getWriter().write(image);
        else
            getWriter().write(image.getMetadata(), image, write);
    }

    private IIOImage toIioImage(Frame frame)
    {
        Image[] thumbnails = frame.getImages();
        Image image = frame.getImage();

        // Non-empty hints become properties of a new BufferedImage that shares the original's
        // raster and color model, so pixels are not copied; the cast needs the frame image to be a
        // BufferedImage.
        if (frame.getHints().size() > 0)
        {
            image = new BufferedImage(((BufferedImage) image).getColorModel(),
                    ((BufferedImage) image).getRaster(),
                    ((BufferedImage) image).isAlphaPremultiplied(),
                    frame.getHints());
        }
        return createIioImage(image, thumbnails, frame.getMetadata());
    }

    private IIOImage createIioImage(
            Image image, Image[] thumbnails, IIOMetadata metadata)
    {
        ArrayList thumbnailsList = null;
        // Thumbnails are copied into a list; a null array stays a null list.
        if (thumbnails != null)
        {
            thumbnailsList = new ArrayList(thumbnails.length);
            for (int i = 0; i < thumbnails.length; i++)
                thumbnailsList.add(thumbnails[i]);
        }
        // Only a BufferedImage can be wrapped in an IIOImage; any other image raises
        // NotSupportedException.
        if (image instanceof BufferedImage)
        {
            return new IIOImage((BufferedImage) image, thumbnailsList, metadata);
        }
        else
        {
            throw new NotSupportedException(StringDecryptor
                    .decryptString(""));
        }
    }

    private IIOMetadata getFrameMetadata(int index)
    {
        if (getInput() == null)
            throw new RuntimeException(StringDecryptor
                    .decryptString(""));
        try
        {
            // The reader may return null when it has no metadata for the frame.
            return getReader().getImageMetadata(index);
        }
        catch (IOException e)
        {
            throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
        }
    }

    /**
     * Returns internal enumeration key value for calling reader.
     * 
     */
    public Keyword getFormat()
    {
        // Null when neither the factory nor the provider's MIME types gave a format.
        return format;
    }

    /**
     * Disposes calling reader or writer.
     * 
     */
    @Override
    public void dispose()
    {
        // Releases the reader, then the writer, then the owned output stream; a failure closing
        // that stream is rethrown after the reader and writer are released, and ownOutput then
        // stays set.
        if (getReader() != null)
        {
            getReader().dispose();
            setReader(null);
        }
        if (getWriter() != null)
        {
            getWriter().dispose();
            setWriter(null);
        }
        if (ownOutput != null)
        {
            try
            {
                ownOutput.close();
            }
            catch (IOException e)
            {
                throw new com.aspose.email.system.exceptions.IOException(e.getMessage(), e);
            }
            ownOutput = null;
        }
    }

    /**
     * Switches an image writer to the operation mode, which allows writing of separate image frames to supplied image output stream.
     * 
     * @param value
     *            Boolean value to set sequence mode.
     */
    public void setSequenceMode(boolean value)
    {
        // Must be set before writeFrames for the sequence path to be taken; writeFrames clears it
        // when the writer cannot write sequences.
        sequenceMode = value;
    }

    private static ImageReader createReaderImpl(FormatType type)
    {
        // Built-in readers exist for six types; pcxType, tgaType and any other type give null,
        // which sends callers to Image I/O.
        if (bmpType.equals(type))
            return new BmpImageReader(null);
        else if (pngType.equals(type))
            return new

                    PngImageReader(null);
        else if (jpegType.equals(type))
            return new RasterImageReader(null);
        else if (gifType.equals(type))
            return new GifImageReader(null);
        else if (tiffType.equals(type))
            return new TiffImageReader(null);
        else if (iconType.equals(type))
            return new IconImageReader(null);
        return null;
    }

    private static ImageWriter createWriterImpl(FormatType type)
    {
        // Same six types as createReaderImpl; any other type gives null.
        if (bmpType.equals(type))
            return new BmpImageWriter(null);
        else if (pngType.equals(type))
            return new PngImageWriter(null);
        else if (jpegType.equals(type))
            return new

                    RasterImageWriter(null);
        else if (gifType.equals(type))
            return new GifImageWriter(null);
        else if (tiffType.equals(type))
            return new TiffImageWriter(null);
        else if (iconType.equals(type))
            return new IconImageWriter(null);
        return null;
    }
}
