package bea.jolt.beans;

import java.util.EventListener;

/**
 * This listener hears the input posted by a Jolt input control.
 *
 */

public interface JoltInputListener extends EventListener {

	/**
	 *
	 * called when the control's value changed
	 *
	 * @param	JoltInputEvent	the field name, the value or values, and the occurrence index.
	 *
	 */
	public void inputChanged(JoltInputEvent e);

} //end JoltInputListener
