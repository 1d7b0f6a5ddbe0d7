/*
 * Inverse of the attachment-index check: keeps indexed item lists whose index equals the position
 * of one fixed attachment, and invoke casts each argument.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class ItemIndexPredicate extends Predicate {
	final AttachmentLinker owner;
	final AttachmentBase attachment;

	ItemIndexPredicate(AttachmentLinker owner, AttachmentBase attachment) {
		super();
			this.owner = owner;
			this.attachment = attachment;
	}

	public boolean matches(IndexedItemList obj) { return obj.getIndex() == attachment.position; }

	@Override
	public boolean invoke(Object obj) { return matches((IndexedItemList)obj); }
}
