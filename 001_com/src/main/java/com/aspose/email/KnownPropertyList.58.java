package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.reflection.MemberBase;
import com.aspose.email.internal.types.TypeUtil;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;

import java.util.UUID;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public static final PidTagPropertyDescriptor SPOOLER_STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0E100003L);
	public static final PidTagPropertyDescriptor STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x360B0003L);
	public static final PidTagPropertyDescriptor STATUS_CODE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x3E040003L);
	public static final PidTagPropertyDescriptor STATUS_STRING = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x3E08001EL);
	public static final PidTagPropertyDescriptor STORE_PROVIDERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x3D000102L);
	public static final PidTagPropertyDescriptor STORE_RECORD_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0FFA0102L);
	public static final PidTagPropertyDescriptor SUBJECT_IPM = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00380102L);
	public static final PidTagPropertyDescriptor SUBMIT_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0E140003L);
	public static final PidTagPropertyDescriptor SUPERSEDES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x103A001EL);
	public static final PidTagPropertyDescriptor TRANSPORT_KEY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0E160003L);
	public static final PidTagPropertyDescriptor TRANSPORT_PROVIDERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x3D020102L);
	public static final PidTagPropertyDescriptor TRANSPORT_STATUS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0E110003L);
	public static final PidTagPropertyDescriptor TYPE_OF_MTS_USER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0C1C0003L);
	public static final PidTagPropertyDescriptor VALID_FOLDER_MASK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x35DF0003L);
	public static final PidTagPropertyDescriptor VIEWS_ENTRYID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x35E50102L);
	public static final PidTagPropertyDescriptor X4_00_CONTENT_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x003C0102L);
	public static final PidTagPropertyDescriptor X4_00_DEFERRED_DELIVERY_CANCEL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x3E09000BL);
	public static final PidTagPropertyDescriptor XPOS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x3F050003L);
	public static final PidTagPropertyDescriptor YPOS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x3F060003L);

	private static final List<PropertyDescriptor> registeredDescriptors = new List<PropertyDescriptor>();

	// Collects the values of all descriptor fields declared on this class.
	static
	{
		for (MemberBase memberInfo : TypeUtil.typeOf(KnownPropertyList.class).getMembers())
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

			if (StringUtil.equalsOptions(canonicalName, nameOrCanonicalName, CharsetTable.getDefaultEncodingSize()) ||
				StringUtil.equalsOptions(name, nameOrCanonicalName, CharsetTable.getDefaultEncodingSize()))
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

			if (StringUtil.equalsOptions(canonicalName, nameOrCanonicalName, CharsetTable.getDefaultEncodingSize()) ||
				StringUtil.equalsOptions(name, nameOrCanonicalName, CharsetTable.getDefaultEncodingSize()))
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
}
