package com.aspose.email;
import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;

/** <summary>
 Provides access to singleton header factory.
 </summary>*/
class HeaderFactory
{
	/** <summary>
	 Singleton instance of header factory.
	 </summary>*/
	private static HeaderFactory instance = new HeaderFactory();
	
	/** <summary>
	 Associates header types to corresponding name canonical forms.
	 </summary>*/
	private final static StringSwitchMap nameTable = new StringSwitchMap(StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}),StringDecoder.decodeString(new byte[]{}));
	
	/** <summary>
	 Prevents header factory instances construction.
	 </summary>*/
	private HeaderFactory()
	{
	}
	
	/** <summary>
	 Returns the singleton header factory.
	 </summary>
	 <returns>
	 header factory instance
	 </returns>*/
	public static HeaderFactory getInstance()
	{
		return instance;
	}
	
	/** <summary>
	 Constructs canonical headers resolving name by character value.
	 </summary>
	 <param name="name">
	 the header name
	 </param>
	 <param name="parameters">
	 the collection of header parameters
	 </param>
	 <returns>
	 instance of canonical header, or a generic header for unknown names
	 </returns>*/
	public ParameterizedHeader create(String name, HeaderCollection parameters)
	{
		String canonical = StringUtil.lowerCase(name);
			
		switch (nameTable.indexOf(canonical))
		{
			case 2:
				return new StatusHeader(parameters);
				
				
			case 0:
				return new ItemProperties(parameters);
				
				
			case 1:
				return new ExceptionRecord(parameters);
				
				
			case 3:
				return new DefaultContainer(parameters);
				
				
			case 4:
				return new ListHeader(parameters);
				
				
			case 5:
				return new SectionWrapper(parameters);
				
				
			case 6:
				return new SecondSectionWrapper(parameters);
				
				
			case 7:
				return new Entry(parameters);
				
				
			case 8:
				return new FlagHeader(parameters);
				
				
		}
		
		return new GenericHeader(canonical, parameters);
	}
	
	/** <summary>
	 Constructs headers with specialized content handlers.
	 </summary>
	 <param name="name">
	 the header name
	 </param>
	 <param name="parameters">
	 the collection of header parameters
	 </param>
	 <param name="keyedBuilders">
	 the collection of keyed element builders
	 </param>
	 <returns>
	 instance of specific class implementing header
	 </returns>*/
	public ParameterizedHeader createWithOptions(String name, HeaderCollection parameters, EntryCollection keyedBuilders)
	{
		ParameterizedHeader result;
		if (keyedBuilders != null)
		{
			if (StringUtil.equals(ParameterizedHeader.handlerFilter, name))
				result = new Entry(parameters, keyedBuilders);
			else if (StringUtil.equals(ParameterizedHeader.handlerFlags, name))
				result = new ExceptionRecord(parameters, keyedBuilders);
			else if (StringUtil.equals(ParameterizedHeader.handlerConfiguration, name))
				result = new ListHeader(parameters, keyedBuilders);
			else
				throw new ArgumentException(name);
		}
		else
		{
			result = create(name, parameters);
		}
			
		return result;
	}
}
