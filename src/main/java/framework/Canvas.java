package framework;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * A panel that draws one state of a problem. Subclasses paint the
 * state in paintComponent().
 */
@SuppressWarnings("serial")
public class Canvas extends JPanel {
	
	//---------------------------------------------------------------
	//	Instance variables.
	//---------------------------------------------------------------
	
	// The state shown, and the one shown before it.
	private State state;
	private State previousState;
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * Must provide the state to show first.
	 */
	public Canvas(State state) {
		this.state = state;
		this.previousState = state;
	}
	
	//---------------------------------------------------------------
	//	General methods.
	//---------------------------------------------------------------
	
	public State getState() {
		return state;
	}
	
	public void setState(State state) {
		this.state = state;
	}
	
	public State getPreviousState() {
		return previousState;
	}
	
	public void setPreviousState(State previousState) {
		this.previousState = previousState;
	}
	
	/**
	 * Called after the state changed. Subclasses may animate from the
	 * previous state instead.
	 */
	protected void render() {
		repaint();
	}
	
	/**
	 * Draw the text in the current font and color, centred on (x, y).
	 */
	protected void drawText(Graphics2D g2, String text, int x, int y) {
		FontMetrics metrics = g2.getFontMetrics();
		// The baseline sits below the centre by half the glyphs' height above it.
		g2.drawString(text, x - metrics.stringWidth(text) / 2,
				y + (metrics.getAscent() - metrics.getDescent()) / 2);
	}
}
