package com.aspose.email;
import com.aspose.email.internal.types.TypeCasts;
/** 
 * Represents the Exchange folder permission.
 * Inherits from the 
 * <see cref="ExchangeBasePermission"/>
 */
public final class ExchangeFolderPermission extends ExchangeBasePermission
{
	/** 
	 * Initializes a new instance of the <see cref="ExchangeFolderPermission"/> class.
	 * 
	 * <param name="user">Exchange user information.</param>
	*/
	public ExchangeFolderPermission(ExchangeFolderUserInfo user)
	{
super(user);
	}

	/** 
	 * Gets or sets a value indicating whether a calendar, contact, or task item can be read by the permitted
	 * user.
	*/
	

	public int getReadItems()
	{
		return((permissionSet & 0x00000002) >> 1);
	}

	public void setReadItems(int value)
	{
		if (value == ExchangeFolderPermissionReadAccess.FullDetails)
		{
			permissionSet |= 0x00000002;
		}
		else
		{
			permissionSet &= ~0x00000002;
		}
	}

	/** 
	 * Gets or sets preset permission level that can be applied to a folder.
	 * Returns <see cref="ExchangeFolderPermissionLevel.Custom"/> if the permission set is not a predefined level.
	*/
	

	public int getPermissionLevel()
	{
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.toType(ExchangeFolderPermissionLevel.class), TypeCasts.box(Integer.valueOf(permissionSet))))
		{
			return permissionSet;
		}
		else
		{
			return ExchangeFolderPermissionLevel.Custom;
		}
	}

	public void setPermissionLevel(int value)
	{
		permissionSet = value;
	}
}
