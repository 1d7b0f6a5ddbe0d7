package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 
 Token containing access token and its exact expiration date and time.
 */
public class OAuthToken
{
    /**
    Token type of the given token.
    */
    private final int tokenType;

    /**
    Full token string.
    */
    private final String token;

        
    /**
    The exact date and time of token expiration.
    */
    private final DateTime expirationTime = new DateTime();

    /**
    Constructor for <see cref="T:Aspose.Email.OAuthToken"></see> class.
     
    @param token Full token.
    */
    public OAuthToken(String token)
    {
        this(token, 1, DateTime.MaxValue.Clone());
    }

    /**
    Constructor for <see cref="T:Aspose.Email.OAuthToken"></see> class.
     
    @param token The token.
    @param expirationTime The exact date and time of token expiration.
    */
    OAuthToken(String token, DateTime expirationTime)
    {
        this(token, 0, expirationTime.Clone());
    }

    /**
    Constructor for <see cref="T:Aspose.Email.OAuthToken"></see> class.
     
    @param token The token.
    @param expirationTime The exact date and time of token expiration.
    */
    public OAuthToken(String token, java.util.Date expirationTime)
    {
        this(token, DateTime.fromJava(expirationTime));
    }

    /**
    Constructor for <see cref="T:Aspose.Email.OAuthToken"></see> class.
     
    @param tokenType Type of the token.
    @param token The token.
    @param expirationTime The exact date and time of token expiration.
    */
    OAuthToken(String token, int tokenType, DateTime expirationTime)
    {
        if (com.aspose.email.internal.text.StringFormatter.isNullOrEmpty(token))
        {
            throw new com.aspose.email.system.exceptions.ArgumentException(com.aspose.email.StringDecoder.decode(new byte[] {}));
        }

        this.tokenType = tokenType;
        this.token = token;
        expirationTime.CloneTo(this.expirationTime);
    }

    /**
    Constructor for <see cref="T:Aspose.Email.OAuthToken"></see> class.
     
    @param tokenType Type of the token.
    @param token The token.
    @param expirationTime The exact date and time of token expiration.
    */
    public OAuthToken(String token, int tokenType, java.util.Date expirationTime)
    {
        this(token, tokenType, DateTime.fromJava(expirationTime));
    }

    /**
    Token type of the given token.
    */
    public int getTokenType()
    {
        return tokenType;
    }

    /**
    Returns token.
    */
    public String getToken()
    {
        return token;
    }

    /**
    Returns expiration time of the token.
    */
    DateTime getExpirationTime()
    {
        return expirationTime;
    }

    /**
    Gets exact date and time of token expiration.
    */
    public java.util.Date getExpirationDate()
    {
        return DateTime.toJava(getExpirationTime());
    }

    /**
    Gets a value indicating whether this <see cref="T:Aspose.Email.OAuthToken"></see> is expired.
    */
    public boolean getExpired()
    {
        return DateTime.op_GreaterThanOrEqual(DateTime.getNow().toUniversalTime(), getExpirationTime().toUniversalTime());
    }

    

        
    /**
    Checks that two instances of <see cref="T:Aspose.Email.OAuthToken"></see> class are equal. Checks <see cref="P:Aspose.Email.OAuthToken.TokenType"></see> and <see cref="P:Aspose.Email.OAuthToken.Token"></see> values.
     
    @param obj Object for comparison.
    @return true if objects are equal.
    */
    @Override
    public boolean equals(Object obj)
    {
        OAuthToken that = com.aspose.email.internal.conversion.ObjectConverter.cast(obj, OAuthToken.class);
        if (that == null)
        {
            return false;
        }

        return com.aspose.email.internal.text.StringFormatter.areEqual(getToken(), that.getToken()) && getTokenType() == that.getTokenType();
    }

        
    /**
    Gets hash code for the <see cref="T:Aspose.Email.OAuthToken"></see> instance.
     
    @return hash code.
    */
    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    /**
    Returns string with token type, full token and expiration date.
     
    @return String with token type, full token and expiration date.
    */
    @Override
    public String toString()
    {
        return com.aspose.email.internal.text.StringFormatter.format(com.aspose.email.StringDecoder.decode(new byte[] {}), com.aspose.email.internal.conversion.ObjectConverter.formatValue(tokenType), token, com.aspose.email.internal.conversion.ObjectConverter.formatValue(expirationTime));
    }
}
