/*
 * Filters attachments: invoke casts its argument to AttachmentBase and accepts it only when its
 * part index equals the index selected in the list.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class AttachmentIdPredicate extends Predicate {
	
	final SelectedIndexList attachmentId;
	final AttachmentCollection2 owner;
	
	AttachmentIdPredicate(AttachmentCollection2 owner, SelectedIndexList attachmentId) {
		this.owner = owner;
		this.attachmentId = attachmentId;
	}
	
	public boolean matchesId(AttachmentBase candidate) {
        // The selected index is read on every call, so changing the selection later changes which
        // attachment matches.
        return candidate.partIndex == attachmentId.getSelectedIndex();
    }

	@Override
	public boolean invoke(Object arg0) {
		return matchesId((AttachmentBase)arg0);
	}
}
