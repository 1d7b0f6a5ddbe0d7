package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.system.exceptions.ArgumentException;

/**
*  Save options for ICS format.
*/
public final class IcsSaveOptions extends AppointmentSaveOptions
{
	/**
	 Initializes a new instance of the [IcsSaveOptions] class.
	*/
	public IcsSaveOptions()
	{
		super(0);
	}

	/** 
	Initializes a new instance of the [IcsSaveOptions] class.
	 @param method Sets value of [Method] property.
	*/
	public IcsSaveOptions(int method)
	{
		this();
		setMethod(method);
	}

	/** 
	Get the default ics save options.
	 * 
	 * @return Default [SaveOptions].
	*/
	public static IcsSaveOptions getDefault()
	{
		return new IcsSaveOptions(0);
	}

	private int method;
	/** 
	 Gets or sets the method for Appointment and Meeting.
	 * 
	 * @return The action to perform.
	*/
	public int getMethod()
	{
		return method;
	}
	public void setMethod(int value)
	{
		if (com.aspose.email.system.Enum.isDefined(ObjectConverter.getType(AppointmentAction.class), value) == false)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}

		this.method = value;
	}

}
