/*
 * Registers a fixed list of named numeric constants with the Enum$SimpleEnum base, for the enum
 * type given to the constructor. The constructor first passes the enum type and its underlying
 * type to the base. It then calls addConstant once for each entry, in the order the calls appear.
 * Each entry's name is the result of MessageDecoder.decode on a string literal, and each value is
 * a fixed number.
 */
package com.aspose.email.internal.bv;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * The class is package-private and final, so only code in this package can create it and nothing
 * can extend it; all of its behaviour sits in the constructor.
 */
final class PropertyTagEnum extends Enum$SimpleEnum
{
	/**
	 * enumType and enumUnderlyingType go to the base unchanged, and Java runs super before any
	 * addConstant call, so the base is set up before the first constant is registered.
	 */
	PropertyTagEnum(Class enumType, Class enumUnderlyingType)
	{
		super(enumType, enumUnderlyingType);
		// Values in this list often come in runs that rise by one, as here from 1093812784 to
		// 1093812786; later runs start at 1110589744, 1144144432, 1110590512, 1886545200 and
		// 1886610480.
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1093812784);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1093812785);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1093812786);
		// This value and the next are identical, so two decoded names are registered for
		// 1649957210; the same pairing happens further down for 1733843290 and 1918392666.
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1649957210);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1649957210);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1649693251);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1110589744);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1110589745);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1110589746);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1667329140);
		// Here the value is a plain int literal, while many neighbours carry a (long) cast; every
		// literal in this list fits in a positive int, so the number is the same in either form.
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1952543335);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1667785060);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1667789421);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1668051567);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1668051572);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1668050804);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1667852659);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1668313716);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1668441193);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1684108385);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1685350765);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1684893284);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1684890724);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1684371059);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1144144432);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1144144433);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1144144434);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1144144435);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1110590512);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1110590513);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1110590514);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1110590515);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1734438260);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1800688195);
		// This is the second pair that shares one value; removing or moving one line of a pair
		// changes how many names map to that number.
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1733843290);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1733843290);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1733579331);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1819635049);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1835360627);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1651208308);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 2004119668);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1852009522);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1919251312);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1919510320);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886545200);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886545201);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886545202);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1886675822);
		// 1684370275 sits between values that start with 1886, so the list is not sorted by value,
		// and anything reading the constants in registration order sees them unsorted.
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1684370275);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1886610801);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1886611812);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886610480);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886610481);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886610482);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886610483);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1886597747);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1886597737);
		// This is the third pair with a shared value, 1918392666, registered under two decoded
		// names in a row.
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1918392666);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1918392666);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1918128707);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1919510322);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1935897188);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1935897198);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1952801640);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1650877472);
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), 1987405156);
		// This is the last registration; the constructor adds nothing after it, so the set it
		// builds is complete once construction returns.
		this.addConstant(com.aspose.email.MessageDecoder.decode(""), (long) 1986618743);
	}
}
