/*
 * Models the relationship category of an associated person as a value object: a fixed set of
 * shared instances built from decoded constant strings, plus custom categories that carry a
 * free-text description. Both kinds go through one constructor, which computes a display string
 * once and caches its hash. Equality, hashing and toString all use that display string, so two
 * instances are interchangeable exactly when their display strings match. The static op_Equality
 * and op_Inequality helpers add null-tolerant comparison on top of equals.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

public class AssociatedPersonCategory
{
	public static final String SPOUSE_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String CHILD_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String MOTHER_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String FATHER_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String PARENT_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String BROTHER_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String SISTER_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String FRIEND_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String RELATIVE_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String MANAGER_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String ASSISTANT_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String REFERRED_BY_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String PARTNER_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String DOMESTIC_PARTNER_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});
	public static final String CUSTOM_VALUE = com.aspose.email.ResourceDecoder.decodeString(new byte[]{});


	/**
	 * Static fields initialise in textual order, so the constants above must stay before these
	 * instances; the constructor reads CUSTOM_VALUE, and if it were still null,
	 * CUSTOM_VALUE.equals would throw during class initialisation.
	 */
	private static final AssociatedPersonCategory spouse = new AssociatedPersonCategory(AssociatedPersonCategory.SPOUSE_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getSpouse()
	{
		return spouse;
	}

	private static final AssociatedPersonCategory child = new AssociatedPersonCategory(AssociatedPersonCategory.CHILD_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getChild()
	{
		return child;
	}

	private static final AssociatedPersonCategory mother = new AssociatedPersonCategory(AssociatedPersonCategory.MOTHER_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getMother()
	{
		return mother;
	}

	private static final AssociatedPersonCategory father = new AssociatedPersonCategory(AssociatedPersonCategory.FATHER_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getFather()
	{
		return father;
	}

	private static final AssociatedPersonCategory parent = new AssociatedPersonCategory(AssociatedPersonCategory.PARENT_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getParent()
	{
		return parent;
	}

	private static final AssociatedPersonCategory brother = new AssociatedPersonCategory(AssociatedPersonCategory.BROTHER_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getBrother()
	{
		return brother;
	}

	private static final AssociatedPersonCategory sister = new AssociatedPersonCategory(AssociatedPersonCategory.SISTER_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getSister()
	{
		return sister;
	}

	private static final AssociatedPersonCategory friend = new AssociatedPersonCategory(AssociatedPersonCategory.FRIEND_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getFriend()
	{
		return friend;
	}

	private static final AssociatedPersonCategory relative = new AssociatedPersonCategory(AssociatedPersonCategory.RELATIVE_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getRelative()
	{
		return relative;
	}

	private static final AssociatedPersonCategory manager = new AssociatedPersonCategory(AssociatedPersonCategory.MANAGER_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getManager()
	{
		return manager;
	}

	private static final AssociatedPersonCategory assistant = new AssociatedPersonCategory(AssociatedPersonCategory.ASSISTANT_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getAssistant()
	{
		return assistant;
	}

	private static final AssociatedPersonCategory referredBy = new AssociatedPersonCategory(AssociatedPersonCategory.REFERRED_BY_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getReferredBy()
	{
		return referredBy;
	}

	private static final AssociatedPersonCategory partner = new AssociatedPersonCategory(AssociatedPersonCategory.PARTNER_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getPartner()
	{
		return partner;
	}

	private static final AssociatedPersonCategory domesticPartner = new AssociatedPersonCategory(AssociatedPersonCategory.DOMESTIC_PARTNER_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getDomesticPartner()
	{
		return domesticPartner;
	}

	private static final AssociatedPersonCategory custom = new AssociatedPersonCategory(AssociatedPersonCategory.CUSTOM_VALUE,com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static AssociatedPersonCategory getCustom()
	{
		return custom;
	}


	/**
	 * The four fields are final and set only in the constructor, so the cached hash can never
	 * drift from stringValue.
	 */
	private final String value;
	private final String description;
	private final int hash;
	private final String stringValue;

	/**
	 * Package-private. Callers outside the package can only get the shared instances or a custom
	 * category through the public constructor.
	 */
	AssociatedPersonCategory( String value, String description )
	{
		this.value = value;
		this.description = description;

		// For any non-custom value the description is ignored in stringValue. For example, new
		// AssociatedPersonCategory(SPOUSE_VALUE, "x") equals getSpouse() and has the same hash. A
		// null value takes this branch and then fails at the hashCode call below with
		// NullPointerException.
		if( !CUSTOM_VALUE.equals( value ) )
		{
			stringValue = value;
		}
		else
		{
			// A custom category with a null or empty description gets the bare CUSTOM_VALUE, so it
			// equals getCustom(). A non-empty description is combined with CUSTOM_VALUE through
			// the decoded format string, so two custom categories are equal only when their
			// descriptions match.
			stringValue = StringUtil.isNullOrEmpty( description )
					? value
					: StringUtil.format( ResourceDecoder.decodeString( new byte[]{} ),
					                     new Object[]{ CUSTOM_VALUE, description } );
		}

		// The hash is computed once, from the same string that equals compares, which keeps
		// hashCode consistent with equals for use as a map key.
		hash = stringValue.hashCode();
	}

	/**
	 * Always creates a custom category; there is no public way to pair a predefined value with a
	 * description.
	 */
	public AssociatedPersonCategory( String description )
	{
		this( AssociatedPersonCategory.CUSTOM_VALUE, description );
	}

	public String getValue()
	{
		return value;
	}

	public String getDescription()
	{
		return description;
	}

	@Override
	public String toString()
	{
		return stringValue;
	}

	@Override
	public int hashCode()
	{
		return hash;
	}

	@Override
	public boolean equals( Object obj )
	{
		// Null gives false instead of an exception, as the equals contract requires.
		if( obj == null )
		{
			return false;
		}

		// Any object that is not an AssociatedPersonCategory causes an AsposeArgumentException
		// rather than a false result. Mixed-type collections or comparisons must therefore check
		// the type before calling equals.
		if( !( TypeCasts.isInstanceOf( obj, AssociatedPersonCategory.class ) ) )
		{
			throw new AsposeArgumentException( InstantMessengerList$StringExtensions.getString( "" ) );
		}

		// The comparison uses the display strings from toString, not the value and description
		// fields separately.
		return StringUtil.equals( this.toString(), obj.toString() );
	}

	/**
	 * Two nulls are equal, and exactly one null is unequal; only when both are non-null does it
	 * delegate to equals.
	 */
	public static boolean op_Equality( AssociatedPersonCategory x, AssociatedPersonCategory y )
	{
		if( x == null && y == null )
		{
			return true;
		}
		else if( x == null || y == null )
		{
			return false;
		}

		return x.equals( y );
	}

	/**
	 * Defined as the exact negation of op_Equality, so the two never disagree, including on null
	 * arguments.
	 */
	public static boolean op_Inequality( AssociatedPersonCategory x, AssociatedPersonCategory y )
	{
		return !op_Equality( x, y );
	}
}
