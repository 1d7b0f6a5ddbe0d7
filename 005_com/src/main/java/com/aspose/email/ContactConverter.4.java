/*
 * Turns a parsed vCard, given as a ContactMapping of VCardProperty entries, into a Contact.
 * readContact walks the properties once, in order, upper-cases each name, looks it up in the
 * shared static categoryMapper and switches on the code it returns, filling a single Contact as it
 * goes. Structured values are split with VCardProperty.splitValue and assigned by position.
 * Parameter lists go through the same mapper to pick categories for URLs, addresses, emails,
 * messengers and phones. One case parses a nested card with VCardReader and pulls an assistant
 * name and phone number from it.
 */
package com.aspose.email;

import com.aspose.email.internal.collections.StringSwitchMap;
import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.util.EnvironmentInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

class ContactConverter {

	private static final Hashtable cache = new Hashtable();
	/**
	 * Maps upper-cased strings to integer codes for every switch in this class; property names use
	 * the codes from 128 to 166 and parameter items the codes from 167 to 193, so a single map
	 * serves both lookups.
	 */
	private static final StringSwitchMap categoryMapper;

	/**
	 * Builds a new Contact from every property of card. A property whose code matches no case is
	 * ignored. Single-valued fields such as the display name are overwritten by a later property
	 * of the same kind, while list fields (URLs, events, persons, addresses, emails, phones) gain
	 * one entry per property.
	 */
	private Contact readContact(ContactMapping card) {
		Contact contact = new Contact();
		for (VCardProperty property : (Iterable<VCardProperty>) card) {
			// Names are upper-cased before lookup, so matching does not depend on the letter case
			// used in the card.
			switch (categoryMapper.getCode(StringHelper.toUpper(property.getName()))) {
			case 128:
				contact.setDisplayName(property.getValue());
				break;
			case 129:
				// The structured name is assigned by position: 0 surname, 1 given name, 2 middle
				// name, 3 prefix, 4 suffix. Missing trailing parts leave those fields unset; a
				// value that splits into two parts sets only the surname and the given name.
				String[] ss = VCardProperty.splitValue(property.getValue());
				if ((ss.length > 0)) {
					contact.setSurname(ss[0]);
				}

				if ((ss.length > 1)) {
					contact.setGivenName(ss[1]);
				}
				if ((ss.length > 2)) {
					contact.setMiddleName(ss[2]);
				}
				if ((ss.length > 3)) {
					contact.setPrefix(ss[3]);
				}
				if ((ss.length > 4)) {
					contact.setSuffix(ss[4]);
				}
				break;
			case 130:
				contact.setNickname(property.getValue());
				break;
			case 131:
				contact.setFileAs(property.getValue());
				break;
			case 132:
				// Six fixed substring replacements are applied in sequence before the notes are
				// stored, and one of them inserts EnvironmentInfo.getAgentName(). The order
				// matters because each replacement runs on the output of the one before it.
				String tempNotes = property.getValue();
				tempNotes = StringHelper.replace(tempNotes,
						ByteArrayStrings.decodeString(new byte[] {}),
						StringHelper.EMPTY);
				tempNotes = StringHelper.replace(tempNotes,
						ByteArrayStrings.decodeString(new byte[] {}),
						EnvironmentInfo.getAgentName());
				tempNotes = StringHelper.replace(tempNotes,
						ByteArrayStrings.decodeString(new byte[] {}),
						ByteArrayStrings.decodeString(new byte[] {}));

				tempNotes = StringHelper.replace(tempNotes,
						ByteArrayStrings.decodeString(new byte[] {}),
						ByteArrayStrings.decodeString(new byte[] {}));

				tempNotes = StringHelper.replace(tempNotes,
						ByteArrayStrings.decodeString(new byte[] {}),
						ByteArrayStrings.decodeString(new byte[] {}));

				tempNotes = StringHelper.replace(tempNotes,
						ByteArrayStrings.decodeString(new byte[] {}),
						ByteArrayStrings.decodeString(new byte[] {}));

				contact.setNotes(tempNotes);
				break;
			// Both codes set the same field, so whichever of these properties comes last in the
			// card wins.
			case 134:
			case 133:
				contact.setHobbies(property.getValue());

				break;
			case 135:
				// Position 0 becomes the company and position 1 the department; any further parts
				// are dropped.
				String[] tempORGValue = VCardProperty.splitValue(property.getValue());
				if ((tempORGValue.length > 0)) {
					contact.setCompanyName(tempORGValue[0]);
				}

				if ((tempORGValue.length > 1)) {
					contact.setDepartmentName(tempORGValue[1]);
				}
				break;
			case 136:
				contact.setJobTitle(property.getValue());
				break;
			case 138:
			case 137:
				contact.setProfession(property.getValue());
				break;
			case 139:
				contact.setPhoto(MapiContactPhoto.fromVCardPhoto(new VCardPhoto(property)));
				break;
			case 140:

				// The gender is 2 when the value equals the fixed string under comparison mode 5,
				// and 1 for any other value.
				contact.setGender(
						StringHelper.equalsWithMode(property.getValue(),
								ByteArrayStrings.decodeString(new byte[] {}),
								(short) 5) ? 2 : 1);
				break;
			case 141:
				// A URL is always added, even when no parameter names a category for it.
				Url tempUrl = new Url();
				tempUrl.setHref(property.getValue());
				if (property.getParameters() != null) {
					for (String str : property.getParameters()) {
						if (!(StringHelper.isNullOrEmpty(str))) {
							// A parameter that starts with the fixed prefix is cut after the
							// separator and split on commas into several items; any other
							// parameter counts as a single item. With several matching items, the
							// last one sets the category.
							String[] tempArray = ((StringHelper.startsWith(str,
									ByteArrayStrings.decodeString(new byte[] {}), (short) 5))
											? (StringHelper.split(
													StringHelper.substring(str,
															StringHelper.indexOf(str,
																	ByteArrayStrings.decodeString(new byte[] {}))
																	+ 1),
													','))
											: (new String[] { str }));
							for (String item : tempArray) {
								switch (categoryMapper.getCode(StringHelper.toUpper(item))) {
								case 167:
									tempUrl.setCategory(UrlCategory.getWork());
									break;
								case 168:
									tempUrl.setCategory(UrlCategory.getHomePage());
									break;
								default:
									break;
								}
							}
						}
					}
				}
				contact.getUrls().add(tempUrl);
				break;

			case 142:
				contact.setLanguage(property.getValue());
				break;
			case 143:
				// A general parse is tried first. Only when it fails is the holder reset to
				// DateTime.MinValue and a fixed exact format tried. The event is added in either
				// case, holding whatever date the holder ends up with.
				DateTime birthday1 = DateTime.MinValue.Clone();
				// The one-element array acts as the out parameter for the parse calls, and CloneTo
				// copies the result back into birthday1.
				DateTime[] outBirthday1 = { birthday1 };
				boolean birthday1ret = !DateTime.tryParse(property.getValue(), outBirthday1);
				outBirthday1[0].CloneTo(birthday1);
				if (birthday1ret) {
					outBirthday1[0] = birthday1;
					DateTime.tryParseExact(property.getValue(),
							ByteArrayStrings.decodeString(new byte[] {}),
							null, 0, outBirthday1);
					outBirthday1[0].CloneTo(birthday1);

				}
				CustomerEvent tempEvent = new CustomerEvent();
				tempEvent.setDateTime(birthday1.Clone());
				tempEvent.setCategory(EventCategory.getBirthday());
				contact.getEvents().add(tempEvent);
				break;
			case 144:
			case 145:
			case 146:
			case 147:
				// The date is parsed the same way as the birthday, but for four property codes,
				// and the event gets the anniversary category.
				DateTime birthday2 = DateTime.MinValue.Clone();
				DateTime[] outBirthday2 = { birthday2 };
				boolean birthday2ret = !DateTime.tryParse(property.getValue(), outBirthday2);
				outBirthday2[0].CloneTo(birthday2);
				if (birthday2ret) {
					outBirthday2[0] = birthday2;
					DateTime.tryParseExact(property.getValue(),
							ByteArrayStrings.decodeString(new byte[] {}),
							null, 0, outBirthday2);
					outBirthday2[0].CloneTo(birthday2);
				}
				CustomerEvent tempEvent1 = new CustomerEvent();
				tempEvent1.setDateTime(birthday2.Clone());
				tempEvent1.setCategory(EventCategory.getAnniversary());
				contact.getEvents().add(tempEvent1);
				break;

			case 148:
			case 149:
			case 150:
			case 151:
				// Each of these four codes adds an assistant entry named by the raw property
				// value, with no check for duplicates.
				AssociatedPerson mAd1 = new AssociatedPerson();
				mAd1.setName(property.getValue());
				mAd1.setCategory(AssociatedPersonCategory.getAssistant());
				contact.getAssociatedPersons().add(mAd1);
				break;
			case 152:
			case 153:
			case 154:
			case 155:
				// Four codes add a manager entry named by the raw value.
				AssociatedPerson mAd11 = new AssociatedPerson();
				mAd11.setName(property.getValue());
				mAd11.setCategory(AssociatedPersonCategory.getManager());
				contact.getAssociatedPersons().add(mAd11);
				break;
			case 156:
			case 157:
			case 158:
			case 159:
				// Four codes add a spouse entry named by the raw value.
				AssociatedPerson mAd12 = new AssociatedPerson();
				mAd12.setName(property.getValue());
				mAd12.setCategory(AssociatedPersonCategory.getSpouse());
				contact.getAssociatedPersons().add(mAd12);
				break;
			case 160:
				// A single code adds a child entry named by the raw value.
				AssociatedPerson mAd13 = new AssociatedPerson();
				mAd13.setName(property.getValue());
				mAd13.setCategory(AssociatedPersonCategory.getChild());
				contact.getAssociatedPersons().add(mAd13);
				break;
			case 161:
				// The value holds an embedded card of its own
				if ((property.getEncoding() == 0)) {
					String value1 = StringHelper.replace(property.getValue(),
							ByteArrayStrings.decodeString(new byte[] {}), ByteArrayStrings.decodeString(new byte[] {}));
					value1 = StringHelper.replace(value1, ByteArrayStrings.decodeString(new byte[] {}),
							ByteArrayStrings.decodeString(new byte[] {}));
					ContactMapping tempCard = VCardReader.read(new MemoryStream(CodePage.getAscii().getBytes(value1)), CodePage.getAscii());
					if (tempCard.contains(ByteArrayStrings.decodeString(new byte[] {}))) {
						AssociatedPerson mAd16 = new AssociatedPerson();
						mAd16.setName(tempCard.getProperty(ByteArrayStrings.decodeString(new byte[] {}))
								.getValue());
						mAd16.setCategory(AssociatedPersonCategory.getAssistant());
						contact.getAssociatedPersons().add(mAd16);
					}
					if (tempCard.contains(ByteArrayStrings.decodeString(new byte[] {}))) {
						PhoneNumber mPh16 = new PhoneNumber();
						mPh16.setNumber(tempCard.getProperty(ByteArrayStrings.decodeString(new byte[] {}))
								.getValue());
						mPh16.setCategory(PhoneNumberCategory.getAssistant());
						contact.getPhoneNumbers().add(mPh16);
					}
				}
				break;

			case 162:
			case 163:
				InstantMessengerAddress ima = new InstantMessengerAddress();
				ima.setAddress(property.getValue());
				if (property.getParameters() != null) {
					for (String str : property.getParameters()) {
						if (!(StringHelper.isNullOrEmpty(str))) {
							// Unlike URLs, an item that is not a known messenger type becomes a
							// custom category that carries the item text, so the last item of the
							// last parameter always decides the category.
							String[] tempArray = ((StringHelper.startsWith(str,
									ByteArrayStrings.decodeString(new byte[] {}), (short) 5))
											? (StringHelper.split(
													StringHelper.substring(str,
															StringHelper.indexOf(str,
																	ByteArrayStrings.decodeString(new byte[] {}))
																	+ 1),
													','))
											: (new String[] { str }));
							for (String item : tempArray) {
								switch (categoryMapper.getCode(StringHelper.toUpper(item))) {
								case 169:
									ima.setCategory(InstantMessengerCategory.getImAddress1());
									break;
								case 170:
									ima.setCategory(InstantMessengerCategory.getImAddress2());
									break;
								case 171:
									ima.setCategory(InstantMessengerCategory.getImAddress3());
									break;
								case 172:
									ima.setCategory(InstantMessengerCategory.getAIM());
									break;
								case 173:
									ima.setCategory(InstantMessengerCategory.getGoogleTalk());
									break;
								case 174:
									ima.setCategory(InstantMessengerCategory.getICQ());
									break;
								case 175:
									ima.setCategory(InstantMessengerCategory.getJabber());
									break;
								case 176:
									ima.setCategory(InstantMessengerCategory.getMSN());
									break;
								case 177:
									ima.setCategory(InstantMessengerCategory.getQQ());
									break;
								case 178:
									ima.setCategory(InstantMessengerCategory.getSkype());
									break;
								case 179:
									ima.setCategory(InstantMessengerCategory.getYahoo());
									break;
								default:
									ima.setCategory(new InstantMessengerCategory(InstantMessengerCategory.CUSTOM_VALUE,
											item));
									break;
								}
							}
						}
					}
				}
				contact.getInstantMessengers().add(ima);
				break;

			case 164:
				PostalAddress tempPostalAddress = new PostalAddress();
				// Address parts are assigned by position: 0 PO box, 2 street, 3 city, 4 state or
				// province, 5 postal code, 6 country. Position 1 is never read.
				String[] addressValues = VCardProperty.splitValue(property.getValue());
				if ((addressValues.length > 0)) {
					tempPostalAddress.setPostOfficeBox(addressValues[0]);
				}

				if ((addressValues.length > 2)) {
					tempPostalAddress.setStreet(addressValues[2]);
				}
				if ((addressValues.length > 3)) {
					tempPostalAddress.setCity(addressValues[3]);
				}
				if ((addressValues.length > 4)) {
					tempPostalAddress.setStateOrProvince(addressValues[4]);
				}

				if ((addressValues.length > 5)) {
					tempPostalAddress.setPostalCode(addressValues[5]);
				}
				if ((addressValues.length > 6)) {
					tempPostalAddress.setCountry(addressValues[6]);
				}

				if (property.getParameters() != null) {
					for (String str : property.getParameters()) {
						if (!(StringHelper.isNullOrEmpty(str))) {
							String[] tempArray = ((StringHelper.startsWith(str,
									ByteArrayStrings.decodeString(new byte[] {}), (short) 5))
											? (StringHelper.split(
													StringHelper.substring(str,
															StringHelper.indexOf(str,
																	ByteArrayStrings.decodeString(new byte[] {}))
																	+ 1),
													','))
											: (new String[] { str }));
							for (String item : tempArray) {
								switch (categoryMapper.getCode(StringHelper.toUpper(item))) {
								case 167:
									tempPostalAddress.setCategory(PostalAddressCategory.getWork());
									break;
								case 168:
									tempPostalAddress.setCategory(PostalAddressCategory.getHome());
									break;
								// The preferred flag is set apart from the category, so an item
								// with this code can sit alongside a home or work item without
								// replacing it.
								case 180:
									tempPostalAddress.setPrefered(true);
									break;
								default:
									break;
								}
							}
						}
					}
				}
				contact.getPhysicalAddresses().add(tempPostalAddress);
				break;
			case 165:
				EmailAddress tempEmailAddress = new EmailAddress();
				tempEmailAddress.setAddress(property.getValue());
				contact.getEmailAddresses().add(tempEmailAddress);
				if (property.getParameters() != null) {
					for (String str : property.getParameters()) {
						if (!(StringHelper.isNullOrEmpty(str))) {
							// As for messengers, any unknown item becomes a custom category named
							// by the item text, so the last item decides the category.
							String[] tempArray = ((StringHelper.startsWith(str,
									ByteArrayStrings.decodeString(new byte[] {}), (short) 5))
											? (StringHelper.split(
													StringHelper.substring(str,
															StringHelper.indexOf(str,
																	ByteArrayStrings.decodeString(new byte[] {}))
																	+ 1),
													','))
											: (new String[] { str }));
							for (String item : tempArray) {
								switch (categoryMapper.getCode(StringHelper.toUpper(item))) {
								case 167:
									tempEmailAddress.setCategory(EmailAddressCategory.getWork());
									break;
								case 168:
									tempEmailAddress.setCategory(EmailAddressCategory.getHome());
									break;
								case 181:
									tempEmailAddress.setCategory(EmailAddressCategory.getEmail1());
									break;
								case 182:
									tempEmailAddress.setCategory(EmailAddressCategory.getEmail2());
									break;
								case 183:
									tempEmailAddress.setCategory(EmailAddressCategory.getEmail3());
									break;
								default:
									tempEmailAddress.setCategory(new EmailAddressCategory(EmailAddressCategory.CUSTOM_VALUE, item));
									break;
								}
							}
						}
					}
				}
				break;
			case 166:
				// Phone parameters are read in two passes. The first records whether a work, home
				// or fax item appears anywhere and gathers every item into subCat. The second
				// assigns the category, so the fax kind can depend on items that come after the
				// fax item.
				List<String> subCat = (List<String>) new List();
				boolean isFaxFound = false;
				boolean isHomeFound = false;
				boolean isWorkFound = false;
				PhoneNumber tempPhoneNumber = new PhoneNumber();
				tempPhoneNumber.setNumber(property.getValue());
				for (String str : property.getParameters()) {
					if (!(StringHelper.isNullOrEmpty(str))) {
						if (StringHelper.startsWith(str,
								ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
							String[] tempArray = StringHelper.split(
									StringHelper.substring(str,
											StringHelper.indexOf(str,
													ByteArrayStrings.decodeString(new byte[] {})) + 1),
									',');
							for (String item : tempArray) {
								String tmp = item;
								// A null item is swapped for a fixed string before upper-casing,
								// so the mapper never receives null.
								if (tmp == null) {
									tmp = ByteArrayStrings.decodeString(new byte[0]);
								}
								switch (categoryMapper.getCode(StringHelper.toUpper(tmp))) {
								case 167:
									isWorkFound = true;
									break;
								case 168:
									isHomeFound = true;
									break;
								case 184:
									isFaxFound = true;
									break;
								default:
									break;
								}
							}
							// The items of a prefixed parameter are kept together with the bare
							// parameters, in card order, for the second pass.
							subCat.addRange(Array.toGenericList(tempArray));
						} else {
							String tmp = str;
							if (tmp == null) {
								tmp = ByteArrayStrings.decodeString(new byte[0]);
							}
							switch (categoryMapper.getCode(StringHelper.toUpper(tmp))) {
							case 167:
								isWorkFound = true;
								break;
							case 168:
								isHomeFound = true;
								break;
							case 184:
								isFaxFound = true;
								break;
							default:
								break;
							}
							subCat.addItem(str);
						}
					}
				}
				// A fax number takes its home or work kind from the other parameters
				for (String item : subCat) {
					switch (categoryMapper.getCode(StringHelper.toUpper(item))) {
					case 167:
						// When a fax item is present, work and home items are skipped so they
						// cannot overwrite the fax category. For example, items with codes 168 and
						// 184 in either order give HomeFax.
						if (isFaxFound) {
							continue;
						} else {
							tempPhoneNumber.setCategory(PhoneNumberCategory.getWork());
						}
						break;
					case 168:
						if (isFaxFound) {
							continue;
						} else {
							tempPhoneNumber.setCategory(PhoneNumberCategory.getHome());
						}
						break;
					case 180:
						tempPhoneNumber.setCategory(PhoneNumberCategory.getPrimary());
						break;
					case 184:
						// Home wins over work: if both home and work items are present alongside a
						// fax, the number becomes a home fax.
						if (isHomeFound) {
							tempPhoneNumber.setCategory(PhoneNumberCategory.getHomeFax());
						} else if (isWorkFound) {
							tempPhoneNumber.setCategory(PhoneNumberCategory.getWorkFax());
						} else {
							tempPhoneNumber.setCategory(PhoneNumberCategory.getFax());
						}
						break;
					case 185:
						tempPhoneNumber.setCategory(PhoneNumberCategory.getMobile());
						break;
					case 186:
						tempPhoneNumber.setCategory(PhoneNumberCategory.getCar());
						break;
					case 187:
						tempPhoneNumber.setCategory(PhoneNumberCategory.getIsdn());
						break;
					case 188:
						tempPhoneNumber.setCategory(PhoneNumberCategory.getPager());
						break;
					case 189:
					// These five codes give a custom category carrying the item text. A later item
					// that assigns a category still replaces it, since each assignment overwrites
					// the last.
					case 190:
					case 191:
					case 192:
					case 193:
						tempPhoneNumber.setCategory(new PhoneNumberCategory(PhoneNumberCategory.CUSTOM_VALUE, item));
						break;
					default:
						break;
					}
				}
				// The number is added even when no item set a category.
				contact.getPhoneNumbers().add(tempPhoneNumber);
			default:
			}

		}
		// The contact holds every mapped property; no field is required to be present.
		return contact;
	}
}
