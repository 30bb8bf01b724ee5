package framework;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Window front end for any problem: the introduction, the canvas, one
 * button per move and a message line.
 */
@SuppressWarnings("serial")
public class GUI extends JPanel {
	
	//---------------------------------------------------------------
	//	Instance variables.
	//---------------------------------------------------------------
	
	private Problem problem;
	private Canvas canvas;
	private JLabel message;
	
	//---------------------------------------------------------------
	//	Constructor(s).
	//---------------------------------------------------------------
	
	/**
	 * Must provide the problem and a canvas showing its current state.
	 */
	public GUI(Problem problem, Canvas canvas) {
		
		this.problem = problem;
		this.canvas = canvas;
		setLayout(new BorderLayout());
		
		// The introduction, read-only.
		JTextArea introduction = new JTextArea(problem.getIntroduction());
		introduction.setEditable(false);
		add(introduction, BorderLayout.NORTH);
		
		add(canvas, BorderLayout.CENTER);
		
		// One button per move.
		JPanel buttons = new JPanel(new GridLayout(0, 1));
		for (Move move : problem.getMoves()) {
			JButton button = new JButton(move.getMoveName());
			button.addActionListener(e -> doMove(move));
			buttons.add(button);
		}
		add(buttons, BorderLayout.EAST);
		
		// A space keeps the line's height while it is empty.
		message = new JLabel(" ");
		add(message, BorderLayout.SOUTH);
	}
	
	//---------------------------------------------------------------
	//	General methods.
	//---------------------------------------------------------------
	
	/**
	 * Apply the move to the current state and show the result.
	 */
	private void doMove(Move move) {
		
		State next = move.doMove(problem.getCurrentState());
		if (next == null) {
			message.setText("That move is not legal.");
			return;
		}
		problem.setCurrentState(next);
		canvas.setState(next);
		canvas.render();
		message.setText(problem.success() ? "Congratulations, you solved the problem!" : " ");
	}
}
