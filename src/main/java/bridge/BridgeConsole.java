package bridge;

import framework.Console;

/**
 * Compile by typing 'javac bridge/BridgeConsole.java'.
 * Run by typing 'java bridge/BridgeConsole'.
 */

public class BridgeConsole {
	public static void main(String[] args) {
		// Runs the bridge problem through the text console front end.
		Console console = new Console(new BridgeProblem());
		console.start();
	}
}
