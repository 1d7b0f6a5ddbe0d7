/*
 * Turns a stream of raw message entries from one folder into MessageInfo objects for a single
 * pass, optionally dropping those that fail a MailQuery. When a query is given, the constructor
 * serializes it into an in-memory XML document and keeps one selected node as the filter. Each
 * hasNext call builds MessageInfo objects from the source, passing along the folder, the key and
 * the filter. It skips those whose matchesRestriction test fails and stores the first match in
 * current. next returns that stored value without advancing, reset throws and iterator returns
 * this.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.xml.XmlDocumentLoader;
import com.aspose.email.internal.xml.XmlNodeView;
import com.aspose.email.internal.xml.XmlStreamWriter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

class FilteredMessageInfoEnumerator implements IGenericEnumerable<MessageInfo>, IGenericEnumerator {
    private XmlNodeView filter;
    private final byte[] key;
    private final ByteSource folder;
    private MessageInfo current;
    private final IGenericEnumerator<EntryEnumerator> source;

    /**
     * The key and the folder are not used here; they are passed unchanged to every MessageInfo
     * this enumerator builds.
     */
    public FilteredMessageInfoEnumerator(ByteSource folder, IGenericEnumerator<EntryEnumerator> source, byte[] key, MailQuery criteria) {
        this.key = key;
        this.source = source;
        this.folder = folder;
        if (criteria != null) {
            // The selector is built from the same FieldFormat names used for the wrapping element
            // below, and it is applied to the document loaded from the query.
            String filterText = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{FieldFormat.HEADER, FieldFormat.INFO});
            XmlDocumentLoader serializer = new XmlDocumentLoader();
            MemoryStream stream = new MemoryStream();
            try {
                XmlStreamWriter writer = XmlStreamWriter.create(stream);
                writer.writeStartElement(FieldFormat.HEADER);
                criteria.serialize(writer);
                writer.writeEndElement();
                writer.flush();
                // Rewind to the start so that the loader reads the XML that was just written.
                stream.seek(0L, 0);
                serializer.load(stream);
                writer.close();
            } finally {
                if (stream != null)
                    stream.dispose();
            }
            filter = serializer.selectNode(filterText);
        }
    }

    public MessageInfo getCurrent() {
        return current;
    }

    @Override
    public boolean hasNext() {
        MessageInfo message;
        // With a filter, keep building messages until one matches or the source runs out; each
        // message that does not match is discarded.
        if (filter != null) {
            do {
                message = nextMessage();
            } while (message != null && message.matchesRestriction(filter) == false);
        } else {
            message = nextMessage();
        }
        // On exhaustion current keeps its previous value, so a later getCurrent returns the last
        // match.
        if (message != null) {
            current = message;
            return true;
        }
        return false;
    }

    private MessageInfo nextMessage() {
        if (source.hasNext()) {
            EntryEnumerator entry = source.next();
            // The same filter node is given to each MessageInfo and is then tested through
            // matchesRestriction in hasNext; when there is no query it is null.
            MessageInfo mi = new MessageInfo(entry, folder, key, filter);
            return mi;

        }
        return null;
    }

    @Override
    public void reset() {
        throw new NotSupportedException();
    }

    @Override
    public void dispose() {
    }

    @Override
    public IGenericEnumerator<MessageInfo> iterator() {
        return this;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the value stored by the last successful hasNext; calling it twice in a row yields
     * the same message.
     */
    @Override
    public Object next() {
        return getCurrent();
    }
}
