/*
 * Holds a contact's job-related strings and moves them between MAPI properties and vCard items.
 * Values come in through constructors that read a MapiMessage, a MapiPropertyCollection or a vCard
 * ItemCollection, or through the setters. They go out through writeProfessionalProperties, which
 * appends vCard items, and saveToMessage, which writes MAPI properties. The numeric tags used for
 * reading are the same base tags saveToMessage writes to after adding the Unicode offset, so a tag
 * changed in one place must be changed in the other.
 */
package com.aspose.email;

import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.internal.arrays.StringUtil;

/** 
 The class for grouping all professional properties for MapiContact.
*/
public final class MapiContactProfessionalPropertySet
{
	/**
	 * Every field may be null, meaning the value was absent in the source;
	 * writeProfessionalProperties skips null or empty values.
	 */
	private String title;
	private String companyName;
	private String departmentName;
	private String officeLocation;
	private String managerName;
	private String assistant;
	private String profession;

	public MapiContactProfessionalPropertySet()
	{
	}

	/**
	 * Only company and title are set here; every other field stays null.
	 */
	public MapiContactProfessionalPropertySet(String companyName, String title)
	{
		this.companyName = companyName;
		this.title = title;
	}

	/**
	 * Reads each field by its base tag, the same tag saveToMessage starts from before it adds the
	 * Unicode offset.
	 */
	MapiContactProfessionalPropertySet(MapiMessage msg)
	{
		title = msg.tryGetPropertyString(974585886L);
		companyName = msg.tryGetPropertyString(974520350L);
		departmentName = msg.tryGetPropertyString(974651422L);
		officeLocation = msg.tryGetPropertyString(974716958L);
		managerName = msg.tryGetPropertyString(978190366L);
		assistant = msg.tryGetPropertyString(976224286L);
		profession = msg.tryGetPropertyString(977666078L);
	}

	/**
	 * Copies a field only when its tag is a key in the collection, using the property's toString
	 * form; an absent tag leaves that field null. Only the base tags are looked up here.
	 */
	public MapiContactProfessionalPropertySet(MapiPropertyCollection mapiProperties)
	{
		if (mapiProperties.containsKey(974585886L))
		{
			this.title = mapiProperties.get_Item(974585886L).toString();
		}
		if (mapiProperties.containsKey(974520350L))
		{
			this.companyName = mapiProperties.get_Item(974520350L).toString();
		}
		if (mapiProperties.containsKey(974651422L))
		{
			this.departmentName = mapiProperties.get_Item(974651422L).toString();
		}
		if (mapiProperties.containsKey(974716958L))
		{
			this.officeLocation = mapiProperties.get_Item(974716958L).toString();
		}
		if (mapiProperties.containsKey(978190366L))
		{
			this.managerName = mapiProperties.get_Item(978190366L).toString();
		}
		if (mapiProperties.containsKey(976224286L))
		{
			this.assistant = mapiProperties.get_Item(976224286L).toString();
		}
		if (mapiProperties.containsKey(977666078L))
		{
			this.profession = mapiProperties.get_Item(977666078L).toString();
		}
	}

	/**
	 * Builds the fields from vCard items, checking that each key is present before reading its
	 * decoded value. Where several blocks set the same field, each later match overwrites the
	 * earlier one, so the last key present decides the value.
	 */
	MapiContactProfessionalPropertySet(ItemCollection properties)
	{
		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setTitle(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			// The value is split into parameters: the first part becomes the company and the
			// second, if present, the department, while any further parts are ignored. For parts
			// ["a", "b", "c"] the company is "a" and the department "b"; an empty split sets
			// nothing.
			String[] parameters = VCardPropertyValue.splitParameters(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
			if (parameters.length > 0)
			{
				this.setCompanyName(parameters[0]);
				if (parameters.length > 1)
				{
					this.setDepartmentName(parameters[1]);
				}
			}
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setManagerName(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setManagerName(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setManagerName(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}
		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setManagerName(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setAssistant(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setAssistant(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setAssistant(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setAssistant(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setProfession(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}

		if (properties.contains(StringDecoder.decodeString(new byte[]{})))
		{
			this.setProfession(properties.get(StringDecoder.decodeString(new byte[]{})).getDecodedValue());
		}		
	}
		
	/**
	 * Sets every field at once; the assistent argument is stored in assistant.
	 */
	MapiContactProfessionalPropertySet(String companyName, String departmentName, String officeLocation, 
		String title, String managerName, String assistent, String profession)
	{
		this.companyName = companyName;
		this.departmentName = departmentName;
		this.officeLocation = officeLocation;
		this.title = title;
		this.managerName = managerName;
		this.assistant = assistent;
		this.profession = profession;
	}

	public String getTitle()
	{
		return this.title;
	}
	
	public void setTitle(String value)
	{
		this.title = value;
	}


	public String getCompanyName()
	{
		return this.companyName;
	}
	
	public void setCompanyName(String value)
	{
		this.companyName = value;
	}

	public String getDepartmentName()
	{
		return this.departmentName;
	}
	
	public void setDepartmentName(String value)
	{
		this.departmentName = value;
	}

	public String getOfficeLocation()
	{
		return this.officeLocation;
	}
	
	public void setOfficeLocation(String value)
	{
		this.officeLocation = value;
	}

	public String getManagerName()
	{
		return this.managerName;
	}
	
	public void setManagerName(String value)
	{
		this.managerName = value;
	}

	public String getAssistant()
	{
		return this.assistant;
	}
	
	public void setAssistant(String value)
	{
		this.assistant = value;
	}

	public String getProfession()
	{
		return this.profession;
	}

	public void setProfession(String value)
	{
		this.profession = value;
	}

    /**
     * Appends vCard items to properties: one each for title and profession, one combined company
     * and department value, and one each for manager and assistant. A null or empty value adds no
     * item.
     */
    void writeProfessionalProperties(ItemCollection properties)
    {
		VCardPropertyValue mapiProperty;

		//title
		if (!StringUtil.isNullOrEmpty(this.title))
		{
			mapiProperty = new VCardPropertyValue();
			mapiProperty.setName(StringDecoder.decodeString(new byte[]{}));
			mapiProperty.setDecodedValue(title);
			properties.addItem(mapiProperty);
		}

		//profession
		if (!StringUtil.isNullOrEmpty(this.getProfession()))
		{
			mapiProperty = new VCardPropertyValue();
			mapiProperty.setName(StringDecoder.decodeString(new byte[]{}));
			mapiProperty.setDecodedValue(this.getProfession());
			properties.addItem(mapiProperty);
		}

		// Company and department are merged by a format pattern and then passed through
		// AddressSplitter.join with an empty third argument; the item is added only when that
		// result is non-empty.
		String formattedName = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{this.getCompanyName(), this.getDepartmentName()});
		formattedName = AddressSplitter.join(formattedName, StringDecoder.decodeString(new byte[]{}), StringUtil.EMPTY);
		if (!StringUtil.isNullOrEmpty(formattedName))
		{
			mapiProperty = new VCardPropertyValue();
			mapiProperty.setName(StringDecoder.decodeString(new byte[]{}));
			mapiProperty.setDecodedValue(formattedName);
			properties.addItem(mapiProperty);
		}

		//Manager Name
		if (!StringUtil.isNullOrEmpty(this.getManagerName()))
		{
			mapiProperty = new VCardPropertyValue();
			mapiProperty.setName(StringDecoder.decodeString(new byte[]{}));
			
			// Manager and assistant items carry an explicitly empty parameter array.
			String[] al = {
			};
			mapiProperty.setParameters(al);
			mapiProperty.setDecodedValue(this.getManagerName());
			properties.addItem(mapiProperty);
		}
		
		//Assistant
		if (!StringUtil.isNullOrEmpty(this.getAssistant()))
		{
			mapiProperty = new VCardPropertyValue();
			mapiProperty.setName(StringDecoder.decodeString(new byte[]{}));
			
			String[] al = {
			};
			mapiProperty.setParameters(al);
			mapiProperty.setDecodedValue(this.getAssistant());
			properties.addItem(mapiProperty);
		}
    }

	/**
	 * Writes all seven fields to message, passing null fields to MapiPropertyWriter unchanged.
	 */
	void saveToMessage(MapiMessage message)
	{
		// This is 1 when the message stores Unicode and 0 otherwise, and it is added to every base
		// tag. A title saved to a Unicode message goes under 974585886 + 1 = 974585887, while a
		// non-Unicode message keeps 974585886.
		int encodeAddition = message.isStoreUnicodeOk() ? 1 : 0;

		// Title
		MapiPropertyWriter.setMapiProperty(974585886L + encodeAddition, this.title, message);
		
		// Company name
		MapiPropertyWriter.setMapiProperty(974520350L + encodeAddition, this.companyName, message);
		
		// Department name
		MapiPropertyWriter.setMapiProperty(974651422L + encodeAddition, this.departmentName, message);
		
		// Office location
		MapiPropertyWriter.setMapiProperty(974716958L + encodeAddition, this.officeLocation, message);
		
		// Manager's name
		MapiPropertyWriter.setMapiProperty(978190366L + encodeAddition, this.managerName, message);
		
		// Assistant
		MapiPropertyWriter.setMapiProperty(976224286L + encodeAddition, this.assistant, message);		
		
		// Profession
		MapiPropertyWriter.setMapiProperty(977666078L + encodeAddition, this.profession, message);			
	}
}
