/*
 * Typed list of NameRecord items over CollectionBase's inner list. get_Item delegates to
 * getRecord, which casts each stored item to NameRecord.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.CollectionBase;

class RecordCollection extends CollectionBase {
	public RecordCollection() {
	}

	public int add(NameRecord item) {
		return super.getInnerList().addItem(item);
	}

	public NameRecord getRecord(int index) {
		return (NameRecord) super.getInnerList().get_Item(index);
	}

	@Override
	public Object get_Item(int index) {
		return getRecord(index);
	}
}
