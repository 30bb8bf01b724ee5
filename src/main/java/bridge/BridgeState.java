/*
 * Holds, with no setters, which bank each of the four persons and the flashlight is on, plus the
 * minutes elapsed. Moves build new instances instead of changing one. toString renders a text
 * picture of the two banks with the bridge between them. equals compares the five positions only.
 */
package bridge;

import framework.State;

import java.text.DecimalFormat;

public class BridgeState implements State {
	private Position p1Position;
	private Position p2Position;
	private Position p5Position;
	private Position p10Position;
	private Position flashlightPosition;
	private int timeSoFar;	

	/**
	 * The parameter order is p1, p2, flashlight, p5, p10, time, with the flashlight third,
	 * matching the row order in toString and on the canvas.
	 */
	public BridgeState(Position p1Position, Position p2Position, 
			Position flashlightPosition, Position p5Position, Position p10Position, int timeSoFar) {
		this.p1Position = p1Position;
		this.p2Position = p2Position;
		this.flashlightPosition = flashlightPosition;
		this.p5Position = p5Position;
		this.p10Position = p10Position;
		this.timeSoFar = timeSoFar;
	}
	
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		} else if (this == other) {
			return true;
		} else if (other.getClass() != getClass()) {
			return false;
		}
		
		BridgeState state = (BridgeState) other;
		
		// timeSoFar is left out, so states with the same positions but different elapsed times
		// count as equal.
		return (
			p1Position == state.p1Position 
			&& p2Position == state.p2Position
			&& flashlightPosition == state.flashlightPosition 
			&& p5Position == state.p5Position 
			&& p10Position == state.p10Position
			);
	}
	
	public String toString() {
		String p1West = " P1 |   |\n";
		String p2West = " P2 |   |\n";
		String flWest = "  f |===|\n";
		String p5West = " P5 |   |\n";
		String p10West = "P10 |   |\n";
		String p1East = "    |   | P1\n";
		String p2East = "    |   | P2\n";
		String flEast = "    |===| f\n";
		String p5East = "    |   | P5\n";
		String p10East = "    |   | P10\n";
		StringBuilder builder = new StringBuilder();
		
		// Each row puts its item left of the "|   |" bridge when WEST and to the right otherwise;
		// the flashlight row shows the deck as "===".
		if (p1Position == Position.WEST) {
			builder.append(p1West);
		} else {
			builder.append(p1East);
		}
		
		if (p2Position == Position.WEST) {
			builder.append(p2West);
		} else {
			builder.append(p2East);
		}
		
		if (flashlightPosition == Position.WEST) {
			builder.append(flWest);
		} else {
			builder.append(flEast);
		}
		
		if (p5Position == Position.WEST) {
			builder.append(p5West);
		} else {
			builder.append(p5East);
		}
		
		if (p10Position == Position.WEST) {
			builder.append(p10West);
		} else {
			builder.append(p10East);
		}

		// make 2 digits even if < 10 minutes
		DecimalFormat df = new DecimalFormat("00");
		// For example, 7 minutes prints as "07", while 17 prints as "17".
		String tsf = df.format(timeSoFar);

		builder.append("Time elapsed so far: " + tsf + " minutes.\n");
		
		return builder.toString();
	}

	public Position getFlashlightPosition() {
		return flashlightPosition;
	}

	public Position getP1Position() {
		return p1Position;
	}

	public Position getP2Position() {
		return p2Position;
	}

	public Position getP5Position() {
		return p5Position;
	}

	public Position getP10Position() {
		return p10Position;
	}

	public int getTimeSoFar() {
		return timeSoFar;
	}
}
