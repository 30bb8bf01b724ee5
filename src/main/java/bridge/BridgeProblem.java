package bridge;

import framework.Move;
import framework.Problem;

import java.util.ArrayList;
import java.util.List;

/**
 * Problem representation for the bridge problem.
 */
public class BridgeProblem extends Problem {
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * Sets up the initial state, the introduction and the moves.
	 */
	public BridgeProblem() {
		
		// Initial state. Everyone and the flashlight west, no time spent.
		setCurrentState(new BridgeState(Position.WEST, Position.WEST,
				Position.WEST, Position.WEST, Position.WEST, 0));
		
		// Set the introduction.
		setIntroduction(
				"Welcome to the Bridge Problem.\n\n" +
				
				"Four people, P1, P2, P5 and P10, must cross a narrow bridge at night.\n" +
				"They have one flashlight, and every crossing must carry it. At most\n" +
				"two people can be on the bridge at once, and a pair walks at the pace\n" +
				"of the slower one. P1, P2, P5 and P10 take 1, 2, 5 and 10 minutes to\n" +
				"cross. The goal is to get all four to the east bank in 17 minutes\n" +
				"or less.\n"
			);
		
		// Set the moves.
		List<Move> moves = new ArrayList<>();
		// Names must match the BridgeMove constants exactly or its constructor throws.
		moves.add(new BridgeMove("P1 crosses alone"));
		moves.add(new BridgeMove("P2 crosses alone"));
		moves.add(new BridgeMove("P5 crosses alone"));
		moves.add(new BridgeMove("P10 crosses alone"));
		moves.add(new BridgeMove("P1 crosses with P2"));
		moves.add(new BridgeMove("P1 crosses with P5"));
		moves.add(new BridgeMove("P1 crosses with P10"));
		moves.add(new BridgeMove("P2 crosses with P5"));
		moves.add(new BridgeMove("P2 crosses with P10"));
		moves.add(new BridgeMove("P5 crosses with P10"));
		setMoves(moves);
	}
	
	//---------------------------------------------------------------
	//	Inherited from Problem.
	//---------------------------------------------------------------
	
	/**
	 * We have succeeded when all four are east within 17 minutes.
	 */
	public boolean success() {
		BridgeState cur = (BridgeState)getCurrentState();
		return cur.getP1Position() == Position.EAST
				&& cur.getP2Position() == Position.EAST
				&& cur.getP5Position() == Position.EAST
				&& cur.getP10Position() == Position.EAST
				&& cur.getTimeSoFar() <= 17;
	}
}
