package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.parsing.ContactDataWriter;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class MapiContactConverter
{
    private Contact contact;
	private ParamParser attachment;

    /**
     Writes the fields of the given contact into a new in-memory stream.
    */
    private Stream serializeContact(MapiContact contact)
    {
        MemoryStream memoryStream = new MemoryStream();

        ContactDataWriter dataWriter = new ContactDataWriter(memoryStream, Encoding.getUtf8());
        try
        {
            dataWriter.setFormatting(1);
			dataWriter.writeStartDocument();
            dataWriter.writeStartElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeAttribute(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), null, ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
            dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getSubject());
            if (contact.getNameInfo() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getGivenName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getMiddleName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getSurname());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getDisplayName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getFileUnder());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getInitials());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getNickname());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getNameInfo().getDisplayNamePrefix());
            }

            if (contact.getPhysicalAddresses() != null)
            {
                // 0 = none, 1 = home, 2 = work, 3 = other: the first address marked as mailing address
                int addr = 0;
                if (contact.getPhysicalAddresses().getHomeAddress() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getStreet());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getPostOfficeBox());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getCity());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getStateOrProvince());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getPostalCode());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getHomeAddress().getCountry());
                    if (addr == 0 && contact.getPhysicalAddresses().getHomeAddress().isMailingAddress())
                    {
                        addr = 1;
                    }
                }

                if (contact.getPhysicalAddresses().getWorkAddress() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getStreet());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getPostOfficeBox());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getCity());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getStateOrProvince());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getPostalCode());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getWorkAddress().getCountry());
                    if (addr == 0 && contact.getPhysicalAddresses().getWorkAddress().isMailingAddress())
                    {
                        addr = 2;
                    }
                }

                if (contact.getPhysicalAddresses().getOtherAddress() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getStreet());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getPostOfficeBox());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getCity());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getStateOrProvince());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getPostalCode());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPhysicalAddresses().getOtherAddress().getCountry());
                    if (addr == 0 && contact.getPhysicalAddresses().getOtherAddress().isMailingAddress())
                    {
                        addr = 3;
                    }
                }

                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), Int32Parser.format(addr));
            }

            if (contact.getTelephones() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getAssistantTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getBusinessTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getBusiness2TelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getHomeTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getHome2TelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getOtherTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getPagerTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getMobileTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getCarTelephoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getIsdnNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getTelexNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getTtyTddPhoneNumber());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getTelephones().getCallbackTelephoneNumber());
            }

            if (contact.getElectronicAddresses() != null)
            {
                if (contact.getElectronicAddresses().getBusinessFax() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getBusinessFax().getFaxNumber());
                }

                if (contact.getElectronicAddresses().getHomeFax() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getHomeFax().getFaxNumber());
                }

                if (contact.getElectronicAddresses().getPrimaryFax() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getPrimaryFax().getFaxNumber());
                }

                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}));
                if (contact.getElectronicAddresses().getEmail1() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail1().getEmailAddress());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail1().getDisplayName());
                }

                if (contact.getElectronicAddresses().getEmail2() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail2().getEmailAddress());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail2().getDisplayName());
                }

                if (contact.getElectronicAddresses().getEmail3() != null)
                {
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail3().getEmailAddress());
                    dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getElectronicAddresses().getEmail3().getDisplayName());
                }
            }

            if (contact.getProfessionalInfo() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getCompanyName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getDepartmentName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getTitle());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getManagerName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getAssistant());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getProfessionalInfo().getProfession());
            }

            if (contact.getEvents() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getBirthdayDateTime().toString(ResourceDecoder.decodeString(new byte[] {})));
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getEvents().getWeddingAnniversaryDateTime().toString(ResourceDecoder.decodeString(new byte[] {})));
            }

            if (contact.getPersonalInfo() != null)
            {
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getSpouseName());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getPersonalHomePage());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getBusinessHomePage());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getHobbies());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), EnumExtensions.toString(MapiContactGender.class, contact.getPersonalInfo().getGender()));
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getCustomerId());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getAccount());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getFtpSite());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getLanguage());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getLocation());
                dataWriter.writeQualifiedElement(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder.decodeString(new byte[] {}), contact.getPersonalInfo().getGovernmentIdNumber());
            }

            dataWriter.writeEndElement();
            dataWriter.writeEndElement();
            dataWriter.writeEndElement();
        }
        finally
        {
            if (dataWriter != null)
                dataWriter.dispose();
        }
        return memoryStream;
    }
}
