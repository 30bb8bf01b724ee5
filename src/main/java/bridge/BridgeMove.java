/*
 * Turns one of ten fixed move names into a transition on a BridgeState, where one person crosses
 * alone or two cross together, and the flashlight always goes with them. doMove maps the name to
 * one or two Person objects and calls tryCross. tryCross checks that the movers share the
 * flashlight's bank, flips their positions and the flashlight's, and adds the crossing time. An
 * illegal crossing yields null rather than an exception. positionInState identifies each person by
 * their crossing time.
 */
package bridge;

import framework.Move;
import framework.State;

import java.util.Arrays;
import java.util.List;

public class BridgeMove extends Move {

	private static final String p1 = "P1 crosses alone";
	private static final String p2 = "P2 crosses alone";
	private static final String p5 = "P5 crosses alone";
	private static final String p10 = "P10 crosses alone";
	private static final String p1p2 = "P1 crosses with P2";
	private static final String p1p5 = "P1 crosses with P5";
	private static final String p1p10 = "P1 crosses with P10";
	private static final String p2p5 = "P2 crosses with P5";
	private static final String p2p10 = "P2 crosses with P10";
	private static final String p5p10 = "P5 crosses with P10";

	public BridgeMove(String moveName) {
		super(moveName);
		// Only the ten listed names are accepted; any other string, for example "P1 crosses with
		// P1", throws at construction.
		if (!moveNames.contains(moveName)) {
			throw new RuntimeException("Bad move name: " + moveName);
		}
	}

	@Override
	public State doMove(State otherState) {
		// The cast assumes the framework passes a BridgeState; any other State type throws
		// ClassCastException.
		BridgeState state = (BridgeState) otherState;

		if (getMoveName().equals(p1)) {
			return tryCross(P1, null, state);
		} else if (getMoveName().equals(p2)) {
			return tryCross(P2, null, state);
		} else if (getMoveName().equals(p5)) {
			return tryCross(P5, null, state);
		} else if (getMoveName().equals(p10)) {
			return tryCross(P10, null, state);
		} else if (getMoveName().equals(p1p2)) {
			return tryCross(P1, P2, state);
		} else if (getMoveName().equals(p1p5)) {
			return tryCross(P1, P5, state);
		} else if (getMoveName().equals(p1p10)) {
			return tryCross(P1, P10, state);
		} else if (getMoveName().equals(p2p5)) {
			return tryCross(P2, P5, state);
		} else if (getMoveName().equals(p2p10)) {
			return tryCross(P2, P10, state);
		} else if (getMoveName().equals(p5p10)) {
			return tryCross(P5, P10, state);
		} else {
			return null;
		}
	}

	/**
	 * The list is static, so it is initialised before any constructor runs and the name check can
	 * rely on it.
	 */
	private static final List<String> moveNames = Arrays.asList(new String[] {
			p1, p2, p5, p10, p1p2, p1p5, p1p10, p2p5, p2p10, p5p10 });

	/**
	 * Moves the person (and companion, if any) together with the flashlight
	 * to the other side. Returns null if the crossing is not allowed.
	 */
	private BridgeState tryCross(Person person, Person companion, BridgeState state) {
		// A mover must stand on the flashlight's bank. For example, with the flashlight east and
		// P1 west, "P1 crosses alone" returns null.
		if (positionInState(person, state) != state.getFlashlightPosition()) {
			return null;
		}
		// A companion must start on the same bank as the person, so a pair split across the river
		// cannot cross.
		if (companion != null && positionInState(companion, state) != positionInState(person, state)) {
			return null;
		}

		Position p1Pos = state.getP1Position();
		Position p2Pos = state.getP2Position();
		Position fPos = state.getFlashlightPosition();
		Position p5Pos = state.getP5Position();
		Position p10Pos = state.getP10Position();
		int timeSoFar = state.getTimeSoFar();

		// People are compared by reference with this instance's own Person fields, so only P1, P2,
		// P5 and P10 of the same BridgeMove match.
		if (person == P1) {
			p1Pos = opposite(p1Pos);
		} else if (person == P2) {
			p2Pos = opposite(p2Pos);
		} else if (person == P5) {
			p5Pos = opposite(p5Pos);
		} else if (person == P10) {
			p10Pos = opposite(p10Pos);
		} else {
			throw new RuntimeException("Something's wrong -- bad person in tryCross");
		}

		if (companion != null) {
			if (companion == P1) {
				p1Pos = opposite(p1Pos);
			} else if (companion == P2) {
				p2Pos = opposite(p2Pos);
			} else if (companion == P5) {
				p5Pos = opposite(p5Pos);
			} else if (companion == P10) {
				p10Pos = opposite(p10Pos);
			} else {
				throw new RuntimeException("Something's wrong -- bad companion in tryCross");
			}
		}

		fPos = opposite(fPos);

		// a pair crosses at the pace of the slower one
		int timeToCross;
		if (companion == null) {
			timeToCross = person.getTimeToCross();
		} else {
			// For example, P1 with P10 adds max(1, 10) = 10, so a state at 0 minutes becomes 10.
			timeToCross = Math.max(person.getTimeToCross(), companion.getTimeToCross());
		}

		// A fresh state is returned, and the input state is left unchanged.
		return new BridgeState(p1Pos, p2Pos, fPos, p5Pos, p10Pos, timeSoFar + timeToCross);
	}

	private static Position positionInState(Person person, BridgeState state) {
		Position position = null;
		// This switch relies on the four crossing times 1, 2, 5 and 10 being distinct; any other
		// time throws.
		switch (person.getTimeToCross()) {
		case 1:
			position = state.getP1Position();
			break;
		case 2:
			position = state.getP2Position();
			break;
		case 5:
			position = state.getP5Position();
			break;
		case 10:
			position = state.getP10Position();
			break;
		default:
			throw new RuntimeException("Bad time to cross in switch: " + person.getTimeToCross());
		}
		return position;
	}

	private static Position opposite(Position position) {
		// Any value other than EAST, including null, maps to EAST.
		if (position == Position.EAST) {
			return Position.WEST;
		} else {
			return Position.EAST;
		}
	}

	private class Person {
		private int timeToCross;

		public Person(int timeToCross) {
			this.timeToCross = timeToCross;
		}

		public int getTimeToCross() {
			return timeToCross;
		}
	}

	/**
	 * These are instance fields, so each BridgeMove owns its own four Person objects, and these
	 * are what tryCross compares against.
	 */
	private final Person P1 = new Person(1);
	private final Person P2 = new Person(2);
	private final Person P5 = new Person(5);
	private final Person P10 = new Person(10);
}
