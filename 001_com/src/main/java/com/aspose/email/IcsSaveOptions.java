package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 * Represents the ICS save options. 
 */
public final class IcsSaveOptions extends AppointmentSaveOptions
{
	private int method;

	/**
	 * Initializes a new instance of the ICS save options class. 
	 * 
	 */
	public IcsSaveOptions()
	{
		super(0);
	}

	/**
	 * Initializes a new instance of the ICS save options class.
	 * 
	 * @param method The method to use with the iCalendar object.
	 */
	public IcsSaveOptions(int method) {
		this();
        setMethod(method);
		
	}

	/**
     * Creates with default values.
     * @return The iCal saving options.
     */ 
    public static IcsSaveOptions getDefault()
    {
    	return new IcsSaveOptions(0);
    }

	/**
	 * Gets the Method of the saving options.
	 * 
	 * @return The method.
	 */
	public int getMethod() {
		return this.method;
	}

	/**
	 * Sets the Method of the saving options.
	 * 
	 * @param value The method.
	 */
	public void setMethod(int value) {
		if (!com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCasts.typeOf(AppointmentAction.class), value))
		{
        	throw new ArgumentException(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		}
		this.method = value;
	}

}
