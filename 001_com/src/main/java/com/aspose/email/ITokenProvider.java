package com.aspose.email;

public interface ITokenProvider {

    Object getAccessToken(boolean arg0);

}
