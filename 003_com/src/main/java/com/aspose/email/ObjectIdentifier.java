package com.aspose.email;

/**
 
 Provides information about resource id for different API types: Microsoft Exchange Web Services (EWS), Microsoft WebDav and Google API.
 */
public class ObjectIdentifier
{
    /**
    Interface for getting actual email id.
    */
    private String ewsId;
    private String googleId;
    private String webDavId;

    

    public String getEWSId()
    {
        return ewsId;
    }

    void setEWSId(String value)
    {
        ewsId = value;
    }

            
    /**
    Interface for getting actual email id.
    */
    public String getWebDavId()
    {
        return webDavId;
    }

    void setWebDavId(String value)
    {
        webDavId = value;
    }

            
    /**
    Interface for getting actual email id.
    */
    public String getGoogleId()
    {
        return googleId;
    }

    void setGoogleId(String value)
    {
        googleId = value;
    }
}
