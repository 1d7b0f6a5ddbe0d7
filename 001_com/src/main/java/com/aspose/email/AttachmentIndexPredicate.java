/*
 * Predicate that keeps attachments whose position equals the index of one fixed indexed item list.
 * invoke casts its argument to an attachment and delegates to matches.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

/**
 * Matches attachments whose position equals the list's index.
 */
class AttachmentIndexPredicate extends Predicate {
	final AttachmentLinker owner;
	final IndexedItemList list;

	AttachmentIndexPredicate(AttachmentLinker owner, IndexedItemList list) {
		super();
			this.owner = owner;
			this.list = list;
	}

	public boolean matches(AttachmentBase obj) { return obj.position == list.getIndex(); }

	@Override
	public boolean invoke(Object obj) { return matches((AttachmentBase)obj); }
}
