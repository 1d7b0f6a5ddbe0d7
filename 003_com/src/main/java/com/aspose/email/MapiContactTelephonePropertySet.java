/*
 * Holds sixteen telephone number strings for a contact and converts them between MAPI message
 * properties, a MAPI property collection and vCard-style contact items. The constructors fill the
 * fields in three ways: from a MapiMessage by tag, from a MapiPropertyCollection only for the tags
 * it contains, or from a ContactItemCollection by matching each property's type parameters against
 * telephoneTypeMap. writeProperties pushes the fields back to a MapiMessage, and
 * writeTelephoneNumbers emits one VCardProperty per non-blank number. Most setters enforce a
 * 255-character limit through ValidateTelephoneNumber. getHomeTelephoneNumber can fall back to the
 * default number when isEmpty reports the fields blank.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.util.ObjectConverter;
import com.aspose.email.internal.util.PropertyKeyIndex;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/** 
 <p>Represents telephone numbers of <see cref="Aspose.Email.Outlook.MapiContact"/> class.</p>
 This class is used to define the most frequently used telephone numbers by MAPI-compliant messages.
*/
public final class MapiContactTelephonePropertySet
{
	/** 
	 Gets or sets a default telephone number of Contact item.
	*/
	private String privateDefaultTelephoneNumber = HiddenStringDecoder.decode(new byte[]{});
	/**
	 * Inside this class the value is read only by getHomeTelephoneNumber, and only when every
	 * checked field is blank and both the autocomplete and default-used flags are true.
	 */
	public final String getDefaultTelephoneNumber()
	{
		return privateDefaultTelephoneNumber;
	}
	public final void setDefaultTelephoneNumber(String value)
	{
		privateDefaultTelephoneNumber = value;
	}

	/** 
	 Gets or sets a value indicating whether autocomlete default telephone number for this item.
	*/
	private boolean privateUseAutocomplete = true;
	/**
	 * Defaults to true, but it changes a result only in getHomeTelephoneNumber, and only together
	 * with isDefaultNumberUsed, which defaults to false.
	 */
	public final boolean getUseAutocomplete()
	{
		return privateUseAutocomplete;
	}
	public final void setUseAutocomplete(boolean value)
	{
		privateUseAutocomplete = value;
	}

	/** 
	 Initializes a new instance of the <see cref="MapiContactTelephonePropertySet"/> class
	 from the properties of a MAPI message.
	 
	 @param message Message to obtain telephone set from.
	*/
	MapiContactTelephonePropertySet(MapiMessage message)
	{
		// Fields are assigned directly rather than through the setters, so the 255-character check
		// in ValidateTelephoneNumber is not applied to values read from the message. Each tag read
		// here is one less than the tag writeProperties writes for the same field, for example
		// 973602846 here against 973602847 there.
		businessTelephoneNumber = message.tryGetPropertyString(973602846L);
		callbackTelephoneNumber = message.tryGetPropertyString(973209630L);
		homeTelephoneNumber = message.tryGetPropertyString(973668382L);
		primaryTelephoneNumber = message.tryGetPropertyString(974782494L);
		business2TelephoneNumber = message.tryGetPropertyString(974848030L);
		mobileTelephoneNumber = message.tryGetPropertyString(974913566L);
		radioTelephoneNumber = message.tryGetPropertyString(974979102L);
		carTelephoneNumber = message.tryGetPropertyString(975044638L);
		otherTelephoneNumber = message.tryGetPropertyString(975110174L);
		assistantTelephoneNumber = message.tryGetPropertyString(976093214L);
		home2TelephoneNumber = message.tryGetPropertyString(976158750L);
		ttyTddPhoneNumber = message.tryGetPropertyString(977993758L);
		companyMainTelephoneNumber = message.tryGetPropertyString(978780190L);
		telexNumber = message.tryGetPropertyString(975962142L);
		isdnNumber = message.tryGetPropertyString(976027678L);
		pagerTelephoneNumber = message.tryGetPropertyString(975241246L);
	}

	/**
	 * Sets no number, so every number field stays null. The default number and the two flags take
	 * their values from their field initializers.
	 */
	public MapiContactTelephonePropertySet()
	{
	
	}

	/** 
	 Initializes a new instance of the <see cref="MapiContactTelephonePropertySet"/> class.
	 
	 @param primaryTelephoneNumber Primary telephone number.
	*/
	public MapiContactTelephonePropertySet(String primaryTelephoneNumber)
	{
		// After delegating to the empty constructor, the primary number is assigned to the field
		// directly, bypassing the length check in the setter.
		this();

		this.primaryTelephoneNumber = primaryTelephoneNumber;
	}

	/** 
	 Initializes a new instance of the <see cref="MapiContactTelephonePropertySet"/> class.
	 
	 @param properties Properties collection to obtain telephone set from.
	*/
	public MapiContactTelephonePropertySet(MapiPropertyCollection properties)
	{
		this();

		// Each tag is checked with contains before get_Item, so a tag absent from the collection
		// leaves its field null. A present tag stores the property's toString() text without the
		// length check. The tags are the same ones the MapiMessage constructor reads.
		if (properties.contains(973602846L))
		{
			businessTelephoneNumber = properties.get_Item(973602846L).toString();
		}
		if (properties.contains(973209630L))
		{
			callbackTelephoneNumber = properties.get_Item(973209630L).toString();
		}
		if (properties.contains(973668382L))
		{
			homeTelephoneNumber = properties.get_Item(973668382L).toString();
		}
		if (properties.contains(974782494L))
		{
			primaryTelephoneNumber = properties.get_Item(974782494L).toString();
		}
		if (properties.contains(974848030L))
		{
			business2TelephoneNumber = properties.get_Item(974848030L).toString();
		}
		if (properties.contains(974913566L))
		{
			mobileTelephoneNumber = properties.get_Item(974913566L).toString();
		}
		if (properties.contains(974979102L))
		{
			radioTelephoneNumber = properties.get_Item(974979102L).toString();
		}
		if (properties.contains(975044638L))
		{
			carTelephoneNumber = properties.get_Item(975044638L).toString();
		}
		if (properties.contains(975110174L))
		{
			otherTelephoneNumber = properties.get_Item(975110174L).toString();
		}
		if (properties.contains(976093214L))
		{
			assistantTelephoneNumber = properties.get_Item(976093214L).toString();
		}
		if (properties.contains(976158750L))
		{
			home2TelephoneNumber = properties.get_Item(976158750L).toString();
		}
		if (properties.contains(977993758L))
		{
			ttyTddPhoneNumber = properties.get_Item(977993758L).toString();
		}
		if (properties.contains(978780190L))
		{
			companyMainTelephoneNumber = properties.get_Item(978780190L).toString();
		}
		if (properties.contains(975962142L))
		{
			telexNumber = properties.get_Item(975962142L).toString();
		}
		if (properties.contains(976027678L))
		{
			isdnNumber = properties.get_Item(976027678L).toString();
		}
		if (properties.contains(975241246L))
		{
			pagerTelephoneNumber = properties.get_Item(975241246L).toString();
		}
	}

	/** 
	 Initializes a new instance of the <see cref="MapiContactTelephonePropertySet"/> class.
	 
	 @param contactItems Contact properties collection to obtain telephone from.
	*/
	MapiContactTelephonePropertySet(ContactItemCollection contactItems)
	{
		// Runs three stages in order. The first pass over one name lookup fills types at indices 0
		// to 11 of telephoneTypeMap and skips numbers carrying the excluded type. The second
		// lookup fills indices 12 to 17 with no exclusion check. Finally, four single named
		// properties overwrite callback, radio, telex and TTY/TDD. Values go through the setters,
		// so a setter that validates throws ArgumentOutOfRangeException on an over-long value and
		// aborts construction.
		this();

		// Read the properties
		VCardProperty[] telProps = contactItems.getPropertiesByName(HiddenStringDecoder.decode(new byte[]{}));
		// A null result from getPropertiesByName skips this whole pass.
		if (telProps != null)
		{
                        boolean found;
			for (VCardProperty tel : telProps)
			{
                            // found is reset for every property, so one excluded number does not
                            // suppress the numbers after it.
                            found = false;
				// types gathers every type token of this one property from both parameter forms
				// and is rebuilt for each property.
				ArrayList types = new ArrayList();

				for (String par : tel.getParameters())
				{
					// Blank parameters are dropped before either form is tested.
					if (StringExtensions.isNullOrWhiteSpace(par))
					{
						continue;
					}
					// A parameter beginning with the decoded prefix carries a comma-separated list
					// in the text that starts one character after the index of the decoded
					// separator. For example, a parameter made of the prefix, the separator and
					// A,B yields the values A and B.
					if (StringExtensions.startsWith(par, HiddenStringDecoder.decode(new byte[]{}), (short) 5))
					{
						String[] values = StringExtensions.split(StringExtensions.substring(par, StringExtensions.indexOf(par, HiddenStringDecoder.decode(new byte[]{}))+ 1), ',');

						// A number that carries the excluded type is skipped
						for (String s : values)
						{
							if (StringExtensions.equals(s, HiddenStringDecoder.decode(new byte[]{}), (short) 5))
							{
                                                            found = true;
                                                            break;
							}
						}
                                                // The inner break only leaves the values loop. This
                                                // second break leaves the parameter loop, and the
                                                // check after that loop skips the property. As a
                                                // result, no field is set from it, even for types
                                                // gathered before the excluded one.
                                                if(found) break;
                                                // This line is reached only when no value matched,
                                                // so a list is added whole or not at all.
                                                types.addRange(Array.boxing(values));
					}
					else
					{
						// A parameter without the prefix is itself a single type token and is
						// tested against the same excluded token.
						if (StringExtensions.equals(par, HiddenStringDecoder.decode(new byte[]{}), (short) 5))
						{
                                                    found = true;
                                                    break;
						}
						types.addItem(par);
					}
				}
                                if(found) continue;
				// Every gathered type is applied, so one property can set several fields. For
				// example, types at indices 3 and 4 set both the mobile and car numbers to the
				// same value.
				for (String type : (Iterable<String>) types)
				{
					// Types are upper-cased with invariant rules before the lookup. Any index
					// without a case here is ignored, and indices 12 to 17 are handled only by the
					// second pass.
					int key = telephoneTypeMap.indexOf(StringExtensions.toUpperInvariant(type));
					switch (key)
					{
						case 0:
							// Business fills the first slot and spills into business2 once the
							// first is non-blank. Trace: three properties of this type with values
							// X, Y and Z give business X, then business2 Y, then business2 Z,
							// because the third overwrites the second slot. A single property
							// listing this type twice puts its value in both slots.
							if (StringExtensions.isNullOrWhiteSpace(this.getBusinessTelephoneNumber()))
							{
								this.setBusinessTelephoneNumber(tel.getValue());
							}
							else
							{
								this.setBusiness2TelephoneNumber(tel.getValue());
							}
							break;
						case 1:
							// The same spill rule applies to home and home2. The check goes
							// through getHomeTelephoneNumber, but its default-number fallback
							// cannot apply here, because isDefaultNumberUsed is still false during
							// construction.
							if (StringExtensions.isNullOrWhiteSpace(this.getHomeTelephoneNumber()))
							{
								this.setHomeTelephoneNumber(tel.getValue());
							}
							else
							{
								this.setHome2TelephoneNumber(tel.getValue());
							}
							break;
						case 2:
							// Cases 2 to 6 each have a single slot, so a later property of the
							// same type overwrites an earlier one.
							this.setPrimaryTelephoneNumber(tel.getValue());
							break;
						case 3:
							this.setMobileTelephoneNumber(tel.getValue());
							break;
						case 4:
							this.setCarTelephoneNumber(tel.getValue());
							break;
						case 5:
							this.setIsdnNumber(tel.getValue());
							break;
						case 6:
							this.setPagerTelephoneNumber(tel.getValue());
							break;
						// Indices 7 to 11 all collapse into the other number, and the last
						// property processed wins.
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
							this.setOtherTelephoneNumber(tel.getValue());
							break;
					}
				}
			}
		}
		// The second pass parses parameters the same way but has no exclusion check. It maps only
		// indices 12 to 17, each to a single slot that later properties overwrite.
		telProps = contactItems.getPropertiesByName(HiddenStringDecoder.decode(new byte[]{}));
		if (telProps != null)
		{
			for (VCardProperty tel : telProps)
			{
				ArrayList types = new ArrayList();
				for (String par : tel.getParameters())
				{
					if (StringExtensions.isNullOrWhiteSpace(par))
					{
						continue;
					}
					if (StringExtensions.startsWith(par, HiddenStringDecoder.decode(new byte[]{}), (short) 5))
					{
						// This is the same split as in the first pass: the text after the
						// separator, split on commas and added whole.
						types.addRange(Array.boxing(StringExtensions.split(StringExtensions.substring(par, StringExtensions.indexOf(par, HiddenStringDecoder.decode(new byte[]{}))+ 1), ',')));
					}
					else
					{
						types.addItem(par);
					}
				}
				for (String type : (Iterable<String>) types)
				{
					int key = telephoneTypeMap.indexOf(StringExtensions.toUpperInvariant(type));
					switch (key)
					{
						case 12:
							this.setAssistantTelephoneNumber(tel.getValue());
							break;
						case 13:
							this.setRadioTelephoneNumber(tel.getValue());
							break;
						case 14:
							this.setCallbackTelephoneNumber(tel.getValue());
							break;
						case 15:
							this.setCompanyMainTelephoneNumber(tel.getValue());
							break;
						case 16:
							this.setTtyTddPhoneNumber(tel.getValue());
							break;
						case 17:
							this.setTelexNumber(tel.getValue());
							break;
					}
				}
			}
		}

		// These four single properties run last, so when present they replace any callback, radio,
		// telex or TTY/TDD value set by the second pass. contains is tested before each
		// getPropertyByName, so an absent name leaves its field as it was.
		if (contactItems.contains(HiddenStringDecoder.decode(new byte[]{})))
		{
			this.setCallbackTelephoneNumber(contactItems.getPropertyByName(HiddenStringDecoder.decode(new byte[]{})).getValue());
		}
		if (contactItems.contains(HiddenStringDecoder.decode(new byte[]{})))
		{
			this.setRadioTelephoneNumber(contactItems.getPropertyByName(HiddenStringDecoder.decode(new byte[]{})).getValue());
		}
		if (contactItems.contains(HiddenStringDecoder.decode(new byte[]{})))
		{
			this.setTelexNumber(contactItems.getPropertyByName(HiddenStringDecoder.decode(new byte[]{})).getValue());
		}
		if (contactItems.contains(HiddenStringDecoder.decode(new byte[]{})))
		{
			this.setTtyTddPhoneNumber(contactItems.getPropertyByName(HiddenStringDecoder.decode(new byte[]{})).getValue());
		}
	}

	/**
	 * The order of this list matters. A type's position here is the switch key in the
	 * ContactItemCollection constructor: 0 business, 1 home, 2 primary, 3 mobile, 4 car, 5 ISDN, 6
	 * pager, 7 to 11 other, 12 assistant, 13 radio, 14 callback, 15 company main, 16 TTY/TDD and
	 * 17 telex. Inserting or reordering entries changes which field each type fills.
	 */
	private static final PropertyKeyIndex telephoneTypeMap = new PropertyKeyIndex(
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{}),
		HiddenStringDecoder.decode(new byte[]{})
		);

	/** 
	 Gets or sets a value indicating whether uses default telephone number for this item.
	*/
	private boolean privateIsDefaultNumberUsed = false;
	/**
	 * Defaults to false and nothing in this class sets it, so the home-number fallback applies
	 * only after a caller invokes setDefaultNumberUsed(true).
	 */
	boolean isDefaultNumberUsed()
	{
		return privateIsDefaultNumberUsed;
	}
	/**
	 * Setting this to true enables the fallback in getHomeTelephoneNumber only while
	 * getUseAutocomplete is also true.
	 */
	void setDefaultNumberUsed(boolean value)
	{
		privateIsDefaultNumberUsed = value;
	}

	/** 
	 Gets or sets callback phone number.
	*/
	private String callbackTelephoneNumber;
	public final String getCallbackTelephoneNumber()
	{
		return callbackTelephoneNumber;
	}
	public final void setCallbackTelephoneNumber(String value)
	{
		// Validation runs before the assignment, so a rejected value leaves the previous number in
		// place. The other validating setters below follow the same order.
		ValidateTelephoneNumber(value);
		callbackTelephoneNumber = value;
	}

	/** 
	 Gets or sets business phone number.
	*/
	private String businessTelephoneNumber;
	public final String getBusinessTelephoneNumber()
	{
		return businessTelephoneNumber;
	}
	public final void setBusinessTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		businessTelephoneNumber = value;
	}

	/** 
	 Gets or sets home telephone number.
	*/
	private String homeTelephoneNumber;
	public final String getHomeTelephoneNumber()
	{
		// isEmpty reads the fields directly, including homeTelephoneNumber, so the default is
		// returned only when the stored home number is itself blank. For example, with every field
		// null, autocomplete on and the default-used flag set, this returns the default number
		// even if a pager number is stored, since isEmpty ignores the pager field.
		if (this.isEmpty() && this.getUseAutocomplete() && this.isDefaultNumberUsed())
		{
			return this.getDefaultTelephoneNumber();
		}
		else
		{
			return homeTelephoneNumber;
		}
	}
	public final void setHomeTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		homeTelephoneNumber = value;
	}

	/** 
	 Gets or sets primary phone number.
	*/
	private String primaryTelephoneNumber;
	public final String getPrimaryTelephoneNumber()
	{
		return primaryTelephoneNumber;
	}
	public final void setPrimaryTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		primaryTelephoneNumber = value;
	}

	/** 
	 Gets or sets second business phone number.
	*/
	private String business2TelephoneNumber;
	public final String getBusiness2TelephoneNumber()
	{
		return business2TelephoneNumber;
	}
	public final void setBusiness2TelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		business2TelephoneNumber = value;
	}

	/** 
	 Gets or sets mobile phone number.
	*/
	private String mobileTelephoneNumber;
	public final String getMobileTelephoneNumber()
	{
		return mobileTelephoneNumber;
	}
	public final void setMobileTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		mobileTelephoneNumber = value;
	}

	/** 
	 Gets or sets radio phone number.
	*/
	private String radioTelephoneNumber;
	public final String getRadioTelephoneNumber()
	{
		return radioTelephoneNumber;
	}
	public final void setRadioTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		radioTelephoneNumber = value;
	}

	/** 
	 Gets or sets car phone number.
	*/
	private String carTelephoneNumber;
	public final String getCarTelephoneNumber()
	{
		return carTelephoneNumber;
	}
	public final void setCarTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		carTelephoneNumber = value;
	}

	/** 
	 Gets or sets other phone number.
	*/
	private String otherTelephoneNumber;
	public final String getOtherTelephoneNumber()
	{
		return otherTelephoneNumber;
	}
	public final void setOtherTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		otherTelephoneNumber = value;
	}

	/** 
	 Gets or sets assistant phone number.
	*/
	private String assistantTelephoneNumber;
	public final String getAssistantTelephoneNumber()
	{
		return assistantTelephoneNumber;
	}
	public final void setAssistantTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		assistantTelephoneNumber = value;
	}

	/** 
	 Gets or sets second home phone number.
	*/
	private String home2TelephoneNumber;
	public final String getHome2TelephoneNumber()
	{
		return home2TelephoneNumber;
	}
	public final void setHome2TelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		home2TelephoneNumber = value;
	}

	/** 
	 Gets or sets TTY/TTD phone number.
	*/
	private String ttyTddPhoneNumber;
	public final String getTtyTddPhoneNumber()
	{
		return ttyTddPhoneNumber;
	}
	public final void setTtyTddPhoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		ttyTddPhoneNumber = value;
	}

	/** 
	 Gets or sets company main phone number.
	*/
	private String companyMainTelephoneNumber;
	public final String getCompanyMainTelephoneNumber()
	{
		return companyMainTelephoneNumber;
	}
	public final void setCompanyMainTelephoneNumber(String value)
	{
		ValidateTelephoneNumber(value);
		companyMainTelephoneNumber = value;
	}

	/** 
	 Gets or sets telex number.
	*/
	private String telexNumber;
	public final String getTelexNumber()
	{
		return telexNumber;
	}
	public final void setTelexNumber(String value)
	{
		ValidateTelephoneNumber(value);
		telexNumber = value;
	}

	/** 
	 Gets or sets the Integrated Services Digital Network number.
	*/
	private String isdnNumber;
	public final String getIsdnNumber()
	{
		return isdnNumber;
	}
	public final void setIsdnNumber(String value)
	{
		ValidateTelephoneNumber(value);
		isdnNumber = value;
	}

	/** 
	 Gets or sets pager phone number.
	*/
	private String pagerTelephoneNumber;
	public final String getPagerTelephoneNumber()
	{
		return pagerTelephoneNumber;
	}
	public final void setPagerTelephoneNumber(String value)
	{
		pagerTelephoneNumber = value;
	}

	/**
	 * Appends one VCardProperty with an empty parameter array for each non-blank number, in a
	 * fixed order: home or home2, business or business2, mobile, pager, car, ISDN, primary, other,
	 * telex, callback, radio, company main, TTY/TDD and assistant.
	 */
	void writeTelephoneNumbers(ContactItemCollection contactItems)
	{
		// Reads through getHomeTelephoneNumber, so with both flags set and every field blank, the
		// default number is written as the home entry.
		if (!StringExtensions.isNullOrWhiteSpace(this.getHomeTelephoneNumber()))
		{
			VCardProperty property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getHomeTelephoneNumber());
			contactItems.addItem(property);
		}
		else
		{
                        VCardProperty property;
			// home2 is written only when home is blank, so at most one of the pair is emitted.
			if (!StringExtensions.isNullOrWhiteSpace(this.getHome2TelephoneNumber()))
			{
				property = new VCardProperty();
				property.setName(HiddenStringDecoder.decode(new byte[]{}));
				property.setParameters(new String[] {});
				property.setValue(this.getHome2TelephoneNumber());
				contactItems.addItem(property);
			}
		}

		if (!StringExtensions.isNullOrWhiteSpace(this.getBusinessTelephoneNumber()))
		{
			VCardProperty property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getBusinessTelephoneNumber());
			contactItems.addItem(property);
		}
		else
		{
                        VCardProperty property;
			// As with home, business2 is emitted only when the business number is blank.
			if (!StringExtensions.isNullOrWhiteSpace(this.getBusiness2TelephoneNumber()))
			{
				property = new VCardProperty();
				property.setName(HiddenStringDecoder.decode(new byte[]{}));
				property.setParameters(new String[] {});
				property.setValue(this.getBusiness2TelephoneNumber());
				contactItems.addItem(property);
			}
		}

		// From here on each number has a single slot and is written whenever it is non-blank.
		// Whitespace-only values count as blank and are skipped.
		if (!StringExtensions.isNullOrWhiteSpace(this.getMobileTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getMobileTelephoneNumber());
			contactItems.addItem(property);
		}

		if (!StringExtensions.isNullOrWhiteSpace(this.getPagerTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getPagerTelephoneNumber());
			contactItems.addItem(property);
		}

		if (!StringExtensions.isNullOrWhiteSpace(this.getCarTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getCarTelephoneNumber());
			contactItems.addItem(property);
		}

		if (!StringExtensions.isNullOrWhiteSpace(this.getIsdnNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getIsdnNumber());
			contactItems.addItem(property);
		}

		if (!StringExtensions.isNullOrWhiteSpace(this.getPrimaryTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getPrimaryTelephoneNumber());
			contactItems.addItem(property);
		}

		if (!StringExtensions.isNullOrWhiteSpace(this.getOtherTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getOtherTelephoneNumber());
			contactItems.addItem(property);
		}
		// Telex, callback, radio, company main, TTY/TDD and assistant follow the same non-blank
		// test and are appended after the primary and other numbers.
		if (!StringExtensions.isNullOrWhiteSpace(this.getTelexNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getTelexNumber());
			contactItems.addItem(property);
		}
		if (!StringExtensions.isNullOrWhiteSpace(this.getCallbackTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getCallbackTelephoneNumber());
			contactItems.addItem(property);
		}
		if (!StringExtensions.isNullOrWhiteSpace(this.getRadioTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getRadioTelephoneNumber());
			contactItems.addItem(property);
		}
		if (!StringExtensions.isNullOrWhiteSpace(this.getCompanyMainTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getCompanyMainTelephoneNumber());
			contactItems.addItem(property);
		}
		if (!StringExtensions.isNullOrWhiteSpace(this.getTtyTddPhoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getTtyTddPhoneNumber());
			contactItems.addItem(property);
		}
		if (!StringExtensions.isNullOrWhiteSpace(this.getAssistantTelephoneNumber()))
		{
                        VCardProperty property;
			property = new VCardProperty();
			property.setName(HiddenStringDecoder.decode(new byte[]{}));
			property.setParameters(new String[] {});
			property.setValue(this.getAssistantTelephoneNumber());
			contactItems.addItem(property);
		}
	}


	/**
	 * Writes every field, blank or not, through MailContentHelper.setStringProperty using the raw
	 * fields, so the default-number fallback of getHomeTelephoneNumber never reaches the message.
	 * Each tag is one greater than the tag the MapiMessage constructor reads for the same field,
	 * for example 973602847 against 973602846.
	 */
	void writeProperties(MapiMessage message)
	{
		MailContentHelper.setStringProperty(973602847L, businessTelephoneNumber, message);
		MailContentHelper.setStringProperty(973209631L, callbackTelephoneNumber, message);
		MailContentHelper.setStringProperty(973668383L, homeTelephoneNumber, message);
		MailContentHelper.setStringProperty(974782495L, primaryTelephoneNumber, message);
		MailContentHelper.setStringProperty(974848031L, business2TelephoneNumber, message);
		MailContentHelper.setStringProperty(974913567L, mobileTelephoneNumber, message);
		MailContentHelper.setStringProperty(974979103L, radioTelephoneNumber, message);
		MailContentHelper.setStringProperty(975044639L, carTelephoneNumber, message);
		MailContentHelper.setStringProperty(975110175L, otherTelephoneNumber, message);
		MailContentHelper.setStringProperty(976093215L, assistantTelephoneNumber, message);
		MailContentHelper.setStringProperty(976158751L, home2TelephoneNumber, message);
		MailContentHelper.setStringProperty(977993759L, ttyTddPhoneNumber, message);
		MailContentHelper.setStringProperty(978780191L, companyMainTelephoneNumber, message);
		MailContentHelper.setStringProperty(975962143L, telexNumber, message);
		MailContentHelper.setStringProperty(976027679L, isdnNumber, message);
		MailContentHelper.setStringProperty(975241247L, pagerTelephoneNumber, message);
	}

	private void ValidateTelephoneNumber(String value)
	{
		// Null or whitespace-only input passes unchanged. Otherwise the length is measured after
		// trimming, so 255 characters padded with spaces pass, while 256 non-space characters
		// throw ArgumentOutOfRangeException.
		if (!StringExtensions.isNullOrWhiteSpace(value) && StringExtensions.trim(value).length() > 255)
		{
			throw new ArgumentOutOfRangeException(HiddenStringDecoder.decode(new byte[]{}), HiddenStringDecoder.decode(new byte[]{}));
		}
	}

	/** 
	 Checks whether all telephone numbers except the pager number are blank.
	*/
	public boolean isEmpty() {
		// Each field is mapped from null to the empty string and trimmed before the comparison, so
		// null, empty and whitespace-only values all count as blank. The chain stops at the first
		// non-blank field.
		return StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(businessTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY) && StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(callbackTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY)
			&& StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(homeTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY) && StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(primaryTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY)
			&& StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(business2TelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY) && StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(mobileTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY)
			&& StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(radioTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY) && StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(carTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY)
			&& StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(otherTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY) && StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(assistantTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY)
			&& StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(home2TelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY) && StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(ttyTddPhoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY)
			&& StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(companyMainTelephoneNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY) && StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(telexNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY)
			&& StringExtensions.areEqual(StringExtensions.trim(ObjectConverter.valueOrDefault(isdnNumber, StringExtensions.EMPTY)), StringExtensions.EMPTY);
	}
}
