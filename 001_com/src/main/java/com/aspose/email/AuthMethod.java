/*
 * Models an authentication method as a header field whose value is the method name. Every instance
 * shares the one field type in fieldType, and the static instances are the predefined methods.
 * setValue and getValue both work on methodName, so parsing a field value replaces the name that a
 * constructor set.
 */
package com.aspose.email;

/**
 * Represents an authentication method.
 */
class AuthMethod extends HeaderField
{
	/** The name of the field the method is written in. */
	static final String fieldType = HiddenStringDecoder.decode(new byte[]{});

	public static final AuthMethod plain = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	public static final AuthMethod login = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	public static final AuthMethod cramMd5 = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	public static final AuthMethod digestMd5 = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	public static final AuthMethod ntlm = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	public static final AuthMethod oauth = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	public static final AuthMethod xoauth = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	public static final AuthMethod anonymous = new AuthMethod(HiddenStringDecoder.decode(new byte[]{}));
	
	
	/**
	 * Null after the no-argument constructor until setValue assigns it, so getValue can return
	 * null.
	 */
	private String methodName;
	
	public AuthMethod()
	{
		super(fieldType);
	}
	
	public AuthMethod(String methodName) 
	{
		super(fieldType);
		this.methodName = methodName;
	}
	
	public AuthMethod(FieldCollection fieldsCollection, String methodName)
	{
		super(fieldType, fieldsCollection);
		this.methodName = methodName;
	}
	
	@Override
	protected void setValue(String value)
	{
		methodName = value;
	}
	
	@Override
	protected String getValue()
	{
		return methodName;
	}

}
