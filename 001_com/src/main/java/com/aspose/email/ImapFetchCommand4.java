/*
 * Builds the text of an IMAP fetch-style request for one message or a range, then turns the
 * server's responses into an ImapMessageInfoCollection. The constructors fix the sequence set, an
 * optional mod-sequence and the requested item names. buildQueryString joins these, and adds one
 * extra item and one modifier only when the session settings report CondStore support as true.
 * After the base class has gathered results, parseMessages runs parseFetchResponses, which
 * dispatches on keywordIndex to private helpers that each consume tokens and fill one
 * ImapMessageInfo. The result is published in a volatile field that getMessageInfos reads.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.helpers.HeaderKeyTable;
import com.aspose.email.internal.helpers.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ImapFetchCommand4 extends ImapCommandBase2 {
   /**
    * Empty, so addRange in buildQueryString adds nothing and the caller's items come first in the
    * list.
    */
   private final String[] defaultItems = {};
   private final Iterable<String> items;
   /**
    * Lowercased copy of the item names, filled only by the range constructor; the single-message
    * constructors leave it empty, so the default branch of the parser then stores no extra
    * parameters.
    */
   private final List<String> headerNames = new List<>();
   /**
    * Null until parseMessages runs; volatile so a reader on another thread sees the collection
    * once it is assigned.
    */
   private volatile ImapMessageInfoCollection messageInfos;
   private final long modSequence;
   private final String sequenceSet;
   /**
    * Positions in this table drive two switches: parseFetchResponses uses indexes 0 to 6 for
    * upper-cased item keywords, and parseFlags uses 7 to 12 for lower-cased flag names, so
    * reordering entries changes which parser runs.
    */
   private static final HeaderKeyTable keywordIndex = new HeaderKeyTable(
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{}),
      StringDecoder.decodeString(new byte[]{})
   );

   public ImapFetchCommand4(ImapSession session, int sequenceNumber) {
      // A mod-sequence of 0 means buildQueryString never adds the modifier for this command.
      this(session, sequenceNumber, 0L);
   }

   public ImapFetchCommand4(ImapSession session, int sequenceNumber, long modSequence) {
      super(StringDecoder.decodeString(new byte[]{}), session);
      this.modSequence = modSequence;
      // The sequence set is the message number followed by a fixed suffix.
      this.sequenceSet = StringUtil.concatAll(new String[]{Int32Parser.toString(sequenceNumber), StringDecoder.decodeString(new byte[]{})});
      // No requested items, so only the defaults and the optional CondStore item are sent.
      this.items = Array.toGenericList(new String[0]);
   }

   public ImapFetchCommand4(ImapSession session, int first, int last, long modSequence, Iterable<String> itemNames) {
      super(StringDecoder.decodeString(new byte[]{}), session);
      this.modSequence = modSequence;
      // Any last value below 1 (for example 0 or -3) is replaced by a fixed text instead of its
      // number; last = 7 gives "7".
      String lastText = last < 1 ? StringDecoder.decodeString(new byte[]{}) : Int32Parser.toString(last);
      this.sequenceSet = StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{TypeCasts.cast(Integer.valueOf(first)), lastText});
      Iterable source = itemNames;
      // A null item list is treated as empty, so the loops below and in buildQueryString do not
      // fail.
      if(source == null) {
         source = Array.toGenericList(new String[0]);
      }

      this.items = source;
      // Names are lowercased once here so the parser needs a single case-insensitive lookup per
      // keyword.
      for(String item : this.items) {
         this.headerNames.addItem(StringUtil.toLowerInvariant(item));
      }

   }

   @Override
   public String buildQueryString() {
      AccessControlTarget query = new AccessControlTarget(this.sequenceSet);
      List list = new List<>();
      list.addRange(this.defaultItems);
      for(String item : this.items) {
         list.add(item);
      }

      // The setting is a Boolean that may be null; null counts as not supported.
      if(this.getSession().getSettings().getCondStoreSupported() != null && this.getSession().getSettings().getCondStoreSupported()) {
         list.addItem(StringDecoder.decodeString(new byte[]{}));
      }

      // With no items at all, no list delimiters are written.
      if(list.size() > 0) {
         query.append(StringDecoder.decodeString(new byte[]{}));
         int index = 0;
         for(String item : (List<String>)list) {
            // index++ > 0 puts the separator before every item except the first.
            query.append(index++ > 0 ? StringDecoder.decodeString(new byte[]{}) : StringDecoder.decodeString(new byte[0])).append(item);
         }

         query.append(StringDecoder.decodeString(new byte[]{}));
      }

      AccessControlTarget modifiers = new AccessControlTarget();
      // The modifier needs both CondStore support and a positive modSequence; the short
      // constructors pass 0 and never add it.
      if(this.getSession().getSettings().getCondStoreSupported() != null && this.getSession().getSettings().getCondStoreSupported() && this.modSequence > 0L) {
         modifiers.append(StringDecoder.decodeString(new byte[]{})).append(this.modSequence);
      }

      // If no modifier was built, neither wrapping text is written.
      if(modifiers.length() > 0) {
         query.append(StringDecoder.decodeString(new byte[]{})).append(modifiers.toString()).append(StringDecoder.decodeString(new byte[]{}));
      }

      return query.toString();
   }

   /**
    * Returns null before parseMessages has run.
    */
   public ImapMessageInfoCollection getMessageInfos() {
      return this.messageInfos;
   }

   @Override
   public void parseMessages() {
      this.messageInfos = this.parseFetchResponses(this.getResults());
   }

   /**
    * Only responses whose getSequenceNumber is 1 are parsed; every other response leaves info null
    * and adds nothing. For a parsed response, three tokens are read first and the second must be
    * an integer that becomes the message number. The loop then hands each remaining keyword to a
    * helper, and case 1 falls through to the default branch so the filled info is added.
    */
   ImapMessageInfoCollection parseFetchResponses(ImapCommandArgument[] responses) {
      ImapMessageInfoCollection collection = new ImapMessageInfoCollection();

      for(int index = 0; index < responses.length; index++) {
         ImapMessageInfo info = null;
         switch(responses[index].getSequenceNumber()) {
         case 1:
            {
               ResponseTokenizer tokenizer = responses[index].getEnumerator();
               // Holds up to four tokens, although only three are requested.
               String[] tokens = new String[4];
               if(tokenizer.readTokens(3, tokens) == 3) {
                  // The parent folder is null when there is no session or no current folder info.
                  String folderName = this.getSession() != null && this.getSession().getFolderInfo() != null ? this.getSession().getFolderInfo().getName() : null;
                  int[] number = {0};
                  boolean parsed = ImapNumberParser.tryParseInts(tokens[1], number);
                  if(!parsed) {
                     // This break leaves the outer switch, so neither the keyword loop nor the add
                     // below runs for this response.
                     break;
                  }

                  info = new ImapMessageInfo(number[0]);
                  info.setParentFolder(folderName);
               }

               // Each helper moves the shared tokenizer itself, so the loop resumes at whatever
               // token the helper stopped on.
               while(tokenizer.hasNext()) {
                  // Upper-cased before lookup so keyword matching ignores case.
                  String name = StringUtil.toUpperInvariant(tokenizer.current());
                  switch(keywordIndex.indexOf(name)) {
                  case 0:
                     this.parseInternalDate(tokenizer, info);
                     continue;
                  case 1:
                     this.parseRfc822Size(tokenizer, info);
                     continue;
                  case 2:
                     this.parseEnvelope(tokenizer, info);
                     continue;
                  case 3:
                     this.parseFlags(tokenizer, info);
                     continue;
                  case 4:
                     // Case 4 reads the next token as an RFC date into the internal date; if no
                     // token follows, nothing is set.
                     if(!tokenizer.hasNext()) {
                        continue;
                     }

                     info.setInternalDate(RfcDateParser.parseDate(tokenizer.current()).Clone());
                     continue;
                  case 5:
                     this.parseDate(tokenizer, info);
                     continue;
                  case 6:
                     this.parseMessageId(tokenizer, info);
                     continue;
                  default:
                     // Unknown keywords are kept only if they were requested, compared in lower
                     // case, and are stored under the upper-cased name with the next value read.
                     if(this.headerNames.indexOf(StringUtil.toLowerInvariant(name)) >= 0) {
                        String value = tokenizer.readValue();
                        info.getExtraParameters().addItem(name, value);
                     }
                     continue;
                  }
               }
            }
            // falls through so the parsed message is added
         default:
            // Reached both by fall-through from case 1 and directly for other responses; a null
            // info is skipped.
            if(info != null) {
               collection.add(info);
            }
            break;
         }
      }

      return collection;
   }

   /**
    * Needs three steps in a row: the current token equals one fixed text, the next equals another,
    * and the one after that starts with a fixed prefix. Any failed step returns with the tokenizer
    * left where it stopped. The text after the prefix, trimmed, replaces the message id only when
    * the existing id is empty or contains a fixed marker.
    */
   private void parseMessageId(ResponseTokenizer tokenizer, ImapMessageInfo info) {
      if(info == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(!tokenizer.hasNext()) {
         return;
      } else if(!StringUtil.equalsOptions(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
         return;
      } else if(!tokenizer.hasNext()) {
         return;
      } else if(StringUtil.equalsOptions(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
         if(!tokenizer.hasNext()) {
            return;
         } else if(!tokenizer.isNil() && StringUtil.startsWith(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
            String messageId = StringUtil.trim(StringUtil.substring(tokenizer.current(), StringDecoder.decodeString(new byte[]{}).length()));
            if(StringUtil.isNullOrEmpty(info.message.getMessageId()) || StringUtil.contains(info.message.getMessageId(), StringDecoder.decodeString(new byte[]{}))) {
               info.message.setMessageId(messageId);
            }

         }
      }
   }

   /**
    * When the current token matches the fixed keyword, the following token is stored as
    * info.uniqueId; with no following token nothing changes.
    */
   private void parseInternalDate(ResponseTokenizer tokenizer, ImapMessageInfo info) {
      if(tokenizer == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(info == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(!StringUtil.equalsOptions(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
         return;
      } else {
         if(tokenizer.hasNext()) {
            info.uniqueId = tokenizer.current();
         }

      }
   }

   /**
    * When the keyword matches, the next token is parsed as an integer into info.length; a token
    * that does not parse leaves length unchanged.
    */
   private void parseRfc822Size(ResponseTokenizer tokenizer, ImapMessageInfo info) {
      if(tokenizer == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(info == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(!StringUtil.equalsOptions(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
         return;
      } else {
         if(tokenizer.hasNext()) {
            int[] size = {0};
            boolean parsed = ImapNumberParser.tryParseInts(tokenizer.current(), size);
            if(parsed) {
               info.length = size[0];
            }
         }

      }
   }

   /**
    * Reads the envelope list positionally: date, subject, six address lists assigned to from,
    * sender, reply-to, to, cc and bcc, one further list that is skipped, and then the message id.
    * Every parseAddressList call consumes one element, so removing or reordering a call shifts all
    * later fields.
    */
   private void parseEnvelope(ResponseTokenizer tokenizer, ImapMessageInfo info) {
      if(tokenizer == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(info == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(!StringUtil.equalsOptions(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
         return;
      } else if(!tokenizer.hasNextList()) {
         return;
      } else {
         ResponseTokenizer envelope = new ResponseTokenizer(tokenizer.current());
         if(!envelope.hasNext()) {
            return;
         } else {
            // The date is parsed without a NIL check on this element.
            info.message.setDateTime(RfcDateParser.parseDate(envelope.current()).Clone());
            if(!envelope.hasNext()) {
               return;
            } else {
               if(!envelope.isNil()) {
                  String subject = EncodingHelper.decodeEncodedWords(envelope.current());
                  if(subject != null) {
                     // Each of two fixed texts in the decoded subject is replaced by another fixed
                     // text before it is stored.
                     subject = StringUtil.replaceAll(StringUtil.replaceAll(subject, StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0])), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]));
                  }

                  info.message.setSubject(subject);
               }

               // From and sender keep only the first address, while the later lists keep the whole
               // collection; an empty or null result leaves the message field unchanged.
               MailAddressCollection from = this.parseAddressList(envelope);
               if(from != null && from.size() > 0) {
                  info.message.setFrom(from.get_Item(0));
               }

               MailAddressCollection sender = this.parseAddressList(envelope);
               if(sender != null && sender.size() > 0) {
                  info.message.setSender(sender.get_Item(0));
               }

               MailAddressCollection replyTo = this.parseAddressList(envelope);
               if(replyTo != null && replyTo.size() > 0) {
                  info.message.setReplyToList(replyTo);
               }

               MailAddressCollection to = this.parseAddressList(envelope);
               if(to != null && to.size() > 0) {
                  info.message.setTo(to);
               }

               MailAddressCollection cc = this.parseAddressList(envelope);
               if(cc != null && cc.size() > 0) {
                  info.message.setCC(cc);
               }

               MailAddressCollection bcc = this.parseAddressList(envelope);
               if(bcc != null && bcc.size() > 0) {
                  info.message.setBcc(bcc);
               }

               // skips the in-reply-to field
               this.parseAddressList(envelope);
               if(envelope.hasNext() && !envelope.isNil()) {
                  info.message.setMessageId(envelope.current());
               }

            }
         }
      }
   }

   /**
    * Returns the parsed addresses when the next element is a list, an empty collection when it is
    * NIL, and null otherwise, including when no element is left. Group syntax is tracked through a
    * flag set by parseMailAddress. An entry with a mailbox but no host opens a group, and later
    * entries are gathered as members until one with neither mailbox nor host closes it.
    */
   private MailAddressCollection parseAddressList(ResponseTokenizer tokenizer) {
      if(tokenizer == null) {
         throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(tokenizer.hasNextList()) {
         ResponseTokenizer addresses = new ResponseTokenizer(tokenizer.current());
         MailAddressCollection collection = new MailAddressCollection();
         MailAddressCollection groupMembers = new MailAddressCollection();
         boolean inGroup = false;

         while(addresses.hasNextList()) {
            // A one-element array lets parseMailAddress return the group state along with the
            // address.
            boolean[] groupFlag = {inGroup};
            MailAddress address = this.parseMailAddress(addresses.current(), groupFlag);
            inGroup = groupFlag[0];
            if(inGroup) {
               MailAddress groupAddress = address;

               while(inGroup && addresses.hasNextList()) {
                  groupFlag[0] = inGroup;
                  address = this.parseMailAddress(addresses.current(), groupFlag);
                  inGroup = groupFlag[0];
                  if(address == null) {
                     break;
                  }

                  groupMembers.addMailAddress(address);
               }

               // A group with members contributes its members; an empty group contributes the
               // group entry itself.
               if(groupMembers.size() > 0) {
                  collection.addRange(groupMembers);
               } else {
                  collection.addMailAddress(groupAddress);
               }

               // A fresh collection keeps the members of the next group from mixing with earlier
               // ones.
               groupMembers = new MailAddressCollection();
               inGroup = false;
            }

            // Outside a group, each parsed address that is not null is added directly.
            if(address != null) {
               collection.addMailAddress(address);
            }
         }

         return collection;
      } else if(tokenizer.hasNext() && tokenizer.isNil()) {
         return new MailAddressCollection();
      } else {
         return null;
      }
   }

   /**
    * Reads four elements in order: display name, route (skipped), mailbox and host, where NIL
    * yields null. Neither mailbox nor host clears the group flag and returns null. A mailbox
    * without a host sets the flag and returns a group entry. Otherwise the address is the host
    * alone, the mailbox alone, or both combined through a format pattern.
    */
   private MailAddress parseMailAddress(String text, boolean[] groupFlag) {
      if(StringUtil.isNullOrEmpty(text)) {
         return null;
      } else {
         ResponseTokenizer tokenizer = new ResponseTokenizer(text);
         String displayName = tokenizer.hasNext() && !tokenizer.isNil() ? EncodingHelper.decodeEncodedWords(tokenizer.current()) : null;
         // skips the route field
         tokenizer.hasNext();
         String mailbox = tokenizer.hasNext() && !tokenizer.isNil() ? tokenizer.current() : null;
         String host = tokenizer.hasNext() && !tokenizer.isNil() ? tokenizer.current() : null;
         if(host == null) {
            if(mailbox == null) {
               groupFlag[0] = false;
               return null;
            }

            groupFlag[0] = true;
            // The length check of more than 1 keeps a lone quote character from being stripped;
            // "x" in quotes (length 3) becomes x.
            if(mailbox.length() > 1 && mailbox.charAt(0) == '\"' && mailbox.charAt(mailbox.length() - 1) == '\"') {
               mailbox = StringUtil.substringLength(mailbox, 1, mailbox.length() - 2);
            }

            return new MailAddress(StringDecoder.decodeString(new byte[0]), EncodingHelper.encodeEncodedWords(mailbox, null, false), 0L);
         }

         String address = StringUtil.isNullOrEmpty(mailbox) && StringUtil.isNullOrEmpty(host) ? StringDecoder.decodeString(new byte[0])
            : StringUtil.isNullOrEmpty(mailbox) ? host
            : StringUtil.isNullOrEmpty(host) ? mailbox
            : StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{mailbox, host});
         if(displayName == null) {
            displayName = StringDecoder.decodeString(new byte[0]);
         }

         return new MailAddress(address, EncodingHelper.encodeEncodedWords(displayName, null, false), 0L);
      }
   }

   /**
    * Each flag in the following list is lowercased and looked up. Indexes 7 to 12 OR in the read,
    * draft, deleted, answered, flagged or recent bits. Any other non-empty flag is added as a
    * keyword in its original case.
    */
   private void parseFlags(ResponseTokenizer tokenizer, ImapMessageInfo info) {
      if(tokenizer == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(info == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(!StringUtil.equalsOptions(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
         return;
      } else if(!tokenizer.hasNextList()) {
         return;
      } else {
         ResponseTokenizer flags = new ResponseTokenizer(tokenizer.current());

         while(flags.hasNext()) {
            switch(keywordIndex.indexOf(StringUtil.toLowerInvariant(flags.current()))) {
            case 7:
               info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.isRead());
               continue;
            case 8:
               info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getDraft());
               continue;
            case 9:
               info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getDeleted());
               continue;
            case 10:
               info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getAnswered());
               continue;
            case 11:
               info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getFlagged());
               continue;
            case 12:
               info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.getRecent());
               continue;
            default:
               {
                  String flag = flags.current();
                  // A null flag is replaced before the comparison, so the equals check below
                  // cannot fail on null.
                  if(flag == null) {
                     flag = StringDecoder.decodeString(new byte[0]);
                  }

                  // Flags equal to StringUtil.EMPTY are skipped; others are passed unchanged from
                  // flags.current().
                  if(!StringUtil.equals(flag, StringUtil.EMPTY)) {
                     info.flags = ImapMessageFlags.op_BitwiseOr(info.flags, ImapMessageFlags.keyword(flags.current()));
                  }
                  continue;
               }
            }
         }

      }
   }

   /**
    * When the keyword matches and a list follows, the first value in that list is converted to a
    * 64-bit number and stored as the modification sequence.
    */
   private void parseDate(ResponseTokenizer tokenizer, ImapMessageInfo info) {
      if(tokenizer == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(info == null) {
         throw new AsposeArgumentNullException(StringDecoder.decodeString(new byte[]{}));
      } else if(!StringUtil.equalsOptions(tokenizer.current(), StringDecoder.decodeString(new byte[]{}), (short)5)) {
         return;
      } else if(!tokenizer.hasNextList()) {
         return;
      } else {
         ResponseTokenizer values = new ResponseTokenizer(tokenizer.current());
         // Advances to the first element of the list; the result is ignored, so an empty list
         // still passes current() to the converter.
         values.hasNext();
         info.setModificationSequence(ValueConverter.toInt642(values.current()));
      }
   }
}
