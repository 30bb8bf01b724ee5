/*
 * Checks the bridge puzzle through its console, its window, its canvas painting and its moves,
 * with Drive standing in for the user and BridgeState values compared by equals() and toString().
 * In the expected states the third position moves with the flashlight, so the arguments read P1,
 * P2, flashlight, P5, P10, then minutes. Console numbers follow the order BridgeProblem adds its
 * moves: 1 to 4 are the singles and 5 to 10 the pairs.
 */
package bridge;

import static bridge.Position.EAST;
import static bridge.Position.WEST;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import framework.Drive;
import framework.GUI;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class BridgeTest {
	
	private static final BridgeState START = new BridgeState(WEST, WEST, WEST, WEST, WEST, 0);
	
	@Test
	void consoleSolvesInSeventeenMinutes() {
		// P5 alone after the first crossing has no flashlight, and 11 is out of range.
		String out = Drive.console(BridgeConsole::main, "5", "3", "11", "1", "10", "2", "5");
		// Trace of the inputs: 5 sends P1 and P2 (2 minutes), 3 fails, 11 is rejected, 1 returns
		// P1 (3), 10 sends P5 and P10 (13), 2 returns P2 (15) and 5 ends at 17.
		assertTrue(out.contains("That move is not legal."));
		assertTrue(out.contains("Please enter a number from 1 to 10."));
		assertTrue(out.contains(new BridgeState(EAST, EAST, EAST, EAST, EAST, 17) + System.lineSeparator()
				+ "Congratulations"));
	}
	
	@Test
	void consoleAllAcrossInNineteenIsNoSuccess() {
		// Numbers 7, 1, 6, 1, 5 reach 10, 11, 16, 17 and 19 minutes, with all four east but over
		// 17; the input then runs out and start() returns.
		String out = Drive.console(BridgeConsole::main, "7", "1", "6", "1", "5");
		assertTrue(out.contains(new BridgeState(EAST, EAST, EAST, EAST, EAST, 19).toString()));
		assertFalse(out.contains("Congratulations"));
	}
	
	@Test
	void windowFollowsTheProblem() {
		BridgeProblem problem = new BridgeProblem();
		BridgeCanvas canvas = new BridgeCanvas(START);
		GUI gui = new GUI(problem, canvas);
		Drive.click(gui, "P1 crosses with P2");
		// The illegal click changes neither the problem nor the canvas, so the time stays at the
		// first pair's 2 minutes.
		assertEquals("That move is not legal.", Drive.click(gui, "P5 crosses alone"));
		assertEquals(2, ((BridgeState)canvas.getState()).getTimeSoFar());
		Drive.click(gui, "P1 crosses alone");
		Drive.click(gui, "P5 crosses with P10");
		Drive.click(gui, "P2 crosses alone");
		assertTrue(Drive.click(gui, "P1 crosses with P2").startsWith("Congratulations"));
		assertEquals(problem.getCurrentState(), canvas.getState());
		assertEquals(17, ((BridgeState)canvas.getState()).getTimeSoFar());
	}
	
	@Test
	void canvasCentresEachNameOnItsBank() {
		BufferedImage image = Drive.paint(new BridgeCanvas(new BridgeState(EAST, WEST, WEST, WEST, WEST, 0)));
		// P1's row is centred on y 50: its dark pixels sit around x 230, none around x 45.
		int[] east = darkBounds(image, 150, 275);
		assertTrue(Math.abs((east[0] + east[1]) / 2 - 230) <= 5);
		assertTrue(Math.abs((east[2] + east[3]) / 2 - 50) <= 5);
		assertNull(darkBounds(image, 0, 100));
	}
	
	@Test
	void movesNeedTheFlashlightAndACompanionAlongside() {
		BridgeState p1East = (BridgeState)move("P1 crosses alone", START);
		assertEquals(new BridgeState(EAST, WEST, EAST, WEST, WEST, 1), p1East);
		assertEquals(1, p1East.getTimeSoFar());
		// The flashlight went east with P1.
		assertNull(move("P2 crosses alone", p1East));
		// P2 is not on P1's side.
		assertNull(move("P1 crosses with P2", p1East));
		
		// A pair walks at the slower one's pace, and crossings go both ways.
		BridgeState pair = (BridgeState)move("P2 crosses with P10", START);
		// The pair takes 10 minutes, the pace of P10, and P2 walking back alone adds 2 more.
		assertEquals(new BridgeState(WEST, EAST, EAST, WEST, EAST, 10), pair);
		assertEquals(10, pair.getTimeSoFar());
		BridgeState back = (BridgeState)move("P2 crosses alone", pair);
		assertEquals(new BridgeState(WEST, WEST, WEST, WEST, EAST, 12), back);
		assertEquals(12, back.getTimeSoFar());
	}
	
	@Test
	void successIsAllFourEastWithinSeventeen() {
		BridgeProblem problem = new BridgeProblem();
		assertFalse(problem.success());
		problem.setCurrentState(new BridgeState(EAST, EAST, EAST, EAST, EAST, 17));
		assertTrue(problem.success());
		problem.setCurrentState(new BridgeState(EAST, EAST, EAST, EAST, EAST, 18));
		assertFalse(problem.success());
		problem.setCurrentState(new BridgeState(EAST, EAST, EAST, EAST, WEST, 10));
		assertFalse(problem.success());
	}
	
	/**
	 * Returns Object so that a null from doMove can be asserted directly; BridgeMove's constructor
	 * throws on an unknown name.
	 */
	private static Object move(String name, BridgeState state) {
		return new BridgeMove(name).doMove(state);
	}
	
	// Left, right, top and bottom of the black pixels between x0 and x1 in P1's row, or null.
	private static int[] darkBounds(BufferedImage image, int x0, int x1) {
		int[] bounds = null;
		for (int x = x0; x < x1; x++) {
			for (int y = 25; y < 75; y++) {
				int rgb = image.getRGB(x, y);
				// A pixel counts as dark when its red, green and blue bytes are each below 80.
				if (((rgb >> 16) & 0xff) < 80 && ((rgb >> 8) & 0xff) < 80 && (rgb & 0xff) < 80) {
					// The first dark pixel seeds all four bounds, so the method returns null when
					// none is found, which the west-bank check relies on.
					if (bounds == null)
						bounds = new int[] {x, x, y, y};
					bounds[0] = Math.min(bounds[0], x);
					bounds[1] = Math.max(bounds[1], x);
					bounds[2] = Math.min(bounds[2], y);
					bounds[3] = Math.max(bounds[3], y);
				}
			}
		}
		return bounds;
	}
}
