/*
 * Turns a stream of raw folder entries into FolderInfo objects for a single pass, optionally
 * dropping those that fail a MailQuery. The constructor serializes the query into an in-memory XML
 * document and keeps one selected node as the filter. A null query leaves the filter null, and
 * then every entry is returned. Each hasNext call pulls entries from the source, wraps them with
 * the owning StoreBackend, skips non-matches and stores the first match in current. next only
 * hands back that stored value, so callers must alternate hasNext and next, and iterator returns
 * this while reset throws.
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

class FilteredFolderEnumerator implements IGenericEnumerable<FolderInfo>, IGenericEnumerator {
    private XmlNodeView filter;
    private FolderInfo current;
    private final IGenericEnumerator<EntryEnumerator> source;
    private final StoreBackend owner;

    public FilteredFolderEnumerator(IGenericEnumerator<EntryEnumerator> source, StoreBackend owner, MailQuery criteria) {
        if (criteria != null) {
            // The query is written inside an element named FieldFormat.HEADER below, and the
            // selector text built here from the same FieldFormat names is then applied to that
            // document.
            String filterText = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{FieldFormat.HEADER, FieldFormat.INFO});
            XmlDocumentLoader serializer = new XmlDocumentLoader();
            MemoryStream stream = new MemoryStream();
            try {
                XmlStreamWriter writer = XmlStreamWriter.create(stream);
                writer.writeStartElement(FieldFormat.HEADER);
                criteria.serialize(writer);
                writer.writeEndElement();
                writer.flush();
                // Rewind before loading, because writing left the stream position at the end of
                // the serialized XML.
                stream.seek(0L, 0);
                serializer.load(stream);
                writer.close();
            } finally {
                if (stream != null)
                    stream.dispose();
            }
            // If this is null, hasNext takes the unfiltered path and returns every folder.
            filter = serializer.selectNode(filterText);
        }
        this.owner = owner;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        FolderInfo folder;
        // With a filter, keep pulling until an entry matches or the source runs out; folders that
        // do not match are built and then discarded.
        if (filter != null) {
            do {
                folder = nextFolder();
            } while (folder != null && ByteArrayJoiner.matchesFolder(filter, folder) == false);
        } else {
            folder = nextFolder();
        }
        // When the source is exhausted, current is left unchanged, so getCurrent still returns the
        // last folder found.
        if (folder != null) {
            current = folder;
            return true;
        }
        return false;
    }

    /**
     * Returns null once the source has no more entries, and that null ends both paths in hasNext.
     */
    private FolderInfo nextFolder() {
        if (source.hasNext()) {
            EntryEnumerator entry = source.next();
            FolderInfo folder = new FolderInfo(entry, owner);
            return folder;
        }
        return null;
    }

    public FolderInfo getCurrent() {
        return current;
    }

    @Override
    public void reset() {
        throw new NotSupportedException();
    }

    @Override
    public void dispose() {
    }

    @Override
    public IGenericEnumerator<FolderInfo> iterator() {
        return this;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Does not advance: it returns whatever the last successful hasNext stored, so two calls to
     * next without hasNext give the same folder.
     */
    @Override
    public Object next() {
        return getCurrent();
    }
}
