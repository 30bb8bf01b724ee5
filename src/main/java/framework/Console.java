package framework;

import java.util.List;
import java.util.Scanner;

/**
 * Text front end for any problem. The user types the number of a move
 * until the problem is solved or the input ends.
 */
public class Console {
	
	//---------------------------------------------------------------
	//	Instance variables.
	//---------------------------------------------------------------
	
	private Problem problem;
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * Must provide the problem to play.
	 */
	public Console(Problem problem) {
		this.problem = problem;
	}
	
	//---------------------------------------------------------------
	//	General methods.
	//---------------------------------------------------------------
	
	/**
	 * Play the problem on standard input and output.
	 */
	public void start() {
		
		Scanner in = new Scanner(System.in);
		List<Move> moves = problem.getMoves();
		System.out.println(problem.getIntroduction());
		
		while (true) {
			
			// Show the state and the numbered moves.
			System.out.println(problem.getCurrentState());
			for (int i = 0; i < moves.size(); i++)
				System.out.println((i + 1) + ": " + moves.get(i).getMoveName());
			System.out.print("Enter a move number: ");
			
			if (!in.hasNextLine())
				return;
			String line = in.nextLine().trim();
			
			// Anything but a number in range asks again.
			int choice;
			try {
				choice = Integer.parseInt(line);
			} catch (NumberFormatException e) {
				choice = 0;
			}
			if (choice < 1 || choice > moves.size()) {
				System.out.println("Please enter a number from 1 to " + moves.size() + ".");
				continue;
			}
			
			State next = moves.get(choice - 1).doMove(problem.getCurrentState());
			if (next == null) {
				System.out.println("That move is not legal.");
				continue;
			}
			problem.setCurrentState(next);
			
			if (problem.success()) {
				System.out.println(next);
				System.out.println("Congratulations, you solved the problem!");
				return;
			}
		}
	}
}
