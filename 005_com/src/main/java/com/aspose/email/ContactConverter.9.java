/*
 * Converts one parsed vCard, given as a ContactMapping, into a MapiContact. Each group of contact
 * data (name, personal, professional, telephones, electronic addresses, physical addresses and
 * events) gets its own property set, which is attached to the result before it is filled. Type
 * parameters on multi-valued properties are upper-cased and resolved through the shared static
 * categoryMapper to integer indices, and switch statements on those indices choose the target
 * field. Blocks that write the same field run in sequence, so the last key present wins. The
 * message class, notes and display name are applied only after every block has run.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.runtime.StringPair;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.util.EnvironmentInfo;
import com.aspose.email.internal.util.IntegerParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.io.MemoryStream;

class ContactConverter
{
	private static final Hashtable cache = new Hashtable();
	/**
	 * Resolves an upper-cased type string to the integer index that the switch statements below
	 * test; it is static, so every conversion uses the same mapping.
	 */
	private static final StringPair categoryMapper;

	// Builds a MapiContact from the properties of a parsed vCard.
	private MapiContact convertVCard(ContactMapping t)
	{
		// Each property set is attached here before it is filled, so the setters further down act
		// through these local references and reach the result directly.
		final MapiContact result = new MapiContact();

		final MapiContactNamePropertySet name = new MapiContactNamePropertySet();
		// The name set is attached even when the vCard has no name property, which keeps
		// getNameInfo usable when the display name is read at the end.
		result.setNameInfo(name);
		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			// Components are mapped by position: surname, given name, middle name, prefix,
			// generation. For example, three components fill only the first three fields. Anything
			// past the fifth component is ignored.
			final String[] comps = VCardProperty.splitComponents(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
			if (comps.length > 0)
			{
				name.setSurname(comps[0]);
				if (comps.length > 1)
				{
					name.setGivenName(comps[1]);
					if (comps.length > 2)
					{
						name.setMiddleName(comps[2]);
						if (comps.length > 3)
						{
							name.setDisplayNamePrefix(comps[3]);
							if (comps.length > 4)
							{
								name.setGeneration(comps[4]);
							}
						}
					}
				}
			}
		}

		final MapiContactPersonalInfoPropertySet personalInfo = new MapiContactPersonalInfoPropertySet();
		result.setPersonalInfo(personalInfo);
		// Two keys can feed hobbies. When both are present, the value from the second check
		// replaces the first.
		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setHobbies(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setHobbies(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		// Four keys can feed the spouse name in turn, so the last one present decides the stored
		// value.
		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setSpouseName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setSpouseName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setSpouseName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setSpouseName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			// The raw value passes through six chained replacements, innermost first. The first
			// removes a substring, the second inserts EnvironmentInfo.getAgentName(), and the
			// other four swap one string for another. Each step sees the output of the step before
			// it, so reordering them can change the notes text.
			personalInfo.setNotes(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(StringHelper.replace(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue(), ByteArrayStrings.decodeString(new byte[]{}), StringHelper.EMPTY), ByteArrayStrings.decodeString(new byte[]{}), EnvironmentInfo.getAgentName()), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{})), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{})), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{})), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{})));
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setInstantMessagingAddress(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			personalInfo.setInstantMessagingAddress(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			// A value equal to the decoded key under comparison mode 5 sets gender 2. Any other
			// present value, including an empty one, sets gender 1. Without the property, gender
			// is left alone.
			if (StringHelper.equalsWithMode(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue(), ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
			{
				personalInfo.setGender(2);
			}
			else
			{
				personalInfo.setGender(1);
			}
		}

		// A URL whose parameter list is null is skipped completely. The remaining URLs are
		// classified by their type values.
		final VCardProperty[] urls = t.getProperties(ByteArrayStrings.decodeString(new byte[]{}));
		if (urls != null)
		{
			for (final VCardProperty url : urls)
			{
				if (url.getParameters() != null)
				{
					boolean home = false;
					boolean work = false;
					for (final String param : url.getParameters())
					{
						if (!StringHelper.isNullOrEmpty(param))
						{
							String[] types;
							// A parameter that starts with the decoded prefix holds a
							// comma-separated list after the separator. Any other parameter counts
							// as a single type.
							if (StringHelper.startsWith(param, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
							{
								final int p = StringHelper.indexOf(param, ByteArrayStrings.decodeString(new byte[]{}));
								types = StringHelper.split(StringHelper.substring(param, p + 1), ',');
							}
							else
							{
								types = new String[] { param };
							}

							for (final String typeStr : types)
							{
								final int type = categoryMapper.getCaseIndex(StringHelper.toUpper(typeStr));
								switch (type)
								{
									case 168:
										home = true;
										break;
									case 167:
										work = true;
										break;
								}
							}
						}
					}

					// Home and work are not exclusive, so a URL typed with both fills the personal
					// and the business home page.
					if (home)
					{
						personalInfo.setPersonalHomePage(url.getValue());
					}

					if (work)
					{
						personalInfo.setBusinessHomePage(url.getValue());
					}

					// Untyped URLs fill the business page first and the personal page after that.
					// With three untyped URLs, the first goes to business, the second to personal,
					// and the third overwrites personal.
					if (!work && !home)
					{
						if (StringHelper.isNullOrEmpty(personalInfo.getBusinessHomePage()))
						{
							personalInfo.setBusinessHomePage(url.getValue());
						}
						else
						{
							personalInfo.setPersonalHomePage(url.getValue());
						}
					}
				}
			}
		}

		final MapiContactProfessionalPropertySet professionalInfo = new MapiContactProfessionalPropertySet();
		result.setProfessionalInfo(professionalInfo);
		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setTitle(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{
			// The first component becomes the company name and the second, if present, the
			// department.
			final String[] splitted = VCardProperty.splitComponents(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
			if (splitted.length > 0)
			{
				professionalInfo.setCompanyName(splitted[0]);
				if (splitted.length > 1)
				{
					professionalInfo.setDepartmentName(splitted[1]);
				}
			}
		}

		// Manager name, assistant and profession each have several candidate keys. In each group
		// the last key present wins.
		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setManagerName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setManagerName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setManagerName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setManagerName(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setAssistant(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setAssistant(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setAssistant(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setAssistant(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setProfession(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			professionalInfo.setProfession(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		final MapiContactTelephonePropertySet phones = new MapiContactTelephonePropertySet();
		result.setTelephones(phones);

		{
			// Each telephone property's parameters are collected into categories. Meeting the
			// preference value sets pref and stops the parameter scan. A list that contains it is
			// not added to categories.
			final VCardProperty[] props = t.getProperties(ByteArrayStrings.decodeString(new byte[]{}));
			if (props != null) {
				for (final VCardProperty prop : props) {
					final ArrayList categories = new ArrayList();
					boolean pref = false;

					for (final String param : prop.getParameters())
					{
						if (!StringHelper.isNullOrEmpty(param))
						{
							if (StringHelper.startsWith(param, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
							{
								final int p = StringHelper.indexOf(param, ByteArrayStrings.decodeString(new byte[]{}));
								final String[] vals = StringHelper.split(StringHelper.substring(param, p + 1), ',');
								for (final String val : vals)
								{
									if (StringHelper.equalsWithMode(val, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
									{
										pref = true;
										break;
									}
								}

								if (pref)
								{
									break;
								}

								categories.addRange(Array.boxing(vals));
							}
							else if (StringHelper.equalsWithMode(param, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
							{
								pref = true;
								break;
							}
							else
							{
								categories.addItem(param);
							}
						}
					}

					// When pref was set, this property writes no telephone field in this block.
					if (!pref)
					{
						for (final String category : (Iterable<String>)categories)
						{
							final int type = categoryMapper.getCaseIndex(StringHelper.toUpper(category));
							switch (type)
							{
								case 180:
									phones.setPrimaryTelephoneNumber(prop.getValue());
									break;

								case 186:
									phones.setCarTelephoneNumber(prop.getValue());
									break;

								// Work numbers fill business first and business2 after that. A
								// third work number overwrites business2.
								case 167:
								{
									if (StringHelper.isNullOrEmpty(phones.getBusinessTelephoneNumber()))
									{
										phones.setBusinessTelephoneNumber(prop.getValue());
									}
									else
									{
										phones.setBusiness2TelephoneNumber(prop.getValue());
									}

									break;
								}

								// Home numbers follow the same rule: home first, then home2, with
								// later ones overwriting home2.
								case 168:
								{
									if (StringHelper.isNullOrEmpty(phones.getHomeTelephoneNumber()))
									{
										phones.setHomeTelephoneNumber(prop.getValue());
									}
									else
									{
										phones.setHome2TelephoneNumber(prop.getValue());
									}

									break;
								}

								// All five of these indices write the same other-number field, so
								// the last matching category wins.
								case 189:
								case 190:
								case 191:
								case 192:
								case 193:
									phones.setOtherTelephoneNumber(prop.getValue());
									break;

								case 188:
									phones.setPagerTelephoneNumber(prop.getValue());
									break;

								case 187:
									phones.setIsdnNumber(prop.getValue());
									break;

								case 185:
									phones.setMobileTelephoneNumber(prop.getValue());
									break;
							}
						}
					}
				}
			}
		}

		// This second telephone pass has no preference handling. Every category, typed or plain,
		// is mapped onto indices 264 to 269.
		final VCardProperty[] extraPhones = t.getProperties(ByteArrayStrings.decodeString(new byte[]{}));
		if (extraPhones != null)
		{
			for (final VCardProperty prop : extraPhones)
			{
				final ArrayList categories = new ArrayList();

				for (final String param : prop.getParameters())
				{
					if (!StringHelper.isNullOrEmpty(param))
					{
						if (StringHelper.startsWith(param, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
						{
							final int p = StringHelper.indexOf(param, ByteArrayStrings.decodeString(new byte[]{}));
							categories.addRange(Array.boxing(StringHelper.split(StringHelper.substring(param, p + 1), ',')));
						}
						else
						{
							categories.addItem(param);
						}
					}
				}

				for (final String category : (Iterable<String>)categories)
				{
					final int type = categoryMapper.getCaseIndex(StringHelper.toUpper(category));
					switch (type)
					{
						case 264:
							phones.setAssistantTelephoneNumber(prop.getValue());
							break;
						case 267:
							phones.setCompanyMainTelephoneNumber(prop.getValue());
							break;
						case 265:
							phones.setRadioTelephoneNumber(prop.getValue());
							break;
						case 266:
							phones.setCallbackTelephoneNumber(prop.getValue());
							break;
						case 269:
							phones.setTelexNumber(prop.getValue());
							break;
						case 268:
							phones.setTtyTddPhoneNumber(prop.getValue());
							break;
					}
				}
			}
		}

		// These standalone keys are checked after the telephone loops, so when present they
		// replace the callback, radio, telex and TTY values set by those loops.
		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			phones.setCallbackTelephoneNumber(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			phones.setRadioTelephoneNumber(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			phones.setTelexNumber(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			phones.setTtyTddPhoneNumber(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
		}

		final MapiContactElectronicAddressPropertySet email = new MapiContactElectronicAddressPropertySet();
		result.setElectronicAddresses(email);

		// Email addresses are taken by position into slots 1 to 3, with type parameters ignored. A
		// fourth or later address is dropped.
		final VCardProperty[] emails = t.getProperties(ByteArrayStrings.decodeString(new byte[]{}));
		if (emails.length > 0)
		{
			email.setEmail1(new MapiContactElectronicAddress());
			email.getEmail1().setEmailAddress(emails[0].getValue());
			if (emails.length > 1)
			{
				email.setEmail2(new MapiContactElectronicAddress());
				email.getEmail2().setEmailAddress(emails[1].getValue());
				if (emails.length > 2)
				{
					email.setEmail3(new MapiContactElectronicAddress());
					email.getEmail3().setEmailAddress(emails[2].getValue());
				}
			}
		}

		// Unlike the telephone pass, the fax scan keeps going after the preference value and adds
		// every value, the marker included, to categories.
		final VCardProperty[] faxes = t.getProperties(ByteArrayStrings.decodeString(new byte[]{}));
		if (faxes != null)
		{
			for (final VCardProperty fax : faxes)
			{
				final ArrayList categories = new ArrayList();
				boolean pref = false;

				for (final String param : fax.getParameters())
				{
					if (!StringHelper.isNullOrEmpty(param))
					{
						if (StringHelper.startsWith(param, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
						{
							final int p = StringHelper.indexOf(param, ByteArrayStrings.decodeString(new byte[]{}));
							final String[] vals = StringHelper.split(StringHelper.substring(param, p + 1), ',');
							for (final String val : vals)
							{
								if (StringHelper.equalsWithMode(val, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
								{
									pref = true;
									break;
								}
							}

							categories.addRange(Array.boxing(vals));
						}
						else
						{
							if (StringHelper.equalsWithMode(param, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
							{
								pref = true;
							}

							categories.addItem(param);
						}
					}
				}

				// A fax fills slots only when pref was found. A fax without the preference value
				// writes nothing.
				if (pref)
				{
					for (final String category : (Iterable<String>)categories)
					{
						// A new address object is built for each category, so a fax typed both
						// work and home fills the business and home fax slots with separate
						// objects.
						final MapiContactElectronicAddress address = new MapiContactElectronicAddress();

						address.setFaxNumber(fax.getValue());
						final int type = categoryMapper.getCaseIndex(StringHelper.toUpper(category));
						switch (type)
						{
							case 167:
								email.setBusinessFax(address);
								break;
							case 168:
								email.setHomeFax(address);
								break;
							case 180:
								email.setPrimaryFax(address);
								break;
						}
					}
				}
			}
		}

		final MapiContactPhysicalAddressPropertySet addresses = new MapiContactPhysicalAddressPropertySet();
		result.setPhysicalAddresses(addresses);
		// All three slots are created up front. Addresses with no matching type still leave
		// non-null blank objects, and the mailing-index block can call setMailingAddress without a
		// null check.
		addresses.setWorkAddress(new MapiContactPhysicalAddress());
		addresses.setHomeAddress(new MapiContactPhysicalAddress());
		addresses.setOtherAddress(new MapiContactPhysicalAddress());

		final VCardProperty[] headerAddresses = t.getProperties(ByteArrayStrings.decodeString(new byte[]{}));
		if (headerAddresses != null)
		{
			for (final VCardProperty physicalProp : headerAddresses)
			{
				boolean pref = false;
				boolean work = false;
				boolean home = false;
				if (physicalProp.getParameters() != null)
				{
					for (final String param : physicalProp.getParameters())
					{
						if (!StringHelper.isNullOrEmpty(param))
						{
							String[] vals;
							if (StringHelper.startsWith(param, ByteArrayStrings.decodeString(new byte[]{}), (short) 5))
							{
								final int p = StringHelper.indexOf(param, ByteArrayStrings.decodeString(new byte[]{}));
								vals = StringHelper.split(StringHelper.substring(param, p + 1), ',');
							}
							else
							{
								vals = new String[] { param };
							}

							for (final String val : vals)
							{
								// Index 167 marks work, 168 marks home and 180 marks preferred. A
								// single property can raise several of these flags.
								final int type = categoryMapper.getCaseIndex(StringHelper.toUpper(val));
								switch (type)
								{
									case 167:
										work = true;
										break;
									case 168:
										home = true;
										break;
									case 180:
										pref = true;
										break;
								}
							}
						}
					}
				}

				final MapiContactPhysicalAddress address = MapiContactPhysicalAddress.parse(physicalProp.getValue());
				// The mailing flag comes only from the preference type, so an address without it
				// is stored with false.
				address.setMailingAddress(pref);

				// An address typed both work and home is stored as the same object in both slots.
				// Later properties replace earlier ones in any slot they match.
				if (work)
				{
					addresses.setWorkAddress(address);
				}

				if (home)
				{
					addresses.setHomeAddress(address);
				}

				if (!work && !home)
				{
					addresses.setOtherAddress(address);
				}
			}
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{
			final int[] parsed = new int[] { 0 };
			// Parsed values map 1 to home, 2 to work and 3 to other. Unparsable or other values
			// change nothing. This block only sets flags to true and never clears one set by a
			// preference type. For example, "2" marks the work slot even when that slot is still
			// the blank object created earlier.
			final boolean success = IntegerParser.tryParse(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue(), parsed);
			final int value = parsed[0];

			if (success)
			{
				switch (value)
				{
					case 1:
						addresses.getHomeAddress().setMailingAddress(true);
						break;
					case 2:
						addresses.getWorkAddress().setMailingAddress(true);
						break;
					case 3:
						addresses.getOtherAddress().setMailingAddress(true);
						break;
				}
			}
		}

		final MapiContactEventPropertySet events = new MapiContactEventPropertySet();
		result.setEvents(events);

		boolean success;
		final DateTime[] pRet1 = new DateTime[] { new DateTime() };
		// The contains check short-circuits, so tryGetDateTime runs only when the property exists.
		// On failure pRet1 still holds a default DateTime.
		success = t.contains(ByteArrayStrings.decodeString(new byte[]{})) && t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).tryGetDateTime(pRet1);
		// date is reused below as the holder for the anniversary parse, and CloneTo writes each
		// parse result back into it.
		final DateTime date = pRet1[0].Clone();
		if (success)
		{
			events.setBirthdayDate(date.Clone());
		}

		String dateStr = StringHelper.EMPTY;
		// Four keys can supply the anniversary text. The last one present wins, and an empty
		// result skips parsing entirely.
		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			dateStr = t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue();
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			dateStr = t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue();
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			dateStr = t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue();
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{

			dateStr = t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue();
		}

		if (!StringHelper.isNullOrEmpty(dateStr))
		{
			final DateTime[] pRet2 = new DateTime[] { date };
			success = DateTime.tryParse(dateStr, pRet2);
			pRet2[0].CloneTo(date);
			if (success)
			{
				events.setAnniversaryDate(date.Clone());
			}
			else
			{
				// The general parse is tried first. Only if it fails is an exact parse tried with
				// the decoded format, a null provider and style 0.
				final DateTime[] pRet3 = new DateTime[] { date };
				success = DateTime.tryParseExact(dateStr, ByteArrayStrings.decodeString(new byte[]{}), null,
						0, pRet3);
				pRet3[0].CloneTo(date);
				if (success)
				{
					events.setAnniversaryDate(date.Clone());
				}
			}
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{
			final VCardPhoto photo = new VCardPhoto(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})));
			// Only a photo with value location 0 is converted. Any other location leaves the
			// contact without a photo.
			if (photo.getValueLocation() == 0)
			{
				final byte[] data = ArrayHelper.unbox(Array.boxing(photo.getData()).deepClone(), byte[].class);
				int type = this.convertCode(photo.getPhotoType());
				// A result of -1 from convertCode means the declared type had no mapping, so the
				// type is detected from the photo bytes instead.
				if (type == -1)
				{
					type = AttachmentStorage.detectPhotoType(data);
				}

				result.setPhoto(new MapiContactPhoto(data, type));
			}
		}

		if (t.contains(ByteArrayStrings.decodeString(new byte[]{})))
		{
			// The nested card is read only when the value type is 0. Its text goes through two
			// replacements and is then parsed as ASCII by VCardReader.
			if (t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValueType() == 0)
			{
				String body = StringHelper.replace(StringHelper.replace(t.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue(), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{})), ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
				ContactMapping assistant = null;
				{
					final MemoryStream ms = new MemoryStream(CodePage.getAscii().getBytes(body));
					try
					{
						// The finally block disposes the stream even when reading throws.
						assistant = VCardReader.read(ms, CodePage.getAscii());
					}
					finally
					{
						if (ms != null) {
							ms.dispose();
						}
					}
				}

				// Values from the nested card are written last, so they replace any assistant name
				// or assistant number set earlier.
				if (assistant.contains(ByteArrayStrings.decodeString(new byte[]{})))
				{

					result.getProfessionalInfo().setAssistant(assistant.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
				}

				if (assistant.contains(ByteArrayStrings.decodeString(new byte[]{})))
				{

					result.getTelephones().setAssistantTelephoneNumber(assistant.getProperty(ByteArrayStrings.decodeString(new byte[]{})).getValue());
				}
			}
		}

		// This call comes last so that the notes and display name it receives reflect every block
		// above.
		result.setsIMapiMessageItemMembers(MapiContact.MESSAGE_CLASS, result.getPersonalInfo().getNotes(), result.getNameInfo().getDisplayName());
		return result;
	}

}
