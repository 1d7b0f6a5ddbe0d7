/*
 * Turns a contact held in one of several source forms into a stream, and builds vCard address and
 * label properties from a MAPI physical address. The sourceKind field picks which stored source
 * openStream reads. Most sources are first converted to a Contact and then passed to writeContact.
 * The MAPI contact source is serialized directly instead.
 */
package com.aspose.email;
import com.aspose.email.internal.parsing.ArrayParser;
import com.aspose.email.internal.runtime.Boxing;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.io.Stream;

class ContactConverter
{

    private static final Hashtable cache = new Hashtable();
    /**
     * Selects the field that openStream reads: 0 through 6 map to one source each, and any other
     * value makes openStream throw.
     */
    private int sourceKind;
    private Contact contact;
    private ContactMapping contactMapping;
    private Iterable<MapiProperty2> properties;
    private MapiContact mapiContact;
    private ContactItemType itemType;
    private ArrayParser contactItemSource;
    private LegacyContactRecord converter;

    private void addPhysicalAddress(ContactMapping contact, MapiContactPhysicalAddress address, String type)
    {
        // Components are joined in a fixed order: post office box, a StringHelper.EMPTY slot,
        // street, city, state or province, postal code, country.
        String addr = VCardProperty.joinComponents(new String[]{
            address.getPostOfficeBox(), StringHelper.EMPTY,
            address.getStreet(), address.getCity(), address.getStateOrProvince(),
            address.getPostalCode(), address.getCountry()
        });
        // Nothing is added when the joined address is null or empty.
        if (!StringHelper.isNullOrEmpty(addr))
        {
            // The same address text yields two items, first with useLabel false and then with
            // true; both take their mailing flag from the MAPI contact's other address.
            contact.addItem(createAddressItem(StringHelper.concat(new String[]
                {}), addr, false, mapiContact.getPhysicalAddresses().getOtherAddress().isMailingAddress()));
            contact.addItem(createAddressItem(StringHelper.concat(new String[]
                {}), addr, true, mapiContact.getPhysicalAddresses().getOtherAddress().isMailingAddress()));
        }
    }

    /**
     * The property name depends on useLabel, and the single parameter holds the type, with a
     * suffix appended when the address is a mailing address.
     */
    private VCardProperty createAddressItem(String type, String addr, boolean useLabel, boolean isMailingAddress)
    {

        VCardProperty item = new VCardProperty();
        item.setName(useLabel ? ByteArrayStrings.decodeString(new byte[]
        {
        }

        ) : ByteArrayStrings.decodeString(new byte[]
        {
        }

        ));
        item.setOptions(0);
        item.setParameters(new String[]
        {
            type
        });
        if (isMailingAddress)
            item.getParameters()[0] = StringHelper.concat(item.getParameters()[0], ByteArrayStrings.decodeString(new byte[]{}));

        // Only the label value has leading characters trimmed; the plain address value is kept as
        // given.
        item.setValue(useLabel ? StringHelper.trimStart(addr, new char[]
            {}) : addr);
        return item;
    }

    /**
     * Writes the contact held by this converter, converting it from its source kind first, to a new stream.
     *
     * @return A Stream object instance
     */
    public Stream openStream()
    {
        switch (sourceKind)
        {
            case 0:
                return writeContact(contact);

            case 1:
                return writeContact(convertItem(itemType));

            case 2:
                return writeContact(buildContact(properties));

            case 3:
                return serializeContact(mapiContact);

            case 4:
                return writeContact(readContact(contactMapping));

            case 5:
                return writeContact(fromExchangeItem(contactItemSource));

            case 6:
                return writeContact(convertSimpleContact(converter));

            // Any sourceKind outside 0 to 6 is reported with its boxed value.
            default:
                throw new AsposeArgumentOutOfRangeException(Resources.Strings.get(
                    ""), Boxing.box(Integer.valueOf(sourceKind)));

        }
    }
}
