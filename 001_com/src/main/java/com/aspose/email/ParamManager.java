package com.aspose.email;

public class ParamManager {

    public static final String tokenEight = StringDecoder.decodeString(new byte[] {});

    public static final String tokenFive = StringDecoder.decodeString(new byte[] {});

    public static final String tokenFour = StringDecoder.decodeString(new byte[] {});

    public static final String tokenNine = StringDecoder.decodeString(new byte[] {});

    public static final String tokenOne = StringDecoder.decodeString(new byte[] {});

    public static final String tokenSeven = StringDecoder.decodeString(new byte[] {});

    public static final String tokenSix = StringDecoder.decodeString(new byte[] {});

    public static final String tokenThree = StringDecoder.decodeString(new byte[] {});

    public static final String tokenTwo = StringDecoder.decodeString(new byte[] {});

}
