/*
 * Holds a contact's sixteen telephone numbers and moves them between three representations: MAPI
 * message properties, a MapiPropertyCollection, and vCard entries in an ItemCollection. The
 * constructors fill the fields from one source, and saveToMessage and addTelephoneEntries write
 * them back out to a message or a vCard entry list. Setters check value length through
 * checkValueLength, while constructors that read MAPI data assign fields directly. A small
 * autocomplete state (useAutocomplete, autocompleteApplied, defaultTelephoneNumber) lets
 * getHomeTelephoneNumber return a fallback number when no number is set at all.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.util.HeaderKeyTable;
import com.aspose.email.internal.util.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class MapiContactTelephonePropertySet
{
	/**
	 * One string per telephone kind; a field is null until a constructor or setter assigns it, and
	 * getters other than getHomeTelephoneNumber return the field as stored.
	 */
	private String pagerTelephoneNumber;
	private String businessTelephoneNumber;
	private String callbackTelephoneNumber;
	private String homeTelephoneNumber;
	private String primaryTelephoneNumber;
	private String business2TelephoneNumber;
	private String mobileTelephoneNumber;
	private String radioTelephoneNumber;
	private String carTelephoneNumber;
	private String otherTelephoneNumber;
	private String assistantTelephoneNumber;
	private String home2TelephoneNumber;
	private String ttyTddPhoneNumber;
	private String companyMainTelephoneNumber;
	private String telexNumber;
	private String isdnNumber;

	/**
	 * Starts false and changes only through setAutocompleteApplied; getHomeTelephoneNumber returns
	 * the default number only while this is true.
	 */
	private boolean autocompleteApplied = false;
	/**
	 * Starts true, so the fallback in getHomeTelephoneNumber depends on autocompleteApplied unless
	 * a caller turns this off.
	 */
	private boolean useAutocomplete = true;

	/**
	 * The number getHomeTelephoneNumber returns in place of the home number when the set is empty
	 * and autocomplete has been applied.
	 */
	private String defaultTelephoneNumber = ResourceDecoder.decodeString(new byte[]{});

	/**
	 * Ordered list of eighteen vCard type keys; getIndex gives a key's position, and the positions
	 * 0 to 17 are the case labels in the two switch statements of the ItemCollection constructor,
	 * so reordering these entries changes which field each vCard type fills.
	 */
	private static final HeaderKeyTable phoneTypeMap = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}),
			ResourceDecoder.decodeString(new byte[]{}));

	/**
	 * Reads each number from the message by its property tag, assigning fields directly, so
	 * checkValueLength is not applied to values loaded this way.
	 */
	MapiContactTelephonePropertySet(MapiMessage message)
	{
		this.businessTelephoneNumber = message.tryGetPropertyString(973602846L);
		this.callbackTelephoneNumber = message.tryGetPropertyString(973209630L);
		this.homeTelephoneNumber = message.tryGetPropertyString(973668382L);
		this.primaryTelephoneNumber = message.tryGetPropertyString(974782494L);
		this.business2TelephoneNumber = message.tryGetPropertyString(974848030L);
		this.mobileTelephoneNumber = message.tryGetPropertyString(974913566L);
		this.radioTelephoneNumber = message.tryGetPropertyString(974979102L);
		this.carTelephoneNumber = message.tryGetPropertyString(975044638L);
		this.otherTelephoneNumber = message.tryGetPropertyString(975110174L);
		this.assistantTelephoneNumber = message.tryGetPropertyString(976093214L);
		this.home2TelephoneNumber = message.tryGetPropertyString(976158750L);
		this.ttyTddPhoneNumber = message.tryGetPropertyString(977993758L);
		this.companyMainTelephoneNumber = message.tryGetPropertyString(978780190L);
		this.telexNumber = message.tryGetPropertyString(975962142L);
		this.isdnNumber = message.tryGetPropertyString(976027678L);
		this.pagerTelephoneNumber = message.tryGetPropertyString(975241246L);
	}

public MapiContactTelephonePropertySet() { }
/**
 * Sets the field directly, so this constructor skips the length check that
 * setPrimaryTelephoneNumber runs.
 */
public MapiContactTelephonePropertySet(String primaryTelephoneNumber)
	{
		this.primaryTelephoneNumber = primaryTelephoneNumber;
	}

/**
 * Copies only the tags present in the collection, leaving the other fields null; each value is
 * whatever the item's toString yields, and no length check runs.
 */
public MapiContactTelephonePropertySet(MapiPropertyCollection collection)
	{
		if (collection.containsKey(973602846L))
		{
			this.businessTelephoneNumber = collection.get_Item(973602846L).toString();
		}
		if (collection.containsKey(973209630L))
		{
			this.callbackTelephoneNumber = collection.get_Item(973209630L).toString();
		}
		if (collection.containsKey(973668382L))
		{
			this.homeTelephoneNumber = collection.get_Item(973668382L).toString();
		}
		if (collection.containsKey(974782494L))
		{
			this.primaryTelephoneNumber = collection.get_Item(974782494L).toString();
		}
		if (collection.containsKey(974848030L))
		{
			this.business2TelephoneNumber = collection.get_Item(974848030L).toString();
		}
		if (collection.containsKey(974913566L))
		{
			this.mobileTelephoneNumber = collection.get_Item(974913566L).toString();
		}
		if (collection.containsKey(974979102L))
		{
			this.radioTelephoneNumber = collection.get_Item(974979102L).toString();
		}
		if (collection.containsKey(975044638L))
		{
			this.carTelephoneNumber = collection.get_Item(975044638L).toString();
		}
		if (collection.containsKey(975110174L))
		{
			this.otherTelephoneNumber = collection.get_Item(975110174L).toString();
		}
		if (collection.containsKey(976093214L))
		{
			this.assistantTelephoneNumber = collection.get_Item(976093214L).toString();
		}
		if (collection.containsKey(976158750L))
		{
			this.home2TelephoneNumber = collection.get_Item(976158750L).toString();
		}
		if (collection.containsKey(977993758L))
		{
			this.ttyTddPhoneNumber = collection.get_Item(977993758L).toString();
		}
		if (collection.containsKey(978780190L))
		{
			this.companyMainTelephoneNumber = collection.get_Item(978780190L).toString();
		}
		if (collection.containsKey(975962142L))
		{
			this.telexNumber = collection.get_Item(975962142L).toString();
		}
		if (collection.containsKey(976027678L))
		{
			this.isdnNumber = collection.get_Item(976027678L).toString();
		}
		if (collection.containsKey(975241246L))
		{
			this.pagerTelephoneNumber = collection.get_Item(975241246L).toString();
		}
	}

	/**
	 * Fills numbers from vCard entries in three stages whose order decides which value wins: a
	 * first pass over one entry name handles type indices 0 to 11, a second pass over another name
	 * handles indices 12 to 17, and four direct single-entry lookups run last and so overwrite
	 * callback, radio, telex and TTY/TDD numbers set earlier. The setters used here run
	 * checkValueLength, so a value longer than 255 characters after trimming throws out of the
	 * constructor.
	 */
	MapiContactTelephonePropertySet(ItemCollection entries)
	{
		VCardPropertyValue[] phoneEntries = entries.getAllByName(ResourceDecoder.decodeString(new byte[]{}));

		if (phoneEntries != null)
		{
			for (VCardPropertyValue entry : phoneEntries)
			{
				// Collects this entry's type names from its parameters, either the parameter
				// itself or the comma-separated values of a prefixed parameter.
				ArrayList list = new ArrayList();
				// Set when the entry carries the excluded type value, either as a bare parameter
				// or inside a prefixed list; such an entry is skipped entirely in this pass.
				boolean foundInvalidType = false;
				for (String type : entry.getParameters())
				{
					if (StringUtil.isNullOrEmpty(type))
					{
						continue;
					}
					else if (StringUtil.startsWith(type, ResourceDecoder.decodeString(new byte[]{}), (short)5))
					{
						// Takes the text after the first occurrence of the separator and splits it
						// on commas, so a parameter of the form prefix, separator, "A,B" yields
						// the two type values A and B.
						String[] typeValues = StringUtil.split(StringUtil.substring(type, StringUtil.indexOfOrdinal(type, ResourceDecoder.decodeString(new byte[]{})) + 1), ',');
						for(String key : typeValues)
						{
							if (StringUtil.equalsOptions(key, ResourceDecoder.decodeString(new byte[]{}), (short)5))
							{
								foundInvalidType = true;
								// Leaves only the inner loop over the split values; the check
								// right after it then leaves the loop over the parameters too.
								break;
							}
						}

						if (foundInvalidType)
							break;

						// Values from a prefixed parameter are added only when none of them
						// matched the excluded value.
						list.addRange(Array.boxing(typeValues));
					}
					else if (StringUtil.equalsOptions(type, ResourceDecoder.decodeString(new byte[]{}), (short)5))
					{
						foundInvalidType = true;
						break;
					}
					else
					{
						// A parameter without the prefix is taken as a type name as it stands.
						list.addItem(type);
					}
				}
				 
				// An entry with the excluded type sets no field, even if its other types would
				// match.
				if (!foundInvalidType)
				{
					for (String type : (Iterable<String>) list)
					{
						// Type names are upper-cased with invariant rules before lookup; any index
						// without a case here, including 12 to 17, is ignored in this pass.
						switch (phoneTypeMap.getIndex(StringUtil.toUpperInvariant(type)))
						{
							// The first business entry fills the business number and later ones go
							// to business2; with three business entries the third overwrites
							// business2, and one entry listing the business type twice fills both
							// fields with the same value.
							case 0:
								if (StringUtil.isNullOrEmpty(this.getBusinessTelephoneNumber()))
								{
									this.setBusinessTelephoneNumber(entry.getValue());
								}
								else 
								{
									// Reached when business already holds a non-empty value, so
									// business2 never fills before business.
									this.setBusiness2TelephoneNumber(entry.getValue());
								}
								break;

							case 1:
								// Same first-then-second rule as business: the first home value
								// goes to the home field and later ones to home2.
								if (StringUtil.isNullOrEmpty(this.getHomeTelephoneNumber()))
								{
									this.setHomeTelephoneNumber(entry.getValue());
								}
								else
								{
									this.setHome2TelephoneNumber(entry.getValue());
								}
								break;

							case 2:
								// An entry carrying several matching types sets each of the
								// matching fields; for example, types at indices 2 and 3 fill both
								// primary and mobile from the same value.
								this.setPrimaryTelephoneNumber(entry.getValue());
								break;

							case 3:
								this.setMobileTelephoneNumber(entry.getValue());
								break;

							case 4:
								this.setCarTelephoneNumber(entry.getValue());
								break;

							case 5:
								this.setIsdnNumber(entry.getValue());
								break;

							case 6:
								this.setPagerTelephoneNumber(entry.getValue());
								break;

							// Five different type keys all map to the single other number, so the
							// last matching entry processed wins.
							case 7:
							case 8:
							case 9:
							case 10:
							case 11:
								this.setOtherTelephoneNumber(entry.getValue());
								break;
						}
					}
				}
			}
		}

		// The second pass reads entries under a different name and has no excluded-type check,
		// unlike the first pass.
		phoneEntries = entries.getAllByName(ResourceDecoder.decodeString(new byte[]{}));

		if (phoneEntries != null)
		{
			for (VCardPropertyValue entry : phoneEntries)
			{
				ArrayList list = new ArrayList();
				for (String type : entry.getParameters())
				{
					if (StringUtil.isNullOrEmpty(type))
					{
						continue;
					}
					else if (StringUtil.startsWith(type, ResourceDecoder.decodeString(new byte[]{}), (short)5))
					{
						// Same prefix-and-comma splitting as the first pass, but every resulting
						// value is kept.
						list.addRange(Array.boxing(StringUtil.split(StringUtil.substring(type, StringUtil.indexOfOrdinal(type, ResourceDecoder.decodeString(new byte[]{})) + 1), ',')));
					}
					else
					{
						list.addItem(type);
					}
				}

				for (String type : (Iterable<String>) list)
				{
					// Only indices 12 to 17 are handled here; later entries with the same type
					// overwrite earlier ones.
					switch (phoneTypeMap.getIndex(StringUtil.toUpperInvariant(type)))
					{
						case 12:
							this.setAssistantTelephoneNumber(entry.getValue());
							break;

						case 13:
							this.setRadioTelephoneNumber(entry.getValue());
							break;

						case 14:
							this.setCallbackTelephoneNumber(entry.getValue());
							break;

						case 15:
							this.setCompanyMainTelephoneNumber(entry.getValue());
							break;

						case 16:
							this.setTtyTddPhoneNumber(entry.getValue());
							break;

						case 17:
							this.setTelexNumber(entry.getValue());
							break;
					}
				}
			}
		}

		// These single-entry lookups run after both passes, so when present their values replace
		// what the passes set for the same fields.
		if (entries.contains(ResourceDecoder.decodeString(new byte[]{})))
		{
			this.setCallbackTelephoneNumber(entries.get(ResourceDecoder.decodeString(new byte[]{})).getValue());
		}

		if (entries.contains(ResourceDecoder.decodeString(new byte[]{})))
		{
			this.setRadioTelephoneNumber(entries.get(ResourceDecoder.decodeString(new byte[]{})).getValue());
		}

		if (entries.contains(ResourceDecoder.decodeString(new byte[]{})))
		{
			this.setTelexNumber(entries.get(ResourceDecoder.decodeString(new byte[]{})).getValue());
		}

		if (entries.contains(ResourceDecoder.decodeString(new byte[]{})))
		{
			this.setTtyTddPhoneNumber(entries.get(ResourceDecoder.decodeString(new byte[]{})).getValue());
		}
	}

	/**
	 * Trims each of fifteen numbers, treating null as empty, and returns true only when every one
	 * of them is blank; for example, a home number of three spaces still counts as empty.
	 */
	public boolean isEmpty()
	{
		return
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.businessTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.callbackTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.homeTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.primaryTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.business2TelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.mobileTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.radioTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.carTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.otherTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.assistantTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.home2TelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.ttyTddPhoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.companyMainTelephoneNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.telexNumber, StringUtil.EMPTY)), StringUtil.EMPTY) &&
			StringUtil.equals(StringUtil.trim(TypeCasts.coalesce(this.isdnNumber, StringUtil.EMPTY)), StringUtil.EMPTY);
	}

	/**
	 * The fallback read by getHomeTelephoneNumber; it is not stored by saveToMessage or the vCard
	 * constructor.
	 */
	public String getDefaultTelephoneNumber()
	{
		return defaultTelephoneNumber;
	}

	public void setDefaultTelephoneNumber(String value)
	{
		defaultTelephoneNumber = value;
	}

	/**
	 * The switch that, together with autocompleteApplied, enables the home-number fallback.
	 */
	public boolean getUseAutocomplete()
	{
		return useAutocomplete;
	}

	public void setUseAutocomplete(boolean value)
	{
		useAutocomplete = value;
	}

	/**
	 * Package-level state set by other code; getHomeTelephoneNumber reads it on each call.
	 */
	boolean isAutocompleteApplied()
	{
		return autocompleteApplied;
	}

	void setAutocompleteApplied(boolean value)
	{
		autocompleteApplied = value;
	}

	public String getCallbackTelephoneNumber()
	{
		return callbackTelephoneNumber;
	}

	/**
	 * Like the other setters that call checkValueLength, it throws before assigning, so on failure
	 * the stored value stays as it was.
	 */
	public void setCallbackTelephoneNumber(String value)
	{
		checkValueLength(value);

		callbackTelephoneNumber = value;
	}

	public String getBusinessTelephoneNumber()
	{
		return businessTelephoneNumber;
	}

	public void setBusinessTelephoneNumber(String value)
	{
		checkValueLength(value);

		businessTelephoneNumber = value;
	}

	/**
	 * Returns defaultTelephoneNumber only when all three conditions hold: isEmpty is true,
	 * useAutocomplete is true and autocompleteApplied is true. For example, with every number
	 * null, useAutocomplete true and autocompleteApplied true, it returns the default; setting any
	 * number, such as mobile, makes isEmpty false and the stored home field is returned.
	 */
	public String getHomeTelephoneNumber()
	{
		// In any other case the stored home field is returned, which may be null.
		if (isEmpty() && getUseAutocomplete())
		{
			if(isAutocompleteApplied())
			{
				return getDefaultTelephoneNumber();
			}
		}
		return homeTelephoneNumber;
	}

	public void setHomeTelephoneNumber(String value)
	{
		checkValueLength(value);

		homeTelephoneNumber = value;
	}

	public String getPrimaryTelephoneNumber()
	{
		return primaryTelephoneNumber;
	}

	public void setPrimaryTelephoneNumber(String value)
	{
		checkValueLength(value);

		primaryTelephoneNumber = value;
	}

	public String getBusiness2TelephoneNumber()
	{
		return business2TelephoneNumber;
	}

	public void setBusiness2TelephoneNumber(String value)
	{
		checkValueLength(value);

		business2TelephoneNumber = value;
	}

	public String getMobileTelephoneNumber()
	{
		return mobileTelephoneNumber;
	}

	public void setMobileTelephoneNumber(String value)
	{
		checkValueLength(value);

		mobileTelephoneNumber = value;
	}

	public String getRadioTelephoneNumber()
	{
		return radioTelephoneNumber;
	}

	public void setRadioTelephoneNumber(String value)
	{
		checkValueLength(value);

		radioTelephoneNumber = value;
	}

	public String getCarTelephoneNumber()
	{
		return carTelephoneNumber;
	}

	public void setCarTelephoneNumber(String value)
	{
		checkValueLength(value);

		carTelephoneNumber = value;
	}

	public String getOtherTelephoneNumber()
	{
		return otherTelephoneNumber;
	}

	public void setOtherTelephoneNumber(String value)
	{
		checkValueLength(value);

		otherTelephoneNumber = value;
	}

	public String getAssistantTelephoneNumber()
	{
		return assistantTelephoneNumber;
	}

	public void setAssistantTelephoneNumber(String value)
	{
		checkValueLength(value);

		assistantTelephoneNumber = value;
	}

	public String getHome2TelephoneNumber()
	{
		return home2TelephoneNumber;
	}

	public void setHome2TelephoneNumber(String value)
	{
		checkValueLength(value);

		home2TelephoneNumber = value;
	}

	public String getTtyTddPhoneNumber()
	{
		return ttyTddPhoneNumber;
	}

	public void setTtyTddPhoneNumber(String value)
	{
		checkValueLength(value);

		ttyTddPhoneNumber = value;
	}

	public String getCompanyMainTelephoneNumber()
	{
		return companyMainTelephoneNumber;
	}

	public void setCompanyMainTelephoneNumber(String value)
	{
		checkValueLength(value);

		companyMainTelephoneNumber = value;
	}

	public String getTelexNumber()
	{
		return telexNumber;
	}

	public void setTelexNumber(String value)
	{
		checkValueLength(value);

		telexNumber = value;
	}

	public String getIsdnNumber()
	{
		return isdnNumber;
	}

	public void setIsdnNumber(String value)
	{
		checkValueLength(value);

		isdnNumber = value;
	}

	public String getPagerTelephoneNumber()
	{
		return pagerTelephoneNumber;
	}

	public void setPagerTelephoneNumber(String value)
	{
		pagerTelephoneNumber = value;
	}

	/**
	 * Appends one vCard entry for each non-empty number in a fixed order: home, business, mobile,
	 * pager, car, ISDN, primary, other, telex, callback, radio, company main, TTY/TDD and
	 * assistant. Home and home2 share one slot, as do business and business2, so at most fourteen
	 * entries are added.
	 */
	void addTelephoneEntries(ItemCollection entries)
	{
		// Uses the getter rather than the field, so when the home fallback applies the default
		// number is written as the home entry.
		if (!StringUtil.isNullOrEmpty(getHomeTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getHomeTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}
		else if (!StringUtil.isNullOrEmpty(getHome2TelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getHome2TelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		// Business2 is written only when business is null or empty, the same precedence as home
		// and home2.
		if (!StringUtil.isNullOrEmpty(getBusinessTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getBusinessTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}
		else if (!StringUtil.isNullOrEmpty(getBusiness2TelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getBusiness2TelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getMobileTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getMobileTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getPagerTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getPagerTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getCarTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getCarTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getIsdnNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getIsdnNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getPrimaryTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getPrimaryTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getOtherTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getOtherTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getTelexNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getTelexNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getCallbackTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getCallbackTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getRadioTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getRadioTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getCompanyMainTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getCompanyMainTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getTtyTddPhoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getTtyTddPhoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}

		if (!StringUtil.isNullOrEmpty(getAssistantTelephoneNumber()))
		{
			VCardPropertyValue entry = new VCardPropertyValue();
			entry.setName(ResourceDecoder.decodeString(new byte[]{}));
			entry.setParameters(new String[] {});
			entry.setValue(getAssistantTelephoneNumber());
			VCardPropertyValue entry2 = entry;
			entries.addItem(entry2);
		}
	}

	/**
	 * Writes all sixteen fields to the message whether or not they are set; each tag here is one
	 * greater than the tag the MapiMessage constructor reads for the same field.
	 */
	void saveToMessage(MapiMessage message)
	{
		MapiPropertyWriter.setMapiProperty(973602847L, this.businessTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(973209631L, this.callbackTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(973668383L, this.homeTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(974782495L, this.primaryTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(974848031L, this.business2TelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(974913567L, this.mobileTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(974979103L, this.radioTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(975044639L, this.carTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(975110175L, this.otherTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(976093215L, this.assistantTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(976158751L, this.home2TelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(977993759L, this.ttyTddPhoneNumber, message);
		MapiPropertyWriter.setMapiProperty(978780191L, this.companyMainTelephoneNumber, message);
		MapiPropertyWriter.setMapiProperty(975962143L, this.telexNumber, message);
		MapiPropertyWriter.setMapiProperty(976027679L, this.isdnNumber, message);
		MapiPropertyWriter.setMapiProperty(975241247L, this.pagerTelephoneNumber, message);
	}

	/**
	 * Accepts null and empty input; otherwise the trimmed length must be at most 255. For example,
	 * 255 digits with surrounding spaces pass, while 256 digits throw ArgumentOutOfRangeException.
	 */
	private void checkValueLength(String value)
	{
		if (!StringUtil.isNullOrEmpty(value) && StringUtil.trim(value).length() > 255)
		{
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
		}
	}
}
