package framework;

/**
 * A named move that turns one state of a problem into another.
 */
public abstract class Move {
	
	//---------------------------------------------------------------
	//	Instance variables.
	//---------------------------------------------------------------
	
	// The name shown to the user.
	private String moveName;
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * Must provide move name.
	 */
	public Move(String moveName) {
		this.moveName = moveName;
	}
	
	//---------------------------------------------------------------
	//	General methods.
	//---------------------------------------------------------------
	
	/**
	 * Get the name of the move.
	 */
	public String getMoveName() {
		return moveName;
	}
	
	/**
	 * Attempts to apply the move and return the new resulting state.
	 * If not legal, returns null.
	 */
	public abstract State doMove(State state);
}
