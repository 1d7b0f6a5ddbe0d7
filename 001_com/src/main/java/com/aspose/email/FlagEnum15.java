/*
 * Registers fifteen named constants with the flagged-enum base: zero plus one single bit per value
 * from 1 up to 8192. Because each nonzero value is a distinct power of two, any set of them OR-ed
 * together decomposes uniquely. The names come from ResourceDecoder.decodeString.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$FlaggedEnum;

final class FlagEnum15 extends Enum$FlaggedEnum
{
	FlagEnum15(Class enumType, Class storageType)
	{
		super(enumType, storageType);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)0);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)1);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)2);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)4);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)8);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)16);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)32);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)64);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)128);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)256);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)512);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)1024);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)2048);
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)4096);
		// 8192 is bit 13, the highest. All fourteen bits together give 16383.
		addConstant(ResourceDecoder.decodeString(new byte[]{}), (long)8192);
	}	
}
