/*
 * Registers thirty-four named constants with the Enum$SimpleEnum base, pairing each
 * CipherConstants value from FIRST to THIRTY_FOURTH with a name. All the work happens in the
 * constructor. It passes the enum type and the value type to the base first, then produces each
 * name with StringDecoder.decode and adds it with its constant, one call per constant, in a fixed
 * order.
 */
package com.aspose.email.internal.crypto6;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Package-private, so only code in this package can build the name table.
 */
final class CipherEnum extends Enum$SimpleEnum {
   /**
    * Each construction decodes every name again and adds all thirty-four pairs to that instance.
    * The pairs go in the order of the calls below, which matches the order of the CipherConstants
    * fields.
    */
   CipherEnum(Class enumType, Class valueType) {
      super(enumType, valueType);
      // A new constant needs its own addConstant line here and a matching CipherConstants field.
      // The name passed is whatever StringDecoder.decode returns for its argument.
      this.addConstant(StringDecoder.decode(""), CipherConstants.FIRST);
      this.addConstant(StringDecoder.decode(""), CipherConstants.SECOND);
      this.addConstant(StringDecoder.decode(""), CipherConstants.THIRD);
      this.addConstant(StringDecoder.decode(""), CipherConstants.FOURTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.FIFTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.SIXTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.SEVENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.EIGHTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.NINTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.ELEVENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWELFTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.THIRTEENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.FOURTEENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.FIFTEENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.SIXTEENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.SEVENTEENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.EIGHTEENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.NINETEENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTIETH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_FIRST);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_SECOND);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_THIRD);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_FOURTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_FIFTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_SIXTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_SEVENTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_EIGHTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.TWENTY_NINTH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.THIRTIETH);
      this.addConstant(StringDecoder.decode(""), CipherConstants.THIRTY_FIRST);
      this.addConstant(StringDecoder.decode(""), CipherConstants.THIRTY_SECOND);
      this.addConstant(StringDecoder.decode(""), CipherConstants.THIRTY_THIRD);
      this.addConstant(StringDecoder.decode(""), CipherConstants.THIRTY_FOURTH);
   }
}
