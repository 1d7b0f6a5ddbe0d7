package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.lookup.HeaderKeyTable;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.parsing.RecordWriter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/// <summary>
/// Contact converter
/// </summary>
class MapiContactConverter {

    private static final HeaderKeyTable categoryMapper;

    private Stream contactToStream(Contact contact) {
        Stream retVal =  new MemoryStream();
        RecordWriter writer = new RecordWriter(retVal, Encoding.getUtf8());
        try {
            writer.beginRecord(1);
            writer.beginBody();

            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            writer.writeRecord(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getDisplayName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getGivenName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getMiddleName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getSurname());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getDisplayName());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getFileAs());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNotes());

            int fileAs = 0;
            switch ((int) contact.getFileAsMapping()) {
                case 32791:
                case 32816:
                case 32817:
                {
                    fileAs = 1;
                    break;
                }
                case 32792:
                case 32818:
                case 32819:
                {
                    fileAs = 5;
                    break;
                }
                case 32793:
                case 32820:
                case 32821:
                {
                    fileAs = 4;
                    break;
                }
                case 32823:
				{
					fileAs = 2;
					break;
				}
				case 14870:
				{
					fileAs = 3;
					break;
				}
				default:
				{
					fileAs = 0;
					break;
				}
            }

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), Int32Parser.toString(fileAs));
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getInitials());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNickname());
            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPrefix());

            // postal addresses
            if (contact.getPhysicalAddresses() != null) {
                int adrContext = 0;
                PostalAddress homeAddress = contact.getPhysicalAddresses().getHomeAddress();
                if (homeAddress != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getStreet());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getPostOfficeBox());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getCity());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getStateOrProvince());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getPostalCode());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), homeAddress.getCountry());
                    if (homeAddress.isMailingAddress()) {
                        adrContext = 1;
                    }
                }

                PostalAddress workAddress = contact.getPhysicalAddresses().getWorkAddress();
                if (workAddress != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getStreet());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getPostOfficeBox());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getCity());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getStateOrProvince());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getPostalCode());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), workAddress.getCountry());
                    if (workAddress.isMailingAddress()) {
                        adrContext = 2;
                    }
                }

                PostalAddress otherAddress = contact.getPhysicalAddresses().getOtherAddress();
                if (otherAddress != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getStreet());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getPostOfficeBox());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getCity());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getStateOrProvince());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getPostalCode());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), otherAddress.getCountry());
                    if (otherAddress.isMailingAddress()) {
                        adrContext = 3;
                    }
                }

                if (adrContext != 0) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), Int32Parser.toString(adrContext));
                }
            }

            if (contact.getProperties().containsKey(KnownPropertyList.POSTAL_ADDRESS_ID)) {
                writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProperties().get_Item(KnownPropertyList.POSTAL_ADDRESS_ID).toString());
            }


            // phone numbers: only the first number of each category is written,
            // the first two for the categories that allow two
            if (contact.getPhoneNumbers() != null) {
                Dictionary phoneNumberCategories = new Dictionary();

                for (PhoneNumber phoneNumber : (Iterable<PhoneNumber>) contact.getPhoneNumbers()) {
                    if (StringUtil.isNullOrEmpty(phoneNumber.getNumber())) {
                        continue;
                    }

                    if (phoneNumberCategories.containsKey(phoneNumber.getCategory().getValue())) {
                        int number = (Integer) phoneNumberCategories.get_Item(phoneNumber.getCategory().getValue()) + 1;
                        phoneNumberCategories.set_Item(phoneNumber.getCategory().getValue(), number);
                    }
                    else {
                        phoneNumberCategories.addItem(phoneNumber.getCategory().getValue(), 0);
                    }

                    int i = (Integer) phoneNumberCategories.get_Item(phoneNumber.getCategory().getValue());
                    switch (categoryMapper.lookup(phoneNumber.getCategory().getValue())) {
                        case 255:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 260:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 240:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
                            break;
                        }
                        case 256:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 253:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
                            break;
                        }
                        case 252:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 257:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 244:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 249:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
						break;
						}
                        case 248:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 243:
						{
							switch (i) {
								case 0:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								case 1:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								default:
								{
									continue;
								}
							}
							
                        }
                        case 242:
						{
							switch (i) {
								case 0:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								case 1:
								{
									writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
									continue;
								}
								default:
								{
									continue;
								}
							}
							
						}
                        case 254:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());
							break;
						}
                        case 259:
						{
							if (i > 0) {
								continue;
							}
							writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), phoneNumber.getNumber());

							break;
						}
                    }
                }
            }

            // e-mail addresses
            if (contact.getEmailAddresses() != null) {
                writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));

                EmailAddress email = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail1());
                if (email != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getAddress());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getDisplayName());
                }

                email = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail2());
                if (email != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getAddress());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getDisplayName());
                }

                email = contact.getEmailAddresses().get_Item(EmailAddressCategory.getEmail3());
                if (email != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getAddress());
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), email.getDisplayName());
                }
            }

            writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getCompanyName());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getDepartmentName());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfession());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getJobTitle());

            if (contact.getAssociatedPersons() != null) {
				writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAssociatedPersons().getManager());
				writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAssociatedPersons().getAssistant());
				writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAssociatedPersons().getSpouse());
            }

            if (contact.getEvents() != null) {
                if (contact.getEvents().getBirthday() != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getBirthdayValue().toString(ResourceDecoder.decodeString(new byte[] {})));
                }

                if (contact.getEvents().getAnniversary() != null) {
                    writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getAnniversaryValue().toString(ResourceDecoder.decodeString(new byte[] {})));
                }
            }

            // web pages

			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getUrls().getHomePage());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getUrls().getBusinessHomePage());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getUrls().getFtp());

			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getHobbies());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getCustomerId());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getAccount());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getLanguage());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getLocation());
			writer.writeField(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getGovernmentIdNumber());
			

            writer.endRecord();
            writer.endRecord();
            writer.endRecord();
        }
        finally
        {
            if (writer != null) {
                writer.dispose();
            }
        }

        return retVal;
    }
}
