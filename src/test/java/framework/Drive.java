package framework;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

/**
 * Drives the front ends from tests: standard input and output, the
 * buttons and message line of a GUI, and the painting of a canvas.
 */
public final class Drive {
	
	/**
	 * Runs a program's main with the lines as standard input and returns what it printed.
	 */
	public static String console(Consumer<String[]> main, String... lines) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
			System.setOut(new PrintStream(printed, true));
			main.accept(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}
	
	/**
	 * Clicks the button labelled with the move name and returns the message line.
	 */
	public static String click(GUI gui, String moveName) {
		find(gui, AbstractButton.class, moveName).doClick(0);
		return find(gui, JLabel.class, null).getText();
	}
	
	/**
	 * Paints the canvas at its preferred size into an image.
	 */
	public static BufferedImage paint(Canvas canvas) {
		canvas.setSize(canvas.getPreferredSize());
		BufferedImage image = new BufferedImage(canvas.getWidth(), canvas.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		canvas.paint(g2);
		g2.dispose();
		return image;
	}
	
	// The first component of the type, with the text when one is given.
	private static <T extends Component> T find(Container container, Class<T> type, String text) {
		for (Component c : container.getComponents()) {
			if (type.isInstance(c) && (text == null || text.equals(((AbstractButton)c).getText())))
				return type.cast(c);
			if (c instanceof Container) {
				T found = find((Container)c, type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
