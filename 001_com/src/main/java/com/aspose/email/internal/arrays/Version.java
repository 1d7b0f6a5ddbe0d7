/*
 * Holds an immutable four-part version number in which build and revision may be unset (-1).
 * Versions are ordered part by part, and only the parts that are set are printed.
 */
package com.aspose.email.internal.arrays;

/**
 * A version number major.minor[.build[.revision]] (the .NET Version); unset parts are -1.
 */
public class Version implements Comparable<Version>, Cloneable
{
	private final int major;
	private final int minor;
	private final int build;
	private final int revision;

	public Version(int major, int minor)
	{
		this(major, minor, -1, -1);
	}

	public Version(int major, int minor, int build)
	{
		this(major, minor, build, -1);
	}

	public Version(int major, int minor, int build, int revision)
	{
		// Rejects a negative major or minor, a build or revision below -1, and a revision set
		// without a build, so an unset build always comes with an unset revision.
		if (major < 0 || minor < 0 || (build < -1) || (revision < -1) || (build == -1 && revision != -1))
			throw new IllegalArgumentException();
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.revision = revision;
	}

	public int getMajor()
	{
		return major;
	}

	public int getMinor()
	{
		return minor;
	}

	public int getBuild()
	{
		return build;
	}

	public int getRevision()
	{
		return revision;
	}

	@Override
	public int compareTo(Version other)
	{
		if (other == null)
			return 1;
		if (major != other.major)
			return major < other.major ? -1 : 1;
		if (minor != other.minor)
			return minor < other.minor ? -1 : 1;
		// Unset parts hold -1, so 1.2 sorts before 1.2.0, and 1.2.0 sorts before 1.2.0.0.
		if (build != other.build)
			return build < other.build ? -1 : 1;
		if (revision != other.revision)
			return revision < other.revision ? -1 : 1;
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Version && compareTo((Version) obj) == 0;
	}

	@Override
	public int hashCode()
	{
		// Masks keep only the low bits of each part, so an unset -1 part becomes an all-ones
		// field; equal versions still hash alike.
		return ((major & 0xF) << 28) | ((minor & 0xFF) << 20) | ((build & 0xFF) << 12) | (revision & 0xFFF);
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder().append(major).append('.').append(minor);
		if (build >= 0)
		{
			sb.append('.').append(build);
			if (revision >= 0)
				sb.append('.').append(revision);
		}
		return sb.toString();
	}

	@Override
	public Version clone()
	{
		return new Version(major, minor, build, revision);
	}
}
