package app.ui;

/**
 * Single holder for the notesSlot lambda.
 */
public abstract class NotesFormLabels {
	public static final Y.d_2 label1;
	static {
		label1 = new Y.d_2(FormSlotLambdas.notesSlot, false, -1851976002);
	}
}
