/*
 * Checks the jug puzzle through its console, its window, its canvas painting, its moves and its
 * success test, with Drive standing in for the user. A state is built as (X amount, Y amount), and
 * the expected results imply that jug X holds up to 3 and jug Y up to 4.
 */
package pelvirio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import framework.Drive;
import framework.GUI;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class PelviRioTest {
	
	@Test
	void consoleSolvesInSixMoves() {
		// Empty X first (not legal), then a word, then the six moves.
		String out = Drive.console(PelviRioConsole::main, "3", "abc", "2", "6", "3", "6", "2", "6");
		// Console numbers 3, 2 and 6 pick Empty X, Fill Y and Transfer Y to X; "abc" does not
		// parse and, like an out-of-range number, asks again.
		assertTrue(out.contains("That move is not legal."));
		assertTrue(out.contains("Please enter a number from 1 to 6."));
		assertTrue(out.contains(new PelviRioState(3, 2) + System.lineSeparator() + "Congratulations"));
	}
	
	@Test
	void windowFollowsTheProblem() {
		PelviRioProblem problem = new PelviRioProblem();
		PelviRioCanvas canvas = new PelviRioCanvas(new PelviRioState(0, 0));
		GUI gui = new GUI(problem, canvas);
		// Trace: (0,0), fill Y (0,4), pour into X (3,1), empty X (0,1), pour (1,0), fill Y (1,4),
		// then pour the 2 that X has room for, giving (3,2).
		assertEquals("That move is not legal.", Drive.click(gui, "Empty Jug X"));
		Drive.click(gui, "Fill Jug Y");
		assertEquals(new PelviRioState(0, 4), canvas.getState());
		Drive.click(gui, "Transfer Jug Y to Jug X");
		Drive.click(gui, "Empty Jug X");
		Drive.click(gui, "Transfer Jug Y to Jug X");
		// Neither jug holds 2 at (1,4), so there are no congratulations until the last pour.
		assertFalse(Drive.click(gui, "Fill Jug Y").startsWith("Congratulations"));
		assertTrue(Drive.click(gui, "Transfer Jug Y to Jug X").startsWith("Congratulations"));
		assertEquals(new PelviRioState(3, 2), canvas.getState());
		assertEquals(problem.getCurrentState(), canvas.getState());
	}
	
	@Test
	void canvasDrawsWaterInTheFullJug() {
		BufferedImage image = Drive.paint(new PelviRioCanvas(new PelviRioState(3, 0)));
		// With X full and Y empty, blue is expected at (75, 200) and the colour (205, 175, 149) at
		// (225, 200).
		assertEquals(Color.blue.getRGB(), image.getRGB(75, 200));
		assertEquals(new Color(205, 175, 149).getRGB(), image.getRGB(225, 200));
	}
	
	@Test
	void movesFillEmptyAndTransfer() {
		assertEquals(new PelviRioState(3, 1), move("Fill Jug X", 0, 1));
		assertNull(move("Fill Jug X", 3, 1));
		assertEquals(new PelviRioState(2, 4), move("Fill Jug Y", 2, 0));
		assertNull(move("Fill Jug Y", 2, 4));
		assertEquals(new PelviRioState(0, 4), move("Empty Jug X", 2, 4));
		assertNull(move("Empty Jug X", 0, 4));
		assertEquals(new PelviRioState(2, 0), move("Empty Jug Y", 2, 4));
		assertNull(move("Empty Jug Y", 2, 0));
		
		// All of the source fits, or the destination fills and the rest stays.
		assertEquals(new PelviRioState(0, 3), move("Transfer Jug X to Jug Y", 2, 1));
		// Y has room for only 2, so 2 move and 1 stays in X.
		assertEquals(new PelviRioState(1, 4), move("Transfer Jug X to Jug Y", 3, 2));
		// A transfer returns null when the source is empty or the destination is full.
		assertNull(move("Transfer Jug X to Jug Y", 0, 1));
		assertNull(move("Transfer Jug X to Jug Y", 1, 4));
		assertEquals(new PelviRioState(2, 0), move("Transfer Jug Y to Jug X", 0, 2));
		assertEquals(new PelviRioState(3, 2), move("Transfer Jug Y to Jug X", 1, 4));
		assertNull(move("Transfer Jug Y to Jug X", 1, 0));
		assertNull(move("Transfer Jug Y to Jug X", 3, 1));
		
		// An unknown move name makes the constructor throw.
		assertThrows(RuntimeException.class, () -> new PelviRioMove("Drink Jug X"));
	}
	
	@Test
	void successIsTwoGallonsInEitherJug() {
		PelviRioProblem problem = new PelviRioProblem();
		assertFalse(problem.success());
		problem.setCurrentState(new PelviRioState(2, 0));
		// Exactly 2 in either jug is enough, whatever the other holds.
		assertTrue(problem.success());
		problem.setCurrentState(new PelviRioState(0, 2));
		assertTrue(problem.success());
		problem.setCurrentState(new PelviRioState(3, 1));
		assertFalse(problem.success());
	}
	
	private static Object move(String name, int x, int y) {
		return new PelviRioMove(name).doMove(new PelviRioState(x, y));
	}
}
