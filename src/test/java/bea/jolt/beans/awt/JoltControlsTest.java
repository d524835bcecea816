/*
 * Tests each Jolt control by dispatching a TextEvent or ItemEvent straight to it, as AWT would,
 * while a Recorder collects what it posts. Output behaviour is checked by building a
 * JoltOutputEvent from a one-field table and reading back text or items. Reflection lets one loop
 * run the listener and occurrence checks over four control classes held only as Components.
 */
package bea.jolt.beans.awt;

import static org.junit.Assert.*;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * Each job of the controls, with the change going in through AWT's own dispatch. Needs a
 * display (Xvfb).
 *
 */

public class JoltControlsTest {

	/*
	 * records every event it hears
	 */
	static class Recorder implements JoltInputListener {
		/**
		 * A Vector keeps events in arrival order, so its size counts duplicates and lastElement is
		 * the latest post.
		 */
		Vector heard = new Vector();
		public void inputChanged(JoltInputEvent e) { heard.addElement(e); }
		JoltInputEvent last() { return (JoltInputEvent)heard.lastElement(); }
	}

	/*
	 * dispatches the change event that the control itself listens to
	 */
	static void change(Component c) {
		// Text fields get a TextEvent and every other control an ItemEvent, whose cast throws
		// unless the control is ItemSelectable.
		if (c instanceof TextField)
			c.dispatchEvent(new TextEvent(c, TextEvent.TEXT_VALUE_CHANGED));
		else
			c.dispatchEvent(new ItemEvent((ItemSelectable)c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}

	static void call(Object control, String method, Class type, Object arg) throws Exception {
		// getMethod finds only public methods, and an exception thrown by the invoked method
		// arrives wrapped in InvocationTargetException.
		control.getClass().getMethod(method, type).invoke(control, arg);
	}

	static JoltOutputEvent returned(String name, String[] values) {
		Hashtable fields = new Hashtable();
		fields.put(name, values);
		return new JoltOutputEvent("service", fields);
	}

	@Test
	public void textFieldPostsEachEditAndKeepsTheLast() throws Exception {
		JoltTextField tf = new JoltTextField();
		Frame frame = new Frame();
		frame.add(tf);
		// addNotify creates peers without showing the frame, so the edit below can reach the field
		// as a queued text event.
		frame.addNotify();
		try {
			tf.setJoltFieldName("NAME");
			tf.setOccurrenceIndex(1);
			Recorder r = new Recorder();
			tf.addJoltInputListener(r);
			tf.setText("ab");
			// Waiting on an empty task returns only after the events queued before it, including
			// the edit, have been handled.
			EventQueue.invokeAndWait(new Runnable() { public void run() {} });

			// Setting "ab" in one call is one edit, so exactly one event, carrying the occurrence
			// index set before.
			assertEquals(1, r.heard.size());
			assertEquals("NAME", r.last().getJoltFieldName());
			assertEquals("ab", r.last().getValue());
			assertEquals(1, r.last().getOccurrenceIndex());
			assertSame(r.last(), tf.getJoltInputEvent());
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void outputControlsShowTheValueAtTheirOccurrence() {
		JoltOutputEvent e = returned("F", new String[] { "a", "b", "c" });
		JoltTextField tf = new JoltTextField();
		tf.setJoltFieldName("F");
		tf.setOccurrenceIndex(1);
		// Occurrence 1 of a, b, c is b; the label below reads occurrence 2, which is c.
		tf.serviceReturned(e);
		assertEquals("b", tf.getText());

		JoltLabel label = new JoltLabel();
		label.setJoltFieldName("F");
		label.setOccurrenceIndex(2);
		label.serviceReturned(e);
		assertEquals("c", label.getText());

		// an occurrence or a field that was not returned shows nothing
		label.setOccurrenceIndex(3);
		label.serviceReturned(e);
		// Occurrence 3 lies past the three values and field G was never returned, so both leave
		// the text null.
		assertNull(label.getText());
		label.setJoltFieldName("G");
		label.setOccurrenceIndex(0);
		label.serviceReturned(e);
		assertNull(label.getText());
	}

	@Test
	public void checkboxPostsTrueValueWhenSelectedAndFalseValueWhenNot() {
		JoltCheckbox cb = new JoltCheckbox();
		cb.setTrueValue("Y");
		cb.setFalseValue("N");
		Recorder r = new Recorder();
		cb.addJoltInputListener(r);

		// Setting state from code raises no item event in AWT, so change delivers one by hand.
		cb.setState(true);
		change(cb);
		assertEquals("Y", r.last().getValue());
		cb.setState(false);
		change(cb);
		assertEquals("N", r.last().getValue());
		assertEquals(2, r.heard.size());
		assertSame(r.last(), cb.getJoltInputEvent());
	}

	@Test
	public void choiceReplacesItemsAndPostsTheChosenOne() {
		JoltChoice choice = new JoltChoice();
		choice.setJoltFieldName("C");
		choice.setItems(new String[] { "a", "b" });
		// The second setItems replaces rather than appends: three items, not five.
		choice.setItems(new String[] { "c", "d", "e" });
		assertEquals(3, choice.getItemCount());
		assertEquals("c", choice.getItem(0));
		// Writing into the returned array leaves the control unchanged, so getItems hands out a
		// separate array.
		choice.getItems()[0] = "x";
		assertEquals("c", choice.getItems()[0]);

		Recorder r = new Recorder();
		choice.addJoltInputListener(r);
		choice.select(2);
		change(choice);
		assertEquals("C", r.last().getJoltFieldName());
		assertEquals("e", r.last().getValue());
	}

	@Test
	public void listReplacesItemsAppendsReturnedValuesAndPostsItsSelection() {
		JoltList list = new JoltList();
		list.setJoltFieldName("L");
		list.setItems(new String[] { "a", "b" });
		list.setItems(new String[] { "c", "d" });
		// Values returned for L are appended after c and d, while field M is ignored: four items,
		// f last.
		list.serviceReturned(returned("L", new String[] { "e", "f" }));
		list.serviceReturned(returned("M", new String[] { "g" }));
		assertEquals(4, list.getItemCount());
		assertEquals("c", list.getItem(0));
		assertEquals("f", list.getItem(3));

		Recorder r = new Recorder();
		list.addJoltInputListener(r);
		change(list);
		// With nothing selected, the list posts an empty string as its single value.
		assertEquals("", r.last().getValue());
		list.select(1);
		change(list);
		assertEquals("d", r.last().getValue());
		// In multiple mode, select adds to the selection and the post becomes a values array, d
		// then f.
		list.setMultipleMode(true);
		list.select(3);
		change(list);
		assertArrayEquals(new String[] { "d", "f" }, r.last().getValues());
		assertEquals(3, r.heard.size());
	}

	@Test
	public void inputListenersAreAddedOnceAndRemoved() throws Exception {
		Component[] controls = { new JoltTextField(), new JoltCheckbox(), new JoltChoice(), new JoltList() };
		for (int i=0; i < controls.length; i++) {
			Recorder r = new Recorder();
			call(controls[i], "addJoltInputListener", JoltInputListener.class, r);
			// A second add of the same listener has no effect, so one change gives one event.
			call(controls[i], "addJoltInputListener", JoltInputListener.class, r);
			change(controls[i]);
			assertEquals(controls[i].getClass().getName(), 1, r.heard.size());

			call(controls[i], "removeJoltInputListener", JoltInputListener.class, r);
			change(controls[i]);
			assertEquals(controls[i].getClass().getName(), 1, r.heard.size());
		}
	}

	@Test
	public void negativeOccurrenceThrowsBeforeAnyListenerHears() throws Exception {
		Component[] controls = { new JoltTextField(), new JoltCheckbox(), new JoltChoice(), new JoltList() };
		for (int i=0; i < controls.length; i++) {
			Recorder r = new Recorder();
			call(controls[i], "addJoltInputListener", JoltInputListener.class, r);
			// The setter must accept -1, since a throw here would arrive wrapped and fail the
			// test; the JoltException is expected only on posting, before any listener hears.
			call(controls[i], "setOccurrenceIndex", int.class, Integer.valueOf(-1));
			try {
				change(controls[i]);
				fail(controls[i].getClass().getName() + " took a negative occurrence");
			} catch (JoltException expected) {
				assertEquals(0, r.heard.size());
			}
		}
	}
}
