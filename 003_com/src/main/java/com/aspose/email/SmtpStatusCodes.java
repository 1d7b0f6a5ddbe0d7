package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class SmtpStatusCodes extends Enum$SimpleEnum {
    SmtpStatusCodes(Class declaringType, Class valueType) {
        super(declaringType, valueType);

        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), -1L);
        addConstant(StringDecoder.decode(new byte[]{}), 211L);
        addConstant(StringDecoder.decode(new byte[]{}), 214L);
        addConstant(StringDecoder.decode(new byte[]{}), 220L);
        addConstant(StringDecoder.decode(new byte[]{}), 221L);
        addConstant(StringDecoder.decode(new byte[]{}), 235L);
        addConstant(StringDecoder.decode(new byte[]{}), 250L);
        addConstant(StringDecoder.decode(new byte[]{}), 251L);
        addConstant(StringDecoder.decode(new byte[]{}), 252L);
        addConstant(StringDecoder.decode(new byte[]{}), 334L);
        addConstant(StringDecoder.decode(new byte[]{}), 354L);
        addConstant(StringDecoder.decode(new byte[]{}), 421L);
        addConstant(StringDecoder.decode(new byte[]{}), 432L);
        addConstant(StringDecoder.decode(new byte[]{}), 450L);
        addConstant(StringDecoder.decode(new byte[]{}), 451L);
        addConstant(StringDecoder.decode(new byte[]{}), 452L);
        addConstant(StringDecoder.decode(new byte[]{}), 454L);
        addConstant(StringDecoder.decode(new byte[]{}), 500L);
        addConstant(StringDecoder.decode(new byte[]{}), 501L);
        addConstant(StringDecoder.decode(new byte[]{}), 502L);
        addConstant(StringDecoder.decode(new byte[]{}), 503L);
        addConstant(StringDecoder.decode(new byte[]{}), 504L);
        addConstant(StringDecoder.decode(new byte[]{}), 530L);
        addConstant(StringDecoder.decode(new byte[]{}), 534L);
        addConstant(StringDecoder.decode(new byte[]{}), 535L);
        addConstant(StringDecoder.decode(new byte[]{}), 538L);
        addConstant(StringDecoder.decode(new byte[]{}), 550L);
        addConstant(StringDecoder.decode(new byte[]{}), 551L);
        addConstant(StringDecoder.decode(new byte[]{}), 552L);
        addConstant(StringDecoder.decode(new byte[]{}), 553L);
        addConstant(StringDecoder.decode(new byte[]{}), 554L);
    }
}
