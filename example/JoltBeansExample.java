/*
 * Builds a two-column window that pairs labels with Jolt input controls, then with Jolt output
 * controls bound to the same field names. Each input reports to inputChanged, which prints the
 * event and stores its values in posted under the field name. The button wraps posted in a
 * JoltOutputEvent and hands it to the three output controls, so whatever was last entered for
 * NAME, SIZE and COLOR reaches them.
 */
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.awt.JoltCheckbox;
import bea.jolt.beans.awt.JoltChoice;
import bea.jolt.beans.awt.JoltLabel;
import bea.jolt.beans.awt.JoltList;
import bea.jolt.beans.awt.JoltTextField;

import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

/**
 * This example shows the Jolt controls in a window. Every input prints its event, and the
 * button hands the last posted values to the output controls as a service's caller would.
 *
 */

public class JoltBeansExample extends Frame implements JoltInputListener, ActionListener {

	/*
	 * the last values that each field posted, as a service would return them
	 */
	private Hashtable posted = new Hashtable();

	/**
	 * These are fields because actionPerformed must reach them; the input controls stay local and
	 * are known afterwards only through the events they post.
	 */
	private JoltLabel nameLabel = new JoltLabel();
	private JoltList sizeList = new JoltList();
	private JoltTextField colorField = new JoltTextField();

	public JoltBeansExample() {
		super("Jolt beans example");
		// Zero rows lets GridLayout add rows as needed, two cells each, so each pair of adds below
		// fills one row.
		setLayout(new GridLayout(0, 2));

		JoltTextField name = new JoltTextField();
		name.setJoltFieldName("NAME");
		JoltCheckbox active = new JoltCheckbox();
		active.setJoltFieldName("ACTIVE");
		active.setTrueValue("Y");
		active.setFalseValue("N");
		JoltChoice color = new JoltChoice();
		color.setJoltFieldName("COLOR");
		color.setItems(new String[] { "red", "green", "blue" });
		JoltList size = new JoltList();
		size.setJoltFieldName("SIZE");
		size.setMultipleMode(true);
		size.setItems(new String[] { "S", "M", "L", "XL" });

		name.addJoltInputListener(this);
		active.addJoltInputListener(this);
		color.addJoltInputListener(this);
		size.addJoltInputListener(this);

		nameLabel.setJoltFieldName("NAME");
		sizeList.setJoltFieldName("SIZE");
		colorField.setJoltFieldName("COLOR");

		Button show = new Button("Show returned values");
		show.addActionListener(this);

		add(new Label("NAME")); add(name);
		add(new Label("ACTIVE")); add(active);
		add(new Label("COLOR")); add(color);
		add(new Label("SIZE")); add(size);
		// The empty label fills the button's second cell so the following pairs stay aligned label
		// to control.
		add(show); add(new Label());
		add(new Label("returned NAME")); add(nameLabel);
		add(new Label("returned SIZE")); add(sizeList);
		add(new Label("returned COLOR")); add(colorField);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});
		pack();
	}

	/**
	 * prints each event on one line and keeps its value or values for the button
	 */
	public void inputChanged(JoltInputEvent e) {
		String[] values = e.getValues();
		// Single-value events carry null values, so the one value is wrapped and every stored
		// entry is a String[].
		if (values == null)
			values = new String[] { e.getValue() };

		// JoltOutputEvent casts each entry to String[], so any other type would throw
		// ClassCastException there; a later post replaces the earlier one, and the occurrence
		// index is not kept.
		posted.put(e.getJoltFieldName(), values);
		System.out.println(e.getJoltFieldName() + " = " + String.join(", ", values)
			+ " at occurrence " + e.getOccurrenceIndex());
	}

	/**
	 * plays the service's caller: hands the posted values to each output control
	 */
	public void actionPerformed(ActionEvent e) {
		// The event keeps posted itself rather than a copy, so each press sees every post made so
		// far.
		JoltOutputEvent returned = new JoltOutputEvent(this, posted);
		nameLabel.serviceReturned(returned);
		sizeList.serviceReturned(returned);
		colorField.serviceReturned(returned);
	}

	public static void main(String[] args) {
		new JoltBeansExample().setVisible(true);
	}

} //end JoltBeansExample
