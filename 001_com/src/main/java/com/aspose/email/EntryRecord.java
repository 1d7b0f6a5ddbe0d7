/*
 * Pairs an int code with an Operand payload as a value-type record. Each record owns its own
 * payload object, and the constructor, setFields and copyTo copy operand bits into it rather than
 * keeping the caller's instance. Later changes to an Operand that was passed in therefore do not
 * reach the record. Equality and hashing both combine the code with the payload.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class EntryRecord extends Struct {
	private int code;
	private Operand payload = new Operand();

	static EntryRecord DEFAULT = new EntryRecord();
	static {
		DEFAULT = new EntryRecord();
		// Registers a BorderStyleFactory for EntryRecord with TypeCasts when the class loads.
		com.aspose.email.internal.types.TypeCasts.register( EntryRecord.class, new BorderStyleFactory() );
	}

	public EntryRecord() {
	}

	EntryRecord(int code, Operand tokenValue) {
		this.code = code;
		tokenValue.copyTo( payload );
	}

	int getCode() {
		return code;
	}

	Operand getPayload() {
		return payload;
	}

	/**
	 * Overwrites this record's payload with the bits of target; target itself is left unchanged.
	 */
	void copyPayloadTo( Operand target ) {
		target.copyTo( payload );
	}

	void setFields( int code, Operand tokenValue ) {
		this.code = code;
		tokenValue.copyTo( payload );
	}

	@Override
	public String toString() {
		return com.aspose.email.internal.arrays.StringUtil.concatAll( new String[] {
				com.aspose.email.internal.arrays.CodeFormatter.formatCode( code ),
				ResourceDecoder.decodeString( new byte[] { } ),
				payload.toString()
		} );
	}

	public void copyTo( EntryRecord target ) {
		target.code = this.code;
		// Copies into the target's existing payload, so the two records never share one Operand
		// object.
		this.payload.copyTo( target.payload );
	}


	public EntryRecord copy() {
		EntryRecord target = new EntryRecord();
		copyTo( target );
		return target;
	}

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo( Object target ) {
		copyTo( ( EntryRecord ) target );
	}

	private boolean contentEquals( EntryRecord other ) {
		return other.code == code && com.aspose.email.internal.arrays.ObjectUtils.equal( other.payload, payload );
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + code;
		result = prime * result + ( ( payload == null ) ? 0 : payload.hashCode() );
		return result;
	}

	@Override
	public boolean equals( Object obj ) {
		assert obj != null;
		if ( com.aspose.email.internal.arrays.ObjectUtils.referenceEquals( null, obj ) ) {
			return false;
		}
		if ( com.aspose.email.internal.arrays.ObjectUtils.referenceEquals( this, obj ) ) {
			return true;
		}
		if ( !( obj instanceof EntryRecord ) ) {
			return false;
		}
		return contentEquals( ( EntryRecord ) obj );
	}
}
