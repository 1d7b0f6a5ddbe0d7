package com.aspose.email;
import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.reflection.MemberBase;
import com.aspose.email.internal.types.TypeUtil;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;
import java.util.UUID;


/// <summary>
/// Known properties list. This is a collection of known properties like subject, to etc
/// 这是已知属性（比如 subject、to 等）的集合
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

	/**
	 * Indicates the array type for remote address book search.
	 **/
	public final static PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_ARRAY_TYPE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8029L, 3, KnownPropertySets.ADDRESS);
	/**
	 * Contains the list of addresses of remote address books to be contacted for a search.
	 **/
	public final static PidLidPropertyDescriptor ADDRESS_BOOK_PROVIDER_EMAIL_LIST = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8028L, 4099, KnownPropertySets.ADDRESS);
	/**
	 * Specifies the country or region code.
	 **/
	public final static PidLidPropertyDescriptor ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x80DDL, 31, KnownPropertySets.ADDRESS);
	/**
	 * Indicates whether the message should age out of the client's mailbox based upon the mailbox policy for age-out.
	 **/
	public final static PidLidPropertyDescriptor AGING_DONT_AGE_ME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x850EL, 11, KnownPropertySets.COMMON);
	/**
	 * Specifies the string which was displayed in the attendee selection control and used by a user to send the meeting request.
	 **/
	public final static PidLidPropertyDescriptor ALL_ATTENDEES_STRING = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8238L, 31, KnownPropertySets.APPOINTMENT);
	/**
	 * Indicates that the appointment satisfies additional criteria outside of the calendar.
	 **/
	public final static PidLidPropertyDescriptor ALLOW_EXTERNAL_CHECK = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8246L, 11, KnownPropertySets.APPOINTMENT);
	/**
	 * Contains the value of the PidTagEntryId in the Contact object that represents the anniversary.
	 **/
	public final static PidLidPropertyDescriptor ANNIVERSARY_EVENT_ENTRY_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x804EL, 258, KnownPropertySets.ADDRESS);
	/** 
	 * Processing flags.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_AUXILIARY_FLAGS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8207L, 3, KnownPropertySets.APPOINTMENT);
	/**
	 * The calendar color.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_COLOR = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8214L, 3, KnownPropertySets.APPOINTMENT);
	/**
	 * Indicate whether the recipient can respond to a meeting request with a counter proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_COUNTER_PROPOSAL = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8257L, 11, KnownPropertySets.APPOINTMENT);
	/**
	 * The duration of the appointment or meeting specified by a sender.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_DURATION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8213L, 3, KnownPropertySets.APPOINTMENT);
	/**
	 * This property specifies the end time for an appointment exception.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_END_DATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8211L, 64, KnownPropertySets.APPOINTMENT);
	/** 
	 * The end time for an appointment or what is displayed in the UI is set in this property on the master object.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_END_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8210L, 64, KnownPropertySets.APPOINTMENT);
	/** 
	 * Specifies the actual end time of an appointment or meeting in UTC format.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_END_WHOLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x820EL, 64, KnownPropertySets.APPOINTMENT);
	/** 
	 * Specifies the largest value that PidLidAppointmentSequence has attained.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_LAST_SEQUENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8203L, 3, KnownPropertySets.APPOINTMENT);
	/** 
	 * Contains the same data as PidLidAppointmentMessageClass that cannot be stored on PidTagMessageClass field.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_MESSAGE_CLASS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x24L, 31, KnownPropertySets.MEETING);
	/** 
	 * Indicates that the recipient is not allowed to propose a new time when responding to a meeting request. 
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_NOT_ALLOW_PROPOSE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x825AL, 11, KnownPropertySets.APPOINTMENT);
	/** 
	 * The auto-incremented identifier for a proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSAL_NUMBER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8259L, 3, KnownPropertySets.APPOINTMENT);
	/** 
	 * The proposed meeting duration in minutes if the proposal message is a counter proposal as specified by PidLidAppointmentCounterProposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSED_DURATION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8256L, 3, KnownPropertySets.APPOINTMENT);
	/** 
	 * The actual proposed end time for a proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSED_END_WHOLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8251L, 64, KnownPropertySets.APPOINTMENT);
	/**
	 * The property specifies the actual proposed start time for a proposal.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_PROPOSED_START_WHOLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8250L, 64, KnownPropertySets.APPOINTMENT);
	/**
	 * The property specifies the recurrence pattern in binary form.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_RECUR = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8216L, 258, KnownPropertySets.APPOINTMENT);
	/**
	 * The given name of the calendar user who made the last reply to the meeting object as specified by a sender. 
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_REPLY_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8230L, 31, KnownPropertySets.APPOINTMENT);
	/**
	 * The date and time when the meeting was responded to and based on the mailbox's timezone.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_REPLY_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8220L, 64, KnownPropertySets.APPOINTMENT);
	/**
	 * Specifies the count that is used to determine if the recipient has the latest revision of the meeting information.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_SEQUENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8201L, 3, KnownPropertySets.APPOINTMENT);
	/**
	 * Specifies when the value of a recipient's PidLidAppointmentSequence or PidLidIsRecurring property changed last.
	 **/
	public final static PidLidPropertyDescriptor APPOINTMENT_SEQUENCE_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 0x8202L, 64, KnownPropertySets.APPOINTMENT);



	public static final PidTagPropertyDescriptor SPOOLER_STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E100003L);

	public static final PidTagPropertyDescriptor STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x360B0003L);

	public static final PidTagPropertyDescriptor STATUS_CODE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3E040003L);

	public static final PidTagPropertyDescriptor STATUS_STRING = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3E08001EL);

	public static final PidTagPropertyDescriptor STORE_PROVIDERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D000102L);

	public static final PidTagPropertyDescriptor STORE_RECORD_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0FFA0102L);

	public static final PidTagPropertyDescriptor SUBJECT_IPM = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00380102L);

	public static final PidTagPropertyDescriptor SUBMIT_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E140003L);

	public static final PidTagPropertyDescriptor SUPERSEDES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103A001EL);

	public static final PidTagPropertyDescriptor TRANSPORT_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E160003L);

	public static final PidTagPropertyDescriptor TRANSPORT_PROVIDERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D020102L);

	public static final PidTagPropertyDescriptor TRANSPORT_STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E110003L);

	public static final PidTagPropertyDescriptor TYPE_OF_MTS_USER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0C1C0003L);

	public static final PidTagPropertyDescriptor VALID_FOLDER_MASK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x35DF0003L);

	public static final PidTagPropertyDescriptor VIEWS_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x35E50102L);

	public static final PidTagPropertyDescriptor X4_00_CONTENT_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x003C0102L);

	public static final PidTagPropertyDescriptor X4_00_DEFERRED_DELIVERY_CANCEL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3E09000BL);

	public static final PidTagPropertyDescriptor XPOS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3F050003L);

	public static final PidTagPropertyDescriptor YPOS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3F060003L);

	private static final List<PropertyDescriptor> registeredDescriptors = new List<PropertyDescriptor>();

	static {
		for (MemberBase memberInfo : TypeUtil.typeOf(KnownPropertyList.class).getFields())
		{
			if (!memberInfo.isStatic())
				continue;

			if (!memberInfo.isPublic())
				continue;

			if (memberInfo.getMemberType() == TypeUtil.typeOf(PropertyDescriptor.class) ||
				memberInfo.getMemberType() == TypeUtil.typeOf(PidLidPropertyDescriptor.class) ||
				memberInfo.getMemberType() == TypeUtil.typeOf(PidTagPropertyDescriptor.class) ||
				memberInfo.getMemberType() == TypeUtil.typeOf(PidNamePropertyDescriptor.class))
			{
				PropertyDescriptor value = (PropertyDescriptor)memberInfo.getValue(memberInfo);
				registeredDescriptors.addItem(value);
			}
		}
	}

	public static KnownPropertyList getValues()
	{
		return new KnownPropertyList();
	}

	private final List<PropertyDescriptor> items;

	KnownPropertyList()
	{
		synchronized (KnownPropertyList.registeredDescriptors)
		{
			this.items = new List<PropertyDescriptor>(KnownPropertyList.registeredDescriptors);
		}
	}

	public final PropertyDescriptor get_Item(int index)
	{
		return this.items.get_Item(index);
	}

	public final void set_Item(int index, PropertyDescriptor value)
	{
		throw new AsposeInvalidOperationException(ErrorMessages.decode(""));
	}

	public final int indexOf(PropertyDescriptor item)
	{
		return this.items.indexOf(item);
	}

	public final void insert(int index, PropertyDescriptor item)
	{
		throw new AsposeInvalidOperationException(KeyedTextDecoder.decode(""));
	}

	public final void removeAt(int index)
	{
		throw new AsposeInvalidOperationException(KeyedTextDecoder.decode(""));
	}

	public final int size()
	{
		return this.items.size();
	}

	public final boolean isReadOnly()
	{
		return true;
	}

	public final void add(PropertyDescriptor item)
	{
		throw new AsposeInvalidOperationException(KeyedTextDecoder.decode(""));
	}

	public final void clear()
	{
		throw new AsposeInvalidOperationException(ErrorTextDecoder.decode(""));
	}

	public final boolean contains(PropertyDescriptor item)
	{
		return this.items.containsItem(item);
	}

	public final void copyTo(PropertyDescriptor[] array, int arrayIndex)
	{
		this.items.copyToTArray(array, arrayIndex);
	}

	public final boolean remove(PropertyDescriptor item)
	{
		throw new AsposeInvalidOperationException(ESearchOptions$MapiMessageParseException.decrypt(""));
	}

	@Override
	public final IGenericEnumerator<PropertyDescriptor> iterator()
	{
		return this.items.iterator();
	}

	public final int indexOf(String nameOrCanonicalName)
	{
		for (int i = 0; i < this.items.size(); i++)
		{
			PropertyDescriptor descriptor = this.items.get_Item(i);

			String canonicalName = descriptor.getCanonicalName();
			if (canonicalName == null)
				canonicalName = "";

			String name = descriptor.getName();
			if (name == null)
				name = "";

			if (StringUtil.equalsOptions(canonicalName, nameOrCanonicalName, EncodingHelper2.getDefaultEncodingSize()) ||
				StringUtil.equalsOptions(name, nameOrCanonicalName, EncodingHelper2.getDefaultEncodingSize()))
				return i;
		}

		return -1;
	}

	public final PropertyDescriptor[] find(Guid... guids)
	{
		List<PropertyDescriptor> results = new List<PropertyDescriptor>();
		for (PropertyDescriptor descriptor : this.items)
		{
			if (TypeUtil.isInstanceOf(descriptor, PidLidPropertyDescriptor.class))
			{
				for (Guid guid : guids)
				{
					if (Guid.equalsGuid(((PidLidPropertyDescriptor)descriptor).getPropertySetHolder(), guid))
					{
						results.addItem(descriptor);
					}
				}
			}
			else if (TypeUtil.isInstanceOf(descriptor, PidNamePropertyDescriptor.class))
			{
				for (Guid guid : guids)
				{
					if (Guid.equalsGuid(((PidNamePropertyDescriptor)descriptor).getPropertySetHolder(), guid))
					{
						results.addItem(descriptor);
					}
				}
			}
		}

		return results.toArray(new PropertyDescriptor[0]);
	}

	public final PropertyDescriptor findOrGetCurrent(PropertyDescriptor propertyId)
	{
		int index = this.items.indexOf(propertyId);
		return (index == -1) ? propertyId : this.items.get_Item(index);
	}

	public final PropertyDescriptor find(String nameOrCanonicalName)
	{
		for (int i = 0; i < this.items.size(); i++)
		{
			PropertyDescriptor descriptor = this.items.get_Item(i);

			String canonicalName = descriptor.getCanonicalName();
			if (canonicalName == null)
				canonicalName = "";

			String name  = descriptor.getName();
			if (name == null)
				name = "";

			if (StringUtil.equalsOptions(canonicalName, nameOrCanonicalName, EncodingHelper2.getDefaultEncodingSize()) ||
				StringUtil.equalsOptions(name, nameOrCanonicalName, EncodingHelper2.getDefaultEncodingSize()))
				return descriptor;
		}

		return null;
	}

	public final PidTagPropertyDescriptor find(int id, int dataType)
	{
		for (PropertyDescriptor descriptor : this.items)
		{
			if (!TypeUtil.isInstanceOf(descriptor, PidTagPropertyDescriptor.class))
			{
				continue;
			}

			PidTagPropertyDescriptor tagPropertyDescriptor = (PidTagPropertyDescriptor)descriptor;
			if ((tagPropertyDescriptor.getId() == id) && (tagPropertyDescriptor.getDataType() == dataType))
			{
				return tagPropertyDescriptor;
			}
		}

		return null;
	}

	public final PidTagPropertyDescriptor[] find_Rename_Namesake(int id)
	{
		List<PidTagPropertyDescriptor> results = new List<PidTagPropertyDescriptor>();
		for (PropertyDescriptor descriptor : this.items)
		{
			if (!TypeUtil.isInstanceOf(descriptor, PidTagPropertyDescriptor.class))
			{
				continue;
			}

			PidTagPropertyDescriptor tagPropertyDescriptor = (PidTagPropertyDescriptor)descriptor;
			if (tagPropertyDescriptor.getId() == id)
			{
				results.addItem(tagPropertyDescriptor);
			}
		}

		return results.toArray(new PidTagPropertyDescriptor[0]);
	}

	public final PidTagPropertyDescriptor find(long tag)
	{
		for (PropertyDescriptor descriptor : this.items)
		{
			if (!TypeUtil.isInstanceOf(descriptor, PidTagPropertyDescriptor.class))
			{
				continue;
			}

			PidTagPropertyDescriptor tagPropertyDescriptor = (PidTagPropertyDescriptor)descriptor;
			if (tagPropertyDescriptor.getTag() == tag)
			{
				return tagPropertyDescriptor;
			}
		}

		return null;
	}

	final PidNamePropertyDescriptor findPidNameProperty(String name, int dataType, Guid propertySetHolder)
	{
		for (PropertyDescriptor propertyDescriptor : this.items)
		{
			if (!TypeUtil.isInstanceOf(propertyDescriptor, PidNamePropertyDescriptor.class))
			{
				continue;
			}

			PidNamePropertyDescriptor tagPropertyDescriptor = (PidNamePropertyDescriptor)propertyDescriptor;

			if ((Guid.equalsGuid(tagPropertyDescriptor.getPropertySetHolder(), propertySetHolder)) &&
					(tagPropertyDescriptor.getDataType() == dataType) &&
					(StringUtil.equals(tagPropertyDescriptor.getName(), name)))
			{
				return tagPropertyDescriptor;
			}
		}
		return null;
	}

	public final PidNamePropertyDescriptor find(String name, int dataType, UUID propertySetHolder)
	{
		return findPidNameProperty(name, dataType, Guid.fromUUID(propertySetHolder));
	}

	final PidNamePropertyDescriptor findPidNamePropertyByGuid(String name, Guid propertySetHolder)
	{
		for (PropertyDescriptor propertyDescriptor : this.items)
		{
			if (!TypeUtil.isInstanceOf(propertyDescriptor, PidNamePropertyDescriptor.class))
			{
				continue;
			}

			PidNamePropertyDescriptor tagPropertyDescriptor = (PidNamePropertyDescriptor)propertyDescriptor;

			if ((Guid.equalsGuid(tagPropertyDescriptor.getPropertySetHolder(), propertySetHolder)) &&
				(StringUtil.equals(tagPropertyDescriptor.getName(), name)))
			{
				return tagPropertyDescriptor;
			}
		}
		return null;
	}

	public final PidNamePropertyDescriptor find(String name, UUID propertySetHolder)
	{
		return findPidNamePropertyByGuid(name, Guid.fromUUID(propertySetHolder));
	}

	final PidLidPropertyDescriptor findPidLidProperty(long longId, int dataType, Guid propertySetHolder)
	{
		for (PropertyDescriptor propertyDescriptor : this.items)
		{
			if (!TypeUtil.isInstanceOf(propertyDescriptor, PidLidPropertyDescriptor.class))
			{
				continue;
			}

			PidLidPropertyDescriptor tagPropertyDescriptor = (PidLidPropertyDescriptor)propertyDescriptor;

			if ((Guid.equalsGuid(tagPropertyDescriptor.getPropertySetHolder(), propertySetHolder)) &&
					(tagPropertyDescriptor.getDataType() == dataType) &&
					(tagPropertyDescriptor.getLongId() == longId))
			{
				return tagPropertyDescriptor;
			}
		}
		return null;
	}

	public final PidLidPropertyDescriptor find(long longId, int dataType, UUID propertySetHolder)
	{
		return findPidLidProperty(longId, dataType, Guid.fromUUID(propertySetHolder));
	}

	final PidLidPropertyDescriptor findPidLidPropertyByGuid(long longId, Guid propertySetHolder)
	{
		for (PropertyDescriptor propertyDescriptor : this.items)
		{
			if (!TypeUtil.isInstanceOf(propertyDescriptor, PidLidPropertyDescriptor.class))
			{
				continue;
			}

			PidLidPropertyDescriptor tagPropertyDescriptor = (PidLidPropertyDescriptor)propertyDescriptor;

			if ((Guid.equalsGuid(tagPropertyDescriptor.getPropertySetHolder(), propertySetHolder)) &&
				(tagPropertyDescriptor.getLongId() == longId))
			{
				return tagPropertyDescriptor;
			}
		}
		return null;
	}

	public final PidLidPropertyDescriptor find(long longId, UUID propertySetHolder)
	{
		return findPidLidPropertyByGuid(longId, Guid.fromUUID(propertySetHolder));
	}


	public static final PidTagPropertyDescriptor PHYSICAL_RENDITION_ATTRIBUTES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c100102L);

	public static final PidTagPropertyDescriptor POST_FOLDER_ENTRIES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103b0102L);

	public static final PidTagPropertyDescriptor POST_FOLDER_NAMES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103c001eL);

	public static final PidTagPropertyDescriptor POST_REPLY_DENIED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103f0102L);

	public static final PidTagPropertyDescriptor POST_REPLY_FOLDER_ENTRIES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103d0102L);

	public static final PidTagPropertyDescriptor POST_REPLY_FOLDER_NAMES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x103e001eL);

	public static final PidTagPropertyDescriptor PREPROCESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e22000bL);

	public static final PidTagPropertyDescriptor PRIMARY_CAPABILITY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x39040102L);

	public static final PidTagPropertyDescriptor PROFILE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d12001eL);

	public static final PidTagPropertyDescriptor PROOF_OF_DELIVERY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c110102L);

	public static final PidTagPropertyDescriptor PROOF_OF_DELIVERY_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c12000bL);

	public static final PidTagPropertyDescriptor PROOF_OF_SUBMISSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e260102L);

	public static final PidTagPropertyDescriptor PROOF_OF_SUBMISSION_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0028000bL);

	public static final PidTagPropertyDescriptor PROVIDER_DISPLAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3006001eL);

	public static final PidTagPropertyDescriptor PROVIDER_DLL_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x300a001eL);

	public static final PidTagPropertyDescriptor PROVIDER_ORDINAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x300d0003L);

	public static final PidTagPropertyDescriptor PROVIDER_SUBMIT_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00480040L);

	public static final PidTagPropertyDescriptor PROVIDER_UID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x300c0102L);

	public static final PidTagPropertyDescriptor RECEIVE_FOLDER_SETTINGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3415000dL);

	public static final PidTagPropertyDescriptor RECIPIENT_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c130102L);

	public static final PidTagPropertyDescriptor RECIPIENT_NUMBER_FOR_ADVICE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c14001eL);

	public static final PidTagPropertyDescriptor RECIPIENT_STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e150003L);

	public static final PidTagPropertyDescriptor REDIRECTION_HISTORY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x002c0102L);

	public static final PidTagPropertyDescriptor REGISTERED_MAIL_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c160003L);

	public static final PidTagPropertyDescriptor RELATED_IPMS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x002d0102L);

	public static final PidTagPropertyDescriptor REMOTE_PROGRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e0b0003L);

	public static final PidTagPropertyDescriptor REMOTE_PROGRESS_TEXT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e0c001eL);

	public static final PidTagPropertyDescriptor REMOTE_VALIDATE_OK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e0d000bL);

	public static final PidTagPropertyDescriptor REPORTING_DL_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10030102L);

	public static final PidTagPropertyDescriptor REPORTING_MTA_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10040102L);

	public static final PidTagPropertyDescriptor REQUESTED_DELIVERY_METHOD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c180003L);

	public static final PidTagPropertyDescriptor RESOURCE_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x30090003L);

	public static final PidTagPropertyDescriptor RESOURCE_METHODS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e020003L);

	public static final PidTagPropertyDescriptor RESOURCE_PATH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e07001eL);

	public static final PidTagPropertyDescriptor RESOURCE_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3e030003L);

	public static final PidTagPropertyDescriptor RETURNED_IPM = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0033000bL);

	public static final PidTagPropertyDescriptor RTF_SYNC_BODY_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10070003L);

	public static final PidTagPropertyDescriptor RTF_SYNC_BODY_CRC = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10060003L);

	public static final PidTagPropertyDescriptor RTF_SYNC_BODY_TAG = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x1008001eL);

	public static final PidTagPropertyDescriptor RTF_SYNC_PREFIX_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10100003L);

	public static final PidTagPropertyDescriptor RTF_SYNC_TRAILING_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10110003L);

	public static final PidTagPropertyDescriptor SEARCH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3607000dL);

	public static final PidTagPropertyDescriptor EX_SECURITY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00340003L);

	public static final PidTagPropertyDescriptor SENTMAIL_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e0a0102L);

	public static final PidTagPropertyDescriptor SERVICE_DELETE_FILES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d10101eL);

	public static final PidTagPropertyDescriptor SERVICE_DLL_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0a001eL);

	public static final PidTagPropertyDescriptor SERVICE_ENTRY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0b001eL);

	public static final PidTagPropertyDescriptor SERVICE_EXTRA_UIDS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0d0102L);

	public static final PidTagPropertyDescriptor SERVICE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d09001eL);

	public static final PidTagPropertyDescriptor SERVICE_SUPPORT_FILES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0f101eL);

	public static final PidTagPropertyDescriptor SERVICE_UID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0c0102L);

	public static final PidTagPropertyDescriptor SERVICES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3d0e0102L);


	/**
     * A PidTagPropertyDescriptor instance for IPM_RETURN_REQUESTED identification.
     */
    public static final PidTagPropertyDescriptor IPM_RETURN_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201457675L);

	/**
     * A PidTagPropertyDescriptor instance for IPM_SENTMAIL_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor IPM_SENTMAIL_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 904134914L);

	/**
     * A PidTagPropertyDescriptor instance for IPM_SENTMAIL_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor IPM_SENTMAIL_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873660674L);

	/**
     * A PidTagPropertyDescriptor instance for IPM_SUBTREE_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor IPM_SUBTREE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 903872770L);

	/**
     * A PidTagPropertyDescriptor instance for IPM_SUBTREE_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor IPM_SUBTREE_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873464066L);

	/**
     * A PidTagPropertyDescriptor instance for IPM_WASTEBASKET_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor IPM_WASTEBASKET_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 904069378L);

	/**
     * A PidTagPropertyDescriptor instance for IPM_WASTEBASKET_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor IPM_WASTEBASKET_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873595138L);

	/**
     * A PidTagPropertyDescriptor instance for LANGUAGES identification.
     */
    public static final PidTagPropertyDescriptor LANGUAGES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 3080222L);

	/**
     * A PidTagPropertyDescriptor instance for LATEST_DELIVERY_TIME identification.
     */
    public static final PidTagPropertyDescriptor LATEST_DELIVERY_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1638464L);

	/**
     * A PidTagPropertyDescriptor instance for MAIL_PERMISSION identification.
     */
    public static final PidTagPropertyDescriptor MAIL_PERMISSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 973996043L);

	/**
     * A PidTagPropertyDescriptor instance for MDB_PROVIDER identification.
     */
    public static final PidTagPropertyDescriptor MDB_PROVIDER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 873726210L);

	/**
     * A PidTagPropertyDescriptor instance for MESSAGE_DELIVERY_ID identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_DELIVERY_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1769730L);

	/**
     * A PidTagPropertyDescriptor instance for MESSAGE_DOWNLOAD_TIME identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_DOWNLOAD_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 236453891L);

	/**
     * A PidTagPropertyDescriptor instance for MESSAGE_SECURITY_LABEL identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_SECURITY_LABEL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1966338L);

	/**
     * A PidTagPropertyDescriptor instance for MESSAGE_TOKEN identification.
     */
    public static final PidTagPropertyDescriptor MESSAGE_TOKEN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201523458L);

	/**
     * A PidTagPropertyDescriptor instance for MINI_ICON identification.
     */
    public static final PidTagPropertyDescriptor MINI_ICON = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 268173570L);

	/**
     * A PidTagPropertyDescriptor instance for MODIFY_VERSION identification.
     */
    public static final PidTagPropertyDescriptor MODIFY_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 236584980L);

	/**
     * A PidTagPropertyDescriptor instance for NEWSGROUP_NAME identification.
     */
    public static final PidTagPropertyDescriptor NEWSGROUP_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 237240350L);

	/**
     * A PidTagPropertyDescriptor instance for NNTP_XREF identification.
     */
    public static final PidTagPropertyDescriptor NNTP_XREF = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 272629790L);

	/**
     * A PidTagPropertyDescriptor instance for NON_RECEIPT_REASON identification.
     */
    public static final PidTagPropertyDescriptor NON_RECEIPT_REASON = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 4063235L);

	/**
     * A PidTagPropertyDescriptor instance for OBSOLETED_IPMS identification.
     */
    public static final PidTagPropertyDescriptor OBSOLETED_IPMS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2031874L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGIN_CHECK identification.
     */
    public static final PidTagPropertyDescriptor ORIGIN_CHECK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2556162L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINAL_AUTHOR_ADDRTYPE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_ADDRTYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 7929886L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINAL_AUTHOR_EMAIL_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_EMAIL_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 7995422L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINAL_AUTHOR_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 5636354L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINAL_DISPLAY_NAME identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 974323742L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINAL_EITS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_EITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162946L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINAL_SEARCH_KEY identification.
     */
    public static final PidTagPropertyDescriptor ORIGINAL_SEARCH_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 974389506L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIP_ADDRTYPE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIP_ADDRTYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 8060958L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIP_EMAIL_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 8126494L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIP_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIP_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 269615362L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINALLY_INTENDED_RECIPIENT_NAME identification.
     */
    public static final PidTagPropertyDescriptor ORIGINALLY_INTENDED_RECIPIENT_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2097410L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINATING_MTA_CERTIFICATE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATING_MTA_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 237306114L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_AND_DL_EXPANSION_HISTORY identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_AND_DL_EXPANSION_HISTORY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 268566786L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_CERTIFICATE identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2228482L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_REQUESTED_ALTERNATE_RECIPIENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201916674L);

	/**
     * A PidTagPropertyDescriptor instance for ORIGINATOR_RETURN_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor ORIGINATOR_RETURN_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2359554L);

	/**
     * A PidTagPropertyDescriptor instance for OWN_STORE_ENTRYID identification.
     */
    public static final PidTagPropertyDescriptor OWN_STORE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1040580866L);

	/**
     * A PidTagPropertyDescriptor instance for PARENT_DISPLAY identification.
     */
    public static final PidTagPropertyDescriptor PARENT_DISPLAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 235208734L);

	/**
     * A PidTagPropertyDescriptor instance for PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_DELIVERY_BUREAU_FAX_DELIVERY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 201981963L);

	/**
     * A PidTagPropertyDescriptor instance for PHYSICAL_DELIVERY_MODE identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_DELIVERY_MODE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202047491L);

	/**
     * A PidTagPropertyDescriptor instance for PHYSICAL_DELIVERY_REPORT_REQUEST identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_DELIVERY_REPORT_REQUEST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202113027L);

	/**
     * A PidTagPropertyDescriptor instance for PHYSICAL_FORWARDING_ADDRESS identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_FORWARDING_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202178818L);

	/**
     * A PidTagPropertyDescriptor instance for PHYSICAL_FORWARDING_ADDRESS_REQUESTED identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_FORWARDING_ADDRESS_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202244107L);

	/**
     * A PidTagPropertyDescriptor instance for PHYSICAL_FORWARDING_PROHIBITED identification.
     */
    public static final PidTagPropertyDescriptor PHYSICAL_FORWARDING_PROHIBITED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 202309643L);


	/**
	 * Known property descriptors, each a static PidTagPropertyDescriptor constant.
	 */
	public static final PidTagPropertyDescriptor CORRELATE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            235667467L);

	public static final PidTagPropertyDescriptor CORRELATE_MTSID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            235733250L);

	public static final PidTagPropertyDescriptor CREATE_TEMPLATES =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            906231821L);

	public static final PidTagPropertyDescriptor CREATION_VERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            236519444L);

	public static final PidTagPropertyDescriptor EX_CURRENT_VERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            234881044L);

	public static final PidTagPropertyDescriptor DEF_CREATE_DL =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            907084034L);

	public static final PidTagPropertyDescriptor DEF_CREATE_MAILUSER =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            907149570L);

	public static final PidTagPropertyDescriptor DEFAULT_PROFILE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1023672331L);

	public static final PidTagPropertyDescriptor DEFAULT_STORE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            872415243L);

	public static final PidTagPropertyDescriptor DEFAULT_VIEW_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            907411714L);

	public static final PidTagPropertyDescriptor DELEGATION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            8257794L);

	public static final PidTagPropertyDescriptor DELIVERY_POINT =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            201785347L);

	public static final PidTagPropertyDescriptor DELTAX =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1057161219L);

	public static final PidTagPropertyDescriptor DELTAY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1057226755L);

	public static final PidTagPropertyDescriptor DETAILS_TABLE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            906297357L);

	public static final PidTagPropertyDescriptor DISC_VAL =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4849675L);

	public static final PidTagPropertyDescriptor DISCARD_REASON =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1114115L);

	public static final PidTagPropertyDescriptor DISCLOSE_RECIPIENTS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            973340683L);

	public static final PidTagPropertyDescriptor DISCLOSURE_OF_RECIPIENTS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1179659L);

	public static final PidTagPropertyDescriptor DISCRETE_VALUES =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            235798539L);

	/**
     * Expansion history of distribution-list.
     */
    public static final PidTagPropertyDescriptor DL_EXPANSION_HISTORY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1245442L);

	/**
     * True if expanding this DL not allowed.
     */
    public static final PidTagPropertyDescriptor DL_EXPANSION_PROHIBITED =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1310731L);

	public static final PidTagPropertyDescriptor EXPLICIT_CONVERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            201392131L);

	public static final PidTagPropertyDescriptor FILTERING_HOOKS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1023934722L);

	/**
     * The entry identifier for the default Finder folder.
     */
    public static final PidTagPropertyDescriptor FINDER_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            904331522L);

	/**
     * Form category.
     */
    public static final PidTagPropertyDescriptor FORM_CATEGORY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855900190L);

	/**
     * Subcategory.
     */
    public static final PidTagPropertyDescriptor FORM_CATEGORY_SUB =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855965726L);

	public static final PidTagPropertyDescriptor FORM_CLSID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855769160L);

	/**
     * Form Contact name.
     */
    public static final PidTagPropertyDescriptor FORM_CONTACT_NAME =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855834654L);

	public static final PidTagPropertyDescriptor FORM_DESIGNER_GUID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856227912L);

	public static final PidTagPropertyDescriptor FORM_DESIGNER_NAME =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856162334L);

	/**
     * True if a form is hidden.
     */
    public static final PidTagPropertyDescriptor FORM_HIDDEN =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856096779L);

	public static final PidTagPropertyDescriptor FORM_HOST_MAP =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856035331L);

	public static final PidTagPropertyDescriptor FORM_MESSAGE_BEHAVIOR =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            856293379L);

	/**
     * Form version.
     */
    public static final PidTagPropertyDescriptor FORM_VERSION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            855703582L);

	public static final PidTagPropertyDescriptor HEADER_FOLDER_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040843010L);

	public static final PidTagPropertyDescriptor ICON =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            268239106L);

	public static final PidTagPropertyDescriptor IDENTITY_DISPLAY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040187422L);

	public static final PidTagPropertyDescriptor IDENTITY_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040253186L);

	public static final PidTagPropertyDescriptor IDENTITY_SEARCH_KEY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1040515330L);

	public static final PidTagPropertyDescriptor IMPLICIT_CONVERSION_PROHIBITED =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1441803L);

	public static final PidTagPropertyDescriptor INCOMPLETE_COPY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3473419L);

	/**
     * Internet-Approved header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_APPROVED =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271581214L);

	/**
     * The Internet article Number.
     */
    public static final PidTagPropertyDescriptor INTERNET_ARTICLE_NUMBER =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            237174787L);

	/**
     * Internet-Control header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_CONTROL =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271646750L);

	/**
     * Internet-Distribution header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_DISTRIBUTION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271712286L);

	/**
     * Internet-Followup-To header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_FOLLOWUP_TO =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271777822L);

	/**
     * Internet-Lines header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_LINES =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271843331L);

	/**
     * Internet-Newsgroups header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_NEWSGROUPS =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            271974430L);

	/**
     * NNTP-Path header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_NNTP_PATH =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            272105502L);

	/**
     * Internet-Organization header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_ORGANIZATION =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            272039966L);

	/**
     * Internet-Precedence header line value.
     */
    public static final PidTagPropertyDescriptor INTERNET_PRECEDENCE =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            272695326L);

	public static final PidTagPropertyDescriptor IPM_ID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            1573122L);

	/**
     * The identifier to locate an outgoing mail folder.
     */
    public static final PidTagPropertyDescriptor IPM_OUTBOX_ENTRYID =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            904003842L);

	public static final PidTagPropertyDescriptor IPM_OUTBOX_SEARCH_KEY =
        new PidTagPropertyDescriptor(
            "",
            ESearchOptions$MapiMessageParseException.decrypt(""),
            873529602L);


	public static final PidTagPropertyDescriptor RULES_DATA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE10102L);

	public static final PidTagPropertyDescriptor RULES_TABLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE1000DL);

	public static final PidTagPropertyDescriptor SCHEDULE_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x661E0102L);

	public static final PidTagPropertyDescriptor SECURE_IN_SITE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x669E000BL);

	public static final PidTagPropertyDescriptor SECURE_ORIGINATION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE5000BL);

	public static final PidTagPropertyDescriptor STORAGE_LIMIT_INFORMATION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A40003L);

	public static final PidTagPropertyDescriptor STORAGE_QUOTA_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF50003L);

	public static final PidTagPropertyDescriptor STORE_OFFLINE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6632000BL);

	public static final PidTagPropertyDescriptor STORE_SLOWLINK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x7C0A000BL);

	public static final PidTagPropertyDescriptor SUBJECT_TRACE_INFO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66610102L);

	public static final PidTagPropertyDescriptor SVR_GENERATING_QUOTA_MSG = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF7001EL);

	public static final PidTagPropertyDescriptor SYNCHRONIZE_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E40003L);

	public static final PidTagPropertyDescriptor SYS_CONFIG_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66360102L);

	public static final PidTagPropertyDescriptor TEST_LINE_SPEED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x662B0102L);

	public static final PidTagPropertyDescriptor TRACE_INFO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66600102L);

	public static final PidTagPropertyDescriptor TRANSFER_ENABLED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x662A000BL);

	public static final PidTagPropertyDescriptor USER_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x661A001EL);

	public static final PidTagPropertyDescriptor X4_00_ENVELOPE_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66530003L);

	public static final PidTagPropertyDescriptor AB_DEFAULT_DIR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D060102L);

	public static final PidTagPropertyDescriptor AB_DEFAULT_PAB = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D070102L);

	public static final PidTagPropertyDescriptor AB_PROVIDER_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x36150102L);

	public static final PidTagPropertyDescriptor AB_PROVIDERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D010102L);

	public static final PidTagPropertyDescriptor AB_SEARCH_PATH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D051102L);

	public static final PidTagPropertyDescriptor AB_SEARCH_PATH_UPDATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D110102L);

	public static final PidTagPropertyDescriptor ALTERNATE_RECIPIENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A010102L);

	public static final PidTagPropertyDescriptor ASSOC_CONTENT_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x36170003L);

	public static final PidTagPropertyDescriptor ATTACHMENT_X_400_PARAMETERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x37000102L);

	public static final PidTagPropertyDescriptor AUTHORIZING_USERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00030102L);

	public static final PidTagPropertyDescriptor BODY_CRC = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E1C0003L);

	public static final PidTagPropertyDescriptor COMMON_VIEWS_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x35E60102L);

	public static final PidTagPropertyDescriptor CONTACT_ADDRTYPES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A54101EL);

	public static final PidTagPropertyDescriptor CONTACT_DEFAULT_ADDRESS_INDEX = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A550003L);

	public static final PidTagPropertyDescriptor CONTACT_EMAIL_ADDRESSES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A56101EL);

	public static final PidTagPropertyDescriptor CONTACT_ENTRYIDS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A531102L);

	public static final PidTagPropertyDescriptor CONTACT_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A520048L);

	public static final PidTagPropertyDescriptor CONTAINER_MODIFY_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x36140014L);

	public static final PidTagPropertyDescriptor CONTENT_CONFIDENTIALITY_ALGORITHM_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00060102L);

	public static final PidTagPropertyDescriptor CONTENT_CORRELATOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00070102L);

	public static final PidTagPropertyDescriptor CONTENT_IDENTIFIER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0008001EL);

	public static final PidTagPropertyDescriptor CONTENT_INTEGRITY_CHECK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x0C000102L);

	public static final PidTagPropertyDescriptor CONTENT_LENGTH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x00090003L);

	public static final PidTagPropertyDescriptor CONTENT_RETURN_REQUESTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x000A000BL);

	public static final PidTagPropertyDescriptor CONTENTS_SORT_ORDER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x360D1003L);

	public static final PidTagPropertyDescriptor CONTROL_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3F000003L);

	public static final PidTagPropertyDescriptor CONTROL_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3F070102L);

	public static final PidTagPropertyDescriptor CONTROL_STRUCTURE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3F010102L);

	public static final PidTagPropertyDescriptor CONTROL_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3F020003L);

	public static final PidTagPropertyDescriptor CONVERSATION_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x000B0102L);

	public static final PidTagPropertyDescriptor CONVERSION_EITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x000C0102L);

	public static final PidTagPropertyDescriptor CONVERSION_PROHIBITED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A03000BL);

	public static final PidTagPropertyDescriptor CONVERSION_WITH_LOSS_PROHIBITED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x000D000BL);

	public static final PidTagPropertyDescriptor CONVERTED_EITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x000E0102L);


	/**
	 * Constant property descriptors for profile, PST, replication and recipient
	 * properties.
	 */
	public static final PidTagPropertyDescriptor PROFILE_CONFIG_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66010003L);

	public static final PidTagPropertyDescriptor PROFILE_CONNECT_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66040003L);

	public static final PidTagPropertyDescriptor PROFILE_FAVFLD_COMMENT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6615001EL);

	public static final PidTagPropertyDescriptor PROFILE_FAVFLD_DISPLAY_NAME = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660F001EL);

	public static final PidTagPropertyDescriptor PROFILE_HOME_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6602001EL);

	public static final PidTagPropertyDescriptor PROFILE_HOME_SERVER_ADDRS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6613101EL);

	public static final PidTagPropertyDescriptor PROFILE_HOME_SERVER_DN = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6612001EL);

	public static final PidTagPropertyDescriptor PROFILE_MAILBOX = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660B001EL);

	public static final PidTagPropertyDescriptor PROFILE_MAX_RESTRICT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660D0003L);

	public static final PidTagPropertyDescriptor PROFILE_MOAB = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x667B001EL);

	public static final PidTagPropertyDescriptor PROFILE_MOAB_GUID = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x667C001EL);

	public static final PidTagPropertyDescriptor PROFILE_MOAB_SEQ = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x667D0003L);

	public static final PidTagPropertyDescriptor PROFILE_OFFLINE_INFO = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66110102L);

	public static final PidTagPropertyDescriptor PROFILE_OFFLINE_STORE_PATH = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6610001EL);

	public static final PidTagPropertyDescriptor PROFILE_OPEN_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66090003L);

	public static final PidTagPropertyDescriptor PROFILE_OPTIONS_DATA = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66890102L);

	public static final PidTagPropertyDescriptor PROFILE_SECURE_MAILBOX = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x67F00102L);

	public static final PidTagPropertyDescriptor PROFILE_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660C001EL);

	public static final PidTagPropertyDescriptor PROFILE_SERVER_DN = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6614001EL);

	public static final PidTagPropertyDescriptor PROFILE_TRANSPORT_FLAGS = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66050003L);

	public static final PidTagPropertyDescriptor PROFILE_TYPE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x660A0003L);

	public static final PidTagPropertyDescriptor PROFILE_UI_STATE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66060003L);

	public static final PidTagPropertyDescriptor PROFILE_UNRESOLVED_NAME = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6607001EL);

	public static final PidTagPropertyDescriptor PROFILE_UNRESOLVED_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6608001EL);

	public static final PidTagPropertyDescriptor PROFILE_USER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6603001EL);

	public static final PidTagPropertyDescriptor PROFILE_VERSION = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66000003L);

	public static final PidTagPropertyDescriptor PST_ENCRYPTION = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x67020003L);

	public static final PidTagPropertyDescriptor PST_PATH = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6700001EL);

	public static final PidTagPropertyDescriptor PST_PW_SZ_OLD = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6703001EL);

	public static final PidTagPropertyDescriptor PST_REMEMBER_PW = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6701000BL);

	public static final PidTagPropertyDescriptor PUBLIC_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x663C0102L);

	public static final PidTagPropertyDescriptor PUBLISH_IN_ADDRESS_BOOK = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE6000BL);

	public static final PidTagPropertyDescriptor RECIPIENT_NUMBER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66620003L);

	public static final PidTagPropertyDescriptor RECIPIENT_ON_ASSOC_MSG_COUNT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B00003L);

	public static final PidTagPropertyDescriptor RECIPIENT_ON_NORMAL_MSG_COUNT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AF0003L);

	public static final PidTagPropertyDescriptor REPLICA_LIST = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66980102L);

	public static final PidTagPropertyDescriptor REPLICA_SERVER = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6644001EL);

	public static final PidTagPropertyDescriptor REPLICA_VERSION = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x664B0014L);

	public static final PidTagPropertyDescriptor REPLICATION_ALWAYS_INTERVAL = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66940003L);

	public static final PidTagPropertyDescriptor REPLICATION_MESSAGE_PRIORITY = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66920003L);

	public static final PidTagPropertyDescriptor REPLICATION_MSG_SIZE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66950003L);

	public static final PidTagPropertyDescriptor REPLICATION_SCHEDULE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66910102L);

	public static final PidTagPropertyDescriptor REPLICATION_STYLE = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66900003L);

	public static final PidTagPropertyDescriptor REPLY_RECIPIENT_SMTP_PROXIES = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FFC001EL);

	public static final PidTagPropertyDescriptor REPORT_DESTINATION_ENTRYID = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66650102L);

	public static final PidTagPropertyDescriptor REPORT_DESTINATION_NAME = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x6664001EL);

	public static final PidTagPropertyDescriptor RESTRICTION_COUNT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AA0003L);

	public static final PidTagPropertyDescriptor RETENTION_AGE_LIMIT = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x66C40003L);

	public static final PidTagPropertyDescriptor RULE_TRIGGER_HISTORY = new PidTagPropertyDescriptor("", com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF20102L);


	/**
	 * Keeps all know MAPI properties.
	 *
	 */
	public static final PidTagPropertyDescriptor IPM_FAVORITES_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66300102L);

	public static final PidTagPropertyDescriptor IPM_PUBLIC_FOLDERS_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66310102L);

	public static final PidTagPropertyDescriptor IS_NEWSGROUP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6697000BL);

	/**
     * This property identifies that this folder is the base folder for newsgroup folders 
     * of the local store.
     */
    public static final PidTagPropertyDescriptor IS_NEWSGROUP_ANCHOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6696000BL);

	public static final PidTagPropertyDescriptor LAST_ACCESS_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A90040L);

	public static final PidTagPropertyDescriptor LAST_FULL_BACKUP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66850040L);

	public static final PidTagPropertyDescriptor LAST_LOGOFF_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A30040L);

	public static final PidTagPropertyDescriptor LAST_LOGON_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A20040L);

	public static final PidTagPropertyDescriptor LONGTERM_ENTRYID_FROM_TABLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66700102L);

	/**
     * This property identifies whether this message was already parsed by the rule processor.
     */
    public static final PidTagPropertyDescriptor MESSAGE_PROCESSED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E8000BL);

	public static final PidTagPropertyDescriptor MESSAGE_SITE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E7001EL);

	/**
     * This property identifies the entry identifier of the folder that the message should be moved to.
     */
    public static final PidTagPropertyDescriptor MOVE_TO_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF40102L);

	public static final PidTagPropertyDescriptor MOVE_TO_STORE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF30102L);

	public static final PidTagPropertyDescriptor MSG_BODY_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDD0003L);

	public static final PidTagPropertyDescriptor MTS_SUBJECT_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66630102L);

	public static final PidTagPropertyDescriptor NEW_SUBS_GET_AUTO_ADD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E6000BL);

	public static final PidTagPropertyDescriptor NEWSFEED_INFO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A60102L);

	public static final PidTagPropertyDescriptor NEWSGROUP_COMPONENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A5001EL);

	/**
     * This property is used to identify the entry identifier for the Newsfeeds folder.
     */
    public static final PidTagPropertyDescriptor NEWSGROUP_ROOT_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668C0102L);

	/**
     * This property is used to identify the entry identifier for the Article root folder.
     */
    public static final PidTagPropertyDescriptor NNTP_ARTICLE_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668A0102L);

	public static final PidTagPropertyDescriptor NNTP_CONTROL_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668B0102L);

	public static final PidTagPropertyDescriptor NON_IPM_SUBTREE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66200102L);

	public static final PidTagPropertyDescriptor NORMAL_MESSAGE_SIZE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B30003L);

	public static final PidTagPropertyDescriptor NORMAL_MESSAGE_SIZE_EXTENDED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B30014L);

	public static final PidTagPropertyDescriptor NORMAL_MSG_W_ATTACH_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AD0003L);

	public static final PidTagPropertyDescriptor NT_USER_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A0001EL);

	public static final PidTagPropertyDescriptor OFFLINE_ADDRBOOK_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66230102L);

	public static final PidTagPropertyDescriptor OFFLINE_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x663D0003L);

	/**
     * This property specifies the long term entry identifier of the message that will be created in the local store for this message. This property is found only on 
     * special placeholder messages that identify a message that is not downloaded to the local store; messages downloaded to the local store have no use for this property.
     */
    public static final PidTagPropertyDescriptor OFFLINE_MESSAGE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66270102L);

	public static final PidTagPropertyDescriptor OLDEST_DELETED_ON = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66420040L);

	public static final PidTagPropertyDescriptor ORIGINATOR_ADDR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665C001EL);

	public static final PidTagPropertyDescriptor ORIGINATOR_ADDRTYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665D001EL);

	public static final PidTagPropertyDescriptor ORIGINATOR_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665E0102L);

	public static final PidTagPropertyDescriptor ORIGINATOR_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665B001EL);

	public static final PidTagPropertyDescriptor OST_ENCRYPTION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x67020003L);

	public static final PidTagPropertyDescriptor OUTBOUND_NEWSFEED_DN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x668E001EL);

	public static final PidTagPropertyDescriptor OVERALL_AGE_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66990003L);

	public static final PidTagPropertyDescriptor OVERALL_MSG_AGE_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66930003L);

	public static final PidTagPropertyDescriptor OWA_URL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10F1001EL);

	public static final PidTagPropertyDescriptor OWNER_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B60003L);

	public static final PidTagPropertyDescriptor P1_CONTENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x11000102L);

	public static final PidTagPropertyDescriptor P1_CONTENT_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x11010102L);

	/**
     * This is set by protocol handlers to ask Outlook not to create messages in this folder. Used for a public folder PF.
     */
    public static final PidTagPropertyDescriptor PREVENT_MSG_CREATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65F4000BL);

	public static final PidTagPropertyDescriptor PREVIEW = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FD9001EL);

	public static final PidTagPropertyDescriptor PREVIEW_UNREAD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FD8001EL);

	public static final PidTagPropertyDescriptor PROFILE_AB_FILES_PATH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x660E001EL);

	public static final PidTagPropertyDescriptor PROFILE_ADDR_INFO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66870102L);

	public static final PidTagPropertyDescriptor PROFILE_ALLPUB_COMMENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6617001EL);

	public static final PidTagPropertyDescriptor PROFILE_ALLPUB_DISPLAY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6616001EL);

	public static final PidTagPropertyDescriptor PROFILE_BINDING_ORDER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6609001EL);


	public static final PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_SPEED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2353135619L);

	public static final PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_SYSTEM_GUID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2352677122L);

	public static final PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_USER_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2352742430L);

	public static final PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_VOLUME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2353070083L);

	public static final PidTagPropertyDescriptor EMS_AB_WWW_HOME_PAGE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2171928606L);

	public static final PidTagPropertyDescriptor EMS_AB_X_121_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170032158L);

	public static final PidTagPropertyDescriptor EMS_AB_X_25_CALL_USER_DATA_INCOMING = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170093826L);

	public static final PidTagPropertyDescriptor EMS_AB_X_25_CALL_USER_DATA_OUTGOING = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170159362L);

	public static final PidTagPropertyDescriptor EMS_AB_X_25_FACILITIES_DATA_INCOMING = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170224898L);

	public static final PidTagPropertyDescriptor EMS_AB_X_25_FACILITIES_DATA_OUTGOING = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170290434L);

	public static final PidTagPropertyDescriptor EMS_AB_X_25_LEASED_LINE_PORT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170355970L);

	public static final PidTagPropertyDescriptor EMS_AB_X_25_LEASED_OR_SWITCHED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170421259L);

	public static final PidTagPropertyDescriptor EMS_AB_X_25_REMOTE_MTA_PHONE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170486814L);

	public static final PidTagPropertyDescriptor EMS_AB_X_400_ATTACHMENT_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170552578L);

	public static final PidTagPropertyDescriptor EMS_AB_X_400_SELECTOR_SYNTAX = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170617859L);

	public static final PidTagPropertyDescriptor EMS_AB_X_500_ACCESS_CONTROL_LIST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170683650L);

	public static final PidTagPropertyDescriptor EMS_AB_X_500_NC = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174877726L);

	public static final PidTagPropertyDescriptor EMS_AB_X_500_RDN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174812190L);

	public static final PidTagPropertyDescriptor EMS_AB_XMIT_TIMEOUT_NON_URGENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170748931L);

	public static final PidTagPropertyDescriptor EMS_AB_XMIT_TIMEOUT_NORMAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170814467L);

	public static final PidTagPropertyDescriptor EMS_AB_XMIT_TIMEOUT_URGENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2170880003L);

	public static final PidTagPropertyDescriptor EVENTS_ROOT_FOLDER_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1720320258L);

	public static final PidTagPropertyDescriptor EXCESS_STORAGE_USED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1073086467L);

	public static final PidTagPropertyDescriptor EXTENDED_ACL_DATA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1073611010L);

	public static final PidTagPropertyDescriptor FAST_TRANSFER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1714356237L);

	public static final PidTagPropertyDescriptor FAVORITES_DEFAULT_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1714749470L);

	public static final PidTagPropertyDescriptor FOLDER_CHILD_COUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1714946051L);

	public static final PidTagPropertyDescriptor FOLDER_DESIGN_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1071775747L);

	public static final PidTagPropertyDescriptor FOLDER_PATHNAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1723138078L);

	public static final PidTagPropertyDescriptor FOREIGN_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1718026498L);

	public static final PidTagPropertyDescriptor FOREIGN_REPORT_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1718092034L);

	public static final PidTagPropertyDescriptor FOREIGN_SUBJECT_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1718157570L);

	public static final PidTagPropertyDescriptor FREE_BUSY_FOR_LOCAL_SITE_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1713701122L);

	public static final PidTagPropertyDescriptor GW_ADMIN_OPERATIONS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1717043203L);

	public static final PidTagPropertyDescriptor GW_MTSIN_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1713897730L);

	public static final PidTagPropertyDescriptor GW_MTSOUT_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1713963266L);

	public static final PidTagPropertyDescriptor HAS_MODERATOR_RULES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1715404811L);

	public static final PidTagPropertyDescriptor HIERARCHY_SERVER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1713569822L);

	public static final PidTagPropertyDescriptor HIERARCHY_SYNCHRONIZER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1714159629L);

	public static final PidTagPropertyDescriptor IMAP_INTERNAL_DATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1710555200L);

	public static final PidTagPropertyDescriptor IN_TRANSIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1712848907L);

	public static final PidTagPropertyDescriptor INBOUND_NEWSFEED_DN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1720516638L);

	public static final PidTagPropertyDescriptor INTERNET_CHARSET = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1721368606L);

	public static final PidTagPropertyDescriptor INTERNET_NEWSGROUP_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1722220574L);

	public static final PidTagPropertyDescriptor IPM_DAF_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 1713307906L);


	/**
     * This property represents the list of target MTAs of this object.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TARGET_MTAS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168590366L);

	/**
     * This property represents the telephone number of the user.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TELEPHONE_NUMBER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2148667422L);

	/**
     * This property represents the user's personal pager.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TELEPHONE_PERSONAL_PAGER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2355626014L);

	/**
     * This property represents the teletex terminal identifier.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TELETEX_TERMINAL_IDENTIFIER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168656130L);

	/**
     * The temporary association threshold.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TEMP_ASSOC_THRESHOLD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168717315L);

	/**
     * The tombstone lifetime of deleted objects.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TOMBSTONE_LIFETIME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168782851L);

	/**
     * This property represents the pathname of the message tracking log file.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRACKING_LOG_PATH_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168848414L);

	/**
     * The transfer retry interval in minutes.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANS_RETRY_MINS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168913923L);

	/**
     * The transfer timeout in minutes.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANS_TIMEOUT_MINS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2168979459L);

	/**
     * The interval at which transfers are retried.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_RETRY_INTERVAL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169044995L);

	/**
     * The transfer timeout for non-urgent messages.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_TIMEOUT_NON_URGENT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169110531L);

	/**
     * The transfer timeout for normal messages.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_TIMEOUT_NORMAL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169176067L);

	/**
     * The transfer timeout for urgent messages.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSFER_TIMEOUT_URGENT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169241603L);

	/**
     * The translation table used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSLATION_TABLE_USED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169307139L);

	/**
     * Whether the transport uses expedited data.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRANSPORT_EXPEDITED_DATA =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169372683L);

	/**
     * The trust level of this object.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TRUST_LEVEL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169438211L);

	/**
     * The TURN request threshold.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TURN_REQUEST_THRESHOLD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169503747L);

	/**
     * Whether the two-way alternate facility is used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TWO_WAY_ALTERNATE_FACILITY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169569291L);

	/**
     * This property represents the type of the object.
     */
    public final static PidTagPropertyDescriptor EMS_AB_TYPE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352480286L);

	/**
     * This property represents the back link of the unauthorized originators.
     */
    public final static PidTagPropertyDescriptor EMS_AB_UNAUTH_ORIG_BL =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169638942L);

	/**
     * This property represents the back link of the unauthorized originators, as objects.
     */
    public final static PidTagPropertyDescriptor EMS_AB_UNAUTH_ORIG_BL_O =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169634829L);

	/**
     * This property represents whether the server values are used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USE_SERVER_VALUES =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2172518411L);

	/**
     * This property represents whether the site values are used.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USE_SITE_VALUES =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2172846091L);

	/**
     * This property represents the name of the Usenet site.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USENET_SITE_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2173239326L);

	/**
     * This property represents the password of the user.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USER_PASSWORD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169704706L);

	/**
     * This property contains the USN assigned to this object when it was last changed.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_CHANGED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2150170627L);

	/**
     * This property contains the USN assigned to this object when it was created.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_CREATED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169765891L);

	/**
     * The USN of the last object removed from the DSA.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_DSA_LAST_OBJ_REMOVED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169831427L);

	/**
     * The USN used during intersite replication.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_INTERSITE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2172256259L);

	/**
     * The USN of the last object removed.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_LAST_OBJ_REM =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169896963L);

	/**
     * The USN of the replication source.
     */
    public final static PidTagPropertyDescriptor EMS_AB_USN_SOURCE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2169962499L);

	/**
     * This property indicates the first view container of the address book.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_CONTAINER_1 =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176778270L);

	/**
     * This property indicates the second view container of the address book.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_CONTAINER_2 =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176843806L);

	/**
     * This property indicates the third view container of the address book.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_CONTAINER_3 =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176909342L);

	/**
     * This property holds the definition of the address book view.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_DEFINITION =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2350584066L);

	/**
     * This property holds the flags of the address book view.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_FLAGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2350383107L);

	/**
     * This property specifies the site of the address book view.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VIEW_SITE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2176712734L);

	/**
     * This property specifies the voice-mail flags.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_FLAGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2353008898L);

	/**
     * This property specifies the voice-mail greetings.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_GREETINGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352943134L);

	/**
     * This property represents the voice-mail password.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_PASSWORD =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352807966L);

	/**
     * This property represents the voice-mail recorded name; that is, the user's recorded name.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_RECORDED_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2352873730L);

	/**
     * This property specifies the voice-mail recording length.
     */
    public final static PidTagPropertyDescriptor EMS_AB_VOICE_MAIL_RECORDING_LENGTH =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),
                    2353205251L);


	public static final PidTagPropertyDescriptor EMS_AB_S_SELECTOR_INBOUND = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812C0102L);

	public static final PidTagPropertyDescriptor EMS_AB_SCHEMA_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81730003L);

	public static final PidTagPropertyDescriptor EMS_AB_SCHEMA_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x817C1003L);

	public static final PidTagPropertyDescriptor EMS_AB_SEARCH_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812D0003L);

	public static final PidTagPropertyDescriptor EMS_AB_SEARCH_GUIDE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812E1102L);

	public static final PidTagPropertyDescriptor EMS_AB_SECURITY_POLICY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C471102L);

	public static final PidTagPropertyDescriptor EMS_AB_SECURITY_PROTOCOL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80371102L);

	public static final PidTagPropertyDescriptor EMS_AB_SEE_ALSO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812F101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SEE_ALSO_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812F000DL);

	public static final PidTagPropertyDescriptor EMS_AB_SEND_EMAIL_MESSAGE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C31000BL);

	public static final PidTagPropertyDescriptor EMS_AB_SEND_TNEF = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8191000BL);

	public static final PidTagPropertyDescriptor EMS_AB_SERIAL_NUMBER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8130101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SERVER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0xFFFE001EL);

	public static final PidTagPropertyDescriptor EMS_AB_SERVICE_ACTION_FIRST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81310003L);

	public static final PidTagPropertyDescriptor EMS_AB_SERVICE_ACTION_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81320003L);

	public static final PidTagPropertyDescriptor EMS_AB_SERVICE_ACTION_SECOND = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81330003L);

	public static final PidTagPropertyDescriptor EMS_AB_SERVICE_RESTART_DELAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81340003L);

	public static final PidTagPropertyDescriptor EMS_AB_SERVICE_RESTART_MESSAGE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8135001EL);

	public static final PidTagPropertyDescriptor EMS_AB_SESSION_DISCONNECT_TIMER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81360003L);

	public static final PidTagPropertyDescriptor EMS_AB_SITE_AFFINITY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8137101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SITE_FOLDER_GUID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81660102L);

	public static final PidTagPropertyDescriptor EMS_AB_SITE_FOLDER_SERVER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8167001EL);

	public static final PidTagPropertyDescriptor EMS_AB_SITE_FOLDER_SERVER_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8167000DL);

	public static final PidTagPropertyDescriptor EMS_AB_SITE_PROXY_SPACE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8138101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_LIST_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C33101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_LIST_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C34101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_SELECTED_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C35001EL);

	public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_SELECTED_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C36001EL);

	public static final PidTagPropertyDescriptor EMS_AB_SPACE_LAST_COMPUTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81390040L);

	public static final PidTagPropertyDescriptor EMS_AB_STREET_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813A001EL);

	public static final PidTagPropertyDescriptor EMS_AB_SUB_REFS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813B101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SUB_REFS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813B000DL);

	public static final PidTagPropertyDescriptor EMS_AB_SUB_SITE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x817B001EL);

	public static final PidTagPropertyDescriptor EMS_AB_SUBMISSION_CONT_LENGTH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813C0003L);

	public static final PidTagPropertyDescriptor EMS_AB_SUPPORT_SMIME_SIGNATURES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C48000BL);

	public static final PidTagPropertyDescriptor EMS_AB_SUPPORTED_ALGORITHMS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C550102L);

	public static final PidTagPropertyDescriptor EMS_AB_SUPPORTED_APPLICATION_CONTEXT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813D1102L);

	public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813E101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK_BL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813F101EL);

	public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK_BL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813F000DL);

	public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813E000DL);

	public static final PidTagPropertyDescriptor EMS_AB_T_SELECTOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81400102L);

	public static final PidTagPropertyDescriptor EMS_AB_T_SELECTOR_INBOUND = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81410102L);


	public static final PidTagPropertyDescriptor EMS_AB_PUBLIC_DELEGATES_BL = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165313566L);

	public static final PidTagPropertyDescriptor EMS_AB_PUBLIC_DELEGATES_BL_O = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165309453L);

	public static final PidTagPropertyDescriptor EMS_AB_QUOTA_NOTIFICATION_SCHEDULE = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165375234L);

	public static final PidTagPropertyDescriptor EMS_AB_QUOTA_NOTIFICATION_STYLE = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165440515L);

	public static final PidTagPropertyDescriptor EMS_AB_RANGE_LOWER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165506051L);

	public static final PidTagPropertyDescriptor EMS_AB_RANGE_UPPER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165571587L);

	public static final PidTagPropertyDescriptor EMS_AB_RAS_ACCOUNT = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2175598622L);

	public static final PidTagPropertyDescriptor EMS_AB_RAS_CALLBACK_NUMBER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165637150L);

	public static final PidTagPropertyDescriptor EMS_AB_RAS_PASSWORD = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2175664386L);

	public static final PidTagPropertyDescriptor EMS_AB_RAS_PHONE_NUMBER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165702686L);

	public static final PidTagPropertyDescriptor EMS_AB_RAS_PHONEBOOK_ENTRY_NAME = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165768222L);

	public static final PidTagPropertyDescriptor EMS_AB_RAS_REMOTE_SRVR_NAME = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165833758L);

	public static final PidTagPropertyDescriptor EMS_AB_REFERRAL_LIST = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2174947358L);

	public static final PidTagPropertyDescriptor EMS_AB_REGISTERED_ADDRESS = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165903618L);

	public static final PidTagPropertyDescriptor EMS_AB_REMOTE_BRIDGE_HEAD = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2165964830L);

	public static final PidTagPropertyDescriptor EMS_AB_REMOTE_BRIDGE_HEAD_ADDRESS = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166030366L);

	public static final PidTagPropertyDescriptor EMS_AB_REMOTE_OUT_BH_SERVER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166095902L);

	public static final PidTagPropertyDescriptor EMS_AB_REMOTE_OUT_BH_SERVER_O = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166095885L);

	public static final PidTagPropertyDescriptor EMS_AB_REMOTE_SITE = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166161438L);

	public static final PidTagPropertyDescriptor EMS_AB_REMOTE_SITE_O = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166161421L);

	public static final PidTagPropertyDescriptor EMS_AB_REPLICATED_OBJECT_VERSION = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2355232771L);

	public static final PidTagPropertyDescriptor EMS_AB_REPLICATION_MAIL_MSG_SIZE = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2171076611L);

	public static final PidTagPropertyDescriptor EMS_AB_REPLICATION_SENSITIVITY = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166226947L);

	public static final PidTagPropertyDescriptor EMS_AB_REPLICATION_STAGGER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166292483L);

	public static final PidTagPropertyDescriptor EMS_AB_REPORT_TO_ORIGINATOR = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166358027L);

	public static final PidTagPropertyDescriptor EMS_AB_REPORT_TO_OWNER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166423563L);

	public static final PidTagPropertyDescriptor EMS_AB_REQ_SEQ = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166489091L);

	public static final PidTagPropertyDescriptor EMS_AB_REQUIRE_SSL = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2351235083L);

	public static final PidTagPropertyDescriptor EMS_AB_RESPONSIBLE_LOCAL_DXA = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166554654L);

	public static final PidTagPropertyDescriptor EMS_AB_RESPONSIBLE_LOCAL_DXA_O = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166554637L);

	public static final PidTagPropertyDescriptor EMS_AB_RETURN_EXACT_MSG_SIZE = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2354184203L);

	public static final PidTagPropertyDescriptor EMS_AB_RID_SERVER = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166620190L);

	public static final PidTagPropertyDescriptor EMS_AB_RID_SERVER_O = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166620173L);

	public static final PidTagPropertyDescriptor EMS_AB_ROLE_OCCUPANT = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166689822L);

	public static final PidTagPropertyDescriptor EMS_AB_ROLE_OCCUPANT_O = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166685709L);

	public static final PidTagPropertyDescriptor EMS_AB_ROOT_NEWSGROUPS_FOLDER_ID = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2175926530L);

	public static final PidTagPropertyDescriptor EMS_AB_ROUTING_LIST = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166755358L);

	public static final PidTagPropertyDescriptor EMS_AB_RTS_CHECKPOINT_SIZE = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166816771L);

	public static final PidTagPropertyDescriptor EMS_AB_RTS_RECOVERY_TIMEOUT = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166882307L);

	public static final PidTagPropertyDescriptor EMS_AB_RTS_WINDOW_SIZE = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2166947843L);

	public static final PidTagPropertyDescriptor EMS_AB_RUNS_ON = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2167017502L);

	public static final PidTagPropertyDescriptor EMS_AB_RUNS_ON_O = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2167013389L);

	public static final PidTagPropertyDescriptor EMS_AB_S_SELECTOR = new PidTagPropertyDescriptor("", StringDecoder.decodeString(""), 2167079170L);


	// Public constants that describe Exchange directory (EMS AB) properties.
	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_SCHEDULE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2163802370L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_SERVER = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2163867678L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_SERVER_O = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2163867661L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_STYLE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2163933187L);

	public static final PidTagPropertyDescriptor EMS_AB_OID_TYPE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2163998723L);

	public static final PidTagPropertyDescriptor EMS_AB_OM_OBJECT_CLASS = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164064514L);

	public static final PidTagPropertyDescriptor EMS_AB_OM_SYNTAX = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164129795L);

	public static final PidTagPropertyDescriptor EMS_AB_OOF_REPLY_TO_ORIGINATOR = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164195339L);

	public static final PidTagPropertyDescriptor EMS_AB_OPEN_RETRY_INTERVAL = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164260867L);

	public static final PidTagPropertyDescriptor EMS_AB_ORGANIZATION_NAME = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164330526L);

	public static final PidTagPropertyDescriptor EMS_AB_ORGANIZATIONAL_UNIT_NAME = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164396062L);

	public static final PidTagPropertyDescriptor EMS_AB_ORIGINAL_DISPLAY_TABLE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164457730L);

	public static final PidTagPropertyDescriptor EMS_AB_ORIGINAL_DISPLAY_TABLE_MSDOS = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164523266L);

	public static final PidTagPropertyDescriptor EMS_AB_OTHER_RECIPS = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 4026531853L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_HOST = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2173501698L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_HOST_TYPE = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2175795211L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_NEWSFEED = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2174025758L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_SITES = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164592670L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_SITES_O = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164588557L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTGOING_MSG_SIZE_LIMIT = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2173632515L);

	public static final PidTagPropertyDescriptor EMS_AB_OVERRIDE_NNTP_CONTENT_FORMAT = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2177237003L);

	public static final PidTagPropertyDescriptor EMS_AB_OWA_SERVER = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2355494942L);

	public static final PidTagPropertyDescriptor EMS_AB_P_SELECTOR = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164654338L);

	public static final PidTagPropertyDescriptor EMS_AB_P_SELECTOR_INBOUND = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164719874L);

	public static final PidTagPropertyDescriptor EMS_AB_PER_MSG_DIALOG_DISPLAY_TABLE = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164785410L);

	public static final PidTagPropertyDescriptor EMS_AB_PER_RECIP_DIALOG_DISPLAY_TABLE = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164850946L);

	public static final PidTagPropertyDescriptor EMS_AB_PERIOD_REP_SYNC_TIMES = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164916482L);

	public static final PidTagPropertyDescriptor EMS_AB_PERIOD_REPL_STAGGER = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164981763L);

	public static final PidTagPropertyDescriptor EMS_AB_PERSONAL_TITLE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2355822622L);

	public static final PidTagPropertyDescriptor EMS_AB_PF_CONTACTS = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2151157790L);

	public static final PidTagPropertyDescriptor EMS_AB_PF_CONTACTS_O = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2151153677L);

	public static final PidTagPropertyDescriptor EMS_AB_POP_CHARACTER_SET = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2172190750L);

	public static final PidTagPropertyDescriptor EMS_AB_POP_CONTENT_FORMAT = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2172059678L);

	public static final PidTagPropertyDescriptor EMS_AB_PORT_NUMBER = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2176122883L);

	public static final PidTagPropertyDescriptor EMS_AB_POSTAL_ADDRESS = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2165051650L);

	public static final PidTagPropertyDescriptor EMS_AB_PREFERRED_DELIVERY_METHOD = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2165116931L);

	public static final PidTagPropertyDescriptor EMS_AB_PRESERVE_INTERNET_CONTENT = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2351038475L);

	public static final PidTagPropertyDescriptor EMS_AB_PRMD = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2165178398L);

	public static final PidTagPropertyDescriptor EMS_AB_PROMO_EXPIRATION = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2176974912L);

	public static final PidTagPropertyDescriptor EMS_AB_PROTOCOL_SETTINGS = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2176192542L);

	public static final PidTagPropertyDescriptor EMS_AB_PROXY_GENERATION_ENABLED = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2175860747L);

	public static final PidTagPropertyDescriptor EMS_AB_PROXY_GENERATOR_DLL = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2165243934L);


	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_ESCALATION_PROCEDURE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162299138L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_HOTSITE_POLL_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162360323L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_HOTSITE_POLL_UNITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162425859L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_MAIL_UPDATE_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162491395L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_MAIL_UPDATE_UNITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162556931L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_NORMAL_POLL_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162622467L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_NORMAL_POLL_UNITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162688003L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162757662L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS_NDR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162823198L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS_NDR_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162819085L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162753549L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RPC_UPDATE_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162884611L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RPC_UPDATE_UNITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162950147L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_WARNING_DELAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163015683L);

	public static final PidTagPropertyDescriptor EMS_AB_MONITORING_WARNING_UNITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163081219L);

	public static final PidTagPropertyDescriptor EMS_AB_MTA_LOCAL_CRED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163146782L);

	public static final PidTagPropertyDescriptor EMS_AB_MTA_LOCAL_DESIG = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163212318L);

	public static final PidTagPropertyDescriptor EMS_AB_N_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163278082L);

	public static final PidTagPropertyDescriptor EMS_AB_N_ADDRESS_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163343363L);

	public static final PidTagPropertyDescriptor EMS_AB_NEWSFEED_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2173960195L);

	public static final PidTagPropertyDescriptor EMS_AB_NEWSGROUP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174222366L);

	public static final PidTagPropertyDescriptor EMS_AB_NEWSGROUP_LIST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174091522L);

	public static final PidTagPropertyDescriptor EMS_AB_NNTP_CHARACTER_SET = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2172452894L);

	public static final PidTagPropertyDescriptor EMS_AB_NNTP_CONTENT_FORMAT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2171994142L);

	public static final PidTagPropertyDescriptor EMS_AB_NNTP_DISTRIBUTIONS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174160926L);

	public static final PidTagPropertyDescriptor EMS_AB_NNTP_DISTRIBUTIONS_FLAG = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175008779L);

	public static final PidTagPropertyDescriptor EMS_AB_NNTP_NEWSFEEDS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175143966L);

	public static final PidTagPropertyDescriptor EMS_AB_NNTP_NEWSFEEDS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175139853L);

	public static final PidTagPropertyDescriptor EMS_AB_NT_MACHINE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163408926L);

	public static final PidTagPropertyDescriptor EMS_AB_NT_SECURITY_DESCRIPTOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148729090L);

	public static final PidTagPropertyDescriptor EMS_AB_NUM_OF_OPEN_RETRIES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163474435L);

	public static final PidTagPropertyDescriptor EMS_AB_NUM_OF_TRANSFER_RETRIES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163539971L);

	public static final PidTagPropertyDescriptor EMS_AB_OBJ_VIEW_CONTAINERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2177306654L);

	public static final PidTagPropertyDescriptor EMS_AB_OBJ_VIEW_CONTAINERS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2177302541L);

	public static final PidTagPropertyDescriptor EMS_AB_OBJECT_CLASS_CATEGORY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163605507L);

	public static final PidTagPropertyDescriptor EMS_AB_OBJECT_OID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 4294574338L);

	public static final PidTagPropertyDescriptor EMS_AB_OBJECT_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163671043L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_CONTAINERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163740702L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_CONTAINERS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2163736589L);


	/** <summary>Specifies Line Wrap.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LINE_WRAP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160328707L);

	/** <summary>Specifies Link ID.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LINK_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160394243L);

	/** <summary>Specifies List Public Folders.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LIST_PUBLIC_FOLDERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2354053131L);

	/** <summary>Specifies Local Bridge Head.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_BRIDGE_HEAD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160459806L);

	/** <summary>Specifies Local Bridge Head Address.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_BRIDGE_HEAD_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160525342L);

	/** <summary>Specifies Local Initial Turn.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_INITIAL_TURN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160590859L);

	/** <summary>Specifies Local Scope.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_SCOPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160660510L);

	/** <summary>Specifies Local Scope O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOCAL_SCOPE_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160656397L);

	/** <summary>Specifies Log FileName.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOG_FILENAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160721950L);

	/** <summary>Specifies Log Rollover Interval.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_LOG_ROLLOVER_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160787459L);

	/** <summary>Specifies Mail Drop.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAIL_DROP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2355298334L);

	/** <summary>Specifies Maintain AutoReply History.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAINTAIN_AUTOREPLY_HISTORY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160853003L);

	/** <summary>Specifies Mapi DisplayType.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAPI_DISPLAY_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160918531L);

	/** <summary>Specifies Mapi Id.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAPI_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2160984067L);

	/** <summary>Specifies Maximum Object Id.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MAXIMUM_OBJECT_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2171142402L);

	/** <summary>Specifies MDB Backoff Interval.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_BACKOFF_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161049603L);

	/** <summary>Specifies MDB Msg Time Out Period.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_MSG_TIME_OUT_PERIOD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161115139L);

	/** <summary>Specifies MDB Over Quota Limit.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_OVER_QUOTA_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161180675L);

	/** <summary>Specifies MDB Storage Quota.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_STORAGE_QUOTA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161246211L);

	/** <summary>Specifies MDB Unread Limit.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_UNREAD_LIMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161311747L);

	/** <summary>Specifies MDB Use Defaults.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MDB_USE_DEFAULTS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161377291L);

	/** <summary>Specifies Message Tracking Enabled.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MESSAGE_TRACKING_ENABLED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161442827L);

	/** <summary>Specifies MIME Types.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MIME_TYPES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2350645506L);

	/** <summary>Specifies Moderated.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MODERATED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175533067L);

	/** <summary>Specifies Moderator.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MODERATOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174287902L);

	/** <summary>Specifies Monitor Clock.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITOR_CLOCK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161508363L);

	/** <summary>Specifies Monitor Servers.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITOR_SERVERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161573899L);

	/** <summary>Specifies Monitor Services.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITOR_SERVICES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161639435L);

	/** <summary>Specifies Monitored Configurations.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_CONFIGURATIONS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161709086L);

	/** <summary>Specifies Monitored Configurations O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_CONFIGURATIONS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161704973L);

	/** <summary>Specifies Monitored Servers.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_SERVERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161774622L);

	/** <summary>Specifies Monitored Servers O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_SERVERS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161770509L);

	/** <summary>Specifies Monitored Services.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORED_SERVICES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161840158L);

	/** <summary>Specifies Monitoring Alert Delay.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_ALERT_DELAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161901571L);

	/** <summary>Specifies Monitoring Alert Units.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_ALERT_UNITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2161967107L);

	/** <summary>Specifies Monitoring Availability Style.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_AVAILABILITY_STYLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162032643L);

	/** <summary>Specifies Monitoring Availability Window.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_AVAILABILITY_WINDOW = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162098434L);

	/** <summary>Specifies Monitoring Cached Via Mail.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_MAIL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162167838L);

	/** <summary>Specifies Monitoring Cached Via Mail O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_MAIL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162163725L);

	/** <summary>Specifies Monitoring Cached Via RPC.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_RPC = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162233374L);

	/** <summary>Specifies Monitoring Cached Via RPC O.</summary> */
	public final static PidTagPropertyDescriptor EMS_AB_MONITORING_CACHED_VIA_RPC_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2162229261L);


	// Public static constants for Exchange directory (EMS_AB) property descriptors,
	// each built from a name, a decoded string and a property identifier.
	public static final PidTagPropertyDescriptor EMS_AB_HIDE_DL_MEMBERSHIP = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159542283L);

	public static final PidTagPropertyDescriptor EMS_AB_HIDE_FROM_ADDRESS_BOOK = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159607819L);

	public static final PidTagPropertyDescriptor EMS_AB_HIERARCHY_PATH = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 4294508574L);

	public static final PidTagPropertyDescriptor EMS_AB_HOME_MDB_BL = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2148798494L);

	public static final PidTagPropertyDescriptor EMS_AB_HOME_MDB_BL_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2148794381L);

	public static final PidTagPropertyDescriptor EMS_AB_HOME_MTA = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2147942430L);

	public static final PidTagPropertyDescriptor EMS_AB_HOME_MTA_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2147942413L);

	public static final PidTagPropertyDescriptor EMS_AB_HOME_PUBLIC_SERVER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2151612446L);

	public static final PidTagPropertyDescriptor EMS_AB_HOME_PUBLIC_SERVER_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2151612429L);

	public static final PidTagPropertyDescriptor EMS_AB_HOUSE_IDENTIFIER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2354315294L);

	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_AB_ATTRIBUTES = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2175340574L);

	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_GAL = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2174418955L);

	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_GAL_LIMIT = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2174484483L);

	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_PF = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2174619906L);

	public static final PidTagPropertyDescriptor EMS_AB_HTTP_SERVERS = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2175471646L);

	public static final PidTagPropertyDescriptor EMS_AB_IMPORT_CONTAINER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159673374L);

	public static final PidTagPropertyDescriptor EMS_AB_IMPORT_CONTAINER_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159673357L);

	public static final PidTagPropertyDescriptor EMS_AB_IMPORT_SENSITIVITY = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159738883L);

	public static final PidTagPropertyDescriptor EMS_AB_IMPORTED_FROM = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2151809054L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_ACCEPT_ALL = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2350907403L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_DN = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2350776350L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_DN_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2350776333L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_HOST = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2173571102L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_NEWSFEED = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2173894686L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_NEWSFEED_TYPE = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2350841867L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_SITES = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159808542L);

	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_SITES_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159804429L);

	public static final PidTagPropertyDescriptor EMS_AB_INCOMING_MSG_SIZE_LIMIT = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2173698051L);

	public static final PidTagPropertyDescriptor EMS_AB_INCOMING_PASSWORD = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2175729922L);

	public static final PidTagPropertyDescriptor EMS_AB_INSADMIN = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2177171486L);

	public static final PidTagPropertyDescriptor EMS_AB_INSADMIN_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2177171469L);

	public static final PidTagPropertyDescriptor EMS_AB_INSTANCE_TYPE = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159869955L);

	public static final PidTagPropertyDescriptor EMS_AB_INTERNATIONAL_ISDN_NUMBER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2159939614L);

	public static final PidTagPropertyDescriptor EMS_AB_INVOCATION_ID = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2160001282L);

	public static final PidTagPropertyDescriptor EMS_AB_IS_DELETED = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2160066571L);

	public static final PidTagPropertyDescriptor EMS_AB_IS_SINGLE_VALUED = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2160132107L);

	public static final PidTagPropertyDescriptor EMS_AB_KCC_STATUS = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2160201986L);

	public static final PidTagPropertyDescriptor EMS_AB_KM_SERVER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2148335646L);

	public static final PidTagPropertyDescriptor EMS_AB_KM_SERVER_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2148335629L);

	public static final PidTagPropertyDescriptor EMS_AB_KNOWLEDGE_INFORMATION = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2160267294L);

	public static final PidTagPropertyDescriptor EMS_AB_LABELEDURI = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2354118686L);

	public static final PidTagPropertyDescriptor EMS_AB_LANGUAGE = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2172125187L);

	public static final PidTagPropertyDescriptor EMS_AB_LANGUAGE_ISO_639 = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2355888158L);

	public static final PidTagPropertyDescriptor EMS_AB_LDAP_DISPLAY_NAME = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2171670558L);

	public static final PidTagPropertyDescriptor EMS_AB_LDAP_SEARCH_CFG = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decrypt("")), 2350710787L);


	// Static Exchange address book (EMS_AB_) property descriptors.
	public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_LIST_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151682078L);

	public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_LIST_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151747614L);

	public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_SELECTED_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151874590L);

	public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_SELECTED_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151481374L);

	public static final PidTagPropertyDescriptor EMS_AB_EXPAND_DLS_LOCALLY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158231563L);

	public static final PidTagPropertyDescriptor EMS_AB_EXPIRATION_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2150105152L);

	public static final PidTagPropertyDescriptor EMS_AB_EXPORT_CONTAINERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158301214L);

	public static final PidTagPropertyDescriptor EMS_AB_EXPORT_CONTAINERS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158297101L);

	public static final PidTagPropertyDescriptor EMS_AB_EXPORT_CUSTOM_RECIPIENTS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158362635L);

	public static final PidTagPropertyDescriptor EMS_AB_EXTENDED_CHARS_ALLOWED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158428171L);

	public static final PidTagPropertyDescriptor EMS_AB_EXTENSION_DATA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158498050L);

	public static final PidTagPropertyDescriptor EMS_AB_EXTENSION_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158563358L);

	public static final PidTagPropertyDescriptor EMS_AB_EXTENSION_NAME_INHERITED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158628894L);

	public static final PidTagPropertyDescriptor EMS_AB_FACSIMILE_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158694658L);

	public static final PidTagPropertyDescriptor EMS_AB_FILE_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158756098L);

	public static final PidTagPropertyDescriptor EMS_AB_FILTER_LOCAL_ADDRESSES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158821387L);

	public static final PidTagPropertyDescriptor EMS_AB_FOLDERS_CONTAINER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158886942L);

	public static final PidTagPropertyDescriptor EMS_AB_FOLDERS_CONTAINER_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158886925L);

	public static final PidTagPropertyDescriptor EMS_AB_FORM_DATA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2355429634L);

	public static final PidTagPropertyDescriptor EMS_AB_FORWARDING_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2355363870L);

	public static final PidTagPropertyDescriptor EMS_AB_GARBAGE_COLL_PERIOD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2158952451L);

	public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_LOCAL_CRED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159018014L);

	public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_LOCAL_DESIG = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159083550L);

	public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_PROXY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159153182L);

	public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_ROUTING_TREE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159214850L);

	public static final PidTagPropertyDescriptor EMS_AB_GENERATION_QUALIFIER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2354249758L);

	public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_1 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2176253982L);

	public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_2 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2176319518L);

	public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_3 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2176385054L);

	public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_4 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2176450590L);

	public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_VALUE_DN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2350514206L);

	public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_VALUE_DN_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2350514189L);

	public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_VALUE_STR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2350448670L);

	public static final PidTagPropertyDescriptor EMS_AB_GWART_LAST_MODIFIED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159280192L);

	public static final PidTagPropertyDescriptor EMS_AB_HAS_FULL_REPLICA_NCS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159349790L);

	public static final PidTagPropertyDescriptor EMS_AB_HAS_FULL_REPLICA_NCS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159345677L);

	public static final PidTagPropertyDescriptor EMS_AB_HAS_MASTER_NCS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159415326L);

	public static final PidTagPropertyDescriptor EMS_AB_HAS_MASTER_NCS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159411213L);

	public static final PidTagPropertyDescriptor EMS_AB_HELP_DATA_16 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151284994L);

	public static final PidTagPropertyDescriptor EMS_AB_HELP_DATA_32 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148532482L);

	public static final PidTagPropertyDescriptor EMS_AB_HELP_FILE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151350302L);

	public static final PidTagPropertyDescriptor EMS_AB_HEURISTICS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2159476739L);


	// Constants for the EMS address-book property descriptors.
	public static final PidTagPropertyDescriptor EMS_AB_DXA_IMPORT_NOW=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156265483L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_IN_TEMPLATE_MAP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156335134L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_LOCAL_ADMIN=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156396574L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_LOCAL_ADMIN_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156396557L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_LOGGING_LEVEL=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156462083L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_NATIVE_ADDRESS_TYPE=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156527646L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_OUT_TEMPLATE_MAP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156597278L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PASSWORD=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156658718L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_EXCHANGE_OPTIONS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156724227L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_EXPORT_NATIVE_ONLY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156789771L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_IN_EXCHANGE_SENSITIVITY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156855299L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_REMOTE_ENTRIES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156920862L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_REMOTE_ENTRIES_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156920845L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_REPLICATION_SENSITIVITY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156986371L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_TEMPLATE_OPTIONS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157051907L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_TYPES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157117443L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_RECIPIENT_CP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157183006L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_REMOTE_CLIENT=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157248542L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_REMOTE_CLIENT_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157248525L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQ_SEQ=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157314078L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQ_SEQ_TIME=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157379648L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQ_SEQ_USN=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157445123L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQNAME=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157510686L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_SVR_SEQ=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157576222L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_SVR_SEQ_TIME=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157641792L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_SVR_SEQ_USN=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157707267L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_TASK=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157772803L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_TEMPLATE_OPTIONS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157838339L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_TEMPLATE_TIMESTAMP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157903936L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_TYPES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157969411L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_UNCONF_CONTAINER_LIST=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158039070L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_UNCONF_CONTAINER_LIST_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158034957L);

	public static final PidTagPropertyDescriptor EMS_AB_EMPLOYEE_NUMBER=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2355560478L);

	public static final PidTagPropertyDescriptor EMS_AB_EMPLOYEE_TYPE=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2355691550L);

	public static final PidTagPropertyDescriptor EMS_AB_ENABLE_COMPATIBILITY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2352087051L);

	public static final PidTagPropertyDescriptor EMS_AB_ENABLED=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2350972939L);

	public static final PidTagPropertyDescriptor EMS_AB_ENABLED_AUTHORIZATION_PACKAGES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2172915742L);

	public static final PidTagPropertyDescriptor EMS_AB_ENABLED_PROTOCOL_CFG=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2175270923L);

	public static final PidTagPropertyDescriptor EMS_AB_ENABLED_PROTOCOLS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2172583939L);

	public static final PidTagPropertyDescriptor EMS_AB_ENCAPSULATION_METHOD=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158100483L);

	public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158166027L);


	public static final PidTagPropertyDescriptor EMS_AB_CONTROL_MSG_RULES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x818A0102L);

	public static final PidTagPropertyDescriptor EMS_AB_COST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80680003L);

	public static final PidTagPropertyDescriptor EMS_AB_COUNTRY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8069001EL);

	public static final PidTagPropertyDescriptor EMS_AB_CROSS_CERTIFICATE_CRL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C301102L);

	public static final PidTagPropertyDescriptor EMS_AB_CROSS_CERTIFICATE_PAIR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80251102L);

	public static final PidTagPropertyDescriptor EMS_AB_DEFAULT_MESSAGE_FORMAT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C37000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DELEGATE_USER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C49000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DELIV_EITS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x806B1102L);

	public static final PidTagPropertyDescriptor EMS_AB_DELIV_EXT_CONT_TYPES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x806C1102L);

	public static final PidTagPropertyDescriptor EMS_AB_DELIVER_AND_REDIRECT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x806D000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DELIVERY_MECHANISM = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x806E0003L);

	public static final PidTagPropertyDescriptor EMS_AB_DELTA_REVOCATION_LIST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C461102L);

	public static final PidTagPropertyDescriptor EMS_AB_DESCRIPTION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x806F101EL);

	public static final PidTagPropertyDescriptor EMS_AB_DESTINATION_INDICATOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8070101EL);

	public static final PidTagPropertyDescriptor EMS_AB_DIAGNOSTIC_REG_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8071001EL);

	public static final PidTagPropertyDescriptor EMS_AB_DISABLE_DEFERRED_COMMIT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C23000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DISABLED_GATEWAY_PROXY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81C3101EL);

	public static final PidTagPropertyDescriptor EMS_AB_DISPLAY_NAME_OVERRIDE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8001000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DISPLAY_NAME_SUFFIX = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C44001EL);

	public static final PidTagPropertyDescriptor EMS_AB_DL_MEM_REJECT_PERMS_BL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8072101EL);

	public static final PidTagPropertyDescriptor EMS_AB_DL_MEM_REJECT_PERMS_BL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8072000DL);

	public static final PidTagPropertyDescriptor EMS_AB_DL_MEMBER_RULE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80741102L);

	public static final PidTagPropertyDescriptor EMS_AB_DMD_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C56001EL);

	public static final PidTagPropertyDescriptor EMS_AB_DO_OAB_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C3A0003L);

	public static final PidTagPropertyDescriptor EMS_AB_DOMAIN_DEF_ALT_RECIP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8075001EL);

	public static final PidTagPropertyDescriptor EMS_AB_DOMAIN_DEF_ALT_RECIP_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8075000DL);

	public static final PidTagPropertyDescriptor EMS_AB_DOMAIN_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8076001EL);

	public static final PidTagPropertyDescriptor EMS_AB_DSA_SIGNATURE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80770102L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_ADMIN_COPY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8078000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_ADMIN_FORWARD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8079000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_ADMIN_UPDATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x807A0003L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_APPEND_REQCN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x807B000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_CONTAINER_LIST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x807C101EL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_CONTAINER_LIST_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x807C000DL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_REQ_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x807D0040L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_SEQ = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x807E001EL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_SEQ_USN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x807F0003L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_EXCHANGE_OPTIONS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80800003L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_EXPORT_NOW = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8081000BL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80820003L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_IMP_SEQ = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8083001EL);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_IMP_SEQ_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80840040L);

	public static final PidTagPropertyDescriptor EMS_AB_DXA_IMP_SEQ_USN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80850003L);


	/// <summary>
	/// Represents EMS_AB_BUSINESS_CATEGORY known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_BUSINESS_CATEGORY =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153189406l);

	/// <summary>
	/// Represents EMS_AB_BUSINESS_ROLES known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_BUSINESS_ROLES =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2149777666l);

	/// <summary>
	/// Represents EMS_AB_CA_CERTIFICATE known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CA_CERTIFICATE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2147684610l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153254942l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF_BL known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153320478l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF_BL_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153316365l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF_DL known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153386014l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF_DL_BL known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153451550l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF_DL_BL_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153447437l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF_DL_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153381901l);

	/// <summary>
	/// Represents EMS_AB_CAN_CREATE_PF_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153250829l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153517086l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF_BL known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153582622l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF_BL_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153578509l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF_DL known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153648158l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF_DL_BL known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153713694l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF_DL_BL_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153709581l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF_DL_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153644045l);

	/// <summary>
	/// Represents EMS_AB_CAN_NOT_CREATE_PF_O known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153512973l);

	/// <summary>
	/// Represents EMS_AB_CAN_PRESERVE_DNS known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CAN_PRESERVE_DNS =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153775115l);

	/// <summary>
	/// Represents EMS_AB_CERTIFICATE_CHAIN_V_3 known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_CHAIN_V_3 =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351366402l);

	/// <summary>
	/// Represents EMS_AB_CERTIFICATE_REVOCATION_LIST known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_REVOCATION_LIST =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2148925698l);

	/// <summary>
	/// Represents EMS_AB_CERTIFICATE_REVOCATION_LIST_V_1 known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_REVOCATION_LIST_V_1 =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351497474l);

	/// <summary>
	/// Represents EMS_AB_CERTIFICATE_REVOCATION_LIST_V_3 known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_REVOCATION_LIST_V_3 =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351431938l);

	/// <summary>
	/// Represents EMS_AB_CHARACTER_SET known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CHARACTER_SET =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2172977182l);

	/// <summary>
	/// Represents EMS_AB_CHARACTER_SET_LIST known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CHARACTER_SET_LIST =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2172784670l);

	/// <summary>
	/// Represents EMS_AB_CHILD_RDNS known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CHILD_RDNS =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    4294447134l);

	/// <summary>
	/// Represents EMS_AB_CLIENT_ACCESS_ENABLED known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CLIENT_ACCESS_ENABLED =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351169547l);

	/// <summary>
	/// Represents EMS_AB_CLOCK_ALERT_OFFSET known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CLOCK_ALERT_OFFSET =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153840643l);

	/// <summary>
	/// Represents EMS_AB_CLOCK_ALERT_REPAIR known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CLOCK_ALERT_REPAIR =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153906187l);

	/// <summary>
	/// Represents EMS_AB_CLOCK_WARNING_OFFSET known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CLOCK_WARNING_OFFSET =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153971715l);

	/// <summary>
	/// Represents EMS_AB_CLOCK_WARNING_REPAIR known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CLOCK_WARNING_REPAIR =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154037259l);

	/// <summary>
	/// Represents EMS_AB_COMPROMISED_KEY_LIST known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_COMPROMISED_KEY_LIST =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2177106178l);

	/// <summary>
	/// Represents EMS_AB_COMPUTER_NAME known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_COMPUTER_NAME =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154102814l);

	/// <summary>
	/// Represents EMS_AB_CONNECTED_DOMAINS known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CONNECTED_DOMAINS =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154172446l);

	/// <summary>
	/// Represents EMS_AB_CONNECTION_LIST_FILTER known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CONNECTION_LIST_FILTER =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2172649730l);

	/// <summary>
	/// Represents EMS_AB_CONNECTION_LIST_FILTER_TYPE known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CONNECTION_LIST_FILTER_TYPE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2176057347l);

	/// <summary>
	/// Represents EMS_AB_CONNECTION_TYPE known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CONNECTION_TYPE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2175991819l);

	/// <summary>
	/// Represents EMS_AB_CONTAINER_INFO known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CONTAINER_INFO =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154233859l);

	/// <summary>
	/// Represents EMS_AB_CONTENT_TYPE known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CONTENT_TYPE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2173042691l);

	/// <summary>
	/// Represents EMS_AB_CONTROL_MSG_FOLDER_ID known MAPI alias.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_CONTROL_MSG_FOLDER_ID =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2173174018l);


	/// <summary>
	/// Provides static methods and properties to obtain <see cref="T:com.aspose.email.PropertyDescriptor" /> objects for known MAPI properties.
	/// </summary>
	public static final PidTagPropertyDescriptor EMS_AB_ACTIVATION_SCHEDULE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152005890L);

	public static final PidTagPropertyDescriptor EMS_AB_ACTIVATION_STYLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152071171L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148991234L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE_MSDOS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152136962L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_SYNTAX = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2149056770L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152202270L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152267806L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMIN_DESCRIPTION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152333342L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMIN_DISPLAY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152398878L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMIN_EXTENSION_DLL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152464414L);

	public static final PidTagPropertyDescriptor EMS_AB_ALIASED_OBJECT_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152529950L);

	public static final PidTagPropertyDescriptor EMS_AB_ALIASED_OBJECT_NAME_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152529933L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152595486L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT_BL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152665118L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT_BL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152661005L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152595469L);

	public static final PidTagPropertyDescriptor EMS_AB_ANCESTOR_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152726786L);

	public static final PidTagPropertyDescriptor EMS_AB_ANONYMOUS_ACCESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2173108235L);

	public static final PidTagPropertyDescriptor EMS_AB_ANONYMOUS_ACCOUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2351300638L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_NT_ACCOUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2150039810L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_PROTOCOL_CFG_NNTP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175074334L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175074317L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_REMOTE_DXA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152796190L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_REMOTE_DXA_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152792077L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOCIATION_LIFETIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152857603L);

	public static final PidTagPropertyDescriptor EMS_AB_ATTRIBUTE_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2353336578L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTH_ORIG_BL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152927262L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTH_ORIG_BL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152923149L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHENTICATION_TO_USE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174353438L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORITY_REVOCATION_LIST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2149978370L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_DOMAIN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152988702L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_PASSWORD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2153054466L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_PASSWORD_CONFIRM = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2173829378L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_USER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2153119774L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTOREPLY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148204555L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTOREPLY_MESSAGE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148139038L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTOREPLY_SUBJECT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151546910L);

	public static final PidTagPropertyDescriptor EMS_AB_AVAILABLE_AUTHORIZATION_PACKAGES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2172719134L);

	public static final PidTagPropertyDescriptor EMS_AB_AVAILABLE_DISTRIBUTIONS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2173370398L);

	public static final PidTagPropertyDescriptor EMS_AB_BRIDGEHEAD_SERVERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2171867166L);

	public static final PidTagPropertyDescriptor EMS_AB_BRIDGEHEAD_SERVERS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2171863053L);


	// Descriptors of known MAPI tagged properties.
	public static final PidTagPropertyDescriptor WLINK_GROUP_CLSID =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6850, 258);

	public static final PidTagPropertyDescriptor WLINK_GROUP_HEADER_ID =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x6842, 258);

	public static final PidTagPropertyDescriptor WLINK_GROUP_NAME =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6851, 31);

	public static final PidTagPropertyDescriptor WLINK_ORDINAL =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x684B, 258);

	public static final PidTagPropertyDescriptor WLINK_RECORD_KEY =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x684D, 258);

	public static final PidTagPropertyDescriptor WLINK_RO_GROUP_TYPE =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6892, 3);

	public static final PidTagPropertyDescriptor WLINK_SAVE_STAMP =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x6847, 3);

	public static final PidTagPropertyDescriptor WLINK_SECTION =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6852, 3);

	public static final PidTagPropertyDescriptor WLINK_STORE_ENTRY_ID =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x684E, 258);

	public static final PidTagPropertyDescriptor WLINK_TYPE =
            new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6849, 3);

	public static final PidTagPropertyDescriptor ABSTRACT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDA001EL);

	public static final PidTagPropertyDescriptor ACTIVE_USER_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66520102L);

	public static final PidTagPropertyDescriptor ADDRBOOK_FOR_LOCAL_SITE_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66260102L);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_NAME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE8001EL);

	public static final PidTagPropertyDescriptor ARRIVAL_TIME =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x665F0040L);

	public static final PidTagPropertyDescriptor ASSOC_MESSAGE_SIZE =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B40003L);

	public static final PidTagPropertyDescriptor ASSOC_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B40014L);

	public static final PidTagPropertyDescriptor ASSOC_MSG_W_ATTACH_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AE0003L);

	public static final PidTagPropertyDescriptor ATTACH_ON_ASSOC_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B20003L);

	public static final PidTagPropertyDescriptor ATTACH_ON_NORMAL_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B10003L);

	public static final PidTagPropertyDescriptor AUTO_ADD_NEW_SUBS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E5000BL);

	public static final PidTagPropertyDescriptor BILATERAL_INFO =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDC0102L);

	public static final PidTagPropertyDescriptor CACHED_COLUMN_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AC0003L);

	public static final PidTagPropertyDescriptor CATEG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66AB0003L);

	public static final PidTagPropertyDescriptor CHANGE_ADVISOR =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x6634000DL);

	public static final PidTagPropertyDescriptor CHANGE_NOTIFICATION_GUID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66370048L);

	public static final PidTagPropertyDescriptor COLLECTOR =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x662E000DL);

	public static final PidTagPropertyDescriptor CONTACT_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66B70003L);

	public static final PidTagPropertyDescriptor CONTENT_SEARCH_KEY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66660102L);

	public static final PidTagPropertyDescriptor CONTENTS_SYNCHRONIZER =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x662D000DL);

	public static final PidTagPropertyDescriptor DELETED_ASSOC_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x669D0014L);

	public static final PidTagPropertyDescriptor DELETED_ASSOC_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66430003L);

	public static final PidTagPropertyDescriptor DELETED_FOLDER_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66410003L);

	public static final PidTagPropertyDescriptor DELETED_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x669B0014L);

	public static final PidTagPropertyDescriptor DELETED_MSG_COUNT =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66400003L);

	public static final PidTagPropertyDescriptor DELETED_NORMAL_MESSAGE_SIZE_EXTENDED =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x669C0014L);

	public static final PidTagPropertyDescriptor DESIGN_IN_PROGRESS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE4000BL);

	public static final PidTagPropertyDescriptor DISABLE_FULL_FIDELITY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x10F2000BL);

	public static final PidTagPropertyDescriptor DISABLE_WINSOCK =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66180003L);

	public static final PidTagPropertyDescriptor DL_REPORT_FLAGS =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDB0003L);

	public static final PidTagPropertyDescriptor EFORMS_FOR_LOCALE_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66240102L);

	public static final PidTagPropertyDescriptor EFORMS_LOCALE_ID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FE90003L);

	public static final PidTagPropertyDescriptor EFORMS_REGISTRY_ENTRYID =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x66210102L);

	public static final PidTagPropertyDescriptor EMS_AB_ACCESS_CATEGORY =
            new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80440003L);


	// Tag property descriptors: two names (the second may be null), a property id and a property type code.
	public static final PidTagPropertyDescriptor SWAPPED_TO_DO_STORE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3628, 258);

	public static final PidTagPropertyDescriptor TARGET_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12304, 258);

	public static final PidTagPropertyDescriptor TELECOMMUNICATIONS_DEVICE_FOR_DEAF_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14923, 31);

	public static final PidTagPropertyDescriptor TELEX_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14892, 31);

	public static final PidTagPropertyDescriptor TEMPLATE_DATA = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 1, 258);

	public static final PidTagPropertyDescriptor TEMPLATEID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14594, 258);

	public static final PidTagPropertyDescriptor TEXT_ATTACHMENT_CHARSET = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 14107, 31);

	public static final PidTagPropertyDescriptor THUMBNAIL_PHOTO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35998, 258);

	public static final PidTagPropertyDescriptor TAG_TITLE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14871, 31);

	public static final PidTagPropertyDescriptor TNEF_CORRELATION_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 127, 258);

	public static final PidTagPropertyDescriptor TO_DO_ITEM_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3627, 3);

	public static final PidTagPropertyDescriptor TRANSMITTABLE_DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14880, 31);

	public static final PidTagPropertyDescriptor TRANSPORT_MESSAGE_HEADERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 125, 31);

	public static final PidTagPropertyDescriptor TRUST_SENDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3705, 3);

	public static final PidTagPropertyDescriptor USER_CERTIFICATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14882, 258);

	public static final PidTagPropertyDescriptor USER_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26137, 258);

	public static final PidTagPropertyDescriptor USER_X_509_CERTIFICATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14960, 4354);

	public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_BINARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28673, 258);

	public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28678, 31);

	public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_STRINGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28674, 31);

	public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_VERSION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28679, 3);

	public static final PidTagPropertyDescriptor VOICE_MESSAGE_ATTACHMENT_ORDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26629, 31);

	public static final PidTagPropertyDescriptor VOICE_MESSAGE_DURATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26625, 3);

	public static final PidTagPropertyDescriptor VOICE_MESSAGE_SENDER_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26627, 31);

	public static final PidTagPropertyDescriptor WEDDING_ANNIVERSARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14913, 64);

	public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_EID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26708, 258);

	public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_STORE_EID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26769, 258);

	public static final PidTagPropertyDescriptor WLINK_CALENDAR_COLOR = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26707, 3);

	public static final PidTagPropertyDescriptor WLINK_CLIENT_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26768, 258);

	public static final PidTagPropertyDescriptor WLINK_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26700, 258);

	public static final PidTagPropertyDescriptor WLINK_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26698, 3);

	public static final PidTagPropertyDescriptor WLINK_FOLDER_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26703, 258);


	public static final PidTagPropertyDescriptor SENDER_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3098, 31);

	public static final PidTagPropertyDescriptor SENDER_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3101, 258);

	public static final PidTagPropertyDescriptor SENDER_SMTP_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 23809, 31);

	public static final PidTagPropertyDescriptor SENDER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26626, 31);

	public static final PidTagPropertyDescriptor SEND_INTERNET_ENCODING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14961, 3);

	public static final PidTagPropertyDescriptor SEND_RICH_INFO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A40, 11);

	public static final PidTagPropertyDescriptor SENSITIVITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x36, 3);

	public static final PidTagPropertyDescriptor SENT_MAIL_SVR_EID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26432, 251);

	public static final PidTagPropertyDescriptor SENT_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x64, 31);

	public static final PidTagPropertyDescriptor SENT_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x65, 31);

	public static final PidTagPropertyDescriptor SENT_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x41, 258);

	public static final PidTagPropertyDescriptor SENT_REPRESENTING_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x401A, 3);

	public static final PidTagPropertyDescriptor SENT_REPRESENTING_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x42, 31);

	public static final PidTagPropertyDescriptor SENT_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3B, 258);

	public static final PidTagPropertyDescriptor SENT_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5D02, 31);

	public static final PidTagPropertyDescriptor SMTP_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x39FE, 31);

	public static final PidTagPropertyDescriptor SORT_LOCALE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6705, 3);

	public static final PidTagPropertyDescriptor SOURCE_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E0, 258);

	public static final PidTagPropertyDescriptor SPOKEN_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8CC2, 258);

	public static final PidTagPropertyDescriptor SPOUSE_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A48, 31);

	public static final PidTagPropertyDescriptor START_DATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x60, 64);

	public static final PidTagPropertyDescriptor START_DATE_ETC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x301B, 258);

	public static final PidTagPropertyDescriptor STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A28, 31);

	public static final PidTagPropertyDescriptor STORE_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0xFFB, 258);

	public static final PidTagPropertyDescriptor STORE_STATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x340E, 3);

	public static final PidTagPropertyDescriptor STORE_SUPPORT_MASK = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x340D, 3);

	public static final PidTagPropertyDescriptor STREET_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A29, 31);

	public static final PidTagPropertyDescriptor SUBFOLDERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x360A, 11);

	public static final PidTagPropertyDescriptor TAG_SUBJECT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x37, 31);

	public static final PidTagPropertyDescriptor SUBJECT_PREFIX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3D, 31);

	public static final PidTagPropertyDescriptor SUPPLEMENTARY_INFO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0xC1B, 31);

	public static final PidTagPropertyDescriptor SURNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A11, 31);

	public static final PidTagPropertyDescriptor SWAPPED_TO_DO_DATA = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0xE2D, 258);


	/**
     * Free/busy period data for a Microsoft® Exchange user
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0x686C, 258);

	/**
     * Auto-accept message for free time
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_AWAY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26710, 4354);

	/**
     * Auto-accept message for busy time
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_BUSY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26708, 4354);

	/**
     * Auto-accept message for merged free/busy data
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_MERGED
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26704, 4354);

	/**
     * Auto-accept message for tentative busy time
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_TENTATIVE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26706, 4354);

	/**
     * Tags in the set {PidTagScheduleInfoMonthsAway, PidTagScheduleInfoMonthsBusy,
     * PidTagScheduleInfoMonthsMerged, PidTagScheduleInfoMonthsTentative} specify multiple values
     * by concatenating the base tags with all different property types, effectively creating
     * tag numbers from 0x6700 to 0x67FF.
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_AWAY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26709, 4099);

	/**
     * Months for which there is busy data.
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_BUSY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26707, 4099);

	/**
     * Earliest month for which there is schedule data
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_MERGED
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26703, 4099);

	/**
     * Month for which there is tentative busy data
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_TENTATIVE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26705, 4099);

	/**
     * PidTagScheduleInfoResourceType property is set on the message store object
     * and on every message representing a schedulable resource.
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_RESOURCE_TYPE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26689, 3);

	/**
     * Entry ID in the Ipm.Appointment message of the scheduling data of
     * another user
     */
    public final static PidTagPropertyDescriptor SCHEDULE_PLUS_FREE_BUSY_ENTRY_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26146, 258);

	/**
     * Instructs an Exchange client to run a script when a message is opened.
     */
    public final static PidTagPropertyDescriptor SCRIPT_DATA
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0004, 258);

	/**
     * A stream of bytes that defines a search folder.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_DEFINITION
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0x6845, 258);

	/**
     * Extended flags that are used by a client that uses the Search API
     * to support EFP (the API that a Windows Management Instrumentation (WMI) provider
     * can implement to enable a third party to provide additional functionality, such
     * as file indexing, in Microsoft Outlook Search Folders.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_EFP_FLAGS
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26696, 3);

	/**
     * The date on which a search folder will no longer appear in the folder hierarchy.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_EXPIRATION
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26682, 3);

	/**
     * The unique identifier of a persistent search folder.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26690, 258);

	/**
     * The date on which the search folder was last accessed.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_LAST_USED
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26676, 3);

	/**
     * A stream of bytes that defines search folder update characteristics.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_RECREATE_INFO
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26692, 258);

	/**
     * A four-byte bitmask that specifies search folder behavior.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_STORAGE_TYPE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26694, 3);

	/**
     * A tag that identifies a search folder.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_TAG
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26695, 3);

	/**
     * The identifier of a search folder template to use to construct the new search.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_TEMPLATE_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        26689, 3);

	/**
     * The key used to determine if a contact is already in the global address list.
     * Retained for backward compatibility only.
     */
    public final static PidTagPropertyDescriptor SEARCH_KEY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        12299, 258);

	/**
     * An XML description of an item's access control list.
     */
    public final static PidTagPropertyDescriptor SECURITY_DESCRIPTOR_AS_XML
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0xE6A, 31);

	/**
     * preferences of the user to see shared folders or folders that they own in their folder hierarchy
     */
    public final static PidTagPropertyDescriptor SELECTABLE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3609, 11);

	/**
     * The email address type of the sender.
     */
    public final static PidTagPropertyDescriptor SENDER_ADDRESS_TYPE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0xC1E, 31);

	/**
     * The email address of the sender.
     */
    public final static PidTagPropertyDescriptor SENDER_EMAIL_ADDRESS
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0xC1F, 31);

	/**
     * The entry ID of the sender.
     */
    public final static PidTagPropertyDescriptor SENDER_ENTRY_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0xC19, 258);

	/**
     * Whether the sender's identity has been established. A property value of 1 indicates
     * that Exchange verified the identity of the sender. A value of 2 indicates that
     * the identity of the sender cannot be established.
     */
    public final static PidTagPropertyDescriptor SENDER_ID_STATUS
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        0x4079, 3);


	// Static property descriptor constants for Outlook rule, schedule and rules-stream properties.
	public static final PidTagPropertyDescriptor RULE_FOLDER_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6651,0x102);

	public static final PidTagPropertyDescriptor RULE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6674,0x14);

	public static final PidTagPropertyDescriptor RULE_IDS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6675,0x102);

	public static final PidTagPropertyDescriptor RULE_LEVEL = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6683,0x3);

	public static final PidTagPropertyDescriptor RULE_MESSAGE_LEVEL = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x65ed,0x3);

	public static final PidTagPropertyDescriptor RULE_MESSAGE_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),null,0x65ec,0x1f);

	public static final PidTagPropertyDescriptor RULE_MESSAGE_PROVIDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),null,0x65eb,0x1f);

	public static final PidTagPropertyDescriptor RULE_MESSAGE_PROVIDER_DATA = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x65ee,0x102);

	public static final PidTagPropertyDescriptor RULE_MESSAGE_SEQUENCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x65f3,0x3);

	public static final PidTagPropertyDescriptor RULE_MESSAGE_STATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x65e9,0x3);

	public static final PidTagPropertyDescriptor RULE_MESSAGE_USER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x65ea,0x3);

	public static final PidTagPropertyDescriptor RULE_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6682,0x1f);

	public static final PidTagPropertyDescriptor RULE_PROVIDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6681,0x1f);

	public static final PidTagPropertyDescriptor RULE_PROVIDER_DATA = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6684,0x102);

	public static final PidTagPropertyDescriptor RULE_SEQUENCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6676,0x3);

	public static final PidTagPropertyDescriptor RULE_STATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6677,0x3);

	public static final PidTagPropertyDescriptor RULE_USER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6678,0x3);

	public static final PidTagPropertyDescriptor RW_RULES_STREAM = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6802,0x102);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_APPOINTMENT_TOMBSTONE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x686a,0x102);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_AUTO_ACCEPT_APPOINTMENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x686d,0xb);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_ENTRY_IDS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6845,0x1102);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_NAMES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6844,0x101f);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_NAMES_W = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x684a,0x101f);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATOR_WANTS_COPY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6842,0xb);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATOR_WANTS_INFO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x684b,0xb);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DISALLOW_OVERLAPPING_APPTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x686f,0xb);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DISALLOW_RECURRING_APPTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x686e,0xb);

	public static final PidTagPropertyDescriptor SCHEDULE_INFO_DONT_MAIL_DELEGATES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""),0x6843,0xb);


	// Static property descriptors for reply, report, retention, roaming and rule properties.
	public static final PidTagPropertyDescriptor REPLY_RECIPIENT_ENTRIES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 79, 0x0102);

	public static final PidTagPropertyDescriptor REPLY_RECIPIENT_NAMES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 80, 0x001F);

	public static final PidTagPropertyDescriptor REPLY_REQUESTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3095, 0x000B);

	public static final PidTagPropertyDescriptor REPLY_TEMPLATE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26050, 0x0102);

	public static final PidTagPropertyDescriptor REPLY_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 48, 0x0040);

	public static final PidTagPropertyDescriptor REPORT_DISPOSITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 128, 0x001F);

	public static final PidTagPropertyDescriptor REPORT_DISPOSITION_MODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 129, 0x001F);

	public static final PidTagPropertyDescriptor REPORT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 69, 0x0102);

	public static final PidTagPropertyDescriptor REPORTING_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26656, 0x001F);

	public static final PidTagPropertyDescriptor REPORT_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 58, 0x001F);

	public static final PidTagPropertyDescriptor REPORT_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 84, 0x0102);

	public static final PidTagPropertyDescriptor REPORT_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 49, 0x0102);

	public static final PidTagPropertyDescriptor REPORT_TEXT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4097, 0x001F);

	public static final PidTagPropertyDescriptor REPORT_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 50, 0x0040);

	public static final PidTagPropertyDescriptor RESOLVE_METHOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 16359, 0x0003);

	public static final PidTagPropertyDescriptor RESPONSE_REQUESTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 99, 0x000B);

	public static final PidTagPropertyDescriptor RESPONSIBILITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3599, 0x000B);

	public static final PidTagPropertyDescriptor RETENTION_DATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12316, 0x0040);

	public static final PidTagPropertyDescriptor RETENTION_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12317, 0x0003);

	public static final PidTagPropertyDescriptor RETENTION_PERIOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12314, 0x0003);

	public static final PidTagPropertyDescriptor RIGHTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26169, 0x0003);

	public static final PidTagPropertyDescriptor ROAMING_DATATYPES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31750, 0x0003);

	public static final PidTagPropertyDescriptor ROAMING_DICTIONARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31751, 0x0102);

	public static final PidTagPropertyDescriptor ROAMING_XML_STREAM = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31752, 0x0102);

	public static final PidTagPropertyDescriptor ROWID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12288, 0x0003);

	public static final PidTagPropertyDescriptor ROW_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4085, 0x0003);

	public static final PidTagPropertyDescriptor RTF_COMPRESSED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4105, 0x0102);

	public static final PidTagPropertyDescriptor RTF_IN_SYNC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3615, 0x000B);

	public static final PidTagPropertyDescriptor RULE_ACTION_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26192, 0x0003);

	public static final PidTagPropertyDescriptor RULE_ACTIONS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26240, 0x00FE);

	public static final PidTagPropertyDescriptor RULE_ACTION_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26185, 0x0003);

	public static final PidTagPropertyDescriptor RULE_CONDITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26233, 0x00FD);

	public static final PidTagPropertyDescriptor RULE_ERROR = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26184, 0x0003);


	public static final PidTagPropertyDescriptor RECEIVED_BY_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0076, 31);

	/**
	 * Contains the address book entry ID of the user who received the message.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x003F, 258);

	/**
	 * Provides the name of the user specified in the To or Cc line of the message. 
	 * The format of this property is specific to the messaging system that received the message.
	 * 
	 * The receiving user might be a proxy recipient of the After Distribution user who delivers or forwards
	 * the actual message on the receiving user's behalf, which is tracked by PidTagReceivedRepresentingXxx properties; 
	 * if so, the PidTagReceivedByXxx properties represent the user who actually received the message, 
	 * and the PidTagReceivedRepresentingXxx properties represent the proxy and not the actual receiving user.
	 * <p>
	 * If a user has configured their account to forward all mail they receive to another account, 
	 * the PidTagReceivedByXxx properties represent the personal account that received the message,
	 * and the PidTagReceivedRepresentingXxx properties represent the account to which the message was forwarded.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0040, 31);

	/**
	 * Provides a binary value for the PidTagReceivedByEntryId property. 
	 * This is the hexadecimal representation of the {@link com.aspose.email.KnownPropertyList#RECEIVED_BY_ENTRY_ID} property 
	 * from the Before Distribution version of the message.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0051, 258);

	/**
	 * Provides the value from the PR EMAIL ADDRESS property, if one exists, in 
	 * the address book entry that corresponds to the PidTagReceivedByEntryId property.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_BY_SMTP_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x5d07, 31);

	/**
	 * Contains the address type of the user who actually received the message. 
	 * For example, "SMTP" might represent an Internet e-mail address.
	 * <p>
	 * If a user has instructed their e-mail server to forward incoming messages to 
	 * a different address, the PidTagReceivedByXxx and PidTagReceivedByEmailAddress
	 * properties represent the personal account that received the message, and 
	 * this property represents the account to which the message was forwarded.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0077, 31);

	/**
	 * Contains the email address of the user who actually received the message.
	 * <p>
	 * If a user has instructed their e-mail server to forward incoming messages to 
	 * a different address, the PidTagReceivedByXxx and PidTagReceivedByEmailAddress
	 * properties represent the personal account that received the message, and 
	 * this property represents the account to which the message was forwarded.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0078, 31);

	/**
	 * Contains the address book entry ID of the user represented by the receiving user.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0043, 258);

	/**
	 * Contains the user's display name. This property is normally the Exchange user's full 
	 * name, not the email address of the proxy.
	 * <p>
	 * If this property is set, it is displayed in the Electronic Message Status dialog 
	 * box, replacing the string "The item originated from you" in the From field 
	 * ("you" being the person synching from the server).
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0044, 31);

	/**
	 * Contains the PidTagReceivedRepresentingXxx properties from the Before Distribution version
	 * of the message.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0052, 258);

	/**
	 * Contains the SMTP address of the user represented by the receiving user.
	 */
	public static final PidTagPropertyDescriptor RECEIVED_REPRESENTING_SMTP_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x5d08, 31);

	/**
	 * Contains the display name for the recipient.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ff6, 31);

	/**
	 * Contains the binary value for the PidTagEntryId property.
	 * <p>
	 * For Address Book recipients, this property uniquely identifies this recipient in the Address
	 * Book container of the resource. When the recipient row is submitted to the resource, if this
	 * property is set to an identifier of a different resource, the resource might not be able
	 * to resolve the identifier to determine the address, resulting in an "unknown or invalid"
	 * display name in the recipient list.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ff7, 258);

	/**
	 * Contains the status and type of recipient for the message.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ffd, 3);

	/**
	 * Contains the order of the recipient. The value is zero if the order is irrelevant.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_ORDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fdf, 3);

	/**
	 * Specifies whether the recipient has proposed a new date/time for the appointment or meeting.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fe1, 11);

	/**
	 * Contains the proposed meeting end time as a FILETIME structure.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_END_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fe4, 64);

	/**
	 * Contains the proposed meeting start time as a FILETIME structure.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_PROPOSED_START_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fe3, 64);

	/**
	 * Specifies whether the meeting attendee can forward a meeting request. This property is populated by
	 * the protocol server of the store based on the values of the PidTagResponseRequested property on
	 * the meeting request and PidTagRecipientFlags property contained in the recipient row.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_REASSIGNMENT_PROHIBITED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x002B, 11);

	/**
	 * Contains the tracking status of the recipient.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5fff, 3);

	/**
	 * Contains the time that the tracking status of the recipient was last updated.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_TRACK_STATUS_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x5ffb, 64);

	/**
	 * Contains the type of recipient for the message.
	 */
	public static final PidTagPropertyDescriptor RECIPIENT_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0c15, 3);

	/**
	 * Uniquely identifies, within a message store, recipient objects such as local distribution
	 * lists. Recipient objects that correspond to entries in the Address Book container do not have
	 * a PidTagRecordKey property; instead, the PidTagEntryId property can be used to uniquely
	 * identify that entry.
	 * <p>
	 * For one-off recipients, a resource might set the value of the property in any manner that the
	 * resource will accept.
	 * </p>
	 * <p>
	 * This property is usually implemented as a binary data type; however, before modifying the
	 * property, call HrGetOneProp to determine the property type.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor RECORD_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0FF9, 258);

	/**
	 * Contains the display name of the permanent entry-ID of the recipient who referred/forwarded the message.
	 * <p>
	 * If X is a recipient who forwarded copies of the message to Y and Z, and Y re-forwarded copies
	 * of the message to Z, the properties of the copies Z received from X are as follows:
	 * PR_RECEIVED_BY_ENTRYID, PR_RECEIVED_BY_NAME, and PR_RECEIVED_BY_EMAIL_ADDRESS represent X,
	 * PidTagReceivedByXxx properties represent Y, and PidTagReceivedRepresentingXxx properties represent the
	 * end user X is representing.
	 * </p>
	 */
	public static final PidTagPropertyDescriptor REFERRED_BY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A47, 31);

	/**
	 * Contains the entry ID of the online reminders.
	 */
	public static final PidTagPropertyDescriptor REMINDERS_ONLINE_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x36D5, 258);

	/**
	 * Contains the identity of the message transfer agent (MTA) for a message received 
	 * from a foreign/remote system.
	 */
	public static final PidTagPropertyDescriptor REMOTE_MESSAGE_TRANSFER_AGENT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0C21, 31);

	/**
	 * A value that indicates the position, relative to the beginning of the body and
	 * measured in units of one-twentieth of a printer point, where the attachment object
	 * is rendered.
	 */
	public static final PidTagPropertyDescriptor RENDERING_POSITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x370B, 3);


	/** 
     Property Tag: PidTagOutOfOfficeState
     Property ID: 0x661D
    */
    public static final PidTagPropertyDescriptor OUT_OF_OFFICE_STATE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x661D,
            11);

	/** 
     Property Tag: PidTagOwnerAppointmentId
     Property ID: 0x0062
    */
    public static final PidTagPropertyDescriptor OWNER_APPOINTMENT_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0062,
            3);

	/** 
     Property Tag: PidTagPagerTelephoneNumber
     Property ID: 0x3a21
    */
    public static final PidTagPropertyDescriptor PAGER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3a21,
            31);

	/** 
     Property Tag: PidTagParentEntryId
     Property ID: 0x0E09
    */
    public static final PidTagPropertyDescriptor PARENT_ENTRY_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0E09,
            258);

	/** 
     Property Tag: PidTagParentFolderId
     Property ID: 0x6749
    */
    public static final PidTagPropertyDescriptor PARENT_FOLDER_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x6749,
            20);

	/** 
     Property Tag: PidTagParentKey
     Property ID: 0x0025
    */
    public static final PidTagPropertyDescriptor PARENT_KEY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0025,
            258);

	/** 
     Property Tag: PidTagParentSourceKey
     Property ID: 0x65E1
    */
    public static final PidTagPropertyDescriptor PARENT_SOURCE_KEY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x65E1,
            258);

	/** 
     Property Tag: PidTagPersonalHomePage
     Property ID: 0x3A50
    */
    public static final PidTagPropertyDescriptor PERSONAL_HOME_PAGE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A50,
            31);

	/** 
     Property Tag: PidTagPolicyTag
     Property ID: 0x3019
    */
    public static final PidTagPropertyDescriptor POLICY_TAG = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3019,
            258);

	/** 
     Property Tag: PidTagPostalAddress
     Property ID: 0x3A15
    */
    public static final PidTagPropertyDescriptor POSTAL_ADDRESS = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A15,
            31);

	/** 
     Property Tag: PidTagPostalCode
     Property ID: 0x3A2A
    */
    public static final PidTagPropertyDescriptor POSTAL_CODE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A2A,
            31);

	/** 
     Property Tag: PidTagPostOfficeBox
     Property ID: 0x3A2B
    */
    public static final PidTagPropertyDescriptor POST_OFFICE_BOX = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A2B,
            31);

	/** 
     Property Tag: PidTagPredecessorChangeList
     Property ID: 0x65E3
    */
    public static final PidTagPropertyDescriptor PREDECESSOR_CHANGE_LIST = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x65E3,
            258);

	/** 
     Property Tag: PidTagPrimaryFaxNumber
     Property ID: 0x3A23
    */
    public static final PidTagPropertyDescriptor PRIMARY_FAX_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A23,
            31);

	/** 
     Property Tag: PidTagPrimarySendAccount
     Property ID: 0x0E28
    */
    public static final PidTagPropertyDescriptor PRIMARY_SEND_ACCOUNT = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0E28,
            31);

	/** 
     Property Tag: PidTagPrimaryTelephoneNumber
     Property ID: 0x3A1A
    */
    public static final PidTagPropertyDescriptor PRIMARY_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A1A,
            31);

	/** 
     Property Tag: PidTagPriority
     Property ID: 0x0026
    */
    public static final PidTagPropertyDescriptor PRIORITY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0026,
            3);

	/** 
     Property Tag: PidTagProcessed
     Property ID: 0x7d01
    */
    public static final PidTagPropertyDescriptor PROCESSED = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x7d01,
            11);

	/** 
     Property Tag: PidTagProfession
     Property ID: 0x3A46
    */
    public static final PidTagPropertyDescriptor PROFESSION = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A46,
            31);

	/** 
     Property Tag: PidTagProhibitReceiveQuota
     Property ID: 0x666A
    */
    public static final PidTagPropertyDescriptor PROHIBIT_RECEIVE_QUOTA = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x666A,
            3);

	/** 
     Property Tag: PidTagProhibitSendQuota
     Property ID: 0x666E
    */
    public static final PidTagPropertyDescriptor PROHIBIT_SEND_QUOTA = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x666E,
            3);

	/** 
     Property Tag: PidTagPurportedSenderDomain
     Property ID: 0x4083
    */
    public static final PidTagPropertyDescriptor PURPORTED_SENDER_DOMAIN = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x4083,
            31);

	/** 
     Property Tag: PidTagRadioTelephoneNumber
     Property ID: 0x3A1D
    */
    public static final PidTagPropertyDescriptor RADIO_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A1D,
            31);

	/** 
     Property Tag: PidTagRead
     Property ID: 0x0E69
    */
    public static final PidTagPropertyDescriptor READ = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0E69,
            11);

	/** 
     Property Tag: PidTagReadReceiptAddressType
     Property ID: 0x4029
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_ADDRESS_TYPE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x4029,
            31);

	/** 
     Property Tag: PidTagReadReceiptEmailAddress
     Property ID: 0x402A
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_EMAIL_ADDRESS = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x402A,
            31);

	/** 
     Property Tag: PidTagReadReceiptEntryId
     Property ID: 0x0046
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_ENTRY_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0046,
            258);

	/** 
     Property Tag: PidTagReadReceiptName
     Property ID: 0x402B
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_NAME = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x402B,
            31);

	/** 
     Property Tag: PidTagReadReceiptRequested
     Property ID: 0x0029
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_REQUESTED = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0029,
            11);

	/** 
     Property Tag: PidTagReadReceiptSearchKey
     Property ID: 0x0053
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_SEARCH_KEY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0053,
            258);

	/** 
     Property Tag: PidTagReadReceiptSmtpAddress
     Property ID: 0x5D05
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_SMTP_ADDRESS = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x5D05,
            31);

	/** 
     Property Tag: PidTagReceiptTime
     Property ID: 0x002A
    */
    public static final PidTagPropertyDescriptor RECEIPT_TIME = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x002A,
            64);

	/** 
     Property Tag: PidTagReceivedByAddressType
     Property ID: 0x0075
    */
    public static final PidTagPropertyDescriptor RECEIVED_BY_ADDRESS_TYPE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0075,
            31);


	// This class contains predefined constants of property descriptors for standard properties of
	// Outlook messages. Every property descriptor holds a property name and its identifier value.
	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_ADDRESS_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0066, 31);

	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0067, 31);

	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x005B, 258);

	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x005A, 31);

	public static final PidTagPropertyDescriptor ORIGINAL_SENDER_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x005C, 258);

	public static final PidTagPropertyDescriptor ORIGINAL_SENSITIVITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x002E, 3);

	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0068, 31);

	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0069, 31);

	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x005E, 258);

	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x005D, 31);

	public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x005F, 258);

	public static final PidTagPropertyDescriptor ORIGINAL_SUBJECT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0049, 31);

	public static final PidTagPropertyDescriptor ORIGINAL_SUBMIT_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x004E, 64);

	public static final PidTagPropertyDescriptor ORIGINATOR_DELIVERY_REPORT_REQUESTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0023, 11);

	public static final PidTagPropertyDescriptor ORIGINATOR_NON_DELIVERY_REPORT_REQUESTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x0C08, 11);

	public static final PidTagPropertyDescriptor OSC_SYNC_ENABLED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x7C24, 11);

	public static final PidTagPropertyDescriptor OTHER_ADDRESS_CITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3A5F, 31);

	public static final PidTagPropertyDescriptor OTHER_ADDRESS_COUNTRY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3A60, 31);

	public static final PidTagPropertyDescriptor OTHER_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3A61, 31);

	public static final PidTagPropertyDescriptor OTHER_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3A64, 31);

	public static final PidTagPropertyDescriptor OTHER_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3A62, 31);

	public static final PidTagPropertyDescriptor OTHER_ADDRESS_STREET = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3A63, 31);

	public static final PidTagPropertyDescriptor OTHER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),
        0x3A1F, 31);


	public final static PidTagPropertyDescriptor MOBILE_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14876, 31);

	public final static PidTagPropertyDescriptor NATIVE_BODY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4118, 3);

	public final static PidTagPropertyDescriptor NEXT_SEND_ACCT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3625, 31);

	public final static PidTagPropertyDescriptor NICKNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14927, 31);

	public final static PidTagPropertyDescriptor NON_DELIVERY_REPORT_DIAG_CODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3077, 3);

	public final static PidTagPropertyDescriptor NON_DELIVERY_REPORT_REASON_CODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3076, 3);

	public final static PidTagPropertyDescriptor NON_DELIVERY_REPORT_STATUS_CODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3104, 3);

	public final static PidTagPropertyDescriptor NON_RECEIPT_NOTIFICATION_REQUESTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3078, 11);

	public final static PidTagPropertyDescriptor NORMALIZED_SUBJECT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3613, 31);

	public final static PidTagPropertyDescriptor OBJECT_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4094, 3);

	public final static PidTagPropertyDescriptor OFFICE_LOCATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14873, 31);

	public final static PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_CONTAINER_GUID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26626, 30);

	public final static PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26628, 30);

	public final static PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_MESSAGE_CLASS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26627, 3);

	public final static PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26624, 31);

	public final static PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_SEQUENCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26625, 3);

	public final static PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_TRUNCATED_PROPERTIES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26629, 4099);

	public final static PidTagPropertyDescriptor ORDINAL_MOST = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14050, 3);

	public final static PidTagPropertyDescriptor ORGANIZATIONAL_ID_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14864, 31);

	public final static PidTagPropertyDescriptor ORIGINAL_AUTHOR_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 76, 258);

	public final static PidTagPropertyDescriptor ORIGINAL_AUTHOR_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 77, 31);

	public final static PidTagPropertyDescriptor ORIGINAL_DELIVERY_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 85, 64);

	public final static PidTagPropertyDescriptor ORIGINAL_DISPLAY_BCC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 114, 31);

	public final static PidTagPropertyDescriptor ORIGINAL_DISPLAY_CC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 115, 31);

	public final static PidTagPropertyDescriptor ORIGINAL_DISPLAY_TO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 116, 31);

	public final static PidTagPropertyDescriptor ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14866, 258);

	public final static PidTagPropertyDescriptor ORIGINAL_MESSAGE_CLASS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 75, 31);

	public final static PidTagPropertyDescriptor ORIGINAL_MESSAGE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 4166, 31);


	/// <summary>
	/// Subscription URIs.
	/// <para>Property tag: 0x1045. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LIST_UNSUBSCRIBE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x1045, 31);

	/// <summary>
	/// The local time that an item was committed to the folder.
	/// <para>Property tag: 0x6709. Property types: (PT_SYSTIME).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6709, 64);

	/// <summary>
	/// The maximum value of the PidTagLocalCommitTime property of the items in the folder.
	/// <para>Property tag: 0x670A. Property types: (PT_SYSTIME).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCAL_COMMIT_TIME_MAX = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x670A, 64);

	/// <summary>
	/// Locale ID.
	/// <para>Property tag: 0x66A1. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCALE_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x66A1, 3);

	/// <summary>
	/// Specifies the locality name associated with the store owner or the mailbox owner.
	/// <para>Property tag: 0x3A27. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor LOCALITY = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A27, 31);

	/// <summary>
	/// Calendar location of message.
	/// <para>Property tag: 0x3A0D. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor TAG_LOCATION = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A0D, 31);

	/// <summary>
	/// The entry ID of the store owner or the mailbox owner.
	/// <para>Property tag: 0x661B. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAILBOX_OWNER_ENTRY_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x661B, 258);

	/// <summary>
	/// The display name of the store owner or the mailbox owner.
	/// <para>Property tag: 0x661C. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAILBOX_OWNER_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x661C, 31);

	/// <summary>
	/// Manager's name.
	/// <para>Property tag: 0x3A4E. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MANAGER_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A4E, 31);

	/// <summary>
	/// This property is used to keep track of the domains that have translated address book information, whether it is synchronized or not.
	/// <para>Property tag: 0x0FF8. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAPPING_SIGNATURE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0FF8, 258);

	/// <summary>
	/// The maximum permissible size of an item.
	/// <para>Property tag: 0x666D. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MAXIMUM_SUBMIT_MESSAGE_SIZE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x666D, 3);

	/// <summary>
	/// ID of the permission recipient.
	/// <para>Property tag: 0x6671. Property types: (PT_I8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MEMBER_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6671, 20);

	/// <summary>
	/// Name of the permission recipient.
	/// <para>Property tag: 0x6672. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MEMBER_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6672, 31);

	/// <summary>
	/// Permissions mask value.
	/// <para>Property tag: 0x6673. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MEMBER_RIGHTS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x6673, 3);

	/// <summary>
	/// A list of virtual tables for each of the item's attachments.
	/// <para>Property tag: 0x0E13. Property types: (PT_OBJECT).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_ATTACHMENTS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E13, 13);

	/// <summary>
	/// True if the item is sent to a distribution list (DL) that includes the recipient of the mail message.
	/// <para>Property tag: 0x0058. Property types: (PT_BOOLEAN).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_CC_ME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0058, 11);

	/// <summary>
	/// The message object's MAPI message class.
	/// <para>Property tag: 0x001A. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_CLASS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x001A, 31);

	/// <summary>
	/// The message object's code page.
	/// <para>Property tag: 0x3FFD. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_CODEPAGE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FFD, 3);

	/// <summary>
	/// The message delivery time.
	/// <para>Property tag: 0x0E06. Property types: (PT_SYSTIME).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_DELIVERY_TIME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E06, 64);

	/// <summary>
	/// The preferred editor format of the message store object.
	/// <para>Property tag: 0x5909. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_EDITOR_FORMAT = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x5909, 3);

	/// <summary>
	/// A bitmask of flags that indicate the status of the item.
	/// <para>Property tag: 0x0E07. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_FLAGS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E07, 3);

	/// <summary>
	/// The common name of the message handling system.
	/// <para>Property tag: 0x3A0F. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_HANDLING_SYSTEM_COMMON_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A0F, 31);

	/// <summary>
	/// The locale of a MAPI property, if any, for the message store object.
	/// <para>Property tag: 0x3FF1. Property types: (PT_I4, PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_LOCALE_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF1, 3);

	/// <summary>
	/// True if the item is sent directly to the recipient of the mail message (as opposed to a DL that includes the recipient). This property is false for all other item types.
	/// <para>Property tag: 0x0059. Property types: (PT_BOOLEAN).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_RECIPIENT_ME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0059, 11);

	/// <summary>
	/// A list of virtual tables for each of the message recipients.
	/// <para>Property tag: 0x0E12. Property types: (PT_OBJECT).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_RECIPIENTS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E12, 13);

	/// <summary>
	/// The size of a message store object, in bytes.
	/// <para>Property tag: 0x0E08. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_SIZE = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E08, 3);

	/// <summary>
	/// The size of a message store object, in bytes.
	/// <para>Property tag: 0x0E08. Property types: (PT_I8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_SIZE_EXTENDED = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E08, 20);

	/// <summary>
	/// The message object status.
	/// <para>Property tag: 0x0E17. Property types: (PT_LONG).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_STATUS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0E17, 3);

	/// <summary>
	/// The submitted message's submission ID.
	/// <para>Property tag: 0x0047. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_SUBMISSION_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0047, 258);

	/// <summary>
	/// User is listed directly in the To recipient list of an item.
	/// <para>Property tag: 0x0057. Property types: (PT_BOOLEAN).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MESSAGE_TO_ME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x0057, 11);

	/// <summary>
	/// A unique identifier of the message.
	/// <para>Property tag: 0x674A. Property types: (PT_I8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x674A, 20);

	/// <summary>
	/// The middle name of the contact associated with the message object.
	/// <para>Property tag: 0x3A44. Property types: (PT_UNICODE, PT_STRING8).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MIDDLE_NAME = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A44, 31);

	/// <summary>
	/// A skeletal MIME structure for this MIME object tree.
	/// <para>Property tag: 0x64F0. Property types: (PT_BINARY).</para>
	/// </summary>
	public static final PidTagPropertyDescriptor MIME_SKELETON = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x64F0, 258);


	public static final PidTagPropertyDescriptor INITIAL_DETAILS_PANE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16136, 3);

	public static final PidTagPropertyDescriptor INITIALS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14858, 31);

	public static final PidTagPropertyDescriptor IN_REPLY_TO_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4162, 31);

	public static final PidTagPropertyDescriptor INSTANCE_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4086, 258);

	public static final PidTagPropertyDescriptor INSTANCE_NUM = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26446, 3);

	public static final PidTagPropertyDescriptor INST_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26445, 20);

	public static final PidTagPropertyDescriptor INTERNET_CODEPAGE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16350, 3);

	public static final PidTagPropertyDescriptor INTERNET_MAIL_OVERRIDE_FORMAT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            22786, 3);

	public static final PidTagPropertyDescriptor INTERNET_MESSAGE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4149, 31);

	public static final PidTagPropertyDescriptor INTERNET_REFERENCES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4153, 31);

	public static final PidTagPropertyDescriptor IPM_APPOINTMENT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14032, 258);

	public static final PidTagPropertyDescriptor IPM_CONTACT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14033, 258);

	public static final PidTagPropertyDescriptor IPM_DRAFTS_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14039, 258);

	public static final PidTagPropertyDescriptor IPM_JOURNAL_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14034, 258);

	public static final PidTagPropertyDescriptor IPM_NOTE_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14035, 258);

	public static final PidTagPropertyDescriptor IPM_TASK_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14036, 258);

	public static final PidTagPropertyDescriptor ISDN_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14893, 31);

	public static final PidTagPropertyDescriptor JUNK_ADD_RECIPIENTS_TO_SAFE_SENDERS_LIST = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24835, 3);

	public static final PidTagPropertyDescriptor JUNK_INCLUDE_CONTACTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24832, 3);

	public static final PidTagPropertyDescriptor JUNK_PERMANENTLY_DELETE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24834, 3);

	public static final PidTagPropertyDescriptor JUNK_PHISHING_ENABLE_LINKS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24839, 11);

	public static final PidTagPropertyDescriptor JUNK_THRESHOLD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24833, 3);

	public static final PidTagPropertyDescriptor KEYWORD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14859, 31);

	public static final PidTagPropertyDescriptor LANGUAGE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            14860, 31);

	public static final PidTagPropertyDescriptor LAST_MODIFICATION_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            12296, 64);

	public static final PidTagPropertyDescriptor LAST_MODIFIER_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16379, 258);

	public static final PidTagPropertyDescriptor LAST_MODIFIER_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            16378, 31);

	public static final PidTagPropertyDescriptor LAST_VERB_EXECUTED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4225, 3);

	public static final PidTagPropertyDescriptor LAST_VERB_EXECUTION_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4226, 64);

	public static final PidTagPropertyDescriptor LIST_HELP = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4163, 31);

	public static final PidTagPropertyDescriptor LIST_SUBSCRIBE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4164, 31);


	/**
     * <p>Specifies the start of free/busy information that will be published.</p>
     */
    public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_START = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6847, 3);

	/**
     * <p>Contains a timestamp of the point in time when the cached free/busy information was last updated.</p>
     */
    public static final PidTagPropertyDescriptor FREE_BUSY_RANGE_TIMESTAMP = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6868, 64);

	/**
     * <p>Contains the FTP address attached to an object.</p>
     */
    public static final PidTagPropertyDescriptor FTP_SITE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A4C, 31);

	/**
     * <p>Specifies whether a gateway needs to refresh the addresses of users received from foreign systems.</p>
     */
    public static final PidTagPropertyDescriptor GATEWAY_NEEDS_TO_REFRESH = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6846, 11);

	/**
     * <p>Specifies the gender of the user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor GENDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A4D, 2);

	/**
     * <p>Contains the "generation" part of a personal name, like "Jr.".</p>
     */
    public static final PidTagPropertyDescriptor GENERATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A05, 31);

	/**
     * <p>Contains the first name of a person.</p>
     */
    public static final PidTagPropertyDescriptor GIVEN_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A06, 31);

	/**
     * <p>Contains the government-issued identification number of the user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor GOVERNMENT_ID_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A07, 31);

	/**
     * <p>Specifies whether a message has a file or Object attached to it.</p>
     */
    public static final PidTagPropertyDescriptor HAS_ATTACHMENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e1b, 11);

	/**
     * <p>Specifies whether the receive folder contains Deferred Action messages.</p>
     */
    public static final PidTagPropertyDescriptor HAS_DEFERRED_ACTION_MESSAGES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FEA, 11);

	/**
     * <p>Specifies, if FALSE, that the folder or message does not contain any custom named properties. If TRUE or missing, the folder or message might contain custom named properties.</p>
     */
    public static final PidTagPropertyDescriptor HAS_NAMED_PROPERTIES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x664a, 11);

	public static final PidTagPropertyDescriptor HAS_RULES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x663A, 11);

	/**
     * <p>Specifies the hierarchy change number that is the count of changes to the folder hierarchy.</p>
     */
    public static final PidTagPropertyDescriptor HIERARCHY_CHANGE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x663e, 3);

	/**
     * <p>Specifies the time of the most recent change to the set of subfolders in this folder or the basic message properties in any of the subfolders.</p>
     */
    public static final PidTagPropertyDescriptor HIER_REV = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x4082, 64);

	/**
     * <p>Contains the text of the hobbies of the user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOBBIES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A43, 31);

	/**
     * <p>Contains the alternate home telephone number of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A2F, 31);

	/**
     * <p>Contains the alternate home telephone numbers of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_2_TELEPHONE_NUMBERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A2F, 4127);

	/**
     * <p>Contains the home residence city of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_CITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A59, 31);

	/**
     * <p>Contains the home residence country of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_COUNTRY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5A, 31);

	/**
     * <p>Contains the home residence postal code of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_POSTAL_CODE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5B, 31);

	/**
     * <p>Contains the post office box number of a user's home address.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_POST_OFFICE_BOX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5E, 31);

	/**
     * <p>Contains the home residence state or province of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_STATE_OR_PROVINCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5C, 31);

	/**
     * <p>Contains the home residence street of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_ADDRESS_STREET = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A5D, 31);

	/**
     * <p>Contains the home fax number of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_FAX_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A25, 31);

	/**
     * <p>Contains the home telephone number of a user attached to an address book entry.</p>
     */
    public static final PidTagPropertyDescriptor HOME_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A09, 31);

	public static final PidTagPropertyDescriptor TAG_HTML = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x1013, 258);

	public static final PidTagPropertyDescriptor I_CALENDAR_END_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x10C4, 64);

	public static final PidTagPropertyDescriptor I_CALENDAR_REMINDER_NEXT_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x10CA, 64);

	public static final PidTagPropertyDescriptor I_CALENDAR_START_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x10C3, 64);

	/**
     * <p>Specifies the icon number to display for this message.</p>
     */
    public static final PidTagPropertyDescriptor ICON_INDEX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x1080, 3);

	/**
     * <p>Specifies the importance of the message to the sender.</p>
     */
    public static final PidTagPropertyDescriptor IMPORTANCE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0017, 3);

	/**
     * <p>TRUE while the Calendar object has a conflict.</p>
     */
    public static final PidTagPropertyDescriptor IN_CONFLICT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x666C, 11);


	public static final PidTagPropertyDescriptor DISPLAY_CC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3587, 31);

	public static final PidTagPropertyDescriptor DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 12289, 31);

	public static final PidTagPropertyDescriptor DISPLAY_NAME_PREFIX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14917, 31);

	public static final PidTagPropertyDescriptor DISPLAY_TO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3588, 31);

	public static final PidTagPropertyDescriptor DISPLAY_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14592, 3);

	public static final PidTagPropertyDescriptor DISPLAY_TYPE_EX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14597, 3);

	public static final PidTagPropertyDescriptor EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 12291, 31);

	public static final PidTagPropertyDescriptor END_DATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 97, 64);

	public static final PidTagPropertyDescriptor ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4095, 258);

	public static final PidTagPropertyDescriptor EXCEPTION_END_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 32764, 64);

	public static final PidTagPropertyDescriptor TAG_EXCEPTION_REPLACE_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 32761, 64);

	public static final PidTagPropertyDescriptor EXCEPTION_START_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 32763, 64);

	public static final PidTagPropertyDescriptor EXCHANGE_NT_SECURITY_DESCRIPTOR = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 3716, 258);

	public static final PidTagPropertyDescriptor EXPIRY_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 16365, 3);

	public static final PidTagPropertyDescriptor EXPIRY_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 21, 64);

	public static final PidTagPropertyDescriptor EXPIRY_UNITS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 16366, 3);

	public static final PidTagPropertyDescriptor EXTENDED_FOLDER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14042, 258);

	public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_ACTIONS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3737, 258);

	public static final PidTagPropertyDescriptor EXTENDED_RULE_MESSAGE_CONDITION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3738, 258);

	public static final PidTagPropertyDescriptor EXTENDED_RULE_SIZE_LIMIT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 3739, 3);

	public static final PidTagPropertyDescriptor FAX_NUMBER_OF_PAGES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26628, 3);

	public static final PidTagPropertyDescriptor FLAG_COMPLETE_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4241, 64);

	public static final PidTagPropertyDescriptor FLAG_STATUS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4240, 3);

	public static final PidTagPropertyDescriptor FLAT_URL_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26382, 31);

	public static final PidTagPropertyDescriptor FOLDER_ASSOCIATED_CONTENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 13840, 13);

	public static final PidTagPropertyDescriptor FOLDER_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            null, 26440, 20);

	public static final PidTagPropertyDescriptor FOLDER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26280, 3);

	public static final PidTagPropertyDescriptor FOLDER_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 13825, 3);

	public static final PidTagPropertyDescriptor FOLLOWUP_ICON = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 4245, 3);

	public static final PidTagPropertyDescriptor FREE_BUSY_COUNT_MONTHS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26729, 3);

	public static final PidTagPropertyDescriptor FREE_BUSY_ENTRY_IDS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 14052, 4354);

	public static final PidTagPropertyDescriptor FREE_BUSY_MESSAGE_EMAIL_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26697, 31);

	public static final PidTagPropertyDescriptor FREE_BUSY_PUBLISH_END = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 26696, 3);


	public static final PidTagPropertyDescriptor CONTAINER_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3600, 0x0003);

	public static final PidTagPropertyDescriptor CONTAINER_HIERARCHY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x360e, 0x000d);

	public static final PidTagPropertyDescriptor CONTENT_COUNT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3602, 0x0003);

	public static final PidTagPropertyDescriptor CONTENT_FILTER_SPAM_CONFIDENCE_LEVEL = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x4076, 0x0003);

	public static final PidTagPropertyDescriptor CONTENT_UNREAD_COUNT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3603, 0x0003);

	public static final PidTagPropertyDescriptor CONVERSATION_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3013, 0x0102);

	public static final PidTagPropertyDescriptor CONVERSATION_INDEX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0071, 0x0102);

	public static final PidTagPropertyDescriptor CONVERSATION_INDEX_TRACKING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3016, 0x000b);

	public static final PidTagPropertyDescriptor CONVERSATION_TOPIC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0070, 0x001f);

	public static final PidTagPropertyDescriptor COUNTRY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3a26, 0x001f);

	public static final PidTagPropertyDescriptor CREATION_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3007, 0x0040);

	public static final PidTagPropertyDescriptor CREATOR_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3ff9, 0x0102);

	public static final PidTagPropertyDescriptor CREATOR_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3ff8, 0x001f);

	public static final PidTagPropertyDescriptor CUSTOMER_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3a4a, 0x001f);

	public static final PidTagPropertyDescriptor DAM_BACK_PATCHED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6647, 0x000b);

	public static final PidTagPropertyDescriptor DAM_ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6646, 0x0102);

	public static final PidTagPropertyDescriptor DEFAULT_POST_MESSAGE_CLASS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x36e5, 0x001f);

	public static final PidTagPropertyDescriptor DEFERRED_ACTION_MESSAGE_ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6741, 0x00fb);

	public static final PidTagPropertyDescriptor DEFERRED_DELIVERY_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x000f, 0x0040);

	public static final PidTagPropertyDescriptor DEFERRED_SEND_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3feb, 0x0003);

	public static final PidTagPropertyDescriptor DEFERRED_SEND_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3fef, 0x0040);

	public static final PidTagPropertyDescriptor DEFERRED_SEND_UNITS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3fec, 0x0003);

	public static final PidTagPropertyDescriptor DELEGATED_BY_RULE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3fe3, 0x000b);

	public static final PidTagPropertyDescriptor DELEGATE_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x686b, 0x1003);

	public static final PidTagPropertyDescriptor DELETE_AFTER_SUBMIT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e01, 0x000b);

	public static final PidTagPropertyDescriptor DELETED_COUNT_TOTAL = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x670b, 0x0003);

	public static final PidTagPropertyDescriptor DELETED_ON = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x668f, 0x0040);

	public static final PidTagPropertyDescriptor DELIVER_TIME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0010, 0x0040);

	public static final PidTagPropertyDescriptor DEPARTMENT_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3a18, 0x001f);

	public static final PidTagPropertyDescriptor DEPTH = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3005, 0x0003);

	public static final PidTagPropertyDescriptor DISPLAY_BCC = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0e02, 0x001f);


	/**
     * The <c>PidTagAttributeReadOnly</c> property is the read-only flag. This property is TRUE if the recipient can only open the message.
     */
    public static final PidTagPropertyDescriptor ATTRIBUTE_READ_ONLY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x10F6, 11);

	/**
     * The <c>PidTagAutoForwardComment</c> property is a string that contains the comment included in an automatically forwarded message.
     */
    public static final PidTagPropertyDescriptor AUTO_FORWARD_COMMENT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4, 31);

	/**
     * The <c>PidTagAutoForwarded</c> property is a Boolean property that indicates whether the message was automatically forwarded.
     * <remarks>See also <see cref="KnownPropertyList.MESSAGE_FLAGS"/>.</remarks>
    */
    public static final PidTagPropertyDescriptor AUTO_FORWARDED = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x0005, 11);

	/**
     * The <c>PidTagAutoResponseSuppress</c> property specifies which kinds of automatic responses are suppressed for the message.
    */
    public static final PidTagPropertyDescriptor AUTO_RESPONSE_SUPPRESS =  new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FDF, 3);

	/**
     * The <c>PidTagBirthday</c> property is the date and time of the contact's birthday.
     */

    public static final PidTagPropertyDescriptor BIRTHDAY = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A42, 64);

	/**
     * The <c>PidTagBlockStatus</c> property is a value indicating the block status of this recipient for blocked-sender filtering.
    */
    public static final PidTagPropertyDescriptor BLOCK_STATUS = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x1096, 3);

	/**
     * The <c>PidTagBody</c> contains the text of the message body.
     */

    public static final PidTagPropertyDescriptor BODY = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x1000, 31);

	/**
     * The <c>PidTagBodyContentId</c> property contains the content identifier of the message body.
     */

    public static final PidTagPropertyDescriptor BODY_CONTENT_ID =  new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x1015, 31);

	/**
     * The <c>PidTagBodyContentLocation</c> property contains the content location of the message body.
     */

    public static final PidTagPropertyDescriptor BODY_CONTENT_LOCATION = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x1014, 31);

	/**
     * A string containing the HTML body of the message.
     */

    public static final PidTagPropertyDescriptor BODY_HTML = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x1013, 31);

	/**
     * A additional business telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A1B, 31);

	/**
     * Gets additional business telephone numbers for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_2_TELEPHONE_NUMBERS = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A1B, 4127);

	/**
     * Gets a business fax number for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_FAX_NUMBER = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A24, 31);

	/**
     * Gets the business home page of the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_HOME_PAGE = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A51, 31);

	/**
     * The primary business telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor BUSINESS_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A08, 31);

	/**
     * The <c>PidTagCallbackTelephoneNumber</c> property is the primary callback telephone number of the contact.
     */
    public static final PidTagPropertyDescriptor CALLBACK_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A02, 31);

	/**
     * The <c>PidTagCallId</c> property is used to store an identifier for a call.
     */
    public static final PidTagPropertyDescriptor CALL_ID = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x6806, 31);

	/**
     * The <c>PidTagCarTelephoneNumber</c> property is the primary car telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor CAR_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A1E, 31);

	/**
     * The date and time that identifies the occurrence of an instance of a recurring meeting or task to which this object is an exception.
     */
    public static final PidTagPropertyDescriptor CDO_RECURRENCEID = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x10C5, 64);

	/**
     * The <c>PidTagChangeKey</c> property is an identifier for an instance of a server object to the level of specificity of a single attribute.
     */
    public static final PidTagPropertyDescriptor CHANGE_KEY = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x65E2, 258);

	/**
     * The <c>PidTagChangeNumber</c> property is the change number value for the message when it was most recently saved.
     */
    public static final PidTagPropertyDescriptor CHANGE_NUMBER = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x67A4, 20);

	/**
     * Get the names (if any) of the children of a contact.
     */
    public static final PidTagPropertyDescriptor CHILDRENS_NAMES = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A58, 4127);

	/**
     * The <c>PidTagClientActions</c> property provides the information needed to populate the definition of a personal rule.
    */
    public static final PidTagPropertyDescriptor CLIENT_ACTIONS = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x6645, 258);

	/**
     * The <c>PidTagClientSubmitTime</c> property is the date/time at which the client submitted the message.
     */
    public static final PidTagPropertyDescriptor CLIENT_SUBMIT_TIME = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0039, 64);

	/**
     * The <c>PidTagCodePageId</c> property is the code page used by the associated non-Unicode client for this property set.
    */
    public static final PidTagPropertyDescriptor CODE_PAGE_ID = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x66C3, 3);

	/**
     * The <c>PidTagComment</c> property is an arbitrary comment.
    */
    public static final PidTagPropertyDescriptor COMMENT = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3004, 31);

	/**
     * Gets a general company telephone number for the contact.
     */
    public static final PidTagPropertyDescriptor COMPANY_MAIN_TELEPHONE_NUMBER = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A57, 31);

	/**
     * Gets the company name of the contact.
     */
    public static final PidTagPropertyDescriptor COMPANY_NAME = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A16, 31);

	/**
     * The <c>PidTagComputerNetworkName</c> property is the computer network name of the contact.
     */
    public static final PidTagPropertyDescriptor COMPUTER_NETWORK_NAME = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3A49, 31);

	/**
     * The <c>PidTagConflictEntryId</c> property is the <see cref="KnownPropertyList.ENTRY_ID"/> structure of the conflicting message.
    */
    public static final PidTagPropertyDescriptor CONFLICT_ENTRY_ID = new PidTagPropertyDescriptor( ESearchOptions$MapiMessageParseException.decrypt(""),  ESearchOptions$MapiMessageParseException.decrypt(""), 0x3FF0, 258);

	public static final PidTagPropertyDescriptor CONTAINER_CLASS =  new PidTagPropertyDescriptor(  ESearchOptions$MapiMessageParseException.decrypt( "" ), ESearchOptions$MapiMessageParseException.decrypt( "" ), 0x3613, 31);

	public static final PidTagPropertyDescriptor CONTAINER_CONTENTS =  new PidTagPropertyDescriptor(  ESearchOptions$MapiMessageParseException.decrypt( "" ), ESearchOptions$MapiMessageParseException.decrypt( "" ), 0x360F, 13);


	public static final PidTagPropertyDescriptor ARCHIVE_PERIOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12318, 3);

	public static final PidTagPropertyDescriptor ARCHIVE_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12312, 258);

	public static final PidTagPropertyDescriptor ASSISTANT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14896, 31);

	public static final PidTagPropertyDescriptor ASSISTANT_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14894, 31);

	public static final PidTagPropertyDescriptor ASSOCIATED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26538, 11);

	public static final PidTagPropertyDescriptor ATTACH_ADDITIONAL_INFORMATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14095, 258);

	public static final PidTagPropertyDescriptor ATTACH_CONTENT_BASE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 14097, 31);

	public static final PidTagPropertyDescriptor ATTACH_CONTENT_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14098, 31);

	public static final PidTagPropertyDescriptor ATTACH_CONTENT_LOCATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14099, 31);

	public static final PidTagPropertyDescriptor ATTACH_DATA_BINARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14081, 258);

	public static final PidTagPropertyDescriptor ATTACH_DATA_OBJECT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14081, 13);

	public static final PidTagPropertyDescriptor ATTACH_ENCODING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14082, 258);

	public static final PidTagPropertyDescriptor ATTACH_EXTENSION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14083, 31);

	public static final PidTagPropertyDescriptor ATTACH_FILENAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14084, 31);

	public static final PidTagPropertyDescriptor ATTACH_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14100, 3);

	public static final PidTagPropertyDescriptor ATTACH_LONG_FILENAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14087, 31);

	public static final PidTagPropertyDescriptor ATTACH_LONG_PATHNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14093, 31);

	public static final PidTagPropertyDescriptor ATTACHMENT_CONTACT_PHOTO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32767, 11);

	public static final PidTagPropertyDescriptor ATTACHMENT_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32765, 3);

	public static final PidTagPropertyDescriptor ATTACHMENT_HIDDEN = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32766, 11);

	public static final PidTagPropertyDescriptor ATTACHMENT_LINK_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32762, 3);

	public static final PidTagPropertyDescriptor ATTACH_METHOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14085, 3);

	public static final PidTagPropertyDescriptor ATTACH_MIME_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14094, 31);

	public static final PidTagPropertyDescriptor ATTACH_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3617, 3);

	public static final PidTagPropertyDescriptor ATTACH_PATHNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14088, 31);

	public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_CLASS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14106, 31);

	public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_PROVIDER_GUID_STRING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14105, 31);

	public static final PidTagPropertyDescriptor ATTACH_RENDERING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14089, 258);

	public static final PidTagPropertyDescriptor ATTACH_SIZE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3616, 3);

	public static final PidTagPropertyDescriptor ATTACH_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14090, 258);

	public static final PidTagPropertyDescriptor ATTACH_TRANSPORT_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14092, 31);

	public static final PidTagPropertyDescriptor ATTRIBUTE_HIDDEN = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4340, 11);


	/// <summary>
	/// A 16 byte octet string containing a globally unique identifier (GUID) for an object that has an associated address object.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_OBJECT_GUID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C6D, 258);

	/// <summary>
	/// A globally unique identifier (GUID) for the root of the hierarchy that includes a user's address object.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_ORGANIZATIONAL_UNIT_ROOT_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8CA8, 31);

	/// <summary>
	/// The address of a primary owner for the distribution list.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x800C, 13);

	/// <summary>
	/// The back link to the owner of an address book object.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER_BACK_LINK = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8024, 13);

	/// <summary>
	/// The entry ID of the parent container of an address book object.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PARENT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0xFFFC, 258);

	/// <summary>
	/// The Office-defined phonetic company name for a contact.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_COMPANY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C91, 31);

	/// <summary>
	/// The Office-defined phonetic department name for a contact.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DEPARTMENT_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C90, 31);

	/// <summary>
	/// The Office-defined phonetic rendition of the display name.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C92, 31);

	/// <summary>
	/// The Office-defined phonetic given name for a contact.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_GIVEN_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C8E, 31);

	/// <summary>
	/// The Office-defined phonetic surname for a contact.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_SURNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C8F, 31);

	/// <summary>
	/// A multi-valued string that represents all of the possible addresses at which an address book object can receive email.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PROXY_ADDRESSES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x800F, 4127);

	/// <summary>
	/// Distinguished names for accounts that have delegate access to send as or receive as the distribution list.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_PUBLIC_DELEGATES = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8015, 13);

	/// <summary>
	/// Distinguished names for accounts that report to this account.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_REPORTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x800E, 13);

	/// <summary>
	/// The number of resources, or seats, that a room-mailbox resource account represents.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CAPACITY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0807, 3);

	/// <summary>
	/// A multi-valued string for room-mailbox resource accounts that identifies one or more resource recipient containers that a user can browse to locate a resource. Clients can use this selection to limit a resource list based on a location element.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CONTAINERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C96, 4127);

	/// <summary>
	/// A string of characters that describes a room or resource represented by a room-mailbox resource account.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_DESCRIPTION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0809, 31);

	/// <summary>
	/// Multi-valued structured information that contains language variations for use when the sender and receiver are using different languages.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENDER_HINT_TRANSLATIONS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8CAC, 4127);

	/// <summary>
	/// The seniority index of an address book object.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENIORITY_INDEX = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), null, 0x8CA0, 3);

	/// <summary>
	/// The routing type and routing address, separated by a colon (:), of another account in which delivery that is attempted to this account is also delivered.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_TARGET_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8011, 31);

	/// <summary>
	/// Distinguished names for accounts that are not authorized to send to the distribution list.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_UNAUTHORIZED_SENDERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8CD9, 13);

	/// <summary>
	/// The DER encodings of the X.509 certificates of an address book object.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_X_509_CERTIFICATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C6A, 4354);

	/// <summary>
	/// A string describing the address type for a recipient object.
	/// </summary>
	public static final PidTagPropertyDescriptor ADDRESS_TYPE =  new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(
                    ""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x3002, 31);

	/// <summary>
	/// A Boolean that specifies whether the sender has enabled resending the message to an alternate recipient.
	/// </summary>
	public static final PidTagPropertyDescriptor ALTERNATE_RECIPIENT_ALLOWED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0002, 11);

	public static final PidTagPropertyDescriptor ANR =  new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(
                    ""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x360c, 31);

	/// <summary>
	/// The archive date.
	/// </summary>
	public static final PidTagPropertyDescriptor ARCHIVE_DATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(
            ""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x301F, 64);


	// Address book property descriptor constants, each built from decoded names, a property id and a property type.
	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_6 = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),ESearchOptions$MapiMessageParseException.decrypt(""), 32818,31);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_7 = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32819,31);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_8 = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32820,31);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_9 = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32821,31);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_FOLDER_PATHNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32772,31);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_CHILD_DEPARTMENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),35994,13);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_DEPARTMENT_MEMBERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),35991,13);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_IS_HIERARCHICAL_GROUP = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),36061,11);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_PARENT_DEPARTMENT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),35993,13);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_ROOT_DEPARTMENT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),35992,30);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HIERARCHICAL_SHOW_IN_DEPARTMENTS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),35988,13);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_HOME_MESSAGE_DATABASE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32774,30);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_IS_MASTER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),65531,11);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_IS_MEMBER_OF_DISTRIBUTION_LIST = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32776,30);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGE_DISTRIBUTION_LIST = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),26372,13);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32773,13);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_MANAGER_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32773,31);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_MEMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32777,13);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_MESSAGE_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null,26447,20);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_MODERATION_ENABLED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),36021,11);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_NETWORK_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),33136,4127);

	public static final PidTagPropertyDescriptor ADDRESS_BOOK_OBJECT_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""),32828,31);


	/**
    * Gets the number of bytes for the content of the message.
    * Appears on the To Recipient object and Cc Recipient object. <br/>
    *  Constant: 0x806A.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DELIVERY_CONTENT_LENGTH =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32874,
                3);

	/**
    * Gets the display name of the object.
    * Appears on all recipient objects and most address book container objects. <br/>
    *  Constant: 0x39FF.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_NAME_PRINTABLE =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                14847,
                31);

	/**
    * Gets detailed information about what the object represents to a client
    * user interface. <br/>
    *  Constant: 0x8C93.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_TYPE_EXTENDED =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                35987,
                3);

	/**
    * Identifies the number of recipients in a distribution list that are on
    * remote servers. Appears on the distribution list recipient object. <br/>
    *  Constant: 0x8CE3.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_EXTERNAL_MEMBER_COUNT =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                36067,
                3);

	/**
    * Identifies the number of recipients in a distribution list. Appears on
    * the distribution list recipient object. <br/>
    *  Constant: 0x8CE2.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_COUNT =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                36066,
                3);

	/**
    * Identifies the list of recipients permitted to send messages to a
    * distribution list. Appears on the distribution list recipient object. <br/>
    *  Constant: 0x8073.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_ACCEPTED =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32883,
                13);

	/**
    * Identifies the list of recipients denied access to a distribution list.
    * Appears on the distribution list recipient object. <br/>
    *  Constant: 0x8CDA.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_REJECTED =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                36058,
                13);

	/**
    * Identifies whether the provider rejects messages sent from members of
    * the distribution list. Appears on the distribution list recipient object.
    * <br/>
    *  Constant: 0x8CDB.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_REJECT_MESSAGES_FROM_DL_MEMBERS =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                36059,
                13);

	/**
    * Gets the entry identifier of the object. Appears on all recipient
    * objects and most address book container objects. <br/>
    *  Constant: 0x663B.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ENTRY_ID =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                26171,
                258);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies first of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x802D.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_1 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32813,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies tenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8036.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_10 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32822,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies eleventh of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C57.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_11 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                35927,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies twelfth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C58.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_12 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                35928,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies thirteenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C59.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_13 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                35929,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fourteenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C60.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_14 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                35936,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fifteenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C61.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_15 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                35937,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies second of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x802E.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_2 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32814,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies third of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x802F.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_3 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32815,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fourth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8030.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_4 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32816,
                31);

	/**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fifth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8031.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_5 =
        new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                ESearchOptions$MapiMessageParseException.decrypt(""),
                32817,
                31);


	/**
	 * This class contains a list of well know custom/extended/predefined MAPI
	 * properties/fields.
	 *
	 */
	public final static PidNamePropertyDescriptor X_SENDER_TELEPHONE_NUMBER = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_BROWSE_URL = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_CAPABILITIES = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_CONFIG_URL = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_EXENDED_CAPS = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_FLAVOR = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_INSTANCE_GUID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_LOCAL_TYPE = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_PROVIDER_GUID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_PROVIDER_NAME = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_PROVIDER_URL = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_NAME = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_PATH = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_STORE_UID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_TYPE = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_SHARING_REMOTE_UID = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_VOICE_MESSAGE_ATTACHMENT_ORDER = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_VOICE_MESSAGE_DURATION = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 2,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor X_VOICE_MESSAGE_SENDER_NAME = new PidNamePropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 31,
			KnownPropertySets.INTERNET_HEADERS);

	public final static PidTagPropertyDescriptor ACCESS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 4084,
			3);

	public final static PidTagPropertyDescriptor ACCESS_CONTROL_LIST_DATA = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 16352,
			258);

	public final static PidTagPropertyDescriptor ACCESS_LEVEL = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 4087,
			3);

	public final static PidTagPropertyDescriptor ACCOUNT = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 14848,
			31);

	public final static PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 14040,
			4354);

	public final static PidTagPropertyDescriptor ADDITIONAL_REN_ENTRY_IDS_EX = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 14041,
			258);

	public final static PidTagPropertyDescriptor ADDRESS_BOOK_AUTHORIZED_SENDERS = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 36056,
			13);

	public final static PidTagPropertyDescriptor ADDRESS_BOOK_CONTAINER_ID = new PidTagPropertyDescriptor(
			ESearchOptions$MapiMessageParseException.decrypt(""),
			ESearchOptions$MapiMessageParseException.decrypt(""), 65533,
			3);


	/** 
	 Title property.
	*/
	public static final PidNamePropertyDescriptor TITLE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 Subject property.
	*/
	public static final PidNamePropertyDescriptor SUBJECT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 Keywords property.
	*/
	public static final PidNamePropertyDescriptor KEYWORDS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 Template property.
	*/
	public static final PidNamePropertyDescriptor TEMPLATE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 RevisionNumber property.
	*/
	public static final PidNamePropertyDescriptor REVISION_NUMBER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 Manager property.
	*/
	public static final PidNamePropertyDescriptor MANAGER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 Thumbnail property.
	*/
	public static final PidNamePropertyDescriptor THUMBNAIL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 258, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 LocationUrl property.
	*/
	public static final PidNamePropertyDescriptor LOCATION_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 LastPrinted property.
	*/
	public static final PidNamePropertyDescriptor LAST_PRINTED = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 LastSaveDateTime property.
	*/
	public static final PidNamePropertyDescriptor LAST_SAVE_DATE_TIME = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 PageCount property.
	*/
	public static final PidNamePropertyDescriptor PAGE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 WordCount property.
	*/
	public static final PidNamePropertyDescriptor WORD_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 Security property.
	*/
	public static final PidNamePropertyDescriptor SECURITY = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 LastAuthor property.
	*/
	public static final PidNamePropertyDescriptor LAST_AUTHOR = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 Scale property.
	*/
	public static final PidNamePropertyDescriptor SCALE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 SlideCount property.
	*/
	public static final PidNamePropertyDescriptor SLIDE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 NoteCount property.
	*/
	public static final PidNamePropertyDescriptor NOTE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 MultimediaClipCount property.
	*/
	public static final PidNamePropertyDescriptor MULTIMEDIA_CLIP_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 LinksDirty property.
	*/
	public static final PidNamePropertyDescriptor LINKS_DIRTY = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 ParagraphCount property.
	*/
	public static final PidNamePropertyDescriptor PARAGRAPH_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 PresentationFormat property.
	*/
	public static final PidNamePropertyDescriptor PRESENTATION_FORMAT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 LineCount property.
	*/
	public static final PidNamePropertyDescriptor LINE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 InternetSubject property.
	*/
	public static final PidNamePropertyDescriptor INTERNET_SUBJECT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.INTERNET_HEADERS.copy());

	/** 
	 QuarantineOriginalSender property.
	*/
	public static final PidNamePropertyDescriptor QUARANTINE_ORIGINAL_SENDER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 OmsAccountGuid property.
	*/
	public static final PidNamePropertyDescriptor OMS_ACCOUNT_GUID = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 OmsSourceType property.
	*/
	public static final PidNamePropertyDescriptor OMS_SOURCE_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 OmsMobileModel property.
	*/
	public static final PidNamePropertyDescriptor OMS_MOBILE_MODEL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 OmsServiceType property.
	*/
	public static final PidNamePropertyDescriptor OMS_SERVICE_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 OmsScheduleTime property.
	*/
	public static final PidNamePropertyDescriptor OMS_SCHEDULE_TIME = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 RightsManagementLicense property.
	*/
	public static final PidNamePropertyDescriptor RIGHTS_MANAGEMENT_LICENSE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4354, KnownPropertySets.PUBLIC_STRINGS.copy());

	/** 
	 XFaxNumberOfPages property.
	*/
	public static final PidNamePropertyDescriptor X_FAX_NUMBER_OF_PAGES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 2, KnownPropertySets.INTERNET_HEADERS.copy());

	/** 
	 XRequireProtectedPlayOnPhone property.
	*/
	public static final PidNamePropertyDescriptor X_REQUIRE_PROTECTED_PLAY_ON_PHONE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.INTERNET_HEADERS.copy());

	/** 
	 XCallId property.
	*/
	public static final PidNamePropertyDescriptor X_CALL_ID = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.INTERNET_HEADERS.copy());

	/** 
	 PhishingStamp property.
	*/
	public static final PidNamePropertyDescriptor PHISHING_STAMP = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS.copy());


	/**
	 * Public static named property descriptors, each built from a pair of names,
	 * a property data type and a property set.
	 */
	public final static PidNamePropertyDescriptor EXCHANGE_MODIFY_EXCEPTION_STRUCTURE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 258, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXCHANGE_NO_MODIFY_EXCEPTIONS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 11, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXCHANGE_PATTERN_END = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXCHANGE_PATTERN_START = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 64, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXCHANGE_REMINDER_INTERVAL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXCH_DATABASE_SCHEMA = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXCH_DATA_EXPECTED_CONTENT_CLASS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXCH_DATA_SCHEMA_COLLECTION_REFERENCE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor EXTRACTED_ADDRESSES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES);

	public final static PidNamePropertyDescriptor EXTRACTED_CONTACTS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES);

	public final static PidNamePropertyDescriptor EXTRACTED_EMAILS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES);

	public final static PidNamePropertyDescriptor EXTRACTED_MEETINGS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES);

	public final static PidNamePropertyDescriptor EXTRACTED_PHONES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES);

	public final static PidNamePropertyDescriptor EXTRACTED_TASKS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES);

	public final static PidNamePropertyDescriptor EXTRACTED_URLS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.ENTITIES);

	public final static PidNamePropertyDescriptor FROM = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.INTERNET_HEADERS);

	public final static PidNamePropertyDescriptor HEADING_PAIRS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 258, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor HIDDEN_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor HTTPMAIL_CALENDAR = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor HTTPMAIL_HTML_DESCRIPTION = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor HTTPMAIL_SEND_MESSAGE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_DATE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4160, KnownPropertySets.PUBLIC_STRINGS);

	public final static PidNamePropertyDescriptor I_CALENDAR_RECURRENCE_RULE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 4127, KnownPropertySets.PUBLIC_STRINGS);


	// / <summary>
	// / Specifies the first instance of a recurring series a recurring meeting update applies to.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_RECURRENCE_ID_RANGE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a reminder offset, in minutes.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_REMINDER_OFFSET = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a collection of meeting participants, usually rooms and equipment.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_RESOURCES = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies whether the sender wishes to receive a reply for this meeting.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_RSVP = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            11,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a value incremented each time a meeting request or notification is received for an existing
	// / recurring series that changes all instances of a meeting request.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_SEQUENCE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the attendee's time zone information.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_TIME_ZONE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the identifier of the time zone used for the calendar item.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_TIME_ZONE_ID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies whether the time slot is busy or free for this appointment or meeting.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_TRANSPARENT = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a string that uniquely identifies a recurring appointment or meeting in a store or a calendar folder.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_UID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the version of the schema used in the content of the body.
	// / </summary>
	public static final PidNamePropertyDescriptor CALENDAR_VERSION = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the categories that the documents refer to.
	// / </summary>
	// / This property contains Unicode data.
	public static final PidNamePropertyDescriptor CATEGORY = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the number of characters in the document.
	// / </summary>
	public static final PidNamePropertyDescriptor CHARACTER_COUNT = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies comments associated with the document.
	// / </summary>
	public static final PidNamePropertyDescriptor COMMENTS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the name of the Organization.
	// / </summary>
	public static final PidNamePropertyDescriptor COMPANY = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the base Uniform Resource Identifier for this message.
	// / </summary>
	public static final PidNamePropertyDescriptor CONTENT_BASE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS);

	// / <summary>
	// / Specifies the class of a message in the form of a simple text string that does not require any parsing and is suitable for concatenation.
	// / </summary>
	public static final PidNamePropertyDescriptor CONTENT_CLASS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS);

	// / <summary>
	// / Specifies the MIME type of the body of the message.
	// / </summary>
	public static final PidNamePropertyDescriptor CONTENT_TYPE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS);

	// / <summary>
	// / Specifies the date and time at which an object was created.
	// / </summary>
	public static final PidNamePropertyDescriptor CREATE_DATE_TIME_READ_ONLY = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            64,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a colon-separated list of Uniform Resource Identifiers that uniquely identify other message items.
	// / </summary>
	public static final PidNamePropertyDescriptor CROSS_REFERENCE = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.INTERNET_HEADERS);

	// / <summary>
	// / Specifies the unique identifier assigned to the document by the Web Distributed Authoring and Versioning (DAV) protocol.
	// / </summary>
	public static final PidNamePropertyDescriptor DAV_ID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a value indicating whether a DAV document is a collection.
	// / </summary>
	public static final PidNamePropertyDescriptor DAV_IS_COLLECTION = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            11,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a value indicating whether a Web Distributed Authoring and Versioning (DAV) HREF is structured.
	// / </summary>
	public static final PidNamePropertyDescriptor DAV_IS_STRUCTURED_DOCUMENT = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            11,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the default Web Distributed Authoring and Versioning (DAV) name of the parent of the object described by the named property.
	// / </summary>
	public static final PidNamePropertyDescriptor DAV_PARENT_NAME = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a Web Distributed Authoring and Versioning (DAV) hierarchical item uniform resource identifier (URI).
	// / </summary>
	public static final PidNamePropertyDescriptor DAV_UID = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies headings for parts of the document (such as cells of a spreadsheet or slides in a presentation) along with the number of document parts under each heading.
	// / </summary>
	public static final PidNamePropertyDescriptor DOCUMENT_PARTS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            4127,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies the time the document was last edited.
	// / </summary>
	public static final PidNamePropertyDescriptor EDIT_TIME = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a temporary free/busy state, which might last only until an actual meeting request message has been sent or a meeting is accepted.
	// / </summary>
	public static final PidNamePropertyDescriptor EXCHANGE_INTENDED_BUSY_STATUS = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            31,
            KnownPropertySets.PUBLIC_STRINGS);

	// / <summary>
	// / Specifies a value that is updated each time a message is moved to or from the Junk E-mail folder.
	// / </summary>
	public static final PidNamePropertyDescriptor EXCHANGE_JUNK_EMAIL_MOVE_STAMP = new PidNamePropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            3,
            KnownPropertySets.PUBLIC_STRINGS);


	public static final PidNamePropertyDescriptor APPLICATION_NAME = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor ATTACHMENT_MAC_CONTENT_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.ATTACHMENT);

	public static final PidNamePropertyDescriptor ATTACHMENT_MAC_INFO = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_BINARY,
        KnownPropertySets.ATTACHMENT);

	public static final PidNamePropertyDescriptor AUDIO_NOTES = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.UNIFIED_MESSAGING);

	public static final PidNamePropertyDescriptor AUTHOR = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor AUTOMATIC_SPEECH_RECOGNITION_DATA = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_BINARY,
        KnownPropertySets.UNIFIED_MESSAGING);

	public static final PidNamePropertyDescriptor BYTE_COUNT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_ATTENDEE_ROLE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_BUSYSTATUS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_CONTACT = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_CONTACT_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_CREATED = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_SYSTIME,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_DESCRIPTION_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_DURATION = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_DATE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_MV_SYSTIME,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_EXCEPTION_RULE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_MV_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_GEO_LATITUDE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_DOUBLE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_GEO_LONGITUDE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_DOUBLE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_INSTANCE_TYPE = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_LONG,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_IS_ORGANIZER = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_BOOLEAN,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_LAST_MODIFIED = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_SYSTIME,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_LOCATION_URL = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_MEETING_STATUS = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_METHOD = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);

	public static final PidNamePropertyDescriptor CALENDAR_PRODUCT_ID = new PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
        ESearchOptions$MapiMessageParseException.decrypt(""),
        MapiPropertyType.PT_UNICODE,
        KnownPropertySets.PUBLIC_STRINGS);


	/**
     * Gets a value that indicates whether the task is to be updated.
     */
    public static final PidLidPropertyDescriptor TASK_UPDATES =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80DBL, 11, KnownPropertySets.TASK);

	/**
     * Gets the task version.
     */
    public static final PidLidPropertyDescriptor TASK_VERSION =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8112L, 3, KnownPropertySets.TASK);

	/**
     * Gets a value that indicates whether the task is a team task.
     */
    public static final PidLidPropertyDescriptor TEAM_TASK =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8103L, 11, KnownPropertySets.TASK);

	/**
     * Gets the time zone.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0xCL, 3, KnownPropertySets.MEETING);

	/**
     * Gets a displayable description of the Outlook time zone.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE_DESCRIPTION =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8234L, 31, KnownPropertySets.APPOINTMENT);

	/**
     * Gets an Outlook time zone description.
     */
    public static final PidLidPropertyDescriptor TIME_ZONE_STRUCT =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8233L, 258, KnownPropertySets.APPOINTMENT);

	/**
     * Gets the string of recipients.
     */
    public static final PidLidPropertyDescriptor TO_ATTENDEES_STRING =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x823BL, 31, KnownPropertySets.APPOINTMENT);

	/**
     * Gets the ToDo item ordinal date.
     */
    public static final PidLidPropertyDescriptor TO_DO_ORDINAL_DATE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x85A0L, 64, KnownPropertySets.COMMON);

	/**
     * Gets the ToDo item ordinal (sub-task).
     */
    public static final PidLidPropertyDescriptor TO_DO_SUB_ORDINAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x85A1L, 31, KnownPropertySets.COMMON);

	/**
     * Gets the ToDo item title.
     */
    public static final PidLidPropertyDescriptor TO_DO_TITLE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x85A4L, 31, KnownPropertySets.COMMON);

	/**
     * Gets a value that indicates whether the sender wants all message
     * recipients to receive this message in TNEF format.
     */
    public static final PidLidPropertyDescriptor USE_TNEF =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8582L, 11, KnownPropertySets.COMMON);

	/**
     * Gets a value that indicates that reminders have verified that the
     * reminder is for a PidLidFlagRequest match.
     */
    public static final PidLidPropertyDescriptor VALID_FLAG_STRING_PROOF =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x85BFL, 64, KnownPropertySets.COMMON);

	/**
     * Gets the verb response.
     */
    public static final PidLidPropertyDescriptor VERB_RESPONSE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8524L, 31, KnownPropertySets.COMMON);

	/**
     * Gets the verb stream.
     */
    public static final PidLidPropertyDescriptor VERB_STREAM =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8520L, 258, KnownPropertySets.COMMON);

	/**
     * Gets the localized representation of the WeddingAnniversary property.
     */
    public static final PidLidPropertyDescriptor WEDDING_ANNIVERSARY_LOCAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80DFL, 64, KnownPropertySets.ADDRESS);

	/**
     * Gets the interval between recurring items.
     */
    public static final PidLidPropertyDescriptor WEEK_INTERVAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x12L, 2, KnownPropertySets.MEETING);

	/**
     * Gets the meeting location description.
     */
    public static final PidLidPropertyDescriptor WHERE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 2L, 31, KnownPropertySets.MEETING);

	/**
     * Gets the address information for the work address of the contact.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x801BL, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the city of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_CITY =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8046L, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the country of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8049L, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the country code of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_COUNTRY_CODE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80DBL, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the postal code of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_POSTAL_CODE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8048L, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the post office box address of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_POST_OFFICE_BOX =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x804AL, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the state of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_STATE =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8047L, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the street address of the work address.
     */
    public static final PidLidPropertyDescriptor WORK_ADDRESS_STREET =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8045L, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the interval at which recurring items occur.
     */
    public static final PidLidPropertyDescriptor YEAR_INTERVAL =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x14L, 2, KnownPropertySets.MEETING);

	/**
     * Gets the Company Name used in Phonetic rendering of a company Name, in
     * Yomigana or equivalent.
     */
    public static final PidLidPropertyDescriptor YOMI_COMPANY_NAME =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x802EL, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the First Name used in Phonetic rendering of a contact's first name,
     * in Yomigana or equivalent.
     */
    public static final PidLidPropertyDescriptor YOMI_FIRST_NAME =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x802cL, 31, KnownPropertySets.ADDRESS);

	/**
     * Gets the Last Name used in Phonetic rendering of a contact's last name,
     * in Yomigana or equivalent.
     */
    public static final PidLidPropertyDescriptor YOMI_LAST_NAME =
            new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x802dL, 31, KnownPropertySets.ADDRESS);

	public static final com.aspose.email.PidNamePropertyDescriptor ACCEPT_LANGUAGE = new com.aspose.email.PidNamePropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 31, com.aspose.email.KnownPropertySets.INTERNET_HEADERS);


	/// <summary>
	/// Indicates whether the task request was accepted (that is, whether the "Yes, I will accept this request" text was clicked) or declined.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ACCEPTED = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008108, 11, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the time spent working on the task, in minutes.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ACTUAL_EFFORT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008110, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Contains the owner of the task, which might be a different user from the delegated task Receiver (PR_RECEIVED_BY_EMAIL_ADDRESS).
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ASSIGNER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008121, 31, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the list of delegated recipients of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ASSIGNERS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008117, 258, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates whether a task is complete.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_COMPLETE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811C, 11, KnownPropertySets.TASK);

	/// <summary>
	/// Reserved.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_CUSTOM_FLAGS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008139, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Contains the date and time when the completion area of the task should be checked in the Tasks To-Do bar view. A null value is to be 
	/// interpreted as the completion area having been checked.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_DATE_COMPLETED = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000810F, 64, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates that the task has a dead occurrence.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_DEAD_OCCURRENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008109, 11, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the localized due date of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_DUE_DATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008105, 64, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the estimated time for completing the task, in minutes.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ESTIMATED_EFFORT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008111, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates whether the task request was created by the current user.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_F_CREATOR = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811E, 11, KnownPropertySets.TASK);

	public final static PidLidPropertyDescriptor TASK_F_FIX_OFFLINE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000812C, 11, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates whether the task request is associated with a recurring series.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_F_RECURRING = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008126, 11, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the global object identifier for the task. If no globally unique identifier has been assigned to a task, this 
	/// property is null.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_GLOBAL_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008519, 258, KnownPropertySets.COMMON);

	/// <summary>
	/// Contains a flag for every possible role that each line in the LidTaskStatus property can describe.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_HISTORY = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811A, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the display name of the user who was the last delegate user on the task. This value can be different from the last user specified 
	/// by ID in LID_TASK_LAST_USER.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_LAST_DELEGATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008125, 31, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the date and time when the task was last updated.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_LAST_UPDATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008115, 64, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the display name of the user who was the last user who assigned this task. This value can be different from the last user 
	/// specified by display name in LID_TASK_LAST_DELEGATE.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_LAST_USER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008122, 31, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the mode of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_MODE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008518, 3, KnownPropertySets.COMMON);

	/// <summary>
	/// Contains a flag indicating whether a delegated task has multiple recipients, excluding the user who is managing the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_MULTIPLE_RECIPIENTS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008120, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates that the LidPercentComplete property of the task is not computed by the client.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_NO_COMPUTE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008124, 11, KnownPropertySets.TASK);

	/// <summary>
	/// Contains the display order of a task on the Outlook Task List.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ORDINAL = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008123, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Contains the Exchange server alias name of the user who created the item.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_OWNER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811F, 31, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the ownership state of a task on the task list.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_OWNERSHIP = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008129, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates a serialized form of a task recurrence.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_RECURRENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008116, 258, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates whether to reset the reminder.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_RESET_REMINDER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008107, 11, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the role of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ROLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008127, 31, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the localized start date of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_START_DATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008104, 64, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the current state of a delegate task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_STATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008113, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates the status of a task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_STATUS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008101, 3, KnownPropertySets.TASK);

	/// <summary>
	/// Indicates whether a task should also be updated in its delegator's task list when its status changes.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_STATUS_ON_COMPLETE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008119, 11, KnownPropertySets.TASK);


	// Each descriptor: name, canonical name, property long id, MAPI property type, property set.
	public static final PidLidPropertyDescriptor SHARING_REMOTE_PATH = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35332L, 31, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_REMOTE_STORE_UID = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35400L, 31, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_REMOTE_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35357L, 31, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_REMOTE_UID = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35334L, 31, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_REMOTE_USER = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35340L, 31, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_REMOTE_VERSION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35419L, 31, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_RESPONSE_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35368L, 64, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_RESPONSE_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35367L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_ROAM_LOG = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35406L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_START = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35365L, 64, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_STATUS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35328L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_STOP = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35366L, 64, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_SYNC_FLAGS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35424L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_SYNC_INTERVAL = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35370L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35372L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE_AUTO = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35414L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_DAYS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35394L, 3, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_END = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35393L, 64, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_START = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35392L, 64, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_TIME_ZONE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35395L, 258, KnownPropertySets.SHARING.copy());

	public static final PidLidPropertyDescriptor SIDE_EFFECTS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34064L, 3, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor SINGLE_BODY_I_CAL = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33403L, 11, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor SMART_NO_ATTACH = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34068L, 11, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor SPAM_ORIGINAL_FOLDER = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34204L, 258, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor START_RECURRENCE_DATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 13L, 3, KnownPropertySets.MEETING.copy());

	public static final PidLidPropertyDescriptor START_RECURRENCE_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 14L, 3, KnownPropertySets.MEETING.copy());

	public static final PidLidPropertyDescriptor TASK_ACCEPTANCE_STATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33066L, 3, KnownPropertySets.TASK.copy());


	static {
		SHARING_LOCAL_COMMENT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35405L, 31, KnownPropertySets.SHARING);
		SHARING_LOCAL_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35363L, 64, KnownPropertySets.SHARING);
		SHARING_LOCAL_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35343L, 31, KnownPropertySets.SHARING);
		SHARING_LOCAL_PATH = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35342L, 31, KnownPropertySets.SHARING);
		SHARING_LOCAL_STORE_UID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35401L, 31, KnownPropertySets.SHARING);
		SHARING_LOCAL_TYPE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35348L, 31, KnownPropertySets.SHARING);
		SHARING_LOCAL_UID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35344L, 31, KnownPropertySets.SHARING);
		SHARING_ORIGINAL_MESSAGE_ENTRY_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35369L, 258, KnownPropertySets.SHARING);
		SHARING_PARENT_BINDING_ENTRY_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35420L, 258, KnownPropertySets.SHARING);
		SHARING_PARTICIPANTS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35358L, 31, KnownPropertySets.SHARING);
		SHARING_PERMISSIONS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35355L, 3, KnownPropertySets.SHARING);
		SHARING_PROVIDER_EXTENSION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35339L, 31, KnownPropertySets.SHARING);
		SHARING_PROVIDER_GUID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35329L, 258, KnownPropertySets.SHARING);
		SHARING_PROVIDER_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35330L, 31, KnownPropertySets.SHARING);
		SHARING_PROVIDER_URL = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35331L, 31, KnownPropertySets.SHARING);
		SHARING_RANGE_END = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35399L, 3, KnownPropertySets.SHARING);
		SHARING_RANGE_START = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35398L, 3, KnownPropertySets.SHARING);
		SHARING_RECIPROCATION = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35354L, 3, KnownPropertySets.SHARING);
		SHARING_REMOTE_BYTE_SIZE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35403L, 3, KnownPropertySets.SHARING);
		SHARING_REMOTE_COMMENT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35375L, 31, KnownPropertySets.SHARING);
		SHARING_REMOTE_CRC = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35404L, 3, KnownPropertySets.SHARING);
		SHARING_REMOTE_LAST_MODIFICATION_TIME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35362L, 64, KnownPropertySets.SHARING);
		SHARING_REMOTE_MESSAGE_COUNT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35407L, 3, KnownPropertySets.SHARING);
		SHARING_REMOTE_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35333L, 31, KnownPropertySets.SHARING);
		SHARING_REMOTE_PASS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35341L, 31, KnownPropertySets.SHARING);
	}

	public static final PidLidPropertyDescriptor SHARING_LOCAL_COMMENT;

	public static final PidLidPropertyDescriptor SHARING_LOCAL_LAST_MODIFICATION_TIME;

	public static final PidLidPropertyDescriptor SHARING_LOCAL_NAME;

	public static final PidLidPropertyDescriptor SHARING_LOCAL_PATH;

	public static final PidLidPropertyDescriptor SHARING_LOCAL_STORE_UID;

	public static final PidLidPropertyDescriptor SHARING_LOCAL_TYPE;

	public static final PidLidPropertyDescriptor SHARING_LOCAL_UID;

	public static final PidLidPropertyDescriptor SHARING_ORIGINAL_MESSAGE_ENTRY_ID;

	public static final PidLidPropertyDescriptor SHARING_PARENT_BINDING_ENTRY_ID;

	public static final PidLidPropertyDescriptor SHARING_PARTICIPANTS;

	public static final PidLidPropertyDescriptor SHARING_PERMISSIONS;

	public static final PidLidPropertyDescriptor SHARING_PROVIDER_EXTENSION;

	public static final PidLidPropertyDescriptor SHARING_PROVIDER_GUID;

	public static final PidLidPropertyDescriptor SHARING_PROVIDER_NAME;

	public static final PidLidPropertyDescriptor SHARING_PROVIDER_URL;

	public static final PidLidPropertyDescriptor SHARING_RANGE_END;

	public static final PidLidPropertyDescriptor SHARING_RANGE_START;

	public static final PidLidPropertyDescriptor SHARING_RECIPROCATION;

	public static final PidLidPropertyDescriptor SHARING_REMOTE_BYTE_SIZE;

	public static final PidLidPropertyDescriptor SHARING_REMOTE_COMMENT;

	public static final PidLidPropertyDescriptor SHARING_REMOTE_CRC;

	public static final PidLidPropertyDescriptor SHARING_REMOTE_LAST_MODIFICATION_TIME;

	public static final PidLidPropertyDescriptor SHARING_REMOTE_MESSAGE_COUNT;

	public static final PidLidPropertyDescriptor SHARING_REMOTE_NAME;

	public static final PidLidPropertyDescriptor SHARING_REMOTE_PASS;


	/// <summary>
	/// Provides a static list of known properties by implementing the Iterable interface
	/// using PropertyDescriptor items.
	/// </summary>
	public static final PidLidPropertyDescriptor REMINDER_TYPE =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34077L, 3,
                                     KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor REMOTE_STATUS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34065L, 3,
                                     KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor REQUIRED_ATTENDEES =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     6L, 31,
                                     KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor RESOURCE_ATTENDEES =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     8L, 31,
                                     KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor RESPONSE_STATUS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     33304L, 3,
                                     KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor SERVER_PROCESSED =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34252L, 11,
                                     KnownPropertySets.CALENDAR_ASSISTANT);

	public static final PidLidPropertyDescriptor SERVER_PROCESSING_ACTIONS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     34253L, 3,
                                     KnownPropertySets.CALENDAR_ASSISTANT);

	public static final PidLidPropertyDescriptor SHARING_ANONYMITY =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35353L, 3,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_BINDING_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35373L, 258,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_BROWSE_URL =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35409L, 31,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_CAPABILITIES =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35351L, 3,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_CONFIGURATION_URL =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35364L, 31,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_END =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35397L, 64,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_DATA_RANGE_START =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35396L, 64,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_DETAIL =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35371L, 3,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_EXTENSION_XML =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35361L, 31,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_FILTER =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35347L, 258,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_FLAGS =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35338L, 3,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_FLAVOR =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35352L, 3,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_FOLDER_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35349L, 258,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_INDEX_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35374L, 258,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_INITIATOR_ENTRY_ID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35337L, 258,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_INITIATOR_NAME =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35335L, 31,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_INITIATOR_SMTP =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35336L, 31,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_INSTANCE_GUID =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35356L, 258,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_LAST_AUTO_SYNC_TIME =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35413L, 64,
                                     KnownPropertySets.SHARING);

	public static final PidLidPropertyDescriptor SHARING_LAST_SYNC_TIME =
        new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""),
                                     ESearchOptions$MapiMessageParseException.decrypt(""),
                                     35359L, 64,
                                     KnownPropertySets.SHARING);


	/// <summary>
	/// Id = 0x80DC, Type = string, Set = Address
	/// <summary>
	public static final PidLidPropertyDescriptor OTHER_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 32988L, 31, KnownPropertySets.ADDRESS);

	/// <summary>
	/// Id = 0x001A, Type = DateTime, Set = Meeting
	/// <summary>
	public static final PidLidPropertyDescriptor OWNER_CRITICAL_CHANGE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 26L, 64, KnownPropertySets.MEETING);

	/// <summary>
	/// Id = 0x822E, Type = string, Set = Appointment
	/// <summary>
	public static final PidLidPropertyDescriptor OWNER_NAME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 33326L, 31, KnownPropertySets.APPOINTMENT);

	/// <summary>
	/// Id = 0x85E0, Type = int, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor PENDING_STATE_FOR_SITE_MAILBOX_DOCUMENT = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34272L, 3, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8102, Type = double, Set = Task
	/// <summary>
	public static final PidLidPropertyDescriptor PERCENT_COMPLETE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 33026L, 5, KnownPropertySets.TASK);

	/// <summary>
	/// Id = 0x8022, Type = int, Set = Address
	/// <summary>
	public static final PidLidPropertyDescriptor POSTAL_ADDRESS_ID = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 32802L, 3, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 35076L, 31, KnownPropertySets.POST_RSS);

	public static final PidLidPropertyDescriptor POST_RSS_CHANNEL_LINK = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 35072L, 31, KnownPropertySets.POST_RSS);

	public static final PidLidPropertyDescriptor POST_RSS_ITEM_GUID = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 35075L, 31, KnownPropertySets.POST_RSS);

	public static final PidLidPropertyDescriptor POST_RSS_ITEM_HASH = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 35074L, 3, KnownPropertySets.POST_RSS);

	public static final PidLidPropertyDescriptor POST_RSS_ITEM_LINK = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 35073L, 31, KnownPropertySets.POST_RSS);

	public static final PidLidPropertyDescriptor POST_RSS_ITEM_XML = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 35077L, 31, KnownPropertySets.POST_RSS);

	public static final PidLidPropertyDescriptor POST_RSS_SUBSCRIPTION = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 35078L, 31, KnownPropertySets.POST_RSS);

	/// <summary>
	/// Id = 0x8506, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor PRIVATE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34054L, 11, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8045, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor PROMPT_SEND_UPDATE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 32837L, 11, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x100D, Type = int, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor RECURRENCE_DURATION = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			null, 4109L, 3, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor RECURRENCE_PATTERN = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 33330L, 31, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor RECURRENCE_TYPE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 33329L, 3, KnownPropertySets.APPOINTMENT);

	/// <summary>
	/// Id = 0x8223, Type = bool, Set = Appointment
	/// <summary>
	public static final PidLidPropertyDescriptor RECURRING = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 33315L, 11, KnownPropertySets.APPOINTMENT);

	/// <summary>
	/// Id = 0x85BD, Type = byte[], Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REFERENCE_ENTRY_ID = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34237L, 258, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8501, Type = int, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_DELTA = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34049L, 3, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x851F, Type = string, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_FILE_PARAMETER = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34079L, 31, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x851C, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_OVERRIDE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34076L, 11, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x851E, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_PLAY_SOUND = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34078L, 11, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8503, Type = bool, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_SET = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34051L, 11, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8560, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_SIGNAL_TIME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34144L, 64, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8502, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_TIME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34050L, 64, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8505, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_TIME_DATE = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34053L, 64, KnownPropertySets.COMMON);

	/// <summary>
	/// Id = 0x8504, Type = DateTime, Set = Common
	/// <summary>
	public static final PidLidPropertyDescriptor REMINDER_TIME_TIME = new PidLidPropertyDescriptor(
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt(""),
			com.aspose.email.ESearchOptions$MapiMessageParseException.decrypt("")
			, 34052L, 64, KnownPropertySets.COMMON);


	// Named MAPI property descriptors for log, meeting, note, appointment and address properties.
	public static final PidLidPropertyDescriptor LOG_END = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34568L, 64, KnownPropertySets.LOG);

	public static final PidLidPropertyDescriptor LOG_FLAGS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34572L, 3, KnownPropertySets.LOG);

	public static final PidLidPropertyDescriptor LOG_START = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34566L, 64, KnownPropertySets.LOG);

	public static final PidLidPropertyDescriptor LOG_TYPE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34560L, 31, KnownPropertySets.LOG);

	public static final PidLidPropertyDescriptor LOG_TYPE_DESC = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34578L, 31, KnownPropertySets.LOG);

	public static final PidLidPropertyDescriptor MEETING_TYPE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            38L, 3, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor MEETING_WORKSPACE_URL = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33289L, 31, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor MONTH_INTERVAL = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            19L, 2, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor MONTH_OF_YEAR = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            null,
            4102L, 3, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor MONTH_OF_YEAR_MASK = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            23L, 3, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor NET_SHOW_URL = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33352L, 31, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor NO_END_DATE_FLAG = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            null,
            4107L, 11, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor NON_SENDABLE_BCC = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34104L, 31, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor NON_SENDABLE_CC = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34103L, 31, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor NON_SENDABLE_TO = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34102L, 31, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor NON_SEND_BCC_TRACK_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34117L, 4099, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor NON_SEND_CC_TRACK_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34116L, 4099, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor NON_SEND_TO_TRACK_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            34115L, 4099, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor NOTE_COLOR = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35584L, 3, KnownPropertySets.NOTE);

	public static final PidLidPropertyDescriptor NOTE_HEIGHT = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35587L, 3, KnownPropertySets.NOTE);

	public static final PidLidPropertyDescriptor NOTE_WIDTH = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35586L, 3, KnownPropertySets.NOTE);

	public static final PidLidPropertyDescriptor NOTE_X = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35588L, 3, KnownPropertySets.NOTE);

	public static final PidLidPropertyDescriptor NOTE_Y = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            35589L, 3, KnownPropertySets.NOTE);

	public static final PidLidPropertyDescriptor OCCURRENCES = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            null,
            4101L, 3, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor OLD_LOCATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            40L, 31, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor OLD_RECURRENCE_TYPE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            24L, 2, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor OLD_WHEN_END_WHOLE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            42L, 64, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor OLD_WHEN_START_WHOLE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            41L, 64, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor ONLINE_PASSWORD = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33353L, 31, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor OPTIONAL_ATTENDEES = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            7L, 31, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor ORGANIZER_ALIAS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33347L, 31, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor ORIGINAL_STORE_ENTRY_ID = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            33335L, 258, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor OTHER_ADDRESS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), 
            ESearchOptions$MapiMessageParseException.decrypt(""),
            32796L, 31, KnownPropertySets.ADDRESS);


	// A run of static property descriptors (file-under, invitation, flag, forwarding, free/busy,
	// home address, log and meeting properties), each built from two strings (the second may be null),
	// a property id, a property type code and a property set.
	public static final PidLidPropertyDescriptor FILE_UNDER_LIST = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8026L, 0x1003, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor F_INVITED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8229L, 0x000B, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor FLAG_REQUEST = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8530L, 0x001F, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor FLAG_STRING = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x85C0L, 0x0003, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor FORWARD_INSTANCE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x820AL, 0x000B, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor FORWARD_NOTIFICATION_RECIPIENTS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8261L, 0x0102, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor F_OTHERS_APPOINTMENT = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x822FL, 0x000B, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor FREE_BUSY_LOCATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x80D8L, 0x001F, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x0003L, 0x0102, KnownPropertySets.MEETING.copy());

	public static final PidLidPropertyDescriptor HAS_PICTURE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8015L, 0x000B, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor HOME_ADDRESS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x801AL, 0x001F, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor HOME_ADDRESS_COUNTRY_CODE = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x80DAL, 0x001F, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor HTML = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x802BL, 0x001F, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor I_CALENDAR_DAY_OF_WEEK_MASK = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x1001L, 0x0003,
            KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor INBOUND_I_CAL_STREAM = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x827AL, 0x0102, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor INFO_PATH_FORM_NAME = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""), null, 0x85B1L, 0x001F, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor INSTANT_MESSAGING_ADDRESS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8062L, 0x001F, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor INTENDED_BUSY_STATUS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8224L, 0x0003, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_NAME = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8580L, 0x001F, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor INTERNET_ACCOUNT_STAMP = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8581L, 0x001F, KnownPropertySets.COMMON.copy());

	public static final PidLidPropertyDescriptor IS_CONTACT_LINKED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x80E0L, 0x000B, KnownPropertySets.ADDRESS.copy());

	public static final PidLidPropertyDescriptor IS_EXCEPTION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x000AL, 0x000B, KnownPropertySets.MEETING.copy());

	public static final PidLidPropertyDescriptor IS_RECURRING = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x0005L, 0x000B, KnownPropertySets.MEETING.copy());

	public static final PidLidPropertyDescriptor IS_SILENT = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x0004L, 0x000B, KnownPropertySets.MEETING.copy());

	public static final PidLidPropertyDescriptor LINKED_TASK_ITEMS = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x820CL, 0x1102, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor LOCATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8208L, 0x001F, KnownPropertySets.APPOINTMENT.copy());

	public static final PidLidPropertyDescriptor LOG_DOCUMENT_POSTED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8711L, 0x000B, KnownPropertySets.LOG.copy());

	public static final PidLidPropertyDescriptor LOG_DOCUMENT_PRINTED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x870EL, 0x000B, KnownPropertySets.LOG.copy());

	public static final PidLidPropertyDescriptor LOG_DOCUMENT_ROUTED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8710L, 0x000B, KnownPropertySets.LOG.copy());

	public static final PidLidPropertyDescriptor LOG_DOCUMENT_SAVED = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x870FL, 0x000B, KnownPropertySets.LOG.copy());

	public static final PidLidPropertyDescriptor LOG_DURATION = new PidLidPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""), 0x8707L, 0x0003, KnownPropertySets.LOG.copy());


	// Named (PidLid) MAPI properties with their long ids, data types and property sets.
	public static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8094L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor EMAIL_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8095L, 258, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor EMAIL_3_ADDRESS_TYPE = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80a2L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor EMAIL_3_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80a0L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor EMAIL_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80a3L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80a4L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor EMAIL_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80a5L, 258, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor END_RECURRENCE_DATE = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x000fL, 3, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor END_RECURRENCE_TIME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x0010L, 3, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor EXCEPTION_REPLACE_TIME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8228L, 64, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor FAX_1_ADDRESS_TYPE = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80b2L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_1_EMAIL_ADDRESS = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80b3L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_1_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80b4L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_1_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80b5L, 258, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_2_ADDRESS_TYPE = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80c2L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_2_EMAIL_ADDRESS = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80c3L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80c4L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80c5L, 258, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_3_ADDRESS_TYPE = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80d2L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80d3L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80d4L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FAX_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x80d5L, 258, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor F_EXCEPTIONAL_ATTENDEES = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x822bL, 11, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor F_EXCEPTIONAL_BODY = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8206L, 11, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor FILE_UNDER = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8005L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor FILE_UNDER_ID = new PidLidPropertyDescriptor(
        ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 0x8006L, 3, KnownPropertySets.ADDRESS);


	// Constant descriptors for conversation, calendar, distribution list and address properties.
	public final static com.aspose.email.PidLidPropertyDescriptor CONVERSATION_ACTION_LAST_APPLIED_TIME = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34250, 64, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor CONVERSATION_ACTION_MAX_DELIVERY_TIME = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34248, 64, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor CONVERSATION_ACTION_MOVE_FOLDER_EID = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34246, 258, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor CONVERSATION_ACTION_MOVE_STORE_EID = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34247, 258, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor CONVERSATION_ACTION_VERSION = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34251, 3, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor CONVERSATION_PROCESSED = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34249, 3, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor CURRENT_VERSION = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34130, 3, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor CURRENT_VERSION_NAME = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 34132, 31, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor DAY_INTERVAL = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 17, 2, KnownPropertySets.MEETING);

	public final static com.aspose.email.PidLidPropertyDescriptor DAY_OF_MONTH = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, (long) 4096, 3, KnownPropertySets.COMMON);

	public final static com.aspose.email.PidLidPropertyDescriptor DELEGATE_MAIL = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 9, 11, KnownPropertySets.MEETING);

	public final static com.aspose.email.PidLidPropertyDescriptor DEPARTMENT = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32784, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor DIRECTORY = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 33346, 31, KnownPropertySets.APPOINTMENT);

	public final static com.aspose.email.PidLidPropertyDescriptor DISTRIBUTION_LIST_CHECKSUM = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32844, 3, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor DISTRIBUTION_LIST_MEMBERS = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32853, 4354, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor DISTRIBUTION_LIST_NAME = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32851, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor DISTRIBUTION_LIST_ONE_OFF_MEMBERS = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32852, 4354, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor DISTRIBUTION_LIST_STREAM = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32868, 258, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_1_ADDRESS_TYPE = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32898, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_1_DISPLAY_NAME = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32896, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_1_EMAIL_ADDRESS = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32899, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_1_ORIGINAL_DISPLAY_NAME = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32900, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_1_ORIGINAL_ENTRY_ID = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32901, 258, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_2_ADDRESS_TYPE = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32914, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_2_DISPLAY_NAME = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32912, 31, KnownPropertySets.ADDRESS);

	public final static com.aspose.email.PidLidPropertyDescriptor EMAIL_2_EMAIL_ADDRESS = new com.aspose.email.PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long) 32915, 31, KnownPropertySets.ADDRESS);


	public static final PidLidPropertyDescriptor CLASSIFICATION_GUID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34232L, 31, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CLASSIFICATION_KEEP = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34234L, 11, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CLASSIFIED = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34229L, 11, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CLEAN_GLOBAL_OBJECT_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35L, 258, KnownPropertySets.MEETING);

	public static final PidLidPropertyDescriptor CLIENT_INTENT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 21L, 3, KnownPropertySets.CALENDAR_ASSISTANT);

	public static final PidLidPropertyDescriptor CLIP_END = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 33334L, 64, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor CLIP_START = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 33333L, 64, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor COLLABORATE_DOC = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 33351L, 31, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor COMMON_END = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34071L, 64, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor COMMON_START = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34070L, 64, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor COMPANIES = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34105L, 4127, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CONFERENCING_CHECK = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 33344L, 11, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor CONFERENCING_TYPE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 33345L, 3, KnownPropertySets.APPOINTMENT);

	public static final PidLidPropertyDescriptor CONTACT_CHARACTER_SET = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32803L, 3, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_ITEM_DATA = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32775L, 4099, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_LINKED_GLOBAL_ADDRESS_LIST_ENTRY_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32994L, 258, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_LINK_ENTRY = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34181L, 258, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CONTACT_LINK_GLOBAL_ADDRESS_LIST_LINK_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 33000L, 72, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_LINK_GLOBAL_ADDRESS_LIST_LINK_STATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32998L, 3, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_LINK_LINK_REJECT_HISTORY = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32997L, 4354, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_LINK_NAME = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34182L, 31, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CONTACT_LINK_SEARCH_KEY = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34180L, 258, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CONTACT_LINK_SMTP_ADDRESS_CACHE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32995L, 4127, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACTS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 34106L, 4127, KnownPropertySets.COMMON);

	public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_1 = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32847L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_2 = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32848L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_3 = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32849L, 31, KnownPropertySets.ADDRESS);

	public static final PidLidPropertyDescriptor CONTACT_USER_FIELD_4 = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 32850L, 31, KnownPropertySets.ADDRESS);


	/**
     *  Specifies the start date of an appointment.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_START_DATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33298L, 64, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies the start time of an appointment independent of the time zone.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_START_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33295L, 64, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies the time of day an appointment starts in the time zone defined by PidLidAppointmentTimeZoneDefinitionStartDisplay.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_START_WHOLE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33293L, 64, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies details about an appointment or a meeting item.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_STATE_FLAGS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33303L, 3, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies whether an appointment takes place all day.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_SUB_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33301L, 11, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies the time zone information when the appointment ends.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_END_DISPLAY = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33375L, 258, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies an appointment's recurrence time zone definition.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_RECUR = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33376L, 258, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies the time zone information when an appointment starts.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_TIME_ZONE_DEFINITION_START_DISPLAY = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33374L, 258, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies recipients of an appointment or meeting who aren't sendable.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_UNSENDABLE_RECIPIENTS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33373L, 258, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies the last time when clients meeting updates are send.
     */
    public static final PidLidPropertyDescriptor APPOINTMENT_UPDATE_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33318L, 64, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies one of the last critical changes that has happened to a meeting item.
     */
    public static final PidLidPropertyDescriptor ATTENDEE_CRITICAL_CHANGE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 1L, 64, KnownPropertySets.MEETING);

	/**
     *  Specifies a hint as to whether the "Location" field is automatically updated.
     */
    public static final PidLidPropertyDescriptor AUTO_FILL_LOCATION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33338L, 11, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies whether automatic logging is enabled for a contact item.
     */
    public static final PidLidPropertyDescriptor AUTO_LOG = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32805L, 11, KnownPropertySets.ADDRESS);

	/**
     *  Specifies the state of the IPM.Note item.
     */
    public static final PidLidPropertyDescriptor AUTO_PROCESS_STATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34074L, 3, KnownPropertySets.COMMON);

	/**
     *  Specifies whether the sender needs to be checked before this exception is automatically opened.
     */
    public static final PidLidPropertyDescriptor AUTO_START_CHECK = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33348L, 11, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies billing information for the end user of this item. 
     */
    public static final PidLidPropertyDescriptor BILLING = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34101L, 31, KnownPropertySets.COMMON);

	/**
     *  Specifies an identifier of the appointment item.
     */
    public static final PidLidPropertyDescriptor BIRTHDAY_EVENT_ENTRY_ID = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32845L, 258, KnownPropertySets.ADDRESS);

	/**
     *  Specifies the birthday of the contact.
     */
    public static final PidLidPropertyDescriptor BIRTHDAY_LOCAL = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32990L, 64, KnownPropertySets.ADDRESS);

	/**
     *  Specifies an image for the contact.
     */
    public static final PidLidPropertyDescriptor BUSINESS_CARD_CARD_PICTURE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32833L, 258, KnownPropertySets.ADDRESS);

	/**
     *  Specifies information related to the display of contact items on business cards.
     */
    public static final PidLidPropertyDescriptor BUSINESS_CARD_DISPLAY_DEFINITION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 32832L, 258, KnownPropertySets.ADDRESS);

	/**
     *  Specifies the status to be displayed for the appointment or meeting item.
     */
    public static final PidLidPropertyDescriptor BUSY_STATUS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33285L, 3, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies the type of calendar sharing that the sender of a meeting cancellation is willing to send.
     */
    public static final PidLidPropertyDescriptor CALENDAR_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 28L, 3, KnownPropertySets.MEETING);

	/**
     *  Specifies categories that are consistent between items in different message stores. 
     */
    public static final PidLidPropertyDescriptor CATEGORIES = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 36864L, 4127, KnownPropertySets.PUBLIC_STRINGS);

	/**
     *  Specifies a list of all secondary recipients on the appointment item's recipient list as a string.
     */
    public static final PidLidPropertyDescriptor CC_ATTENDEES_STRING = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33340L, 31, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies how a calendar item is highlighted.
     */
    public static final PidLidPropertyDescriptor CHANGE_HIGHLIGHT = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33284L, 3, KnownPropertySets.APPOINTMENT);

	/**
     *  Specifies the base classification of a MAPI item.
     */
    public static final PidLidPropertyDescriptor CLASSIFICATION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34230L, 31, KnownPropertySets.COMMON);

	/**
     *  Specifies the description of the classification for this MAPI item. 
     */
    public static final PidLidPropertyDescriptor CLASSIFICATION_DESCRIPTION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34231L, 31, KnownPropertySets.COMMON);
}
