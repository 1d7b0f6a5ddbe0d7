/*
 * Models one named MAPI property: a value plus a namespace guid and either a string name (kind 1)
 * or a numeric id (kind 0), with the numeric id kept as text in propertyName. Each public or
 * package constructor sets kind and then calls init. init copies tag, name, data and multi-value
 * entries from a plain MapiProperty, keeps its own copy of the guid, fills the shared static table
 * of well-known ids while it is empty, and for numeric ids looks the parsed id up there to set
 * oomName. readHeader, toBytes and toBytesByKind convert an 8-byte entry header to and from the
 * nameHash, slot, kind and index fields. formatBytes derives a stream tag from those same fields.
 */
package com.aspose.email;

import com.aspose.email.internal.core.ArrayUtils;
import com.aspose.email.internal.core.ByteConverter;
import com.aspose.email.internal.core.IntegerParser;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.NumberFormatter;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.core.ValueConverter;
import com.aspose.email.internal.runtime.TypeCast;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.UUID;

/**

 Represents a named MAPI property.

*/
public final class MapiNamedProperty extends MapiProperty
{
	
	/**
	
	 Hashtable of well known names.
	
	*/
	private static final Hashtable wellKnownNames = new Hashtable();
	
	/**
	
	 Property name.
	
	*/
	private String propertyName;
	
	/**
	
	 Inner Guid holder variable.
	
	*/
	private MapiGuid guidHolder = new MapiGuid();
	
	/**
	
	 Kind variable. Identifies named property type.
	
	*/
	private int kind;
	
	/**
	
	 Property name in human-readable form.
	
	*/
	private String oomName;
	
	/**
	
	 Property index stored in the entry header.
	
	*/
	int index;
	
	/**
	
	 Slot of this named property.
	
	*/
	int slot;
	
	/**
	
	 Value of the first four bytes of the entry header.
	
	*/
	long nameHash;
	
	/**
	
	 Constructor.
	
	*/
	public MapiNamedProperty()
	{
	}
	
	/**
	
	 Constructor.
	
	 @param tag Property tag.
	 @param name Property name.
	 @param decodedGuid Property kind guid.
	 @param data Property value.
	
	*/
	MapiNamedProperty(long tag, String name, MapiGuid decodedGuid, byte[] data)
	{
		// Both null and the empty string are rejected, and both are reported as
		// ArgumentNullException. A name is required because kind 1 properties are identified by
		// it: formatBytes and toBytesByKind hash it into the header value.
		if (StringFormatter.isNullOrEmpty(name))
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));

		// kind must be set before init runs, because init branches on it. With kind 1, init skips
		// the well-known-name lookup and sets oomName to empty.
		kind = 1;

		// The guid is cloned here and then copied again into guidHolder inside init. Later changes
		// to the caller's MapiGuid therefore do not reach this property.
		this.init(decodedGuid.cloneValue(), name, new MapiProperty(tag, data));
	}
	
	/**
	
	 Constructor.
	
	 @param tag Property tag.
	 @param name Property name.
	 @param decodedGuid Property kind guid.
	 @param data Property value.
	
	*/
	public MapiNamedProperty(long tag, String name, UUID decodedGuid, byte[] data)
	{
		// Converts the UUID to the internal MapiGuid form and delegates, so both string-name
		// constructors share one validation and initialization path.
		this(tag, name, MapiGuid.fromUuid(decodedGuid), data);
	}
	
	/**
	
	 Constructor.
	
	 @param tag Property tag.
	 @param id Property id.
	 @param decodedGuid Property kind guid.
	 @param data Property value.
	
	*/
	MapiNamedProperty(long tag, long id, MapiGuid decodedGuid, byte[] data)
	{
		// kind 0 marks a numeric-id property, and it is set before init for the same reason as in
		// the string constructor. No null or empty check applies here, since the id is always
		// formatted into a non-null string.
		kind = 0;
		// The id is turned into text with NumberFormatter, and init later parses that text with
		// IntegerParser to query the well-known table. The format used here and the parse style
		// used there must agree, or numeric ids will not be found.
		this.init(decodedGuid.cloneValue(), NumberFormatter.format(id, StringDecoder.decode(new byte[] {})), new MapiProperty(tag, data));
	}
	
	/**
	
	 Constructor.
	
	 @param tag Property tag.
	 @param id Property id.
	 @param decodedGuid Property kind guid.
	 @param data Property value.
	
	*/
	public MapiNamedProperty(long tag, long id, UUID decodedGuid, byte[] data)
	{
		// Converts the UUID and delegates to the numeric-id constructor. A numeric id and a string
		// name are never both stored; the two constructor paths differ only in the kind they set
		// and how propertyName is produced.
		this(tag, id, MapiGuid.fromUuid(decodedGuid), data);
	}
	
	/**
	
	 Gets property name.
	
	 @return Property name.
	
	*/
	public String getNameId()
	{
		// For kind 0 this is the formatted numeric id, not a readable name. For kind 1 it is the
		// string passed in, unless setPropertyName replaced it later.
		return this.propertyName;
	}
	
	/**
	
	 Gets kind identifies named property type.
	
	 @return Kind identifies named property type.
	
	*/
	public int getKind()
	{
		// The value is 0 for numeric ids and 1 for string names. readHeader can overwrite it with
		// the low bit of the header's slot field.
		return this.kind;
	}
	
	/**
	
	 Gets name in human-readable form.
	
	 @return Name in human-readable form.
	
	*/
	public String getOom()
	{
		// For kind 1 this is always empty after init. For kind 0 it is the table entry when the id
		// is listed. Otherwise it is whatever oomName held before, which is null for a newly
		// constructed object.
		return this.oomName;
	}
	
	/**
	
	 Gets the inner guid of the property kind namespace.
	
	 @return Inner guid.
	
	*/
	MapiGuid getMultiValueText()
	{
		// Returns the held MapiGuid object itself, not a copy. Any change a caller makes to it
		// changes this property's guid, including what getGuid returns.
		return this.guidHolder;
	}
	
	/**
	
	 Gets Guid structure that contains the globally unique identifier of property kind namespace.
	
	 @return Guid.
	
	*/
	public UUID getGuid()
	{
		// Converts the internal holder on each call, so the UUID reflects any changes made through
		// getMultiValueText.
		return MapiGuid.toUuid(getMultiValueText());
	}
	
	/**
	
	 Initializes the wellKnownNames collection.
	
	*/
	static void initWellKnownNames()
	{
		// Maps integer ids to name strings. It is filled only from init, while the shared table is
		// still empty and under its sync root. Keys are boxed ints, and init looks them up with
		// the int parsed from propertyName.
		wellKnownNames.addItem(1, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(2, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(3, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(4, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(5, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(6, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(7, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(8, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(9, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(10, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(11, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(12, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(17, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(18, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(19, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(20, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(26, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(28, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(29, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(36, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(38, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(40, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(41, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(42, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32770, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32773, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32774, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32775, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32782, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32784, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32789, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32794, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32795, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32796, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32802, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32803, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32805, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32806, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32807, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32808, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32809, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32811, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32812, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32813, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32832, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32833, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32837, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32838, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32839, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32840, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32841, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32842, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32844, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32845, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32846, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32847, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32848, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32849, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32850, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32851, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32852, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32853, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32866, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32896, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32898, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32899, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32900, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32901, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32903, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32912, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32913, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32914, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32915, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32916, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32917, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32928, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32929, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32930, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32931, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32932, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32933, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32946, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32947, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32948, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32949, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32962, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32963, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32964, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32965, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32978, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32979, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32980, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32981, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32984, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32986, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32987, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32988, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(32989, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33025, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33026, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33027, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33028, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33029, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33031, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33032, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33033, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33039, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33040, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33041, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33042, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33043, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33045, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33046, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33047, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33049, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33050, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33051, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33052, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33054, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33055, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33056, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33057, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33058, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33059, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33060, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33061, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33062, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33063, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33065, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33066, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33068, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33280, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33281, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33282, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33283, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33284, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33285, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33286, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33287, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33288, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33289, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33290, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33292, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33293, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33294, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33299, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33300, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33301, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33302, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33303, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33304, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33312, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33315, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33316, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33320, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33321, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33323, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33328, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33329, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33330, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33331, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33332, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33333, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33334, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33335, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33336, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33338, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33339, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33340, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33341, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33344, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33345, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33346, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33347, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33348, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33349, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33350, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33351, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33352, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33353, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33360, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33361, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33366, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33367, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33369, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33370, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33374, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33375, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(33376, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34049, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34050, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34051, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34054, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34062, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34064, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34068, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34070, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34071, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34072, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34073, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34074, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34076, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34077, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34078, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34079, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34080, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34084, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34096, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34100, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34101, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34102, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34103, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34104, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34105, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34106, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34115, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34116, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34117, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34130, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34132, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34144, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34176, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34177, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34178, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34180, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34181, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34182, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34204, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34208, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34209, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34212, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34225, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34229, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34230, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34231, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34232, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34234, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34237, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34239, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34240, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34560, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34566, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34567, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34568, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34572, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34574, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34575, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34576, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34577, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(34578, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35072, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35073, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35074, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35075, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35076, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35077, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35078, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35328, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35329, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35330, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35331, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35332, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35333, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35334, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35335, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35336, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35337, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35338, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35339, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35340, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35341, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35342, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35343, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35344, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35347, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35348, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35349, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35351, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35352, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35353, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35354, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35355, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35356, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35357, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35358, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35359, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35361, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35362, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35363, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35364, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35365, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35366, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35367, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35368, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35369, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35370, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35371, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35372, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35373, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35374, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35375, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35392, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35393, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35394, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35395, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35396, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35397, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35398, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35399, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35400, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35401, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35403, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35404, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35405, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35406, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35407, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35409, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35413, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35414, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35419, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35420, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35424, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35584, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35586, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35587, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35588, StringDecoder.decode(new byte[] {}));
		wellKnownNames.addItem(35589, StringDecoder.decode(new byte[] {}));
		// This key is added last and out of ascending order. Lookup in the Hashtable does not
		// depend on insertion order, so the position has no effect.
		wellKnownNames.addItem(9000, StringDecoder.decode(new byte[] {}));
	}
	
	/**
	
	 Reads the 8-byte entry header: name identifier, slot and kind, and index.
	
	 @param data Header bytes.
	
	*/
	void readHeader(byte[] data)
	{
		// Bytes 0 to 3 hold the name identifier, read as an unsigned 32-bit value. It is kept in a
		// long so values above the int range stay positive.
		nameHash = ByteConverter.toUInt32(data, 0);
		int slotAndKind = ByteConverter.toUInt16(data, 4);
		// Bytes 4 and 5 pack slot and kind together: slot is the value shifted right by one, and
		// kind is the lowest bit. For example, a packed value of 5 gives slot 2 and kind 1.
		// toBytes and toBytesByKind rebuild the value as slot << 1 | kind.
		slot = (slotAndKind & 0xFFFF) >> 1;
		// This overwrites the kind set by any constructor. A header read after construction
		// therefore decides which branch formatBytes and toBytesByKind take.
		kind = slotAndKind & 0xFFFF & 1;
		// Bytes 6 and 7 hold the index. readHeader does not touch propertyName, guidHolder or
		// oomName.
		this.index = ByteConverter.toUInt16(data, 6);
	}
	
	/**
	
	 Sets the property name returned by getNameId.
	
	 @param name Property name.
	
	*/
	void setPropertyName(String name)
	{
		// Only propertyName changes here; kind and oomName are left as they are. For kind 1,
		// changing the name also changes the hash that formatBytes and toBytesByKind compute from
		// it.
		this.propertyName = name;
	}
	
	/**
	
	 Computes the tag of the storage stream that holds this property's entry.
	
	 @return Stream tag.
	
	*/
	long formatBytes()
	{
		// For kind 0 the stored nameHash feeds the hash directly. For kind 1 the name is hashed
		// instead, and the kind bit is also mixed into the XOR value.
		if (this.getKind() == 0)
		{
			// Masking binds tighter than XOR and the shift binds tighter than both, so this is
			// ((nameHash & 0xFFFFFFFF) ^ (slot << 1)) % 31. That keeps the upper half between 4096
			// and 4126. Example: nameHash 5 and slot 2 give 5 ^ 4 = 1, then 1 % 31 = 1, then 4097,
			// and finally (4097 << 16) | 0x102.
			return (ValueConverter.toUInt16(Long.valueOf(4096L + (nameHash & 0xFFFFFFFFL ^ slot << 1) % 31L)) & 0xFFFF) << 16 | 0x102;
		}
		// Same layout as the numeric case, but the value hashed is Checksum over the
		// Unicode-encoded property name, XORed with slot << 1 | 1. Example: a checksum of 10 with
		// slot 2 gives 10 ^ 5 = 15, so the upper half is 4111 and the low 16 bits are always
		// 0x0102.
		return (ValueConverter.toUInt16(Long.valueOf(4096L
				+ (Checksum.compute(Encoding.getUnicode().getBytes(propertyName)) & 0xFFFFFFFFL ^ (slot << 1 | 1)) % 31L)) & 0xFFFF)
				<< 16 | 0x102;
	}
	
	/**
	
	 Builds the 8-byte entry header, taking the name identifier from the kind.
	
	 @return Header bytes.
	
	*/
	byte[] toBytesByKind()
	{
		// The layout matches what readHeader reads back: identifier in bytes 0 to 3, packed slot
		// and kind in bytes 4 and 5, index in bytes 6 and 7.
		byte[] array = new byte[8];
		// For kind 0 the stored nameHash is written. For kind 1 the checksum of the
		// Unicode-encoded name is computed afresh and written instead. Only the first four bytes
		// of the converted value are copied.
		ArrayUtils.copy(Array.boxing(this.getKind() == 0 ? ByteConverter.getBytes(nameHash)
				: ByteConverter.getBytes(Checksum.compute(Encoding.getUnicode().getBytes(propertyName)))), 0, Array.boxing(array), 0, 4);
		// Only the first two bytes of the index's byte form are copied. The three copies target
		// separate ranges, so their order does not matter.
		ArrayUtils.copy(Array.boxing(ByteConverter.getBytes(this.index)), 0, Array.boxing(array), 6, 2);
		// Rebuilds the packed value that readHeader splits. For example, slot 2 with kind 1 gives
		// 5, and slot 3 with kind 0 gives 6.
		ArrayUtils.copy(Array.boxing(ByteConverter.getBytes(slot << 1 | kind)), 0, Array.boxing(array), 4, 2);
		return array;
	}
	
	/**
	
	 Builds the 8-byte entry header from the stored values.
	
	 @return Header bytes.
	
	*/
	byte[] toBytes()
	{
		// Unlike toBytesByKind, this version writes the stored nameHash for both kinds. For kind 1
		// the output only matches the name's checksum if nameHash was set from a header or
		// assigned to match.
		byte[] array = new byte[8];
		// Only the first four bytes of the converted nameHash are copied into the identifier
		// field.
		ArrayUtils.copy(Array.boxing(ByteConverter.getBytes(nameHash)), 0, Array.boxing(array), 0, 4);
		ArrayUtils.copy(Array.boxing(ByteConverter.getBytes(this.index)), 0, Array.boxing(array), 6, 2);
		// The same slot << 1 | kind packing as in toBytesByKind, so readHeader followed by toBytes
		// restores those two bytes.
		ArrayUtils.copy(Array.boxing(ByteConverter.getBytes(slot << 1 | kind)), 0, Array.boxing(array), 4, 2);
		return array;
	}
	
	/**
	
	 Initializes this property from a guid, a name and a MAPI property.
	
	 @param decodedGuid Guid.
	 @param name Property name.
	 @param p Mapi property.
	
	*/
	void init(MapiGuid decodedGuid, String name, MapiProperty p)
	{
		// Copies the value, tag and name of the plain property p into this one; this named
		// property takes p's place rather than wrapping it.
		this.setDataCopy(p.getData());
		this.setTag(p.getTag());
		this.setName(p.getName());
		this.propertyName = name;
		// Copies the guid into the existing holder instead of replacing the field, so the holder
		// object stays the same one getMultiValueText has handed out.
		decodedGuid.copyTo(guidHolder);
		// This is double-checked filling of the shared table. The unlocked size test keeps the
		// lock off the common path, and the second test inside the lock stops a second thread from
		// adding every entry again.
		if (wellKnownNames.size() == 0)
		{
			synchronized (wellKnownNames.getSyncRoot())
			{
				if (wellKnownNames.size() == 0)
				{
					initWellKnownNames();
				}
			}
		}

		// Reads the kind set by the constructor. Any caller using init directly must set kind
		// first.
		if (kind == 0)
		{
			// The id text is parsed with style 512 once for the key test and again for the fetch.
			// An id not in the table leaves oomName unchanged.
			if (wellKnownNames.containsKey(IntegerParser.parse(this.propertyName, 512)))
			{
				String wellKnownName = TypeCast.as(wellKnownNames.get_Item(Integer.valueOf(IntegerParser.parse(this.propertyName, 512))), String.class);
				// If the stored value comes back null, an empty string is used, so a listed id
				// never leaves oomName null.
				if (wellKnownName == null)
				{
					wellKnownName = StringFormatter.EMPTY;
				}
				oomName = wellKnownName;
			}
		}
		else
		{
			// String-named properties never get a table name; their oomName is always set to empty
			// here.
			oomName = StringFormatter.EMPTY;
		}
        
		// Each multi-value entry of p is added to this property's own list after the other fields
		// are set. The entries are appended, so any entries already present stay in place.
		for (Object item : p.getMVEntries())
		{
			this.getMVEntries().addItem(item);
		}
	}
	
}
