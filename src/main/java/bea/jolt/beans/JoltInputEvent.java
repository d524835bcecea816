/*
 * Holds one control's input for its listeners: a field name plus either a single value at a chosen
 * occurrence, or an array of values for occurrences 0 upward. Which constructor ran decides which
 * of value and values is set, and the other stays null. Readers such as the example's inputChanged
 * check getValues for null to tell the two kinds apart.
 */
package bea.jolt.beans;

import java.util.EventObject;

/**
 * This event carries the input of a Jolt control: a field name with one value at an
 * occurrence index, or with several values for the occurrences from 0 on.
 *
 */

public class JoltInputEvent extends EventObject {

	/*
	 * this is the name of the Jolt field or parameter.
	 */
	private String joltFieldName;

	/*
	 * this is the one value, or null when the event carries several
	 */
	private String value = null;

	/*
	 * these are the several values, or null when the event carries one
	 */
	private String[] values = null;

	/*
	 * this is the occurrence of the one value
	 */
	private int occurrenceIndex = 0;

	/**
	 *
	 * makes an event with one value
	 *
	 * @param	Object		the control that posts it.
	 * @param	String		the Jolt field or parameter name.
	 * @param	String		the value.
	 * @param	int			the occurrence index.
	 *
	 */
	public JoltInputEvent(Object source, String joltFieldName, String value, int occurrenceIndex) {
		// EventObject throws IllegalArgumentException for a null source, so every event needs its
		// posting control.
		super(source);
		this.joltFieldName = joltFieldName;
		this.value = value;
		// The index is stored unchecked here; the tests expect the controls to refuse a negative
		// index before they post.
		this.occurrenceIndex = occurrenceIndex;
	}

	/**
	 *
	 * makes an event with several values
	 *
	 * @param	Object		the control that posts it.
	 * @param	String		the Jolt field or parameter name.
	 * @param	String[]	the values, in occurrence order.
	 *
	 */
	public JoltInputEvent(Object source, String joltFieldName, String[] values) {
		super(source);
		this.joltFieldName = joltFieldName;
		// The array is kept as given, not copied, and occurrenceIndex keeps its default of 0.
		this.values = values;
	}

	/**
	 *
	 * gets the field name or parameter name.
	 *
	 * @return	String	the Jolt field or parameter name.
	 *
	 */
	public String getJoltFieldName() { return joltFieldName; }

	/**
	 *
	 * gets the one value
	 *
	 * @return	String	the value, or null when the event carries several.
	 *
	 */
	public String getValue() { return value; }

	/**
	 *
	 * gets the several values
	 *
	 * @return	String[]	the values, or null when the event carries one.
	 *
	 */
	public String[] getValues() { return values; }

	/**
	 *
	 * gets the occurence index
	 *
	 * @return	int		the occurrence index of the one value, 0 when the event carries several.
	 *
	 */
	public int getOccurrenceIndex() { return occurrenceIndex; }

} //end JoltInputEvent
