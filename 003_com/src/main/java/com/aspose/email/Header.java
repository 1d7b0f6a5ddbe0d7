package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;

/**
 
 Base class for a header with a name, parameters and a value.
 
*/
abstract class Header {
	final static String CONSTANT_1 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_2 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_3 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_4 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_5 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_6 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_7 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_8 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_9 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_10 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_11 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_12 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_13 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_14 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_15 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_16 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_17 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_18 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_19 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_20 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_21 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_22 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_23 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_24 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_25 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_26 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_27 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_28 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_29 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_30 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_31 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_32 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_33 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_34 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_35 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_36 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_37 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_38 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_39 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_40 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_41 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_42 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_43 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_44 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_45 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_46 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_47 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_48 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_49 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_50 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_51 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_52 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_53 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_54 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_55 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_56 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_57 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_58 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_59 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_60 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_61 = StringDecoder.decode(new byte[]{});
	final static String CONSTANT_62 = StringDecoder.decode(new byte[]{});

	
	private String name;

	/**
	 
	 Gets name of header.
	 
	*/
	public String getName()
	{
		return this.name;
	}
	
	private MapiProviderKey parameters;
    
	
	protected Header(String name)
	
	{
		this(name, new MapiProviderKey());
	}
	
	protected Header(String name, MapiProviderKey parameters)
	
	{
		this.name = name;
		this.parameters = parameters;
	}

	@Override
	public String toString()
	{
		TextBuilder result = new TextBuilder();
		result.append(this.getName());
		if (this.getParameters() != null)
		{
			result.appendObject(this.getParameters());
		}

		result.appendChar(':');

		if (this instanceof BoolSettable)
		{
			result.append(HeaderUtils.replaceSpecialChars(HeaderUtils.valueOrEmpty(this.getValue())));
		}
		else
			result.append(HeaderUtils.valueOrEmpty(this.getValue()));

		result.append(HeaderUtils.TERMINATOR);
		return result.toString();
	}
	
	public MapiProviderKey getParameters()
	{
		return this.parameters;
	}
	
	
	
	protected abstract void setValue(String value);
	
	protected abstract String getValue();

	public HeaderParameter getParameter(String name)
	{
		return this.getParameters().find(name);
	}
	
	public void addParameter(HeaderParameter parameter)
	{
		this.parameters.add(parameter);
	}
}
