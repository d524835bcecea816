package bea.jolt.beans;

import java.util.EventListener;

/**
 * This listener shows the fields returned by a Jolt service.
 *
 */

public interface JoltOutputListener extends EventListener {

	/**
	 *
	 * called when a service has returned
	 *
	 * @param	JoltOutputEvent	the returned fields.
	 *
	 */
	public void serviceReturned(JoltOutputEvent e);

} //end JoltOutputListener
