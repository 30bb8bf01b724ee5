package pelvirio;

import framework.Move;
import framework.State;

import java.util.Arrays;
import java.util.List;

/**
 * Move representation for the water jug problem.
 */
public class PelviRioMove extends Move {
	
	//---------------------------------------------------------------
	//	Constants.
	//---------------------------------------------------------------
	
	// Names of all the moves.
	private final static String FILL_X = "Fill Jug X";
	private final static String FILL_Y = "Fill Jug Y";
	private final static String EMPTY_X = "Empty Jug X";
	private final static String EMPTY_Y = "Empty Jug Y";
	private final static String X_TO_Y = "Transfer Jug X to Jug Y";
	private final static String Y_TO_X = "Transfer Jug Y to Jug X";
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * Must provide move name.
	 */
	public PelviRioMove(String moveName) {
		
		// Do not modify this line.
		super(moveName);
		
		// Make sure name is legal.
		if (!moveNames.contains(moveName))
			throw new RuntimeException("Bad move name: " + moveName);
	}
	
	//---------------------------------------------------------------
	//	General methods.
	//---------------------------------------------------------------
	
	/**
	 * Attempts to apply the move and return the new resulting state.
	 *  If not legal, returns null.
	 */
	public State doMove(State s) {
		
		// Assumes a PelviRioState; any other State fails the cast.
		PelviRioState state = (PelviRioState)s;
		int x = state.getX();
		int y = state.getY();
		
		// FILL_X
		if (getMoveName().equals(FILL_X)) {
			// Filling an already full jug would not change the state, so it is treated as illegal.
			if (x == 3)
				return null;
			return new PelviRioState(3, y);
		}
		
		// FILL_Y
		else if (getMoveName().equals(FILL_Y)) {
			if (y == 4)
				return null;
			return new PelviRioState(x, 4);
		}
		
		// EMPTY_X
		else if (getMoveName().equals(EMPTY_X)) {
			if (x == 0)
				return null;
			return new PelviRioState(0, y);
		}
		
		// EMPTY_Y
		else if (getMoveName().equals(EMPTY_Y)) {
			if (y == 0)
				return null;
			return new PelviRioState(x, 0);
		}
		
		// X_TO_Y
		else if (getMoveName().equals(X_TO_Y)) {
			// Illegal when there is nothing to pour or no room to pour into.
			if (x == 0 || y == 4)
				return null;
			return doMoveTransfer(4,x,y);
		}
		
		// Y_TO_X
		else {
			// Only Y_TO_X can reach here, since the constructor rejects other names.
			if (y == 0 || x == 3)
				return null;
			return doMoveTransfer(3,y,x);
		}
	}

	/**
	 * Logic for transferring water from source to destination, given the
	 * destination "limit" (3 or 4 gallons).
	 */
	private PelviRioState doMoveTransfer(int limit,
			                             int source,
			                             int dest) {
		
		// Find the amount of room left in the dest.
		int available = limit - dest;
		
		// Compute the new source and dest amounts.
		int new_source;
		int new_dest;
		
		// There is room to transfer all the source.
		if (source <= available) {
			new_dest = dest + source;
			new_source = 0;
		}
		
		// There is not room to transfer all the source.
		else {
			// Example for X to Y from (3,2): available is 2 and source 3 exceeds it, so the result
			// is (1,4).
			new_dest = dest + available;
			new_source = source - available;
		}
		
		// Construct the new state.
		if (limit == 4)
			return new PelviRioState(new_source, new_dest);
		// Limit 4 means the destination is Y, so the pair is (source, dest). Otherwise the
		// destination is X and the order flips.
		return new PelviRioState(new_dest, new_source);
	}
	
	//---------------------------------------------------------------
	//	Static data.
	//---------------------------------------------------------------
	
	// All legal move names.
	private final static List<String> moveNames =
		Arrays.asList(new String[] {FILL_X, FILL_Y,
				EMPTY_X, EMPTY_Y, X_TO_Y, Y_TO_X});
}
