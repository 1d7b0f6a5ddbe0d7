/*
 * Holds a named list of time zone mappings. addEntry fills a new ZoneMapping from its three
 * arguments and stores a copy, so the list never holds the instance built there. getEntries
 * returns the live list itself, not a copy.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class EntryCollection
{
	private String name;
	private final List<ZoneMapping> entries;
	private String tag;
	
	private EntryCollection() { this.entries = new List<ZoneMapping>(); }
	
	EntryCollection(String collectionName)
	{
		this();
		this.name = collectionName;
	}
	
	public String getName() { return this.name; }
	List<ZoneMapping> getEntries() { return this.entries; }
	void setTag(String value) { this.tag = value; }
	
	void addEntry(String timeZoneId, String timeZoneName, String timeZoneHutBuid)
	{
		ZoneMapping zoneMapping = new ZoneMapping();
		zoneMapping.timeZoneId = timeZoneId;
		zoneMapping.territory = timeZoneName;
		zoneMapping.zoneName = timeZoneHutBuid;
		this.entries.addItem(zoneMapping.copy());
	}
}
