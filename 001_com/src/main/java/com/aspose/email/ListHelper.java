/*
 * Copies every item of an Iterable into a new List, keeping iteration order.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

class ListHelper {
	static <T> List<T> toList(Iterable<T> iterable) {
		List<T> list = new List<T>();
		for(T item : iterable) {
			list.add(item);
		}
		return list;
	}
}
