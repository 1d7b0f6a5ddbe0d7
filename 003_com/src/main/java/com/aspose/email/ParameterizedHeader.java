package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;

/** <summary>
 Base header type providing access to parameter list.
 </summary>*/
abstract class ParameterizedHeader
{
    final static String handlerDutyStatus = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerOperatorEntry = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerFlags = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerConfiguration = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerState = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerType = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerFilter = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerEntry = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerConfigurationEntry = StringDecoder.decodeString(new byte[]{});
    
    final static String handlerExtension = StringDecoder.decodeString(new byte[]{});

    /** <summary>
     The header name.
     </summary>*/
    private String name;

    /** <summary>
     Header parameter list.
     </summary>*/
    private HeaderCollection handlerManagement;

    /** <summary>
     Returns the header name.
     </summary>*/
    public String getName()
    {
        return name;
    }
    
    protected ParameterizedHeader(String name)
    {
        this(name, new HeaderCollection());
    }
    
    /** <summary>
     Constructs a header from String value and header parameters.
     </summary>
     <param name="name">
     the header name to initialize
     </param>
     <param name="parameters">
     header parameter list initializer
     </param>*/
    protected ParameterizedHeader(String name, HeaderCollection parameters)
    {
        this.name = name;
        handlerManagement = parameters == null ? new HeaderCollection() : parameters;
    }
    
    /** <summary>
     Returns string representation of parameterized header.
     </summary>
     <returns>
     formatted text value
     </returns>*/
    @Override
    public String toString()
    {
        TextBuilder text = new TextBuilder();
        text.append(handlerDutyStatus);
        text.append(':');
        text.append(getName());
        text.append(Delimiters.lineSeparator);
        text.append(getParameters());
        text.append(handlerOperatorEntry);
        text.append(':');
        text.append(getName());
        text.append(Delimiters.lineSeparator);
        return text.toString();
    }
    
    /** 
     Returns collection of header parameters.
      
    */
    public HeaderCollection getParameters()
    {
        return handlerManagement;
    }
    
    /** <summary>
     Returns sub-parameters of the specified parameter.
     </summary>
     <param name="parameterName">
     the name of parameter to query
     </param>
     <returns>
     collection of sub-headers
     </returns>*/
    public HeaderCollection getSubParameters(String parameterName)
    {
        return getParameters().filterByName(parameterName);
    }
    
    /** <summary>
     Returns the parameter with given name.
     </summary>
     <param name="parameterName">
     the name of parameter to query
     </param>
     <returns>
     parameter
     </returns>*/
    public Header getParameter(String parameterName)
    {
        return getParameters().findByName(parameterName);
    }
}
