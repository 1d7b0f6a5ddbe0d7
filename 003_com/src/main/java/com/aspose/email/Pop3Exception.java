/*
 * Builds POP3 exceptions from a numeric code, a plain or formatted message, a message with a
 * cause, or a command name with an error text. Only the int constructor stores a code; every other
 * path keeps the default.
 */
package com.aspose.email;

import com.aspose.email.internal.text.StringFormatter;

/**
 * Incapsulates POP3-specific exceptional situations.
 * */
public class Pop3Exception extends AsposeException
{
  /**
   * Stays 2 unless the int constructor sets it, and the public no-argument constructor passes 2
   * itself.
   */
  private int errorCode = 2;

  Pop3Exception(int errorCode)
  {
    super(messageForCode(errorCode));
    this.errorCode = errorCode;
  }

  public Pop3Exception()
  {
    this(2);
  }

  public Pop3Exception(String message)
  {
    super(message);
  }

  public Pop3Exception(String expression, Object... args)
  {
    this(StringFormatter.format(expression, args));
  }
  
  public Pop3Exception(String message, RuntimeException innerException)
  {
    super(message, innerException);
  }

  static String messageForCode(int errorCode)
  {
    switch (errorCode)
    {
      case 2:
        return HiddenStringDecoder.decode(new byte[]{});
      default:
        return HiddenStringDecoder.decode(new byte[]{});
    }
  }

  Pop3Exception(String commandName, String errorMessage)
  {
    // The message joins the command name, a decoded separator and the formatted error text, in
    // that order.
    super(StringFormatter.concat(new String[]{
        commandName,
        HiddenStringDecoder.decode(new byte[]{}),
        StringFormatter.format(lw$aqe.J(""), new Object[]{errorMessage})}));
  }
}
