/*
 * Gives output controls read access to a service's returned fields, as all values of a field or
 * the one at an occurrence. A missing field or index reads as an empty array or null rather than
 * as an error.
 */
package bea.jolt.beans;

import java.util.EventObject;
import java.util.Hashtable;

/**
 * This event carries the fields returned by a Jolt service: each field name with its
 * values in occurrence order.
 *
 */

public class JoltOutputEvent extends EventObject {

	/*
	 * this maps each field name to its values (String[]), 0 being the first occurrence
	 */
	private Hashtable fields;

	/**
	 *
	 * makes the event
	 *
	 * @param	Object		the caller of the service.
	 * @param	Hashtable	each returned field name with its values as a String[].
	 *
	 */
	public JoltOutputEvent(Object source, Hashtable fields) {
		super(source);
		// Kept by reference, so puts into the table after construction are visible to later reads.
		this.fields = fields;
	}

	/**
	 *
	 * gets one value of a field
	 *
	 * @param	String		the Jolt field or parameter name.
	 * @param	int			the occurrence index, 0 being the first.
	 * @return	String		the value, or null when that field or occurrence was not returned.
	 *
	 */
	public String getTextValue(String name, int occurrence) {
		String[] values = getTextValues(name);
		// With three values, occurrences 0 to 2 return a value while 3 or -1 return null; a
		// missing field has length 0, so every occurrence gives null.
		if (occurrence < 0 || occurrence >= values.length)
			return null;

		return values[occurrence];
	}

	/**
	 *
	 * gets all values of a field
	 *
	 * @param	String		the Jolt field or parameter name.
	 * @return	String[]	the values in occurrence order, empty when the field was not returned.
	 *
	 */
	public String[] getTextValues(String name) {
		String[] values = (String[])fields.get(name);
		if (values == null)
			return new String[0];

		return values;
	}

} //end JoltOutputEvent
