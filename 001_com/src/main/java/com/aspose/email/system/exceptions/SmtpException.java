/*
 * Exception for SMTP errors that keeps a numeric status code next to its message. Constructors
 * without a code store -1, and the code-only constructor takes its message from getMessage.
 * setStatusCode can change the code after construction.
 */
package com.aspose.email.system.exceptions;

public class SmtpException extends Exception
{
   /**
    * SMTP reply code such as 550, or -1 when none was given.
    */
   private int statusCode;

   /**
    * Delegates with -1, so the message comes from the default case of getMessage.
    */
   public SmtpException()
   {
      this(-1);
   }

   public SmtpException(int code)
   {
      this(code, getMessage(code));
   }

   public SmtpException(String message)
   {
      this(-1, message);
   }

   public SmtpException(int statusCode, String message)
   {
      super(message);
      this.statusCode = statusCode;
   }

   /**
    * Accepts only a RuntimeException as the cause, and stores -1 as the code.
    */
   public SmtpException(String message, RuntimeException cause)
   {
      super(message, cause);
      statusCode = -1;
   }

   public int getStatusCode()
   {
      return statusCode;
   }

   public void setStatusCode(int statusCode)
   {
      this.statusCode = statusCode;
   }

   /**
    * Maps each listed SMTP reply code (211 to 554) to a message from the decode helper, one case
    * per code. Any other code, including -1, goes to the default case. It is static so it can be
    * called in the this(...) argument before the object exists.
    */
   protected static String getMessage(int code)
   {

      switch (code)
      {
         case 211:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 214:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 220:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 221:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 250:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 251:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 252:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 354:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 421:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 450:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 451:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 452:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 454:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 500:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 501:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 502:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 503:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 504:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 530:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 550:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 551:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 552:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 553:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         case 554:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

         default:
            return CryptographicException$SmtpFailedRecipientsException.decode("");

      }
   }
}
