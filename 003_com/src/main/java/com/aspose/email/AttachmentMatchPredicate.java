/*
 * Accepts a SelectedIndexList whose selected index equals the stored attachment's index; invoke
 * casts its argument and hands it to matches.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;

class AttachmentMatchPredicate extends Predicate
{
    final AttachmentBase attachment;
    final AttachmentList owner;
	
    AttachmentMatchPredicate(AttachmentList owner, AttachmentBase attachment)
    {
        this.owner = owner;
        this.attachment = attachment;
    }
	
    public boolean matches(SelectedIndexList item)
    {
        return item.getSelectedIndex() == this.attachment.index;
    }
	
    @Override
    public boolean invoke(Object arg)
    {
        // An argument that is not a SelectedIndexList raises ClassCastException here.
        return matches((SelectedIndexList)arg);
    }
}
