package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;

/**
 * <p>The permission of a user on an Exchange calendar folder: the folder rights of
 * {@link ExchangeBasePermission} plus how much of the calendar items the user may read.</p>
 */
public final class ExchangeCalendarPermission extends ExchangeBasePermission
{
	/** The read-access bits of the permission set: full details, free/busy time only, time with subject and location. */
	private static final int FULL_DETAILS = 0x00000002;
	/**
	 * These masks reuse the level constants, so the read-access view and the level view read the
	 * same bits of permissionSet.
	 */
	private static final int TIME_ONLY = ExchangeCalendarPermissionLevel.FreeBusyTimeOnly;
	private static final int TIME_AND_SUBJECT = ExchangeCalendarPermissionLevel.FreeBusyTimeAndSubjectAndLocation;

	public ExchangeCalendarPermission(ExchangeFolderUserInfo user)
	{
		super(user);
	}

	/** How much of the calendar items the user may read (ExchangeCalendarPermissionReadAccess). */
	public int getReadItems()
	{
		// The order of the checks decides the answer when several read bits are set: full details
		// first, then time and subject, then time only.
		if ((permissionSet & FULL_DETAILS) != 0)
		{
			return ExchangeCalendarPermissionReadAccess.FullDetails;
		}
		if ((permissionSet & TIME_AND_SUBJECT) != 0)
		{
			return ExchangeCalendarPermissionReadAccess.TimeAndSubjectAndLocation;
		}
		if ((permissionSet & TIME_ONLY) != 0)
		{
			return ExchangeCalendarPermissionReadAccess.TimeOnly;
		}
		return ExchangeCalendarPermissionReadAccess.None;
	}

	public void setReadItems(int value)
	{
		// Clears every read bit first, so exactly one remains; None or an unknown value leaves
		// none set.
		permissionSet &= ~(FULL_DETAILS | TIME_ONLY | TIME_AND_SUBJECT);
		if (value == ExchangeCalendarPermissionReadAccess.FullDetails)
		{
			permissionSet |= FULL_DETAILS;
		}
		else if (value == ExchangeCalendarPermissionReadAccess.TimeAndSubjectAndLocation)
		{
			permissionSet |= TIME_AND_SUBJECT;
		}
		else if (value == ExchangeCalendarPermissionReadAccess.TimeOnly)
		{
			permissionSet |= TIME_ONLY;
		}
	}

	/**
	 * The preset permission level of the calendar (ExchangeCalendarPermissionLevel); Custom when the permission set is not a
	 * predefined level.
	 */
	public int getPermissionLevel()
	{
		// Only an exact match to a defined level is returned as it is. One extra or missing bit,
		// for example after setReadItems, reports Custom.
		if (com.aspose.email.system.Enum.isDefined(TypeCasts.toType(ExchangeCalendarPermissionLevel.class), TypeCasts.box(Integer.valueOf(permissionSet))))
		{
			return permissionSet;
		}
		return ExchangeCalendarPermissionLevel.Custom;
	}

	public void setPermissionLevel(int value)
	{
		// Replaces the whole set, read bits included.
		permissionSet = value;
	}
}
