/*
 * Titled list of entries, each built from a rel, type and value into a ListItem whose copy is
 * appended to items; getItems returns the list field itself. The description is only stored.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class EntryList
{
	private final List<ListItem> items = new List<ListItem>();
	private String description;
	private String title;

	@SuppressWarnings("unused")
	private EntryList() {
	}

	EntryList(String title) {
		this();
		this.title = title;
	}

	void setDescription(String value) {
		description = value;
	}

	public String getTitle() {
		return title;
	}

	void addEntry(String rel, String type, String value) {
		ListItem entry = new ListItem();
		entry.id = rel;
		entry.name = type;
		entry.value = value;
		items.addItem(entry.copy());
	}

	List<ListItem> getItems() {
		return items;
	}
}
