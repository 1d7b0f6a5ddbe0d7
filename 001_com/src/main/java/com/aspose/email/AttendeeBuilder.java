package com.aspose.email;

/**
 * The parameters of an attendee (or other address) property: role, participation status, RSVP, common name ...
 */
class AttendeeBuilder extends FieldCollection
{
	public AttendeeBuilder()
	{
	}

	AttendeeBuilder(boolean readOnly)
	{
		// The read-only flag goes to the base collection.
		super(readOnly);
	}

	/** Sets the common name parameter, replacing the one there. */
	public void setName(BaseText commonName)
	{
		// Replaces rather than adds, so there is only ever one common name parameter.
		replace(commonName);
	}
}
