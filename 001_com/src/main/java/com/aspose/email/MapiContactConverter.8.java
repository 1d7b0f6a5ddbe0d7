package com.aspose.email;
import static com.aspose.email.StringDecoder._S;

import com.aspose.email.internal.core.ConversionContext;
import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.CastHelper;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.text.CodePagesEncodingProvider;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.io.MemoryStream;

class MapiContactConverter
{
	private static final Hashtable lookupTable = new Hashtable();
	private ConversionContext context;
	private static final StringSwitchMap categoryMapper;

	private MapiContact toMapiContact(ItemCollection ic)
	{
		MapiContact contact = new MapiContact();
		MapiContactNamePropertySet nameSet = new MapiContactNamePropertySet();
		contact.setNameInfo(nameSet);
		if (ic.contains(_S(new byte[]{})))
		{
			String[] nameParts = VCardPropertyValue.splitParameters(ic.get(_S(new byte[]{})).getDecodedValue());
			if (nameParts.length > 0)
			{
				nameSet.setSurname(nameParts[0]);
				if (nameParts.length > 1)
				{
					nameSet.setGivenName(nameParts[1]);
					if (nameParts.length > 2)
					{
						nameSet.setMiddleName(nameParts[2]);
						if (nameParts.length > 3)
						{
							nameSet.setDisplayNamePrefix(nameParts[3]);
							if (nameParts.length > 4)
							{
								nameSet.setGeneration(nameParts[4]);
							}
						}
					}
				}
			}
		}
		MapiContactPersonalInfoPropertySet personalInfoSet = new MapiContactPersonalInfoPropertySet();
		contact.setPersonalInfo(personalInfoSet);
		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setHobbies(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setHobbies(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setSpouseName(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setNotes(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(StringUtil.replaceAll(ic.get(_S(new byte[]{})).getDecodedValue(), _S(new byte[]{}), StringUtil.EMPTY), _S(new byte[]{}), DoubleInfChecker.getVersion()), 
				_S(new byte[]{}), _S(new byte[]{})), _S(new byte[]{}), _S(new byte[]{})), _S(new byte[]{}), _S(new byte[]{})), _S(new byte[]{}), _S(new byte[]{})));
		}

		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setInstantMessagingAddress(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			personalInfoSet.setInstantMessagingAddress(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			if (StringUtil.equalsOptions(ic.get(_S(new byte[]{})).getDecodedValue(), _S(new byte[]{}), (short) 5))
			{
				personalInfoSet.setGender(2);
			}
			else
			{
				personalInfoSet.setGender(1);
			}
		}

		VCardPropertyValue[] homepages = ic.getAllByName(_S(new byte[]{}));
		if (homepages != null)
		{
			for (VCardPropertyValue hompage : homepages)
			{
				if (hompage.getParameters() != null)
				{
					boolean workHomepage = false;
					boolean personalHomepage = false;
					for (String parameter : hompage.getParameters())
					{
						if (!StringUtil.isNullOrEmpty(parameter))
						{
							String[] parameterValues;
							if (StringUtil.startsWith(parameter, _S(new byte[]{}), (short) 5))
							{
								parameterValues = StringUtil.split(StringUtil.substring(parameter, StringUtil.indexOfOrdinal(parameter, _S(new byte[]{})) + 1), ',');
							}
							else
							{
								parameterValues = new String[]{parameter};
							}
							for (String value : parameterValues)
							{
								switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(value)))
								{
									case 167:
										workHomepage = true; break;
									case 168:
										personalHomepage = true; break;
									default:
										break;
								}
							}
						}
					}
					if (personalHomepage)
					{
						personalInfoSet.setPersonalHomePage(hompage.getDecodedValue());
					}
					if (workHomepage)
					{
						personalInfoSet.setBusinessHomePage(hompage.getDecodedValue());
					}
					if (!workHomepage && !personalHomepage)
					{
						if (StringUtil.isNullOrEmpty(personalInfoSet.getBusinessHomePage()))
						{
							personalInfoSet.setBusinessHomePage(hompage.getDecodedValue());
						}
						else
						{
							personalInfoSet.setPersonalHomePage(hompage.getDecodedValue());
						}
					}
				}
			}
		}

		MapiContactProfessionalPropertySet professionalInfoSet = new MapiContactProfessionalPropertySet();
		contact.setProfessionalInfo(professionalInfoSet);

		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setTitle(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			String[] orgParts = VCardPropertyValue.splitParameters(ic.get(_S(new byte[]{})).getDecodedValue());
			if (orgParts.length > 0)
			{
				professionalInfoSet.setCompanyName(orgParts[0]);
				if (orgParts.length > 1)
				{
					professionalInfoSet.setDepartmentName(orgParts[1]);
				}
			}
		}

		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setManagerName(ic.get(_S(new byte[]{})).getDecodedValue());
		}


		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setAssistant(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setProfession(ic.get(_S(new byte[]{})).getDecodedValue());
		}
		if (ic.contains(_S(new byte[]{})))
		{
			professionalInfoSet.setProfession(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		MapiContactTelephonePropertySet telephoneSet = new MapiContactTelephonePropertySet();
		contact.setTelephones(telephoneSet);


		VCardPropertyValue[] telephoneValues = ic.getAllByName(_S(new byte[]{}));
		if (telephoneValues != null)
		{
			for (VCardPropertyValue telephone : telephoneValues)
			{
				ArrayList categories = new ArrayList();
				// set when the entry carries a type that excludes it from the telephone numbers
				boolean isExcluded = false;
				for (String value : telephone.getParameters())
				{
					if (!StringUtil.isNullOrEmpty(value))
					{
						if (StringUtil.startsWith(value, _S(new byte[]{}), (short) 5))
						{
							String[] categoryArray = StringUtil.split(StringUtil.substring(value, StringUtil.indexOfOrdinal(value, _S(new byte[]{})) + 1), ',');

							for (String vcardTelephoneCat : categoryArray)
							{
								if (StringUtil.equalsOptions(vcardTelephoneCat, _S(new byte[]{}), (short) 5))
								{
									isExcluded = true;
									break;
								}
							}
							if (isExcluded)
							{
								break;
							}
							else
							{
								categories.addRange(Array.boxing(categoryArray));
							}
						}
						else if (StringUtil.equalsOptions(value, _S(new byte[]{}), (short) 5))
						{
							isExcluded = true;
							break;
						}
						else
						{
							categories.addItem(value);
						}
					}
				}

				if (!isExcluded)
				{
					for (String category : (Iterable<String>) categories)
					{
						switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(category)))
						{
							case 167:
								if (StringUtil.isNullOrEmpty(telephoneSet.getBusinessTelephoneNumber()))
								{
									telephoneSet.setBusinessTelephoneNumber(telephone.getDecodedValue());
								}
								else
								{
									telephoneSet.setBusiness2TelephoneNumber(telephone.getDecodedValue());
								}
								break;
							case 168:
								if (StringUtil.isNullOrEmpty(telephoneSet.getHomeTelephoneNumber()))
								{
									telephoneSet.setHomeTelephoneNumber(telephone.getDecodedValue());
								}
								else
								{
									telephoneSet.setHome2TelephoneNumber(telephone.getDecodedValue());
								}
								break;
							case 180:
								telephoneSet.setPrimaryTelephoneNumber(telephone.getDecodedValue()); break;
							case 185:
								telephoneSet.setMobileTelephoneNumber(telephone.getDecodedValue()); break;
							case 186:
								telephoneSet.setCarTelephoneNumber(telephone.getDecodedValue()); break;
							case 187:
								telephoneSet.setIsdnNumber(telephone.getDecodedValue()); break;
							case 188:
								telephoneSet.setPagerTelephoneNumber(telephone.getDecodedValue()); break;
							case 189:
							case 190:
							case 191:
							case 192:
							case 193:
								telephoneSet.setOtherTelephoneNumber(telephone.getDecodedValue()); break;
							default:
								break;
						}
					}
				}
			}
		}

		VCardPropertyValue[] phoneValues = ic.getAllByName(_S(new byte[]{}));
		if (phoneValues != null)
		{
			for (VCardPropertyValue phone : phoneValues)
			{
				ArrayList collection = new ArrayList();
				for (String value : phone.getParameters())
				{
					if (!StringUtil.isNullOrEmpty(value))
					{
						if (StringUtil.startsWith(value, _S(new byte[]{}), (short) 5))
						{
							String[] subItems = StringUtil.split(StringUtil.substring(value, StringUtil.indexOfOrdinal(value, _S(new byte[]{})) + 1), ',');
							collection.addRange(Array.boxing(subItems));
						}
						else
						{
							collection.addItem(value);
						}
					}
				}

				for (String type : (Iterable<String>) collection)
				{
					switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(type)))
					{
						case 264:
							telephoneSet.setAssistantTelephoneNumber(phone.getDecodedValue()); break;
						case 265:
							telephoneSet.setRadioTelephoneNumber(phone.getDecodedValue()); break;
						case 266:
							telephoneSet.setCallbackTelephoneNumber(phone.getDecodedValue()); break;
						case 267:
							telephoneSet.setCompanyMainTelephoneNumber(phone.getDecodedValue()); break;
						case 268:
							telephoneSet.setTtyTddPhoneNumber(phone.getDecodedValue()); break;
						case 269:
							telephoneSet.setTelexNumber(phone.getDecodedValue()); break;
						default:
							break;
					}
				}
			}
		}

		if (ic.contains(_S(new byte[]{})))
		{
			telephoneSet.setCallbackTelephoneNumber(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(_S(new byte[]{})))
		{
			telephoneSet.setRadioTelephoneNumber(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(_S(new byte[]{})))
		{
			telephoneSet.setTelexNumber(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		if (ic.contains(_S(new byte[]{})))
		{
			telephoneSet.setTtyTddPhoneNumber(ic.get(_S(new byte[]{})).getDecodedValue());
		}

		MapiContactElectronicAddressPropertySet contactElectronicAddressSet = new MapiContactElectronicAddressPropertySet();
		contact.setElectronicAddresses(contactElectronicAddressSet);

		VCardPropertyValue[] emailValues = ic.getAllByName(_S(new byte[]{}));
		if (emailValues.length > 0)
		{
			contactElectronicAddressSet.setEmail1(new MapiContactElectronicAddress());
			contactElectronicAddressSet.getEmail1().setEmailAddress(emailValues[0].getDecodedValue());
			if (emailValues.length > 1)
			{
				contactElectronicAddressSet.setEmail2(new MapiContactElectronicAddress());
				contactElectronicAddressSet.getEmail2().setEmailAddress(emailValues[1].getDecodedValue());
				if (emailValues.length > 2)
				{
					contactElectronicAddressSet.setEmail3(new MapiContactElectronicAddress());
					contactElectronicAddressSet.getEmail3().setEmailAddress(emailValues[2].getDecodedValue());
				}
			}

		}

		VCardPropertyValue[] faxValues = ic.getAllByName(_S(new byte[]{}));
		if (faxValues != null)
		{
			for (VCardPropertyValue fax : faxValues)
			{
				ArrayList collection = new ArrayList();

				// set when one of the entry's types matches; only then are the fax numbers taken
				boolean isMatched = false;
				for (String value : fax.getParameters())
				{
					if (!StringUtil.isNullOrEmpty(value))
					{
						if (StringUtil.startsWith(value, _S(new byte[]{}), (short) 5))
						{
							String[] splitString = StringUtil.split(StringUtil.substring(value, StringUtil.indexOfOrdinal(value, _S(new byte[]{})) + 1), ',');

							for (String inside_value : splitString)
							{
								if (StringUtil.equalsOptions(inside_value, _S(new byte[]{}), (short) 5))
								{
									isMatched = true;
									break;
								}
							}

							collection.addRange(Array.boxing(splitString));
							continue;
						}
						if (StringUtil.equalsOptions(value, _S(new byte[]{}), (short) 5))
						{
							isMatched = true;
						}
						collection.addItem(value);
					}
				}

				if (isMatched)
				{
					for (String value : (Iterable<String>) collection)
					{
						MapiContactElectronicAddress electronicAddress = new MapiContactElectronicAddress();
						electronicAddress.setFaxNumber(fax.getDecodedValue());
						switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(value)))
						{
							case 167:
								contactElectronicAddressSet.setBusinessFax(electronicAddress); break;
							case 168:
								contactElectronicAddressSet.setHomeFax(electronicAddress); break;
							case 180:
								contactElectronicAddressSet.setPrimaryFax(electronicAddress); break;
							default:
								break;
						}
					}
				}
			}
		}

		MapiContactPhysicalAddressPropertySet contactPhysicalAddresSet = new MapiContactPhysicalAddressPropertySet();
		contact.setPhysicalAddresses(contactPhysicalAddresSet);

		contactPhysicalAddresSet.setWorkAddress(new MapiContactPhysicalAddress());
		contactPhysicalAddresSet.setHomeAddress(new MapiContactPhysicalAddress());
		contactPhysicalAddresSet.setOtherAddress(new MapiContactPhysicalAddress());

		VCardPropertyValue[] addresses = ic.getAllByName(_S(new byte[]{}));
		if (addresses != null)
		{
			for (VCardPropertyValue address : addresses)
			{
				boolean isMailingAddress = false;
				boolean workAddress = false;
				boolean homeAddress = false;
				if (address.getParameters() != null)
				{
					for (String parameter : address.getParameters())
					{
						if (!StringUtil.isNullOrEmpty(parameter))
						{
							String[] parameterValues;
							if (StringUtil.startsWith(parameter, _S(new byte[]{}), (short) 5))
							{
								parameterValues
									= StringUtil.split(StringUtil.substring(parameter, StringUtil.indexOfOrdinal(parameter, _S(new byte[]{})) + 1), ',');
							}
							else
							{
								parameterValues = new String[]{parameter};
							}

							for (String value : parameterValues)
							{
								switch (MapiContactConverter.categoryMapper.lookupCode(StringUtil.toUpper(value)))
								{
									case 167:
										workAddress = true; break;
									case 168:
										homeAddress = true; break;
									case 180:
										isMailingAddress = true; break;
									default:
										break;
								}
							}
						}
					}
				}


				MapiContactPhysicalAddress physicalAddress = MapiContactPhysicalAddress.parse(address.getDecodedValue());
				physicalAddress.setMailingAddress(isMailingAddress);
				if (workAddress)
				{
					contactPhysicalAddresSet.setWorkAddress(physicalAddress);
				}
				if (homeAddress)
				{
					contactPhysicalAddresSet.setHomeAddress(physicalAddress);
				}
				if (!workAddress && !homeAddress)
				{
					contactPhysicalAddresSet.setOtherAddress(physicalAddress);
				}
			}
		}

		if (ic.contains(_S(new byte[]{})))
		{
			int[] index = {0};
			boolean parsed = Int32Parser.tryParseInt(ic.get(_S(new byte[]{})).getDecodedValue(), index);
			if (parsed)
			{
				switch (index[0])
				{
					case 1: // Home
						contactPhysicalAddresSet.getHomeAddress().setMailingAddress(true);
						break;
					case 2: // Work
						contactPhysicalAddresSet.getWorkAddress().setMailingAddress(true);
						break;
					case 3: // Other
						contactPhysicalAddresSet.getOtherAddress().setMailingAddress(true);
						break;
					default:
						break;
				}
			}
		}

		MapiContactEventPropertySet eventSet = new MapiContactEventPropertySet();
		contact.setEvents(eventSet);

		DateTime date = new DateTime();
		DateTime[] dates = {date};
		boolean hasBirthday = ic.contains(_S(new byte[]{})) && ic.get(_S(new byte[]{})).tryParseDate(dates);
		dates[0].CloneTo(date);
		if (hasBirthday)
		{
			eventSet.setBirthdayValue(date.Clone());
		}

		String anniversary = StringUtil.EMPTY;
		if (ic.contains(_S(new byte[]{})))
		{
			anniversary = ic.get(_S(new byte[]{})).getDecodedValue();
		}
		if (ic.contains(_S(new byte[]{})))
		{
			anniversary = ic.get(_S(new byte[]{})).getDecodedValue();
		}
		if (ic.contains(_S(new byte[]{})))
		{
			anniversary = ic.get(_S(new byte[]{})).getDecodedValue();
		}
		if (ic.contains(_S(new byte[]{})))
		{
			anniversary = ic.get(_S(new byte[]{})).getDecodedValue();
		}

		if (!StringUtil.isNullOrEmpty(anniversary))
		{
			dates[0] = date;
			boolean parsed = DateTime.tryParse(anniversary, dates);
			dates[0].CloneTo(date);
			if (parsed)
			{
				eventSet.setWeddingAnniversaryValue(date.Clone());
			}
			else
			{
				dates[0] = date;
				parsed = DateTime.tryParseExact(anniversary, _S(new byte[]{}), null, 0, dates);
				dates[0].CloneTo(date);
				if (parsed)
				{
					eventSet.setWeddingAnniversaryValue(date.Clone());
				}
			}
		}

		if (ic.contains(_S(new byte[]{})))
		{
			VCardPhoto photo = new VCardPhoto(ic.get(_S(new byte[]{})));
			if (photo.getValueLocation() == 0)
			{
				byte[] dt = CastHelper.cast(Array.boxing(photo.getData()).deepClone(), byte[].class);
				int imgFormat = mapCode(photo.getPhotoType());
				if (imgFormat == -1)
				{
					imgFormat = MapiPropertyWriter.detectFormatKind(dt);
				}
				contact.setPhoto(new MapiContactPhoto(dt, imgFormat));
			}
		}
		if (ic.contains(_S(new byte[]{})) && ic.get(_S(new byte[]{})).getValueLocation() == 0)
		{
			String vcard = StringUtil.replaceAll(StringUtil.replaceAll(ic.get(_S(new byte[]{})).getDecodedValue(), _S(new byte[]{}), _S(new byte[]{})),
				_S(new byte[]{}), _S(new byte[]{}));

			MemoryStream stream = new MemoryStream(CodePagesEncodingProvider.getEncoding().getBytes(vcard));
			ItemCollection assistantInfo;
			try
			{
				assistantInfo = VCardIO.loadStream(stream, CodePagesEncodingProvider.getEncoding());
			}
			finally
			{
				if (stream != null)
				{
					stream.dispose();
				}
			}
			if (assistantInfo.contains(_S(new byte[]{})))
			{
				contact.getProfessionalInfo().setAssistant(assistantInfo.get(_S(new byte[]{})).getDecodedValue());
			}
			if (assistantInfo.contains(_S(new byte[]{})))
			{
				contact.getTelephones().setAssistantTelephoneNumber(assistantInfo.get(_S(new byte[]{})).getDecodedValue());
			}
		}
		contact.setsIMapiMessageItemMembers(MapiContact.messageClassName, contact.getPersonalInfo().getNotes(), contact.getNameInfo().getDisplayName());
		return contact;
	}

}
