package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.web.FieldWriter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.StreamReader;

import java.util.Iterator;

/// <summary>
/// Represents a request for array of string pairs from stream.
/// </summary>
class DictionaryRequest extends BaseRequest
{
    private Dictionary<String, String> values = new Dictionary<String, String>();
    private String token = null;

    private int pageSize = 10000;

    /// <summary>
    /// Constructor for string to string pairs request.
    /// </summary>
    /// <param name="client">Client to use.</param>
    public DictionaryRequest(IBaseGmailClient client)
    {
        super(client);
                
        requestUri = StringDecoder.decodeString(new byte[]{});
        requestMethod = StringDecoder.decodeString(new byte[]{});        
    }
    
    /// <summary>
    /// Write request fields.
    /// </summary>
    /// <param name="writer">Output writer.</param>
    @Override
    protected void writeRequest(FieldWriter writer)
    {
        writer.addField(StringDecoder.decodeString(new byte[]{}), Int32Parser.toString(pageSize));
        if (token != null)
            writer.addField(StringDecoder.decodeString(new byte[]{}), token);
    }

    /// <summary>
    /// Reads the response; requests the next page while a page token is returned.
    /// </summary>
    /// <param name="reader">Input reader.</param>
    /// <param name="writer">Output writer.</param>
    @Override
    protected void readResponse(StreamReader reader, TextBuilder writer)
    {
    	@SuppressWarnings("unchecked")
		Dictionary<String, String> result1 [] = new Dictionary[1];
    	String[] result2 = {token};

        new PairsParser().parseDictionary(reader, result1, result2);
        token = result2[0];
        
        for (Iterator localIterator = ((Dictionary)result1[0]).iterator(); localIterator.hasNext(); ) {
  	      KeyValuePair<String,String> pair = (KeyValuePair<String,String>)localIterator.next();
  	      ((Dictionary) values).addItem(pair.getKey(), pair.getValue());
  	  }

        if (token != null)            
            requestNextPage();
    }

    /// <summary>
    /// Gets values.
    /// </summary>
    public Dictionary<String, String> getValues(){
        return values;
    }
}
