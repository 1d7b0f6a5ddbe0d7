/*
 * Represents a distribution list as a message item whose members live in a
 * MapiDistributionListMemberCollection and whose name lives in displayName. Reading from a
 * MapiMessage first checks its message class. It then builds one member per value of the
 * multi-valued named property 32853, pairs each by index with the value at the same position in
 * named property 32852, and decodes name, address type and email from those bytes. Saving runs the
 * other way: createDefaultNamedPropertyStorage copies the item's properties into a new MapiMessage
 * and writes both arrays in member order, so the index pairing holds when the list is read back.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.ActionRunner;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/** 
 Represents a MAPI distribution list.
 To create an instance of MapiDistributionList use one of its constructors.
 Use the save methods to write MapiDistributionList to a file
 or stream.
*/
public final class MapiDistributionList extends MapiMessageItemBase
{
	private final static String messageClassName = StringDecoder.decodeString(new byte[]{});

	/**
	 * The members of the distribution list.
	 */
	private MapiDistributionListMemberCollection members;
	/**
	 * The display name of the distribution list.
	 */
	private String displayName;

	/**
	 * Starts with an empty member list, sets two fixed properties and the message class, and
	 * leaves body and subject empty.
	 */
	public MapiDistributionList()
	{
		this.members = new MapiDistributionListMemberCollection();
		this.setProperty(MapiProperty.fromLong(873267203L, 265849L));
		this.setsIMapiMessageItemMembers(messageClassName, StringUtil.EMPTY, StringUtil.EMPTY);
		this.setProperty(MapiProperty.fromLong(235339779L, 9L));
	}

	/** 
	 Initializes a new instance of the MapiDistributionList class.
	 
	 @param displayName The display name of the distributionlist.
	 @param members The members of the distributionlist.
	*/
	public MapiDistributionList(String displayName, MapiDistributionListMemberCollection members)
	{
		// Runs the default constructor first so the fixed properties and message class are set,
		// then keeps the caller's collection by reference.
		this();
		this.members = members;
		this.displayName = displayName;
	}
		
	MapiDistributionList(MapiMessage msg)
	{
		super(msg.getProperties());

		// Any other message class is rejected with InvalidOperationException before any members
		// are read.
		if (StringUtil.equals(msg.getMessageClass(), StringDecoder.decodeString(new byte[]{})))
		{
			this.setNamedPropertyMapping(msg.getNamedPropertyMapping());
			this.members = new MapiDistributionListMemberCollection();

			long entryIdTag = msg.findNamedPropertyTagById(32853);

			MapiProperty entryPr = msg.getProperties().get_Item(entryIdTag);
			// Without the entry-id property, the list ends up with no members.
			if (entryPr != null)
			{
				for (int i = 0; i < entryPr.getMVEntries().size(); i++)
				{
					long oneOffTag = msg.findNamedPropertyTagById(32852);
					MapiProperty oneOffPr = msg.getProperties().get_Item(oneOffTag);
					// The one-off value is passed only when that property exists and has a value
					// at index i; otherwise null is passed and parseMember decides what to parse.
					MapiDistributionListMember oneMember = parseMember((byte[])entryPr.getMVEntries().get_Item(i), (oneOffPr != null && i < oneOffPr.getMVEntries().size()) ? (byte[])oneOffPr.getMVEntries().get_Item(i) : (byte[])(Object)null);
					getMembers().addItem(oneMember);
				}
			}

			// A one-element array that tryGetPropertyString uses as an out parameter; it starts as
			// the current displayName, which is still null at this point.
			String[] dispName = new String[]{ this.displayName };

			// The tag chosen differs by one depending on whether the message stores Unicode.
			if (msg.isStoreUnicodeOk())
			{
				msg.tryGetPropertyString(805371935L, dispName);
			}
			else
			{
				msg.tryGetPropertyString(805371934L, dispName);
			}
			this.displayName = dispName[0];
			this.setsIMapiMessageItemMembers(msg.getMessageClass(), msg.getBody(), msg.getSubject());
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decodeString(new byte[]{}));
		}
	}

	/** 
	 Gets the members of the distribution list.
	*/
	public MapiDistributionListMemberCollection getMembers()
	{
		return this.members;		
	}
	
	/** 
	 Gets or Sets the display name of the MapiDistributionList class.
	*/
	public String getDisplayName()
	{
		return this.displayName;	
	}
	
	public void setDisplayName(String value)
	{
		this.displayName = value;		
	}

	/** 
	 Saves the distribution list to a file.
	 
	 @param fileName The path to save the current distribution list.
	*/
	public void save(String fileName)
	{
		// The stream is disposed in finally, even when writing throws.
		FileStream fs = new FileStream(fileName, 2);
		try
		{
			this.writeTo(fs);
		}
		finally
		{
			if (fs != null)
			{
				fs.dispose();
			}
		}
	}

	void writeTo(Stream stream)
	{
		createDefaultNamedPropertyStorage().writeMsgStream(stream);
	}

	/** 
	 Saves the distribution list to an OutputStream object.
	 
	 @param outputStream The OutputStream used
	 to store the current distribution list.
	*/
	public void save(OutputStream outputStream)
	{
		ActionRunner.run(new MapiDistributionListWriter(this, outputStream));
	}

	/**
	 * Splits an entry id: the first 21 bytes form a header whose last byte, at index 20, packs the
	 * kinds, and the bytes after it become the member's entry id.
	 */
	private MapiDistributionListMember parseMember(byte[] entryData, byte[] oneOff)
	{
		if (entryData == null || entryData.length < 21)
		{
			throw new InvalidOperationException("Invalid distribution list member entry id.");
		}
		byte entryType = entryData[20];

		// The type byte's low four bits give the address type, bits 4 to 6 the entry id type, and
		// bit 7 the one-off flag. For 0xB3 (1011 0011) that is address type 3, entry id type 3 and
		// flag 1.
		int maddressIdType = (entryType & 0xFF & 0x0F);
		int entryIdType = (entryType & 0xFF & 0x70) >> 4;
		int isOneOff = (entryType & 0xFF & 0x80) >> 7;

		// Without the one-off flag, the entry is treated as a Contact whatever bits 4 to 6 say.
		if (isOneOff == 0)
		{
			entryIdType = MapiDistributionListEntryIdType.Contact;
		}

		byte[] entryId = new byte[entryData.length - 21];
		ArrayCopy.copy(Array.boxing(entryData), 21, Array.boxing(entryId), 0, entryId.length);
		MapiDistributionListMember result = new MapiDistributionListMember(entryId, maddressIdType, entryIdType);
		// Such an entry with no separate one-off data is parsed for its fields from its own bytes.
		if (isOneOff == 0 && oneOff == null)
		{
			oneOff = entryId;
		}
		if (oneOff != null)
		{
			parseMemberFields(oneOff, result);
		}
		return result;
	}

	/**
	 * Reads the display name, address type and email address that follow a 24-byte header. If the
	 * data is shorter than that, or fewer than two terminators are found, member is left
	 * unchanged.
	 */
	private void parseMemberFields(byte[] oneOff, MapiDistributionListMember member)
	{		
		if (oneOff.length < 24)
		{
			return;
		}
		// Bit 7 of byte 23 marks UTF-16 text: bytes 00 80 at offsets 22 and 23 read as 0x8000,
		// swap to 0x0080 and give uni 1.
		int flag = BitConverter.toUInt16(oneOff, 22);
		
		// the flag is stored with swapped bytes
		int uni = ((((flag & 0xFF) << 8) | ((flag & 0xFF00) >> 8)) & 0xFFFF & 0x80) >> 7;
		
		int firstEntrData = 0;
		int secondEntrData = 0;
		
		// An ASCII string ends at a single zero byte. A UTF-16 string is taken to end where a zero
		// is followed by two more, and the next field starts after those three. firstEntrData and
		// secondEntrData hold the start offsets of the second and third fields.
		for (int i = 24; i < oneOff.length; i++)
		{
			if (oneOff[i] == 0)
			{
				if (uni == 0)
				{
					if (firstEntrData != 0)
					{
						secondEntrData = i + 1;
						break;
					}
					firstEntrData = i + 1;
				}
				else if (i + 2 < oneOff.length && oneOff[i + 1] == 0 && oneOff[i + 2] == 0)
				{
					if (firstEntrData != 0)
					{
						secondEntrData = i + 3;
						break;
					}
					firstEntrData = i + 3;
				}
			}
		}
		if (firstEntrData == 0 || secondEntrData == 0)
		{
			return;
		}
		// Each length drops the terminator: one byte for ASCII, two for UTF-16. ASCII example:
		// "abc" at 24 to 26 with a zero at 27 gives firstEntrData 28 and length 28 - 25 = 3.
		// "SMTP" and its zero then give secondEntrData 33 and length 33 - 29 = 4.
		byte[] displayName = new byte[firstEntrData - (24 + (uni + 1))];
		ArrayCopy.copy(Array.boxing(oneOff), 24, Array.boxing(displayName), 0, displayName.length);
		
		byte[] adressType = new byte[secondEntrData - (firstEntrData + (uni + 1))];
		ArrayCopy.copy(Array.boxing(oneOff), firstEntrData, Array.boxing(adressType), 0, adressType.length);
		
		// The email runs to the end of the data minus the same terminator width, clamped at zero
		// for short data.
		byte[] emailAddress = new byte[Math.max(0, oneOff.length - (secondEntrData + (uni + 1)))];
		ArrayCopy.copy(Array.boxing(oneOff), secondEntrData, Array.boxing(emailAddress), 0, emailAddress.length);
		
		member.setDisplayName(uni == 1 ? Encoding.getUnicode().getString(displayName) : Encoding.getAscii().getString(displayName));
		member.setAddressType(uni == 1 ? Encoding.getUnicode().getString(adressType) : Encoding.getAscii().getString(adressType));
		member.setEmailAddress(uni == 1 ? Encoding.getUnicode().getString(emailAddress) : Encoding.getAscii().getString(emailAddress));
	}

	/**
	 * Builds a MapiMessage holding this item's properties, body, subject, mileage and billing,
	 * plus the list data, which writeTo then serializes.
	 */
	MapiMessage createDefaultNamedPropertyStorage()
	{
		MapiMessage defaultStorage = MapiMessage.fromPropertyCollectionInternal(this.getProperties(), false);
		defaultStorage.setNamedPropertyMapping(this.namedPropertyMappingStorage);
		defaultStorage.setBody(this.getBody());
		defaultStorage.setSubject(this.getSubject());
		defaultStorage.setMileage(this.getMileage());
		defaultStorage.setBilling(this.getBilling());
		
		int encoding = defaultStorage.isStoreUnicodeOk() ? 1 : 0;
		// The message class bytes are written under a tag raised by one for Unicode stores, using
		// the storage's own string encoding.
		defaultStorage.setProperty(MapiProperty.fromBytes(1703966L + encoding, defaultStorage.getStringEncoding().getBytes(this.getMessageClass())));

		if (this.getDisplayName() != null)
		{
			// The list name fills the subject only when no subject exists yet.
			if (defaultStorage.getSubject() == null)
			{
				defaultStorage.setSubject(this.getDisplayName());
			}

			// set distribution list name.
			defaultStorage.setProperty(new MapiProperty(805371934L + (defaultStorage.isStoreUnicodeOk() ? 1 : 0), defaultStorage.getStringEncoding().getBytes(this.getDisplayName())));
			defaultStorage.setNamedPropertyById(((defaultStorage.isStoreUnicodeOk() ? 1 : 0) == 1 ? 31 : 30), defaultStorage.getStringEncoding().getBytes(this.getDisplayName()), 32773L, EmptyValues.emptyBlob3.copy());
			defaultStorage.setNamedPropertyById(3, BitConverter.getBytesInt64(TypeCasts.convert(Integer.valueOf(-1), 9)), 32774L, EmptyValues.emptyBlob3.copy());
		}

		// Save the members' entry ids
		IList data = null;
		IList initializer2 = new ArrayList();
		for (MapiDistributionListMember member : this.members)
		{
			byte[] mainData = member.getEntryId();
			if (mainData == null)
			{
				mainData = member.buildOneOffEntryId();
			}
			{
				// Members that are not OneOff are written with a permanent entry id; mainData,
				// including a freshly built one-off id, is used only for OneOff members.
				initializer2.addItem(member.getEntryIdType() == MapiDistributionListEntryIdType.OneOff ? mainData : member.buildPermanentEntryId());
			}
		}
		data = initializer2;

		// header holds the data size in its first four bytes
		byte[] header = new byte[8];
		// Example: three members put 3 * 8 = 24 in the first four bytes, and the last four bytes
		// stay zero.
		Array.copy(Array.boxing(BitConverter.getBytesInt32(data.size() * 8)), 0, Array.boxing(header), 0, 4);

		defaultStorage.setNamedMultiValueProperty(4354, header, 32853L, EmptyValues.emptyBlob3.copy(), data);
		
		// Save the one-off entry ids of the members
		IList initializer1 = new ArrayList();
		for (MapiDistributionListMember member : this.members)
		{
			{
				// Every member gets a one-off id here: the stored id only for a OneOff member that
				// has one, otherwise a newly built one. This keeps the array aligned by index with
				// the entry-id array.
				initializer1.addItem((member.getEntryId() == null || member.getEntryIdType() != MapiDistributionListEntryIdType.OneOff) ? member.buildOneOffEntryId() : member.getEntryId());
			}
		}
		data = initializer1;

		header = new byte[8];
		Array.copy(Array.boxing(BitConverter.getBytesInt32(data.size() * 8)), 0, Array.boxing(header), 0, 4);

        defaultStorage.setNamedMultiValueProperty(4354, header, 32852L, EmptyValues.emptyBlob3.copy(), data);
		
		return defaultStorage;
	}
}
