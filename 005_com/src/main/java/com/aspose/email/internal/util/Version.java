/*
 * Holds a version number of up to four parts: major, minor, build and revision. The build and
 * revision fields are -1 when not supplied, and the constructors reject negative arguments.
 * Comparison goes component by component, so a missing part (-1) sorts before any present one; for
 * example, 1.2 is less than 1.2.0. toString prints as many components as are set, using
 * getComponent.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class Version implements IDeepCloneable, Comparable
{
	private int major;
	private int minor;
	/**
	 * -1 means absent. Across the constructors, revision is set only when build is set.
	 */
	private int build = -1;
	private int revision = -1;

	public Version()
	{
		this.major = 0;
		this.minor = 0;
	}

	public Version(int major, int minor)
	{
		if (major < 0)
		{
			throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
		}
		if (minor < 0)
		{
			throw new ArgumentOutOfRangeException(ExceptionMessagesN.decryptString(""));
		}
		this.major = major;
		this.minor = minor;
	}

	public Version(int major, int minor, int build)
	{
		if (major < 0)
		{
			throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
		}
		if (minor < 0)
		{
			throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
		}
		if (build < 0)
		{
			throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
		}
		this.major = major;
		this.minor = minor;
		this.build = build;
	}

	public Version(int major, int minor, int build, int revision)
	{
		if (major < 0)
		{
			throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
		}
		if (minor < 0)
		{
			throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
		}
		if (build < 0)
		{
			throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
		}
		if (revision < 0)
		{
			throw new ArgumentOutOfRangeException(ErrorStrings.decryptString(""));
		}
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.revision = revision;
	}

	public int compare(Version other)
	{
		// A null argument sorts below every Version.
		if (other == null)
			return 1;

		if (this.major != other.major)
		{
			if (this.major > other.major)
				return 1;
			return -1;
		}
		if (this.minor != other.minor)
		{
			if (this.minor > other.minor)
				return 1;
			return -1;
		}
		if (this.build != other.build)
		{
			if (this.build > other.build)
				return 1;
			return -1;
		}
		if (revision == other.revision)
		{
			return 0;
		}
		if (this.revision > other.revision)
		{
			return 1;
		}
		return -1;
	}

	@Override
	public Object deepClone()
	{
		Version version = new Version();
		version.major = this.major;
		version.minor = this.minor;
		version.build = this.build;
		version.revision = this.revision;
		return version;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Version version = (Version)o;

		if (major != version.major) return false;
		if (minor != version.minor) return false;
		if (build != version.build) return false;
		return revision == version.revision;
	}

	/**
	 * Packs the low bits of each part: 4 bits of major, 8 of minor, 8 of build and 12 of revision,
	 * in separate bit ranges. An absent part contributes all ones to its range. Larger values can
	 * collide, but equal versions always hash alike.
	 */
	@Override
	public int hashCode()
	{
		int result = 0;
		result |= (major & 0x0000000f) << 28;
		result |= (minor & 0x000000ff) << 20;
		result |= (build & 0x000000ff) << 12;
		result |= (revision & 0x00000fff);
		return result;
	}

	public int getMajor()
	{
		return major;
	}

	public int getMinor()
	{
		return minor;
	}

	/**
	 * field is how many leading components to join with a separator; 0 gives the empty string.
	 * Asking for 3 needs build to be set and asking for 4 needs revision. Any other count,
	 * including a negative one, throws ArgumentException.
	 */
	public String getComponent(int field)
	{
		switch (field)
		{
			case 0:
				return StringHelper.EMPTY;
			case 1:
				return Integer.toString(major);
			case 2:
				return major + ErrorStrings.decryptString("") + minor;
			default:
				if (build == -1)
				{
					throw new ArgumentException();
				}
				if (field == 3)
				{
					return StringHelper.concat(major, ErrorStrings.decryptString(""), minor, ErrorStrings.decryptString(""), build);
				}
				if (revision == -1)
				{
					throw new ArgumentException();
				}
				if (field != 4)
				{
					throw new ArgumentException();
				}
				return StringHelper.concat(major, ErrorStrings.decryptString(""), minor, ErrorStrings.decryptString(""), build,
						ErrorStrings.decryptString(""), revision);
		}
	}

	@Override
	public String toString()
	{
		if (build == -1)
		{
			return getComponent(2);
		}

		if (revision == -1)
		{
			return getComponent(3);
		}
		return getComponent(4);
	}

	/**
	 * Two nulls count as equal; a null and a non-null Version do not.
	 */
	public static boolean areEqual(Version left, Version right)
	{
		if (ObjectEquality.referenceEquals(left, null))
		{
			return ObjectEquality.referenceEquals(right, null);
		}

		return left.equals(right);
	}

	public static boolean areNotEqual(Version left, Version right)
	{
		return !areEqual(left, right);
	}

	/**
	 * A null left throws. A null right makes compare return 1, so the result is false.
	 */
	public static boolean isLessThan(Version left, Version right)
	{
		if (left == null)
		{
			throw new ArgumentNullException(ErrorStrings.decryptString(""));
		}

		return left.compare(right) < 0;
	}

	/**
	 * Casting fails for any argument that is not a Version.
	 */
	@Override
	public int compareTo(Object obj)
	{
		return compare((Version)obj);
	}
}
