package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class HeaderParameterList {

	private ArrayList parameters;

	ArrayList getItems() {
		return parameters;
	}

	/**
	 * Initializes a instance of the class HeaderParameterList.
	 */
	public HeaderParameterList() {
		this(false);
	}

	HeaderParameterList(boolean test) {

		parameters = new ArrayList();
	}

	@Override
	public String toString() {
		TextBuilder s = new TextBuilder();

		IEnumerator en = parameters.iterator();
		while (en.hasNext()) {
			s.append(';');
			s.append(en.next().toString());
		}

		return s.toString();
	}

	/**
	 * Finds a parameter by the specified name. The name is case-insensitive.
	 * 
	 * @param name The name of the parameter.
	 * @return Instance of <see cref="HeaderParameter"/> class.
	 */
	public HeaderParameter findParameter(String name) {
		IEnumerator en = parameters.iterator();
		while (en.hasNext()) {
			HeaderParameter p = (HeaderParameter) en.next();
			if (StringUtil.compare(name, p.getName(), true) == 0)
				return p;
		}

		return null;
	}

	/**
	 * Finds all parameter with the specified name. The name is case-insensitive.
	 * 
	 * @param name The name of the parameter.
	 * @return Instance of <see cref="HeaderParameterList"/> class.
	 */
	public HeaderParameterList findAll(String name) {
		HeaderParameterList matches = new HeaderParameterList();
		IEnumerator en = this.parameters.iterator();
		while (en.hasNext()) {
			HeaderParameter p = (HeaderParameter) en.next();
			if (StringUtil.compare(p.getName(), name, true) == 0)
				matches.add(p);
		}

		return matches;
	}

	/**
	 * Adds the specified parameter to the collection.
	 * 
	 * @param parameter The parameter to add.
	 * @return Returns true if the parameter was added successfully; otherwise,
	 *         false.
	 */
	public boolean add(HeaderParameter parameter) {
		return this.parameters.addItem(parameter) >= 0;
	}

	/**
	 * Replaces all parameters having the same name with the specified parameter.
	 * 
	 * @param param The parameter to set.
	 * @return Returns true if the parameter was set successfully; otherwise,
	 *         false.
	 */
	public boolean set(HeaderParameter param) {
		if (param != null) {
			HeaderParameterList pl = this.findAll(param.getName());
			IEnumerator en = pl.iterator();
			while (en.hasNext()) {

				HeaderParameter p = (HeaderParameter) en.next();
				remove(p);
			}
			return add(param);
		}
		return false;
	}

	/**
	 * Gets an enumerator that iterates through the the underlying collection.
	 * 
	 * @return An implementation of the <see cref="IEnumerator"/> interface.
	 */
	public IEnumerator iterator() {
		return parameters.iterator();
	}

	/**
	 * Removes the specified parameter from the collection.
	 * 
	 * @param parameter The parameter to remove.
	 * @return Returns true if the parameter was successfully removed;
	 *         otherwise, false.
	 */
	public boolean remove(HeaderParameter parameter) {
		boolean contains = this.parameters.contains(parameter);
		this.parameters.removeItem(parameter);
		return contains;
	}

	/**
	 * Removes the specified parameter from the collection.
	 * 
	 * @param name The parameter to remove.
	 * @return The removed parameter.
	 */
	public HeaderParameter removeByName(String name) {
		HeaderParameter removed = null;

		// Find the index of the first matching paramater in the collection
		int index = -1;
		for (int i = 0; i < parameters.size(); i++) {
			HeaderParameter p = (HeaderParameter) parameters.get_Item(i);
			if (StringUtil.compare(p.getName(), name, true) == 0) {
				index = i;
				removed = p;
				break;
			}
		}

		// Remove the appropriate entry from the collection
		if (index > -1)
			parameters.removeAt(index);

		// Return the removed parameter
		return removed;
	}

	/**
	 * Gets a value indicating the number of parameters held in the collection.
	 * 
	 */
	public int count() {
		return this.parameters.size();
	}

	static HeaderParameterList parse(String[] content) {
		HeaderParameterList list = new HeaderParameterList();
		HeaderValueFactory fac = HeaderValueFactory.getInstance();

		int len = content.length;
		for (int i = 0; i < len; i++) {
			String s = content[i];

			if (!StringUtil.isNullOrEmpty(s)) {
				String name;
				String value;

				int sep = StringUtil.indexOf(s, '=');
				if (sep < 0) {
					name = s;
					value = StringUtil.EMPTY;
				} else {
					name = StringUtil.substringLength(s, 0, sep);
					if (sep >= 0 && sep < s.length() - 1) {
						value = StringUtil.substring(s, sep + 1);
					} else {
						value = StringUtil.EMPTY;
					}
				}

				HeaderParameter p = fac.createParameter(name, value);
				list.add(p);
			}
		}

		return list;
	}
}
