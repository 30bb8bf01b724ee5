package bridge;

/**
 * East is on the opposite side of the bridge, WEST is on the same side
 * as the start of the problem.
 */

public enum Position {
	/**
	 * Crossing always flips a position to the other value.
	 */
	EAST,
	WEST;
}
