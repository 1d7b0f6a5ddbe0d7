package com.aspose.email;

import com.aspose.email.internal.ac.Encoding;
import com.aspose.email.internal.b.IntegerUtils;
import com.aspose.email.internal.b.StringFormatter;
import com.aspose.email.internal.eh.ObjectConverter;
import com.aspose.email.system.Array;
import com.aspose.email.system.Enum;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

/**
 * Contains assignment or Delegation information for Outlook Task and Reminder objects; 
 * this information can be used to reconstruct a Delegate View of Outlook Tasks.
 */
public final class MapiTaskUsers
{
	private String delegator;
	private String lastAssigner;
	private String lastUser;
	private String lastDelegate;
	private String owner;
	private int ownership;
	private final MapiRecipientCollection attendees;

	/**
	 * Gets or sets the Assigner.
	 *
	 * @return The Assigner.
	 **/
	private MapiElectronicAddress assigner = new MapiElectronicAddress();
	public MapiElectronicAddress getAssigner()
	{
		return this.assigner;
	}
	public void setAssigner(MapiElectronicAddress value)
	{
		this.assigner = value;
	}

	/**
	 * Initializes a new instance of the MapiTaskUsers class.
	 */
	public MapiTaskUsers() {
		this.attendees = new MapiRecipientCollection();
	}

	/**
	 * Initializes a new instance of the MapiTaskUsers class from the underlying MapiMessage.
	 */
	MapiTaskUsers(MapiMessage message) {
		this();
		this.delegator = message.tryGetPropertyString(message.getNamedPropertyTag(0x8121));
		this.lastAssigner = message.tryGetPropertyString(message.getNamedPropertyTag(0x8121));
		this.lastUser = message.tryGetPropertyString(message.getNamedPropertyTag(0x8122));
		this.lastDelegate = message.tryGetPropertyString(message.getNamedPropertyTag(0x8125));
		this.owner = message.tryGetPropertyString(message.getNamedPropertyTag(0x811F));

		int[] tempRef_owner = new int[]{this.ownership};
		message.tryGetPropertyInt32(message.getNamedPropertyTag(0x8129), tempRef_owner);
		this.ownership = tempRef_owner[0];
		if (StringFormatter.isNullOrEmpty(message.getSenderName()) == false && StringFormatter.isNullOrEmpty(message.getSenderAddressType()) == false && StringFormatter.isNullOrEmpty(message.getSenderEmailAddress()) == false)
		{
			this.assigner = new MapiElectronicAddress(message.getSenderName(), message.getSenderAddressType(), message.getSenderEmailAddress());
		}

		for (MapiRecipient rec : message.getRecipients())
		{
			this.getAttendees().addMapiRecipient(rec);
		}
	}

	/**
	 * Saves this instance to underlying MapiMessage.
	 */
	void saveTo(MapiMessage message) {
		this.writeStringProperty(this.delegator, 0x8121, message);
		this.writeStringProperty(this.lastAssigner, 0x8121, message);
		this.writeStringProperty(this.lastUser, 0x8122, message);
		this.writeStringProperty(this.lastDelegate, 0x8125, message);
		this.writeStringProperty(this.owner, 0x811F, message);
		message.setPropertyValue(3, IntegerUtils.toBytes((long)this.ownership), 0x8129L, MapiPropertyType.defaultFlags.getValue());
		if (StringFormatter.isNullOrEmpty(this.getAssigner().getDisplayName()) == false)
		{
			message.setSenderName(this.getAssigner().getDisplayName());
			message.setSentRepresentingName(this.getAssigner().getDisplayName());
		}

		if (StringFormatter.isNullOrEmpty(this.getAssigner().getEmailAddress()) == false)
		{
			message.setSenderEmailAddress(this.getAssigner().getEmailAddress());
			message.setSentRepresentingEmailAddress(this.getAssigner().getEmailAddress());
		}

		//use the Unicode string property type when the store supports it.
		final int baseDiff = message.isStoreUnicodeOk() ? 1 : 0;
		if (StringFormatter.isNullOrEmpty(this.getAssigner().getAddressType()) == false)
		{
			message.setProperty(new MapiProperty(0x0C1E001EL + baseDiff, message.getEncoder().encode(this.getAssigner().getAddressType())));
			message.setProperty(new MapiProperty(0x0064001EL + baseDiff, message.getEncoder().encode(this.getAssigner().getAddressType())));
		}
		else
		{
			message.setProperty(new MapiProperty(0x0C1E001EL + baseDiff, message.getEncoder().encode(StringDecoder.decode(new byte[] {}))));
		}

		message.getRecipients().clear();
		for (MapiRecipient attendee :this.getAttendees()) {
			message.getRecipients().addMapiRecipient(attendee);
		}

		if (message.getProperties().contains(message.getNamedPropertyTag(0x8117)))
		{
			long propid = message.getNamedPropertyTag(0x8117);
			message.getProperties().remove(propid);
		}

		this.writeOwnerBlob(message);
	}

	/**
	 * Writes the owner binary blob.
	 *
	 * @param message The target message.
	 */
	private void writeOwnerBlob(MapiMessage message) {
		List list = new List();
		list.addRange(Array.toGenericList(Array.boxing(new byte[] {})));
		list.addRange(Array.toGenericList(Array.boxing(new byte[] {})));
		list.addRange(Array.toGenericList(Array.boxing(new byte[] {})));
		list.addRange(Array.toGenericList(Array.boxing(new byte[] {})));
		if (StringFormatter.isNullOrEmpty(this.getAssigner().getEmailAddress()) == false)
		{
			list.addRange(Array.toGenericList(Array.boxing(Encoding.forEncoding(message.encoding).encode(this.getAssigner().getEmailAddress()))));
			list.addItem((byte)0);
		}

		final int propstart = list.size();
		if (StringFormatter.isNullOrEmpty(this.getAssigner().getDisplayName()) == false)
		{
			list.addRange(Array.toGenericList(Array.boxing(Encoding.forEncoding(message.encoding).encode(this.getAssigner().getDisplayName()))));
			list.addItem((byte)0);
		}

		if (StringFormatter.isNullOrEmpty(this.getAssigner().getDisplayName()) == false)
		{
			list.addRange(Array.toGenericList(Array.boxing(Encoding.getUnicode().encode(this.getAssigner().getDisplayName()))));
			list.addItem((byte)0);
			list.addItem((byte)0);
		}

		//write first property start position
		list.insertRange(0, Array.toGenericList(Array.boxing(IntegerUtils.toBytes(propstart))));

		//write total blob size
		list.insertRange(0, Array.toGenericList(Array.boxing(IntegerUtils.toBytes(list.size()))));

		//blob version
		list.insertRange(0, Array.toGenericList(Array.boxing(IntegerUtils.toBytes(1))));
		message.setPropertyValue(0x102, toByteArray((Byte[])list.toArray(new Byte[0])), 0x8117L, MapiPropertyType.defaultFlags.getValue());
	}

	byte[] toByteArray(Byte[] sourceArray) {
		byte[] destinationArray = new byte[sourceArray.length];
		for (int i = 0; i < sourceArray.length; i++) {
			destinationArray[i] = (sourceArray[i] == null) ? (byte)0 : sourceArray[i].byteValue();
		}
		return destinationArray;
	}

	private void writeStringProperty(String propvalue, int propid, MapiMessage message) {
		message.setNamedProperty(propvalue, propid, MapiPropertyType.defaultFlags.getValue());
	}

	/**
	 * Gets the attendees.
	 *
	 * @return The attendees
	 **/
	public MapiRecipientCollection getAttendees() {
		return this.attendees;
	}

	/**
	 * Gets the lastAssigner.
	 *
	 * @return The lastAssigner.
	 **/
	public String getLastAssigner() {
		return this.lastAssigner;
	}

	/**
	 * Sets the lastAssigner.
	 *
	 * @param lastAssigner The lastAssigner.
	 **/
	public void setLastAssigner(String lastAssigner) {
		this.lastAssigner = lastAssigner;
	}

	/**
	 * Gets the delegator.
	 *
	 * @return The Delegator.
	 **/
	public String getDelegator() {
		return this.delegator;
	}

	/**
	 * Sets the delegator.
	 *
	 * @param delegator The Delegator.
	 **/
	public void setDelegator(String delegator) {
		this.delegator = delegator;
	}

	/**
	 * Gets the lastUser.
	 * @return The lastUser.
	 **/
	public String getLastUser() {
		return this.lastUser;
	}

	/**
	 * Sets the lastUser.
	 * @param lastUser The lastUser.
	 **/
	public void setLastUser(String lastUser) {
		this.lastUser = lastUser;
	}

	/**
	 * Gets the lastDelegate.
	 * @return The lastDelegate.
	 **/
	public String getLastDelegate() {
		return this.lastDelegate;
	}

	/**
	 * Sets the lastDelegate.
	 * @param lastDelegate The lastDelegate.
	 **/
	public void setLastDelegate(String lastDelegate) {
		this.lastDelegate = lastDelegate;
	}

	/**
	 * Gets the owner.
	 *
	 * @return The Owner.
	 **/
	public String getOwner() {
		return this.owner;
	}

	/**
	 * Sets the owner.
	 *
	 * @param owner The Owner.
	 **/
	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * Gets the ownership.
	 *
	 * @return The task ownership status.
	 **/
	public int getOwnership() {
		return this.ownership;
	}


	/**
	 * Sets the ownership.
	 *
	 * @param ownership The task ownership status.
	 **/
	public void setOwnership(int ownership) {
		if (!Enum.isDefined(ObjectConverter.toDescriptor(MapiTaskOwnership.class), (int)ownership))
		{
			throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[] {}));
		}

		this.ownership = ownership;
	}}
