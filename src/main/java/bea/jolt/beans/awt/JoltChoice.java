package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * This <code>Choice</code> control posts its selection to Jolt input listeners.
 *
 */

public class JoltChoice extends Choice implements ItemListener {
	/*
	 * this is a debug variable
	 */

	private boolean _debug = false;
	
    private String _me = "JoltChoice";
    	
	/*
	 * this is the name of the Jolt field or parameter.
	 */
	private String joltFieldName = "";
	
	/*
	 * this is the occurrence of the field
	 */
	private int position = 0;
	
	/*
	 * this is the list of items shown in the choice
	 */
	private String[] items = null;
	
	/*
	 * this is a place-holder JoltInputEvent object
	 */
	private JoltInputEvent joltInputEvent = null;

	/*
	 * no-arg constructor
	 */
	public JoltChoice() { 
		// Registers the choice as its own item listener, so each selection is forwarded to Jolt
		// listeners.
		this.addItemListener(this); 
	}

	/**
	 * gets the last JoltInputEvent posted
	 *
	 * @return	JoltInputEvent	returns the JoltInputEvent
	 *
	 */
	public JoltInputEvent getJoltInputEvent() { return joltInputEvent; }

	
	public void itemStateChanged(ItemEvent e) {
		// The occurrence must be zero or more. Nothing is posted when it is negative.
		if (position < 0) { throw new JoltException("Illegal Occurrence!"); }

		// AWT returns null here when the choice has no items.
		String sel = this.getSelectedItem();
		
		// Kept so getJoltInputEvent returns the last event posted.
		joltInputEvent = new JoltInputEvent(this, joltFieldName, sel, position);
		JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
	}
	
	/*
	 * Put any Jolt listeners in this vector
	 */
	private Vector eventListeners = new Vector();

	/**
	 * Duplicate registrations are ignored.
	 */
	public synchronized void addJoltInputListener
	(JoltInputListener listener)
	{
		if (!eventListeners.contains(listener))
			eventListeners.addElement(listener);
	}
	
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
	public String getJoltFieldName() { return new String(joltFieldName); } 

	/**
	 *
	 * sets the field name or parameter name.
	 *
	 * @param	String			the Jolt field or parameter name in DATABUFFER-type format.
	 *
	 */
	public void setJoltFieldName(String joltFieldName) { this.joltFieldName = joltFieldName; }

    /**
     * gets the items
     *
     * @return	String[]		the items to be displayed in the choice.
     *
     */
	public String[] getItems() {
	    // Null until setItems is called. Otherwise a copy is returned so callers cannot change the
	    // stored array.
	    if (items == null)
	        return null;
	        
	    return items.clone(); 
	}

    /**
     *
     * sets the items to display in the Choice
     *
     * @param	String[]		the items in the choice.
     *
     */
 
	public void setItems(String[] items)
    {
        // The caller's array itself is kept. Later changes to it show in getItems but not in the
        // displayed choice.
        this.items = items;
        
        // Clears old entries so the new items replace them rather than being appended.
        this.removeAll();

        // With a null array, the field is already null and the choice already cleared before this
        // loop throws NullPointerException.
        for (int i=0; i < items.length; i++) {
            this.addItem(items[i]); }        
    }

} //end JoltChoice
