package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * Collection of {@link Appointment} objects.
 */
public class AppointmentCollection extends Collection<Appointment>
{
	/**
	 * Initializes a new instance of the {@link com.aspose.email.AppointmentCollection} class that is empty.
	 */
	public AppointmentCollection()
	{
	}
	
	public AppointmentCollection(Iterable<Appointment> appointment)
	{
		super(ListHelper.toList(appointment));
	}
	
	/**
	 * Method to convert {@link com.aspose.email.AppointmentCollection} to java Array.
	 * @param collection collection to convert.
	 * @return Array representation of {@link com.aspose.email.AppointmentCollection}.
	 */
	public static Appointment[] to_(AppointmentCollection collection)
	{
		if(collection == null)
			return null;
		
		return new List<Appointment>(collection).toArray(new Appointment[0]);
	}
	
	/**
	 * Method to convert array of {@link com.aspose.email.Appointment} to {@link com.aspose.email.AppointmentCollection}.
	 * @param array array to convert.
	 * @return array converted to {@link com.aspose.email.AppointmentCollection}.
	 */
	public static AppointmentCollection to_AppointmentCollection(Appointment[] array)
	{
		if (array == null)
			return null;
		return new AppointmentCollection(Array.toGenericList(array));
	}
	
	/**
	 * Method to convert {@link com.aspose.email.AppointmentCollection} to List.
	 * @param col Collection {@link com.aspose.email.AppointmentCollection}.
	 * @return List representation of {@link com.aspose.email.AppointmentCollection}.
	 */
	public static List<Appointment> to_List(AppointmentCollection col)
	{
		if (col == null)
			return null;
		return new List<Appointment>(col);
	}

	/**
	 * Method to convert List to {@link com.aspose.email.AppointmentCollection}.
	 * @param list {@link List} to convert.
	 * @return list converted to {@link com.aspose.email.AppointmentCollection}.
	 */
	public static AppointmentCollection to_AppointmentCollection(List<Appointment> list)
	{
		if (list == null)
			return null;
		return new AppointmentCollection(list);
	}
	
	
}
