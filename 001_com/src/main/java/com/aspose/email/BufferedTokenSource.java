package com.aspose.email;

import com.aspose.email.system.IDisposable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The HTML normalizer (RtfSourceReader's format-1 text): reads the tokens of an HTML tokenizer and hands them on
 * with the elements balanced: an end tag that closes no open element is dropped, one that closes an element
 * opened before others first closes those, and the elements still open at the end of the input are closed before
 * it. Void elements (br, img, ...) and empty-element tags open nothing. Elements are told by name (each open one a
 * {@link Context}); the end tags it adds are {@link Marker}s queued before the token that calls for them. It is the
 * normalizing HTML parser the HTML format converter reads ({@link TokenReader}).
 * No tag table tells block from inline elements or implied tags, so no other repair (implied start/end tags) is
 * made.
 */
class BufferedTokenSource extends TextSource implements TokenReader
{
    private static final Set<String> VOID_ELEMENTS = new HashSet<String>(Arrays.asList("area", "base", "br", "col",
        "embed", "hr", "img", "input", "link", "meta", "param", "source", "track", "wbr"));

    /** An open element: its name. */
    static final class Context
    {
        String name;

        Context()
        {
        }
    }

    /** A token the normalizer hands out before reading on: an end tag it adds (its name), or the source's token. */
    static final class Marker
    {
        String name;

        Marker()
        {
        }
    }

    private TokenSource source;
    private final ArrayList<Context> open = new ArrayList<Context>();
    private final ArrayDeque<Marker> queue = new ArrayDeque<Marker>();
    private final RecordTable added = new RecordTable();
    private RecordTable current;
    private byte pending;

    /**
     * @param source the tokenizer read; @param injection a header/footer of its own (the callers give none);
     * @param strict a flag the callers leave off; @param maxText the most chars of text it holds back
     */
    BufferedTokenSource(TokenSource source, Object injection, boolean strict, int maxText)
    {
        this.source = source;
    }

    @Override
    public void setSink(RecordSink sink)
    {
        source.setSink(sink);
    }

    @Override
    public RecordTable getRecords()
    {
        return current;
    }

    @Override
    public void load(String fragment, boolean preformatted)
    {
        // Elements left open and end tags still queued from a previous fragment do not carry over.
        open.clear();
        queue.clear();
        pending = 0;
        source.load(fragment, preformatted);
    }

    @Override
    public byte nextToken()
    {
        if (!queue.isEmpty())
            return handOut(queue.poll());
        byte id = source.nextToken();
        while (id == 4)
        {
            RecordTable tag = source.getRecords();
            // Lowercasing with Locale.ROOT makes matching ignore case without depending on the
            // default locale, which for Turkish would change "I".
            String name = tag.getString(new Slot[] { tag.header }, 256).toLowerCase(Locale.ROOT);
            // A start tag always passes through, but only one that is neither an empty-element tag
            // nor a void element opens an element.
            if (!tag.hasMarked())
            {
                if (!tag.hasSigned() && !VOID_ELEMENTS.contains(name))
                {
                    Context element = new Context();
                    element.name = name;
                    open.add(element);
                }
                break;
            }
            // Searching from the innermost open element outward means the nearest element of that
            // name is the one closed.
            int index = open.size() - 1;
            while (index >= 0 && !open.get(index).name.equals(name))
                index--;
            if (index >= 0)
            {
                // Elements opened inside the matched one are closed first. With open [div, p, b],
                // a </div> queues </b> then </p>.
                closeDownTo(index + 1);
                open.remove(index);
                if (!queue.isEmpty())
                {
                    // A nameless marker after the added end tags hands out the source's own end
                    // tag last, as id 4.
                    queue.add(new Marker());
                    pending = 4;
                    return handOut(queue.poll());
                }
                break;
            }
            // an end tag that closes nothing is dropped
            id = source.nextToken();
        }
        if (id == 1 && !open.isEmpty())
        {
            // At end of input (id 1) every open element is closed first. The end token itself
            // comes out last through a nameless marker.
            closeDownTo(0);
            queue.add(new Marker());
            pending = 1;
            return handOut(queue.poll());
        }
        current = source.getRecords();
        return id;
    }

    // Queues end tags for the open elements from the innermost down to the one at index.
    private void closeDownTo(int index)
    {
        for (int i = open.size() - 1; i >= index; i--)
        {
            Marker end = new Marker();
            end.name = open.remove(i).name;
            queue.add(end);
        }
    }

    private byte handOut(Marker marker)
    {
        if (marker.name == null)
        {
            // The source has not moved on since the queue was filled, so its records still belong
            // to the held token.
            current = source.getRecords();
            return pending;
        }
        char[] chars = marker.name.toCharArray();
        RunEntry name = new RunEntry();
        name.set(RunEntry.NORMAL, 0x30000000L, TemplateReader.TEXT_TYPE, chars.length, 0);
        // All added end tags share this one table, so its records are valid only until the next
        // call.
        added.reset();
        added.stateKind = 4;
        added.kind = 1;
        added.mode = 7;
        added.status = 6;
        added.flags = 16;
        added.source = chars;
        added.segments = new RunEntry[] { name };
        added.range.set(0, 1);
        added.range.offset = 0;
        added.header.segmentIndex = 0;
        added.header.offset = 0;
        current = added;
        return 4;
    }

    @Override
    public void dispose()
    {
        if (source instanceof IDisposable)
            ((IDisposable) source).dispose();
        source = null;
        current = null;
    }
}
