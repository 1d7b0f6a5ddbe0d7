package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

/** 
 Represents a list of {@link Appointment} objects.
 
*/
public class AppointmentCollection extends Collection<Appointment>
{
	/** 
	 Default constructor.
	 
	*/
	public AppointmentCollection()
	{
	}
	
	/** 
	 Constructor to build the collection from the items.
	 
	 @param items The list of {@link Appointment} items
	 
	*/
	public AppointmentCollection(Iterable<Appointment> items)
	{
		super(IterableToList.toList(items));
	}
        
	public static Appointment[] to_(AppointmentCollection rhs)
	{
		if (rhs == null) {
			return null;
		}
		return new List<Appointment>(rhs).toArray(new Appointment[0]);
	}

	public static AppointmentCollection to_AppointmentCollection(Appointment[] rhs)
	{
		if (rhs == null) {
			return null;
		}
		return new AppointmentCollection(Array.toGenericList(rhs));
	}

	public static List<Appointment> to_List(AppointmentCollection rhs)
	{
		if (rhs == null) {
			return null;
		}
		return new List<Appointment>(rhs);
        }

	public static AppointmentCollection to_AppointmentCollection(List<Appointment> rhs)
	{
		if (rhs == null) {
			return null;
		}
		return new AppointmentCollection(rhs);
	}

}
