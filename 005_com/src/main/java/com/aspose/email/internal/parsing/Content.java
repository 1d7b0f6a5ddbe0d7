/*
 * Maps a style and type pair to one shared handler object, and gives handlers a text normalization
 * step chosen by their kind. forType looks up both strings in the same lookup table. The type's
 * position picks a group, and the style's position inside that group picks one of the static
 * handler singletons, so every caller gets the same object back. Subclasses must supply getType
 * and read, while the defaults of readValue and getOptions return null and zero. normalizeText
 * reuses one scratch buffer per instance, so concurrent calls on the same shared handler would
 * share that buffer.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.collections.StringPair;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.ValueType;

/**
 * Base class of the content handlers selected by style and type.
 */
public abstract class Content
{
    /**
     * Defaults to 0, which matches no case in normalizeText, so a handler that never sets it gets
     * its values back unchanged.
     */
    int kind = 0;
    /**
     * Characters whose presence triggers normalization; if a value holds none of them,
     * normalizeText returns it untouched before looking at kind.
     */
    static char[] separators = new char[] {};
    /**
     * Scratch buffer reused by every normalizeText call on this instance; both branches empty it
     * before returning, and the kind 2 branch depends on finding it empty on entry.
     */
    private TextBuilder buffer = new TextBuilder();

    protected Content()
    {
    }

    /**
     * Read by normalize, so a subclass picks its normalization rule just by setting kind.
     */
    int getKind()
    {
        return kind;
    }

    public int getOptions()
    {
        return 0;
    }

    public abstract int getType();

    public abstract Object read(String root, ReadContext ctx, TokenSource tok);

    /**
     * Default gives no value; handlers that turn a single string into a value are expected to
     * override it.
     */
    ValueType readValue(String value, ReadContext context, TokenSource tokens)
    {
        return null;
    }

    /**
     * Applies the rule selected by this handler's own kind; callers needing a different rule call
     * normalizeText directly.
     */
    String normalize(String value)
    {
        return normalizeText(value, getKind());
    }

    /**
     * Kind 1 replaces control whitespace one for one, kind 2 rebuilds the text from its non-empty
     * pieces, and any other kind returns the input as is.
     */
    String normalizeText(String value, int kind)
    {
        // Fast path: with no separator present there is nothing to rewrite, and the buffer is not
        // touched.
        if (StringHelper.indexOfAny(value, separators) < 0)
        {
            return value;
        }

        switch (kind)
        {
            // Each line feed, carriage return or tab becomes one space, so the length never
            // changes; for example "a\r\nb" becomes "a", two spaces, "b".
            case 1:
                // Cleared before copying so that leftovers from an earlier call cannot end up in
                // the result.
                buffer.setLength(0);
                buffer.append(value);
                for (int i = 0; i < buffer.length(); ++i)
                {
                    switch (buffer.charAt(i))
                    {
                        case 0x0A:
                        case 0x0D:
                        case 0x09:
                            buffer.setCharAt(i, ' ');
                            break;
                    }
                }

                String itemString = buffer.toString();
                // Emptied after use so that the next call, including the kind 2 branch that
                // appends straight away, starts from an empty buffer.
                buffer.setLength(0);
                return itemString;

            // Trims the value, splits it on the separators, drops empty pieces, and appends each
            // remaining piece followed by a fixed suffix; the final trim can remove that suffix
            // after the last piece.
            case 2:
                String[] lines = StringHelper.split(StringHelper.trim(value), separators);
                for (int i = 0; i < lines.length; ++i)
                {
                    String line = lines[i];
                    // Skips the empty pieces that adjacent separators produce, so runs of
                    // separators collapse instead of adding repeated suffixes.
                    if (!"".equals(line))
                    {
                        buffer.append(line);
                        buffer.append(Strings.decode(""));
                    }
                }
                String blockString = buffer.toString();
                // Cleared before returning, which keeps the empty-buffer rule the kind 1 branch
                // and later calls rely on.
                buffer.setLength(0);
                return StringHelper.trim(blockString);

            // Unknown kinds, including the default 0, leave the value exactly as given.
            default:
                return value;
        }
    }

    // Static members

    static RootHandler rootHandler = RootHandler.getInstance();
    /**
     * Each handler is created once when the class loads and is returned by forType on every
     * matching lookup, so any state a handler holds is shared by all its callers.
     */
    static NameHandler nameHandler = new NameHandler();
    static TextHandler textHandler = new TextHandler();
    static ListHandler listHandler = new ListHandler();

    static StringHandler stringHandler = new StringHandler();
    static IntHandler intHandler = new IntHandler();
    static LongHandler longHandler = new LongHandler();
    static BoolHandler boolHandler = new BoolHandler();
    static ByteHandler byteHandler = new ByteHandler();
    static ShortHandler shortHandler = new ShortHandler();
    static FloatHandler floatHandler = new FloatHandler();
    static DoubleHandler doubleHandler = new DoubleHandler();

    static DateHandler dateHandler = new DateHandler();
    static TimeHandler timeHandler = new TimeHandler();
    static UuidHandler uuidHandler = new UuidHandler();

    static ColorHandler colorHandler = new ColorHandler();
    static PointHandler pointHandler = new PointHandler();
    static RectHandler rectHandler = new RectHandler();
    static SizeHandler sizeHandler = new SizeHandler();

    static MailHandler mailHandler = new MailHandler();
    static AddressHandler addressHandler = new AddressHandler();
    static ContactHandler contactHandler = new ContactHandler();
    static LinkHandler linkHandler = new LinkHandler();

    static RecipientHandler recipientHandler = new RecipientHandler();
    static AttachmentHandler attachmentHandler = new AttachmentHandler();
    static HeaderHandler headerHandler = new HeaderHandler();
    static BodyHandler bodyHandler = new BodyHandler();
    static FileHandler fileHandler = new FileHandler();
    static ImageHandler imageHandler = new ImageHandler();

    static TagHandler tagHandler = new TagHandler();
    static EncodingHandler encodingHandler = new EncodingHandler();
    static CharsetHandler charsetHandler = new CharsetHandler();
    static PriorityHandler priorityHandler = new PriorityHandler();
    static SensitivityHandler sensitivityHandler = new SensitivityHandler();
    static ImportanceHandler importanceHandler = new ImportanceHandler();
    static FlagHandler flagHandler = new FlagHandler();
    static DispositionHandler dispositionHandler = new DispositionHandler();
    static ContentTypeHandler contentTypeHandler = new ContentTypeHandler();
    static TransferHandler transferHandler = new TransferHandler();
    static IdHandler idHandler = new IdHandler();
    static ReferenceHandler referenceHandler = new ReferenceHandler();

    static KeywordHandler keywordHandler = new KeywordHandler();
    static CommentHandler commentHandler = new CommentHandler();
    static VersionHandler versionHandler = new VersionHandler();
    static RevisionHandler revisionHandler = new RevisionHandler();

    static TextPartHandler textPartHandler = new TextPartHandler();
    static HtmlPartHandler htmlPartHandler = new HtmlPartHandler();
    static RtfPartHandler rtfPartHandler = new RtfPartHandler();
    static CalendarPartHandler calendarPartHandler = new CalendarPartHandler();

    /**
     * Position matters here: indexes 0 and 1 are the two type keys, indexes 2 to 5 are the styles
     * of type 1, and 6 to 50 are the styles of type 0. Reordering or inserting entries changes
     * which handler every lookup returns.
     */
    private static final StringPair lookupTable = new StringPair(
            StringCipher.decrypt(""),   // 00
            StringCipher.decrypt(""),   // 01
            StringCipher.decrypt(""),   // 02
            StringCipher.decrypt(""),   // 03
            StringCipher.decrypt(""),   // 04
            StringCipher.decrypt(""),   // 05
            StringCipher.decrypt(""),   // 06
            StringCipher.decrypt(""),   // 07
            StringCipher.decrypt(""),   // 08
            StringCipher.decrypt(""),   // 09

            StringCipher.decrypt(""),   // 10
            StringCipher.decrypt(""),   // 11
            StringCipher.decrypt(""),   // 12
            StringCipher.decrypt(""),   // 13
            StringCipher.decrypt(""),   // 14
            StringCipher.decrypt(""),   // 15
            StringCipher.decrypt(""),   // 16
            StringCipher.decrypt(""),   // 17
            StringCipher.decrypt(""),   // 18
            StringCipher.decrypt(""),   // 19

            StringCipher.decrypt(""),   // 20
            StringCipher.decrypt(""),   // 21
            StringCipher.decrypt(""),   // 22
            StringCipher.decrypt(""),   // 23
            StringCipher.decrypt(""),   // 24
            StringCipher.decrypt(""),   // 25
            StringCipher.decrypt(""),   // 26
            StringCipher.decrypt(""),   // 27
            StringCipher.decrypt(""),   // 28
            StringCipher.decrypt(""),   // 29

            StringCipher.decrypt(""),   // 30
            StringCipher.decrypt(""),   // 31
            StringCipher.decrypt(""),   // 32
            StringCipher.decrypt(""),   // 33
            StringCipher.decrypt(""),   // 34
            StringCipher.decrypt(""),   // 35
            StringCipher.decrypt(""),   // 36
            StringCipher.decrypt(""),   // 37
            StringCipher.decrypt(""),   // 38
            StringCipher.decrypt(""),   // 39

            StringCipher.decrypt(""),   // 40
            StringCipher.decrypt(""),   // 41
            StringCipher.decrypt(""),   // 42
            StringCipher.decrypt(""),   // 43
            StringCipher.decrypt(""),   // 44
            StringCipher.decrypt(""),   // 45
            StringCipher.decrypt(""),   // 46
            StringCipher.decrypt(""),   // 47
            StringCipher.decrypt(""),   // 48
            StringCipher.decrypt(""),   // 49

            StringCipher.decrypt(""));  // 50

    /**
     * Shortcut that unpacks the key's style and type and delegates to forType.
     */
    static Content forRecord(StyleKey style)
    {
        return forType(style.getStyle(), style.getType());
    }

    /**
     * Returns null when the type is neither table entry 0 nor 1, or when the style's index falls
     * outside that type's range. For example, type index 1 with style index 3 gives
     * htmlPartHandler, while type index 1 with style index 6 breaks out and gives null.
     */
    static Content forType(String style, String type)
    {
        switch (lookupTable.indexOf(type))
        {
            case 0:
                // The case numbers fix the mapping, not the order the fields are declared in;
                // index 27 gives fileHandler even though contactHandler is declared earlier.
                switch (lookupTable.indexOf(style))
                {
                    case 6: return rootHandler;
                    case 7: return nameHandler;
                    case 8: return textHandler;
                    case 9: return listHandler;

                    case 10: return stringHandler;
                    case 11: return intHandler;
                    case 12: return longHandler;
                    case 13: return boolHandler;
                    case 14: return byteHandler;
                    case 15: return shortHandler;
                    case 16: return floatHandler;
                    case 17: return doubleHandler;

                    case 18: return dateHandler;
                    case 19: return timeHandler;
                    case 20: return uuidHandler;

                    case 21: return colorHandler;
                    case 22: return pointHandler;
                    case 23: return rectHandler;
                    case 24: return sizeHandler;

                    case 25: return mailHandler;
                    case 26: return addressHandler;
                    case 27: return fileHandler;
                    case 28: return imageHandler;
                    case 29: return contactHandler;

                    case 30: return recipientHandler;
                    case 31: return attachmentHandler;
                    case 32: return headerHandler;
                    case 33: return bodyHandler;
                    case 34: return linkHandler;

                    case 35: return tagHandler;
                    case 36: return encodingHandler;
                    case 37: return charsetHandler;
                    case 38: return priorityHandler;
                    case 39: return sensitivityHandler;
                    case 40: return importanceHandler;

                    case 41: return flagHandler;
                    case 42: return dispositionHandler;
                    case 43: return contentTypeHandler;
                    case 44: return transferHandler;
                    case 45: return idHandler;
                    case 46: return referenceHandler;

                    case 47: return keywordHandler;
                    case 48: return commentHandler;
                    case 49: return versionHandler;
                    case 50: return revisionHandler;
                }
                // A type 0 match with an unlisted style index drops to the null return instead of
                // trying the other group.
                break;

            case 1:
                switch (lookupTable.indexOf(style))
                {
                    case 2: return textPartHandler;
                    case 3: return htmlPartHandler;
                    case 4: return rtfPartHandler;
                    case 5: return calendarPartHandler;
                }
                break;
        }
        // Reached for any unmatched type or style; callers must handle null, since no exception is
        // thrown.
        return null;
    }
}
