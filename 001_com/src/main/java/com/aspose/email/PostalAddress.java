/*
 * Holds one postal address in mutable fields and derives equality, hash code and ordering from the
 * text that toString builds from category, street, city, state or province, country and postal
 * code. The address, country code, post office box and the mailing and preferred flags never enter
 * that text. Two instances that differ only in those fields are therefore equal, hash alike and
 * compare as zero. Changing any of the six formatted fields after an instance is placed in a
 * hashed or sorted collection changes its hash and order.
 */
package com.aspose.email;

public class PostalAddress implements Comparable {
	private String street = null;
	private String city = null;
	private String address = null;
	private String stateOrProvince = null;
	private String country = null;
	private String countryCode = null;
	private String postalCode = null;
	private String postOfficeBox = null;
	private PostalAddressCategory category = null;
	private boolean mailingAddress = false;
	private boolean prefered = false;

	public boolean getPrefered() {
		return prefered;
	}

	public void setPrefered(boolean value) {
		prefered = value;
	}

	public PostalAddressCategory getCategory() {
		return category;
	}

	public void setCategory(PostalAddressCategory value) {
		category = value;
	}

	public boolean isMailingAddress() {
		return mailingAddress;
	}

	public void setMailingAddress(boolean value) {
		mailingAddress = value;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String value) {
		street = value;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String value) {
		city = value;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		address = value;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String value) {
		countryCode = value;
	}

	public String getPostOfficeBox() {
		return postOfficeBox;
	}

	public void setPostOfficeBox(String value) {
		postOfficeBox = value;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String value) {
		country = value;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String value) {
		postalCode = value;
	}

	public String getStateOrProvince() {
		return stateOrProvince;
	}

	public void setStateOrProvince(String value) {
		stateOrProvince = value;
	}

	@Override
	public String toString() {
		// This formatted text is the key for hashCode, equals and compareTo, so adding or removing
		// an argument here changes which fields take part in identity.
		return com.aspose.email.internal.arrays.StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{
		(Object) getCategory(),
		(Object) getStreet(),
		(Object) getCity(),
		(Object) getStateOrProvince(),
		(Object) getCountry(),
		(Object) getPostalCode()});
	}

	public int hashCode() {
		return toString().hashCode();
	}
	/**
	 * Unlike hashCode(), this overload throws an argument-null error for null and an argument
	 * error for anything that is not a PostalAddress. Otherwise it returns the argument's own hash
	 * code, not this instance's.
	 */
	public int hashCode(Object x) {
		if (x == null)
			throw new AsposeArgumentNullException(ErrorMessages.get(""));
		if (!(com.aspose.email.internal.runtime.TypeCasts.isInstance(x,PostalAddress.class)))
			throw new AsposeArgumentException(ErrorMessages.get(""));
		return x.hashCode();
	}

	public boolean equals(Object x) {
		if (x == null)
			return false;
		if (!(com.aspose.email.internal.runtime.TypeCasts.isInstance(x,PostalAddress.class)))
			return false;
		return com.aspose.email.internal.arrays.StringUtil.equals(toString(), x.toString());
	}

	/**
	 * Two nulls are equal and a single null is not. A first argument of another type throws.
	 * Otherwise value1.equals decides, and it yields false when value2 is not a PostalAddress.
	 */
	public boolean equals(Object value1, Object value2) {
		if (value1 == null && value2 == null)
			return true;
		if (value1 == null || value2 == null)
			return false;
		if (!(com.aspose.email.internal.runtime.TypeCasts.isInstance(value1,PostalAddress.class)))
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
		return value1.equals(value2);
	}

	public static boolean op_Equality(PostalAddress value1, PostalAddress value2) {
		return value1 == null && value2 == null
			|| value1 != null && value2 != null && value1.equals(value2);
	}

	public static boolean op_Inequality(PostalAddress value1, PostalAddress value2) {
		return !op_Equality(value1, value2);
	}

	@Override
	public int compareTo(Object obj) {
		// Returning 1 sorts a null argument before this instance, while an argument of another
		// type throws instead of giving a result.
		if (obj == null)
			return 1;
		if (!(com.aspose.email.internal.runtime.TypeCasts.isInstance(obj,PostalAddress.class)))
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
		PostalAddress adr = (PostalAddress) obj;
		// Orders by comparing the two formatted strings, passing the default encoding size from
		// EncodingHelper2 as the comparison option.
		return com.aspose.email.internal.arrays.StringUtil.compareOptions(toString(), adr.toString(), EncodingHelper2.getDefaultEncodingSize());
	}
}
