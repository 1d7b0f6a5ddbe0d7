/*
 * Yields a MessageInfo for each message record node of one folder, optionally dropping those that
 * fail a MailQuery restriction. The constructor turns the query into a filter once: it writes the
 * query under the root element name, parses the result and selects with a pattern built from the
 * root and item names. hasNext advances the source, skips rejected messages and caches the match,
 * while next only returns the cached value, so hasNext must come first. Because iterator returns
 * this object, the sequence allows one pass only.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

/**
 * Enumerates filtered messages.
 */
class FilteredMessageInfoEnumerator implements IGenericEnumerable<MessageInfo>, IGenericEnumerator {
	private final IGenericEnumerator<RecordNode> source;
	private final byte[] key;
	private final BlockPosition folder;
	private MessageInfo current;
	private com.aspose.email.internal.parsing.ExDateValue filter;

	/**
	 * The folder position, the encryption key and the filter are handed to every MessageInfo built
	 * from a node.
	 */
	public FilteredMessageInfoEnumerator(BlockPosition folder, IGenericEnumerator<RecordNode> source, byte[] key, MailQuery query) {
		this.key = key;
		this.source = source;
		this.folder = folder;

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
	}

	public MessageInfo current() {
		return current;
	}

	@Override
	public boolean hasNext() {
		MessageInfo message;

		if (filter != null) {
			// Each candidate is tested with its own matchesRestriction. A null filter takes the
			// else branch, so every node is yielded.
			do {
				message = nextMessage();

			} while (message != null && !message.matchesRestriction(filter));
		} else {
			message = nextMessage();
		}

		if (message != null) {
			current = message;
			return true;
		}

		return false;
	}

	private MessageInfo nextMessage() {
		if (source.hasNext()) {
			RecordNode node = source.next();
			return new MessageInfo(node, this.folder, this.key, this.filter);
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
		throw new java.lang.UnsupportedOperationException();
	}

	@Override
	public Object next() {
		return current();
	}
}
