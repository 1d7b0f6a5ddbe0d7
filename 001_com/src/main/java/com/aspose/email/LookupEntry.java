package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;

/**
 * A culture's entry of the charset lookup tables PropertyIndexResolver builds: the culture
 * id and name, its display names, its parent entry, the three charsets that serve it (primary, secondary and
 * tertiary, as the resolver assigns them) and its preferred code page order.
 */
class LookupEntry
{
	/**
	 * Only id and culture name are fixed. The rest is filled in by setters after construction, so
	 * the getters may return null.
	 */
	private final int id;
	private final String cultureName;
	private String name;
	private String altLabel;
	private CultureInfo culture;
	private LookupEntry parent;
	private CharsetInfo primaryValue;
	private CharsetInfo secondaryValue;
	private CharsetInfo tertiaryValue;
	/**
	 * Stays null until it is set or first resolved. After that, resolveIndices returns it as is.
	 */
	private int[] indices;

	LookupEntry(int id, String cultureName)
	{
		this.id = id;
		this.cultureName = cultureName;
	}

	void setName(String value)
	{
		this.name = value;
	}

	void setAltLabel(String value)
	{
		this.altLabel = value;
	}

	void setEncoder(CultureInfo value)
	{
		this.culture = value;
	}

	LookupEntry getParent()
	{
		return parent;
	}

	void setParent(LookupEntry value)
	{
		this.parent = value;
	}

	CharsetInfo getPrimaryValue()
	{
		return primaryValue;
	}

	void setPrimaryValue(CharsetInfo value)
	{
		this.primaryValue = value;
	}

	CharsetInfo getSecondaryValue()
	{
		return secondaryValue;
	}

	void setSecondaryValue(CharsetInfo value)
	{
		this.secondaryValue = value;
	}

	CharsetInfo getTertiaryValue()
	{
		return tertiaryValue;
	}

	void setTertiaryValue(CharsetInfo value)
	{
		this.tertiaryValue = value;
	}

	void setIndices(int[] value)
	{
		this.indices = value;
	}

	/** The preferred code page order of this culture, built once against the tables' general order. */
	int[] resolveIndices(LookupTables tables)
	{
		// Built on the first call and cached, so tables passed later are ignored. Null tables pass
		// a null general order.
		if (indices == null)
			indices = PropertyIndexResolver.buildCodePageOrder(this, tables == null ? null : tables.preferredCodePages);
		return indices;
	}
}
