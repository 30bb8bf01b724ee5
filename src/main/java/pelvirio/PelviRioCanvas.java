package pelvirio;

import framework.Canvas;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Graphical view of the water jug problem.
 */
public class PelviRioCanvas extends Canvas {
	
	//---------------------------------------------------------------
	//	Instance variables.
	//---------------------------------------------------------------
	
	// The path to be drawn for each jug.
	private GeneralPath xPath;
	private GeneralPath yPath;
	
	// Helpful for the animation.
	private int currentX;
	/**
	 * Current and target values are screen y coordinates of the water surface, not gallons. Each
	 * timer tick moves the current value one pixel toward the target.
	 */
	private int targetX;
	private int currentY;
	private int targetY;
	private Timer animationTimerX;
	private Timer animationTimerY;
	/**
	 * One pixel per tick, so a one-gallon change of 50 pixels animates over about 500 ms.
	 */
	private static final int DELAY = 10; // (ms)
	
	//---------------------------------------------------------------
	//	General methods.
	//---------------------------------------------------------------
	
	/**
	 * Must provide starting initial PelviRioState.
	 */
	public PelviRioCanvas(PelviRioState state) {
		
		// Required call to superclass constructor.
		super(state);
		
		// Layout the components and set the sizes.
		setLayout(new FlowLayout());
		// Matches the 300x300 background and the fixed jug coordinates below.
		setPreferredSize(new Dimension(300, 300));
		
		// Create the jug outlines.
		createXPath();
		createYPath();
		
		// Initialize the animation variables.
		currentX = yCoordForX((PelviRioState)getState());
		// Start at the initial state's levels so the first paint is correct before any render()
		// call.
		currentY = yCoordForY((PelviRioState)getState());
		
		// Create the timer objects needed to do the animation.		
		animationTimerX = new Timer(DELAY, new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				repaint();
				// Repaint comes before the check, so the tick that reaches the target still paints
				// the final level before the timer stops.
				if (currentX == targetX)
					animationTimerX.stop();
				else if (currentX < targetX)
					currentX++;
				else
					currentX--;
			}
		});
		animationTimerY = new Timer(DELAY, new ActionListener() {
			
			public void actionPerformed(ActionEvent e) {
				repaint();
				if (currentY == targetY)
					animationTimerY.stop();
				else if (currentY < targetY)
					currentY++;
				else
					currentY--;
			}
		});
	}
	
	/**
	 * Model has changed. Animate the changes, then assign previous state
	 * to current state in order to prepare for the next change.
	 */
	protected void render() {
		
		// Set the current location.		
		currentX = yCoordForX((PelviRioState)getPreviousState());
		// Animate from the previous state's level, not from wherever the last animation left off.
		currentY = yCoordForY((PelviRioState)getPreviousState());
		
		// Set the target location.
		targetX = yCoordForX((PelviRioState)getState());
		targetY = yCoordForY((PelviRioState)getState());
		
		// Start the animation.
		animationTimerX.start();
		// Both timers run together, so both jugs move at once.
		animationTimerY.start();
		
		// Prepare for the next change.
		setPreviousState(getState());
	}
	
	//---------------------------------------------------------------
	//	Painting-related methods.
	//---------------------------------------------------------------
	
	/**
	 * Paint the canvas. This is called whenever the repaint() method
	 * is called.
	 */
	public void paintComponent(Graphics g) {
		
		// First create a 2D version of the graphics pen.
		Graphics2D g2 = (Graphics2D)g;
		
		// Paint the background.
		g2.setColor(new Color(205,175, 149));
		g2.fill(new RoundRectangle2D.Double(0,0,300,300,40,40));
		
		// Set font and color.
		g2.setColor(new Color( 139, 69,  19));
		g2.setFont(new Font("SansSerif", Font.BOLD, 24));
	
		// Draw the labels.
		drawLabels(g2);
		
		// Draw the two jugs.
		drawX(g2);
		drawY(g2);
	}
	
	/**
	 * Create the path that outlines the X jug structure.
	 */
	private void createXPath() {
		
		// Create an empty path.
		xPath = new GeneralPath();
				
		// Move the pen to starting point of (25,75)
		xPath.moveTo(25, 75);
		
		// Draw a line to (25, 225).
		xPath.lineTo(25, 225);
		
		//Draw another line to (125, 225).
		xPath.lineTo(125, 225);
		
		//Draw another line to (125, 75).
		xPath.lineTo(125,75);
	}
	
	/**
	 * Create the path that outlines the Y jug structure.
	 */
	private void createYPath() {
		
		yPath = new GeneralPath();
		
		// The Y jug is 200 pixels tall and X is 150, at 50 pixels per gallon for 4 and 3 gallons.
		yPath.moveTo(175,25);
		yPath.lineTo(175, 225);
		yPath.lineTo(275, 225);
		yPath.lineTo(275, 25);
	}
	
	/**
	 * Draw the labels on the canvas.
	 */
	private void drawLabels(Graphics2D g2) {
		
		// Get the current State.
		PelviRioState state = (PelviRioState)getState();
		
		// Draw the labels.
		drawText(g2, "X (" + state.getX() + ")", 75, 245);
		drawText(g2, "Y (" + state.getY() + ")", 225, 245);
	}
	
	/**
	 * Return the y coordinate for the top of the water based on
	 * the state.
	 */
	private int yCoordForX(PelviRioState state) {
		
		// Store all the values in an array to keep this simple.
		int gallons = state.getX();
		// The index is the gallon count, 50 pixels per gallon up from the jug bottom at 225. An x
		// outside 0..3 throws ArrayIndexOutOfBoundsException.
		int[] coords = {225, 175, 125, 75};
		return coords[gallons];
	}
	
	/**
	 * Return the y coordinate for the top of the water based on
	 * the state.
	 */
	private int yCoordForY(PelviRioState state) {
		
		// Store all the values in an array to keep this simple.
		int gallons = state.getY();
		// Same scale as X with one more level, so y must be 0..4.
		int[] coords = {225, 175, 125, 75, 25};
		return coords[gallons];
	}
	
	/**
	 * Draw the X jug.
	 */
	private void drawX(Graphics2D g2) {
				
		// Draw the filled region first.
		drawInterior(g2, new Point(25, currentX),
						 new Point(25, 225),
						 new Point(125, 225),
						 new Point(125, currentX),
						 xPath);
	}
	
	/**
	 * Draw the Y jug.
	 */
	private void drawY(Graphics2D g2) {
		
		// Draw the filled region first.
		drawInterior(g2, new Point(175, currentY),
						 new Point(175, 225),
						 new Point(275, 225),
						 new Point(275, currentY),
						 yPath);
				
	}
	
	/**
	 * Draw the interior of the jug. This involves drawing the water and
	 * the black outline holding the water.
	 */
	private void drawInterior(Graphics2D g2, Point topLeft, Point bottomLeft, Point bottomRight, Point topRight,
			GeneralPath outline) {
		
		// Draw the filled region.
		GeneralPath interior = new GeneralPath();
		// The polygon runs down the left wall, across the bottom and up the right wall to the
		// water surface.
		interior.moveTo(topLeft.x, topLeft.y);
		interior.lineTo(bottomLeft.x, bottomLeft.y);
		interior.lineTo(bottomRight.x, bottomRight.y);
		interior.lineTo(topRight.x, topRight.y);
		
		//we need closePath() because we have to form a closed outline and fill it
		interior.closePath();
		
		// Fill the water region.
		g2.setColor(Color.blue);
		g2.fill(interior);
		
		// Draw the outline.
		g2.setStroke(new BasicStroke(5.0f));
		g2.setColor(Color.black);
		// Drawn after the fill so the 5-pixel outline covers the water's edges.
		g2.draw(outline);
	}
	
	/**
	 * Main method for testing.
	 */
	public static void main(String[] args) {
		
		// Create a JFrame to hold the canvas.
		JFrame frame = new JFrame("PelviRioCanvas Test");
		frame.add(new PelviRioCanvas(new PelviRioState(0,0)));
		
		// Exit the application when the window is closed.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		// Size the frame.
		frame.pack();
		
		// Show it.
		frame.setVisible(true);
	}
}
