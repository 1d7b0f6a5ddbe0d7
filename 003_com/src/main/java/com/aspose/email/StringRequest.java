package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

/// <summary>
/// Represents a request for one value of pairs of strings from stream.
/// </summary>
class StringRequest extends BaseRequest
{
    private String result;

    /// <summary>
    /// Constructor for string request.
    /// </summary>
    /// <param name="client">Client to use.</param>
    /// <param name="token">Token; not used.</param>
    public StringRequest(IBaseGmailClient client, String token)
    {
        super(client);
                
        requestUri = StringUtil.concatAll(new String[]{ });
        requestMethod = StringDecoder.decodeString(new byte[]{});        
    }
    
    /// <summary>
    /// Reads the response.
    /// </summary>
    /// <param name="reader">Input reader.</param>
    /// <param name="writer">Output writer.</param>
    @Override
    protected void readResponse(StreamReader reader, TextBuilder writer)
    {
    	String[] result1 = {null};
    	String[] result2 = {result};

        new PairsParser().parseValue(reader, result1, result2);
        String status = result1[0];
        result = result2[0];
    }

    /// <summary>
    /// Gets result.
    /// </summary>
    public String getResult(){
        return result;
    }
}
