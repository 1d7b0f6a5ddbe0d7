/*
 * Base for a header made of a name, a parameter collection and a value that subclasses store
 * through setValue and getValue. toString writes the name, then the parameters, a colon, the value
 * and HeaderUtils.TERMINATOR, so each header renders as one terminated line. Values of
 * BoolSettable headers pass through HeaderUtils.replaceSpecialChars first. getParameter and
 * addParameter delegate to the held FieldCollection, and the static constants give other classes
 * shared names to look up.
 */
package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;

/**
 
 Base class for a header with a name, parameters and a value.
 
*/
abstract class Header {
	/**
	 * String constants decoded once at class initialization and shared with other classes;
	 * ClientInfo, for example, uses CONSTANT_26 as a header element name and CONSTANT_29 as a
	 * child name.
	 */
	final static String CONSTANT_1 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_2 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_3 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_4 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_5 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_6 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_7 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_8 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_9 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_10 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_11 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_12 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_13 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_14 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_15 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_16 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_17 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_18 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_19 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_20 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_21 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_22 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_23 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_24 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_25 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_26 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_27 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_28 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_29 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_30 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_31 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_32 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_33 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_34 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_35 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_36 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_37 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_38 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_39 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_40 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_41 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_42 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_43 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_44 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_45 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_46 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_47 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_48 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_49 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_50 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_51 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_52 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_53 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_54 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_55 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_56 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_57 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_58 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_59 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_60 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_61 = StringDecoder.decodeString(new byte[]{});
	final static String CONSTANT_62 = StringDecoder.decodeString(new byte[]{});

	
	private String name;

	/**
	 
	 Gets name of header.
	 
	*/
	public String getName()
	{
		return this.name;
	}
	
	/**
	 * Set by the constructors and null only when null is passed to the two-argument constructor;
	 * toString checks for null, but getParameter and addParameter use it directly.
	 */
	private FieldCollection parameters;
    
	
	/**
	 * Each header made here gets its own new empty collection, so parameters added later are not
	 * shared with other headers.
	 */
	protected Header(String name)
	
	{
		this(name, new FieldCollection());
	}
	
	/**
	 * Keeps the given collection reference itself, so the caller and this header see the same
	 * parameter set.
	 */
	protected Header(String name, FieldCollection parameters)
	
	{
		this.name = name;
		this.parameters = parameters;
	}

	@Override
	public String toString()
	{
		TextBuilder result = new TextBuilder();
		result.append(this.getName());
		// Parameters are written between the name and the colon; a null collection is skipped.
		if (this.getParameters() != null)
		{
			result.appendObject(this.getParameters());
		}

		result.appendChar(':');

		// Only BoolSettable headers have their value passed through the replacement series; for
		// example a header named N with parameters P and value V renders as N, P, a colon, the
		// replaced V, then the terminator.
		if (this instanceof BoolSettable)
		{
			// valueOrEmpty turns a null value into a fixed decoded string and any other value into
			// its toString, so getValue may return null here.
			result.append(HeaderUtils.replaceSpecialChars(HeaderUtils.valueOrEmpty(this.getValue())));
		}
		else
			result.append(HeaderUtils.valueOrEmpty(this.getValue()));

		// The terminator is the only separator between headers when HeaderCollection.toString
		// joins them.
		result.append(HeaderUtils.TERMINATOR);
		return result.toString();
	}
	
	public FieldCollection getParameters()
	{
		return this.parameters;
	}
	
	
	
	/**
	 * Subclasses decide how the raw value text is stored; toString reads it back only through
	 * getValue.
	 */
	protected abstract void setValue(String value);
	
	protected abstract String getValue();

	/**
	 * Lookup rules, such as case handling, come from FieldCollection.find.
	 */
	public HeaderParameter getParameter(String name)
	{
		return this.getParameters().find(name);
	}
	
	public void addParameter(HeaderParameter parameter)
	{
		this.parameters.add(parameter);
	}
}
