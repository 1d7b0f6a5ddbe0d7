/*
 * Abstract type-metadata wrapper around one Java class: subclasses supply the class, names, flags,
 * base type and member tables, and this base derives kind predicates, subtype and conversion
 * tests, equality, hashing and a numeric type code from them. The flag-based predicates call
 * getFlags, which recomputes through computeFlags on each call. Public member lookups check their
 * name and type arguments for null and fill in default binding attributes (28 for methods and
 * fields, 20 for constructors) and call convention 3. They then hand off to the protected create
 * factories. Equality and isSameClass compare only the wrapped Java classes.
 */
package com.aspose.email.internal.arrays;

import com.aspose.email.internal.reflection.AccessorBase;
import com.aspose.email.internal.reflection.Assembly;
import com.aspose.email.internal.reflection.Binder;
import com.aspose.email.internal.reflection.ConstructorBase;
import com.aspose.email.internal.reflection.DefaultBinder;
import com.aspose.email.internal.reflection.MemberBase;
import com.aspose.email.internal.reflection.MethodBase;
import com.aspose.email.internal.reflection.ParameterModifier;
import com.aspose.email.internal.reflection.TypeInfo;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.ValueType;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 Represents class that stores type metadata.
 */
public abstract class ReadRequest extends TypeInfo
{
	/**
	 Alternate name separator
	*/
	public static char nameSeparator = '.';

	/**
	 * Shared zero-length array for parameterless lookups; the lookups reject a null array or a
	 * null element but accept an empty one.
	 */
	public static ReadRequest[] emptyTypes = new ReadRequest[0];

	public static final Object objectType = TypeCasts.typeOf(Object.class);

	public static final Object classType = TypeCasts.typeOf(Class.class);

	protected ReadRequest()
	{
	}

	public abstract Class getJavaClass();

	public abstract Assembly getAssembly();

	public abstract String getName();

	public abstract String getFullName();

	/**
	 return metadata flags
	 @return metadata flags
	 */
	public int getFlags()
	{
		// Not cached: every predicate below that tests a bit calls computeFlags again.
		return computeFlags();
	}

	protected abstract int computeFlags();

	//	#region *** Common type properties ***

	@Override
	public int getMemberType()
	{
		return 32; // Type
	}

	@Override
	public ReadRequest getDeclaringType()
	{
		return this;
	}

	@Override
	public ReadRequest getReflectedType()
	{
		return this;
	}

	/**
	 Returns base type
	 @return base type
	 */
	public abstract ReadRequest getBaseType();
		
	public boolean hasBaseType()
	{
		return getDeclaringType() != null;
	}

	public boolean isClassType()
	{
		// The low three flag bits select the kind, 1 class, 2 interface, 5 array; for flags 0x21,
		// 0x21 & 7 gives 1, so this is a class while isGenericType also holds.
		return (getFlags() & 7) == 1;
	}

	public boolean isInterfaceType()
	{
		return (getFlags() & 7) == 2;
	}

	public boolean isArrayType()
	{
		return (getFlags() & 7) == 5;
	}

	public boolean isValueType()
	{
		// A type counts as a value type only when the 0x20 bit that isGenericType tests is clear
		// and checkObjectLike is false.
		return (getFlags() & 0x20) == 0 && !isObjectLike();
	}

	public boolean isGenericType()
	{
		return (getFlags() & 0x20) == 32;
	}

	public boolean isObjectLike()
	{
		return checkObjectLike();
	}

	protected boolean checkObjectLike()
	{
		ReadRequest t = this;
		t.getJavaClass();

		// True for strict subtypes of the ValueType or Enum wrappers, or whenever the subclass
		// reports isBaseFamily; the two roots themselves are excluded by reference comparison,
		// while isSubtypeOf matches by wrapped class.
		return t != valueTypeRef && t != enumTypeRef && (isSubtypeOf(valueTypeRef) || isSubtypeOf(enumTypeRef)) || isBaseFamily();
	}

	public boolean isExtended()
	{
		return (getFlags() & 0x80) != 0;
	}

	public boolean isEnumType()
	{
		return isSubtypeOf(enumTypeRef);
	}

	public boolean isComparableKind()
	{
		return isComparableImpl();
	}

	protected abstract boolean isComparableImpl();

	public boolean isVoidType()
	{
		return false;
	}

	public boolean isGenericParameter()
	{
		return false;
	}

	public boolean isGenericTypeDefinition()
	{
		return false;
	}

	public boolean isNotObjectLike()
	{
		return !isObjectLike();
	}

	public boolean isHidden()
	{
		return false;
	}

	public boolean isBaseFamily()
	{
		return isBaseFamilyImpl();
	}

	protected abstract boolean isBaseFamilyImpl();

	public boolean isUnresolved()
	{
		return isUnresolvedImpl();
	}

	protected abstract boolean isUnresolvedImpl();

	public abstract ReadRequest getUnderlyingType();

	//	#endregion

	//	#region *** Array type members ***

	public int getRank()
	{
		// The base implementation has no rank and throws, so the rank comparison in
		// isConvertibleTo only completes for subclasses that override this.
		throw new InvalidOperationException(MessageStrings.decrypt(""));
	}

	//	#endregion

	//	#region *** Constructor members ***

	public ConstructorBase getConstructor(ReadRequest[] types)
	{
		// Constructors use binding attributes 20, not the 28 that getMethod, getMethods and
		// getFields use, with no binder and no modifiers.
		return getConstructorWithBinder(20, null, types, null);
	}

	public ConstructorBase getConstructorWithBinder(int bindingAttr, Binder binder, ReadRequest[] types, ParameterModifier[] modifiers)
	{
		// A null array or any null element is rejected before the factory is called; an empty
		// array passes and is forwarded as is.
		if (types == null)
		{
			throw new ArgumentNullException(MessageStrings.decrypt(""));
		}

		for (int i = 0; i < types.length; i++)
		{
			if (types[i] == null)
			{
				throw new ArgumentNullException(MessageStrings.decrypt(""));
			}
		}

		return createConstructor(bindingAttr, binder, 3, types, modifiers);
	}

	protected abstract ConstructorBase createConstructor(int bindingAttr, Binder binder, int callConvention, ReadRequest[] types, ParameterModifier[] modifiers);

	//	#endregion

	//	#region *** Method members ***

	public MethodBase getMethod(String idx)
	{
		if (idx == null)
		{
			throw new ArgumentNullException(MessageStrings.decrypt(""));
		}

		// Passes null for types, unlike the other method lookups, so createMethod gets no
		// parameter list to match against.
		return createMethod(idx, 28, null, 3, null, null);
	}

	public MethodBase getMethodWithTypes(String idx, ReadRequest[] types)
	{
		if (idx == null)
		{
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		}

		if (types == null)
		{
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		}

		for (int i = 0; i < types.length; i++)
		{
			if (types[i] == null)
			{
				throw new ArgumentNullException(CipherHelper.decrypt(""));
			}
		}

		// Same defaults as getMethod, binding 28, no binder and convention 3, but with a checked,
		// non-null types array.
		return createMethod(idx, 28, null, 3, types, null);
	}

	public MethodBase getMethodWithBinder(String idx, int bindingAttr, Binder binder, ReadRequest[] types, ParameterModifier[] modifiers)
	{
		if (idx == null)
		{
			throw new ArgumentNullException(StringTableB.decrypt(""));
		}

		if (types == null)
		{
			throw new ArgumentNullException(StringTableB.decrypt(""));
		}

		for (int i = 0; i < types.length; i++)
		{
			if (types[i] == null)
			{
				throw new ArgumentNullException(StringTableB.decrypt(""));
			}
		}

		// Only the name and types are validated; binder and modifiers may be null and are
		// forwarded unchanged.
		return createMethod(idx, bindingAttr, binder, 3, types, modifiers);
	}

	protected abstract MethodBase createMethod(String idx, int bindingAttr, Binder binder, int callConvention, ReadRequest[] types, ParameterModifier[] modifiers);

	//	#endregion

	public MethodBase[] getMethods()
	{
		// default binding flags
		return getMethodsByFlags(28);
	}

	public abstract MethodBase[] getMethodsByFlags(int bindingAttr);

	public abstract MemberBase getField(String idx, int bindingAttr);

	public MemberBase[] getFields()
	{
		// default binding flags
		return getFieldsByFlags(28);
	}

	public abstract MemberBase[] getFieldsByFlags(int binding);

	public ReadRequest getNestedType(String idx)
	{
		return findNestedType(idx, false);
	}

	public abstract ReadRequest findNestedType(String idx, boolean ignoreCase);

	public abstract ReadRequest[] getInterfaces();


	public AccessorBase getEvent(String idx, int bindingAttr)
	{
		if (idx == null)
		{
			throw new ArgumentNullException(StringTableB.decrypt(""));
		}

		// Only the name is checked; binder, return type, parameter types and modifiers are all
		// forwarded as null.
		return createEvent(idx, bindingAttr, null, null, null, null);
	}

	protected abstract AccessorBase createEvent(String idx, int bindingAttr, Binder binder, ReadRequest returnType, ReadRequest[] types, ParameterModifier[] modifiers);

	public abstract AccessorBase[] getEventsByFlags(int bindingAttr);

	//	#region *** Derivative types ***

	public abstract ReadRequest getElementType();

	/**
	 Not supported by this type.
	 */
	public ReadRequest[] getParameterTypes()
	{
		throw new NotSupportedException(MessageStrings.decrypt(""));
	}

	public ReadRequest getReferencedType()
	{
		throw new NotSupportedException(CipherHelper.decrypt(""));
	}

	//	#region Static

	
	private static final ReadRequest valueTypeRef = TypeCasts.typeOf(ValueType.class);
	/**
	 * Roots for checkObjectLike and isEnumType, resolved once when this class initialises.
	 */
	private static final ReadRequest enumTypeRef = TypeCasts.typeOf(com.aspose.email.system.Enum.class);
	/**
	 * Created on the first getDefaultBinder call and shared after that.
	 */
	private static Binder defaultBinder;

	//	#endregion

	/**
	 Checks is this type is subtype of specified type
	 @param base is base type
	 @return true if this type derives from base; otherwise false
	 */
	public boolean isSubtypeOf(ReadRequest base)
	{
		if (base == null)
		{
			throw new ArgumentNullException(CipherHelper.decrypt(""));
		}

		// The walk starts at the base type, so no type is its own subtype this way; for C extends
		// B extends A, C.isSubtypeOf(A) matches on the second step.
		for (ReadRequest b = getBaseType(); b != null; b = b.getBaseType())
		{
			if (b.isSameClass(base))
			{
				return true;
			}
		}

		// If the chain never reaches base, every type other than the Object wrapper still counts
		// as a subtype of Object.
		return base.isSameClass(TypeCasts.typeOf(Object.class)) && !base.isSameClass(this);
	}

	/**
	 Determines whether the specified object is an instance of the current type.
	 @param obj obj
	 @return true if obj is an instance of the current type; otherwise, false
	 */
	public boolean isInstanceOf(Object obj)
	{
		// A null obj throws NullPointerException here, since getClass is called without a check.
		ReadRequest objRef = TypeCasts.typeOf(obj.getClass());

		// Value types match when the object's class or any of its bases wraps this class; generic
		// types match when the object's type has a nested type named by this type's member name;
		// every other kind returns false.
		if (isValueType())
		{
			for (ReadRequest b = objRef; b != null; b = b.getBaseType())
			{
				if (b.isSameClass(this))
				{
					return true;
				}
			}
		}
		else if (isGenericType())
		{
			return objRef.getNestedType(getMemberName()) != null;
		}

		return false;
	}

	public boolean isConvertibleTo(ReadRequest toType)
	{
		if (toType == null)
		{
			return false;
		}

		// Tests run in order: same class, target derives from this, generic nested-type match,
		// then matching comparable kinds; a null target gives false rather than an exception.
		if (toType.isSameClass(this))
		{
			return true;
		}

		if (toType.isSubtypeOf(this))
		{
			return true;
		}

		if (isGenericType() && toType.getNestedType(getMemberName()) != null)
		{
			return true;
		}

		// element types and ranks must match
		if (toType.isComparableKind() && isComparableKind() && toType.getElementType().isSameClass(getElementType()) && toType.getRank() == getRank())
		{
			return true;
		}

		return false;
	}

	@Override
	 public String toString()
	{
		return StringUtil.format(MessageStrings.decrypt(""), new Object[]{getMemberName(), getName()});
	}
	
	@Override
	public boolean equals(Object t)
	{
		// Flags and names are ignored: any two instances wrapping the same Java class are equal.
		return t instanceof ReadRequest && isSameClass((ReadRequest)t);
	}
	
	/**
	 Determines whether the specified type wraps the same Java class as the current type.
	 @param t type
	 @return true if both types wrap the same Java class; otherwise, false
	 */
	public boolean isSameClass(ReadRequest t)
	{
		return getJavaClass().equals(t.getJavaClass());
	}

	@Override
	public int hashCode()
	{
		// When getUnderlyingType returns another type, this hashes exactly like it; when it
		// returns this, the inherited hash is used.
		ReadRequest elemType = getUnderlyingType();
		if (elemType != this)
		{
			return elemType.hashCode();
		}

		return super.hashCode();
	}

	public static int getTypeCode(ReadRequest type)
	{
		if (type == null)
		{
			// A null type maps to 0; computeTypeCode returns 1 for any class not in its table.
			return 0;
		}


		return type.computeTypeCode();
	}

	// Returns a type code for the wrapped Java class
	int computeTypeCode()
	{
		// Boxed and primitive forms share a code, so int.class and Integer.class both give 9;
		// UInt64Value is tested before long and gets 12, Decimal 15, DateTime 16, String 18.
		Class type = getJavaClass();

		if (type.equals(Boolean.class) || type.equals(boolean.class))
		{
			return 3;
		}

		if (type.equals(Character.class) || type.equals(char.class))
		{
			return 4;
		}

		if (type.equals(Byte.class) || type.equals(byte.class))
		{
			return 6;
		}

		if (type.equals(Short.class) || type.equals(short.class))
		{
			return 7;
		}

		if (type.equals(Integer.class) || type.equals(int.class))
		{
			return 9;
		}

		if (type.equals(UInt64Value.class))
		{
			return 12;
		}

		if (type.equals(Long.class) || type.equals(long.class))
		{
			return 11;
		}

		if (type.equals(Decimal.class))
		{
			return 15;
		}

		if (type.equals(Double.class) || type.equals(double.class))
		{
			return 14;
		}

		if (type.equals(Float.class) || type.equals(float.class))
		{
			return 13;
		}

		if (type.equals(DateTime.class))
		{
			return 16;
		}

		if (type.equals(String.class))
		{
			return 18;
		}

		return 1;
	}
	
	
	public static Binder getDefaultBinder()
	{
		if (defaultBinder == null)
		{
			defaultBinder = new DefaultBinder();
		}

		return defaultBinder;
	}
//	#endregion

}
