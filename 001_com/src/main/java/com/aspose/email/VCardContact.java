package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/** 
 Represents a vCard contact.
*/
public final class VCardContact
{
    /** 
     Holds person naming and identification information.
    */
    private VCardIdentificationInfo identificationInfo;
    private VCardDeliveryAddressCollection deliveryAddresses = new VCardDeliveryAddressCollection();
    private VCardTelephoneNumberCollection telephoneNumbers = new VCardTelephoneNumberCollection();
    private VCardEmailCollection emails = new VCardEmailCollection();
    private String mailer;
    private String timeZone;
    /** 
     Geo positioning information.
    */
    private VCardGeo geo;
    /** 
     Holds company relational information.
    */
    private VCardOrganization organization;
    private VCardExplanatoryInfo explanatoryInfo;
    /** 
     For representing delegated access.
    */
    private VCardSecurity security;
    private StringCollection extendedProperties = new StringCollection();

    /** 
     Initializes a new instance of the VCardContact class.
    */
    public VCardContact()
    {
        this.setExplanatoryInfo(new VCardExplanatoryInfo());
        this.setIdentificationInfo(new VCardIdentificationInfo());
        this.setOrganization(new VCardOrganization());
        this.setSecurity(new VCardSecurity());
    }

    VCardContact(ItemCollection properties)
    {
        if (properties == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        properties.removeAll(ResourceDecoder.decodeString(new byte[]{}));
        properties.removeAll(ResourceDecoder.decodeString(new byte[]{}));

        this.setIdentificationInfo(new VCardIdentificationInfo(properties));
        
        // Read delivery address type properties
        VCardPropertyValue[] propValues = properties.getAllByName(ResourceDecoder.decodeString(new byte[]{}));
        for (int index = 0; index < propValues.length; index++)
        {
            this.deliveryAddresses.addItem(new VCardDeliveryAddress(propValues[index]));
        }

        properties.removeAll(ResourceDecoder.decodeString(new byte[]{}));
        properties.removeAll(ResourceDecoder.decodeString(new byte[]{}));

        // Read telephone number type properties
        propValues = properties.getAllByName(ResourceDecoder.decodeString(new byte[]{}));
        for (int index = 0; index < propValues.length; index++)
        {
            this.telephoneNumbers.addItem(new VCardTelephoneNumber(propValues[index]));
        }

        properties.removeAll(ResourceDecoder.decodeString(new byte[]{}));

        // Read emails
        propValues = properties.getAllByName(ResourceDecoder.decodeString(new byte[]{}));
        for (int index = 0; index < propValues.length; index++)
        {
            this.emails.addItem(new VCardEmail(propValues[index]));
        }

        properties.removeAll(ResourceDecoder.decodeString(new byte[]{}));

        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            this.mailer = properties.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue();
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            this.timeZone = properties.get(ResourceDecoder.decodeString(new byte[]{})).getDecodedValue();
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (properties.contains(ResourceDecoder.decodeString(new byte[]{})))
        {
            this.geo = new VCardGeo(properties.get(ResourceDecoder.decodeString(new byte[]{})));
            properties.removeItem(ResourceDecoder.decodeString(new byte[]{}));
        }

        this.setOrganization(new VCardOrganization(properties));

        this.setExplanatoryInfo(new VCardExplanatoryInfo(properties));

        this.setSecurity(new VCardSecurity(properties));

        // All extended properties
        for (int index = 0; index < properties.size(); index++)
        {
            this.extendedProperties.addItem(properties.get_Item(index).toString());
        }
    }

    /** 
     Gets a VCardIdentificationInfo that holds person naming and identification information.
    */
    public VCardIdentificationInfo getIdentificationInfo()
    {
        return identificationInfo;
    }

    /** 
     Sets the identification info.
     
     @param value The value.
    */
    public void setIdentificationInfo(VCardIdentificationInfo value)
    {
        this.identificationInfo = value;
    }

    /** 
     Gets a VCardDeliveryAddressCollection.
    */
    public VCardDeliveryAddressCollection getDeliveryAddresses()
    {
        return deliveryAddresses;
    }

    /** 
     Sets the delivery addresses.
     
     @param value The value.
    */
    public void setDeliveryAddresses(VCardDeliveryAddressCollection value)
    {
        this.deliveryAddresses = value;
    }

    /** 
     Gets a VCardTelephoneNumberCollection.
    */
    public VCardTelephoneNumberCollection getTelephoneNumbers()
    {
        return telephoneNumbers;
    }

    /** 
     Sets the telephone numbers.
     
     @param value The value.
    */
    public void setTelephoneNumbers(VCardTelephoneNumberCollection value)
    {
        this.telephoneNumbers = value;
    }

    /** 
     Gets a VCardEmailCollection.
    */
    public VCardEmailCollection getEmails()
    {
        return emails;
    }

    /** 
     Sets the emails.
     
     @param value The value.
    */
    public void setEmails(VCardEmailCollection value)
    {
        this.emails = value;
    }

    /** 
     Gets the mailer.
    */
    public String getMailer()
    {
        return mailer;
    }

    /** 
     Sets the mailer.
     
     @param value The value.
    */
    public void setMailer(String value)
    {
        this.mailer = value;
    }

    /** 
     Gets the time zone.
    */
    public String getTimeZone()
    {
        return timeZone;
    }

    /** 
     Sets the time zone.
     
     @param value The value.
    */
    public void setTimeZone(String value)
    {
        this.timeZone = value;
    }

    /** 
     Gets the geo.
    */
    public VCardGeo getGeo()
    {
        return geo;
    }

    /** 
     Sets the geo.
     
     @param value The value.
    */
    public void setGeo(VCardGeo value)
    {
        this.geo = value;
    }

    /** 
     Gets the organization.
    */
    public VCardOrganization getOrganization()
    {
        return organization;
    }

    /** 
     Sets the organization.
     
     @param value The value.
    */
    public void setOrganization(VCardOrganization value)
    {
        this.organization = value;
    }

    /** 
     Gets a VCardExplanatoryInfo that can correspond to a brief description about a person.
    */
    public VCardExplanatoryInfo getExplanatoryInfo()
    {
        return explanatoryInfo;
    }

    /** 
     Sets the explanatory info.
     
     @param value The value.
    */
    public void setExplanatoryInfo(VCardExplanatoryInfo value)
    {
        this.explanatoryInfo = value;
    }

    /** 
     Gets a VCardSecurity that can represent a delegated access.
    */
    public VCardSecurity getSecurity()
    {
        return security;
    }

    /** 
     Sets the security.
     
     @param value The value.
    */
    public void setSecurity(VCardSecurity value)
    {
        this.security = value;
    }

    /** 
     Gets a StringCollection.
    */
    public StringCollection getExtendedProperties()
    {
        return extendedProperties;
    }

    /** 
     Sets the extended properties.
     
     @param value The value.
    */
    public void setExtendedProperties(StringCollection value)
    {
        this.extendedProperties = value;
    }

    /** 
     Loads the specified file.
     
     @param fileName Name of the file.
     @return Loaded VCard object.
    */
    public static VCardContact load(String fileName)
    {
        if (StringUtil.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        return new VCardContact(VCardIO.loadFile(fileName));
    }

    static VCardContact loadEncoded(String fileName, com.aspose.email.internal.encoding.Encoding encoding)
    {
        if (StringUtil.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        return new VCardContact(VCardIO.loadFile(fileName, encoding));
    }

    /** 
     Loads the specified file.
     
     @param fileName The filename to load VCard from.
     @param encoding The encoding.
     @return Loaded VCard object.
    */
    public static VCardContact load(String fileName, java.nio.charset.Charset encoding)
    {
        return loadEncoded(fileName, com.aspose.email.internal.encoding.Encoding.getEncoding(encoding));
    }

    static VCardContact loadStream(Stream stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (stream.canRead() == false)
        {
            throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
        }

        return new VCardContact(VCardIO.loadStream(stream));
    }

    /** 
     Loads the specified stream.
     
     @param stream The stream to load VCard from.
     @return Loaded VCard object.
    */
    public static VCardContact load(java.io.InputStream stream)
    {
        return loadStream(Stream.fromJava(stream));
    }

    static VCardContact loadStreamEncoded(Stream stream, com.aspose.email.internal.encoding.Encoding encoding)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (stream.canRead() == false)
        {
            throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
        }

        return new VCardContact(VCardIO.loadStream(stream, encoding));
    }

    /** 
     Loads the specified stream.
     
     @param stream The stream to load VCard from.
     @param encoding The encoding.
     @return Loaded VCard object.
    */
    public static VCardContact load(java.io.InputStream stream, java.nio.charset.Charset encoding)
    {
        return loadStreamEncoded(Stream.fromJava(stream), com.aspose.email.internal.encoding.Encoding.getEncoding(encoding));
    }

    /** 
     Saves this instance to a specified file.
     
     @param fileName Name of the file.
    */
    public void save(String fileName)
    {
        save(fileName, VCardSaveOptions.getDefault());
    }

    /** 
     Saves the VCardContact to a file in the specified ContactSaveFormat as a vCard object.
     
     @param fileName Name of the file.
     @param format One of the ContactSaveFormat.
    */
    public void save(String fileName, int format)
    {
        switch (format)
        {
            case 0:
                save(fileName, VCardSaveOptions.getDefault());
                return;
            default:
                throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /** 
     Saves this instance to a specified file with the specified option.
     
     @param fileName The file name to write the VCard to.
     @param saveOptions The save options used.
    */
    public void save(String fileName, ContactSaveOptions saveOptions)
    {
        if (StringUtil.isNullOrEmpty(fileName))
        {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));
        }

        if (saveOptions == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // file mode and access codes: create the file for writing
        FileStream stream = new FileStream(fileName, 2, 2);
        try
        {
            writeTo(stream, saveOptions);
        }
        finally
        {
            if (stream != null)
            {
                stream.dispose();
            }
        }
    }

    void writeTo(Stream stream)
    {
        writeTo(stream, VCardSaveOptions.getDefault());
    }

    /** 
     Saves this instance to a specified stream with ContactSaveFormat.VCard option.
     
     @param stream The stream.
    */
    public void save(java.io.OutputStream stream)
    {
        com.aspose.email.internal.actions.ActionRunner.run(new ContactWriteTask(this, stream));
    }

    void writeTo(Stream stream, int format)
    {
        switch (format)
        {
            case 0:
                writeTo(stream, VCardSaveOptions.getDefault());
                return;
            default:
                throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /** 
     Saves this instance to a specified stream in the specified ContactSaveFormat as a vCard object.
     
     @param stream The stream.
     @param format The format.
    */
    public void save(java.io.OutputStream stream, int format)
    {
        com.aspose.email.internal.actions.ActionRunner.run(new ContactVersionWriteTask(this, stream, format));
    }

    void writeTo(Stream stream, ContactSaveOptions saveOptions)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (saveOptions == null)
        {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        if (stream.canWrite() == false)
        {
            throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
        }

        switch (saveOptions.getSaveFormat())
        {
            case 0:
            {
                VCardSaveOptions vCardOptions = com.aspose.email.internal.types.TypeCasts.castAs(saveOptions, VCardSaveOptions.class);
                if (vCardOptions == null)
                {
                    throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
                }

                if (com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCasts.typeOf(VCardVersion.class), vCardOptions.getVersion()) == false)
                {
                    throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
                }

                VCardIO.save(stream, buildDocument(), vCardOptions);
                break;
            }

            default:
                throw new NotSupportedException(ResourceDecoder.decodeString(new byte[]{}));
        }
    }

    /** 
     Saves this instance to a specified stream in ContactSaveFormat that is passed through ContactSaveOptions parameter.
     
     @param stream The stream.
     @param options The options.
    */
    public void save(java.io.OutputStream stream, ContactSaveOptions options)
    {
        com.aspose.email.internal.actions.ActionRunner.run(new ContactOptionsWriteTask(this, stream, options));
    }

    private ItemCollection buildDocument()
    {
        ItemCollection items = new ItemCollection();

        // Add all needed properties
        if (this.getIdentificationInfo() != null)
        {
            this.getIdentificationInfo().writeTo(items);
        }

        if (this.getDeliveryAddresses() != null)
        {
            for (VCardDeliveryAddress address : this.getDeliveryAddresses())
            {
                items.addItem(address.toProperty(false));
                items.addItem(address.toProperty(true));
            }
        }

        if (this.getEmails() != null)
        {
            Iterator iterator = this.getEmails().iterator();
            while (iterator.hasNext())
            {
                items.addItem(((VCardEmail) iterator.next()).toProperty());
            }
        }

        if (this.getExplanatoryInfo() != null)
        {
            this.getExplanatoryInfo().writeTo(items);
        }

        if (this.getGeo() != null)
        {
            items.set(ResourceDecoder.decodeString(new byte[]{}), this.getGeo().toProperty());
        }

        if (StringUtil.isNullOrEmpty(this.getMailer()) == false)
        {
            VCardPropertyValue mailer = new VCardPropertyValue();
            mailer.setName(ResourceDecoder.decodeString(new byte[]{}));
            mailer.setDecodedValue(this.getMailer());
            items.set(ResourceDecoder.decodeString(new byte[]{}), mailer);
        }

        if (this.getOrganization() != null)
        {
            this.getOrganization().writeProperties(items);
        }

        if (this.getSecurity() != null)
        {
            this.getSecurity().writeProperties(items);
        }

        if (this.getTelephoneNumbers() != null)
        {
            Iterator iterator = this.getTelephoneNumbers().iterator();
            while (iterator.hasNext())
            {
                items.addItem(((VCardTelephoneNumber) iterator.next()).toTelephoneProperty());
            }
        }

        if (StringUtil.isNullOrEmpty(this.getTimeZone()) == false)
        {
            VCardPropertyValue timeZone = new VCardPropertyValue();
            timeZone.setName(ResourceDecoder.decodeString(new byte[]{}));
            timeZone.setDecodedValue(this.getTimeZone());
            items.set(ResourceDecoder.decodeString(new byte[]{}), timeZone);
        }

        return items;
    }
}
