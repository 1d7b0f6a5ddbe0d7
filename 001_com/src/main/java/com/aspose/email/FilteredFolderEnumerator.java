/*
 * Wraps a lazy stream of folder record nodes and yields a FolderInfo for each one, dropping
 * folders that fail an optional MailQuery filter. The constructor turns the query into a filter
 * once: it writes the query as an element document, parses it and selects the filter expression.
 * hasNext then pulls nodes until one matches and caches it in current, and next only returns that
 * cached folder. Callers must call hasNext before each next, and because iterator returns this
 * object, the sequence can be walked only once.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

class FilteredFolderEnumerator implements IGenericEnumerable<FolderInfo>, IGenericEnumerator {
	private final IGenericEnumerator<RecordNode> source;
	private final OutlookStorage owner;
	private FolderInfo current;
	private com.aspose.email.internal.parsing.ExDateValue filter;

	public FilteredFolderEnumerator(IGenericEnumerator<RecordNode> source, OutlookStorage owner, MailQuery query) {
		// With a null query the filter stays null and every folder is yielded.
		if (query != null) {
			String filterStr = StringUtil.format(StringDecoder.decodeString(new byte[] {}),
					new Object[] { QueryNames.ROOT_ELEMENT, QueryNames.ITEM_ELEMENT });

			com.aspose.email.internal.parsing.ParamParser paramParser = new com.aspose.email.internal.parsing.ParamParser();

			MemoryStream ms = new MemoryStream();
			try {
				com.aspose.email.internal.parsing.QueryWriter writer = com.aspose.email.internal.parsing.QueryWriter.create(ms);
				writer.writeStartElement(QueryNames.ROOT_ELEMENT);
				query.writeTo(writer);
				writer.writeEndElement();
				writer.flush();

				// Rewinds the stream the writer filled so the parser reads the document from its
				// first byte.
				ms.seek(0L, 0);

				paramParser.load(ms);
				writer.close();
			} finally {
				if (ms != null) {
					ms.dispose();
				}
			}

			filter = paramParser.select(filterStr);
		}

		this.owner = owner;
		this.source = source;
	}

	@Override
	public boolean hasNext() {

		FolderInfo folder;

		if (filter != null) {
			// Skips folders the filter rejects and stops at the first match or when the source
			// runs out.
			do {
				folder = nextFolder();

			} while (folder != null && !MapiFilterHelper.matchesFolder(filter, folder));
		} else {
			folder = nextFolder();
		}

		if (folder != null) {
			current = folder;
			return true;
		}

		// On exhaustion current keeps the last folder returned.
		return false;
	}

	private FolderInfo nextFolder() {
		if (source.hasNext()) {
			RecordNode node = source.next();
			return new FolderInfo(node, owner);
		}

		return null;
	}

	public FolderInfo current() {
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
		throw new java.lang.UnsupportedOperationException();
	}

	@Override
	public Object next() {
		return current();
	}
}
