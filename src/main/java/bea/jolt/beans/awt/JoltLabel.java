package bea.jolt.beans.awt;

import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;

import java.awt.Color;
import java.awt.Label;

/**
 * This <code>Label</code> control displays a field returned by a Jolt service.
 *
 */

public class JoltLabel extends Label implements JoltOutputListener {

    private boolean _debug = false;

	private String _me = "JoltLabel";

	/*
	 * this is the name of the Jolt field or parameter.
	 */
	private String joltFieldName = "";
	
	/*
	 * this is the occurrence of the field
	 */
	private int occurrence = 0;
	
	/*
	 * no-arg constructor
	 */
	public JoltLabel() { 
	    // A white background is set at construction.
	    this.setBackground(Color.white);
	    // Zero width and height until a layout or caller sizes it.
	    this.setSize(0,0);	// "NOT" visible
	}

    //
    // Implements the JoltOutputListener interface -- used to notify us of Jolt results
    //

    public void serviceReturned(JoltOutputEvent e) {
        // The occurrence picks one value of a repeated field. For example, occurrence 2 shows the
        // third value.
        String value = e.getTextValue(joltFieldName, occurrence);
        setText(value);
    }
    
    /**
     *
     * sets the occurence index
     *
     * @param	int		the occurrence index.
     *
     */
    public void setOccurrenceIndex (int occurrenceIndex) { this.occurrence = occurrenceIndex; } 

    /**
     *
     * gets the occurence index
     *
     * @return	int		the occurrence index.
     *
     */
    public int getOccurrenceIndex () { return this.occurrence; } 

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

	
} //end JoltLabel
