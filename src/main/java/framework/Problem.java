package framework;

import java.util.List;

/**
 * A problem: its current state, its introduction and its moves.
 */
public abstract class Problem {
	
	//---------------------------------------------------------------
	//	Instance variables.
	//---------------------------------------------------------------
	
	private State currentState;
	private String introduction;
	private List<Move> moves;
	
	//---------------------------------------------------------------
	//	Access to the problem.
	//---------------------------------------------------------------
	
	public State getCurrentState() {
		return currentState;
	}
	
	public void setCurrentState(State currentState) {
		this.currentState = currentState;
	}
	
	public String getIntroduction() {
		return introduction;
	}
	
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	
	public List<Move> getMoves() {
		return moves;
	}
	
	public void setMoves(List<Move> moves) {
		this.moves = moves;
	}
	
	//---------------------------------------------------------------
	//	To be provided by each problem.
	//---------------------------------------------------------------
	
	/**
	 * Whether the current state solves the problem.
	 */
	public abstract boolean success();
}
