package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * This <code>Checkbox</code> control posts its true or false value to Jolt input listeners.
 *
 */

public class JoltCheckbox extends Checkbox implements ItemListener {
	/*
	 * this is a debug variable
	 */

	private boolean _debug = false;
	
    private String _me = "JoltCheckbox";
    	
	/*
	 * this is the name of the Jolt field or parameter.
	 */
	private String joltFieldName = "";
	
	/*
	 * this is the occurrence of the field
	 */
	private int position = 0;
	
	/*
	 * this is the value to be sent when unselected
	 */
	private String falseValue = "";
	
	/*
	 * this is the value to be sent when selected
	 */
	private String trueValue = "";
	
	/*
	 * this is a place-holder JoltInputEvent object
	 */
	private JoltInputEvent joltInputEvent = null;

	/*
	 * no-arg constructor
	 */
	public JoltCheckbox() { 
		// Registers the checkbox as its own item listener, so each toggle becomes a Jolt input
		// event. Without it no listener is ever notified.
		this.addItemListener(this);
		// The field name starts as the four-character text "null", not a null reference, so
		// getJoltFieldName returns "null" until it is set.
		this.setJoltFieldName("null");
		// Starts with zero width and height until a layout or caller sizes it.
		this.setSize(0,0);
	}

	/**
	 *
	 * gets the JoltInputEvent
	 *
	 * @return	JoltInputEvent	returns the JoltInputEvent
	 *
	 */
	public JoltInputEvent getJoltInputEvent() { return joltInputEvent; }

	/**
	 *
	 * called when state of item changed
	 *
	 * @param	ItemEvent		the event raised when the item is selected.
	 *
	 */
	public void itemStateChanged(ItemEvent e) {
		// The occurrence must be zero or more. The exception is unchecked and is thrown before any
		// listener is notified.
		if (position < 0) { throw new JoltException("Illegal Occurrence!"); }

		String value;
		//
		// check state of checkbox.
		//
		if (this.getState() == true) { //is selected
			// The field is passed as is, so a null set through setTrueValue reaches listeners as
			// null, while getTrueValue would return an empty string.
			value = trueValue;
		} 
		else { //is not selected
			value = falseValue;
		}

		joltInputEvent = new JoltInputEvent(this, joltFieldName, value, position);
		
		JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
		
	} //end itemStateChanged

	/*
	 * Put any Jolt listeners in this vector
	 */
	private Vector eventListeners = new Vector();
	
	/**
	 * Adding a listener that is already registered is ignored, so each listener hears a change
	 * once.
	 */
	public synchronized void addJoltInputListener
	(JoltInputListener listener)
	{
		if (!eventListeners.contains(listener))
			eventListeners.addElement(listener);
	}
	
	/**
	 * Removing a listener that was never added does nothing.
	 */
	public synchronized void removeJoltInputListener
	(JoltInputListener listener)
	{
		if (eventListeners.contains(listener))
			eventListeners.removeElement(listener);
	}

	/**
	 *
	 * sets the occurence index
	 *
	 * @param	int		the occurrence index.
	 *
	 */
	public void setOccurrenceIndex (int occurrenceIndex) { this.position = occurrenceIndex; } 

	/**
	 *
	 * gets the occurence index
	 *
	 * @return	int		the occurrence index.
	 *
	 */
	public int getOccurrenceIndex () { return this.position; } 
	
	/**
	 *
	 * gets the field name or parameter name.
	 *
	 * @return	String	the Jolt field or parameter name in DATABUFFER-type format.
	 *
	 */
	public String getJoltFieldName() {
		// A null name is reported as an empty string. Otherwise a new String with the same text is
		// returned.
		if (joltFieldName == null) {
			return new String("");
		} else {
			return new String(joltFieldName);
		}
	} //end getJoltFieldName

	/**
	 *
	 * sets the field name or parameter name.
	 *
	 * @param	String			the Jolt field or parameter name in DATABUFFER-type format.
	 *
	 */
	public void setJoltFieldName(String joltFieldName) { this.joltFieldName = joltFieldName; } //end setJoltFieldName
	
	/**
	 *
	 * gets the value sent when selected.
	 *
	 * @return	String			the value if checkbox is set.
	 *
	 */
	public String getTrueValue() {	
		if (trueValue == null) {
			return new String("");
		} else {
			return new String(trueValue);
		}
	} //end getTrueValue

	/**
	 *
	 * sets the value sent when selected.
	 *
	 * @param	String			the value if checkbox is set.
	 *
	 */
	public void setTrueValue(String trueValue) { this.trueValue = trueValue;	} //end setTrueValue

	/**
	 *
	 * gets the value sent when unselected.
	 *
	 * @return	String			the value if checkbox is not set.
	 *
	 */
	public String getFalseValue() {	
		if (falseValue == null) {
			return new String("");
		} else {
			return new String(falseValue);
		}
	} //end getFalseValue

	/**
	 *
	 * sets the value sent when unselected.
	 *
	 * @param	String			the value if checkbox is not set.
	 *
	 */
	public void setFalseValue(String falseValue) { this.falseValue = falseValue; } //end setFalseValue
	
} //end JoltCheckbox
