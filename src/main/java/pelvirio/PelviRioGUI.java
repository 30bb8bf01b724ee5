package pelvirio;

import framework.GUI;

import javax.swing.JFrame;

/**
 * Graphical water jug application.
 */
@SuppressWarnings("serial")
public class PelviRioGUI extends JFrame {
	
	//---------------------------------------------------------------
    //	General methods.
	//---------------------------------------------------------------
    
	public PelviRioGUI() {
		
		// Construct a problem instance.
		PelviRioState initial = new PelviRioState(0, 0);

	    // Create a GUI, connecting it to the problem and the canvas.
		GUI gui = new GUI(new PelviRioProblem(), new PelviRioCanvas(initial));

	    // Add it to the JFrame.
		add(gui);
		
	    // Exit the application when the window is closed.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
	    // Pack and show this JFrame.
		pack();
		setVisible(true);
	}
	
	/**
	 * The canvas and PelviRioProblem both begin at (0,0), which keeps the first drawing in step
	 * with the model.
	 */
	public static void main(String[] args) {
	    new PelviRioGUI();
	}
}
