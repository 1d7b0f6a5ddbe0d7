package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class EntryList2 extends ArrayList {
	public EntryList2() {
	}

	/// <summary>
	/// Returns string interpretation of the current object.
	/// </summary>
	/// <returns>A string representation of the current object.</returns>
	@Override
	public String toString() {
		com.aspose.email.internal.encoding.AccessControlTarget buffer = new com.aspose.email.internal.encoding.AccessControlTarget();
		IEnumerator enumerator = iterator();
		while (enumerator.hasNext()) {
			buffer.append(enumerator.next().toString());
		}
		return buffer.toString();
	}

	/// <summary>
	/// This method searches this collection for a first entry with given
	/// name (ignoring case) and returns the entry.
	/// Otherwise, it returns null.
	/// </summary>
	/// <param name="propertyName">The name of the entry, that is to be returned.</param>
	/// <returns>The first matching entry, or null.</returns>
	public CalendarComponent findEntry(String propertyName) {
		IEnumerator enumerator = iterator();
		while (enumerator.hasNext()) {
			CalendarComponent kvp = (CalendarComponent) enumerator.next();
			if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(kvp.getName(), propertyName, (short) 5))
				return kvp;
		}
		return null;
	}

	/// <summary>
	/// This method searches this collection for entries with given
	/// name (ignoring case) and returns them in a new collection,
	/// which is empty when nothing matches.
	/// </summary>
	/// <param name="propertyName">The name of the entries, that are to be returned.</param>
	/// <returns>The matching entries.</returns>
	public EntryList2 findEntries(String propertyName) {
		EntryList2 list = new EntryList2();
		IEnumerator enumerator = iterator();
		while (enumerator.hasNext()) {
			CalendarComponent kvp = (CalendarComponent) enumerator.next();
			if (com.aspose.email.internal.arrays.StringUtil.equalsOptions(kvp.getName(), propertyName, (short) 5))
				list.addEntry(kvp);
		}
		return list;
	}

	public boolean addEntry(CalendarComponent entry) {
		return super.addItem(entry) >= 0;
	}

	@Override
	public int addItem(Object value) {
		return super.addItem((CalendarComponent) value);
	}

}
