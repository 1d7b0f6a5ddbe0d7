/*
 * A set of flag bits (1, 2, 4, 8) that acts as a query field. Static instances supply single
 * values, op_Addition and op_Subtraction combine them into new objects, and equality compares only
 * the bits. createQuery renders the bits through toString and keeps at most one resulting
 * MailQuery of this object registered in the owner's query list.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/*
 * ESearch options, supported by the email engine.
*/
public class ESearchOptions extends QueryField
			{
				
				/**
				 * Shared instances for bits 0, 1, 2, 4 and 8, created without an owner.
				 */
				private static final ESearchOptions notDefined = new ESearchOptions(0);
				private static final ESearchOptions min = new ESearchOptions(1);
				private static final ESearchOptions max = new ESearchOptions(2);
				private static final ESearchOptions bitFour = new ESearchOptions(4);
				private static final ESearchOptions bitEight = new ESearchOptions(8);
				
				ESearchOptions(){
					this(0, null);
				}
				
				/**
				 * Query this object last added to the owner's list, so the next createQuery can
				 * remove it first.
				 */
				private MailQuery query;
				
				ESearchOptions(int f) {
					this(f, null);
				}
				
				ESearchOptions(int f, MailQueryBuilder owner){
					super(ByteStringDecoder.decode(new byte[]{}), owner);
					flags = f;
				}
				
				public ESearchOptions getNotDefined(){
					return notDefined;
				}
				
				public static ESearchOptions getMin(){
					return min;
				}
				
				public static ESearchOptions getMax(){
					return max;
				}
				
				private int flags;
				
				/**
				 * Flags are ORed, so 1 and 2 give 3. A missing owner is copied from the other
				 * argument, which changes the arguments themselves, and the result takes the first
				 * argument's owner.
				 */
				public static ESearchOptions op_Addition(com.aspose.email.ESearchOptions options, com.aspose.email.ESearchOptions options1){
					if (options == null || options1 == null)
					{
						throw new AsposeException(TextCodec$Decoder.decode(""));
					}
					if (options.owner == null)
					{
						options.owner = options1.owner;
					}
					
					if (options1.owner == null)
					{
						options1.owner = options.owner;
					}
					
					int newFlags = options.flags | options1.flags;
					return new ESearchOptions(newFlags, options.owner);
				}
				
				public static ESearchOptions op_Subtraction(com.aspose.email.ESearchOptions options, com.aspose.email.ESearchOptions options1){
					if (options == null || options1 == null)
					{
						throw new AsposeException(InstantMessengerList$Decoder.decode(""));
					}
					if (options.owner == null)
					{
						options.owner = options1.owner;
					}
					
					if (options1.owner == null)
					{
						options1.owner = options.owner;
					}
					
					// ^ binds looser than &, so this is flags & ~flags1; 3 minus 1 gives 3 ^ 1 =
					// 2.
					int newFlags = options.flags ^ options.flags & options1.flags;
					return new ESearchOptions(newFlags, options.owner);
				}
				
				/**
				 * Two nulls are equal, one null is unequal, otherwise only the flag bits are
				 * compared.
				 */
				public static boolean op_Equality(com.aspose.email.ESearchOptions options, com.aspose.email.ESearchOptions options1){
					if ((options == null) && (options1 == null)){
						return true;
					}
					if (((options != null) && (options1 == null)) || ((options == null) && (options1 != null))){
						return false;
					}
					return options.flags == options1.flags;
				}
				
				public static boolean op_Inequality(com.aspose.email.ESearchOptions options, com.aspose.email.ESearchOptions options1){
					if ((options == null) && (options1 == null)){
						return false;
					}
					if (((options != null) && (options1 == null)) || ((options == null) && (options1 != null))){
						return true;
					}
					return options.flags != options1.flags;
				}
				
				public boolean equals(Object obj){
					if (!TypeCasts.isInstanceOf(obj, ESearchOptions.class))
					{
						return false;
					}
					return op_Equality(this, (ESearchOptions) obj);
				}
				
				public MailQuery createQuery(MailQueryBuilder owner){
					this.owner = owner;
					return createQuery();
				}
				
				public MailQuery createQuery(){
					// owner must be set before this call when the string is non-empty, since the
					// list is reached through it.
					if (query != null && owner.getQueries().containsItem(query))
					{
						owner.getQueries().removeItem(query);
					}
					
					query = null;
					
					String queryStr = toString();
					if (StringUtil.isNullOrEmpty(queryStr))
					{
						return null;
					}
					
					// The stored instance goes into the owner's list and the caller gets a
					// separate MailQuery with the same text.
					query = new MailQuery(queryStr, false);
					owner.getQueries().addItem(query);
					return new MailQuery(queryStr, false);
				}
				
				public String toString(){
					com.aspose.email.internal.encoding.AccessControlTarget builder = new com.aspose.email.internal.encoding.AccessControlTarget();
					
					// Bits are rendered in the order 1, 2, 4, 8, each adding a separator only when
					// something was already appended.
					if ((flags & 1) > 0)
					{
						builder.append(builder.length() > 0 ? ByteStringDecoder.decode(new byte[]{}) : ByteStringDecoder.decode(new byte[0])).append(ByteStringDecoder.decode(new byte[]{}));
					}
					if ((flags & 2) > 0)
					{
						builder.append(builder.length() > 0 ? ByteStringDecoder.decode(new byte[]{}) : ByteStringDecoder.decode(new byte[0])).append(ByteStringDecoder.decode(new byte[]{}));
					}
					if ((flags & 4) > 0)
					{
						builder.append(builder.length() > 0 ? ByteStringDecoder.decode(new byte[]{}) : ByteStringDecoder.decode(new byte[0])).append(ByteStringDecoder.decode(new byte[]{}));
					}
					if ((flags & 8) > 0)
					{
						builder.append(builder.length() > 0 ? ByteStringDecoder.decode(new byte[]{}) : ByteStringDecoder.decode(new byte[0])).append(ByteStringDecoder.decode(new byte[]{}));
					}
					
					// With no known bit set the string stays empty, so createQuery returns null;
					// flags 0 gives this.
					if (builder.length() > 0)
					{
						builder.insert(0, StringUtil.format(ByteStringDecoder.decode(new byte[]{}), new Object[]{FieldName, MimeConstants.queryArgument})).append(ByteStringDecoder.decode(new byte[]{}));
					}
					
					return builder.toString();
				}
			}
