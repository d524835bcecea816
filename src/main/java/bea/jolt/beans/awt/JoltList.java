package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * This <code>List</code> control displays values returned by a Jolt service and
 * posts its selection to Jolt input listeners.
 *
 */

public class JoltList extends List implements JoltOutputListener, ItemListener {
	/*
	 * this is a debug variable
	 */

	private boolean _debug = false;
	
    private String _me = "JoltList";
    	
	/*
	 * this is the name of the Jolt field or parameter.
	 */
	private String joltFieldName = "";
	
	/*
	 * this is the occurrence of the field
	 */
	private int position = 0;
	
	/*
	 * this is the list of items shown in the list
	 */
	private String[] items = null;
	
	/*
	 * this is a place-holder JoltInputEvent object
	 */
	private JoltInputEvent joltInputEvent = null;

	/*
	 * no-arg constructor
	 */
	public JoltList() { 
		// Registers the list as its own item listener, so selection changes are forwarded to Jolt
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

    /**
     * Values are appended without clearing, so each service return adds to the items already
     * shown.
     */
    public void serviceReturned(JoltOutputEvent e) {
        // Reads every occurrence of the field, not just the one at position.
        String[] values = e.getTextValues(joltFieldName);

        for (int i=0; i < values.length; i++) {
            addItem(values[i]);
        }
    }

	public void itemStateChanged(ItemEvent e)
	{
		// The check applies even when several items are selected and position is not sent.
		if (position < 0) { throw new JoltException("Illegal Occurrence!"); }

		// 
		// If nothing or one item is selected then fire a single event. If
		// more than one item is selected then fire an array-event.
		//  
		String[] sel = this.getSelectedItems();
		
		// No selection sends an empty string at position, and one selection sends that item. Two
		// or more, such as "A" and "B", send one array event with no position.
		if (sel.length <= 0)
		    joltInputEvent = new JoltInputEvent(this, joltFieldName, "", position);
		else if (sel.length == 1)
			joltInputEvent = new JoltInputEvent(this, joltFieldName, sel[0], position);
		else
		    joltInputEvent = new JoltInputEvent(this, joltFieldName, sel);
		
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
	public String getJoltFieldName() {
		return new String(joltFieldName);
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
     * gets the items
     *
     * @return	String[]		the items last set with setItems.
     *
     */
	public String[] getItems() {
	    // Null until setItems is called. Otherwise a copy is returned.
	    if (items == null)
	        return null;
	        
	    return items.clone();
	}

    /**
     *
     * sets the items to display in the List
     *
     * @param	String[]		the items in the list.
     *
     */
 
	public void setItems(String[] items) {
        // The caller's array itself is kept, not a copy.
        this.items = items;
        
        // Also removes any items appended by serviceReturned.
        this.removeAll();

        // With a null array, the list is already cleared before this loop throws
        // NullPointerException.
        for (int i=0; i < items.length; i++) {
            this.addItem(items[i]); 
        }        
    }

} //end JoltList
