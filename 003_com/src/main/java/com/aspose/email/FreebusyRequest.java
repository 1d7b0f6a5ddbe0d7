package com.aspose.email;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.io.StreamReader;

/// <summary>
/// Represents a request for free busy lists.
/// </summary>
class FreebusyRequest extends BaseRequest
{
    private FreebusyResponse response;
    private FreebusyQuery query;

    /// <summary>
    /// Constructor for free busy request.
    /// </summary>
    /// <param name="client">Client to use.</param>
    /// <param name="query">Free busy query.</param>
    public FreebusyRequest(IBaseGmailClient client, FreebusyQuery query)
    {
        super(client);
        
        requestUri = StringDecoder.decodeString(new byte[]{});
        requestMethod = StringDecoder.decodeString(new byte[]{});
        this.query = query;        
    }

    /// <summary>
    /// Build request body.
    /// </summary>
    /// <returns>Returns request body.</returns>
    @Override
    protected byte[] buildBody()
    {
        String body = new FreebusyQuerySerializer().serialize(query);
        byte[] bytes = Encoding.getUTF8().getBytes(body);
        return bytes;
    }

    /// <summary>
    /// Reads the response.
    /// </summary>
    /// <param name="reader">Input reader.</param>
    /// <param name="writer">Output writer.</param>
    @Override
    protected void readResponse(StreamReader reader, TextBuilder writer)
    {
        FreebusyResponse[] result = {response};
        new FreebusyResponseParser().parse(reader, result);
        response = result[0];
    }

    /// <summary>
    /// Gets response.
    /// </summary>
    public FreebusyResponse getResponse(){
        return response;
    }
}
