package pelvirio;

import framework.Move;
import framework.Problem;

import java.util.ArrayList;
import java.util.List;

/**
 * Problem representation for the water jug problem.
 */
public class PelviRioProblem extends Problem {
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * Sets up the initial state, the introduction and the moves.
	 */
	public PelviRioProblem() {
		
		// Initial state. Two empty jugs.
		setCurrentState(new PelviRioState(0, 0));
		
		// Set the introduction.
		setIntroduction(
				"Welcome to the Water Jug Problem.\n\n" +
				
				"You are given two empty jugs: jug X holds 3 gallons, jug Y holds 4.\n" +
				"Neither has any measuring markers on it. You have a ready supply\n" +
				"of water. You can fill either jug, empty either jug on the ground,\n" +
				"or pour all or some of either jug into the other.  The goal is to\n" +
				"get exactly 2 gallons of water into either jug.\n"
			);
		
		// Set the moves.
		List<Move> moves = new ArrayList<>();
		// Names must match the PelviRioMove constants exactly or its constructor throws.
		moves.add(new PelviRioMove("Fill Jug X"));
		moves.add(new PelviRioMove("Fill Jug Y"));
		moves.add(new PelviRioMove("Empty Jug X"));
		moves.add(new PelviRioMove("Empty Jug Y"));
		moves.add(new PelviRioMove("Transfer Jug X to Jug Y"));
		moves.add(new PelviRioMove("Transfer Jug Y to Jug X"));
		setMoves(moves);
	}
	
	//---------------------------------------------------------------
	//	Inherited from Problem.
	//---------------------------------------------------------------
	
	/**
	 * We have succeeded when jug X or jug Y has 2 gallons.
	 */
	public boolean success() {
		PelviRioState cur = (PelviRioState)getCurrentState();
		// Reachable in six moves: fill Y (0,4), pour Y to X (3,1), empty X, pour Y to X (1,0),
		// fill Y (1,4), pour Y to X (3,2).
		return cur.getX() == 2  ||  cur.getY() == 2;
	}
}
