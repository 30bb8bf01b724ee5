package pelvirio;

import framework.Console;

/**
 * Console-based water jug application. User interacts with application
 * through the keyboard.
 */
public class PelviRioConsole {
	
	//---------------------------------------------------------------
	//	General methods.
	//---------------------------------------------------------------
	
	public static void main(String[] args) {
		
		// Construct an instance of the reusable skeleton.
		Console console = new Console(new PelviRioProblem());
		
		// Tell it to start.
		console.start();
	}
}
