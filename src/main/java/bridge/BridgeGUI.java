/*
 * Opens a window with the framework GUI for the bridge problem, starting with everyone and the
 * flashlight west at 0 minutes.
 */
package bridge;

import framework.GUI;

import javax.swing.JFrame;

public class BridgeGUI extends JFrame {

	public BridgeGUI() {
		BridgeState initial = new BridgeState(Position.WEST, Position.WEST, 
				Position.WEST, Position.WEST, Position.WEST, 0);
		
		add(new GUI(new BridgeProblem(), new BridgeCanvas(initial)));
		
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
		setVisible(true);
	}
	
	public static void main(String[] args) {
		new BridgeGUI();
	}
}
