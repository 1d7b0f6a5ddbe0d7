package com.aspose.email;

@SuppressWarnings({"rawtypes", "unchecked"})
class FixedToken extends HeaderParameter
{
		
	public final static FixedToken FIXED_1 =
    		new FixedToken(StringDecoder.decodeString(new byte[] {} ));

	public final static FixedToken FIXED_2 =
    		new FixedToken(StringDecoder.decodeString(new byte[] {} ));

	public final static FixedToken FIXED_3 =
    		new FixedToken(StringDecoder.decodeString(new byte[] {} ));

	public final static FixedToken FIXED_4 = 
    		new FixedToken(StringDecoder.decodeString(new byte[] {} ));

	public final static FixedToken FIXED_5 =
    		new FixedToken(StringDecoder.decodeString(new byte[] {} ));
	
	private String value;
	/**
	 
	 Initializes new instance of this class.
	 
	 \Internal only. Internal usage: used to initialize fixed tokens only.
	 
	 @param value Token contents.
	*/
	public FixedToken(String value) 
	{
	    super(FIXED_TOKEN_NAME);
	    this.value = HeaderUtils.unquote(value);
	}
	
	@Override
	protected String getValue()
	{
		return this.value;
	}
	
}
