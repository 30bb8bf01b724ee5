package pelvirio;

import framework.State;

/**
 * State representation for the water jug problem.
 */
public class PelviRioState implements State {
	
	//---------------------------------------------------------------
	//	Instance variables.
	//---------------------------------------------------------------
	
	// The amounts of water in each jug.
	private int x;
	private int y;
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * A representation of a water jug state.
	 * @param x  Amount of water in X jug.
	 * @param y  Amount of water in Y jug.
	 */
	public PelviRioState(int x, int y) {
		// No range check here; the canvas lookups expect x in 0..3 and y in 0..4 and throw outside
		// those.
		this.x = x;
		this.y = y;
	}
	
	//---------------------------------------------------------------
	//	Access to state.
	//---------------------------------------------------------------
	
	/**
	 * Get amount of water in X jug.
	 */
	public int getX() {
		return x;
	}
	
	/**
	 * Get amount of water in Y jug.
	 */
	public int getY() {
		return y;
	}
	
	//---------------------------------------------------------------
	//	Inherited from Object.
	//---------------------------------------------------------------
	
	/**
	 * Two water jug states are equal if the values (x,y) match.
	 */
	public boolean equals(Object other) {
		
		// Same object?
		if (this == other) return true;
		
		// Is other null?
		if (other == null) return false;
		
		// Are they from different classes?
		if (getClass() != other.getClass())
			return false;
		
		// Okay, now we know we can safely cast.
		PelviRioState state = (PelviRioState)other;
		
		// State is equal if x and y values match.
		return x == state.x  &&  y == state.y;
	}
	
	/**
	 * String representation of a water jug state.
	 */
	@Override
	public String toString() {
		
		// Use a StringBuilder to generate the string, then return it.
		StringBuilder buf = new StringBuilder();
		// The top row shows only Y's fourth gallon, since X holds at most 3.
		buf.append("       |");
		if (y == 4)
			buf.append("***|\n");
		else
			buf.append("   |\n");
		
		// Rows run from top to bottom. Row i is filled for a jug holding at least i gallons, so
		// (2,4) fills X in rows 2 and 1.
		for (int i=3; i > 0; i--)
			buf.append(middleLine(i));
		
		buf.append("+---+  +---+\n");
		buf.append("  X      Y  \n");
		return buf.toString();
	}
	
	/**
	 * Helper for toString().
	 */
	private String middleLine(int line) {
		
		StringBuilder buf = new StringBuilder();
		// The two spaces between cells line up with the base "+---+  +---+".
		buf.append("|");
		if (x >= line)
			buf.append("***|  |");
		else
			buf.append("   |  |");
		if (y >= line)
			buf.append("***|\n");
		else
			buf.append("   |\n");
		
		return buf.toString();
	}
}
