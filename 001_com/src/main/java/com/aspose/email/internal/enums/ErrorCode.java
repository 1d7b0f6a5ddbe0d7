/*
 * Registers a fixed list of integer constants with the Enum$SimpleEnum base, each paired with a
 * string that StringDecryptor.decrypt produces from a literal. decrypt seeds its key stream from
 * the calling class and method, so these strings depend on being decoded inside this constructor;
 * moving a call elsewhere would change what it yields.
 */
package com.aspose.email.internal.enums;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCode extends Enum$SimpleEnum {
/**
 * Values run from -1 to 29, but 6 and 7 are each added twice under separate strings, while 20 and
 * 27 are never added.
 */
ErrorCode(Class type, Class underlyingType) {
   super(type, underlyingType);
   this.addConstant(StringDecryptor.decrypt(""), -1L);
   this.addConstant(StringDecryptor.decrypt(""), 0L);
   this.addConstant(StringDecryptor.decrypt(""), 1L);
   this.addConstant(StringDecryptor.decrypt(""), 2L);
   this.addConstant(StringDecryptor.decrypt(""), 3L);
   this.addConstant(StringDecryptor.decrypt(""), 4L);
   this.addConstant(StringDecryptor.decrypt(""), 5L);
   this.addConstant(StringDecryptor.decrypt(""), 6L);
   this.addConstant(StringDecryptor.decrypt(""), 6L);
   this.addConstant(StringDecryptor.decrypt(""), 7L);
   this.addConstant(StringDecryptor.decrypt(""), 7L);
   this.addConstant(StringDecryptor.decrypt(""), 8L);
   this.addConstant(StringDecryptor.decrypt(""), 9L);
   this.addConstant(StringDecryptor.decrypt(""), 10L);
   this.addConstant(StringDecryptor.decrypt(""), 11L);
   this.addConstant(StringDecryptor.decrypt(""), 12L);
   this.addConstant(StringDecryptor.decrypt(""), 13L);
   this.addConstant(StringDecryptor.decrypt(""), 14L);
   this.addConstant(StringDecryptor.decrypt(""), 15L);
   this.addConstant(StringDecryptor.decrypt(""), 16L);
   this.addConstant(StringDecryptor.decrypt(""), 17L);
   this.addConstant(StringDecryptor.decrypt(""), 18L);
   this.addConstant(StringDecryptor.decrypt(""), 19L);
   this.addConstant(StringDecryptor.decrypt(""), 21L);
   this.addConstant(StringDecryptor.decrypt(""), 22L);
   this.addConstant(StringDecryptor.decrypt(""), 23L);
   this.addConstant(StringDecryptor.decrypt(""), 24L);
   this.addConstant(StringDecryptor.decrypt(""), 25L);
   this.addConstant(StringDecryptor.decrypt(""), 26L);
   this.addConstant(StringDecryptor.decrypt(""), 28L);
   this.addConstant(StringDecryptor.decrypt(""), 29L);
}
}
