/*
 * Draws the bridge puzzle for the state held by the framework Canvas: a green rounded field, a
 * blue river, a brown bridge, a text label for each person and the flashlight on the west or east
 * bank, and the elapsed minutes over the bridge. The river and bridge outlines are built once in
 * the constructor and reused on every repaint. Only the labels and the time are read through
 * getState() on each paint.
 */
package bridge;

import framework.Canvas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JFrame;

public class BridgeCanvas extends Canvas {
	private GeneralPath riverPath;
	private GeneralPath bridgePath;
	
	public BridgeCanvas(BridgeState state) {
		super(state);
		// The preferred size matches the 275 by 300 background rectangle and the river, which runs
		// from y 0 to y 300.
		setPreferredSize(new Dimension(275, 300));
		createRiverPath();
		createBridgePath();
	}

	/**
	 * Paint order matters because later fills cover earlier ones: the bridge sits on top of the
	 * river, and the text sits on top of both.
	 */
	public void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		
		g2.setColor(new Color(34, 139, 34));
		g2.fill(new RoundRectangle2D.Double(0, 0, 275, 300, 40, 40));
		
		g2.setColor(Color.blue);
		g2.fill(riverPath);
		
		g2.setColor(new Color(139, 69, 19));
		g2.fill(bridgePath);
		
		g2.setColor(Color.black);
		g2.setFont(new Font("SansSerif", Font.ITALIC, 30));
		drawCharacters(g2);
		
		g2.setColor(Color.white);
		g2.setFont(new Font("SansSerif", Font.BOLD, 24));
		drawTime(g2);		
	}

	private void drawCharacters(Graphics2D g2) {
		int xWest = 45;
		int xEast = 230;
	
		BridgeState state = (BridgeState) getState();
		// Each label goes at x 45 when its item is WEST and at x 230 otherwise. Any value other
		// than WEST, including null, therefore draws on the east bank.
		int p1X = (state.getP1Position() == Position.WEST ? xWest : xEast);
		int p2X = (state.getP2Position() == Position.WEST ? xWest : xEast);
		int fX = (state.getFlashlightPosition() == Position.WEST ? xWest : xEast);
		int p5X = (state.getP5Position() == Position.WEST ? xWest : xEast);
		int p10X = (state.getP10Position() == Position.WEST ? xWest : xEast);
		
		drawText(g2, "P1", p1X, 50);
		drawText(g2, "P2", p2X, 100);
		drawText(g2, "f", fX, 150);
		drawText(g2, "P5", p5X, 200);
		drawText(g2, "P10", p10X, 250);
	}
	
	private void drawTime(Graphics2D g2) {
		String time = ((BridgeState) getState()).getTimeSoFar() + " min";
		// The time is drawn near the middle of the bridge, between the two banks.
		drawText(g2, time, 142, 147);
	}
	
	private void createBridgePath() {
		bridgePath = new GeneralPath();
		
		bridgePath.moveTo(80, 115);
		
		int[] x = {85, 100, 200, 210, 210, 200, 100};
		int[] y = {185, 175, 175, 185, 115, 125, 125};
		
		for (int i=0; i<x.length; i++) {
			// Each listed vertex is shifted 5 pixels left, while the moveTo start point at (80,
			// 115) is used unshifted.
			bridgePath.lineTo(x[i] - 5, y[i]);
		}
				
		bridgePath.closePath();
	}

	private void createRiverPath() {
		riverPath = new GeneralPath();
		
		riverPath.moveTo(100, 0);
		
		int[] x = {100, 100, 100};
		int[] y = {100, 200, 300};
		int[] cx = {85, 115, 85};
		int[] cy = {50, 150, 250};
		
		// The left bank is three quadratic curves that bulge alternately left and right of x 100,
		// going down from y 0 to y 300.
		riverEdge(x, y, cx, cy);
		
		// This line runs along the bottom edge to the right bank.
		riverPath.lineTo(175, 300);
		
		x = new int[]{175, 175, 175};
		y = new int[]{200, 100, 0};
		cx = new int[]{160, 190, 160};
		cy = new int[]{250, 150, 50};
		
		// The right bank climbs from y 300 back to y 0 around x 175, so closePath joins it to the
		// start at (100, 0).
		riverEdge(x, y, cx, cy);
		riverPath.closePath();
	}

	private void riverEdge(int[] x, int[] y, int[] cx, int[] cy) {
		for (int i=0; i<x.length; i++) {
			riverPath.quadTo(cx[i], cy[i], x[i], y[i]);
		}
	}
	
	public static void main(String[] args) {
		JFrame frame = new JFrame("BridgeCanvas Test");		
		frame.add(new BridgeCanvas(new BridgeState(Position.WEST, Position.WEST, 
				Position.WEST, Position.WEST, Position.WEST, 0)));
		
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
}
