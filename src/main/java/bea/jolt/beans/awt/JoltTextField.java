package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.TextField;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

/**
 * This <code>TextField</code> control displays a field returned by a Jolt service and
 * posts its text to Jolt input listeners.
 *
 */

public class JoltTextField extends TextField implements JoltOutputListener, TextListener {
    private boolean _debug = false;
    
    private String _me = "JoltTextField";
    
    /*
     * this is the name of the Jolt field or parameter.
     */
    private String joltFieldName = "";
    
    /*
     * this is the occurrence of the field
     */
    private int occurenceIndex = 0;
    
    /*
     * this is a place-holder JoltInputEvent object
     */
    private JoltInputEvent joltInputEvent = null;
    
    /*
     * no-arg constructor
     */
    public JoltTextField() { 
        // Registers the field as its own text listener, so every edit is forwarded to Jolt
        // listeners.
        this.addTextListener(this); 
    }
    
    /**
     * gets the last JoltInputEvent posted
     *
     * @return	JoltInputEvent	returns the JoltInputEvent
     *
     */
    
    public JoltInputEvent getJoltInputEvent() { return joltInputEvent; }

    /**
     * Runs on each text change and sends the whole current text. Typing "ab" posts "a" and then
     * "ab".
     */
    public void textValueChanged(TextEvent e)
    {
        // The occurrence must be zero or more. Nothing is posted when it is negative.
        if (occurenceIndex < 0) { throw new JoltException("Illegal Occurrence!"); }

        // Kept so getJoltInputEvent returns the last event posted.
        joltInputEvent = new JoltInputEvent(this, joltFieldName, this.getText(), occurenceIndex);

        JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
    } //end textValueChanged

    /**
     *
     * sets the occurence index
     *
     * @param	int		the occurrence index.
     *
     */
    
    public void setOccurrenceIndex (int occurrenceIndex) { this.occurenceIndex = occurrenceIndex; } 

    /**
     *
     * gets the occurence index
     *
     * @return	int		the occurrence index.
     *
     */

    public int getOccurrenceIndex () { return this.occurenceIndex; } 
    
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

    /**
     * Removing an unregistered listener does nothing.
     */
    public synchronized void removeJoltInputListener
    (JoltInputListener listener)
    {
        if (eventListeners.contains(listener))
            eventListeners.removeElement(listener);
    }

    public void serviceReturned(JoltOutputEvent e)
    {
        // The same occurrence index is used for reading results and posting input, so both refer
        // to one occurrence of the field.
        String value = e.getTextValue(joltFieldName, occurenceIndex);
        setText(value); 
    } //end serviceReturned

    /**
     *
     * gets the field name or parameter name.
     *
     * @return	String	the Jolt field or parameter name in DATABUFFER-type format.
     *
     */

    public String getJoltFieldName() { return this.joltFieldName; } 

    /**
     *
     * sets the field name or parameter name.
     *
     * @param	String			the Jolt field or parameter name in DATABUFFER-type format.
     *
     */

    public void setJoltFieldName(String joltFieldName) { this.joltFieldName = joltFieldName; }
    
} //end JoltTextField
