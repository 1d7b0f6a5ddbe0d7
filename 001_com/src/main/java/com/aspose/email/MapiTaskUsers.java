/*
 * Holds the people linked to a task (delegator, owner, last user, last assigner, last delegate, an
 * assigner address and attendees) plus an ownership code. The package constructor fills them from
 * a MapiMessage's named properties, sender fields and recipients, and writeTo pushes them back
 * into a message. writeTo writes the named strings and ownership first, then the sender fields and
 * recipients. It ends by rebuilding a binary assigner property through writeAssignerData, which
 * packs the address and display name behind three 32-bit headers.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

/** 
 Represents information about owner and assigner of the task.
*/
public final class MapiTaskUsers
{
	/** 
	 Delegator
	*/
	private String delegator;
	/** 
	 Assigner
	*/
	private MapiElectronicAddress assigner = new MapiElectronicAddress();
	/** 
	 Task attendees.
	*/
	private final MapiRecipientCollection attendees;
	/** 
	 Last user.
	*/
	private String lastUser;
	/** 
	 Last assigner.
	*/
	private String lastAssigner;
	/** 
	 Last delegate.
	*/
	private String lastDelegate;
	/** 
	 Task owner.
	*/
	private String owner;
	/** 
	 Ownership type.
	*/
	private int ownership;
	
	/** 
	 Initializes a new instance of this class. 
	*/
	public MapiTaskUsers()
	{
		// attendees is final and assigned only here, and the message constructor calls this()
		// first, so the collection exists before recipients are copied into it.
		attendees = new MapiRecipientCollection();
	}
	
	MapiTaskUsers(MapiMessage task)
	{
		this();
		this.delegator = task.tryGetPropertyString(task.findNamedPropertyTagById(0x8121));
		this.lastAssigner = task.tryGetPropertyString(task.findNamedPropertyTagById(0x8121));
		this.lastUser = task.tryGetPropertyString(task.findNamedPropertyTagById(0x8122));
		this.lastDelegate = task.tryGetPropertyString(task.findNamedPropertyTagById(0x8125));
		this.owner = task.tryGetPropertyString(task.findNamedPropertyTagById(0x811F));
		// The one-element array acts as an out parameter: it carries the current ownership in, and
		// whatever tryGetPropertyInt32 stores is copied back. This path bypasses the enum check in
		// setOwnership.
		int[] tempOut_ownership__ = { ownership };
		task.tryGetPropertyInt32(task.findNamedPropertyTagById(0x8129), tempOut_ownership__);
		ownership = tempOut_ownership__[0];
		// The assigner is replaced only when sender name, address type and address are all
		// non-empty; otherwise it stays the empty address from the field initializer.
		if (!(StringUtil.isNullOrEmpty(task.getSenderName())) && !(StringUtil.isNullOrEmpty(task.getSenderAddressType())) && !(StringUtil.isNullOrEmpty(task.getSenderEmailAddress())))
		{
			this.assigner = new MapiElectronicAddress(task.getSenderName(), task.getSenderAddressType(), task.getSenderEmailAddress());
		}
		for (MapiRecipient recipient : task.getRecipients())
		{
			this.getAttendees().addMapiRecipient(recipient);
		}
	}
	
	void writeTo(MapiMessage task)
	{
		writeString(this.delegator, 0x8121, task);
		writeString(this.lastAssigner, 0x8121, task);
		writeString(this.lastUser, 0x8122, task);
		writeString(this.lastDelegate, 0x8125, task);
		writeString(this.owner, 0x811F, task);
		task.setNamedPropertyById(com.aspose.email.MapiType.PT_LONG, BitConverter.getBytesInt64(this.ownership), 0x8129L, EmptyValues.emptyBlob11.copy());
		
		// Sender and sent-representing fields are set only for non-empty assigner values, so an
		// empty name or address leaves the message's existing values alone.
		if (!(StringUtil.isNullOrEmpty(this.getAssigner().getDisplayName())))
		{
			task.setSenderName(this.getAssigner().getDisplayName());
			task.setSentRepresentingName(this.getAssigner().getDisplayName());
		}
		if (!(StringUtil.isNullOrEmpty(this.getAssigner().getEmailAddress())))
		{
			task.setSenderEmailAddress(this.getAssigner().getEmailAddress());
			task.setSentRepresentingEmailAddress(this.getAssigner().getEmailAddress());
		}
		// Adding 1 turns the string type 0x001E (PT_STRING8) into 0x001F (PT_UNICODE); for
		// example, 0x0C1E001E becomes 0x0C1E001F when the store accepts Unicode.
		int isUnicode = task.isStoreUnicodeOk() ? 1 : 0;
		// sender and sent-representing address type tags; without an address type only the sender one is written
		if (!(StringUtil.isNullOrEmpty(this.getAssigner().getAddressType())))
		{
			task.setProperty(new MapiProperty(0x0C1E001EL + (long)isUnicode,task.getStringEncoding().getBytes(this.getAssigner().getAddressType())));
			task.setProperty(new MapiProperty(0x0064001EL + (long)isUnicode,task.getStringEncoding().getBytes(this.getAssigner().getAddressType())));
		}
		else
		{
			task.setProperty(new MapiProperty(0x0C1E001EL + (long)isUnicode,task.getStringEncoding().getBytes(ResourceDecoder.decodeString(new byte[0x00]))));
		}
		
		// Clearing first makes the message's recipients exactly the attendees, with no earlier
		// entries left over.
		task.getRecipients().clear();
		for (MapiRecipient recipient : this.getAttendees())
		{
			task.getRecipients().addMapiRecipient(recipient);
		}
		// Any existing 0x8117 property is dropped so that writeAssignerData sets a fresh value.
		if (task.getProperties().containsKey(task.findNamedPropertyTagById(0x8117)))
		{
			long propertyTag = task.findNamedPropertyTagById(0x8117);
			task.getProperties().remove(propertyTag);
		}
	
		this.writeAssignerData(task);
	}
	
	private void writeAssignerData(MapiMessage task)
	{
		// The payload is collected first, and the headers are inserted at its front only once its
		// length is known.
		List<Byte> newProperty = new List<Byte>();
		newProperty.addRange(Array.toGenericList(Array.boxing(new byte[] { })));
		newProperty.addRange(Array.toGenericList(Array.boxing(new byte[] { })));
		newProperty.addRange(Array.toGenericList(Array.boxing(new byte[] { })));
		newProperty.addRange(Array.toGenericList(Array.boxing(new byte[] { })));
		
		int len1;
		if (!(StringUtil.isNullOrEmpty(this.getAssigner().getEmailAddress())))
		{
			newProperty.addRange(Array.toGenericList(Array.boxing(com.aspose.email.internal.encoding.Encoding.getEncoding(task.codePage).getBytes(this.getAssigner().getEmailAddress()))));
			newProperty.addItem((byte)0x00);
		}
		// len1 counts the bytes before the display name: the leading byte ranges plus the address
		// and its terminator. With no address, it is just the length of the leading ranges.
		len1 = newProperty.size();
		
		if (!(StringUtil.isNullOrEmpty(this.getAssigner().getDisplayName())))
		{
			newProperty.addRange(Array.toGenericList(Array.boxing(com.aspose.email.internal.encoding.Encoding.getEncoding(task.codePage).getBytes(this.getAssigner().getDisplayName()))));
			newProperty.addItem((byte)0x00);
		}
		
		
		// The UTF-16 copy of the name ends with a two-byte zero terminator, unlike the single zero
		// after the code-page copy.
		if (!(StringUtil.isNullOrEmpty(this.getAssigner().getDisplayName())))
		{
			newProperty.addRange(Array.toGenericList(Array.boxing(Encoding.getUnicode().getBytes(this.getAssigner().getDisplayName()))));
			newProperty.addItem((byte)0x00);
			newProperty.addItem((byte)0x00);
		}
		
		// Each insert goes to index 0, so the final order is 1, size, len1. The size is measured
		// after len1 is inserted, so it covers len1 and the payload but not itself or the leading
		// 1. For example, a 20-byte payload gives a size of 24 and a 32-byte blob.
		newProperty.insertRange(0, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(len1))));
		newProperty.insertRange(0, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(newProperty.size()))));
		newProperty.insertRange(0, Array.toGenericList(Array.boxing(BitConverter.getBytesInt32(1))));
		task.setNamedPropertyById(com.aspose.email.MapiType.PT_BINARY, this.toByteArray(newProperty.toArray(new Byte[0])), 0x8117L, EmptyValues.emptyBlob11.copy());
	}
	
	/**
	 * Unboxes the list contents, and any null element becomes 0.
	 */
	byte[] toByteArray(Byte[] data)
	{
		byte[] output = new byte[data.length];
		for (int i = 0; i < data.length; i++)
		{
			output[i] = (data[i] == null) ? 0 : data[i];
		}
		return output;
	}
	
	private void writeString(String value, int tag, MapiMessage message)
	{
		message.setNamedStringProperty(value, tag, EmptyValues.emptyBlob11.copy());
	}
	
	/** 
	 Gets or sets the assigner.
	 @return The assigner.
	*/
	public MapiElectronicAddress getAssigner()
	{
		return assigner;
	}
	
	/**
	 * writeTo and writeAssignerData call methods on this value, so it must be non-null before they
	 * run.
	 */
	public void setAssigner(MapiElectronicAddress value)
	{
		assigner = value;
	}
	
	/** 
	 Gets the task attendees.
	 @return The attendees.
	*/
	public MapiRecipientCollection getAttendees()
	{
		return attendees;
	}
	
	/** 
	 Gets or sets the last assigner.
	 @return The last assigner.
	*/
	public String getLastAssigner()
	{
		return lastAssigner;
	}
	
	public void setLastAssigner(String value)
	{
		lastAssigner = value;
	}
	
	/** 
	 Gets or sets the delegator.
	 @return The delegator.
	*/
	public String getDelegator()
	{
		return delegator;
	}
	
	public void setDelegator(String value)
	{
		delegator = value;
	}
	
	/** 
	 Gets or sets the last user.
	 @return The last user.
	*/
	public String getLastUser()
	{
		return lastUser;
	}
	
	public void setLastUser(String value)
	{
		lastUser = value;
	}
	
	/** 
	 Gets or sets the last delegate.
	 @return The last delegate.
	*/
	public String getLastDelegate()
	{
		return lastDelegate;
	}
	
	public void setLastDelegate(String value)
	{
		lastDelegate = value;
	}
	
	/** 
	 Gets or sets the owner.
	 @return The owner.
	*/
	public String getOwner()
	{
		return owner;
	}
	
	public void setOwner(String value)
	{
		owner = value;
	}
	
	/** 
	 Gets or sets the type of the ownership.
	 @return The type of the ownership.
	*/
	public int getOwnership()
	{
		return ownership;
	}

	/** 
	 Sets the type of the ownership.
	*/
	public void setOwnership(int value)
	{
		// Only values defined in MapiTaskOwnership are stored; any other value throws and leaves
		// ownership unchanged.
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.toType(MapiTaskOwnership.class), value))
		{
			ownership = value;
		}
		else
		{
			throw new InvalidEnumArgumentException(ResourceDecoder.decodeString(new byte[0x00]));
		}
	}	
}
