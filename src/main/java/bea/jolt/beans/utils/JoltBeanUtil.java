/*
 * Delivers a control's JoltInputEvent synchronously on the caller's thread to each listener in its
 * Vector, iterating a snapshot rather than the live list.
 */
package bea.jolt.beans.utils;

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;

import java.util.Vector;

/**
 * This class holds what the Jolt controls share.
 *
 */

public class JoltBeanUtil {

	/**
	 *
	 * hands an event to each listener, in the order they were added
	 *
	 * @param	Object			the control, on which its add and remove methods lock.
	 * @param	Vector			the control's JoltInputListeners.
	 * @param	JoltInputEvent	the event to hand on.
	 *
	 */
	public static void notifyListeners(Object source, Vector listeners, JoltInputEvent event) {
		// A copy taken under the control's lock, so a listener may add or remove listeners.
		Vector targets;
		synchronized (source) {
			targets = (Vector)listeners.clone();
		}

		// Every listener gets the same event object; if one throws, the rest are not called.
		for (int i=0; i < targets.size(); i++) {
			((JoltInputListener)targets.elementAt(i)).inputChanged(event);
		}
	}

} //end JoltBeanUtil
