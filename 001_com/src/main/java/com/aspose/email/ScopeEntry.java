/*
 * Value holder pushed by RtfToCodeTranslator.canOpcode19 and popped by onOpcode19: the nesting
 * level at push time and the handler's skipsContent and keepsMarker answers. Copies and clones are
 * field by field, and equals and hashCode use all three fields.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class ScopeEntry extends Struct
{
	public int depth;
	public boolean wasPending;
	public boolean wasLinked;
	/**
	 * Reads RtfToCodeTranslator's assertion status, not this class's.
	 */
	private static final boolean assertionsOff = !RtfToCodeTranslator.class.desiredAssertionStatus();
	
	static
	{
		com.aspose.email.internal.types.TypeCasts.registerFactory(ScopeEntry.class, new ValueFactory());
	}
		
	public ScopeEntry()
	{
	}
	
	public void copyInto(ScopeEntry dest)
	{
		dest.depth = this.depth;
		dest.wasPending = this.wasPending;
		dest.wasLinked = this.wasLinked;
		return;
	}
		
	public ScopeEntry copy()
	{
		ScopeEntry variable = new ScopeEntry();
		this.copyInto(variable);
		return variable;
	}
		
	@Override
	public Object clone()
	{
		return this.copy();
	}
		
	private boolean sameAs(ScopeEntry that)
	{
		return ((that.depth == this.depth) && (that.wasPending == this.wasPending)) && (that.wasLinked == this.wasLinked);
	}
		
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Uses 1231 and 1237 for true and false, as Boolean.hashCode does.
		result = prime * result + (this.wasLinked ? 1231 : 1237);
		result = prime * result + (this.wasPending ? 1231 : 1237);
		result = prime * result + this.depth;
		return result;
	}
		
	@Override
	public boolean equals(Object obj)
	{
		// With assertions on, a null argument throws AssertionError; otherwise it returns false.
		if (!assertionsOff && obj == null)
		{
			throw new AssertionError();
		}
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}
		if (com.aspose.email.internal.arrays.ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof ScopeEntry))
		{
			return false;
		}
		return this.sameAs((ScopeEntry)obj);
	}
		
	@Override
	public Object Clone()
	{
		return this.copy();
	}	

	@Override
	public void CloneTo(Object dst) 
	{
		this.copyInto(((ScopeEntry)dst));	
	}
}
