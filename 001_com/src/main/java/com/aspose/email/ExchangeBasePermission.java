/*
 * Holds a folder user and a packed permission bit mask that subclasses share. Each boolean
 * accessor tests or toggles one bit, while edit and delete levels are two-bit fields at bits 5–6
 * (mask 0x0060) and bits 3–4 (mask 0x0018).
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

public abstract class ExchangeBasePermission
{
	private ExchangeFolderUserInfo userInfo;

	/**
	 * Going through the setter rejects a null user at construction.
	 */
	protected ExchangeBasePermission(ExchangeFolderUserInfo userInfo)
	{
		this.setUserInfo(userInfo);
	}

	public ExchangeFolderUserInfo getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(ExchangeFolderUserInfo value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}
		userInfo = value;
	}

	protected int permissionSet;

	public boolean canCreateItems()
	{
		return (permissionSet & 0x0004) > 0;
	}

	public void canCreateItems(boolean value)
	{
		if (value)
		{
			permissionSet |= 0x0004;
		}
		else
		{
			permissionSet &= ~0x0004;
		}
	}

	public boolean canCreateSubFolders()
	{
		return (permissionSet & 0x0080) > 0;
	}

	public void canCreateSubFolders(boolean value)
	{
		if (value)
		{
			permissionSet |= 0x0080;
		}
		else
		{
			permissionSet &= ~0x0080;
		}
	}

	public boolean isFolderOwner()
	{
		return (permissionSet & 0x0200) > 0;
	}

	public void setFolderOwner(boolean value)
	{
		if (value)
		{
			permissionSet |= 0x0200;
		}
		else
		{
			permissionSet &= ~0x0200;
		}
	}

	public boolean isFolderVisible()
	{
		return (permissionSet & 0x0001) > 0;
	}

	public void setFolderVisible(boolean value)
	{
		if (value)
		{
			permissionSet |= 0x0001;
		}
		else
		{
			permissionSet &= ~0x0001;
		}
	}

	public boolean isFolderContact()
	{
		return (permissionSet & 0x0100) > 0;
	}

	public void setFolderContact(boolean value)
	{
		if (value)
		{
			permissionSet |= 0x0100;
		}
		else
		{
			permissionSet &= ~0x0100;
		}
	}

	public int getEditItems()
	{
		return (permissionSet & 0x0060) >> 5;
	}

	public void setEditItems(int value)
	{
		permissionSet &= ~0x0060;
		// Only 0 to 3 fit this field, because the value is shifted without masking: 4 << 5 = 0x80
		// would land on the create-subfolders bit.
		permissionSet |= value << 5;
	}

	public int getDeleteItems()
	{
		return (permissionSet & 0x0018) >> 3;
	}

	public void setDeleteItems(int value)
	{
		permissionSet &= ~0x0018;
		// Same layout as the edit field: for example, 2 << 3 = 0x10, which reads back as (0x10 &
		// 0x18) >> 3 = 2.
		permissionSet |= value << 3;
	}
}
