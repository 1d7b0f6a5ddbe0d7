/*
 * Wraps a javax.imageio reader or writer behind one object that knows which of eight image types
 * it handles, and builds catalogues describing readable and writable formats. A codec is obtained
 * through openReader (signature sniffing, then registered ImageIO readers), createFromFormat or
 * createWriter; the static factories pick this package's own reader and writer classes first and
 * fall back to ImageIO lookups by MIME type. After setInput hands the same stream to the wrapped
 * reader or writer, readImage and nextImage walk frames by an internal index, while writeImage,
 * writeFrames and writeFrame push frames out, optionally as a sequence. The format catalogues are
 * built lazily on first request and kept in static maps shared by all instances.
 */
package com.aspose.email.internal.formats;

import com.aspose.email.internal.crypto5.Handle;
import com.aspose.email.internal.crypto5.ImageFrame;
import com.aspose.email.internal.crypto5.ImageFrameList;
import com.aspose.email.internal.crypto5.ImageType;
import com.aspose.email.internal.crypto5.Token;
import com.aspose.email.internal.util.Guid;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.awt.Image;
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

public class ImageCodec implements IDisposable {
    /**
     * The wrapped ImageIO reader; it is non-null only for codecs made by the reading factories.
     */
    private ImageReader reader = null;
    private ImageWriter writer = null;
    /**
     * The stream given to setInput; readImage casts it to ImageInputStream when the decoded image
     * carries no resolution properties.
     */
    private Object input = null;
    /**
     * Derived from the provider's MIME types in setReader and setWriter, then overwritten by the
     * factories that know the exact type.
     */
    private Token format = null;
    /**
     * Zero-based index of the frame that readImage decodes; only nextImage advances it.
     */
    private int frameIndex = 0;
    /**
     * When true, writeFrames and writeFrame append to a writer sequence instead of writing one
     * complete image.
     */
    private boolean sequenceMode = false;

    /**
     * Per-type names, version, suffixes, format names and MIME types; the static block fills
     * entries for six types, so pcxType and jpeg2000Type have none.
     */
    private static HashMap<Guid, FormatInfo> formatInfos = new HashMap<Guid, FormatInfo>(6);
    /**
     * Lazily built caches of the reader and writer catalogues, keyed by type identifier and
     * holding ImageType values.
     */
    private static HashMap readerInfos = null;
    private static HashMap writerInfos = null;
    static Guid bmpType = new Guid(StringDecoder.decode(""));
    static Guid jpegType = new Guid(StringDecoder.decode(""));
    static Guid gifType = new Guid(StringDecoder.decode(""));
    static Guid pcxType = new Guid(StringDecoder.decode(""));
    static Guid jpeg2000Type = new Guid(StringDecoder.decode(""));
    static Guid tiffType = new Guid(StringDecoder.decode(""));
    static Guid pngType = new Guid(StringDecoder.decode(""));
    static Guid icoType = new Guid(StringDecoder.decode(""));
    /**
     * All eight type identifiers in one array.
     */
    private static final Guid[] allTypes = { bmpType, jpegType, gifType, pcxType, jpeg2000Type, tiffType, pngType, icoType };
    /**
     * Keys are passed on as MIME type strings and values are type identifiers; both catalogue
     * builders and SpiScanner walk this registry.
     */
    static final Dictionary<String, Guid> typeNames = new FormatRegistry();
    /**
     * Looked up by the format's string form in getDefaultSize to supply a fallback resolution.
     */
    private static final Dictionary<String, ScaleFactors> scaleMap = new ResolutionMap();

    /**
     * Per-format byte tables handed out by fillDataTables; the header array becomes an ImageType's
     * signature patterns and the footer array its masks.
     */
    static byte[][] bmpFooterBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };
    static byte[][] bmpHeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    static byte[][] jpegFooterBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };
    static byte[][] jpegHeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    /**
     * An empty array, so no mask rows are reported for this format.
     */
    static byte[][] pngFooterBytes = { };
    static byte[][] pngHeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    static byte[][] gifFooterBytes = { };
    static byte[][] gifHeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null),
            com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    static byte[][] icoFooterBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };
    static byte[][] icoHeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    static byte[][] tiffFooterBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null),
            com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };
    static byte[][] tiffHeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null),
            com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    static byte[][] jpeg2000FooterBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };
    static byte[][] jpeg2000HeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    static byte[][] pcxFooterBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };
    static byte[][] pcxHeaderBytes = { com.aspose.email.internal.bytes.ByteArrayDecoder.decode(new int[] { }, null) };

    static {
        // Each FormatInfo takes short names, a version of 1, file suffixes, format names and MIME
        // types; buildFormatInfo uses the first short name for reading codecs and the second for
        // writing codecs.
        String[] bmpNames = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] bmpSuffixes = new String[] { StringDecoder.decode("") };
        String[] bmpFormats = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] bmpMimeTypes = new String[] { StringDecoder.decode("") };
        formatInfos.put(bmpType, new FormatInfo(bmpNames, 1, bmpSuffixes, bmpFormats, bmpMimeTypes));
        String[] pngNames = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] pngSuffixes = new String[] { StringDecoder.decode("") };
        String[] pngFormats = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] pngMimeTypes = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        formatInfos.put(ImageCodec.pngType, new FormatInfo(pngNames, 1, pngSuffixes, pngFormats, pngMimeTypes));
        String[] jpegNames = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] jpegSuffixes = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] jpegFormats = new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
        String[] jpegMimeTypes = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        formatInfos.put(jpegType, new FormatInfo(jpegNames, 1, jpegSuffixes, jpegFormats, jpegMimeTypes));
        String[] gifNames = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] gifSuffixes = new String[] { StringDecoder.decode("") };
        String[] gifFormats = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] gifMimeTypes = new String[] { StringDecoder.decode("") };
        formatInfos.put(gifType, new FormatInfo(gifNames, 1, gifSuffixes, gifFormats, gifMimeTypes));
        String[] tiffNames = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] tiffSuffixes = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] tiffFormats = new String[] { StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") };
        String[] tiffMimeTypes = new String[] { StringDecoder.decode("") };
        formatInfos.put(tiffType, new FormatInfo(tiffNames, 1, tiffSuffixes, tiffFormats, tiffMimeTypes));
        String[] icoNames = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] icoSuffixes = new String[] { StringDecoder.decode("") };
        String[] icoFormats = new String[] { StringDecoder.decode(""), StringDecoder.decode("") };
        String[] icoMimeTypes = new String[] { StringDecoder.decode("") };
        formatInfos.put(icoType, new FormatInfo(icoNames, 1, icoSuffixes, icoFormats, icoMimeTypes));
    }

    protected ImageCodec() {
    }

    public ImageReader getReader() {
        return reader;
    }

    /**
     * A null value clears the reader but leaves format untouched, which is why dispose keeps the
     * last format.
     */
    void setReader(ImageReader value) {
        reader = value;
        if (reader == null) {
            return;
        }

        if (reader.getOriginatingProvider() != null) {
            // Matches the provider's MIME types against the reader catalogue, so the first call
            // here also triggers building that catalogue.
            format = findFormatByNames(reader.getOriginatingProvider().getMIMETypes());
        }
    }

    public ImageWriter getWriter() {
        return writer;
    }

    void setWriter(ImageWriter value) {
        writer = value;
        if (writer == null) {
            return;
        }

        if (writer.getOriginatingProvider() != null) {
            format = findFormatByNames(writer.getOriginatingProvider().getMIMETypes());
        }
    }

    Object getInput() {
        return input;
    }

    /**
     * The same object becomes the reader's input and the writer's output; null is stored but not
     * forwarded, so the wrapped reader keeps its previous input.
     */
    public void setInput(Object value) {
        input = value;
        if (value == null) {
            return;
        }

        if (getReader() != null) {
            getReader().setInput(value);
        }
        if (getWriter() != null) {
            getWriter().setOutput(value);
        }
    }

    /**
     * Tries the signature check first; if that yields nothing, the first ImageIO reader that
     * accepts the stream is used, and the result is null when none does.
     */
    public static ImageCodec openReader(ImageInputStream imageStream) {
        ImageCodec reader = detectType(imageStream);
        if (reader == null) {
            Iterator readers = ImageIO.getImageReaders(imageStream);
            reader = createFirstReader(readers);
        }

        return reader;
    }

    // Recognizes the format from the leading signature bytes of the stream.
    private static ImageCodec detectType(ImageInputStream imageStream) {
        // Eight bytes are read between mark and reset so the stream position is unchanged for the
        // reader that later decodes it; a stream shorter than eight bytes fails readFully and
        // yields null.
        Guid fmt = null;
        try {
            byte[] b = new byte[8];
            imageStream.mark();
            imageStream.readFully(b);
            imageStream.reset();
            // Only two leading bytes are compared here, while the next branch needs all eight.
            if ((b[0] == (byte) 0x42) && (b[1] == (byte) 0x4D)) {
                fmt = ImageCodec.bmpType.copy();
            } else if ((b[0] == (byte) 0x89) && (b[1] == (byte) 0x50) && (b[2] == (byte) 0x4E) && (b[3] == (byte) 0x47) && (b[4] == (byte) 0x0D) && (b[5] == (byte) 0x0A) && (b[6] == (byte) 0x1A) && (b[7] == (byte) 0x0A)) {
                fmt = ImageCodec.pngType.copy();
            } else if ((b[0] == (byte) 0xFF) && (b[1] == (byte) 0xD8)) {
                fmt = ImageCodec.jpegType.copy();
            } else if ((b[0] == (byte) 0x47) && (b[1] == (byte) 0x49) && (b[2] == (byte) 0x46) && (b[3] == (byte) 0x38) && ((b[4] == (byte) 0x37) || (b[4] == (byte) 0x39)) && (b[5] == (byte) 0x61)) {
                fmt = ImageCodec.gifType.copy();
            } else if ((b[0] == (byte) 0x49) && (b[1] == (byte) 0x49) && (b[2] == (byte) 0x2A) && (b[3] == (byte) 0x00) || (b[0] == (byte) 0x4D) && (b[1] == (byte) 0x4D) && (b[2] == (byte) 0x00) && (b[3] == (byte) 0x2A)) {
                fmt = ImageCodec.tiffType.copy();
            } else if ((b[0] == (byte) 0x00) && (b[1] == (byte) 0x00) && (b[3] == (byte) 0x00) && ((b[2] == (byte) 0x01) || (b[2] == (byte) 0x02))) {
                if (b[4] > (byte) 0x00) {
                    fmt = ImageCodec.icoType.copy();
                } else {
                    return null;
                }
            } else {
                // pcxType and jpeg2000Type have no branch, so such streams go to the ImageIO
                // fallback in openReader.
                return null;
            }
        } catch (IOException excp) {
            return null;
        }

        // Returns null when this package has no reader class for the detected type.
        return createReaderForType(fmt);
    }

    /**
     * Unmatched or null tokens become a type with no own reader, so the MIME path runs and ends in
     * NotSupportedException.
     */
    public static ImageCodec createFromFormat(Token format) {
        Guid fmt = ImageCodec.typeOf(format).copy();
        ImageCodec reader = createReaderForType(fmt);
        if (reader == null) {
            reader = createReaderByMime(fmt);
        }

        return reader;
    }

    private static ImageCodec createReaderForType(Guid fmt) {
        ImageReader newReader = newReader(fmt);
        if (newReader != null) {
            ImageCodec reader = new ImageCodec();
            reader.setReader(newReader);
            // Set after setReader so the exact type replaces whatever the MIME match chose.
            reader.format = formatOf(fmt);
            return reader;
        }

        return null;
    }

    private static ImageCodec createReaderByMime(Guid fmt) {
        ImageCodec reader = null;

        try {
            // getReaderInfo throws for types missing from the catalogue; that exception is
            // swallowed here and handled by the null check below.
            Iterator readers = ImageIO.getImageReadersByMIMEType(ImageCodec.getReaderInfo(fmt.copy()).getMimeType());
            reader = createFirstReader(readers);
        } catch(Exception excp) {
        }

        if (reader == null) {
            Token type = formatOf(fmt.copy());
            String formatName = (type != null) ? type.toString() : fmt.toString();
            throw new NotSupportedException(StringHelper.format(StringDecoder.decode(""), new Object[] { formatName }));
        }

        return reader;
    }

    /**
     * Takes only the first provider the iterator offers; format then comes only from its MIME
     * types.
     */
    private static ImageCodec createFirstReader(Iterator readers) {
        if (!readers.hasNext()) {
            return null;
        }

        ImageCodec reader = new ImageCodec();
        ImageReader imgReader = (ImageReader)readers.next();
        reader.setReader(imgReader);
        return reader;
    }

    /**
     * Same order as reading: own writer class first, then the first ImageIO writer for the
     * catalogue MIME type. Because getWriterInfo falls back to png, an unknown type may yield a
     * png writer instead of an exception.
     */
    public static ImageCodec createWriter(Guid fmt) {
        ImageCodec writer = createWriterForType(fmt);
        if (writer == null) {
            try {
                Iterator writers = ImageIO.getImageWritersByMIMEType(ImageCodec.getWriterInfo(fmt.copy()).getMimeType());
                writer = createFirstWriter(writers);
            } catch(Exception excp) {
            }

            if (writer == null) {
                Token type = formatOf(fmt.copy());
                String formatName = type != null ? type.toString() : fmt.toString();
                throw new NotSupportedException(StringHelper.format(StringDecoder.decode(""), new Object[] { formatName }));
            }
        }

        return writer;
    }

    private static ImageCodec createWriterForType(Guid fmt) {
        ImageWriter writer = newWriter(fmt);
        if (writer != null) {
            ImageCodec codec = new ImageCodec();
            codec.setWriter(writer);
            codec.format = formatOf(fmt);
            return codec;
        }

        return null;
    }

    private static ImageCodec createFirstWriter(Iterator writers) {
        if (!writers.hasNext()) {
            return null;
        }

        ImageCodec writer = new ImageCodec();
        ImageWriter imgWriter = (ImageWriter)writers.next();
        writer.setWriter(imgWriter);
        return writer;
    }

    /**
     * Built once and then reused; entries from this package's own classes come first and scanner
     * entries are added only for types not yet present, so for a type such as jpegType found by
     * both, the built-in description wins.
     */
    public static HashMap getReaderFormats() {
        if (readerInfos == null) {
            HashMap readerMap = new HashMap<Guid, ImageType>(10);
            Iterator iterator = typeNames.iterator();
            while (iterator.hasNext()) {
                KeyValuePair pair = (KeyValuePair)iterator.next();
                Guid guid = (Guid)pair.getValue();
                ImageType info = buildFormatInfo(guid, (String)pair.getKey(), true);
                // Entries without a file extension are dropped, which removes types whose codec
                // could not be created.
                if ((info != null) && (info.getFilenameExtension() != null)) {
                    readerMap.put(guid.copy(), info);
                }
            }

            HashMap scannerMap = (new ReaderSpiScanner()).getInfos();
            Iterator scanIter = scannerMap.keySet().iterator();
            while (scanIter.hasNext()) {
                Guid key = (Guid)scanIter.next();
                if (!readerMap.containsKey(key.clone())) {
                    readerMap.put(key.clone(), scannerMap.get(key));
                }
            }

            readerInfos = readerMap;
        }

        return readerInfos;
    }

    /**
     * Mirror of getReaderFormats built from writer classes and WriterSpiScanner.
     */
    public static HashMap getWriterFormats() {
        if (writerInfos == null) {
            HashMap writerMap = new HashMap<Guid, ImageType>(10);
            Iterator iterator = typeNames.iterator();
            while (iterator.hasNext()) {
                KeyValuePair pair = (KeyValuePair)iterator.next();
                Guid guid = (Guid)pair.getValue();
                ImageType info = buildFormatInfo(guid, (String)pair.getKey(), false);
                if ((info != null) && (info.getFilenameExtension() != null)) {
                    writerMap.put(guid.copy(), info);
                }
            }

            HashMap scannerMap = (new WriterSpiScanner()).getInfos();
            Iterator scanIter = scannerMap.keySet().iterator();
            while (scanIter.hasNext()) {
                Guid key = (Guid)scanIter.next();
                if (!writerMap.containsKey(key.clone())) {
                    writerMap.put(key.copy(), scannerMap.get(key));
                }
            }

            writerInfos = writerMap;
        }

        return writerInfos;
    }

    /**
     * Returns null when no own reader or writer exists for the type; otherwise it fills the
     * ImageType from formatInfos and the static byte tables.
     */
    private static ImageType buildFormatInfo(Guid type, String mimeType, boolean forReading) {
        ImageType item = new ImageType();
        item.setClsid(type.copy());
        item.setFormatId(formatOf(type.copy()).getValue().copy());
        item.setMimeType(mimeType);
        ImageReader reader = null;
        ImageWriter writer = null;
        if (forReading) {
            reader = newReader(type.copy());
        } else {
            writer = newWriter(type.copy());
        }

        if ((reader == null) && (writer == null)) {
            return null;
        }

        FormatInfo formatInfo = formatInfos.get(type.copy());
        // Index 0 names the reading codec and index 1 the writing codec.
        item.setCodecName(forReading ? formatInfo.shortNames[0] : formatInfo.shortNames[1]);

        // Every suffix gets the same prefix, and suffixes after the first are appended with a
        // separator, giving one combined extension string.
        for (String suffix : formatInfo.fileSuffixes) {
            if (item.getFilenameExtension() != null) {
                item.setFilenameExtension(item.getFilenameExtension() + StringDecoder.decode("") + suffix);
            } else {
                item.setFilenameExtension(StringDecoder.decode("") + suffix);
            }
        }

        // Fixed base flags; the bit below is added depending on direction.
        item.setFlags(65540);
        // 2 marks a reading codec, 1 a writing codec
        if (reader != null) {
            item.setFlags(item.getFlags() | 2);
        } else {
            item.setFlags(item.getFlags() | 1);
        }

        com.aspose.email.internal.ref.Ref<byte[][]> headerBytes = new com.aspose.email.internal.ref.Ref<byte[][]>(null);
        com.aspose.email.internal.ref.Ref<byte[][]> footerBytes = new com.aspose.email.internal.ref.Ref<byte[][]>(null);

        // The tables assigned are the shared static arrays themselves, so changes to them through
        // the ImageType would affect every later catalogue entry.
        fillDataTables(formatOf(type), headerBytes, footerBytes);

        item.setSignaturePatterns(headerBytes.value);
        item.setSignatureMasks(footerBytes.value);
        item.setFormatDescription(StringHelper.join(StringDecoder.decode(""), formatInfo.formatNames));
        item.setVersion(formatInfo.version);
        return item;
    }

    /**
     * Unknown types fall back to the png entry instead of failing.
     */
    public static ImageType getWriterInfo(Guid fmt) {
        ImageType imageType = (ImageType)getWriterFormats().get(fmt.copy());
        if (imageType == null) {
            imageType = (ImageType)getWriterFormats().get(ImageCodec.pngType.copy());
        }

        return imageType;
    }

    /**
     * Unlike getWriterInfo, an unknown type raises NotSupportedException naming the format.
     */
    static ImageType getReaderInfo(Guid fmt) {
        ImageType imageType = (ImageType)getReaderFormats().get(fmt.copy());
        if (imageType == null) {
            Token type = formatOf(fmt.copy());
            String formatName = type != null ? type.toString() : fmt.toString();
            throw new NotSupportedException(StringHelper.format(StringDecoder.decode(""), new Object[] { formatName }));
        }

        return imageType;
    }

    /**
     * Returns the first catalogue entry whose MIME string contains any given name; HashMap
     * iteration order is unspecified, so with overlapping MIME strings the match is not fixed.
     */
    private static Token findFormatByNames(String[] mimeTypes) {
        Iterator<ImageType> iterator = getReaderFormats().values().iterator();
        while (iterator.hasNext()) {
            ImageType info = iterator.next();
            for (String name : mimeTypes) {
                if (info.getMimeType().contains(name)) {
                    return formatOf(info.getClsid());
                }
            }
        }

        return null;
    }

    /**
     * Maps each of the eight type identifiers to its token; typeOf is the inverse, and any other
     * identifier gives null.
     */
    public static Token formatOf(Guid type) {
        if (type.equals(ImageCodec.bmpType.copy())) {
            return Token.getPrimary();
        }

        if (type.equals(ImageCodec.jpegType.copy())) {
            return Token.getFallback();
        }

        if (type.equals(ImageCodec.gifType.copy())) {
            return Token.getTertiary();
        }

        if (type.equals(ImageCodec.pcxType.copy())) {
            return Token.getSecondary();
        }

        if (type.equals(ImageCodec.jpeg2000Type.copy())) {
            return Token.getAny();
        }

        if (type.equals(ImageCodec.tiffType.copy())) {
            return Token.getNone();
        }

        if (type.equals(ImageCodec.pngType.copy())) {
            return Token.getReserved();
        }

        if (type.equals(ImageCodec.icoType.copy())) {
            return Token.getAlternate();
        }

        return null;
    }

    /**
     * Comparison is by the token's value, so equal tokens from different instances still match;
     * null and unknown tokens give Guid.EMPTY.
     */
    public static Guid typeOf(Token format) {
        if (format == null) {
            return Guid.EMPTY;
        }

        if (format.getValue().equals(Token.getPrimary().getValue().copy())) {
            return ImageCodec.bmpType;
        }

        if (format.getValue().equals(Token.getFallback().getValue().copy())) {
            return ImageCodec.jpegType;
        }

        if (format.getValue().equals(Token.getTertiary().getValue().copy())) {
            return ImageCodec.gifType;
        }

        if (format.getValue().equals(Token.getSecondary().getValue().copy())) {
            return ImageCodec.pcxType;
        }

        if (format.getValue().equals(Token.getAny().getValue().copy())) {
            return ImageCodec.jpeg2000Type;
        }

        if (format.getValue().equals(Token.getNone().getValue().copy())) {
            return ImageCodec.tiffType;
        }

        if (format.getValue().equals(Token.getReserved().getValue().copy())) {
            return ImageCodec.pngType;
        }

        if (format.getValue().equals(Token.getAlternate().getValue().copy())) {
            return ImageCodec.icoType;
        }

        return Guid.EMPTY;
    }

    /**
     * A null format leaves both Ref values as they were; a non-null but unknown format gets empty
     * arrays.
     */
    public static void fillDataTables(Token format, com.aspose.email.internal.ref.Ref<byte[][]> headerBytes, com.aspose.email.internal.ref.Ref<byte[][]> footerBytes) {
        if (format == null) {
            return;
        }

        if (format.getValue().equals(Token.getPrimary().getValue().copy())) {
            headerBytes.value = ImageCodec.bmpHeaderBytes;
            footerBytes.value = ImageCodec.bmpFooterBytes;
        } else if (format.getValue().equals(Token.getFallback().getValue().copy())) {
            headerBytes.value = ImageCodec.jpegHeaderBytes;
            footerBytes.value = ImageCodec.jpegFooterBytes;
        } else if (format.getValue().equals(Token.getTertiary().getValue().copy())) {
            headerBytes.value = ImageCodec.gifHeaderBytes;
            footerBytes.value = ImageCodec.gifFooterBytes;
        } else if (format.getValue().equals(Token.getSecondary().getValue().copy())) {
            headerBytes.value = ImageCodec.pcxHeaderBytes;
            footerBytes.value = ImageCodec.pcxFooterBytes;
        } else if (format.getValue().equals(Token.getAny().getValue().copy())) {
            headerBytes.value = ImageCodec.jpeg2000HeaderBytes;
            footerBytes.value = ImageCodec.jpeg2000FooterBytes;
        } else if (format.getValue().equals(Token.getNone().getValue().copy())) {
            headerBytes.value = ImageCodec.tiffHeaderBytes;
            footerBytes.value = ImageCodec.tiffFooterBytes;
        } else if (format.getValue().equals(Token.getReserved().getValue().copy())) {
            headerBytes.value = ImageCodec.pngHeaderBytes;
            footerBytes.value = ImageCodec.pngFooterBytes;
        } else if (format.getValue().equals(Token.getAlternate().getValue().copy())) {
            headerBytes.value = ImageCodec.icoHeaderBytes;
            footerBytes.value = ImageCodec.icoFooterBytes;
        } else {
            headerBytes.value = new byte[][] { };
            footerBytes.value = new byte[][] { };
        }
    }

    /**
     * gif maps to the null handle and ico to the blank handle; every other case, including no
     * format, gives the default handle.
     */
    private Handle getPixelFormat() {
        if (getFormat() == null) {
            return Handle.getDefault();
        }

        if (getFormat().getValue().equals(Token.getPrimary().getValue().copy())) {
            return Handle.getDefault();
        } else if (getFormat().getValue().equals(Token.getFallback().getValue().copy())) {
            return Handle.getDefault();
        } else if (getFormat().getValue().equals(Token.getTertiary().getValue().copy())) {
            return Handle.getNull();
        } else if (getFormat().getValue().equals(Token.getSecondary().getValue().copy())) {
            return Handle.getDefault();
        } else if (getFormat().getValue().equals(Token.getAny().getValue().copy())) {
            return Handle.getDefault();
        } else if (getFormat().getValue().equals(Token.getNone().getValue().copy())) {
            return Handle.getDefault();
        } else if (getFormat().getValue().equals(Token.getReserved().getValue().copy())) {
            return Handle.getDefault();
        } else if (getFormat().getValue().equals(Token.getAlternate().getValue().copy())) {
            return Handle.getBlank();
        }

        return Handle.getDefault();
    }

    /**
     * Returns null once frameIndex passes the last frame. Thumbnails stay null, and a failure
     * reading metadata is ignored so the frame is still returned without it.
     */
    public ImageFrame readImage() {
        Image bmp = readFrame(frameIndex);
        if (bmp == null) {
            return null;
        }

        Image[] thumbnails = null;
        IIOMetadata metadata = null;

        try {
            metadata = getFrameMetadata(frameIndex);
        } catch(RuntimeException e) {
        }

        Object ret = null;
        Object xProp = ((java.awt.image.BufferedImage)bmp).getProperty(StringDecoder.decode(""));
        float[] resolution;

        // The resolution comes from the image's own properties when present, otherwise from the
        // input stream, and as a last resort from the per-format defaults.
        if (!xProp.equals(Image.UndefinedProperty)) {
            float x = (Float)xProp;
            float y = (Float)((java.awt.image.BufferedImage)bmp).getProperty(StringDecoder.decode(""));
            resolution = new float[] { x, y };
        } else {
            resolution = com.aspose.email.internal.formats.ImageUtils.readResolution((ImageInputStream)getInput());
            if (resolution.length == 0) {
                resolution = getDefaultSize();
            }
        }

        ImageFrame args = new ImageFrame(bmp, thumbnails, getFormat(), resolution[0], resolution[1], getPixelFormat());
        args.setMetadata(metadata);
        Object bitDepth = ((java.awt.image.BufferedImage)bmp).getProperty(StringDecoder.decode(""));
        if (!bitDepth.equals(Image.UndefinedProperty)) {
            int bits = (Integer)bitDepth;
            // images deeper than 32 bits get an explicit pixel format code
            if (bits > 32) {
                // A 48-bit image gets the first code; any other depth above 32 gets the second.
                int pixelFormat = (bits == 48) ? 0x26200A : 0x34400D;
                args.setProperty(StringDecoder.decode(""), Integer.valueOf(pixelFormat));
            }
        }

        return args;
    }

    /**
     * Looks up the scale entry for the current format and multiplies each factor by the shared
     * scale, e.g. a width factor of 0.5 with a scale of 144 gives 72; a format missing from the
     * map yields 0 for both axes.
     */
    private float[] getDefaultSize() {
        ScaleFactors[] scalePtr = new ScaleFactors[] { null };
        scaleMap.tryGetValue(getFormat().toString(), scalePtr);
        ScaleFactors scaleFactors = scalePtr[0];
        if (scaleFactors == null) {
            return new float[] { 0.0f, 0.0f };
        }

        float[] densities = new float[] { scaleFactors.widthFactor * scaleFactors.scale, scaleFactors.heightFactor * scaleFactors.scale };
        return densities;
    }

    /**
     * The index is advanced before reading, so the first readImage call returns frame 0 and each
     * nextImage the following one.
     */
    public ImageFrame nextImage() {
        frameIndex++;
        return readImage();
    }

    /**
     * Requires setInput to have been called; an index past the last frame gives null rather than
     * an exception.
     */
    private Image readFrame(int index) {
        if (getInput() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        if (!hasFrame(index)) {
            return null;
        }

        try {
            return getReader().read(index);
        } catch (IOException excp) {
            throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
        }
    }

    private boolean hasFrame(int index) {
        try {
            // Passing true lets the reader scan the whole stream to count frames, so this may read
            // far ahead of the current frame.
            return index < getReader().getNumImages(true);
        } catch (IOException excp) {
            throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
        }
    }

    /**
     * A null or empty list writes nothing. In sequence mode the sequence is prepared and only the
     * first frame is written, and further frames are appended by writeFrame while sequenceMode
     * stays true; if the writer cannot do sequences, sequence mode is switched off and the first
     * frame is written as a single image.
     */
    public void writeFrames(ImageFrameList args) {
        if ((args == null) || (args.size() == 0)) {
            return;
        }

        if (sequenceMode) {
            if (getWriter().canWriteSequence()) {
                try {
                    getWriter().prepareWriteSequence(null);
                    IIOImage imageToWrite = toIIOImage(args.get(0));
                    getWriter().writeToSequence(imageToWrite, null);
                } catch(IOException excp) {
                    throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
                }
            } else {
                setSequenceMode(false);
                writeImage(args.get(0));
            }
        } else {
            writeAllFrames(args);
        }
    }

    public void beginSequence() {
        try {
            getWriter().prepareWriteSequence(null);
        } catch (IOException excp) {
            throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
        }
    }

    /**
     * Valid only while sequenceMode is true; otherwise InvalidOperationException is thrown, and a
     * null frame raises ArgumentNullException.
     */
    public void writeFrame(ImageFrame args) {
        if (args == null) {
            throw new ArgumentNullException(StringDecoder.decode(""));
        }

        if (sequenceMode) {
            try {
                IIOImage imageToWrite = toIIOImage(args);
                getWriter().writeToSequence(imageToWrite, null);
            } catch(IOException excp) {
                throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
            }
        } else {
            throw new InvalidOperationException(StringDecoder.decode(""));
        }
    }

    /**
     * With sequence support all frames are written and the sequence is closed; without it only the
     * first frame is kept.
     */
    private void writeAllFrames(ImageFrameList args) {
        try {
            if (getWriter().canWriteSequence()) {
                getWriter().prepareWriteSequence(null);
                for (int i = 0; i < args.size(); i++) {
                    IIOImage imageToWrite = toIIOImage(args.get(i));
                    getWriter().writeToSequence(imageToWrite, null);
                }
                getWriter().endWriteSequence();
            } else {
                writeImage(args.get(0));
            }
        } catch(IOException excp) {
            throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
        }
    }

    public void writeImage(ImageFrame args) {
        try {
            writeIIOImage(toIIOImage(args), null);
        } catch (IOException excp) {
            throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
        }
    }

    /**
     * Requires setInput; with a null param the writer's plain write is used, which is the only
     * path writeImage takes.
     */
    private void writeIIOImage(IIOImage ioImage, ImageWriteParam param) throws IOException {
        if (getInput() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        if (param == null) {
            getWriter().write(ioImage);
        } else {
            getWriter().write(ioImage.getMetadata(), ioImage, param);
        }
    }

    /**
     * When the frame carries properties, a new BufferedImage is built over the same raster and
     * color model, so pixels are shared rather than copied and only the property table differs.
     */
    private IIOImage toIIOImage(ImageFrame args) {
        Image[] thumbnails = args.getThumbnails();
        Image image = args.getImage();
        if (args.getProperties().size() > 0) {
            image = new java.awt.image.BufferedImage(((java.awt.image.BufferedImage)image).getColorModel(),
                                                     ((java.awt.image.BufferedImage)image).getRaster(),
                                                     ((java.awt.image.BufferedImage)image).isAlphaPremultiplied(),
                                                     args.getProperties());
        }
        return makeIIOImage(image, thumbnails, args.getMetadata());
    }

    /**
     * Thumbnails are copied into a list for IIOImage; any image that is not a BufferedImage is
     * rejected with NotSupportedException.
     */
    private IIOImage makeIIOImage(Image image, Image[] thumbnails, IIOMetadata metadata) {
        ArrayList al = null;
        if (thumbnails != null) {
            al = new ArrayList(thumbnails.length);
            for (int i = 0; i < thumbnails.length; i++) {
                al.add(thumbnails[i]);
            }
        }

        if (image instanceof java.awt.image.BufferedImage) {
            return new IIOImage((java.awt.image.BufferedImage)image, al, metadata);
        }

        throw new NotSupportedException(StringDecoder.decode(""));
    }

    /**
     * Requires setInput; I/O failures are rethrown as the library's IOException, which readImage
     * does not catch.
     */
    private IIOMetadata getFrameMetadata(int index) {
        if (getInput() == null) {
            throw new RuntimeException(StringDecoder.decode(""));
        }

        try {
            return getReader().getImageMetadata(index);
        } catch (IOException excp) {
            throw new com.aspose.email.system.exceptions.IOException(excp.getMessage(), excp);
        }
    }

    public Token getFormat() {
        return format;
    }

    @Override
    public void dispose() {
        if (getReader() != null) {
            getReader().dispose();
            setReader((ImageReader)null);
        }

        if (getWriter() != null) {
            getWriter().dispose();
            setWriter((ImageWriter)null);
        }
    }

    public void setSequenceMode(boolean value) {
        sequenceMode = value;
    }

    /**
     * Own reader classes exist for six types; pcxType, jpeg2000Type and any other identifier give
     * null, which makes callers fall back to ImageIO.
     */
    private static ImageReader newReader(Guid fmt) {
        if (ImageCodec.bmpType.equals(fmt)) {
            return new com.aspose.email.internal.bmp.BmpReader(null);
        }

        if (ImageCodec.pngType.equals(fmt)) {
            return new com.aspose.email.internal.imagecodec.PngReader(null);
        }

        if (ImageCodec.jpegType.equals(fmt)) {
            return new com.aspose.email.internal.jpeg.JpegReader(null);
        }

        if (ImageCodec.gifType.equals(fmt)) {
            return new com.aspose.email.internal.gif.GifReader(null);
        }

        if (ImageCodec.tiffType.equals(fmt)) {
            return new com.aspose.email.internal.tiff.TiffReader(null);
        }

        if (ImageCodec.icoType.equals(fmt)) {
            return new com.aspose.email.internal.ico.IcoReader(null);
        }

        return null;
    }

    /**
     * Writer counterpart of newReader, covering the same six types.
     */
    private static ImageWriter newWriter(Guid fmt) {
        if (ImageCodec.bmpType.equals(fmt)) {
            return new com.aspose.email.internal.bmp.BmpWriter(null);
        }

        if (ImageCodec.pngType.equals(fmt)) {
            return new com.aspose.email.internal.imagecodec.PngWriter(null);
        }

        if (ImageCodec.jpegType.equals(fmt)) {
            return new com.aspose.email.internal.jpeg.JpegWriter(null);
        }

        if (ImageCodec.gifType.equals(fmt)) {
            return new com.aspose.email.internal.gif.GifWriter(null);
        }

        if (ImageCodec.tiffType.equals(fmt)) {
            return new com.aspose.email.internal.tiff.TiffWriter(null);
        }

        if (ImageCodec.icoType.equals(fmt)) {
            return new com.aspose.email.internal.ico.IcoWriter(null);
        }

        return null;
    }
}
