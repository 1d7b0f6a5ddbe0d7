package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ContactFieldsSet extends Enum
{
/** 
 No fields included.
*/
	public static final int None = 0x00;

/** 
 FirstName, LastName, MiddleName, NickName, DisplayName.
*/
	public static final int NameInfo = 0x01;

/** 
 DateOfBirth, Anniversary.
*/
	public static final int PersonalInfo = 0x02;

/** 
 Employer, JobTitle, Department.
*/
	public static final int ProfessionalInfo = 0x04;

/** 
 Addresses.
*/
	public static final int PhysicalAddresses = 0x08;

/** 
 Telephones.
*/
	public static final int Telephones = 0x10;

/** 
 Electronic Addresses.
*/
	public static final int ElectronicAddresses = 0x20;

/** 
 Events
*/
	public static final int Events = 0x40;

/** 
 Other fields
*/
	public static final int OtherFields = 0x80;

/** 
 All existing fields included
*/
	public static final int AllExisting = 0x100;

static
{
	Enum.register(new SimpleStateEnum(ContactFieldsSet.class, Integer.class));
}

private ContactFieldsSet()
{
	;
}

}
